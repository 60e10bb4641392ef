/*
 * Holds a user's id, nickname and avatar URL and implements Android Parcelable so it can travel in
 * Intents and Bundles. writeToParcel and the Parcel constructor form a matched pair.
 */
package com.ralnora.wencourse.entity.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
    private int userId;
    private String nickName;
    private String avatarUrl;

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public UserInfo() {
    }

    /**
     * Reads in the exact order writeToParcel writes: the int, then the nickname, then the avatar.
     * Reordering either side shifts every value.
     */
    protected UserInfo(Parcel in) {
        this.userId = in.readInt();
        this.nickName = in.readString();
        this.avatarUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userId);
        dest.writeString(this.nickName);
        dest.writeString(this.avatarUrl);
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
