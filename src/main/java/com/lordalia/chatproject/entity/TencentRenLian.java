package com.lordalia.chatproject.entity;

/**
 * Parameters for one Tencent face verification (api GetApiData), passed unchanged to the SDK.
 */
public class TencentRenLian {
    private String faceId;
    private String orderNo;
    private String webankAppId;
    private String version;
    private String nonce;
    private String userId;
    private String sign;
    private String licence;

    public String getFaceId() {
        return faceId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getWebankAppId() {
        return webankAppId;
    }

    public String getVersion() {
        return version;
    }

    public String getNonce() {
        return nonce;
    }

    public String getUserId() {
        return userId;
    }

    public String getSign() {
        return sign;
    }

    public String getLicence() {
        return licence;
    }
}
