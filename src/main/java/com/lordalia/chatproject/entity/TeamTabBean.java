package com.lordalia.chatproject.entity;

/**
 * A date filter tab of the team pages: id is the wallet type sent to the server ("" = custom).
 */
public class TeamTabBean {
    private String id;
    private String name;

    public TeamTabBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
