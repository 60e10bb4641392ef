/*
 * Provides the pest interactor over YoonopService and the two pest presenters. Each presenter is
 * built through BasePresenter.Builder from the context, view, shared user info and that
 * interactor.
 */
package com.normetix.business.yoonop.injection;

import android.content.Context;

import com.normetix.api.service.YoonopService;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseView;
import com.normetix.business.yoonop.interactor.YoonopInteractor;
import com.normetix.business.yoonop.interactor.YoonopInteractorImpl;
import com.normetix.business.yoonop.presenter.InsectPestDetailPresenter;
import com.normetix.business.yoonop.presenter.PlantInsectPestListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class YOONOPModule {
    /**
     * Activity-scoped, so both presenters injected from one component instance share a single
     * interactor.
     */
    @ActivityScope
    @Provides
    YoonopInteractor provideYoonopInteractor(YoonopService yoonopService) {
        return new YoonopInteractorImpl(yoonopService);
    }

    /**
     * Unscoped: each injection builds a new presenter. The BaseView and Context come from
     * elsewhere in the component's graph.
     */
    @Provides
    InsectPestDetailPresenter provideInsectPestDetailPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                               YoonopInteractor yoonopInteractor) {
        return new BasePresenter.Builder<InsectPestDetailPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(yoonopInteractor)
                .build(InsectPestDetailPresenter.class);
    }

    @Provides
    PlantInsectPestListPresenter providePlantInsectPestListPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                                     YoonopInteractor yoonopInteractor) {
        return new BasePresenter.Builder<PlantInsectPestListPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(yoonopInteractor)
                .build(PlantInsectPestListPresenter.class);
    }
}
