package com.lordalia.chatproject.entity;

import java.io.Serializable;

/**
 * A pending reminder for the logged-in user; its id is sent back to api/user_info/remind once shown.
 */
public class RemindBean implements Serializable {
    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
