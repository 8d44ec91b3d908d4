/*
 * Holds one member's privacy settings as int fields, keyed by its own id and the member's uid. It
 * is Serializable so it can be passed in a Bundle or Intent extra. Getters and setters only copy
 * values and check no range.
 */
package com.lordalia.chatproject.entity;

import java.io.Serializable;

public class MemberPrivacyBean implements Serializable  {
    private int id;
    private int uid;
    /**
     * Each of the six settings from position to hometown is a bare int; the values they may take
     * are not defined or enforced here.
     */
    private int position;//定位
    private int guard;//守护
    private int on_line;//在线
    private int gift;//礼物
    private int level;//等级
    private int hometown;//家乡
    @Override
    public String toString() {
        // The label printed is GetPrivacy, not the class name, so searches through logged output
        // must use that text.
        return "GetPrivacy{" +
                "id=" + id +
                ", uid=" + uid +
                ", position=" + position +
                ", guard=" + guard +
                ", on_line=" + on_line +
                ", gift=" + gift +
                ", level=" + level +
                ", hometown=" + hometown +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getGuard() {
        return guard;
    }

    public void setGuard(int guard) {
        this.guard = guard;
    }

    public int getOn_line() {
        return on_line;
    }

    public void setOn_line(int on_line) {
        this.on_line = on_line;
    }

    public int getGift() {
        return gift;
    }

    public void setGift(int gift) {
        this.gift = gift;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getHometown() {
        return hometown;
    }

    public void setHometown(int hometown) {
        this.hometown = hometown;
    }
}
