/*
 * Describes an expert with ids, a name and subject names. expertId is read-only and subjectNames
 * is write-only, while userId and expertName can be both read and changed.
 */
package com.ralnora.wencourse.entity.entity;

import java.util.List;

public class ExpertInfo {
    private int expertId;
    private int userId;
    private String expertName;
    private List<String> subjectNames;

    public int getExpertId() {
        return expertId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public void setSubjectNames(List<String> subjectNames) {
        this.subjectNames = subjectNames;
    }
}
