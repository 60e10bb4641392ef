package com.ralnora.wencourse.question.model;

/**
 * 筛选专家请求体
 */
public class ExpertListRequestBO {

    /** 排序 */
    private String orderBy;
    /** 学科编码 */
    private String subjectCode;
    /**专家名称*/
    private String expertName;
    /** 主题id*/
    private String topicIds;
    /** 第几页 */
    private int pageNum;
    /** 页面条数 */
    private int pageSize;

    /**
     * String fields stay null until set.
     */
    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getTopicIds() {
        return topicIds;
    }

    /**
     * One String holds the topic ids; no separator is fixed here.
     */
    public void setTopicIds(String topicIds) {
        this.topicIds = topicIds;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * pageNum and pageSize default to 0, not null, so an unset page can't be told apart from an
     * explicit 0.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
