package com.normetix.business.discovery.interactor;

import com.normetix.business.community.model.HotInfomationBannaerItemViewModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * The discovery menus. Results arrive on the main thread; a refused request fails with the
 * server's message.
 */
public interface DiscoveryInteractor {
    Observable<List<HotInfomationBannaerItemViewModel>> loadMenuList(String menuCode);
}
