/*
 * Holds the id, title, author name and cover image of a video.
 */
package com.normetix.business.community.model;

public class CompanyVideoDetailHeadViewModel {
    public String articleId = "";
    public String title = "";
    public String userName = "";
    public String videoImageUrl = "";
}
