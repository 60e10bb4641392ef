/*
 * Parcelable with no fields, so both writeToParcel and the Parcel constructor are empty. A new
 * field must be written and read in matching order in both places.
 */
package com.ralnora.wencourse.entity.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class tags implements Parcelable {

    public tags() {
    }

    protected tags(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<tags> CREATOR = new Creator<tags>() {
        @Override
        public tags createFromParcel(Parcel source) {
            return new tags(source);
        }

        @Override
        public tags[] newArray(int size) {
            return new tags[size];
        }
    };
}
