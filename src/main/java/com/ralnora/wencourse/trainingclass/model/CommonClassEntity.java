/*
 * Plain class record read only through getters. Its type and state strings can be turned into
 * labels by CommonClassEntityHelper.
 */
package com.ralnora.wencourse.trainingclass.model;

public class CommonClassEntity {
    private String id;
    private String title;
    private String picture;
    /**
     * getTrueType labels "online" as 线上 and every other value, including null, as 线下.
     */
    private String type;
    /**
     * getTrueState maps learning, enrolled and finished to labels; any other value is returned
     * unchanged.
     */
    private String state;
    private String thirdCategory;
    /**
     * Start and end times are strings, with no parsing here.
     */
    private String startTime;
    private String endTime;
    private String studentNum;
    private String courseNum;
    /**
     * False unless the response sets it.
     */
    private boolean student;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public String getType() {
        return type;
    }

    public String getState() {
        return state;
    }

    public String getThirdCategory() {
        return thirdCategory;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStudentNum() {
        return studentNum;
    }

    public String getCourseNum() {
        return courseNum;
    }

    public boolean isStudent() {
        return student;
    }
}
