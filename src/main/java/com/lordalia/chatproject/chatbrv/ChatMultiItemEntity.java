/*
 * Chat list row model that extends SmsBean with what a chat adapter needs, and through
 * MultiItemEntity.getItemType tells a BaseRecyclerViewAdapterHelper multi-type adapter which
 * layout to use. ChatImpl sets itemType to SEND and itemStatus to STATUS_LOADING when it builds an
 * outgoing message.
 */
package com.lordalia.chatproject.chatbrv;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lordalia.chatproject.entity.MemberBean;
import com.lordalia.chatproject.entity.SmsBean;

public class ChatMultiItemEntity extends SmsBean implements MultiItemEntity {
  @Deprecated
  public static final int HEAD = 0;
  /* 发送时的加载状态*/
  public static final int STATUS_LOADING = 1;
  /**
   * STATUS_SUCCESS is also the initial itemStatus, so an entity shows no loading state unless one
   * is set.
   */
  public static final int STATUS_SUCCESS = 0;
  public static final int STATUS_FAILED = 2;
  /**
   * Row type values for itemType; they share numbers with the status constants, but the two sets
   * live in different fields.
   */
  public static final int SEND = 1;
  public static final int RECEIVE = 2;
  public static final int RECEIVE_HINT = 3;
  public static final int EMPTY = 4;
  public static final int VOICE_STATUS_STOP = 0;
  public static final int VOICE_STATUS_PLAY = 1;
  private MemberBean member;
  private int itemType;
  private String remark;
  private String v2MsgId;
  private boolean isRead;
  private int accost;

  /**
   * 语音消息的播放状态，取值 VOICE_STATUS_STOP / VOICE_STATUS_PLAY
   */
  int voiceStatus;

  public int getVoiceStatus() {
    return voiceStatus;
  }

  public void setVoiceStatus(int voiceStatus) {
    this.voiceStatus = voiceStatus;
  }

  public String getV2MsgId() {
    return v2MsgId;
  }

  public void setV2MsgId(String v2MsgId) {
    this.v2MsgId = v2MsgId;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  private int itemStatus = STATUS_SUCCESS;

  public int getItemStatus() {
    return itemStatus;
  }

  public void setItemStatus(int itemStatus) {
    this.itemStatus = itemStatus;
  }

  public boolean isRead() {
    return isRead;
  }

  public void setRead(boolean read) {
    isRead = read;
  }

  /**
   * Returns an int flag, 0 by default, set through setLocalMsg.
   */
  public int isLocalMsg() {
    return isLocalMsg;
  }

  public void setLocalMsg(int localMsg) {
    isLocalMsg = localMsg;
  }

  private int isLocalMsg = 0;

  public void setItemType(int itemType) {
    this.itemType = itemType;
  }

  /**
   * Read by the multi-type adapter to choose the row layout for this message.
   */
  public int getItemType() {
    return itemType;
  }


  public MemberBean getMember() {
    return member;
  }

  public void setMember(MemberBean member) {
    this.member = member;
  }

  public int getAccost() {
    return accost;
  }

  public void setAccost(int accost) {
    this.accost = accost;
  }
}
