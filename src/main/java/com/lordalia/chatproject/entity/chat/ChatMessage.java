/*
 * Implements IMessage with a string id, a string type and a nested User; getTime returns null and
 * getType returns 0 for every instance, so the type field is not read.
 */
package com.lordalia.chatproject.entity.chat;

public class ChatMessage implements IMessage {
    String id;
    String type;
    User user;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public IUser getUser() {
        return user;
    }

    @Override
    public String getTime() {
        return null;
    }

    @Override
    public int getType() {
       return  0;
    }

    /**
     * Same-package IUser whose id and name are assigned directly to its package-private fields.
     */
    static class User implements IUser {
        String id;
        String name;

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getId() {
            return id;
        }
    }
}
