package com.normetix.business.companyregion.model.viewmodel;

/**
 * A company recommended in a region: its name and avatar.
 */
public class RecommendCompanyItemViewModel {
    public String userCompanyName = "";
    public String avatarUrl = "";
}
