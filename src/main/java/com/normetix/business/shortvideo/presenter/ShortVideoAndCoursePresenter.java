/*
 * Loads short video posts page by page through the community interactor, turns each post into a
 * ShortVideoItemViewModel and hands the list to the view. When the very first page comes back
 * empty, it fetches demo content through this presenter's own interactor instead. It also deletes
 * a post and reports the row position back so the view can update that row. Results and errors
 * reach the view through its callbacks. If the community interactor cannot be obtained, the
 * request is skipped and the view gets no callback.
 */
package com.normetix.business.shortvideo.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.R;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.ThreadListRequestModel;
import com.normetix.business.course.model.viewmodel.IRecommendCourse;
import com.normetix.business.shortvideo.interactor.ShortVideoInteractor;
import com.normetix.business.shortvideo.model.ShortVideoItemViewModel;
import com.normetix.business.shortvideo.view.ShortVideoAndCourseView;
import com.normetix.common.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ShortVideoAndCoursePresenter extends BasePresenter<ShortVideoInteractor, ShortVideoAndCourseView> {
    /**
     * Used both as the requested page size and as the threshold that detects the last page.
     */
    private final int pageSize = 8;

    public void getShortVideoList(int pageNum) {
        ThreadListRequestModel threadListRequestModel = new ThreadListRequestModel();
        threadListRequestModel.pageNum = pageNum;
        threadListRequestModel.pageSize = pageSize;
        threadListRequestModel.threadType = "51";
        threadListRequestModel.userId = String.valueOf(userInfoModel.getUserId());
        CommunityInteractor interactor = getAnotherInteractor(CommunityInteractor.class);
        if (interactor != null) {
            ShortVideoAndCoursePresenter presenter = this;
            interactor.loadThreadList(threadListRequestModel).subscribe(list -> {
                if (Utility.listHasElement(list)) {
                    presenter.view.receiveData(transformModel(list));
                    // A short page marks the end. With pageSize 8, a page of 5 posts is shown and
                    // then noMoreData is sent, while a full page of 8 leaves paging open.
                    if (list.size() < pageSize) {
                        presenter.view.noMoreData();
                    }
                } else {
                    presenter.view.noMoreData();
                    // Only an empty first page falls back to the demo; an empty later page simply
                    // ends paging.
                    if (pageNum == 1) {
                        getShortVideoDemo();
                    }
                }
            }, throwable -> {
                throwable.printStackTrace();
                Timber.e(throwable.getMessage());
                presenter.view.receiveDataError(throwable.getMessage());
            });
        }
    }

    /**
     * Passes position unchanged to deleteThreadSuccess. An unsuccessful result reports the server
     * message through operationFailed, while an error from the call goes to receiveDataError.
     */
    public void threadDelete(String threadId, int position) {
        CommunityInteractor interactor = getAnotherInteractor(CommunityInteractor.class);
        if (interactor != null) {
            ShortVideoAndCoursePresenter presenter = this;
            interactor.removeThread(threadId).subscribe(baseBusinessModel -> {
                if (baseBusinessModel.isSuccess) {
                    presenter.view.deleteThreadSuccess(position);
                } else {
                    presenter.view.operationFailed(baseBusinessModel.message);
                }
            }, throwable -> {
                throwable.printStackTrace();
                Timber.e(throwable.getMessage());
                presenter.view.receiveDataError(throwable.getMessage());
            });
        }
    }

    private void getShortVideoDemo() {
        ShortVideoAndCoursePresenter presenter = this;
        // A null result counts as a failure and shows the localized load-failed message.
        interactor.getShortVideoAndCourseDemo("SHORT_VIDEO_DEMO").subscribe(shortVideoDemoViewModel -> {
            if (shortVideoDemoViewModel != null) {
                presenter.view.getShortVideoDemoSuccess(shortVideoDemoViewModel);
            } else {
                presenter.view.operationFailed(currentContext().getString(R.string.toast_load_info_failed));
            }
        }, throwable -> {
            throwable.printStackTrace();
            Timber.e(throwable.getMessage());
            presenter.view.receiveDataError(throwable.getMessage());
        });
    }

    /**
     * Builds a new list in the same order, one item per post; videoHit is filled from the post's
     * getRanking value.
     */
    private List<IRecommendCourse> transformModel(List<CommunityArticleRecyclerViewModel> list) {
        List<IRecommendCourse> result = new ArrayList<>();
        for (CommunityArticleRecyclerViewModel model : list) {
            ShortVideoItemViewModel itemViewModel = new ShortVideoItemViewModel();
            itemViewModel.videoId = model.articleId;
            itemViewModel.videoName = model.title;
            itemViewModel.uploadTime = model.createTime;
            itemViewModel.videoUrl = model.videoUrl;
            itemViewModel.videoCover = model.videoImage;
            itemViewModel.province = model.province;
            itemViewModel.city = model.city;
            itemViewModel.videoHit = model.getRanking();
            itemViewModel.status = model.auditStatus;
            // Only rejected posts get a reason: the localized label, a colon, then the audit
            // message wrapped in a font tag with a fixed color, so the text carries HTML markup.
            // Other statuses keep the empty default.
            if (itemViewModel.status.equals("REJECTED")) {
                itemViewModel.rejectReason = currentContext().getString(R.string.label_reject_reason) +
                        ":<font color='#E54830'>" + model.auditMessage + "</font>";
            }
            result.add(itemViewModel);
        }
        return result;
    }
}
