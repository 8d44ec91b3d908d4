// Stand-in for the Tencent Turing risk SDK (com.tencent.turingfd.sdk.tianyu; local vendor AAR, not served by any
// registry): only the members this app calls. It answers from the device alone (no risk server is asked).
package com.tencent.turingfd.sdk.tianyu;

public class RiskDetectResp {
    private final int errorCode;
    private final String deviceToken;

    RiskDetectResp(int errorCode, String deviceToken) {
        this.errorCode = errorCode;
        this.deviceToken = deviceToken;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDeviceToken() {
        return deviceToken;
    }
}
