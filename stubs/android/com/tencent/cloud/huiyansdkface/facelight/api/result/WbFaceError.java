// Stand-in for the Tencent WbCloudFaceVerify SDK (com.tencent.cloud.huiyansdkface; local vendor AAR, not served by
// any registry): only the members this app calls. No camera check runs here: the session ends and the app's server decides.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceError {
    private final String domain;
    private final String code;
    private final String desc;
    private final String reason;

    public WbFaceError(String domain, String code, String desc, String reason) {
        this.domain = domain;
        this.code = code;
        this.desc = desc;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "WbFaceError{domain='" + domain + "', code='" + code + "', desc='" + desc + "', reason='" + reason + "'}";
    }
}
