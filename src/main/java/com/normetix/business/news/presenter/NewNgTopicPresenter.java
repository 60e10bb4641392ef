/*
 * Loads the data for a topic screen through the community interactor and hands the results to a
 * NewNgTopicView. The three loads are the topic detail with its sections turned into tags, the
 * first page of sections, and further pages of one section's articles. Each load does nothing if
 * getAnotherInteractor returns null. Each load logs any error with Timber and passes the
 * throwable's message, which may be null, to loadInfoFailed. contentSize is shared by the
 * section-list request and the article paging.
 */
package com.normetix.business.news.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.model.CommunitySpecialDetailViewModel;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.model.NgTopicSectionModel;
import com.normetix.business.news.interactor.NewsInteractor;
import com.normetix.business.news.model.NgTopicDetailViewModel;
import com.normetix.business.news.model.NgTopicListItemViewModel;
import com.normetix.business.news.model.NgTopicTagItemViewModel;
import com.normetix.business.news.view.NewNgTopicView;
import com.normetix.common.utils.Utility;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class NewNgTopicPresenter extends BasePresenter<NewsInteractor, NewNgTopicView> {
    /**
     * Fixed at 9999. It is sent as the per-section content size and as the page size for more
     * articles, and it is also the threshold that decides whether a section has finished loading.
     */
    private int contentSize;

    public NewNgTopicPresenter() {
        contentSize = 9999;
    }

    /**
     * Loads the topic detail for the current user and copies its id, guide, image and title into a
     * new view model. The sections become the tag list built by getTagList.
     */
    public void loadTopicDetail(int topicId) {
        CommunityInteractor communityInteractor = getAnotherInteractor(CommunityInteractor.class);
        if (communityInteractor != null) {
            communityInteractor.loadTopicDetailInfo(topicId, userInfoModel.getUserId())
                    .subscribe(new Consumer<CommunitySpecialDetailViewModel>() {
                        @Override
                        public void accept(CommunitySpecialDetailViewModel specialDetailViewModel) throws Exception {
                            NgTopicDetailViewModel detailViewModel = new NgTopicDetailViewModel();
                            detailViewModel.topicId = specialDetailViewModel.topicId;
                            detailViewModel.description = specialDetailViewModel.topicGuide;
                            detailViewModel.topicPicUrl = specialDetailViewModel.topicImage;
                            detailViewModel.topicTitle = specialDetailViewModel.topicTitle;
                            detailViewModel.contentList = getTagList(specialDetailViewModel);
                            view.loadTopicDetailSuccess(detailViewModel);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Timber.e(throwable);
                            view.loadInfoFailed(throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Always requests page 1 of the sections, with the caller's page size and contentSize items
     * per section.
     */
    public void loadTopicSectionList(int topicId, int pageSize) {
        CommunityInteractor communityInteractor = getAnotherInteractor(CommunityInteractor.class);
        if (communityInteractor != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("topicId", topicId);
            params.put("contentSize", contentSize);
            params.put("pageNum", 1);
            params.put("pageSize", pageSize);
            communityInteractor.loadNgTopicSectionInfoList(params)
                    .subscribe(new Consumer<List<IInfomationItem>>() {
                        @Override
                        public void accept(List<IInfomationItem> informationItems) throws Exception {
                            view.loadTopicSuccess(informationItems);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Timber.e(throwable);
                            view.loadInfoFailed(throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Loads page currentPage of one section's articles with contentSize as the page size. The
     * result is marked finished before it reaches the view.
     */
    public void checkMoreSectionArticles(int sectionId, int currentPage) {
        CommunityInteractor communityInteractor = getAnotherInteractor(CommunityInteractor.class);
        if (communityInteractor != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("sectionId", sectionId);
            params.put("pageNum", currentPage);
            params.put("pageSize",contentSize);
            communityInteractor.loadNgTopicSectionInfo(params)
                    .subscribe(new Consumer<NgTopicListItemViewModel>() {
                        @Override
                        public void accept(NgTopicListItemViewModel viewModel) throws Exception {
                            // A section counts as finished when it returns no elements, or fewer
                            // than contentSize of them. For example, 20 articles gives 20 < 9999,
                            // so loading is finished. Only a full page of 9999 leaves it open for
                            // another request.
                            if (Utility.listHasElement(viewModel.getContent())) {
                                if (viewModel.getContent().size() < contentSize) {
                                    viewModel.setLoadFinish(true);
                                } else {
                                    viewModel.setLoadFinish(false);
                                }
                            } else {
                                viewModel.setLoadFinish(true);
                            }
                            view.loadMoreSectionArticles(viewModel);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Timber.e(throwable);
                            view.loadInfoFailed(throwable.getMessage());
                        }
                    });
        }
    }

    /**
     * Builds a tag view model from the topic guide and image, with one item per section. When
     * there are no sections, the content is left unset rather than set to an empty list.
     */
    private NgTopicTagItemViewModel transformToThreadList(CommunitySpecialDetailViewModel specialDetailViewModel) {
        NgTopicTagItemViewModel viewModel = new NgTopicTagItemViewModel();
        viewModel.setTopicContent(specialDetailViewModel.topicGuide);
        viewModel.setTopicPicture(specialDetailViewModel.topicImage);

        if (Utility.listHasElement(specialDetailViewModel.topicSectionList)) {
            List<NgTopicTagItemViewModel.NgTopicItemModel> models = new ArrayList<>();
            for (NgTopicSectionModel topicSection : specialDetailViewModel.topicSectionList) {
                NgTopicTagItemViewModel.NgTopicItemModel model = new NgTopicTagItemViewModel.NgTopicItemModel();
                model.tagId = topicSection.sectionId;
                model.tagName = topicSection.sectionTitle;
                models.add(model);
            }
            viewModel.setContent(models);
        }

        return viewModel;
    }

    /**
     * Maps each section's id and title to a tag item. With no sections it returns an empty list,
     * never null, so the detail's contentList is always set.
     */
    private List<NgTopicTagItemViewModel.NgTopicItemModel> getTagList(CommunitySpecialDetailViewModel specialDetailViewModel) {
        List<NgTopicTagItemViewModel.NgTopicItemModel> modelList = new ArrayList<>();

        if (Utility.listHasElement(specialDetailViewModel.topicSectionList)) {
            for (NgTopicSectionModel topicSection : specialDetailViewModel.topicSectionList) {
                NgTopicTagItemViewModel.NgTopicItemModel model = new NgTopicTagItemViewModel.NgTopicItemModel();
                model.tagId = topicSection.sectionId;
                model.tagName = topicSection.sectionTitle;

                modelList.add(model);
            }
        }
        return modelList;
    }
}
