package com.normetix.business.mall.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.mall.interactor.MallInteractor;
import com.normetix.business.mall.model.UserCoinLogListRequestModel;
import com.normetix.business.mall.view.UserCreditDetailView;

import timber.log.Timber;

public class UserCreditDetailPresenter extends BasePresenter<MallInteractor, UserCreditDetailView> {

    /**
     * An empty first page is delivered too, so the view can show that there is nothing; a page
     * shorter than asked for is the last one.
     */
    public void loadUserCreditInfo(UserCoinLogListRequestModel requestModel) {
        interactor.loadUserCoinLogList(requestModel).subscribe(list -> {
            view.receiveData(list);
            if (list.size() < requestModel.pageSize) {
                view.noMoreData();
            }
        }, throwable -> {
            Timber.e(throwable);
            view.receiveDataError(throwable.getMessage());
        });
    }

    public void loadUserCoinAccountInfo() {
        interactor.loadUserCoinAccountInfo(userInfoModel.getUserId()).subscribe(
                accountInfo -> view.showAccountInfo(accountInfo),
                Timber::e);
    }
}
