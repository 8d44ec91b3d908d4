/*
 * Data record for one chat message: its content and media fields, gift fields, sender profile and
 * counters, all reached through plain accessors. uids, create_time, msgCount and is_kefu have
 * setters but no getters, so inside this class they can only be written. accost is the reverse: it
 * has a getter and no setter. The getter for localMsg is named isLocalMsg but returns the int
 * code.
 */
package com.lordalia.chatproject.chatbrv;

import com.lordalia.chatproject.entity.MemberBean;

/**
 * IM 消息内容：以 Gson JSON 作为自定义消息的数据发送，接收方和会话列表按这些字段名读取
 */
public class ChatIMEntity {
    /**
     * 消息 id（服务端）
     */
    private String id;
    /**
     * 接收方用户 id
     */
    private int to_id;
    /**
     * 会话 id，0 = 无会话（接收方丢弃，历史里显示为 -1）
     */
    private int cid;
    private int type;
    private String content;
    private int isRevoked;
    private String url;
    /**
     * 发送时间（秒）
     */
    private int time;
    /**
     * 语音时长（整秒）
     */
    private String voiceTime;
    private String gift_img;
    private String gift_svg;
    private int g_num;
    private int g_id;
    private int status;
    private String gift_uid;
    private String remarks;
    private String beneficiary_id;
    /**
     * 发送方用户 id，不能为空（接收方 Integer.parseInt）
     */
    private String uid;
    private String nick;
    private String avatar;
    /**
     * Serialized as a nested object, so a whole MemberBean travels inside each message.
     */
    private MemberBean memberData;
    private String uids;
    private int create_time;
    private int msgCount;
    private int is_kefu;
    /**
     * 1 = 有广告只插入本地；2 = 本地插入的打招呼消息
     */
    private int localMsg;
    private int accost;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTo_id() {
        return to_id;
    }

    public void setTo_id(int to_id) {
        this.to_id = to_id;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsRevoked() {
        return isRevoked;
    }

    public void setIsRevoked(int isRevoked) {
        this.isRevoked = isRevoked;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTime() {
        return time;
    }

    /**
     * Takes seconds as an int, which can hold values up to 2,147,483,647.
     */
    public void setTime(int time) {
        this.time = time;
    }

    public String getVoiceTime() {
        return voiceTime;
    }

    /**
     * Held as a String even though it counts whole seconds, so callers must convert it before
     * doing arithmetic.
     */
    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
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

    public int getG_num() {
        return g_num;
    }

    public void setG_num(int g_num) {
        this.g_num = g_num;
    }

    public int getG_id() {
        return g_id;
    }

    public void setG_id(int g_id) {
        this.g_id = g_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getBeneficiary_id() {
        return beneficiary_id;
    }

    public void setBeneficiary_id(String beneficiary_id) {
        this.beneficiary_id = beneficiary_id;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Must not be left null: the receiver runs Integer.parseInt on it, and that throws for null or
     * for text that is not digits.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public MemberBean getMemberData() {
        return memberData;
    }

    public void setMemberData(MemberBean memberData) {
        this.memberData = memberData;
    }

    /**
     * This setter and the three after it have no matching getters, so these values can be read
     * back only through serialization or reflection.
     */
    public void setUids(String uids) {
        this.uids = uids;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public void setIs_kefu(int is_kefu) {
        this.is_kefu = is_kefu;
    }

    /**
     * Returns the int code despite the is prefix: 1 or 2 as described on the field, or 0 when it
     * was never set.
     */
    public int isLocalMsg() {
        return localMsg;
    }

    public void setLocalMsg(int localMsg) {
        this.localMsg = localMsg;
    }

    /**
     * No setter pairs with this getter, so the value can only be filled in field by field, as when
     * the object is parsed from JSON.
     */
    public int getAccost() {
        return accost;
    }
}
