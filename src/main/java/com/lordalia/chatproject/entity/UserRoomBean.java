package com.lordalia.chatproject.entity;

/**
 * Answer type of api getUserRoom; no caller reads a field of it.
 */
public class UserRoomBean {
}
