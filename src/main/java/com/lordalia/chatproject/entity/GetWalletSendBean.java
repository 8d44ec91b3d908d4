package com.lordalia.chatproject.entity;

/**
 * A wallet record. status 2 = expense; send_type 1 = 金币, 2 = 积分, else 赠送金币.
 * create_time is seconds as text.
 */
public class GetWalletSendBean {
    private String content;
    private int status;
    private String price;
    private int send_type;
    private String balance;
    private String create_time;

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public String getPrice() {
        return price;
    }

    public int getSend_type() {
        return send_type;
    }

    public String getBalance() {
        return balance;
    }

    public String getCreate_time() {
        return create_time;
    }
}
