/*
 * Parcelable class with no fields. writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so any field added must be written and read in the same order in both.
 */
package com.ralnora.wencourse.entity.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class images implements Parcelable {

    public images() {
    }

    protected images(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<images> CREATOR = new Creator<images>() {
        @Override
        public images createFromParcel(Parcel source) {
            return new images(source);
        }

        @Override
        public images[] newArray(int size) {
            return new images[size];
        }
    };
}
