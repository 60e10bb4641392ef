package com.normetix.business.maintab;

import com.normetix.base.view.BaseView;
import com.normetix.business.community.model.ThreadCategoryViewModel;
import com.normetix.business.news.model.item.SectionItem;

import java.util.List;

/**
 * The home page of news sections and recommended tags.
 */
public interface HotInfomationMainView extends BaseView {
    void showNewsSection(List<SectionItem> sections);

    void loadNewsSectionFailure(String message);

    /**
     * The recommended tags of the user's region; null when there are none.
     */
    void loadRecommendCompanyRegionSuccess(List<ThreadCategoryViewModel> list);

    void dismissProgressText();
}
