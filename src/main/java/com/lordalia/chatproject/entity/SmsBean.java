/*
 * Holds one message as a flat record in which every field has a getter and a setter, and no method
 * checks or converts a value. Because Gson serialises it field by field, renaming, adding or
 * removing a field changes the JSON sent to the server. With Gson's default settings a null string
 * field is left out of that JSON, while an int field is always written, as 0 when unset.
 */
package com.lordalia.chatproject.entity;

/**
 * One chat message as the server stores it (api/tencent_im/sendmsg, getSmsList). The field names
 * are the JSON keys, because ServerApi.sendMsg serialises the whole ChatMultiItemEntity with Gson.
 * Times are in seconds.
 */
public class SmsBean {

    /**
     * id is text, while uid and to_uid are ints that read 0 when unset.
     */
    private String id;
    private int uid;
    private int to_uid;
    private int cid;//会话 id, 0 = none
    /**
     * type is a bare int code; nothing in this class ties it to which of the other fields are
     * filled.
     */
    private int type;
    private String content;
    /**
     * An int flag rather than a boolean, so it is written to JSON as a number.
     */
    private int isRevoked;
    private String url;
    private int time;
    private String voiceTime;
    /**
     * gift_img and gift_svg are strings while g_num and g_id are ints, so unset gift fields
     * serialise differently: the strings are omitted when null, the ints are sent as 0.
     */
    private String gift_img;
    private String gift_svg;
    private int g_num;
    private int g_id;
    /**
     * sms_status, like is_type, is an int code whose values are not defined here.
     */
    private int sms_status;
    /**
     * gift_uid and beneficiary_id are strings even though uid and to_uid are ints, so comparing
     * them needs a conversion on one side.
     */
    private String gift_uid;
    private String remarks;
    private String beneficiary_id;
    private int is_type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public void setTime(int time) {
        this.time = time;
    }

    public String getVoiceTime() {
        return voiceTime;
    }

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

    public int getSms_status() {
        return sms_status;
    }

    public void setSms_status(int sms_status) {
        this.sms_status = sms_status;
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

    public int getIs_type() {
        return is_type;
    }

    public void setIs_type(int is_type) {
        this.is_type = is_type;
    }
}
