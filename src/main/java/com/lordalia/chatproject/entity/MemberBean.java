/*
 * Describes another user as flat profile fields plus three nested objects: member_info for profile
 * details, levelName for the level title and privacy for privacy settings. Some fields have both
 * getter and setter, some only a setter (userId, charm, pid, type, area, member_on_line, close)
 * and some only a getter (is_vip, is_zaixian, merge). Code that builds a member by hand can
 * therefore fill the first two kinds but reads back only what has a getter. No serialVersionUID is
 * declared, so Java derives one from the class shape, and any field change makes an older
 * serialized form fail to load.
 */
package com.lordalia.chatproject.entity;

import java.io.Serializable;

/**
 * Another user (chat partner, list author, caller). Passed with putSerializable("Member") and
 * parsed by Gson from call userData and chat JSON, so every nested object is Serializable too.
 */
public class MemberBean implements Serializable {

    /**
     * id is an int, so an absent value reads 0; userId is a separate text identifier that can only
     * be written here.
     */
    private int id;
    private String userId;
    private String nickname;
    private String headimg;
    private String remark;
    /**
     * sex is a bare int code; this class gives its values no meaning.
     */
    private int sex;
    /**
     * Text, not a number, and write-only: setCharm stores it, but no getter reads it back.
     */
    private String charm;
    private int pid;
    private int type;
    private int member_type;
    private int is_kefu;
    /**
     * is_vip, is_zaixian and merge have no setters, so they come only from parsing; a member built
     * in code keeps 0 or null for them.
     */
    private int is_vip;
    private int is_zaixian;//2 = 在线
    private String merge;//真人认证
    /**
     * The birthday is stored as three separate ints, each with getter and setter; a part never set
     * reads 0.
     */
    private int year;
    private int month;
    private int day;
    private String area;
    private String member_on_line;
    /**
     * Write-only like charm: setClose stores it, but nothing in this class returns it.
     */
    private String close;//亲密度
    /**
     * Gson leaves an object null when its key is absent from the JSON, so callers must null-check
     * member_info, levelName and privacy before reading them.
     */
    private MemberInfoBean member_info;
    private MemberLevelBean levelName;
    private MemberPrivacyBean privacy;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setCharm(String charm) {
        this.charm = charm;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMember_type() {
        return member_type;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    public int getIs_kefu() {
        return is_kefu;
    }

    public void setIs_kefu(int is_kefu) {
        this.is_kefu = is_kefu;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getIs_zaixian() {
        return is_zaixian;
    }

    public String getMerge() {
        return merge;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setMember_on_line(String member_on_line) {
        this.member_on_line = member_on_line;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public MemberInfoBean getMember_info() {
        return member_info;
    }

    public void setMember_info(MemberInfoBean member_info) {
        this.member_info = member_info;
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

    /**
     * The member_info object the server sends with every user (own profile, other profiles, home
     * list, chat partner). Unset numbers read 0, and a height or weight of 0 means "not filled in".
     */
    public static class MemberInfoBean implements Serializable {
        /**
         * Like the outer class, this class has no serialVersionUID, so changing its fields also
         * changes the derived one.
         */
        private int height;
        private int weight;
        private String education;
        private String occupation;
        private String income;
        private String emotion;
        private String residentia;
        /**
         * cohabitation is an int code, while education, income and the other details stay as the
         * server's text.
         */
        private int cohabitation;
        private String opposite;//喜欢的异性, comma separated
        private String autograph;
        /**
         * The three voice fields are the only writable ones in MemberInfoBean, so a new recording
         * can update voice, voice_time and voice_status on an existing member without replacing
         * member_info.
         */
        private String voice;
        /**
         * Text, not a number; callers that need the length must parse it.
         */
        private String voice_time;
        private int voice_status;
        private String vip_end_time;//seconds, parsed with Long.parseLong

        public int getHeight() {
            return height;
        }

        public int getWeight() {
            return weight;
        }

        public String getEducation() {
            return education;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getIncome() {
            return income;
        }

        public String getEmotion() {
            return emotion;
        }

        public String getResidentia() {
            return residentia;
        }

        public int getCohabitation() {
            return cohabitation;
        }

        public String getOpposite() {
            return opposite;
        }

        public String getAutograph() {
            return autograph;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public String getVoice_time() {
            return voice_time;
        }

        public void setVoice_time(String voice_time) {
            this.voice_time = voice_time;
        }

        public int getVoice_status() {
            return voice_status;
        }

        public void setVoice_status(int voice_status) {
            this.voice_status = voice_status;
        }

        /**
         * Returns the raw text; a null, empty or non-numeric value makes Long.parseLong in a
         * caller throw NumberFormatException.
         */
        public String getVip_end_time() {
            return vip_end_time;
        }
    }
}
