package com.normetix.business.news.model;

/**
 * Which news the app shows: the website's code and the section path within it.
 */
public class NewsSectionAppConfigViewModel {
    public String articleWebsiteCode;
    public String articleSectionPath;

    public NewsSectionAppConfigViewModel(String articleWebsiteCode, String articleSectionPath) {
        this.articleWebsiteCode = articleWebsiteCode;
        this.articleSectionPath = articleSectionPath;
    }
}
