package com.lordalia.chatproject.entity.chat;

/**
 * The sender of an IMessage.
 */
public interface IUser {
    String getName();

    String getId();
}
