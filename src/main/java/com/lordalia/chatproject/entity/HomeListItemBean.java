package com.lordalia.chatproject.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One user in the home lists (api getHomeIndex). itemType picks the row layout in
 * RecommendListAdapter / RecommendList2Adapter: 1 = full-width row, 2 = grid cell.
 */
public class HomeListItemBean implements MultiItemEntity {

    private int id;
    private String userId;
    private String nickname;
    private String remark;
    private String headimg;
    private int sex;
    private int is_vip;
    private int is_zaixian;//2 = 在线
    private int gift_log;//0 = 未搭讪
    private String merge;//真人认证
    private String on_line;//"Online" shows the dot in the nearby list
    private int year;
    private int month;
    private int day;
    private String area;
    private String member_on_line;
    private int member_type;
    private MemberPrivacyBean privacy;
    private MemberBean.MemberInfoBean member_info;
    // Not sent by the server. Rows default to the full-width layout (1): the adapters register
    // only types 1 and 2, and the lists regroup items only on a long first page.
    private int itemType = 1;
    private int spanSize = 1;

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

    public int getIs_zaixian() {
        return is_zaixian;
    }

    public int getGift_log() {
        return gift_log;
    }

    public void setGift_log(int gift_log) {
        this.gift_log = gift_log;
    }

    public String getMerge() {
        return merge;
    }

    public String getOn_line() {
        return on_line;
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

    public String getArea() {
        return area;
    }

    public String getMember_on_line() {
        return member_on_line;
    }

    public int getMember_type() {
        return member_type;
    }

    public MemberPrivacyBean getPrivacy() {
        return privacy;
    }

    public MemberBean.MemberInfoBean getMember_info() {
        return member_info;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }
}
