package com.lordalia.chatproject.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lordalia.chatproject.util.EventBusUtil;
import com.lordalia.chatproject.util.EventCode;

/**
 * 网络变化广播：网络（重新）连上时发送 CODE_WIFI_CONNECTED，重复的"已连接"广播不再发送。
 */
public class NetWorkReceiver extends BroadcastReceiver {

    private boolean connected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean now = info != null && info.isConnected();
        if (now && !connected) {
            EventBusUtil.sendEvent(EventCode.CODE_WIFI_CONNECTED);
        }
        connected = now;
    }
}
