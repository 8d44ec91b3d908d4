package com.lordalia.chatproject.entity;

/**
 * A visit to my profile: uid is the visitor, create_time in seconds.
 */
public class GetFootprintBean {
    private int uid;
    private long create_time;
    private String remark;
    private MemberBean member;

    public int getUid() {
        return uid;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getRemark() {
        return remark;
    }

    public MemberBean getMember() {
        return member;
    }
}
