/*
 * A company forum as parsed data: its name and its modules in order, the module list starting out
 * empty rather than null.
 */
package com.normetix.business.companyregion.model;

import java.util.ArrayList;
import java.util.List;

public class CompanyForumModel {
    private String name;
    private List<CompanyModuleModel> moduleList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<CompanyModuleModel> getModuleList() {
        return moduleList;
    }
}
