// Stand-in for the Tencent IM SDK (imsdk-plus 7.x, not served by any registry): only the members this app
// calls. Messages are stored by the IM cloud of the backend stand-in; "local storage" is this user's own view
// of it (inserted messages only this user sees, deleted ones only this user stops seeing).
package com.tencent.imsdk.v2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        m.customElem = new V2TIMCustomElem();
        m.customElem.setData(data);
        return m;
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        m.textElem = new V2TIMTextElem(text);
        return m;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = file(3, imagePath);
        m.imageElem = new V2TIMImageElem(imagePath);
        return m;
    }

    /** Sound, video and file messages carry only their local path here (no upload). */
    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return file(4, soundPath);
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return file(5, videoFilePath);
    }

    public V2TIMMessage createFileMessage(String filePath, String fileName) {
        return file(6, filePath);
    }

    private static V2TIMMessage file(int elemType, String path) {
        V2TIMMessage m = new V2TIMMessage(elemType);
        m.path = path;
        return m;
    }

    /** One-to-one only: groupID, priority and the push info play no part. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        return V2TIMManager.getInstance().send(message, receiver, onlineUserOnly, callback);
    }

    /** At most count messages older than lastMsg (or the newest when null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.getInstance().request("history", V2TIMManager.body("peer", userID, "count", count,
                "before", lastMsg == null ? null : lastMsg.msgID), r -> callback.onSuccess(list(r)), callback::onError);
    }

    /** The cloud keeps one copy of the history, so every get type reads older messages from it. */
    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        getC2CHistoryMessageList(option.userID, option.count, option.lastMsg, callback);
    }

    public void findMessages(List<String> messageIDList, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager.getInstance().request("find", V2TIMManager.body("ids", new JSONArray(messageIDList)),
                r -> callback.onSuccess(list(r)), callback::onError);
    }

    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        V2TIMManager.getInstance().request("revoke", V2TIMManager.body("id", msg.msgID), r -> {
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
            callback.onSuccess();
        }, callback::onError);
    }

    /** Stores the message's current content and cloudCustomData; the peer hears of it through onRecvMessageModified. */
    public void modifyMessage(V2TIMMessage msg, V2TIMCompleteCallback<V2TIMMessage> callback) {
        V2TIMManager.getInstance().request("modify", V2TIMManager.body("id", msg.msgID, "data", msg.data(), "cloud", msg.cloudCustomData), r -> {
            msg.fill(r.getJSONObject("msg"));
            callback.onComplete(0, "", msg);
        }, (code, desc) -> callback.onComplete(code, desc, msg));
    }

    /** A message only this user sees, in the conversation with userID, sent by sender (this user or userID). */
    public String insertC2CMessageToLocalStorage(V2TIMMessage msg, String userID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMManager.getInstance().request("insert", V2TIMManager.body("peer", userID, "sender", sender, "msg", msg.wire()), r -> {
            msg.fill(r.getJSONObject("msg"));
            callback.onSuccess(msg);
        }, callback::onError);
        return msg.msgID;
    }

    public void deleteMessageFromLocalStorage(V2TIMMessage msg, V2TIMCallback callback) {
        V2TIMManager.getInstance().request("delete", V2TIMManager.body("id", msg.msgID), r -> callback.onSuccess(), callback::onError);
    }

    private static List<V2TIMMessage> list(JSONObject r) throws JSONException {
        List<V2TIMMessage> list = new ArrayList<>();
        JSONArray a = r.getJSONArray("msgs");
        for (int i = 0; i < a.length(); i++) list.add(V2TIMMessage.of(a.getJSONObject(i)));
        return list;
    }
}
