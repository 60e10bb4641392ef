/*
 * One language to choose from, and whether it is currently selected.
 */
package com.normetix.business.user.model;

public class ChangeLanguageItemViewModel {
    public int languageId;
    public String languageCode = "";
    public String languageName = "";
    public boolean isSelected;
}
