/*
 * Read-only entry with a title, a picture, an int course id and a start time kept as a String.
 */
package com.ralnora.wencourse.entity.entity;

public class LiveClassEntity {
    private String startTime;
    private String title;
    private String picture;
    private int courseId;

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public int getCourseId() {
        return courseId;
    }
}
