/*
 * Provides the mall interactor and presenters to MallComponent. One MallInteractorImpl is kept per
 * component, built over the MallService that ServiceModule binds. Each presenter is built new for
 * each injection through the same BasePresenter.Builder chain. The chain attaches the bound
 * BaseView, the context and the global user info, sets the shared interactor, and then builds by
 * the presenter class.
 */
package com.normetix.business.mall.injection;

import android.content.Context;

import com.normetix.api.service.MallService;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseView;
import com.normetix.business.mall.interactor.MallInteractor;
import com.normetix.business.mall.interactor.MallInteractorImpl;
import com.normetix.business.mall.presenter.MallProductsDetailPresenter;
import com.normetix.business.mall.presenter.MallProdutionListPresenter;
import com.normetix.business.mall.presenter.UserCreditDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MallModule {
    /**
     * Scoped, so the list, detail and credit presenters of one component all use this same
     * interactor instance.
     */
    @ActivityScope
    @Provides
    MallInteractor provideMallInteractor(MallService mallService) {
        return new MallInteractorImpl(mallService);
    }

    /**
     * Unscoped: each injection gets a new presenter, but it gets the component's one interactor.
     */
    @Provides
    MallProdutionListPresenter provideMallProdutionListPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                                 MallInteractor mallInteractor) {
        return new BasePresenter.Builder<MallProdutionListPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(mallInteractor)
                .build(MallProdutionListPresenter.class);
    }

    /**
     * This uses the same builder chain as the list presenter, for the product detail screen.
     */
    @Provides
    MallProductsDetailPresenter provideMallProductsDetailPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                                   MallInteractor mallInteractor) {
        return new BasePresenter.Builder<MallProductsDetailPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(mallInteractor)
                .build(MallProductsDetailPresenter.class);
    }

    /**
     * This uses the same builder chain again, for the user's credit history screen.
     */
    @Provides
    UserCreditDetailPresenter provideUserCreditDetailPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                               MallInteractor mallInteractor) {
        return new BasePresenter.Builder<UserCreditDetailPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(mallInteractor)
                .build(UserCreditDetailPresenter.class);
    }
}
