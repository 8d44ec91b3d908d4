package com.lordalia.chatproject.util;

import android.text.TextUtils;

import com.hjq.toast.Toaster;

public class ToastUtil {

    /**
     * Empty or null text shows nothing (server replies without msg pass through here).
     */
    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toaster.show(msg);
    }

    public static void showToastNormal(String msg) {
        showToast(msg);
    }
}
