/*
 * Wraps V2TIMManager calls for one-to-one chat. It sends text, custom, image, voice, video and
 * file messages; finds, revokes, deletes, modifies and locally inserts messages; sends
 * call-signaling invites and replies; and lists, pins, marks, tags and groups conversations. Every
 * call is asynchronous, and each SDK callback is forwarded to the caller's OnResponseListener,
 * ResultCallBack or SimpleCallBack, usually with the SDK's error description on failure.
 * Operations on a message by ID (revoke, delete, modify) first resolve the ID through findMessages
 * and act on the first match. History loading reverses each SDK page into oldest-first order and
 * turns custom payloads (parsed with Gson) and text payloads (parsed with JSONObject) into
 * ChatMultiItemEntity items. Paging cursors live in the static fields messageList and lastMessage,
 * so they are shared by every instance.
 */
package com.lordalia.chatproject.im;

import android.text.TextUtils;
import android.view.View;

import com.lordalia.chatproject.base.ChatApp;
import com.lordalia.chatproject.chatbrv.ChatIMEntity;
import com.lordalia.chatproject.chatbrv.ChatMultiItemEntity;
import com.lordalia.chatproject.chatbrv.ChatParams;
import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.im.conversation.ConversationInfo;
import com.lordalia.chatproject.im.conversation.ConversationUtils;
import com.lordalia.chatproject.network.OnResponseListener;
import com.lordalia.chatproject.util.DataUtil;
import com.lordalia.chatproject.util.LogUtil;
import com.lordalia.chatproject.util.ResultCallBack;
import com.lordalia.chatproject.util.SimpleCallBack;
import com.lordalia.chatproject.util.ToastUtil;
import com.hjq.gson.factory.GsonFactory;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCompleteCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * imSdk 消息发送
 */
public class ChatIMUtil {
    /**
     * 保存上一页消息列表
     */
    private static List<V2TIMMessage> messageList;

    /**
     * Each call builds a new, stateless instance; the only state that outlives a call is in the
     * static fields messageList and lastMessage, which all instances share.
     */
    public static ChatIMUtil getInstance() {
        return new ChatIMUtil();
    }

    private void initBeatuty() {
    }

    /**
     * @param sendValue 自定义数据
     * @param receiver  接受方id
     */
    public void sendMessageCustom(String sendValue, String receiver, OnResponseListener<V2TIMMessage> listener) {
        //发送单聊消息
        V2TIMManager.getInstance().sendC2CCustomMessage(sendValue.getBytes(), receiver, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) { //接口返回了发送消息对象
                // A null listener is allowed here: success is then dropped silently, while failure
                // still shows a toast and writes a log line.
                if (listener == null) return;
                // The message ID is passed as the second argument, so callers can read the SDK ID
                // of the sent message without touching the message object.
                listener.onSucceed(message,message.getMsgID() + "");
            }

            @Override
            public void onError(int code, String desc) { //返回错误描述
                ToastUtil.showToast(desc);
                LogUtil.e("IM", "code:" + code + "\tdesc:" + desc);
                if (listener == null) return;
                listener.onFail(desc);
            }
        });
    }

    /**
     * Same send as sendMessageCustom, but the callback must be non-null, nothing is logged, and
     * the second argument on success is always empty instead of the message ID.
     */
    public void sendMessageCustomV2(String sendValue, String receiver, OnResponseListener<V2TIMMessage> callBack) {
        //发送单聊消息
        V2TIMManager.getInstance().sendC2CCustomMessage(sendValue.getBytes(), receiver, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) { //接口返回了发送消息对象
                // sendValue.getBytes() uses the platform default charset, which is UTF-8 on
                // Android, so readers decode the payload the same way with new String(bytes).
                callBack.onSucceed(message,"");
            }

            @Override
            public void onError(int code, String desc) { //返回错误描述
                ToastUtil.showToast(desc);
                callBack.onFail(desc);
            }
        });
    }
    /**
     * 撤回信息
     * @param imMsgId
     */
    public static void revokeMessage(String imMsgId,OnResponseListener<String> listener) {
        //根据imId获取v2TimMsg
        findMessages(imMsgId, new OnResponseListener<V2TIMMessage>() {
            // Revoking is a two-step chain: the string ID is first turned into a V2TIMMessage by
            // findMessages, and only that object can be handed to revokeMessage.
            @Override
            public void onSucceed(V2TIMMessage data, String msg) {
                //发起撤回
                V2TIMManager.getMessageManager().revokeMessage(data, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtil.e("revokeMessageS", "");
                        // On success the listener gets two empty strings; there is no result
                        // payload to pass on.
                        if (listener != null) listener.onSucceed("","");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        String msg = "code:" + code + "\tdesc:" + desc;
                        LogUtil.e("revokeMessageF", msg);
                        if (listener != null) listener.onFail(msg);
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                // Lookup failures, including "message not found" for an empty result, reach the
                // listener unchanged, so callers cannot tell a lookup failure from a revoke
                // failure except by the text.
                if (listener == null) return;
                listener.onFail(msg);
            }
        });

    }

    /**
     * 根据im的id获取v2Tim的对象
     * @param messageID
     */
    public static void findMessages(String messageID,OnResponseListener<V2TIMMessage> listener) {
        // The SDK lookup takes a list of IDs, so the single ID is wrapped in a one-element list.
        List<String> list = new ArrayList<>();
        list.add(messageID);
        // Revoke, local delete and modify all route through this lookup, so each of them inherits
        // its first-match and empty-result rules.
        V2TIMManager.getMessageManager().findMessages(list, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) { //返回查到的消息列表
                LogUtil.e("findMessagesS", ""+messages.size());
                // Only the first match is passed on; an empty result is a failure. The listener must
                // not be null here.
                if (messages.isEmpty()) {
                    listener.onFail("message not found");
                    return;
                }
                listener.onSucceed(messages.get(0),"");
            }

            @Override
            public void onError(int code, String desc) {//返回错误码和错误信息
                listener.onFail(desc);
                LogUtil.e("findMessagesF", ""+desc);
            }
        });
    }

    /**
     * @param content  消息内容
     * @param userid   单聊的id
     */
    public void sendMessageTextC2(String content, String userid, OnResponseListener<V2TIMMessage> listener) {
        // Uses the SDK's direct C2C text send, which takes the receiver ID as is and has no
        // priority or progress hooks; the listener must be non-null.
        V2TIMManager.getInstance().sendC2CTextMessage(content, userid, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) { //接口返回了发送消息对象
                listener.onSucceed(v2TIMMessage,"");
            }

            @Override
            public void onError(int code, String desc) { //返回错误描述
                listener.onFail(desc);
            }
        });
    }

    /**
     * @param content  消息内容
     * @param userid   单聊的id
     */
    public void sendMessageText(String content, String userid, OnResponseListener<V2TIMMessage> listener) {
        // Creates the text message first and then sends it with the general sendMessage call,
        // which also allows a priority, an online-only flag and offline push info to be set.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(content);
        // A null group ID makes this a one-to-one send to userid; the listener must be non-null
        // because both callbacks use it without a check.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userid, null, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) { //text no progress

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) { //接口返回了发送消息对象
                listener.onSucceed(v2TIMMessage,"");
            }

            @Override
            public void onError(int code, String desc) { //返回错误描述
                listener.onFail(desc);
            }
        });
    }

    /**
     * 发送图片
     *
     * @param imagePath 本地图片路径
     */
    public void sendImgMessage(String text, String imagePath,  OnResponseListener<V2TIMMessage> listener) {
        // createImageMessage takes a local file path, and the SDK uploads the file as part of
        // sendMessage; upload progress reaches onProgress, which ignores it.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(imagePath);
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, "receiver_userID", null, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) { //文件上传进度

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) { //接口返回了发送消息对象
                listener.onSucceed(v2TIMMessage,"");
            }

            @Override
            public void onError(int code, String desc) { //返回错误描述
                listener.onFail(desc);
            }
        });
    }

    public void sendVoiceMessage(String receiverID, String path, int duration, OnResponseListener<V2TIMMessage> listener) {
        // duration is handed to createSoundMessage unchanged, so its unit must be what the SDK
        // expects for sound messages.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createSoundMessage(path, duration);
        // Sent as a one-to-one message to receiverID, with the same arguments as the other media
        // sends; a null listener would throw inside the callbacks.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, receiverID, null, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) { //文件上传进度

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) { //接口返回了发送消息对象
                listener.onSucceed(v2TIMMessage,"");
            }

            @Override
            public void onError(int code, String desc) { //返回错误描述
                listener.onFail(desc);
            }
        });
    }

    public void sendVideoMessage(String receiver, String videoPath, int duration, String snapshot, OnResponseListener<V2TIMMessage> listener) {
        // The video file type is fixed to "mp4" and snapshot is a local path to the cover image,
        // both passed straight to createVideoMessage.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createVideoMessage(videoPath, "mp4", duration, snapshot);
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, receiver, null, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) { //文件上传进度

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) { //接口返回了发送消息对象
                listener.onSucceed(v2TIMMessage,"");
            }

            @Override
            public void onError(int code, String desc) { //返回错误描述
                listener.onFail(desc);
            }
        });
    }

    public void sendMessageFile(String receiver, String path, String fileName, OnResponseListener<V2TIMMessage> listener) {
        // fileName is the display name stored in the message, which can differ from the last part
        // of path.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createFileMessage(path, fileName);
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, receiver, null, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) { //文件上传进度

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) { //接口返回了发送消息对象
                listener.onSucceed(v2TIMMessage,"");
            }

            @Override
            public void onError(int code, String desc) { //返回错误描述
                listener.onFail(desc);
            }
        });
    }

    /**
     * 本地C2C消息插入
     *
     * @param userId    消息来源的userId
     * @param text      自定义内容
     */
    public static void insertC2CMessage(String userId, String text,  ResultCallBack<V2TIMMessage> callBack) {
        // The second ID comes from the logged-in user held by ChatApp, so this throws if no user
        // is set yet.
        String toId = String.valueOf(ChatApp.getApp().getUser_2().getId());
        // text is stored as custom element bytes, the same encoding sendMessageCustom uses, so
        // history loading can parse locally inserted messages like received ones.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(text.getBytes());
        // The message is written only to local storage and is not sent. userId and the current
        // user's ID are passed to the SDK in that order.
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(v2TIMMessage, userId, toId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                if (callBack != null) callBack.onSuccess(message);
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onFailed(desc);
            }
        });
    }

    /**
     * 删除本地消息记录
     *
     * @param imMsgId
     */
    public void deleteMessageFromLocal(String imMsgId, ResultCallBack<V2TIMMessage> callBack) {
        //根据imid获取v2Tim对象
        findMessages(imMsgId, new OnResponseListener<V2TIMMessage>() {
            @Override
            public void onSucceed(V2TIMMessage data, String msg) {
                // The local delete runs only after findMessages resolves the ID, because
                // deleteMessageFromLocalStorage needs the message object.
                V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(data, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        // On success the callback gets the deleted message object found by the
                        // lookup, not a fresh copy from the SDK.
                        if (callBack != null) callBack.onSuccess(data);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callBack != null) callBack.onFailed(desc);
                    }
                });
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }



    /**
     * 音视频通话邀请
     * @param invitee 被邀请人id
     * @param data 自定义数据
     * @param online 是否仅邀请在线用户
     */
    public void sendSignalingInvite(String invitee, String data, boolean online, OnResponseListener<String> listener) {
        // invite returns the invite ID synchronously, before the server answers; the offline push
        // info is null and the timeout is 0, as passed.
        String inviteID = V2TIMManager.getSignalingManager().invite(invitee, data, online, null, 0, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtil.d("sendSignalingInviteS", "");
            }

            @Override
            public void onError(int code, String desc) {
                listener.onFail(desc);
            }
        });
        // The listener outcome is decided by the returned ID, not by the async callback. A
        // listener can therefore get onSucceed here and later onFail from onError above.
        if (TextUtils.isEmpty(inviteID))
            listener.onFail("邀请ID获取失败");

        else {
            // The invite ID is the first argument; callers keep it to accept, cancel or reject the
            // same invite later.
            listener.onSucceed(inviteID, "邀请ID获取成功 ");
        }
    }

    /**
     * 音视频通话邀请确定
     * @param inviteID
     * @param data
     */
    public void sendSignalingAccept(String inviteID, String data, OnResponseListener<String> listener) {
        // inviteID must be an ID received with an incoming invite. data is forwarded to the
        // inviter as custom content.
        V2TIMManager.getSignalingManager().accept(inviteID, data, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                listener.onSucceed("","");
                LogUtil.e("sendSignalingAcceptS", "");
            }

            @Override
            public void onError(int code, String desc) {
                listener.onFail(desc);
                LogUtil.e("sendSignalingAcceptF", desc);
            }
        });
    }

    /**
     * 音视频通话邀请取消
     * @param inviteID
     * @param data
     */
    public void sendSignalingCancel(String inviteID, String data, OnResponseListener<String> listener) {
        // Cancels an invite this user sent, using the ID returned by sendSignalingInvite; the
        // listener must be non-null.
        V2TIMManager.getSignalingManager().cancel(inviteID, data, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                listener.onSucceed("","");
            }

            @Override
            public void onError(int code, String desc) {
                listener.onFail(desc);
            }
        });
    }

    /**
     * 音视频通话邀请拒绝
     * @param inviteID
     * @param data
     */
    public void sendSignalingReject(String inviteID, String data, OnResponseListener<String> listener) {
        // Rejects an incoming invite by its ID; as with accept and cancel, success gives the
        // listener two empty strings.
        V2TIMManager.getSignalingManager().reject(inviteID, data, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                listener.onSucceed("","");
            }

            @Override
            public void onError(int code, String desc) {
                listener.onFail(desc);
            }
        });
    }

    /**
     * 清理指定会话的未读数
     * @param cleanAll true 清理所有对话未读数
     * @param id 单聊id
     */
    public static void cleanUnreadMessageCount(boolean cleanAll, String id) {
        // The bare prefix "c2c" targets every one-to-one conversation. Otherwise the ID is built
        // as "c2c_" plus the user ID, so id "42" gives "c2c_42".
        String conversationID = cleanAll ? "c2c" : ("c2c_" + id);
        // A separately named final copy is captured by the anonymous callback for logging.
        final String finalConversationID = conversationID;
        // Both clean arguments are 0, as passed; the result is only logged and never reported to a
        // caller.
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationID, 0, 0, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtil.d("清理指定单聊会话的未读数S", "" + finalConversationID);
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.e("清理指定单聊会话的未读数F", "" + desc);
            }
        });
    }


    /**
     * 根据uid分页获取单聊的V2Tim对象
     * @param userId
     */
    public static void findMessage(String userId) {
        // The option asks for history of one user's conversation; a non-empty messageList from the
        // previous call supplies the cursor.
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setUserID(userId);
        if (messageList != null && messageList.size() > 0) {
            // Because each stored page is reversed to oldest-first, index 0 is the oldest message
            // already loaded, which makes it the anchor for the next older page.
            option.setLastMsg(messageList.get(0));
        }
        // Page size is 20 with get-type 3, both as passed to the SDK option.
        option.setCount(20);
        option.setGetType(3);
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) { //返回历史消息列表
                LogUtil.e("findMessageS", ""+v2TIMMessages.size());

                // The SDK page comes newest-first; reversing puts it oldest-first before it is
                // stored, which the cursor choice above depends on.
                Collections.reverse(v2TIMMessages);
                // The page replaces the stored list instead of being appended to it, so only the
                // latest page is kept. An empty page clears the cursor, and the next call then
                // starts again from the newest message.
                messageList = v2TIMMessages;
                // Only custom payloads are decoded, and only to log them; nothing is returned to a
                // caller.
                for (V2TIMMessage v2TIMMessage : v2TIMMessages) {
                    if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        LogUtil.e("findMessageS2", "" + new String(v2TIMMessage.getCustomElem().getData()));
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {//返回错误码和错误信息
                LogUtil.e("findMessageF", ""+desc);
            }
        });
    }


    /**
     * 单聊的V2Tim对象数据处理成bean 处理收到的单聊消息
     * @param listener            获取到的信息
     */
    public static void getMessageListC2C(String uid, OnResponseListener<List<ChatMultiItemEntity>> listener) {
        // Convenience overload that loads a page of 20, the same size used below to decide whether
        // more pages remain.
        getMessageListC2C(uid,20,listener);
    }
    /**
     * Paging cursor shared by every call and every uid. Set it to null before loading a different
     * conversation or reloading from the newest message, since its value is passed as the cursor
     * whatever uid is asked for.
     */
    public static V2TIMMessage lastMessage;
    /**
     * Loads one page of a user's history older than lastMessage, converts it into chat items in
     * oldest-first order, and reports in the second listener argument whether paging has ended.
     */
    public static void getMessageListC2C(String uid, int count, OnResponseListener<List<ChatMultiItemEntity>> listener) {
        List<ChatMultiItemEntity> mDatas = new ArrayList<>();
        // A null lastMessage asks for the newest page; otherwise the page ends just before that
        // message.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(uid, count, lastMessage, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) { //返回历史消息列表
                LogUtil.e("findMessageC2CS", ""+v2TIMMessages.size());
                // The SDK page arrives newest-first; reversing gives display order, oldest at the
                // top.
                Collections.reverse(v2TIMMessages);
                // After the reversal index 0 is the oldest message of this page, so it becomes the
                // cursor for the next older page. An empty page resets the cursor to null.
                if (v2TIMMessages.size()>0){
                    lastMessage = v2TIMMessages.get(0);
                }else {
                    lastMessage = null;
                }
                for (V2TIMMessage v2TIMMessage : v2TIMMessages) {
                    if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        // Custom payloads are JSON bytes decoded with the default charset,
                        // matching how sendMessageCustom and insertC2CMessage encode them.
                        String data = new String(v2TIMMessage.getCustomElem().getData());
                        LogUtil.e("findMessageC2CS2", data);
                            ChatIMEntity chatIMEntity = GsonFactory.getSingletonGson().fromJson(data, ChatIMEntity.class);
                            // Payloads without a numeric uid (call signaling) are no chat items.
                            if (chatIMEntity == null || chatIMEntity.getUid() == null || !chatIMEntity.getUid().matches("\\d+")) continue;
                            // DataUtil converts the parsed entity into a list item; the SDK-side
                            // fields read status, message ID and revoke state are then copied onto
                            // it.
                            ChatMultiItemEntity multiItemEntity = DataUtil.im2SmsBean(chatIMEntity);
                            // Item status 0 marks the message as delivered; the message's own SDK
                            // status is only consulted for the revoked case below.
                            multiItemEntity.setRead(v2TIMMessage.isRead());
                            multiItemEntity.setV2MsgId(v2TIMMessage.getMsgID());
                            multiItemEntity.setItemStatus(0);//默认成功
                            // A locally revoked message keeps its content but switches to item
                            // type 3 and is flagged as revoked, so the list can render it
                            // differently.
                            if (v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
                                multiItemEntity.setItemType(3);
                                multiItemEntity.setIsRevoked(1);
                            }
                            mDatas.add(multiItemEntity);


                    }else  if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        // Text elements are expected to carry a JSON object; text that is not JSON
                        // throws JSONException and is skipped by the catch.
                        String data = v2TIMMessage.getTextElem().getText();
                        LogUtil.e("findMessageC2CS2Text", data);
                        try {
                            //data转ChatEntity
                            JSONObject jsonObject = new JSONObject(data);
                            // Unlike the custom branch, the item is built field by field from the
                            // JSON keys, and each opt call yields 0 or "" when its key is missing.
                            ChatMultiItemEntity multiItemEntity = new ChatMultiItemEntity();
                            multiItemEntity.setV2MsgId(v2TIMMessage.getMsgID());
                            //memberbean
                            MemberBean memberBean = new MemberBean();
                            // Sender display data goes into a nested MemberBean, which is attached
                            // to the item at the end.
                            memberBean.setHeadimg(jsonObject.optString("avatar"));
                            memberBean.setNickname(jsonObject.optString("nick"));
                            memberBean.setIs_kefu(jsonObject.optInt("is_kefu"));
                            // optString returns "" when "type" is missing. Integer.parseInt then
                            // throws NumberFormatException, and the catch below skips the item.
                            multiItemEntity.setType(Integer.parseInt(jsonObject.optString("type")));
                            // Type 20 items take is_type, keep "title" as the URL and use to_id as
                            // their cid. All other types read cid directly, so a type 20 item with
                            // to_id 7 gets cid 7.
                            if (Integer.parseInt(jsonObject.optString("type"))==20){
                                multiItemEntity.setIs_type(jsonObject.optInt("is_type"));
                                multiItemEntity.setUrl(jsonObject.optString("title"));
                                multiItemEntity.setCid(jsonObject.optInt("to_id"));
                            }else {
                                multiItemEntity.setCid(jsonObject.optInt("cid"));
                            }
                            // The remaining fields are shared by all text types; a missing time,
                            // to_id or uid becomes 0 through optInt.
                            multiItemEntity.setSms_status(jsonObject.optInt("status"));
                            multiItemEntity.setContent(jsonObject.optString("content"));
                            multiItemEntity.setTime(jsonObject.optInt("time"));
                            multiItemEntity.setTo_uid(jsonObject.optInt("to_id"));
                            multiItemEntity.setRemarks(jsonObject.optString("remarks"));
                            multiItemEntity.setUid(jsonObject.optInt("uid"));
                            // beneficiary_id goes through optInt first, so a missing key is stored
                            // as the string "0" rather than empty.
                            multiItemEntity.setBeneficiary_id(String.valueOf(jsonObject.optInt("beneficiary_id")));
                            multiItemEntity.setMember(memberBean);
                            mDatas.add(multiItemEntity);
                        } catch (JSONException | NumberFormatException e) {
                            // A bad item is only printed and skipped, so the page can hold fewer
                            // items than the SDK returned.
                            e.printStackTrace();
                        }

                    }
                }
                // This second pass runs over custom and text items alike and relies on each item's
                // cid having been set above.
                if (mDatas.size()>0){
                    for (ChatMultiItemEntity datum : mDatas) {
                        // Any item whose cid is 0 after conversion is retyped to -1; for example,
                        // a type 20 text whose to_id is missing or 0 ends up with type -1.
                        if (datum.getCid()==0){
                            datum.setType(-1);//更新消息
                        }
                    }
                }
                // Exactly 20 items, or none, sends an empty marker and any other count sends
                // "end". The 20 is fixed whatever count was passed, and it counts converted items:
                // 20 fetched with 3 skipped gives 17 and "end".
                if (mDatas.size()== 0|| mDatas.size() == 20){
                    listener.onSucceed(mDatas,"");
                }else {
                    listener.onSucceed(mDatas,"end");
                }

            }

            @Override
            public void onError(int code, String desc) {//返回错误码和错误信息
                LogUtil.e("findMessageC2CF", ""+desc);
                // Failure leaves lastMessage unchanged, so the same page can be requested again.
                listener.onFail(desc);
            }
        });
    }
    /**
     * Same conversion as getMessageListC2C, but the cursor is always null, so this always loads
     * the newest page and neither reads nor updates lastMessage.
     */
    public static void getMessageListC2C2(String uid,int count, OnResponseListener<List<ChatMultiItemEntity>> listener) {
        List<ChatMultiItemEntity> mDatas = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(uid, count, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) { //返回历史消息列表
                LogUtil.e("findMessageC2CS", ""+v2TIMMessages.size());
                // Reversed to oldest-first for display; no cursor is derived from the result.
                Collections.reverse(v2TIMMessages);
                for (V2TIMMessage v2TIMMessage : v2TIMMessages) {
                    if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        String data = new String(v2TIMMessage.getCustomElem().getData());
                        LogUtil.e("findMessageC2CS2", data);
                            ChatIMEntity chatIMEntity = GsonFactory.getSingletonGson().fromJson(data, ChatIMEntity.class);
                            // Custom payloads go to DataUtil without the numeric-uid check that
                            // getMessageListC2C applies.
                            ChatMultiItemEntity multiItemEntity = DataUtil.im2SmsBean(chatIMEntity);
                            multiItemEntity.setRead(v2TIMMessage.isRead());
                            multiItemEntity.setV2MsgId(v2TIMMessage.getMsgID());
                            multiItemEntity.setItemStatus(0);//默认成功
                            if (v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
                                multiItemEntity.setItemType(3);
                                multiItemEntity.setIsRevoked(1);
                            }
                            mDatas.add(multiItemEntity);


                    }else  if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        String data = v2TIMMessage.getTextElem().getText();
                        LogUtil.e("findMessageC2CS2Text", data);
                        try {
                            //data转ChatEntity
                            JSONObject jsonObject = new JSONObject(data);
                            ChatMultiItemEntity multiItemEntity = new ChatMultiItemEntity();
                            multiItemEntity.setV2MsgId(v2TIMMessage.getMsgID());
                            //memberbean
                            MemberBean memberBean = new MemberBean();
                            memberBean.setHeadimg(jsonObject.optString("avatar"));
                            memberBean.setNickname(jsonObject.optString("nick"));
                            memberBean.setIs_kefu(jsonObject.optInt("is_kefu"));
                            // Text items here always read cid directly; there is no type 20 case
                            // and no remarks, uid or beneficiary_id fields.
                            multiItemEntity.setType(Integer.parseInt(jsonObject.optString("type")));
                            multiItemEntity.setSms_status(jsonObject.optInt("status"));
                            multiItemEntity.setContent(jsonObject.optString("content"));
                            multiItemEntity.setCid(jsonObject.optInt("cid"));
                            multiItemEntity.setTime(jsonObject.optInt("time"));
                            multiItemEntity.setTo_uid(jsonObject.optInt("to_id"));
                            multiItemEntity.setMember(memberBean);
                            mDatas.add(multiItemEntity);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
                // Items with cid 0 are retyped to -1, as in getMessageListC2C.
                if (mDatas.size()>0){
                    for (ChatMultiItemEntity datum : mDatas) {
                        if (datum.getCid()==0){
                            datum.setType(-1);//更新消息
                        }
                    }
                }
                // The end marker follows the same fixed rule of 20 as getMessageListC2C, so a full
                // page of any other size also reports "end".
                if (mDatas.size()== 0|| mDatas.size() == 20){
                    listener.onSucceed(mDatas,"");
                }else {
                    listener.onSucceed(mDatas,"end");
                }

            }

            @Override
            public void onError(int code, String desc) {//返回错误码和错误信息
                LogUtil.e("findMessageC2CF", ""+desc);
                listener.onFail(desc);
            }
        });
    }

    /**
     * Callback for clicks on a chat item; the parameters are passed as strings and an int menu
     * type.
     */
    public interface OnChatItemClickListener{
        void onClick(View view, int menuType, String url, String iv_chat_item, String sm_status);
    }

    /**
     * Callback for item clicks that hands over the clicked entry as a ChatParams object with the
     * menu type.
     */
    public interface OnItemClickListener {
        void onClick(View v, int menuType, ChatParams entity);
    }

    /**
     * imSdk
     * 获取会话列表
     * @param seq 分页拉取的游标，首次为0
     * @param callback
     */
    public static void getConversationList(long seq, OnResponseListener<List<ConversationInfo>> callback) {
        // Fetches up to 20 conversations starting at the seq cursor; pass 0 for the first page.
        V2TIMManager.getConversationManager().getConversationList(seq, 20, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) { //返回本地会话列表数据
                // The SDK's next cursor is passed to the callback as a string in the second
                // argument; callers parse it back to a long for the next call.
                long nextSeq = v2TIMConversationResult.getNextSeq();
                // ConversationUtils turns the SDK conversation objects into the app's
                // ConversationInfo list.
                List<ConversationInfo> list = ConversationUtils.convertV2TIMConversationList(v2TIMConversationResult.getConversationList());
                if (callback!=null)
                    callback.onSucceed(list, String.valueOf(nextSeq));
            }

            @Override
            public void onError(int code, String desc) {//获取会话列表失败的相关信息
                LogUtil.i("imsdk", "failure, code:" + code + ", desc:" + desc);
                if (callback != null){
                    callback.onFail( desc);
                }
            }
        });
    }
    /**
     * imSdk
     * 按过滤条件获取单聊会话列表
     * @param seq 分页拉取的游标，首次为0
     * @param callback
     */
    public static void getConversationListByFilter(boolean kefu,long seq, OnResponseListener<List<ConversationInfo>> callback) {
        // Only the conversation type is set on the filter, so every one-to-one conversation
        // matches; kefu does not change the request.
        V2TIMConversationListFilter v2TIMConversationListFilter = new V2TIMConversationListFilter();
        //设置需要拉取的会话类型：单聊
        v2TIMConversationListFilter.setConversationType(V2TIMConversation.V2TIM_C2C);

        // Paging works exactly as in getConversationList: 20 per page, with the next cursor
        // returned as a string.
        V2TIMManager.getConversationManager().getConversationListByFilter(v2TIMConversationListFilter,seq, 20, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) { //返回本地会话列表数据
                long nextSeq = v2TIMConversationResult.getNextSeq();
                List<ConversationInfo> list = ConversationUtils.convertV2TIMConversationList(v2TIMConversationResult.getConversationList());
                if (callback!=null)
                    callback.onSucceed(list, String.valueOf(nextSeq));
            }

            @Override
            public void onError(int code, String desc) {//获取会话列表失败的相关信息
                LogUtil.i("imsdk", "failure, code:" + code + ", desc:" + desc);
                if (callback != null){
                    callback.onFail( desc);
                }
            }
        });
    }

    /**
     * imSdk
     * 设置会话置顶
     * @param callback
     */
    public static void setConversationTop(String imId, boolean top ,SimpleCallBack<String> callback) {
        // imId must be a full conversation ID such as "c2c_" plus the user ID; top true pins and
        // false unpins. Only success reaches the callback.
        V2TIMManager.getConversationManager().pinConversation(imId, top, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null){
                    callback.callBack("");
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }
    /**
     * imSdk
     * 设置会话标记
     * @param callBack
     */
    public static void markConversation(String imId, boolean top, ResultCallBack<V2TIMConversationOperationResult> callBack) {
        // The SDK marks a list of conversations; a single ID is wrapped so that exactly one result
        // is expected back.
        List<String> conversationIDList = new ArrayList<>();
        //会话 ID 列表。
        conversationIDList.add(imId);
        //会话标记类型。
        long markType = V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE;
        //是否添加会话的标记。
        boolean enableMark = top;
        // The top argument is passed as the enable flag for the hide mark: true sets the mark and
        // false clears it.
        V2TIMManager.getConversationManager().markConversation(conversationIDList,markType,enableMark, new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMConversationOperationResult> v2TIMConversationResult) { //返回会话标记操作结果列表
                if (callBack != null) {
                    // Only the first result is reported, matching the one ID sent; a null or empty
                    // result list is turned into a failure.
                    if (v2TIMConversationResult == null || v2TIMConversationResult.isEmpty()) {
                        callBack.onFailed("list is null");
                    } else {
                        callBack.onSuccess(v2TIMConversationResult.get(0));
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
                // Unlike onSuccess, this path calls the callback without a null check.
                callBack.onFailed(desc);
            }
        });

    }

    /**
     * imSdk
     * 设置会话自定义数据
     */
    public static void customDataConversation(String imId, ResultCallBack<V2TIMConversationOperationResult> callBack) {
        // Tags one conversation with the fixed custom data "kefu"; other code can read it back
        // from the conversation's custom data.
        List<String> conversationIDList = new ArrayList<>();
        //会话 ID 列表。
        conversationIDList.add(imId);
        //自定义数据
        String customdata = "kefu";

        V2TIMManager.getConversationManager().setConversationCustomData(conversationIDList,customdata, new V2TIMValueCallback<List<V2TIMConversationOperationResult>>(){
            @Override
            public void onSuccess(List<V2TIMConversationOperationResult> v2TIMConversationResult) { //返回会话操作结果列表
                if (callBack != null) {
                    // Only the first operation result is passed on, and an empty result list
                    // counts as a failure.
                    if (v2TIMConversationResult == null || v2TIMConversationResult.isEmpty()) {
                        callBack.onFailed("list is null");
                    } else {
                        callBack.onSuccess(v2TIMConversationResult.get(0));
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onFailed(desc);
            }
        });

    }

    /**
     * imSdk
     * 创建会话分组
     * @param groupName 分组名
     * @param conversationId 会话 ID
     */
    public static void createConversationGroup(String groupName, String conversationId) {
        // Creates a named group that starts with the one given conversation ID; callers are not
        // told the outcome.
        List<String> conversationIDList = new ArrayList<>();
        //会话 ID 列表。
        conversationIDList.add(conversationId);
        V2TIMManager.getConversationManager().createConversationGroup(groupName, conversationIDList, new V2TIMValueCallback<List<V2TIMConversationOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMConversationOperationResult> list) {

            }
            @Override
            public void onError(int i, String s) {
                // Failures are shown only as a toast and success is ignored.
                ToastUtil.showToast(s);
            }
        });

    }

    /**
     * 修改IM消息
     * 同时修改消息的自定义参数cloudCustomData和自定义数据customElem，然后提交修改。
     * @param imMsgId
     * @param txt
     */
    public static void modifyMessage(String imMsgId,  String txt,ResultCallBack<V2TIMMessage> callBack) {
        // The message is looked up by ID first because modifyMessage needs the SDK object, which
        // is changed in place before being submitted.
        findMessages(imMsgId, new OnResponseListener<V2TIMMessage>() {
            @Override
            public void onSucceed(V2TIMMessage data, String msg) {
                // The same text goes into both the cloud custom data and the custom element bytes,
                // so both copies match after the change.
                data.setCloudCustomData(txt);
                // getCustomElem is used directly, so the ID must refer to a custom message for
                // this line to work.
                data.getCustomElem().setData(txt.getBytes());
                V2TIMManager.getMessageManager().modifyMessage(data, new V2TIMCompleteCallback<V2TIMMessage>() {
                    @Override
                    public void onComplete(int code, String desc, V2TIMMessage v2TIMMessage) {
                        // Every completion goes to onSuccess with the returned message, whatever
                        // the code; the code and desc are not passed on.
                        LogUtil.e("modifyMessageS", ""+v2TIMMessage);
                        if (callBack != null) callBack.onSuccess(v2TIMMessage);
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                // Lookup failures, including "message not found", are logged and reported through
                // onFailed.
                LogUtil.e("modifyMessageF", ""+msg);
                if (callBack != null) callBack.onFailed(msg);
            }
        });
    }
}
