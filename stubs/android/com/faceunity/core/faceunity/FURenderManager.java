// Stand-in for the FaceUnity Nama SDK and its demo modules (com.faceunity; not served by any registry):
// only the members this app calls. No licence key is held, so registration is refused and nothing is rendered.
package com.faceunity.core.faceunity;

import android.content.Context;

import com.faceunity.core.callback.OperateCallback;
import com.faceunity.core.utils.FULogger;

public final class FURenderManager {
    /** Error code reported when the licence key is missing or cannot be verified. */
    public static final int ERROR_AUTH = 10001;

    private static FULogger.LogLevel kitLogLevel;
    private static FULogger.LogLevel coreLogLevel;
    private static volatile boolean registered;

    private FURenderManager() {
    }

    public static void setKitDebug(FULogger.LogLevel level) {
        kitLogLevel = level;
    }

    public static void setCoreDebug(FULogger.LogLevel level) {
        coreLogLevel = level;
    }

    /** Without a licence key (and the native engine) registration is always refused. */
    public static void registerFURender(Context context, byte[] auth, OperateCallback callback) {
        registered = false;
        String reason = auth == null || auth.length == 0
                ? "no FaceUnity licence key" : "FaceUnity licence key cannot be verified without the native engine";
        if (callback != null) {
            callback.onFail(ERROR_AUTH, reason);
        }
    }

    public static boolean isRegistered() {
        return registered;
    }
}
