/*
 * Describes the active network as one text, taken from the legacy NetworkInfo API.
 */
package com.lordalia.chatproject.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lordalia.chatproject.base.ChatApp;

/**
 * 当前网络描述（用于错误上报）。
 */
public class NetWorkUtils {

    /**
     * Calls back at once with "WIFI", "移动网络(LTE)" (the mobile subtype), another network's type
     * name, or "无网络".
     */
    public static void getNetWorkSignal(SimpleCallBack<String> callBack) {
        ConnectivityManager manager = (ConnectivityManager) ChatApp.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service or no active network, info is null and the result is "无网络".
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        String signal;
        if (info == null || !info.isConnected()) {
            signal = "无网络";
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            signal = "WIFI";
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            signal = "移动网络(" + info.getSubtypeName() + ")";
        } else {
            // Other transports, such as Ethernet, report the system type name as it comes.
            signal = info.getTypeName();
        }
        callBack.callBack(signal);
    }
}
