// Stand-in for the Tencent WbCloudFaceVerify SDK (com.tencent.cloud.huiyansdkface; local vendor AAR, not served by
// any registry): only the members this app calls. No camera check runs here: the session ends and the app's server decides.
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

/** Answers arrive on the main thread. */
public final class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private final Handler main = new Handler(Looper.getMainLooper());
    private InputData inputData;

    private WbCloudFaceVerifySdk() {
    }

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the order from the "inputData" extra. The login succeeds for an order the app's server signed (face id,
     * order number and sign all present), else fails.
     */
    public void initSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        inputData = data == null ? null : (InputData) data.getSerializable("inputData");
        boolean signed = inputData != null && !empty(inputData.faceId) && !empty(inputData.orderNo) && !empty(inputData.sign);
        if (listener != null) {
            main.post(() -> {
                if (signed) {
                    listener.onLoginSuccess();
                } else {
                    listener.onLoginFailed(new WbFaceError("WBFaceErrorDomainParams", "-1", "invalid order",
                            "faceId, orderNo and sign are required"));
                }
            });
        }
    }

    /** Ends the session without a verdict of its own: the outcome is the server's, queried by order number. */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        if (listener != null) {
            main.post(() -> listener.onFinish(new WbFaceVerifyResult(false, new WbFaceError("WBFaceErrorDomainCompareServer",
                    "0", "no local verdict", "the result of order " + (inputData == null ? "" : inputData.orderNo) + " is on the server"))));
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    public void release() {
        inputData = null;
    }

    /** The verification order issued by the app's server. */
    public static class InputData implements Serializable {
        public final String faceId;
        public final String orderNo;
        public final String appId;
        public final String version;
        public final String nonce;
        public final String userId;
        public final String sign;
        public final FaceVerifyStatus.Mode mode;
        public final String licence;

        public InputData(String faceId, String orderNo, String appId, String version,
                         String nonce, String userId, String sign,
                         FaceVerifyStatus.Mode mode, String licence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.licence = licence;
        }
    }
}
