package com.lordalia.chatproject.entity;

/**
 * A call room from api setRoomNumJob. inviteID, to_id and type are filled in locally after the
 * invite signal is sent.
 */
public class RoomBean {
    private String roomNum;
    private int money;
    private String inviteID;
    private int to_id;
    private int type;

    public String getRoomNum() {
        return roomNum;
    }

    public int getMoney() {
        return money;
    }

    public String getInviteID() {
        return inviteID;
    }

    public void setInviteID(String inviteID) {
        this.inviteID = inviteID;
    }

    public int getTo_id() {
        return to_id;
    }

    public void setTo_id(int to_id) {
        this.to_id = to_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "RoomBean{roomNum='" + roomNum + "', money=" + money + ", inviteID='" + inviteID
                + "', to_id=" + to_id + ", type=" + type + '}';
    }
}
