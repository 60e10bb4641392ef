/*
 * Describes one certification entry, made of a level code and name, a time, a department and a
 * position index. It travels as a Parcelable both alone and inside ApplyDetailViewModel's list.
 * The four text values are set only by a constructor, and index alone can change later through
 * setIndex. The Parcel constructor reads back the five values in the order writeToParcel writes
 * them.
 */
package com.ralnora.wencourse.profarmer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FarmerAffirmViewModel implements Parcelable {
    private String levelCode;
    private String levelName;
    private String affirmTime;
    private String affirmDeparment;
    /**
     * The four-argument constructor does not set index, so it starts at 0 until setIndex is
     * called.
     */
    private int index;

    public String getLevelCode() {
        return levelCode;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getAffirmTime() {
        return affirmTime;
    }

    public String getAffirmDeparment() {
        return affirmDeparment;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public FarmerAffirmViewModel() {
    }

    /**
     * Stores the four Strings as given, nulls included; there is no setter for any of them
     * afterward.
     */
    public FarmerAffirmViewModel(String levelCode, String levelName, String affirmTime, String affirmDeparment) {
        this.levelCode = levelCode;
        this.levelName = levelName;
        this.affirmTime = affirmTime;
        this.affirmDeparment = affirmDeparment;
    }

    protected FarmerAffirmViewModel(Parcel in) {
        this.levelCode = in.readString();
        this.levelName = in.readString();
        this.affirmTime = in.readString();
        this.affirmDeparment = in.readString();
        // index is read last because writeToParcel writes it last; both sides must change
        // together.
        this.index = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.levelCode);
        dest.writeString(this.levelName);
        dest.writeString(this.affirmTime);
        dest.writeString(this.affirmDeparment);
        dest.writeInt(this.index);
    }

    public static final Creator<FarmerAffirmViewModel> CREATOR = new Creator<FarmerAffirmViewModel>() {
        @Override
        public FarmerAffirmViewModel createFromParcel(Parcel source) {
            return new FarmerAffirmViewModel(source);
        }

        @Override
        public FarmerAffirmViewModel[] newArray(int size) {
            return new FarmerAffirmViewModel[size];
        }
    };
}
