package com.lordalia.chatproject.entity;

/**
 * A binding application I made. dmember is the other party, img a comma separated list, status
 * 0/1/2 as SelfBindListAdapter shows them.
 */
public class SelfBindListBean {
    private MemberBean dmember;
    private String content;
    private String img;
    private String j_content;//备注
    private int status;

    public MemberBean getDmember() {
        return dmember;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getJ_content() {
        return j_content;
    }

    public int getStatus() {
        return status;
    }
}
