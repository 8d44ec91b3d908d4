package com.lordalia.chatproject.AliPay;

import java.util.Map;

/**
 * Reads the result map that the Alipay SDK's PayTask.payV2 returns: resultStatus "9000" means
 * paid, result is the signed answer to verify on the server.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
