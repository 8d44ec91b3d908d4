package com.lordalia.chatproject.entity;

/**
 * A quick phrase in the chat. type 1 = preset (cannot be deleted), 2 = the user's own.
 */
public class CommonWordBean {
    private int id;
    private String name;
    private int type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
