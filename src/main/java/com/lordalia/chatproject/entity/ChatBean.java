package com.lordalia.chatproject.entity;

/**
 * Conversation list answer (api getChatList). Only the row type DataDTO is read by the adapters.
 */
public class ChatBean {

    /**
     * One conversation row: the partner, the last message and the unread count.
     */
    public static class DataDTO {
        private MemberBean memberData;
        private String remark;
        private int msgCount;
        private int isPinned;
        private Long create_time;
        private LastMsgDTO lastMsg;

        public MemberBean getMemberData() {
            return memberData;
        }

        public String getRemark() {
            return remark;
        }

        public int getMsgCount() {
            return msgCount;
        }

        public int getIsPinned() {
            return isPinned;
        }

        public Long getCreate_time() {
            return create_time;
        }

        public LastMsgDTO getLastMsg() {
            return lastMsg;
        }
    }

    public static class LastMsgDTO {
        private String content;
        private int time;//seconds

        public String getContent() {
            return content;
        }

        public int getTime() {
            return time;
        }
    }
}
