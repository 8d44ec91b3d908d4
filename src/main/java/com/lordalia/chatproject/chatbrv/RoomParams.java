/*
 * Parcelable carrier for call room data: the calling and called members, a money amount, invite
 * details, room and user ids, a type, and the other user's head and name. writeToParcel, the
 * Parcel constructor and readFromParcel each handle the same twelve fields in the same order. A
 * Parcel holds values in sequence with no field names, so that order is what keeps reads aligned
 * with writes.
 */
package com.lordalia.chatproject.chatbrv;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordalia.chatproject.entity.MemberBean;

public class RoomParams implements Parcelable {
  private MemberBean caller;
  private MemberBean called;
  private int money;
  /**
   * True for instances made with the no-arg constructor; a parcelled copy keeps whatever value was
   * written.
   */
  private boolean isOwnInvite = true;
  private String inviteID;
  private int roomId;
  private int userId;
  private int type;
  private int toId;
  private String toUserHead;
  private String toUserName;
  private String strRoomId;

  public MemberBean getCaller() {
    return caller;
  }

  public void setCaller(MemberBean caller) {
    this.caller = caller;
  }

  public MemberBean getCalled() {
    return called;
  }

  public void setCalled(MemberBean called) {
    this.called = called;
  }

  public int getMoney() {
    return money;
  }

  public void setMoney(int money) {
    this.money = money;
  }

  public RoomParams() {
  }


  /**
   * Android uses CREATOR to rebuild instances from a parcel and to allocate typed arrays; it
   * delegates to the Parcel constructor.
   */
  public static final Creator<RoomParams> CREATOR = new Creator<RoomParams>() {
    @Override
    public RoomParams createFromParcel(Parcel in) {
      return new RoomParams(in);
    }

    @Override
    public RoomParams[] newArray(int size) {
      return new RoomParams[size];
    }
  };

  /**
   * Reads in exactly the order writeToParcel writes. If an int is added after toId, for example,
   * it must be written and read after toId here and in readFromParcel, or toUserHead and every
   * later string are read from the wrong position.
   */
  protected RoomParams(Parcel in) {
    // The members travel as Serializable, so MemberBean must implement Serializable for the write
    // and this cast to work.
    caller = (MemberBean) in.readSerializable();
    called = (MemberBean) in.readSerializable();
    money = in.readInt();
    // The boolean is stored as one byte, 1 for true and 0 for false; any nonzero byte reads back
    // as true.
    isOwnInvite = in.readByte() != 0;
    inviteID = in.readString();
    roomId = in.readInt();
    userId=in.readInt();
    type = in.readInt();
    toId = in.readInt();
    toUserHead = in.readString();
    toUserName = in.readString();
    strRoomId = in.readString();
  }

  public boolean isOwnInvite() {
    return isOwnInvite;
  }

  public void setOwnInvite(boolean ownInvite) {
    isOwnInvite = ownInvite;
  }

  public String getInviteID() {
    return inviteID;
  }

  public void setInviteID(String inviteID) {
    this.inviteID = inviteID;
  }


  public int getRoomId() {
    return roomId;
  }

  public void setRoomId(int roomId) {
    this.roomId = roomId;
  }

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getToId() {
    return toId;
  }

  public void setToId(int toId) {
    this.toId = toId;
  }

  public String getToUserHead() {
    return toUserHead;
  }

  public void setToUserHead(String toUserHead) {
    this.toUserHead = toUserHead;
  }

  public String getToUserName() {
    return toUserName;
  }

  public void setToUserName(String toUserName) {
    this.toUserName = toUserName;
  }

  public String getStrRoomId() {
    return strRoomId;
  }

  public void setStrRoomId(String strRoomId) {
    this.strRoomId = strRoomId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(caller);
    dest.writeSerializable(called);
    dest.writeInt(money);
    dest.writeByte((byte) (isOwnInvite ? 1 : 0));
    dest.writeString(inviteID);
    dest.writeInt(roomId);
    dest.writeInt(userId);
    dest.writeInt(type);
    dest.writeInt(toId);
    dest.writeString(toUserHead);
    dest.writeString(toUserName);
    dest.writeString(strRoomId);
  }

  /**
   * Refills an existing instance with the same read sequence as the Parcel constructor; the two
   * must change together with writeToParcel.
   */
  public void readFromParcel(Parcel source) {
    caller = (MemberBean) source.readSerializable();
    called = (MemberBean) source.readSerializable();
    money = source.readInt();
    isOwnInvite = source.readByte() != 0;
    inviteID = source.readString();
    roomId = source.readInt();
    userId = source.readInt();
    type = source.readInt();
    toId = source.readInt();
    toUserHead = source.readString();
    toUserName = source.readString();
    strRoomId = source.readString();
  }
}
