// Stand-in for AndroidAutoSize (me.jessyan.autosize; not served by any registry): only the members this app calls.
package me.jessyan.autosize;

import android.app.Application;
import android.content.Context;

public final class AutoSize {
    private static volatile boolean initialized;

    private AutoSize() {
    }

    /** The real library starts a ContentProvider in other processes; one process is enough here. */
    public static void initCompatMultiProcess(Context context) {
        checkAndInit((Application) context.getApplicationContext());
    }

    public static void checkAndInit(Application application) {
        if (!initialized) {
            AutoSizeConfig.getInstance().init(application);
            initialized = true;
        }
    }
}
