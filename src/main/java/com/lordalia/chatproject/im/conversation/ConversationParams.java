package com.lordalia.chatproject.im.conversation;

/**
 * 会话对方的资料标记（来自 IM 用户资料的自定义字段），都是字符串，如 "0"/"1"
 */
public class ConversationParams {
    private String zaiXian;
    private String zhenren;
    private String dengji;
    private String chenghao;
    private String isVip;
    private String isKefu;
    private String level;
    private String online;

    public String getZaiXian() {
        return zaiXian;
    }

    public void setZaiXian(String zaiXian) {
        this.zaiXian = zaiXian;
    }

    public String getZhenren() {
        return zhenren;
    }

    public void setZhenren(String zhenren) {
        this.zhenren = zhenren;
    }

    public String getDengji() {
        return dengji;
    }

    public void setDengji(String dengji) {
        this.dengji = dengji;
    }

    public String getChenghao() {
        return chenghao;
    }

    public void setChenghao(String chenghao) {
        this.chenghao = chenghao;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getIsKefu() {
        return isKefu;
    }

    public void setIsKefu(String isKefu) {
        this.isKefu = isKefu;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }
}
