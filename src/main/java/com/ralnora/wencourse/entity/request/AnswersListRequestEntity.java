/*
 * Holds paging and filter parameters for an answer-list query. The paging, ordering, question,
 * answer-id and answer-user fields have getters and setters. The status, user, question-user,
 * include flags and limits have setters only. Every int left unset reads as 0 and every String as
 * null.
 */
package com.ralnora.wencourse.entity.request;

/**
 * 问答分页列表
 */
public class AnswersListRequestEntity {

    /**
     * Plain ints with no range check, so 0 or negative page values pass through unchanged.
     */
    private int pageNum;
    private int pageSize;
    private String answerIds;
    private int answerUserId;
    private int questionId;
    private String orderBy;
    /**
     * A String with a setter but no getter, unlike the other filters above it.
     */
    private String answerStatus;
    private int myAnswerUserId;


    /**
     * The fields from here down have setters but no getters, so nothing in this class reads them
     * back.
     */
    private int userId;

    /**
     * These are int flags rather than booleans: callers pass a number, and an unset flag holds 0.
     */
    private int withComment;

    private int withTotal;

    private int withUserComment;

    /**
     * Limits are plain ints; leaving one unset sends 0 rather than omitting it.
     */
    private  int clickLikeLimit;

    private  int commentLimit;


    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getAnswerUserId() {
        return answerUserId;
    }

    public void setAnswerUserId(int answerUserId) {
        this.answerUserId = answerUserId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getAnswerIds() {
        return answerIds;
    }

    public void setAnswerIds(String answerIds) {
        this.answerIds = answerIds;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setAnswerStatus(String answerStatus) {
        this.answerStatus = answerStatus;
    }

    public int getMyAnswerUserId() {
        return myAnswerUserId;
    }

    public void setMyAnswerUserId(int myAnswerUserId) {
        this.myAnswerUserId = myAnswerUserId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWithComment(int withComment) {
        this.withComment = withComment;
    }

    public void setQuestionUserId(int questionUserId) {
        this.questionUserId = questionUserId;
    }

    public void setWithTotal(int withTotal) {
        this.withTotal = withTotal;
    }

    public void setWithUserComment(int withUserComment) {
        this.withUserComment = withUserComment;
    }

    public void setClickLikeLimit(int clickLikeLimit) {
        this.clickLikeLimit = clickLikeLimit;
    }

    public void setCommentLimit(int commentLimit) {
        this.commentLimit = commentLimit;
    }

    /**
     * Declared after the methods but still an ordinary field; setQuestionUserId above writes it,
     * because Java lets methods use a field declared later in the class.
     */
    private int questionUserId;
}
