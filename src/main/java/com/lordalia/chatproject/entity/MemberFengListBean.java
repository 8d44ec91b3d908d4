package com.lordalia.chatproject.entity;

/**
 * A banned account in the public ban list. fTime is seconds as text.
 */
public class MemberFengListBean {
    private String user_id;
    private String fTime;
    private String fContent;

    public String getUser_id() {
        return user_id;
    }

    public String getFTime() {
        return fTime;
    }

    public String getFContent() {
        return fContent;
    }
}
