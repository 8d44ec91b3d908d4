// Stand-in for RecordWave's FileUtils (com.shuyu.waveview; JitPack, not served by any registry): only the
// members this app calls.
package com.shuyu.waveview;

import android.os.Environment;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** Folder for recordings on shared storage (callers replace it with an app-specific folder). */
    public static String getAppPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "RecordWave" + File.separator;
    }

    public static void deleteFile(String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        File file = new File(path);
        if (file.isFile()) {
            file.delete();
        }
    }
}
