/*
 * Screen contract for the expert list: it takes the experts as its data and, in a separate call,
 * banner items.
 */
package com.normetix.business.community.view;

import com.normetix.base.view.BaseDataView;
import com.normetix.business.community.model.CommunityUserViewModel;
import com.normetix.business.community.model.HotInfomationBannaerItemViewModel;

import java.util.List;

public interface CommunityExpertListView extends BaseDataView<List<CommunityUserViewModel>> {
    void receiveUserBannerViewMode(List<HotInfomationBannaerItemViewModel> bannerItemList);
}
