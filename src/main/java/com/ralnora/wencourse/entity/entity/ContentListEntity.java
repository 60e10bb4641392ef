/*
 * Read-only pair of page text and page image, used as the entries of the IndexNews content list.
 */
package com.ralnora.wencourse.entity.entity;

public class ContentListEntity {
    private String pageContent;
    private String pageImage;

    public String getPageContent() {
        return pageContent;
    }

    public String getPageImage() {
        return pageImage;
    }
}
