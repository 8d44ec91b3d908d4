// Stand-in for the Sandpay cashier SDK (com.pay.paytypelibrary; local vendor AAR, not served by any registry):
// only the members this app calls. No cashier can be reached here, so every payment ends unpaid.
package com.pay.paytypelibrary.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class PayUtil {
    private PayUtil() {
    }

    /** Opens the cashier for one order (JSON); here it answers unpaid on the main thread. */
    public static void CashierPaySingle(Activity activity, String orderJson, OnPayResultListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError("unpaid: Sandpay cashier unavailable"));
        }
    }
}
