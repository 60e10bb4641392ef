/*
 * Fetches the IM account of the user in the global user info and hands the account, or the
 * failure's message, to the IHuanxinTool view.
 */
package com.normetix.business.cloudservice.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.cloudservice.interactor.CloudServiceInteractor;
import com.normetix.business.cloudservice.tool.IHuanxinTool;

import timber.log.Timber;

public class HuanxinToolPresenter extends BasePresenter<CloudServiceInteractor, IHuanxinTool> {

    public void getHuanxinAccount() {
        interactor.getHuanxinAccount(userInfoModel.getUserId()).subscribe(
                account -> view.getHXAccountSuccess(account),
                throwable -> {
                    Timber.e(throwable);
                    view.getHXAccountFailed(throwable.getMessage());
                });
    }
}
