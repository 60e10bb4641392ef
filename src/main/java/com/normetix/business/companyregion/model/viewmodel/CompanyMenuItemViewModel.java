package com.normetix.business.companyregion.model.viewmodel;

import java.io.Serializable;

/**
 * An entry of a company's menu. linkType 4 opens a function named by linkText ("1" courses, "6"
 * applications), 5 the company's own section linkText; others go to the common router.
 */
public class CompanyMenuItemViewModel implements Serializable {
    public String name = "";
    public String iconUrl = "";
    public int linkType;
    public String linkText = "";
}
