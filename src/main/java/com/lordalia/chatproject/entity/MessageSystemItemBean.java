package com.lordalia.chatproject.entity;

/**
 * A system notice in the message list. create_time is seconds as text.
 */
public class MessageSystemItemBean {
    private String content;
    private String create_time;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
