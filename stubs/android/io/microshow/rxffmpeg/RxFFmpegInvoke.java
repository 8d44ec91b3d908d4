// Stand-in for RxFFmpeg (io.microshow.rxffmpeg; JitPack with a native ffmpeg, not served by any registry): only
// the members this app calls. No ffmpeg is available here, so every command fails through onError, and the
// app's callers fall back to the original file.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

public final class RxFFmpegInvoke {
    /** runCommand's result when the command could not run. */
    public static final int RESULT_ERROR = 1;
    static final String UNAVAILABLE = "ffmpeg unavailable";

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    private RxFFmpegInvoke() {
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    /** Blocking run; reports through the listener and returns 0 on success. */
    public int runCommand(String[] command, IFFmpegListener listener) {
        if (listener != null) {
            listener.onError(UNAVAILABLE);
        }
        return RESULT_ERROR;
    }

    /** Returns at once; the outcome is reported later on the main thread. */
    public void runCommandAsync(String[] command, IFFmpegListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(UNAVAILABLE));
        }
    }

    /** Stops a running command; none ever runs here. */
    public void exit() {
    }
}
