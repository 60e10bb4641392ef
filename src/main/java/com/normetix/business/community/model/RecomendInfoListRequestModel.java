package com.normetix.business.community.model;

/**
 * Tags of the hot feed for a region, by area names.
 */
public class RecomendInfoListRequestModel {
    public String appCode = "";
    public String country = "";
    public String province = "";
    public String city = "";
    public String region = "";
}
