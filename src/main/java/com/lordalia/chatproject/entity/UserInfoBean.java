package com.lordalia.chatproject.entity;

import java.util.List;

/**
 * Another user's profile (api getUserInfo with an id): person details page and chat header.
 */
public class UserInfoBean {

    private int id;
    private String userId;
    private String nickname;
    private String remark;
    private String headimg;
    private int sex;
    private int is_vip;
    private int vip_type;
    private int is_follow;
    private int is_zaixian;//2 = 在线
    private String merge;//真人认证
    private String province;
    private String city;
    private String area;
    private String distance;//km as text, "0" = unknown
    private int year;
    private int month;
    private int day;
    private String member_on_line;
    private int member_type;
    private int black;//0 = 已拉黑
    private String wealth;
    private MemberLevelBean wealthData;
    private MemberPrivacyBean privacy;
    private List<MemberImageBean> member_img;
    private MemberBean.MemberInfoBean member_info;
    private MemberChargeDTO member_charge;

    public int getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemark() {
        return remark;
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

    public int getIs_follow() {
        return is_follow;
    }

    public int getIs_zaixian() {
        return is_zaixian;
    }

    public String getMerge() {
        return merge;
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

    public String getDistance() {
        return distance;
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

    public String getMember_on_line() {
        return member_on_line;
    }

    public int getMember_type() {
        return member_type;
    }

    public int getBlack() {
        return black;
    }

    public void setBlack(int black) {
        this.black = black;
    }

    public String getWealth() {
        return wealth;
    }

    public MemberLevelBean getWealthData() {
        return wealthData;
    }

    public MemberPrivacyBean getPrivacy() {
        return privacy;
    }

    public List<MemberImageBean> getMember_img() {
        return member_img;
    }

    public MemberBean.MemberInfoBean getMember_info() {
        return member_info;
    }

    public MemberChargeDTO getMember_charge() {
        return member_charge;
    }
}
