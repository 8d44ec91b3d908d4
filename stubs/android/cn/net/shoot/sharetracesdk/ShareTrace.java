// Stand-in for the ShareTrace SDK (cn.net.shoot.sharetracesdk; vendor SDK, not served by any registry):
// only the members this app calls. It answers from the device alone: no install parameters reach it here.
package cn.net.shoot.sharetracesdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class ShareTrace {
    /** Error code given when getInstallTrace is called before init. */
    public static final int ERROR_NOT_INIT = -1;

    private static Application application;

    private ShareTrace() {
    }

    public static void init(Application app) {
        application = app;
    }

    /**
     * The real SDK matches this device against the link clicked before install on its servers. Here
     * no such link is known, so an organic install is reported: empty parameters.
     * The answer arrives on the main thread.
     */
    public static void getInstallTrace(ShareTraceInstallListener listener) {
        if (listener == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (application == null) {
            main.post(() -> listener.onError(ERROR_NOT_INIT, "ShareTrace is not initialised"));
        } else {
            main.post(() -> listener.onInstall(new AppData("")));
        }
    }
}
