package com.lordalia.chatproject.entity;

/**
 * An animated emoji: sent as a type 1 message with img as url and "[name]" as text.
 */
public class AnimEmojiBean {
    private String name;
    private String img;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
