package com.lordalia.chatproject.entity;

/**
 * Login answer. The token is stored as "uid" and sent as uid with every later request.
 */
public class UserBean {
    private String token;

    public String getToken() {
        return token;
    }
}
