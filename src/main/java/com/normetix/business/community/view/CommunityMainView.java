package com.normetix.business.community.view;

import com.normetix.base.view.BaseDataView;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.IInfomationItem;

import java.util.List;

/**
 * The community feed: its own pages through BaseDataView, and the posts another screen asked for
 * (the news index mixes them into its list).
 */
public interface CommunityMainView extends BaseDataView<List<IInfomationItem>> {
    void receiveArticlesForAppNews(List<CommunityArticleRecyclerViewModel> articles);

    void receiveArticlesForAppNewsError(String error);
}
