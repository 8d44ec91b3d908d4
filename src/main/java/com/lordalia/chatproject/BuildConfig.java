package com.lordalia.chatproject;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.chat";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Pro";
  public static final int VERSION_CODE = 15;
  public static final String VERSION_NAME = "1.1.5";
  public static final String BASE_URL = "https://api.chat.example";
  public static final boolean ISDEBUG = false;
  public static final int QuDao_Type = 0;
}
