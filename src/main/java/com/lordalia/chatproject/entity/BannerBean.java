package com.lordalia.chatproject.entity;

/**
 * A home banner. url holds an article id as text; the click opens that article.
 */
public class BannerBean {
    private String img;
    private String url;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
