/*
 * Holds only the blocked user's MemberBean, exposed through one getter.
 */
package com.lordalia.chatproject.entity;

/**
 * A blacklisted user.
 */
public class HeiMingDanListBean {
    private MemberBean member;

    public MemberBean getMember() {
        return member;
    }
}
