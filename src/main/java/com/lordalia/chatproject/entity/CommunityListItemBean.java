/*
 * Carries one post together with its author's MemberBean. Every field has a getter, but only
 * thumbs and gift_log have setters, so a list can flip the like or greeting state of a post in
 * place while the rest stays as received.
 */
package com.lordalia.chatproject.entity;

/**
 * A community post (api getDynamicList). img is a comma separated list of image/video urls.
 */
public class CommunityListItemBean {
    private int id;
    private int uid;
    private String title;
    /**
     * Kept as one string; splitting it on commas into single urls is left to the caller.
     */
    private String img;
    private int create_time;//seconds
    private int thumbs;//1 = liked by me
    private int gift_log;//0 = 未搭讪
    private MemberBean member;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getThumbs() {
        return thumbs;
    }

    public void setThumbs(int thumbs) {
        this.thumbs = thumbs;
    }

    public int getGift_log() {
        return gift_log;
    }

    public void setGift_log(int gift_log) {
        this.gift_log = gift_log;
    }

    public MemberBean getMember() {
        return member;
    }
}
