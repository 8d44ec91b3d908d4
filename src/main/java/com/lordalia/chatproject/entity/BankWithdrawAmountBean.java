package com.lordalia.chatproject.entity;

/**
 * The user's bound bank card (api GetMemberAd). An empty card_id means none is bound.
 */
public class BankWithdrawAmountBean {
    private int uid;
    private String card_id;//卡号
    private String cert_id;//身份证
    private String card_name;//姓名
    private String tel_no;//预留手机

    public int getUid() {
        return uid;
    }

    public String getCard_id() {
        return card_id;
    }

    public String getCert_id() {
        return cert_id;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getTel_no() {
        return tel_no;
    }
}
