/*
 * Fields of one credit event, which pushUserCreditEvent hands to the cloud service unchanged; the
 * presenter neither fills nor checks them.
 */
package com.normetix.business.cloudservice.model;

public class UserCreditEventPushRequestModel {
    public String appCode;
    public int userId;
    public String roleCode;
    public String eventCode;
    public int infoType;
    public String infoId;
    public String changeDescription;
    public String ipAddress;
}
