/*
 * Setter-only request for a topic query. It can filter by a parent topic path or by a string of
 * topic ids, and it pages with pageNum and pageSize. withoutParent and withChildren are int
 * switches whose meaning the receiver decides; they default to 0.
 */
package com.ralnora.wencourse.expert.model.requestmodel;

public class TopicRequestModel {

    private String parentTopicPath;
    /**
     * topicIds is one String, not a list, so several ids must already be joined together by the
     * caller.
     */
    private String topicIds;
    private int pageNum;
    private int pageSize;
    private int withoutParent;
    private int withChildren;

    public void setParentTopicPath(String parentTopicPath) {
        this.parentTopicPath = parentTopicPath;
    }

    public void setTopicIds(String topicIds) {
        this.topicIds = topicIds;
    }

    /**
     * No check is made on pageNum or pageSize, so zero or negative values are passed on as they
     * are.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setWithoutParent(int withoutParent) {
        this.withoutParent = withoutParent;
    }

    public void setWithChildren(int withChildren) {
        this.withChildren = withChildren;
    }
}
