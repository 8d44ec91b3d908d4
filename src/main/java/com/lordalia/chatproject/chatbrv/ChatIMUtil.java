/*
 * Wraps Tencent IM V2TIM SDK calls for one-to-one messaging, message lookup and revocation,
 * call-signaling invitations and unread-count clearing. Each method starts an asynchronous SDK
 * request and reports through an OnResponseListener, passing the resulting V2TIMMessage or an
 * empty string on success and the SDK's error description on failure. revokeMessage chains
 * findMessages before the revoke call. No state is kept between calls, so any instance behaves the
 * same.
 */
package com.lordalia.chatproject.chatbrv;

import android.text.TextUtils;
import android.view.View;

import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ToastUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class ChatIMUtil {

    /**
     * Item click callback carrying the clicked view, its position and the item's ChatParams.
     */
    public interface OnItemClickListener {
        void onClick(View v, int pos,ChatParams chatparams);
    }

    /**
     * Item click callback carrying the position plus a group name and a key/value pair.
     */
    public interface OnChatItemClickListener {
        void onClick(View v, int pos,String groupName,String key,String value);
    }

    /**
     * Returns a new instance on every call; with no fields, this is the same as calling the
     * constructor.
     */
    public static ChatIMUtil getInstance(){
        return new ChatIMUtil();
    }

    /**
     * The payload is encoded with getBytes(), the platform default charset (UTF-8 on Android); on
     * failure the description is both toasted and passed to onFail, while the error code is
     * dropped.
     */
    public void sendMessageCustom(String data,String userId,OnResponseListener<V2TIMMessage> listener){
        V2TIMManager.getInstance().sendC2CCustomMessage(data.getBytes(), userId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                listener.onSucceed(v2TIMMessage,"");
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.showToast(desc);
                listener.onFail(desc);
            }
        });
    }

    /**
     * Same SDK call and callback handling as sendMessageCustom.
     */
    public void sendMessageCustomV2(String data,String userId,OnResponseListener<V2TIMMessage> listener){
        V2TIMManager.getInstance().sendC2CCustomMessage(data.getBytes(), userId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                listener.onSucceed(v2TIMMessage,"");
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.showToast(desc);
                listener.onFail(desc);
            }
        });
    }


    /**
     * Two asynchronous steps: findMessages resolves the id to a V2TIMMessage, then that message is
     * revoked; a failure at either step reaches listener.onFail, and success returns the found
     * message.
     */
    public void revokeMessage(String msgId, OnResponseListener<V2TIMMessage> listener) {
        findMessages(msgId, new OnResponseListener<V2TIMMessage>() {
            @Override
            public void onSucceed(V2TIMMessage data, String msg) {
                V2TIMManager.getMessageManager().revokeMessage(data, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtil.e("revokeMessageS","");
                        listener.onSucceed(data,"");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        LogUtil.e("revokeMessageF",""+desc);
                        listener.onFail(desc);
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                listener.onFail(msg);
            }
        });
    }



    public void findMessages(String msgId, OnResponseListener<V2TIMMessage> listener){
        // The SDK lookup takes a list, so the single id is wrapped in a one-element list.
        List<String> msg = new ArrayList<>();
        msg.add(msgId);
        V2TIMManager.getMessageManager().findMessages(msg, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                LogUtil.e("findMessagesS",""+v2TIMMessages.size());
                // An unknown id yields an empty list rather than an error, so it becomes a failure
                // here before get(0) could throw.
                if (v2TIMMessages.isEmpty()) {
                    listener.onFail("message not found");
                    return;
                }
                // Only the first match is returned, since a single id was requested.
                listener.onSucceed(v2TIMMessages.get(0),"");
            }

            @Override
            public void onError(int code, String desc) {
                listener.onFail(desc);
                LogUtil.e("findMessagesF",""+desc);
            }
        });
    }


    /**
     * Uses the SDK's simple C2C text call; unlike the custom sends, errors are passed on without a
     * toast.
     */
    public void sendMessageTextC2(String message, String userId, OnResponseListener<V2TIMMessage> listener){
        V2TIMManager.getInstance().sendC2CTextMessage(message, userId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                listener.onSucceed(v2TIMMessage,"");
            }

            @Override
            public void onError(int code, String desc) {
                listener.onFail(desc);
            }
        });
    }


    //文本
    public void sendMessageText(String message, String userId, OnResponseListener<V2TIMMessage> listener) {
        // 单聊发消息
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(message);
        // 如果想发群消息，忽略userID，将groupID设置为你的群组id 即可
        String receiverId = userId ;
        String groupId= null;
        // A null groupId makes this a one-to-one send to receiverId; the remaining arguments are
        // priority 2, onlineUserOnly false and no offline push info, and upload progress is
        // ignored.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, receiverId, groupId, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) { }
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                listener.onSucceed(v2TIMMessage,"");
            }
            @Override
            public void onError(int i, String s) {
                listener.onFail(s);
            }
        });
    }



    //图片
    public void sendImgMessage(String userId, String imagePath, OnResponseListener<V2TIMMessage> listener) {
        // The image at imagePath is given to the SDK when the message is created; the send
        // arguments match sendMessageText.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(imagePath);
        // 如果想发群消息，忽略userID，将groupID设置为你的群组id 即可
        String receiverId  = userId;
        String groupId= null;

        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, receiverId, groupId, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) { }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                listener.onSucceed(v2TIMMessage,"");
            }

            @Override
            public void onError(int i, String s) {
                listener.onFail(s);
            }
        });
    }

    //语音
    public void sendVoiceMessage(String userId, String soundFilePath, int duration, OnResponseListener<V2TIMMessage> listener) {
        // duration is passed through unchanged with the sound file; the send arguments match
        // sendMessageText.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createSoundMessage(soundFilePath, duration);
        // 如果想发群消息，忽略userID，将groupID设置为你的群组id 即可
        String receiverId  = userId;
        String groupId= null;
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, receiverId, groupId, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) { }
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                listener.onSucceed(v2TIMMessage,"");
            }
            @Override
            public void onError(int i, String s) {
                listener.onFail(s);
            }
        });

    }

    //视频
    public void sendVideoMessage(String userId, String videoFilePath, int duration, String snapshotPath, OnResponseListener<V2TIMMessage> listener) {
        // The video type is fixed as "mp4" for every file, and snapshotPath supplies the cover
        // image.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createVideoMessage(videoFilePath, "mp4", duration, snapshotPath);
        // 如果想发群消息，忽略userID，将groupID设置为你的群组id 即可
        String receiverId  = userId;
        String groupId= null;
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, receiverId, groupId, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) { }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                listener.onSucceed(v2TIMMessage,"");
            }

            @Override
            public void onError(int i, String s) {
                listener.onFail(s);
            }
        });

    }

    //文件
    public void sendMessageFile(String userId, String filePath, String fileName, OnResponseListener<V2TIMMessage> listener) {
        // fileName is passed separately from filePath; the send arguments match sendMessageText.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createFileMessage(filePath, fileName);
        // 如果想发群消息，忽略userID，将groupID设置为你的群组id 即可
        String receiverId  = userId;
        String groupId= null;
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, receiverId, groupId, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) { }
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                listener.onSucceed(v2TIMMessage,"");
            }
            @Override
            public void onError(int i, String s) {
                listener.onFail(s);
            }
        });

    }


    /**
     * invite returns the invitation id at once, and the listener is answered from that id before
     * the server confirms. If the request later fails, onError calls onFail too, so a listener can
     * see onSucceed followed by onFail. The null and 0 arguments fill the offline push info and
     * timeout slots.
     */
    public void sendSignalingInvite(String inviteeId, String data, boolean onlineUserOnly, OnResponseListener<String> listener){
        String inviteId = V2TIMManager.getSignalingManager().invite(inviteeId, data, onlineUserOnly, null, 0 ,new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtil.d("sendSignalingInviteS","");
            }

            @Override
            public void onError(int code, String desc) {
                listener.onFail(desc);
            }
        });
        // TextUtils.isEmpty treats both null and "" as a failed invite.
        if (TextUtils.isEmpty(inviteId)) {
            listener.onFail("邀请ID获取失败");
        }else {
            listener.onSucceed(inviteId,"邀请ID获取成功 ");
        }

    }


    public void sendSignalingAccept(String inviteId,String msg,OnResponseListener<String> listener){
        // On success the listener gets empty strings, since accept yields no data; cancel and
        // reject below follow the same pattern.
        V2TIMManager.getSignalingManager().accept(inviteId, msg, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                listener.onSucceed("","");
                LogUtil.e("sendSignalingAcceptS","");
            }
            @Override
            public void onError(int i, String s) {
                listener.onFail(s);
                LogUtil.e("sendSignalingAcceptF",s);
            }
        });
    }

    /**
     * Cancels the invitation identified by inviteId, reporting through the listener like
     * sendSignalingAccept.
     */
    public void sendSignalingCancel(String inviteId,String msg,OnResponseListener<String> listener){
        V2TIMManager.getSignalingManager().cancel(inviteId, msg, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                listener.onSucceed("","");
            }
            @Override
            public void onError(int i, String s) {
                listener.onFail(s);
            }
        });
    }
    /**
     * Declines the invitation identified by inviteId; listener handling matches
     * sendSignalingAccept.
     */
    public void sendSignalingReject(String inviteId,String msg, OnResponseListener<String> listener){
        V2TIMManager.getSignalingManager().reject(inviteId, msg, new V2TIMCallback() {
            @Override
            public void onSuccess() {
               listener.onSucceed("","");
            }

            @Override
            public void onError(int i, String s) {
                listener.onFail(s);
            }
        });
    }



    public static void cleanUnreadMessageCount(boolean isGroup,String id){
        // For a one-to-one chat the conversation ID is "c2c_" plus the user id, e.g. id 1001 gives
        // "c2c_1001".
        String finalConversationID = isGroup ? "c2c" : "c2c_" + id;
        // Results are only logged; callers get no success or failure signal.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(finalConversationID, 0, 0, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtil.d("清理指定单聊会话的未读数S",""+finalConversationID);
            }
            @Override
            public void onError(int code, String desc) {
                LogUtil.e("清理指定单聊会话的未读数F",""+desc);
            }
        });
    }



    private void initBeatuty() {

    }
}
