/*
 * Class evaluation request: two int ids and five string fields, set only through setters. There
 * are no getters.
 */
package com.ralnora.wencourse.trainingclass.model;

public class EvaluateClassResquestBo {
    /**
     * The ids are ints here, while other request objects in this package use string ids.
     */
    private int userId;
    private int classId;
    /**
     * Each of these fields is a single String despite its plural name.
     */
    private String infoIds;
    private String infoTypes;
    private String evaluateItems;
    private String scores;
    private String memos;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setInfoIds(String infoIds) {
        this.infoIds = infoIds;
    }

    public void setInfoTypes(String infoTypes) {
        this.infoTypes = infoTypes;
    }

    public void setEvaluateItems(String evaluateItems) {
        this.evaluateItems = evaluateItems;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public void setMemos(String memos) {
        this.memos = memos;
    }
}
