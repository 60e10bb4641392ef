/*
 * Row entity for one usage record, with twelve string fields including start and end times, user
 * and device details, lesson and course ids and two extension fields. DBHelper inserts, loads and
 * deletes these records, and getters and setters simply pass values through.
 */
package com.ralnora.wencourse.db;

/**
 * Entity mapped to table "APP_TIME_RECORD".
 */
public class AppTimeRecord {

    /**
     * Times are strings, so any ordering or duration must be computed by parsing them outside this
     * class.
     */
    private String startTime;
    private String endTime;
    private String userId;
    /**
     * The field name is spelled passort_id, and its getter and setter follow that spelling.
     */
    private String passort_id;
    private String activities;
    private String version;
    private String deviceid;
    private String clientIp;
    private String lessonId;
    private String courseId;
    /**
     * extend_1 and extend_2 get no meaning in this class; values pass through unchanged.
     */
    private String extend_1;
    private String extend_2;

    /**
     * Leaves every field null.
     */
    public AppTimeRecord() {
    }

    /**
     * Sets only startTime; the other eleven fields stay null until their setters run.
     */
    public AppTimeRecord(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Arguments follow the field order exactly; since all twelve are strings, swapped arguments
     * still compile and store values in the wrong fields.
     */
    public AppTimeRecord(String startTime, String endTime, String userId, String passort_id, String activities, String version, String deviceid, String clientIp, String lessonId, String courseId, String extend_1, String extend_2) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.userId = userId;
        this.passort_id = passort_id;
        this.activities = activities;
        this.version = version;
        this.deviceid = deviceid;
        this.clientIp = clientIp;
        this.lessonId = lessonId;
        this.courseId = courseId;
        this.extend_1 = extend_1;
        this.extend_2 = extend_2;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassort_id() {
        return passort_id;
    }

    public void setPassort_id(String passort_id) {
        this.passort_id = passort_id;
    }

    public String getActivities() {
        return activities;
    }

    public void setActivities(String activities) {
        this.activities = activities;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getExtend_1() {
        return extend_1;
    }

    public void setExtend_1(String extend_1) {
        this.extend_1 = extend_1;
    }

    public String getExtend_2() {
        return extend_2;
    }

    public void setExtend_2(String extend_2) {
        this.extend_2 = extend_2;
    }
}
