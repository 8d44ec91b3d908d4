/*
 * Wraps a follower's MemberBean with a remark and a follow-back flag; only the flag is writable,
 * so a row can be updated in place.
 */
package com.lordalia.chatproject.entity;

/**
 * A follower. is_guanzhu 1 = I follow them back.
 */
public class GetFansBean {
    private MemberBean member;
    private String remark;
    private int is_guanzhu;

    public MemberBean getMember() {
        return member;
    }

    public String getRemark() {
        return remark;
    }

    public int getIs_guanzhu() {
        return is_guanzhu;
    }

    public void setIs_guanzhu(int is_guanzhu) {
        this.is_guanzhu = is_guanzhu;
    }
}
