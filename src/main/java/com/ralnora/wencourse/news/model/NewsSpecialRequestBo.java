/*
 * Carries the sectionPaths value for a request; it can only be set here.
 */
package com.ralnora.wencourse.news.model;

public class NewsSpecialRequestBo {

    private String sectionPaths;

    public void setSectionPaths(String sectionPaths) {
        this.sectionPaths = sectionPaths;
    }
}
