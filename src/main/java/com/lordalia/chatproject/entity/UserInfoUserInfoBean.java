package com.lordalia.chatproject.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The logged-in user (api/user_info/getUserInfo). Kept in MMKV as a Parcelable ("user") and in SP
 * as Gson JSON ("userinfo_bean"), so it must survive both round trips.
 */
public class UserInfoUserInfoBean implements Parcelable {

    private int id;
    private String userId;
    private String nickname;
    private String headimg;
    private int sex;
    private int is_vip;
    private int vip_type;
    private int member_type;//1 推广员 2 推广达人 3 推广大使
    private int cjtg;//1 = 股东
    private int chaoji;
    private int authentication;//1 = 可以实名认证, >1 = 已实名
    private int pid;//0 = 未绑定邀请人
    private String code;//邀请码
    private int is_xwgf;
    private String merge;//真人认证
    private String name;//实名
    private String id_card;
    private int wx_status;
    private String wx_account;
    private int year;
    private int month;
    private int day;
    private String province;
    private String city;
    private String area;
    private int like;
    private int footprint;
    private String today;//今日收益
    private int clear_time;
    private MemberWalletBean wallet;
    private MemberBean.MemberInfoBean member_info;
    private List<RemindBean> remind;

    public UserInfoUserInfoBean() {
    }

    public int getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public int getSex() {
        return sex;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getVip_type() {
        return vip_type;
    }

    public int getMember_type() {
        return member_type;
    }

    public int getCjtg() {
        return cjtg;
    }

    public int getChaoji() {
        return chaoji;
    }

    public int getAuthentication() {
        return authentication;
    }

    public int getPid() {
        return pid;
    }

    public String getCode() {
        return code;
    }

    public int getIs_xwgf() {
        return is_xwgf;
    }

    public String getMerge() {
        return merge;
    }

    public String getName() {
        return name;
    }

    public String getId_card() {
        return id_card;
    }

    public int getWx_status() {
        return wx_status;
    }

    public String getWx_account() {
        return wx_account;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getFootprint() {
        return footprint;
    }

    public void setFootprint(int footprint) {
        this.footprint = footprint;
    }

    public String getToday() {
        return today;
    }

    public int getClear_time() {
        return clear_time;
    }

    public void setClear_time(int clear_time) {
        this.clear_time = clear_time;
    }

    public MemberWalletBean getWallet() {
        return wallet;
    }

    public MemberBean.MemberInfoBean getMember_info() {
        return member_info;
    }

    public List<RemindBean> getRemind() {
        return remind;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor below.
        dest.writeInt(id);
        dest.writeString(userId);
        dest.writeString(nickname);
        dest.writeString(headimg);
        dest.writeInt(sex);
        dest.writeInt(is_vip);
        dest.writeInt(vip_type);
        dest.writeInt(member_type);
        dest.writeInt(cjtg);
        dest.writeInt(chaoji);
        dest.writeInt(authentication);
        dest.writeInt(pid);
        dest.writeString(code);
        dest.writeInt(is_xwgf);
        dest.writeString(merge);
        dest.writeString(name);
        dest.writeString(id_card);
        dest.writeInt(wx_status);
        dest.writeString(wx_account);
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeInt(like);
        dest.writeInt(footprint);
        dest.writeString(today);
        dest.writeInt(clear_time);
        dest.writeSerializable(wallet);
        dest.writeSerializable(member_info);
        dest.writeList(remind);
    }

    @SuppressWarnings("unchecked")
    protected UserInfoUserInfoBean(Parcel in) {
        id = in.readInt();
        userId = in.readString();
        nickname = in.readString();
        headimg = in.readString();
        sex = in.readInt();
        is_vip = in.readInt();
        vip_type = in.readInt();
        member_type = in.readInt();
        cjtg = in.readInt();
        chaoji = in.readInt();
        authentication = in.readInt();
        pid = in.readInt();
        code = in.readString();
        is_xwgf = in.readInt();
        merge = in.readString();
        name = in.readString();
        id_card = in.readString();
        wx_status = in.readInt();
        wx_account = in.readString();
        year = in.readInt();
        month = in.readInt();
        day = in.readInt();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        like = in.readInt();
        footprint = in.readInt();
        today = in.readString();
        clear_time = in.readInt();
        wallet = (MemberWalletBean) in.readSerializable();
        member_info = (MemberBean.MemberInfoBean) in.readSerializable();
        remind = in.readArrayList(RemindBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserInfoUserInfoBean> CREATOR = new Parcelable.Creator<UserInfoUserInfoBean>() {
        @Override
        public UserInfoUserInfoBean createFromParcel(Parcel source) {
            return new UserInfoUserInfoBean(source);
        }

        @Override
        public UserInfoUserInfoBean[] newArray(int size) {
            return new UserInfoUserInfoBean[size];
        }
    };
}
