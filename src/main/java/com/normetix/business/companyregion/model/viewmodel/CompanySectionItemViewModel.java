/*
 * One section of a company's page, holding its name and its forum entries.
 */
package com.normetix.business.companyregion.model.viewmodel;

import com.normetix.business.companyregion.model.CompanyForumContentModel;
import com.normetix.business.companyregion.model.ICompanyItem;

import java.util.List;

public class CompanySectionItemViewModel implements ICompanyItem {
    private int mode;
    private String name;
    private List<CompanyForumContentModel> list;

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CompanyForumContentModel> getList() {
        return list;
    }

    public void setList(List<CompanyForumContentModel> list) {
        this.list = list;
    }

    /**
     * The mode set through setMode is the item type, so a multi-type adapter picks the section's
     * layout from it; a mode never set reads as 0.
     */
    @Override
    public int getItemType() {
        return mode;
    }
}
