/*
 * Carries a team summary and the per-member rows beneath it: two numeric totals, a text total and
 * a list of Data records, moved between Android components through a Parcel. Each class writes its
 * fields in one fixed order in writeToParcel. It reads them back in the same order both in its
 * Parcel constructor, which its CREATOR calls, and in readFromParcel, which refills an existing
 * instance. The outer list is written and rebuilt element by element through Data's own
 * writeToParcel and Data.CREATOR. Any field added to either class must go into all three places at
 * the same position.
 */
package com.lordalia.chatproject.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TeamListItemBean implements Parcelable {
    /**
     * Defaults of 0.00 and "0.00" mean a bean made with the no-argument constructor reports zero
     * totals until a setter runs; count starts at 0 and data at null.
     */
    private double chongzhis = 0.00;

    // 分佣合计
    private String fenyongs = "0.00";

    // 用户总数
    private double count;
    /**
     * May be null; Parcel.writeTypedList records a null list with a marker and
     * createTypedArrayList turns that marker back into null, so null survives a round trip.
     */
    private List<Data> data;

    public double getChongzhis() {
        return chongzhis;
    }

    public void setChongzhis(double chongzhis) {
        this.chongzhis = chongzhis;
    }

    public String getFenyongs() {
        return fenyongs;
    }

    public void setFenyongs(String fenyongs) {
        this.fenyongs = fenyongs;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.chongzhis);
        dest.writeString(this.fenyongs);
        dest.writeDouble(this.count);
        // Each element is written through Data.writeToParcel, so the layout of Data is nested
        // inside this one.
        dest.writeTypedList(this.data);
    }

    /**
     * Overwrites every field of this instance from the current Parcel position; the read order
     * must match writeToParcel, or doubles and strings are read from the wrong offsets.
     */
    public void readFromParcel(Parcel source) {
        this.chongzhis = source.readDouble();
        this.fenyongs = source.readString();
        this.count = source.readDouble();
        this.data = source.createTypedArrayList(Data.CREATOR);
    }

    public TeamListItemBean() {
    }

    /**
     * Called only through CREATOR; it duplicates the reads in readFromParcel, so both must change
     * together.
     */
    protected TeamListItemBean(Parcel in) {
        this.chongzhis = in.readDouble();
        this.fenyongs = in.readString();
        this.count = in.readDouble();
        this.data = in.createTypedArrayList(Data.CREATOR);
    }

    /**
     * Android looks up this public static field by the exact name CREATOR when it unparcels the
     * type, including inside typed lists and Intent extras.
     */
    public static final Parcelable.Creator<TeamListItemBean> CREATOR = new Parcelable.Creator<TeamListItemBean>() {
        @Override
        public TeamListItemBean createFromParcel(Parcel source) {
            return new TeamListItemBean(source);
        }

        @Override
        public TeamListItemBean[] newArray(int size) {
            return new TeamListItemBean[size];
        }
    };

    /**
     * One member row of the team list, parcelled on its own and as an element of the outer data
     * list.
     */
    public static class Data implements Parcelable {
        private String userId;
        private int id;
        private int cjtg;
        private String nickname;
        private String headimg;
        private int create_time;

        // 会员类型
        private double member_type;

        // 聊天分成
        private double chat_income_total;

        // 推广分成
        private double tuiguang_income_total;
        /**
         * Unlike the two income totals above, which are doubles, this total is text, so it goes
         * through writeString and may be null.
         */
        private String fencheng_income_total;

        // 子用户数量
        private int sub_user_num;

        public int getCjtg() {
            return cjtg;
        }

        public void setCjtg(int cjtg) {
            this.cjtg = cjtg;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public double getMember_type() {
            return member_type;
        }

        public void setMember_type(double member_type) {
            this.member_type = member_type;
        }

        public double getChat_income_total() {
            return chat_income_total;
        }

        public void setChat_income_total(double chat_income_total) {
            this.chat_income_total = chat_income_total;
        }

        public double getTuiguang_income_total() {
            return tuiguang_income_total;
        }

        public void setTuiguang_income_total(double tuiguang_income_total) {
            this.tuiguang_income_total = tuiguang_income_total;
        }

        public String getFencheng_income_total() {
            return fencheng_income_total;
        }

        public void setFencheng_income_total(String fencheng_income_total) {
            this.fencheng_income_total = fencheng_income_total;
        }

        public int getSub_user_num() {
            return sub_user_num;
        }

        public void setSub_user_num(int sub_user_num) {
            this.sub_user_num = sub_user_num;
        }

        @Override
        public String toString() {
            // Builds a debug string of all eleven fields; null strings appear as the text null.
            return "Data{" +
                    "userId='" + userId + '\'' +
                    ", id=" + id +
                    ", cjtg=" + cjtg +
                    ", nickname='" + nickname + '\'' +
                    ", headimg='" + headimg + '\'' +
                    ", create_time=" + create_time +
                    ", member_type=" + member_type +
                    ", chat_income_total=" + chat_income_total +
                    ", tuiguang_income_total=" + tuiguang_income_total +
                    ", fencheng_income_total='" + fencheng_income_total + '\'' +
                    ", sub_user_num=" + sub_user_num +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Wire order: userId, id, cjtg, nickname, headimg, create_time, member_type, the three
            // income totals and sub_user_num; the two readers below follow it exactly.
            dest.writeString(this.userId);
            dest.writeInt(this.id);
            dest.writeInt(this.cjtg);
            dest.writeString(this.nickname);
            dest.writeString(this.headimg);
            dest.writeInt(this.create_time);
            dest.writeDouble(this.member_type);
            dest.writeDouble(this.chat_income_total);
            dest.writeDouble(this.tuiguang_income_total);
            dest.writeString(this.fencheng_income_total);
            dest.writeInt(this.sub_user_num);
        }

        /**
         * Refills this row in the same order writeToParcel uses; a mismatch would shift every
         * later int, double and string.
         */
        public void readFromParcel(Parcel source) {
            this.userId = source.readString();
            this.id = source.readInt();
            this.cjtg = source.readInt();
            this.nickname = source.readString();
            this.headimg = source.readString();
            this.create_time = source.readInt();
            this.member_type = source.readDouble();
            this.chat_income_total = source.readDouble();
            this.tuiguang_income_total = source.readDouble();
            this.fencheng_income_total = source.readString();
            this.sub_user_num = source.readInt();
        }

        public Data() {

        }

        /**
         * Used by Data.CREATOR, including when the outer bean rebuilds its list with
         * createTypedArrayList.
         */
        protected Data(Parcel in) {
            this.userId = in.readString();
            this.id = in.readInt();
            this.cjtg = in.readInt();
            this.nickname = in.readString();
            this.headimg = in.readString();
            this.create_time = in.readInt();
            this.member_type = in.readDouble();
            this.chat_income_total = in.readDouble();
            this.tuiguang_income_total = in.readDouble();
            this.fencheng_income_total = in.readString();
            this.sub_user_num = in.readInt();
        }

        /**
         * Required by the outer class's createTypedArrayList(Data.CREATOR) as well as by direct
         * unparcelling of a single row.
         */
        public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }
}
