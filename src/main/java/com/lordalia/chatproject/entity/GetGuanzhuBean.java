/*
 * Read-only pair of a followed user's MemberBean and a remark, with no setters.
 */
package com.lordalia.chatproject.entity;

/**
 * A user I follow.
 */
public class GetGuanzhuBean {
    private MemberBean member;
    private String remark;

    public MemberBean getMember() {
        return member;
    }

    public String getRemark() {
        return remark;
    }
}
