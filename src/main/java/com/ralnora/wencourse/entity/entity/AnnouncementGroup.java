/*
 * Wraps a list of IndexNews items. The list starts empty, so getAnnouncemens returns a non-null
 * list unless setAnnouncemens was given null.
 */
package com.ralnora.wencourse.entity.entity;

import java.util.ArrayList;

public class AnnouncementGroup {



    private ArrayList<IndexNews> Announcemens = new ArrayList<IndexNews>();


    public AnnouncementGroup() {

    }

    public void setAnnouncemens(ArrayList<IndexNews> announcemens) {
        Announcemens = announcemens;
    }

    public ArrayList<IndexNews> getAnnouncemens() {
        return Announcemens;
    }
}
