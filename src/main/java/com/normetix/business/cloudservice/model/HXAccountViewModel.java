package com.normetix.business.cloudservice.model;

/**
 * The user's account on the IM service.
 */
public class HXAccountViewModel {
    public String huanxinUser = "";
    public String huanxinPassword = "";
}
