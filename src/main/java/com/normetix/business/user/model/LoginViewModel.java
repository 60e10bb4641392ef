/*
 * Carries the outcome of one login attempt: the user id, a success flag and the server's message.
 * It can be written into an Android Parcel and rebuilt from one. LoginPresenter reads the flag to
 * choose between its success and failure view callbacks.
 */
package com.normetix.business.user.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginViewModel implements Parcelable {
    private int userId;
    /**
     * Boxed, so null is a possible value; writeValue and readValue carry null through the parcel.
     */
    private Boolean isLoginSuccess;
    private String responseMessage;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public Boolean getLoginSuccess() {
        return isLoginSuccess;
    }

    public void setLoginSucess(Boolean loginSucess) {
        isLoginSuccess = loginSucess;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Returns a new empty instance on every call, not a shared one.
     */
    public static LoginViewModel getInstance() {
        return new LoginViewModel();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor: int, then the Boolean
        // via writeValue, then the String.
        dest.writeInt(this.userId);
        dest.writeValue(this.isLoginSuccess);
        dest.writeString(this.responseMessage);
    }

    public LoginViewModel() {
    }

    protected LoginViewModel(Parcel in) {
        this.userId = in.readInt();
        // readValue returns Object, hence the cast; the class loader is used to resolve the
        // written type.
        this.isLoginSuccess = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.responseMessage = in.readString();
    }

    public static final Parcelable.Creator<LoginViewModel> CREATOR = new Parcelable.Creator<LoginViewModel>() {
        @Override
        public LoginViewModel createFromParcel(Parcel source) {
            return new LoginViewModel(source);
        }

        @Override
        public LoginViewModel[] newArray(int size) {
            return new LoginViewModel[size];
        }
    };
}
