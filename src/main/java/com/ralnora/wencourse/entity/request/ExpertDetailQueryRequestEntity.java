package com.ralnora.wencourse.entity.request;

/**
 * Function : 查询专家详情的入参
 */
public class ExpertDetailQueryRequestEntity {

    /**
     * expertId and userId are Integer, but their accessors use int.
     */
    private Integer expertId;
    private String expertIds;
    private Integer userId;

    public String getUserIds() {
        return userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    private String userIds;

    /**
     * Unboxes expertId, returning 0 when setExpertId has not been called.
     */
    public int getExpertId() {
        return expertId == null ? 0 : expertId;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }

    public String getExpertIds() {
        return expertIds;
    }

    public void setExpertIds(String expertIds) {
        this.expertIds = expertIds;
    }

    /**
     * Unboxes userId in the same way, returning 0 until setUserId has run.
     */
    public int getUserId() {
        return userId == null ? 0 : userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
