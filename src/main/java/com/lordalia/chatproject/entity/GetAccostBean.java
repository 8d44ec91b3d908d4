package com.lordalia.chatproject.entity;

/**
 * A greeting (搭讪语). type 1 = text, 2 = voice (content is the url, content_time its length).
 */
public class GetAccostBean {
    private int id;
    private int type;
    private String content;
    private String content_time;
    private int status;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getContent_time() {
        return content_time;
    }

    public int getStatus() {
        return status;
    }
}
