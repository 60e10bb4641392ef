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
     * Call setExpertId first: while the field is null, unboxing it here throws
     * NullPointerException.
     */
    public int getExpertId() {
        return expertId;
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
     * getUserId throws NullPointerException in the same way until setUserId has run.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
