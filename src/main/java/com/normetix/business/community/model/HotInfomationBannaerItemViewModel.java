package com.normetix.business.community.model;

import com.normetix.business.cloudservice.model.CommonRouterViewModel;

/**
 * A banner (or menu entry) with its picture; menuName is its title.
 */
public class HotInfomationBannaerItemViewModel extends CommonRouterViewModel {
    public String imageURL = "";
    public String menuName = "";
}
