/*
 * Entity for one praise record. The time value serves as the row key in LocalPraiseLogDao, and the
 * other three fields identify the content, the user and the praise type.
 */
package com.ralnora.wencourse.db;

/**
 * Entity mapped to table "LOCAL_PRAISE_LOG".
 */
public class LocalPraiseLog {

    /**
     * Boxed so it can be null: a null key lets SQLite assign one on insert, and the DAO writes it
     * back here.
     */
    private Long time;
    private String newsId;
    private String userId;
    private String type;

    public LocalPraiseLog() {
    }

    /**
     * Sets only the key; newsId, userId and type stay null.
     */
    public LocalPraiseLog(Long time) {
        this.time = time;
    }

    public LocalPraiseLog(Long time, String newsId, String userId, String type) {
        this.time = time;
        this.newsId = newsId;
        this.userId = userId;
        this.type = type;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
