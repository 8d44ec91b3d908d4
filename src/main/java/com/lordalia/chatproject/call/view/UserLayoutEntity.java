/*
 * Plain holder tying a user id to its CallingUserModel and the UserLayout showing it.
 */
package com.lordalia.chatproject.call.view;

public class UserLayoutEntity {
    public String userId = "";
    public CallingUserModel userModel;
    public UserLayout layout;
}
