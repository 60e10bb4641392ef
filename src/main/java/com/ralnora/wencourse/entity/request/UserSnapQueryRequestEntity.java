/*
 * Request body carrying a single string field for user ids.
 */
package com.ralnora.wencourse.entity.request;

public class UserSnapQueryRequestEntity {
    private String userIds;

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }
}
