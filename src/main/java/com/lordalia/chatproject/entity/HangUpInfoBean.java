/*
 * A plain holder of four strings: two user IDs, a user name and a room ID, each read and written
 * through its getter and setter.
 */
package com.lordalia.chatproject.entity;

public class HangUpInfoBean {
    /**
     * Fields have package access, so other classes in the entity package can read them without the
     * accessors.
     */
    String  userIdMan;
    String  userIdWoMan;

    public String getUserNameWoMan() {
        return userNameWoMan;
    }

    public void setUserNameWoMan(String userNameWoMan) {
        this.userNameWoMan = userNameWoMan;
    }

    String userNameWoMan;
    String  roomId;

    public String getUserIdMan() {
        return userIdMan;
    }

    public void setUserIdMan(String userIdMan) {
        this.userIdMan = userIdMan;
    }

    public String getUserIdWoMan() {
        return userIdWoMan;
    }

    public void setUserIdWoMan(String userIdWoMan) {
        this.userIdWoMan = userIdWoMan;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
