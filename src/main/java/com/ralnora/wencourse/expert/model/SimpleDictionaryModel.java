/*
 * An id and name pair that can travel in a Bundle or Intent as a Parcelable; SimpleRecyclerAdapter
 * shows its name as the row text.
 */
package com.ralnora.wencourse.expert.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleDictionaryModel implements Parcelable {
    private String id;
    private String name;

    public SimpleDictionaryModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads id and then name, the same order writeToParcel writes them. Changing one order without
     * the other would swap the two values.
     */
    protected SimpleDictionaryModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    public static final Creator<SimpleDictionaryModel> CREATOR = new Creator<SimpleDictionaryModel>() {
        @Override
        public SimpleDictionaryModel createFromParcel(Parcel source) {
            return new SimpleDictionaryModel(source);
        }

        @Override
        public SimpleDictionaryModel[] newArray(int size) {
            return new SimpleDictionaryModel[size];
        }
    };
}
