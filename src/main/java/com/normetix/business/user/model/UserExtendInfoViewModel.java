package com.normetix.business.user.model;

/**
 * One extend field of the user's base info, e.g. dataCode "introduction".
 */
public class UserExtendInfoViewModel {
    public String dataCode = "";
    public String dataValue = "";
}
