package com.normetix.business.community.model;

/**
 * Banners of a position for a region (area codes) at a region level (1 province, 2 city, 3 county).
 */
public class BannerItemRequestModel {
    public String appCode = "";
    public String province = "";
    public String city = "";
    public String region = "";
    public int level;
    public int position;
}
