package com.normetix.business.companyregion.model;

import java.util.List;

/**
 * A module of a company forum. moduleStyle: 1 single line, 2 two columns, 3 big picture.
 */
public class CompanyModuleModel {
    private String moduleName;
    private int moduleStyle;
    private List<CompanyForumContentModel> forumContentList;

    public String getModuleName() {
        return moduleName;
    }

    public int getModuleStyle() {
        return moduleStyle;
    }

    public List<CompanyForumContentModel> getForumContentList() {
        return forumContentList;
    }
}
