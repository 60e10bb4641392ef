/*
 * Write-only query with int userId, storeId and userFrom, each 0 unless its setter runs.
 */
package com.ralnora.wencourse.entity.request;

public class MemberInfoQueryRequestEntity {
    private int userId;
    private int storeId;
    private int userFrom;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setUserFrom(int userFrom) {
        this.userFrom = userFrom;
    }
}
