package com.normetix.business.serviceskill.model;

/**
 * A place near the user that a service log can be filed at.
 */
public class BaiduLocationViewModel {
    public String addressName = "";
    public String addressDesc = "";
    public boolean isSelected = false;
}
