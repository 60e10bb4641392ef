/*
 * Read-only record of one service item as the service list response delivers it. It holds ids,
 * title, content, material URLs, timestamps, type, industry, position, status, the owning user and
 * two comment flags. The class declares only getters, so its values are filled from outside its
 * own methods.
 */
package com.ralnora.wencourse.expert.model;

public class ServiceItemRespModel {
    private int serviceId;
    private int appId;
    private String serviceTitle;
    private String serviceContent;
    /**
     * Material URLs arrive as one String, not a list, so any splitting into separate URLs is left
     * to the code that reads it.
     */
    private String materialUrls;
    /**
     * serviceTime and createTime are raw long values; turning them into display text happens
     * elsewhere, for example into the String times of ServiceNoteDetailViewModel.
     */
    private long serviceTime;
    private String serviceType;
    private String serviceIndustry;
    private String servicePosition;
    private int status;
    private long createTime;

    public int getServiceId() {
        return serviceId;
    }

    public int getAppId() {
        return appId;
    }

    public String getServiceTitle() {
        return serviceTitle;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getMaterialUrls() {
        return materialUrls;
    }

    public long getServiceTime() {
        return serviceTime;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceIndustry() {
        return serviceIndustry;
    }

    public String getServicePosition() {
        return servicePosition;
    }

    public int getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isNeedToComment() {
        return needToComment;
    }

    public boolean isHasCommenced() {
        return hasCommenced;
    }

    /**
     * These fields sit after the getters, but Java does not care where fields are declared, so the
     * getters above already read them.
     */
    private int userId;
    private boolean needToComment;
    private boolean hasCommenced;
}
