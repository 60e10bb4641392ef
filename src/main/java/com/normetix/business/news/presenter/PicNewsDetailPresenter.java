/*
 * Loads one picture article by its id and hands the model, or the error's message, to the view;
 * failures are logged as well.
 */
package com.normetix.business.news.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseDataView;
import com.normetix.business.news.interactor.NewsInteractor;
import com.normetix.business.news.model.PicNewsDetailViewModel;

import timber.log.Timber;

public class PicNewsDetailPresenter extends BasePresenter<NewsInteractor, BaseDataView<PicNewsDetailViewModel>> {

    public void loadPicNewsDetail(int articleId) {
        interactor.loadPicNewsDetail(articleId).subscribe(
                viewModel -> view.receiveData(viewModel),
                throwable -> {
                    Timber.e(throwable);
                    view.receiveDataError(throwable.getMessage());
                });
    }
}
