/*
 * Holds one login's account fields (id, account name, password, auth type and two open ids) as a
 * process-wide instance reached through get(), and carries them across Android Parcels. The
 * setters are package-private, so only classes in this package, such as UserManager, can fill
 * them. Rebuilding an object from a Parcel also replaces the shared instance.
 */
package com.ralnora.wencourse.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户信息，此信息依赖于功能项（如登陆等）的变化
 *
 */
public class UserInfo implements Parcelable {
    private static final String TAG = "UserInfo";
    private static UserInfo sInstance;

    private String mId;
    private String mLoginAccountName;
    private String mPassword;
    /**
     * UserManager.getUserLoginInfo sets this to -10 when no auth type was saved.
     */
    private int mAuthType;
    private String mOpenId;
    private String mWxOpenId;

    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public UserInfo() {
    }

    /**
     * Making the unparceled object the shared instance means later get() calls return these
     * values, not the ones held before.
     */
    private UserInfo(Parcel in) {
        readFromParcel(in);

        // assign current
        sInstance = this;
    }

    /**
     * Creates the shared instance lazily under a class lock; the second null check stops two
     * threads that both passed the first check from each creating one.
     */
    public static UserInfo get() {
        if (sInstance == null) {
            synchronized (UserInfo.class) {
                if (sInstance == null)
                    sInstance = new UserInfo();
            }
        }

        return sInstance;
    }

    public String getId() {
        return mId;
    }

    void setId(String id) {
        mId = id;
    }

    public String getLoginAccountName() {
        return mLoginAccountName;
    }

    void setLoginAccountName(String loginAccountName) {
        mLoginAccountName = loginAccountName;
    }

    public String getPassword() {
        return mPassword;
    }

    void setPassword(String password) {
        mPassword = password;
    }

    /**
     * @return AuthType
     */
    public int getAuthType() {
        return mAuthType;
    }

    void setAuthType(int authType) {
        mAuthType = authType;
    }

    public String getOpenId() {
        return mOpenId;
    }

    void setOpenId(String openId) {
        mOpenId = openId;
    }

    public String getWxOpenId() {
        return mWxOpenId;
    }

    void setWxOpenId(String wxOpenId) {
        mWxOpenId = wxOpenId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match readFromParcel exactly, because Parcel values are read
        // back by position. A new field must go in at the same place in both methods.
        dest.writeString(mId);
        dest.writeString(mLoginAccountName);
        dest.writeString(mPassword);
        dest.writeInt(mAuthType);
        dest.writeString(mOpenId);
        dest.writeString(mWxOpenId);
    }

    protected void readFromParcel(Parcel in) {
        mId = in.readString();
        mLoginAccountName = in.readString();
        mPassword = in.readString();
        mAuthType = in.readInt();
        mOpenId = in.readString();
        mWxOpenId = in.readString();
    }
}
