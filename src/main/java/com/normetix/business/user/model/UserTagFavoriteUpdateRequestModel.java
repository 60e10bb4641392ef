package com.normetix.business.user.model;

/**
 * Records a tag the user is interested in; typeId 1 is a location, action 1 adds.
 */
public class UserTagFavoriteUpdateRequestModel {
    public int userId;
    public String appCode;
    public int typeId;
    public int action;
    public String tagId;
    public String tagContent;
    public String ipAddress;
}
