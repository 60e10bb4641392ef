/*
 * Dagger module supplying the discovery interactor and presenter; the Context, BaseView and
 * UserInfoModel they need must come from the component's other modules or from AppComponent.
 */
package com.normetix.business.discovery.injection;

import android.content.Context;

import com.normetix.api.service.DiscoveryService;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseView;
import com.normetix.business.discovery.interactor.DiscoveryInteractor;
import com.normetix.business.discovery.interactor.DiscoveryInteractorImpl;
import com.normetix.business.discovery.presenter.DiscoveryMainPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DiscoveryModule {
    /**
     * Activity-scoped, so there is one interactor per component instance, shared by every
     * presenter that component builds.
     */
    @ActivityScope
    @Provides
    DiscoveryInteractor provideDiscoveryInteractor(DiscoveryService discoveryService) {
        return new DiscoveryInteractorImpl(discoveryService);
    }

    /**
     * Unscoped, so each injection gets a new presenter, wired by BasePresenter.Builder to the
     * view, context, user info and the shared interactor.
     */
    @Provides
    DiscoveryMainPresenter provideDiscoveryMainPresenter(Context context, BaseView view, UserInfoModel userInfoModel, DiscoveryInteractor discoveryInteractor) {
        return new BasePresenter.Builder<DiscoveryMainPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(discoveryInteractor)
                .build(DiscoveryMainPresenter.class);
    }
}
