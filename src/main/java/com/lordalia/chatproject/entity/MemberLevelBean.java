package com.lordalia.chatproject.entity;

import java.io.Serializable;

/**
 * A level title: level is text such as "Lv5" (callers strip the non-digits), name is the title.
 * Serializable because MemberBean holds it.
 */
public class MemberLevelBean implements Serializable {
    private String level;
    private String name;

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }
}
