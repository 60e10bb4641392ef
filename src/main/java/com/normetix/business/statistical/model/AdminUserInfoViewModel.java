package com.normetix.business.statistical.model;

/**
 * The management role of a user: the admin level and the region the user declared in. Empty for
 * a user who manages nothing.
 */
public class AdminUserInfoViewModel {
    public String adminUserLevel = "";
    public String province = "";
    public String city = "";
    public String region = "";
}
