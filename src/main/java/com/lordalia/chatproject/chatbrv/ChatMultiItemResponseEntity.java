/*
 * Holds the data part of the server reply to a sent chat message, as the type parameter of
 * BasicResponse in ChatImpl.sendMsg. It is a plain set of fields with getters and setters and no
 * logic of its own. ChatImpl's success handler receives it but reads none of its fields, so
 * changes here do not affect that send path.
 */
package com.lordalia.chatproject.chatbrv;

import com.lordalia.chatproject.entity.MemberLevelBean;
import com.lordalia.chatproject.entity.MemberPrivacyBean;

public class ChatMultiItemResponseEntity {
  private double close;
  /**
   * Both ids in this reply are kept as strings.
   */
  private String to_uid;
  private String id;
  private boolean ad;
  /**
   * remark and remarks are two separate fields with their own accessors; setting one leaves the
   * other unchanged.
   */
  private String remark;
  private int msgCount;
  /**
   * Holds a MemberLevelBean object, not a plain name string.
   */
  private MemberLevelBean levelName;
  private MemberPrivacyBean privacy;
  private String shezha;
  private String remarks;
  private int cid;
  private String beneficiary_id;
  public double getClose() {
    return close;
  }

  public void setClose(double close) {
    this.close = close;
  }

  public String getRemarks() {
    return remarks;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public String getTo_uid() {
    return to_uid;
  }

  public void setTo_uid(String to_uid) {
    this.to_uid = to_uid;
  }

  public String getBeneficiary_id() {
    return beneficiary_id;
  }

  public void setBeneficiary_id(String beneficiary_id) {
    this.beneficiary_id = beneficiary_id;
  }

  public int getCid() {
    return cid;
  }

  public void setCid(int cid) {
    this.cid = cid;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public boolean isAd() {
    return ad;
  }

  public void setAd(boolean ad) {
    this.ad = ad;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public int getMsgCount() {
    return msgCount;
  }

  public void setMsgCount(int msgCount) {
    this.msgCount = msgCount;
  }

  public MemberLevelBean getLevelName() {
    return levelName;
  }

  public void setLevelName(MemberLevelBean levelName) {
    this.levelName = levelName;
  }

  public MemberPrivacyBean getPrivacy() {
    return privacy;
  }

  public void setPrivacy(MemberPrivacyBean privacy) {
    this.privacy = privacy;
  }

  public String getShezha() {
    return shezha;
  }

  public void setShezha(String shezha) {
    this.shezha = shezha;
  }
}
