/*
 * Holds the filters and paging values for a question list query: a sort key, page number and size,
 * asker and answerer IDs, a tag, two more answerer ID strings, a "my question" user ID and a
 * status string. The accessors copy values straight through with no defaults or checks.
 */
package com.ralnora.wencourse.entity.request;

/**
 * Function: 提问 的请求 入参集合
 */
public class AskQuestionListRequestEntity {

    /**
     * Sort key as a free string. No allowed values are checked here.
     */
    private String orderBy  ;
    /**
     * Page number and size are plain ints that default to 0, and no range check is applied to
     * either.
     */
    private int pageNum;
    private int pageSize;
    private int questionUserId;
    private int answerUserId;
    private String questionTag;
    /**
     * A String, unlike the int answerUserId, so it can hold more than one ID in one value. Nothing
     * in this class parses it.
     */
    private String answerUserIds;
    private String answerUserIdMy;


    public String getAnswerUserIdMy() {
        return answerUserIdMy;
    }

    public void setAnswerUserIdMy(String answerUserIdMy) {
        this.answerUserIdMy = answerUserIdMy;
    }

    /**
     * Kept separate from questionUserId. Both are ints that read 0 when unset.
     */
    private int myQuestionUserId;
    public String getAnswerUserIds() {
        return answerUserIds;
    }

    public void setAnswerUserIds(String answerUserIds) {
        this.answerUserIds = answerUserIds;
    }

    private String questionStatus;


    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getQuestionUserId() {
        return questionUserId;
    }

    public void setQuestionUserId(int questionUserId) {
        this.questionUserId = questionUserId;
    }

    public int getAnswerUserId() {
        return answerUserId;
    }

    public void setAnswerUserId(int answerUserId) {
        this.answerUserId = answerUserId;
    }

    public String getQuestionTag() {
        return questionTag;
    }

    public void setQuestionTag(String questionTag) {
        this.questionTag = questionTag;
    }

    public void setQuestionStatus(String questionStatus) {
        this.questionStatus = questionStatus;
    }

    public int getMyQuestionUserId() {
        return myQuestionUserId;
    }

    public void setMyQuestionUserId(int myQuestionUserId) {
        this.myQuestionUserId = myQuestionUserId;
    }
}
