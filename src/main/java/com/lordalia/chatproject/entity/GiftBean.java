package com.lordalia.chatproject.entity;

/**
 * A gift from api getGift. giftNum and selected are local: the gift dialog writes the chosen count
 * and the selection onto the bean.
 */
public class GiftBean {
    private int id;
    private String name;
    private String img;
    private String svg;//动画
    private String price;
    private int giftNum;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getSvg() {
        return svg;
    }

    public String getPrice() {
        return price;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
