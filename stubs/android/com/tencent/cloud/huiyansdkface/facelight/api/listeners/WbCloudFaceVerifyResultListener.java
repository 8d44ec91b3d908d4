// Stand-in for the Tencent WbCloudFaceVerify SDK (com.tencent.cloud.huiyansdkface; local vendor AAR, not served by
// any registry): only the members this app calls. No camera check runs here: the session ends and the app's server decides.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
