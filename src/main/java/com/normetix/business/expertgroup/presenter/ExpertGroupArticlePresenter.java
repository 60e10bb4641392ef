/*
 * Builds a thread-list request for one page of an author's threads and forwards the result or the
 * error to the view.
 */
package com.normetix.business.expertgroup.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.model.ThreadListRequestModel;
import com.normetix.business.expertgroup.view.ExpertGroupArticleView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The approved threads of one author (a company or an expert group's account), newest first.
 */
public class ExpertGroupArticlePresenter extends BasePresenter<CommunityInteractor, ExpertGroupArticleView> {

    public void loadAuthorThreadList(int authorId, int pageNum, int pageSize) {
        ThreadListRequestModel request = new ThreadListRequestModel();
        // pageNum counts from 1, as the fragment sends it; the author id goes into userId as a
        // string.
        request.pageNum = pageNum;
        request.pageSize = pageSize;
        request.userId = String.valueOf(authorId);
        request.auditStatus = "APPROVED";
        request.orderBy = "publishTime desc";
        interactor.loadThreadList(request).subscribe(list -> {
            // The result is copied into a new List<IInfomationItem> because the view takes that
            // element type.
            List<IInfomationItem> items = new ArrayList<>(list);
            view.receiveData(items);
        }, throwable -> {
            // The error is logged, and then only its message reaches the view.
            Timber.e(throwable);
            view.receiveDataError(throwable.getMessage());
        });
    }
}
