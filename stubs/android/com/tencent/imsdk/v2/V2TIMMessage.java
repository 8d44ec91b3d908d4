// Stand-in for the Tencent IM SDK (imsdk-plus 7.x, not served by any registry): only the members this app
// calls. A message as the IM cloud of the backend stand-in reports it to this user.
package com.tencent.imsdk.v2;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    String msgID = UUID.randomUUID().toString().replace("-", "");
    String sender;
    String userID;
    String nickName;
    String cloudCustomData;
    long timestamp = System.currentTimeMillis() / 1000;
    boolean read = true;
    /** 1 text, 2 custom, 3 image, 4 sound, 5 video, 6 file. */
    int elemType;
    /** 1 sending, 2 sent, 3 failed, 5 inserted locally, 6 revoked. */
    int status = 1;
    V2TIMCustomElem customElem;
    V2TIMTextElem textElem;
    V2TIMImageElem imageElem;
    /** The local file of an image, sound, video or file message. */
    String path;

    V2TIMMessage(int elemType) {
        this.elemType = elemType;
    }

    static V2TIMMessage of(JSONObject j) throws JSONException {
        V2TIMMessage m = new V2TIMMessage(j.getInt("elem"));
        m.fill(j);
        return m;
    }

    /** Takes over what the cloud reports: id, parties, time, status, read state and content. */
    void fill(JSONObject j) throws JSONException {
        msgID = j.getString("id");
        sender = j.getString("sender");
        userID = j.getString("userID");
        nickName = V2TIMManager.str(j, "nick");
        cloudCustomData = V2TIMManager.str(j, "cloud");
        timestamp = j.getLong("ts");
        status = j.getInt("status");
        read = j.getBoolean("read");
        String data = j.optString("data");
        if (elemType == V2TIM_ELEM_TYPE_CUSTOM) {
            if (customElem == null) customElem = new V2TIMCustomElem();
            customElem.setData(data.getBytes(StandardCharsets.UTF_8));
        } else if (elemType == V2TIM_ELEM_TYPE_TEXT) {
            textElem = new V2TIMTextElem(data);
        } else {
            path = data;
            if (elemType == 3) imageElem = new V2TIMImageElem(data);
        }
    }

    JSONObject wire() {
        return V2TIMManager.body("id", msgID, "elem", elemType, "data", data(), "cloud", cloudCustomData);
    }

    String data() {
        if (elemType == V2TIM_ELEM_TYPE_CUSTOM) return new String(customElem.getData(), StandardCharsets.UTF_8);
        return elemType == V2TIM_ELEM_TYPE_TEXT ? textElem.getText() : path;
    }

    public String getMsgID() {
        return msgID;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    /** The other party of the one-to-one conversation. */
    public String getUserID() {
        return userID;
    }

    /** Only one-to-one messages exist here. */
    public String getGroupID() {
        return null;
    }

    public boolean isRead() {
        return read;
    }

    public int getStatus() {
        return status;
    }

    public String getNickName() {
        return nickName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public void setCloudCustomData(String data) {
        cloudCustomData = data;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{" + msgID + ", " + sender + "->" + userID + ", elem " + elemType + ", status " + status + "}";
    }
}
