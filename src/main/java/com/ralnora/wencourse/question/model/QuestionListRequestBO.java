/*
 * Holds the topic id, page number and page size for a question list request; there are no getters,
 * and any value not set stays 0.
 */
package com.ralnora.wencourse.question.model;

public class QuestionListRequestBO {
    private int topicId;
    private int pageNum;
    private int pageSize;

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
