/*
 * Holds four string values, uid, classid, sourceid and status. These are the fields of LiveRcd
 * plus sourceid, which LiveRcdRes's payload also returns. The single constructor sets all four
 * together, and each then has its own getter and setter.
 */
package com.ralnora.wencourse.entity.cloudresponse;

public class LiveRcding {

    private String uid;
    private String classid;
    private String sourceid;
    private String status;


    public LiveRcding(String uid, String classid, String sourceid, String status) {
        this.uid = uid;
        this.classid = classid;
        this.sourceid = sourceid;
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUid() {
        return uid;
    }

    public String getClassid() {
        return classid;
    }

    public String getSourceid() {
        return sourceid;
    }

    public String getStatus() {
        return status;
    }
}
