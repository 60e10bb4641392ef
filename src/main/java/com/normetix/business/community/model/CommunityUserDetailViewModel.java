package com.normetix.business.community.model;

import com.normetix.business.companyregion.model.viewmodel.CompanyMenuItemViewModel;

import java.util.List;

/**
 * A community user's page; for a company also its menu (companyMenuMode "DLB" grid, "SLB" row, else
 * text list), its picture menu and its applications.
 */
public class CommunityUserDetailViewModel {
    public int userId;
    public String userName = "";
    public String avatarUrl = "";
    public String userCompanyName = "";
    public boolean hasFollowed;
    public SpecialColumnViewModel specialColumnViewModel = new SpecialColumnViewModel();
    public String companyMenuMode = "";
    public List<CompanyMenuItemViewModel> companyCommonMenuList;
    public List<CompanyMenuItemViewModel> companyPictureMenuList;
    public List<CompanyMenuItemViewModel> companyApplicationList;
}
