/*
 * Callbacks for a hot-information screen: besides the base data list of IInfomationItem, its view
 * receives like-status updates, recommended experts, recommended courses, banner items and a
 * random thread list, each delivered as its own call.
 */
package com.normetix.business.community.view;

import com.normetix.base.view.BaseDataView;
import com.normetix.business.community.model.CommunityUserViewModel;
import com.normetix.business.community.model.HomeSubjectCourseItemViewModel;
import com.normetix.business.community.model.HotInfomationBannaerItemViewModel;
import com.normetix.business.community.model.IInfomationItem;

import java.util.HashMap;
import java.util.List;

public interface HotInfomationView extends BaseDataView<List<IInfomationItem>> {
    void updateLikeStatus(HashMap<String, Integer> successParam);

    void loadRecommendExpertListSuccess(List<CommunityUserViewModel> expertCommunityUserList);

    void loadRecommendCourseListSuccess(List<HomeSubjectCourseItemViewModel> courseList);

    void receiveUserBannerViewMode(List<HotInfomationBannaerItemViewModel> bannerItemList);

    void receiveRandomThreadList(List<IInfomationItem> infomationItemList);
}
