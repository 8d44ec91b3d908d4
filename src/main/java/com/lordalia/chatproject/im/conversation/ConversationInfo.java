package com.lordalia.chatproject.im.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 会话列表的一行：置顶的在前，其余按最后一条消息的时间从新到旧排序；同一会话 id 视为同一行
 */
public class ConversationInfo implements Comparable<ConversationInfo> {
    private final V2TIMConversation conversation;
    private String title;
    private V2TIMMessage lastMessage;
    private ConversationParams params;

    public ConversationInfo(V2TIMConversation conversation) {
        this.conversation = conversation;
        this.title = conversation.getShowName();
        this.lastMessage = conversation.getLastMessage();
    }

    public V2TIMConversation getConversation() {
        return conversation;
    }

    /**
     * 会话 id，如 "c2c_123"
     */
    public String getConversationId() {
        return conversation.getConversationID();
    }

    /**
     * 对方的用户 id
     */
    public String getId() {
        return conversation.getUserID();
    }

    public boolean isTop() {
        return conversation.isPinned();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(V2TIMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public ConversationParams getParams() {
        return params;
    }

    public void setParams(ConversationParams params) {
        this.params = params;
    }

    private long time() {
        return lastMessage == null ? 0 : lastMessage.getTimestamp();
    }

    @Override
    public int compareTo(ConversationInfo other) {
        if (isTop() != other.isTop()) {
            return isTop() ? -1 : 1;
        }
        return Long.compare(other.time(), time());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConversationInfo && getConversationId().equals(((ConversationInfo) o).getConversationId());
    }

    @Override
    public int hashCode() {
        return getConversationId().hashCode();
    }
}
