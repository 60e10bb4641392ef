/*
 * Callbacks that a topic screen implements so NewNgTopicPresenter can deliver the section list,
 * the topic detail, a further page of one section's articles, or a failure message.
 */
package com.normetix.business.news.view;

import com.normetix.base.view.BaseView;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.news.model.NgTopicDetailViewModel;
import com.normetix.business.news.model.NgTopicListItemViewModel;

import java.util.List;

public interface NewNgTopicView extends BaseView {
    void loadTopicSuccess(List<IInfomationItem> list);

    void loadTopicDetailSuccess(NgTopicDetailViewModel topicDetailViewModel);

    void loadMoreSectionArticles(NgTopicListItemViewModel listItemViewModel);

    void loadInfoFailed(String message);
}
