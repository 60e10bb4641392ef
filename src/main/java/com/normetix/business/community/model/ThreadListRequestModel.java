package com.normetix.business.community.model;

/**
 * Query of a thread list. Unset fields are not filtered on; region fields carry area codes, the
 * *Name fields area names.
 */
public class ThreadListRequestModel {
    public int pageNum;
    public int pageSize;
    public String orderBy;
    public String location;
    public int threadCategory;
    public String threadType;
    public String threadTypes;
    public int isVideo;
    public String auditStatus;
    public String topPosition;
    public String userId;
    public String province;
    public String city;
    public String region;
    public String countryName;
    public String provinceName;
    public String cityName;
    public String regionName;
}
