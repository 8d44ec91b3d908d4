// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android): the served SDK, finding no Alipay
// app, pays through Alipay's servers over the network, which can't be reached here. Only the members this app
// calls; a payment ends unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The result map the SDK gives back: resultStatus 6002 (network error), so nothing is paid. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6002");
        result.put("result", "");
        result.put("memo", "网络连接出错");
        return result;
    }
}
