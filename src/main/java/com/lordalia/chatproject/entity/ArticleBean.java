/*
 * Holds one article record as plain state: five private fields, each read and written through its
 * own getter and setter, with no checks or conversion in between.
 */
package com.lordalia.chatproject.entity;

/**
 * An article / agreement text (api getArticle, getArticleContent). content is HTML.
 */
public class ArticleBean {
    private int id;
    private String title;
    private String content;
    private String img;
    /**
     * Kept as a string, not a number, so the time reaches callers exactly as stored and is never
     * parsed here.
     */
    private String create_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
