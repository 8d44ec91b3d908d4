/*
 * A plain data holder for one member's record: integer IDs and values for chat, voice and video, a
 * close string, and the wx_account, wx_status and wx_time group. It has no logic; each field is
 * read and written only through its matching getter and setter.
 */
package com.lordalia.chatproject.entity;

public class MemberChargeDTO {

    private int id;
    private int uid;
    private int chat;
    /**
     * is_voice and voice, and likewise is_video and video, are separate ints; nothing here ties
     * one to the other, so any rule linking them lives with callers.
     */
    private int is_voice;
    private int voice;
    private int is_video;
    private int video;
    /**
     * close and wx_time are kept as String, not as a number or date, so no parsing or range check
     * happens in this class.
     */
    private String close;
    private String wx_account;
    private int wx_status;
    private String wx_time;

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

    public int getChat() {
        return chat;
    }

    public void setChat(int chat) {
        this.chat = chat;
    }

    public int getIs_voice() {
        return is_voice;
    }

    public void setIs_voice(int is_voice) {
        this.is_voice = is_voice;
    }

    public int getVoice() {
        return voice;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    public int getVideo() {
        return video;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public String getWx_account() {
        return wx_account;
    }

    public void setWx_account(String wx_account) {
        this.wx_account = wx_account;
    }

    public int getWx_status() {
        return wx_status;
    }

    public void setWx_status(int wx_status) {
        this.wx_status = wx_status;
    }

    public String getWx_time() {
        return wx_time;
    }

    public void setWx_time(String wx_time) {
        this.wx_time = wx_time;
    }
}
