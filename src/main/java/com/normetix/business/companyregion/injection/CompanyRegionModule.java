/*
 * Dagger bindings for the company region screens. There is one CompanyRegionInteractor over
 * CompanyRegionService per scoped component. Three presenters are built the same way through
 * BasePresenter.Builder from the context, view, user info and that interactor. The presenters are
 * unscoped, so each injection builds a new one, while all presenters from one component share the
 * same interactor.
 */
package com.normetix.business.companyregion.injection;

import android.content.Context;

import com.normetix.api.service.CompanyRegionService;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseView;
import com.normetix.business.companyregion.interactor.CompanyRegionInteractor;
import com.normetix.business.companyregion.interactor.CompanyRegionInteractorImpl;
import com.normetix.business.companyregion.presenter.CompanyDefinedPresenter;
import com.normetix.business.companyregion.presenter.CompanyRegionMainPresenter;
import com.normetix.business.companyregion.presenter.RecommendCompanyListPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CompanyRegionModule {
    @ActivityScope
    @Provides
    CompanyRegionInteractor provideCompanyRegionInteractor(CompanyRegionService companyRegionService) {
        return new CompanyRegionInteractorImpl(companyRegionService);
    }

    @Provides
    CompanyDefinedPresenter provideCompanyDefinedPresenter(Context context, BaseView view, UserInfoModel userInfoModel, CompanyRegionInteractor companyRegionInteractor) {
        // The builder chain attaches the view, context, user info and interactor, and build is
        // given the presenter class to create.
        return new BasePresenter.Builder<CompanyDefinedPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(companyRegionInteractor)
                .build(CompanyDefinedPresenter.class);
    }

    @Provides
    CompanyRegionMainPresenter provideCompanyRegionMainPresenter(Context context, BaseView view, UserInfoModel userInfoModel, CompanyRegionInteractor companyRegionInteractor) {
        // Same chain as the other presenters; only the type argument and the class passed to build
        // differ, and the two must name the same presenter.
        return new BasePresenter.Builder<CompanyRegionMainPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(companyRegionInteractor)
                .build(CompanyRegionMainPresenter.class);
    }

    @Provides
    RecommendCompanyListPresenter provideRecommendCompanyListPresenter(Context context, BaseView view, UserInfoModel userInfoModel, CompanyRegionInteractor companyRegionInteractor) {
        // Same chain again, here for the recommended company list.
        return new BasePresenter.Builder<RecommendCompanyListPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(companyRegionInteractor)
                .build(RecommendCompanyListPresenter.class);
    }
}
