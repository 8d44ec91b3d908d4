/*
 * Plain holder for one call participant's id, name and avatar.
 */
package com.lordalia.chatproject.call.view;

/**
 * 通话中的一方。
 */
public class CallingUserModel {
    public String userId;
    public String userName;
    public String userAvatar;
}
