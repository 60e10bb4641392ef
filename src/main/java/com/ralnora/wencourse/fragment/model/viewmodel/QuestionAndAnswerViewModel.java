/*
 * Holds one question-and-answer entry as plain fields, each with a getter and setter. No method
 * transforms or checks anything, so values come back exactly as set. Reference fields stay null
 * until set, while the int and boolean fields default to 0 and false.
 */
package com.ralnora.wencourse.fragment.model.viewmodel;

import java.util.List;

public class QuestionAndAnswerViewModel {

    /**
     * Identifiers and the answer count are kept as strings, so any numeric comparison needs
     * parsing outside this class.
     */
    private String questionID;
    private String questionTitle;
    private String answerInfo;
    private String quetionInfo;
    /**
     * The list reference is stored and returned as is, with no copy, so changes made through
     * either reference show up here.
     */
    private List<String> pics;
    private String answerCount;
    private String answerID;
    private String avatarUrl;
    private String userName;
    private String operationTime;
    /**
     * Among the identifiers only userID is an int, so an unset value reads as 0 rather than null.
     */
    private int userID;
    private boolean needToComment; //需要专家的点评嘛，如果不点评，则不需要数据
    private boolean hasCommenced; // 是否已经评价过，如果已经评价过不用展示数据
    private String createTime; // 提问时间
    private int postion; // 数组下标
    public String getQuestionTitle() {
        return questionTitle;
    }

    public String getQuestionID() {
        return questionID;
    }

    public String getAnswerInfo() {
        return answerInfo;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getAnswerCount() {
        return answerCount;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public void setAnswerInfo(String answerInfo) {
        this.answerInfo = answerInfo;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setAnswerCount(String answerCount) {
        this.answerCount = answerCount;
    }

    public String getAnswerID() {
        return answerID;
    }

    public void setAnswerID(String answerID) {
        this.answerID = answerID;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public int getUserID() {
        return userID;
    }

    /**
     * These flags are only stored; nothing in this class derives one from the other or from the
     * answer fields.
     */
    public boolean isNeedToComment() {
        return needToComment;
    }

    public boolean isHasCommenced() {
        return hasCommenced;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setNeedToComment(boolean needToComment) {
        this.needToComment = needToComment;
    }

    public void setHasCommenced(boolean hasCommenced) {
        this.hasCommenced = hasCommenced;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getPostion() {
        return postion;
    }

    /**
     * The index is only recorded here; nothing in this class keeps it in step with the entry's
     * real place in a list.
     */
    public void setPostion(int postion) {
        this.postion = postion;
    }

    public String getQuetionInfo() {
        return quetionInfo;
    }

    public void setQuetionInfo(String quetionInfo) {
        this.quetionInfo = quetionInfo;
    }
}
