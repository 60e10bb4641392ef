/*
 * Holds three string values, uid, classid and status, which the constructor sets together and
 * which can then be read or replaced one at a time through getters and setters.
 */
package com.ralnora.wencourse.entity.cloudresponse;

public class LiveRcd {
    private String uid;
    private String classid;
    private String status;


    /**
     * There is no no-argument constructor, so every instance starts with all three values given
     * here, and any of them may be null.
     */
    public LiveRcd(String uid, String classid, String status) {
        this.uid = uid;
        this.classid = classid;
        this.status = status;
    }

    public String getUid() {
        return uid;
    }

    public String getClassid() {
        return classid;
    }

    public String getStatus() {
        return status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
