/*
 * Carries a response made of an int code, a message and a nested LiveRcdResData payload with
 * streamurl, uid, classid, an int interval and sourceid. The outer fields have getters only, so no
 * method here writes code, message or data.
 */
package com.ralnora.wencourse.entity.cloudresponse;

public class LiveRcdRes {
    private int  code;
    private String message;
    private LiveRcdResData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public LiveRcdResData getData() {
        return data;
    }


    /**
     * This is a non-static inner class, so each payload instance belongs to an enclosing
     * LiveRcdRes. setUid is its only setter, which lets a caller replace the uid after the other
     * fields are filled.
     */
    public class LiveRcdResData{
        private String streamurl;
        private String uid;
        private String classid;
        private int interval;
        private String sourceid;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getStreamurl() {
            return streamurl;
        }

        public String getUid() {
            return uid;
        }

        public String getClassid() {
            return classid;
        }

        public int getInterval() {
            return interval;
        }

        public String getSourceid() {
            return sourceid;
        }
    }

}
