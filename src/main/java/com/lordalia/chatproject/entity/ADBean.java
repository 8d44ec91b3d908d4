/*
 * Holds an id and a content string and carries them between Android components as a Parcelable.
 * writeToParcel writes both strings, and the Parcel constructor (used by CREATOR) or
 * readFromParcel reads them back.
 */
package com.lordalia.chatproject.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ADBean implements Parcelable {

    private String id;
    private String content;

    @Override
    public String toString() {
        return "ADBean{" +
                "id=" + id +
                ", content='" + content + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, id then content, must match the read order in the Parcel constructor
        // and readFromParcel, since a Parcel stores values by position, not by name.
        dest.writeString(this.id);
        dest.writeString(this.content);
    }

    /**
     * Refills this existing instance instead of creating a new one, reading the same two strings
     * in the same order.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.content = source.readString();
    }

    public ADBean() {
    }

    protected ADBean(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<ADBean> CREATOR = new Parcelable.Creator<ADBean>() {
        @Override
        public ADBean createFromParcel(Parcel source) {
            return new ADBean(source);
        }

        @Override
        public ADBean[] newArray(int size) {
            return new ADBean[size];
        }
    };
}
