/*
 * Mutable bundle of values that describes one message to send or one tapped item. It holds the
 * type and content, the media URL and voice length, the gift fields, the sender uid, the send time
 * and a free-form extraData string. Every field has a plain getter and setter, and toString prints
 * all of them on one line.
 */
package com.lordalia.chatproject.chatbrv;

/**
 * 一条消息或一次点击的参数
 */
public class ChatParams {
    /**
     * 消息类型，见 ChatType
     */
    private int type;
    private String content;
    private String url;
    /**
     * 语音时长（整秒），"" = 无
     */
    private String voiceTime;
    private int giftId;
    private String giftImage;
    private String giftSvga;
    private int giftNum;
    /**
     * 发送方用户 id
     */
    private String uid;
    /**
     * 发送时间（秒），用于两分钟内撤回
     */
    private int time;
    /**
     * 附加数据：列表位置、撤回用的 JSON {msgId,v2MsgId,isLocalMsg,index} 或投诉 is_type
     */
    private String extraData;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(String voiceTime) {
        this.voiceTime = voiceTime;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public String getGiftSvga() {
        return giftSvga;
    }

    public void setGiftSvga(String giftSvga) {
        this.giftSvga = giftSvga;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getTime() {
        return time;
    }

    /**
     * Seconds, not milliseconds, because the two-minute recall check counts in seconds: a message
     * with time 1000 can be recalled until 1120.
     */
    public void setTime(int time) {
        this.time = time;
    }

    public String getExtraData() {
        return extraData;
    }

    /**
     * The format depends on which caller filled it, so a reader has to know the case before
     * parsing the string.
     */
    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    @Override
    public String toString() {
        // Prints every field as is, with null strings shown as "null" and extraData unparsed.
        return "ChatParams{type=" + type + ", content=" + content + ", url=" + url + ", voiceTime=" + voiceTime
                + ", giftId=" + giftId + ", giftImage=" + giftImage + ", giftSvga=" + giftSvga + ", giftNum=" + giftNum
                + ", uid=" + uid + ", time=" + time + ", extraData=" + extraData + "}";
    }
}
