/*
 * Holds one row of the APP_RUN_TIME table as six strings with getters and setters, so
 * AppRunTimeDao can bind it to SQLite and read it back. startTime is the table's primary key, so
 * two records with the same start time cannot both be inserted.
 */
package com.ralnora.wencourse.db;

public class AppRunTime {

    private String startTime;
    private String endTime;
    private String userId;
    private String activitie;
    private String clientIp;
    private String extend_1;

    public AppRunTime() {
    }

    /**
     * Creates a record holding only its key. Every other field stays null, which AppRunTimeDao
     * stores as SQL NULL.
     */
    public AppRunTime( String startTime) {
        this.startTime = startTime;
    }

    /**
     * The argument order matches the column order AppRunTimeDao.readEntity reads, from START_TIME
     * at index 0 to EXTEND_1 at index 5.
     */
    public AppRunTime(String startTime, String endTime, String userId, String activitie, String clientIp, String extend_1) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.userId = userId;
        this.activitie = activitie;
        this.clientIp = clientIp;
        this.extend_1 = extend_1;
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

    public String getActivitie() {
        return activitie;
    }

    public void setActivitie(String activitie) {
        this.activitie = activitie;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getExtend_1() {
        return extend_1;
    }

    public void setExtend_1(String extend_1) {
        this.extend_1 = extend_1;
    }
}
