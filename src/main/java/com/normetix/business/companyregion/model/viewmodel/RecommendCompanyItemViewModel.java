package com.normetix.business.companyregion.model.viewmodel;

/**
 * A company recommended in a region: its community user id, name and avatar.
 */
public class RecommendCompanyItemViewModel {
    public int userId;
    public String userCompanyName = "";
    public String avatarUrl = "";
}
