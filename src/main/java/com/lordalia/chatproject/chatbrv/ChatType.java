/*
 * Integer codes for the message type stored in a chat entity's type; ChatImpl switches on
 * PicVideo, Voice and Gift, so each value must stay unique as a case label.
 */
package com.lordalia.chatproject.chatbrv;

public class ChatType {
  public static final int EMPTY = -1;
  public static final int TEXT = 0;
  public static final int PicVideo = 1;
  public static final int Voice = 2;
  public static final int Gift = 3;
  public static final int VoiceCall = 4;
  public static final int VideoCall = 5;
  public static final int MoneyHint = 6;
  public static final int Warning = 7;
  public static final int HeadClick = 10;
  public static final int SendClick = 11;
  public static final int TouSu = 20;


}
