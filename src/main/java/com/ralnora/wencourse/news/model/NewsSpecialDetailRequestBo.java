/*
 * Carries the specialIds value for a request; it can only be set here.
 */
package com.ralnora.wencourse.news.model;

public class NewsSpecialDetailRequestBo {

    private String specialIds;

    public void setSpecialIds(String specialIds) {
        this.specialIds = specialIds;
    }
}
