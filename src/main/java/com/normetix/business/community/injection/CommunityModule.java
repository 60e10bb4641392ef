package com.normetix.business.community.injection;

import android.content.Context;

import com.normetix.api.service.CommunityService;
import com.normetix.api.service.NewsService;
import com.normetix.api.service.UserService;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseView;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.interactor.CommunityInteractorImpl;
import com.normetix.business.community.presenter.CommentDetailPresenter;
import com.normetix.business.community.presenter.CommunityArticleListPresenter;
import com.normetix.business.community.presenter.CommunityExpertListPresenter;
import com.normetix.business.community.presenter.CommunitySystemMailPresenter;
import com.normetix.business.community.presenter.CropMainPresenter;
import com.normetix.business.community.presenter.HotInfoPresenter;
import com.normetix.business.community.presenter.HotInfomationMainPresenter;
import com.normetix.business.community.presenter.HotInfomationPresenter;
import com.normetix.business.community.presenter.SimpleSectionPresenter;
import com.normetix.business.expertgroup.presenter.ExpertGroupArticlePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CommunityModule {
    /**
     * Scoped: every presenter of one component shares this interactor.
     */
    @ActivityScope
    @Provides
    CommunityInteractor provideCommunityInteractor(CommunityService communityService, NewsService newsService, UserService userService) {
        return new CommunityInteractorImpl(communityService, newsService, userService);
    }

    /**
     * Its screen, HotInfomationMainFragment, is no HotInfomationMainView, so no view is attached.
     */
    @Provides
    HotInfomationMainPresenter provideHotInfomationMainPresenter(Context context, UserInfoModel userInfoModel, CommunityInteractor communityInteractor) {
        return new BasePresenter.Builder<HotInfomationMainPresenter>()
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(communityInteractor)
                .build(HotInfomationMainPresenter.class);
    }

    @Provides
    HotInfomationPresenter provideHotInfomationPresenter(Context context, BaseView view, UserInfoModel userInfoModel, CommunityInteractor communityInteractor) {
        return new BasePresenter.Builder<HotInfomationPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(communityInteractor)
                .build(HotInfomationPresenter.class);
    }

    @Provides
    HotInfoPresenter provideHotInfoPresenter(Context context, BaseView view, UserInfoModel userInfoModel, CommunityInteractor communityInteractor) {
        return new BasePresenter.Builder<HotInfoPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(communityInteractor)
                .build(HotInfoPresenter.class);
    }

    @Provides
    CommentDetailPresenter provideCommentDetailPresenter(Context context, BaseView view, UserInfoModel userInfoModel, CommunityInteractor communityInteractor) {
        return new BasePresenter.Builder<CommentDetailPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(communityInteractor)
                .build(CommentDetailPresenter.class);
    }

    @Provides
    CommunityExpertListPresenter provideCommunityExpertListPresenter(Context context, BaseView view, UserInfoModel userInfoModel, CommunityInteractor communityInteractor) {
        return new BasePresenter.Builder<CommunityExpertListPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(communityInteractor)
                .build(CommunityExpertListPresenter.class);
    }

    @Provides
    CommunitySystemMailPresenter provideCommunitySystemMailPresenter(Context context, BaseView view, UserInfoModel userInfoModel, CommunityInteractor communityInteractor) {
        return new BasePresenter.Builder<CommunitySystemMailPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(communityInteractor)
                .build(CommunitySystemMailPresenter.class);
    }

    @Provides
    CropMainPresenter provideCropMainPresenter(Context context, BaseView view, UserInfoModel userInfoModel, CommunityInteractor communityInteractor) {
        return new BasePresenter.Builder<CropMainPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(communityInteractor)
                .build(CropMainPresenter.class);
    }

    @Provides
    SimpleSectionPresenter provideSimpleSectionPresenter(Context context, BaseView view, UserInfoModel userInfoModel, CommunityInteractor communityInteractor) {
        return new BasePresenter.Builder<SimpleSectionPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(communityInteractor)
                .build(SimpleSectionPresenter.class);
    }

    @Provides
    ExpertGroupArticlePresenter provideExpertGroupArticlePresenter(Context context, BaseView view, UserInfoModel userInfoModel, CommunityInteractor communityInteractor) {
        return new BasePresenter.Builder<ExpertGroupArticlePresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(communityInteractor)
                .build(ExpertGroupArticlePresenter.class);
    }

    @Provides
    CommunityArticleListPresenter provideCommunityArticleListPresenter(Context context, BaseView view, UserInfoModel userInfoModel, CommunityInteractor communityInteractor) {
        return new BasePresenter.Builder<CommunityArticleListPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(communityInteractor)
                .build(CommunityArticleListPresenter.class);
    }
}
