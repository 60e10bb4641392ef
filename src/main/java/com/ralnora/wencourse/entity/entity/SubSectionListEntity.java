/*
 * Read-only entry pairing a section name with a section path, both Strings.
 */
package com.ralnora.wencourse.entity.entity;

public class SubSectionListEntity {
    private String sectionName;
    private String sectionPath;

    public String getSectionName() {
        return sectionName;
    }

    public String getSectionPath() {
        return sectionPath;
    }
}
