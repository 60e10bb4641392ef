/*
 * Holds a list of AnnouncementGroup objects. The list starts empty, so a read before any setData
 * call gets an empty list rather than null.
 */
package com.ralnora.wencourse.entity.entity;

import java.util.ArrayList;

public class AnnouncementGroupForView {

    private ArrayList<AnnouncementGroup> data = new ArrayList<AnnouncementGroup>();

    public void setData(ArrayList<AnnouncementGroup> data) {
        this.data = data;
    }

    public ArrayList<AnnouncementGroup> getData() {
        return data;
    }
}
