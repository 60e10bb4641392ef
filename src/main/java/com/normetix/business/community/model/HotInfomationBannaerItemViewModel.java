package com.normetix.business.community.model;

/**
 * A banner (or menu entry) with its picture; menuName is its title.
 */
public class HotInfomationBannaerItemViewModel {
    public String imageURL = "";
    public String menuName = "";
}
