/*
 * Wraps one SectionInfoEntity with a getter and setter. The field stays null until setSectionInfo
 * is called.
 */
package com.ralnora.wencourse.entity.entity;

public class ArticleSectionQuery {


    private SectionInfoEntity sectionInfo;

    public void setSectionInfo(SectionInfoEntity sectionInfo) {
        this.sectionInfo = sectionInfo;
    }

    public SectionInfoEntity getSectionInfo() {
        return sectionInfo;
    }
}
