/*
 * Plain holder for three integer counters, foot, like and zengjia, each set and read without
 * checks; all start at 0.
 */
package com.lordalia.chatproject.entity;

/**
 * 收藏相关数据
 */
public class UserInfoCenter {
    private int foot;
    private int like;
    private int zengjia;

    public int getFoot() {
        return foot;
    }

    public void setFoot(int foot) {
        this.foot = foot;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getZengjia() {
        return zengjia;
    }

    public void setZengjia(int zengjia) {
        this.zengjia = zengjia;
    }
}
