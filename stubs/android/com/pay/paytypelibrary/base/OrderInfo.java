// Stand-in for the Sandpay cashier SDK (com.pay.paytypelibrary; local vendor AAR, not served by any registry):
// only the members this app calls. No cashier can be reached here, so every payment ends unpaid.
package com.pay.paytypelibrary.base;

/** The payment route the cashier chose; never produced by this stand-in. */
public class OrderInfo {
    private String productCode;
    private String tokenId;
    private String wxAppId;
    private String ghOriId;
    private String pathUrl;
    private String miniProgramType;

    public String getProductCode() {
        return productCode;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getGhOriId() {
        return ghOriId;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }
}
