/*
 * Search criteria for listing questions. Every filter is a String, so null means the filter was
 * never set, while the two paging ints default to 0. Each field is declared right next to its
 * accessors. The class does no validation and does not combine fields; anything that reads it
 * decides how filters interact.
 */
package com.ralnora.wencourse.question.model;

public class QuestionSearchRequestBO {
    private String orderBy;

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
    /**
     * A String rather than an int, so an id can be left null to mean no filter on the asker.
     */
    private String questionUserId;

    public String getQuestionUserId() {
        return questionUserId;
    }

    public void setQuestionUserId(String questionUserId) {
        this.questionUserId = questionUserId;
    }

    private String answerUserId;

    public String getAnswerUserId() {
        return answerUserId;
    }

    public void setAnswerUserId(String answerUserId) {
        this.answerUserId = answerUserId;
    }

    /**
     * The My, Or and And variants are stored independently of answerUserId; nothing here keeps
     * them consistent or chooses between them.
     */
    private String answerUserIdMy;

    public String getAnswerUserIdMy() {
        return answerUserIdMy;
    }

    public void setAnswerUserIdMy(String answerUserIdMy) {
        this.answerUserIdMy = answerUserIdMy;
    }

    private String answerUserIdOr;

    public String getAnswerUserIdOr() {
        return answerUserIdOr;
    }

    public void setAnswerUserIdOr(String answerUserIdOr) {
        this.answerUserIdOr = answerUserIdOr;
    }

    private String answerUserIdAnd;

    public String getAnswerUserIdAnd() {
        return answerUserIdAnd;
    }

    public void setAnswerUserIdAnd(String answerUserIdAnd) {
        this.answerUserIdAnd = answerUserIdAnd;
    }

    private String questionTag;

    public String getQuestionTag() {
        return questionTag;
    }

    public void setQuestionTag(String questionTag) {
        this.questionTag = questionTag;
    }

    private String questionTitle;

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    private String questionStatus;

    public String getQuestionStatus() {
        return questionStatus;
    }

    public void setQuestionStatus(String questionStatus) {
        this.questionStatus = questionStatus;
    }

    private String myQuestionUserId;

    public String getMyQuestionUserId() {
        return myQuestionUserId;
    }

    public void setMyQuestionUserId(String myQuestionUserId) {
        this.myQuestionUserId = myQuestionUserId;
    }

    /**
     * Defaults to 0 when never set; whether pages count from 0 or 1 is not fixed by this class.
     */
    private int pageNum;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Also 0 when unset, which this class does not replace with any default size.
     */
    private int pageSize;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
