package com.lordalia.chatproject.entity;

/**
 * A withdrawal record. status 1, 2, 3 are the states TiXianMingXiAdapter shows; create_time in
 * seconds.
 */
public class GetWithdrawalBean {
    private int status;
    private String price;
    private long create_time;

    public int getStatus() {
        return status;
    }

    public String getPrice() {
        return price;
    }

    public long getCreate_time() {
        return create_time;
    }
}
