// Stand-in for the Tencent WbCloudFaceVerify SDK (com.tencent.cloud.huiyansdkface; local vendor AAR, not served by
// any registry): only the members this app calls. No camera check runs here: the session ends and the app's server decides.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceVerifyResult {
    private final boolean success;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, WbFaceError error) {
        this.success = success;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public WbFaceError getError() {
        return error;
    }
}
