package com.lordalia.chatproject.entity;

/**
 * A coin package (api RechargeMeal). Only packages with an empty product_id are offered.
 */
public class RechargeMealBean {
    private int id;
    private String price;
    private int coins;
    private int give;//赠送金币
    private String product_id;

    public int getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public int getCoins() {
        return coins;
    }

    public int getGive() {
        return give;
    }

    public String getProduct_id() {
        return product_id;
    }
}
