/*
 * Holds an app code, a store id, a user id, an outer user id, an auth type and a target. The
 * constructor sets them together, and each can then be replaced through its own setter. Unlike
 * TicketInfo, it carries no phone or password fields, only ids and codes.
 */
package com.ralnora.wencourse.entity.cloudresponse;

public class TicketInfoT {

    private String appCode;
    private int storeId;
    private int userId;
    private String outerUserId;
    private int authType;
    private String target;

    /**
     * All six values go in one call. storeId, userId and authType are primitive ints, so they
     * cannot be null, and a caller with no value must still pass a number.
     */
    public TicketInfoT(String appCode, int storeId, int userId, String outerUserId, int authType, String target) {
        this.appCode = appCode;
        this.storeId = storeId;
        this.userId = userId;
        this.storeId = storeId;
        this.outerUserId = outerUserId;
        this.authType = authType;
        this.target = target;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setOuterUserId(String outerUserId) {
        this.outerUserId = outerUserId;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getAppCode() {
        return appCode;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getUserId() {
        return userId;
    }

    public String getOuterUserId() {
        return outerUserId;
    }

    public int getAuthType() {
        return authType;
    }

    public String getTarget() {
        return target;
    }
}
