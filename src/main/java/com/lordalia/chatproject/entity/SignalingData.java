/*
 * Holds one signalling message as a mutable bean whose getters and setters store and return values
 * unchanged, with no validation. Fields that are never set stay 0, null or false.
 */
package com.lordalia.chatproject.entity;

import java.util.List;

/**
 * 信令数据类
 */
public class SignalingData {

    private int actionType;
    private int businessID;
    private String data;
    private String groupID;
    private String inviteID;
    /**
     * setInviteeList keeps the caller's list reference, so later changes to that list show through
     * getInviteeList, and a null stays null rather than becoming an empty list.
     */
    private List<String> inviteeList;
    private String inviter;
    private boolean onlineUserOnly;
    /**
     * No unit or range is enforced, so 0 is both the default and a value a caller can set.
     */
    private int timeout;
    /**
     * With no other constructor declared, this matches the one Java would supply. It keeps a
     * no-arg constructor available even if a constructor with parameters is added later.
     */
    public SignalingData(){}
    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getBusinessID() {
        return businessID;
    }

    public void setBusinessID(int businessID) {
        this.businessID = businessID;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getInviteID() {
        return inviteID;
    }

    public void setInviteID(String inviteID) {
        this.inviteID = inviteID;
    }

    public List<String> getInviteeList() {
        return inviteeList;
    }

    public void setInviteeList(List<String> inviteeList) {
        this.inviteeList = inviteeList;
    }

    public String getInviter() {
        return inviter;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public boolean isOnlineUserOnly() {
        return onlineUserOnly;
    }

    public void setOnlineUserOnly(boolean onlineUserOnly) {
        this.onlineUserOnly = onlineUserOnly;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
