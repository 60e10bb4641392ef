/*
 * Loads a discovery menu through the interactor and hands the list, or the error's message, to the
 * view.
 */
package com.normetix.business.discovery.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.discovery.interactor.DiscoveryInteractor;
import com.normetix.business.discovery.view.DiscoveryMainView;

import timber.log.Timber;

public class DiscoveryMainPresenter extends BasePresenter<DiscoveryInteractor, DiscoveryMainView> {

    public void loadDiscoveryMenuList(String menuCode) {
        interactor.loadMenuList(menuCode).subscribe(menus -> view.receiveDataSuccess(menus), throwable -> {
            // The whole error is logged, while the view gets only its message.
            Timber.e(throwable);
            view.receiveDataFailed(throwable.getMessage());
        });
    }
}
