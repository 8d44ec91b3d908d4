/*
 * Receives the push SDK's service callbacks and keeps two of their values in static fields of
 * Constants: the push service's process id and this device's client id. Pass-through message
 * payloads are turned into a string and logged, and online-state changes are logged; the remaining
 * callbacks do nothing.
 */
package com.lordalia.chatproject.push;

import android.content.Context;
import android.util.Log;

import com.lordalia.chatproject.base.Constants;
import com.lordalia.chatproject.util.LogUtil;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

/**
 * 继承 GTIntentService 接收来⾃自 GetuiSdk 的事件,可选
 */
public class ChatIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        // Replaced on every callback, so Constants.PushPid holds the most recent pid.
        Constants.PushPid = pid;

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {

        byte[] payload = gtTransmitMessage.getPayload();
        // new String(byte[]) decodes the bytes with the platform default charset.
        String s = new String(payload);
        Log.d(TAG,"receiver payload = "+s);

        // 获取透传消息的 taskId
        gtTransmitMessage.getTaskId();
        // 获取透传消息的 messageId
        gtTransmitMessage.getMessageId();

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        // Each new client id overwrites the previous one in Constants.PushCid.
        Constants.PushCid = clientid;
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtil.e("onReceiveOnlineState","online:\t"+online);
    }
}
