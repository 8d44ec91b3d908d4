/*
 * Read-only pair of a friend's MemberBean and a remark; there are no setters.
 */
package com.lordalia.chatproject.entity;

/**
 * A friend (mutual follow).
 */
public class GetFriendsBean {
    private MemberBean member;
    private String remark;

    public MemberBean getMember() {
        return member;
    }

    public String getRemark() {
        return remark;
    }
}
