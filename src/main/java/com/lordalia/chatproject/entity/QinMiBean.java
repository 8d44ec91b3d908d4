/*
 * Holds one record linking two users, uid and uids, with timing values, a pin value, a delete
 * value for each side, a remark, a MemberBean in memberData, the last message as a nested
 * LastMsgBean, a message count and a close value. Every member is a private field with a plain
 * getter and setter and no logic. Callers fill it wholesale and read what they need.
 */
package com.lordalia.chatproject.entity;

public class QinMiBean {

    private int id;
    /**
     * uid and uids are two separate user IDs; each has its own delete value, uid_del and uids_del,
     * so one side's value can change without the other's.
     */
    private int uid;
    private int uids;
    /**
     * create_time and last_time are int, so any time value must fit in 32 bits; a value above
     * 2147483647 cannot be stored in these fields.
     */
    private int create_time;
    private String remark;
    private int last_time;
    /**
     * isPinned is an int, not a boolean, so callers compare it with a number; no value is checked
     * here.
     */
    private int isPinned;
    private int uid_del;
    private int uids_del;
    /**
     * memberData and lastMsg stay null until set, so readers must handle an entry that lacks
     * either.
     */
    private MemberBean memberData;
    private LastMsgBean lastMsg;
    private int msgCount;
    /**
     * close here is a double, unlike the String close in MemberChargeDTO, so the two values are
     * not interchangeable.
     */
    private double close;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUids() {
        return uids;
    }

    public void setUids(int uids) {
        this.uids = uids;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getLast_time() {
        return last_time;
    }

    public void setLast_time(int last_time) {
        this.last_time = last_time;
    }

    public int getIsPinned() {
        return isPinned;
    }

    public void setIsPinned(int isPinned) {
        this.isPinned = isPinned;
    }

    public int getUid_del() {
        return uid_del;
    }

    public void setUid_del(int uid_del) {
        this.uid_del = uid_del;
    }

    public int getUids_del() {
        return uids_del;
    }

    public void setUids_del(int uids_del) {
        this.uids_del = uids_del;
    }

    public MemberBean getMemberData() {
        return memberData;
    }

    public void setMemberData(MemberBean memberData) {
        this.memberData = memberData;
    }

    public LastMsgBean getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(LastMsgBean lastMsg) {
        this.lastMsg = lastMsg;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public double getClose() {
        return close;
    }

    public void setClose(double close) {
        this.close = close;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Static nested class, so it can be created and filled without a QinMiBean instance. It holds
     * one message's uid and to_uid, type, content, URL, gift values and status ints.
     */
    public static class LastMsgBean {

        private int id;
        private int uid;
        private int to_uid;
        /**
         * type is a String, so message kinds are compared as text; no set of allowed values is
         * fixed here.
         */
        private String type;
        private String content;
        private String url;
        private int g_id;
        private int g_num;
        /**
         * voiceTime is held as a String, not a number, so it is not parsed in this class.
         */
        private String voiceTime;
        private int cid;
        private int sexType;
        /**
         * gift_uid is a String while uid, to_uid and beneficiary_id are ints, so comparing them
         * needs a conversion.
         */
        private String gift_uid;
        private String remarks;
        private int beneficiary_id;
        private int noid;
        /**
         * is_revoked and is_type are ints rather than booleans; their allowed values are not
         * enforced here.
         */
        private int is_revoked;
        private int is_type;
        private int time;

        /**
         * sms_status, gift_img and gift_svg sit apart from the gift fields above but are plain
         * values like the rest, read and written only through accessors.
         */
        private int sms_status;
        private String gift_img;
        private String gift_svg;
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getTo_uid() {
            return to_uid;
        }

        public void setTo_uid(int to_uid) {
            this.to_uid = to_uid;
        }


        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getG_id() {
            return g_id;
        }

        public void setG_id(int g_id) {
            this.g_id = g_id;
        }

        public int getG_num() {
            return g_num;
        }

        public void setG_num(int g_num) {
            this.g_num = g_num;
        }

        public String getVoiceTime() {
            return voiceTime;
        }

        public void setVoiceTime(String voiceTime) {
            this.voiceTime = voiceTime;
        }
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public int getSexType() {
            return sexType;
        }

        public void setSexType(int sexType) {
            this.sexType = sexType;
        }

        public String getGift_uid() {
            return gift_uid;
        }

        public void setGift_uid(String gift_uid) {
            this.gift_uid = gift_uid;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getBeneficiary_id() {
            return beneficiary_id;
        }

        public void setBeneficiary_id(int beneficiary_id) {
            this.beneficiary_id = beneficiary_id;
        }

        public int getNoid() {
            return noid;
        }

        public void setNoid(int noid) {
            this.noid = noid;
        }

        public int getSms_status() {
            return sms_status;
        }

        public void setSms_status(int sms_status) {
            this.sms_status = sms_status;
        }

        public int getIs_revoked() {
            return is_revoked;
        }

        public void setIs_revoked(int is_revoked) {
            this.is_revoked = is_revoked;
        }

        public int getIs_type() {
            return is_type;
        }

        public void setIs_type(int is_type) {
            this.is_type = is_type;
        }

        public String getGift_img() {
            return gift_img;
        }

        public void setGift_img(String gift_img) {
            this.gift_img = gift_img;
        }

        public String getGift_svg() {
            return gift_svg;
        }

        public void setGift_svg(String gift_svg) {
            this.gift_svg = gift_svg;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }
    }
}
