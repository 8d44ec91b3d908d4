/*
 * One album photo. id and img can be read and written, while uid, status and create_time have only
 * setters, so they can be filled in but are never read back through this class.
 */
package com.lordalia.chatproject.entity;

/**
 * One photo of a user's album. create_time is in seconds.
 */
public class MemberImageBean {
    private int id;
    private int uid;
    private String img;
    private int status;
    private long create_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
