/*
 * Paged request body for listing favorite tags, keyed by app code, user id and type id, with a
 * page number and page size. All int fields read 0 until set.
 */
package com.ralnora.wencourse.entity.request;

public class UserTagFavoriteListRequestEntity {
    private String appCode;
    private int userId;
    private int typeId;
    private int pageNum;
    private int pageSize;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
