package com.lordalia.chatproject.entity.chat;

/**
 * A chat message as ChatMessage exposes it.
 */
public interface IMessage {
    String getId();

    IUser getUser();

    String getTime();

    int getType();
}
