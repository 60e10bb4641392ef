package com.normetix.business.community.model;

/**
 * A community user; userType 21 is an expert, subscribeStatus 1 means the viewer follows the user.
 */
public class CommunityUserViewModel {
    public int userId;
    public String userName = "";
    public String expertName = "";
    public String avatarUrl = "";
    public int userType;
    public int subscribeStatus;
}
