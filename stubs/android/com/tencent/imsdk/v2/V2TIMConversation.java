// Stand-in for the Tencent IM SDK (imsdk-plus 7.x, not served by any registry): only the members this app calls.
// A one-to-one conversation as the IM cloud of the backend stand-in reports it to this user.
package com.tencent.imsdk.v2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final long V2TIM_CONVERSATION_MARK_TYPE_HIDE = 0x8;

    private String conversationID;
    private String userID;
    private String showName;
    private String faceUrl;
    private String customData;
    private int unreadCount;
    private boolean pinned;
    private V2TIMMessage lastMessage;
    private final List<Long> markList = new ArrayList<>();

    static List<V2TIMConversation> list(JSONArray a) throws JSONException {
        List<V2TIMConversation> list = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            JSONObject j = a.getJSONObject(i);
            V2TIMConversation c = new V2TIMConversation();
            c.conversationID = j.getString("id");
            c.userID = j.getString("userID");
            c.showName = j.getString("showName");
            c.faceUrl = V2TIMManager.str(j, "faceUrl");
            c.customData = V2TIMManager.str(j, "custom");
            c.unreadCount = j.getInt("unread");
            c.pinned = j.getBoolean("pinned");
            c.lastMessage = j.isNull("last") ? null : V2TIMMessage.of(j.getJSONObject("last"));
            JSONArray marks = j.getJSONArray("marks");
            for (int k = 0; k < marks.length(); k++) c.markList.add(marks.getLong(k));
            list.add(c);
        }
        return list;
    }

    public String getConversationID() {
        return conversationID;
    }

    public String getUserID() {
        return userID;
    }

    /** The friend remark, else the nickname, else the user id. */
    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getCustomData() {
        return customData;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public List<Long> getMarkList() {
        return markList;
    }
}
