/*
 * Holds test data for the team screen: user fields, two counts, and two TeamListItemBean lists
 * that TeamTestBaseListFragment chooses between by whether team is empty. It implements Parcelable
 * so MMKV can store and read it under "testTeamData". writeToParcel writes the fields in a fixed
 * order, and both the Parcel constructor and readFromParcel read them back in that same order, so
 * all three must change together.
 */
package com.lordalia.chatproject.test.team;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordalia.chatproject.entity.TeamListItemBean;

public class TeamTestBean implements Parcelable {

    private String userName;
    private String userHeadImg;
    private int userMemberType;
    private int zhiTuiNum;
    private int teamNum;
    /**
     * Read by the fragment when its team argument is not empty.
     */
    private TeamListItemBean teamData;
    /**
     * Read by the fragment when its team argument is empty.
     */
    private TeamListItemBean zhiTuiData;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public int getUserMemberType() {
        return userMemberType;
    }

    public void setUserMemberType(int userMemberType) {
        this.userMemberType = userMemberType;
    }

    public int getZhiTuiNum() {
        return zhiTuiNum;
    }

    public void setZhiTuiNum(int zhiTuiNum) {
        this.zhiTuiNum = zhiTuiNum;
    }

    public int getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(int teamNum) {
        this.teamNum = teamNum;
    }

    public TeamListItemBean getTeamData() {
        return teamData;
    }

    public void setTeamData(TeamListItemBean teamData) {
        this.teamData = teamData;
    }

    public TeamListItemBean getZhiTuiData() {
        return zhiTuiData;
    }

    public void setZhiTuiData(TeamListItemBean zhiTuiData) {
        this.zhiTuiData = zhiTuiData;
    }

    @Override
    public String toString() {
        return "TeamTestBean{" +
                "userName='" + userName + '\'' +
                ", userHeadImg='" + userHeadImg + '\'' +
                ", userMemberType=" + userMemberType +
                ", zhiTuiNum=" + zhiTuiNum +
                ", teamNum=" + teamNum +
                ", teamData=" + teamData +
                ", zhiTuiData=" + zhiTuiData +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (two strings, three ints, two nested parcelables) is the order both
        // readers expect; a mismatch misreads every later field.
        dest.writeString(this.userName);
        dest.writeString(this.userHeadImg);
        dest.writeInt(this.userMemberType);
        dest.writeInt(this.zhiTuiNum);
        dest.writeInt(this.teamNum);
        // writeParcelable also handles a null list, which readParcelable returns as null.
        dest.writeParcelable(this.teamData, flags);
        dest.writeParcelable(this.zhiTuiData, flags);
    }

    /**
     * Overwrites this instance's fields from the parcel, in the same order as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel source) {
        this.userName = source.readString();
        this.userHeadImg = source.readString();
        this.userMemberType = source.readInt();
        this.zhiTuiNum = source.readInt();
        this.teamNum = source.readInt();
        this.teamData = source.readParcelable(TeamListItemBean.class.getClassLoader());
        this.zhiTuiData = source.readParcelable(TeamListItemBean.class.getClassLoader());
    }

    /**
     * Used to build an instance in code before setting its fields.
     */
    public TeamTestBean() {
    }

    protected TeamTestBean(Parcel in) {
        this.userName = in.readString();
        this.userHeadImg = in.readString();
        this.userMemberType = in.readInt();
        this.zhiTuiNum = in.readInt();
        this.teamNum = in.readInt();
        this.teamData = in.readParcelable(TeamListItemBean.class.getClassLoader());
        this.zhiTuiData = in.readParcelable(TeamListItemBean.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<TeamTestBean> CREATOR = new Parcelable.Creator<TeamTestBean>() {
        @Override
        public TeamTestBean createFromParcel(Parcel source) {
            return new TeamTestBean(source);
        }

        @Override
        public TeamTestBean[] newArray(int size) {
            return new TeamTestBean[size];
        }
    };
}
