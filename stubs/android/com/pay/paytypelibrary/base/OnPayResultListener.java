// Stand-in for the Sandpay cashier SDK (com.pay.paytypelibrary; local vendor AAR, not served by any registry):
// only the members this app calls. No cashier can be reached here, so every payment ends unpaid.
package com.pay.paytypelibrary.base;

public interface OnPayResultListener {
    /** The cashier chose a payment route; the app then completes it (e.g. a WeChat mini program). */
    void onSuccess(OrderInfo orderInfo);

    void onError(String message);
}
