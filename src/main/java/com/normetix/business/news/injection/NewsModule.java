/*
 * Provides the news and community interactors, an empty picture article model, and the news
 * presenters to NewsComponent. One NewsInteractorImpl and one CommunityInteractorImpl are kept per
 * component, built over services that ServiceModule binds. Each presenter is built new for each
 * injection through BasePresenter.Builder. The builder attaches the bound BaseView, the context
 * and the global user info, and sets the news interactor as the presenter's interactor. The topic
 * presenter is the only one that also receives the community interactor.
 */
package com.normetix.business.news.injection;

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
import com.normetix.business.news.interactor.NewsInteractor;
import com.normetix.business.news.interactor.NewsInteractorImpl;
import com.normetix.business.news.model.PicNewsDetailViewModel;
import com.normetix.business.news.presenter.CommentListPresenter;
import com.normetix.business.news.presenter.NewsListPresenter;
import com.normetix.business.news.presenter.NewNgTopicPresenter;
import com.normetix.business.news.presenter.PicNewsDetailPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsModule {
    /**
     * Scoped, so the detail, comment, list and topic presenters of one component all share this
     * instance.
     */
    @ActivityScope
    @Provides
    NewsInteractor provideNewsInteractor(NewsService newsService) {
        return new NewsInteractorImpl(newsService);
    }

    /**
     * This needs the community, news and user services. Because it is also scoped, there is one
     * instance per component.
     */
    @ActivityScope
    @Provides
    CommunityInteractor provideCommunityInteractor(CommunityService communityService, NewsService newsService, UserService userService) {
        return new CommunityInteractorImpl(communityService, newsService, userService);
    }

    /**
     * An empty model, for a screen to show until its own is loaded.
     */
    @Provides
    PicNewsDetailViewModel providePicNewsDetailViewModel() {
        return new PicNewsDetailViewModel();
    }

    /**
     * Unscoped: each injection gets a new presenter, but it gets the component's shared news
     * interactor.
     */
    @Provides
    PicNewsDetailPresenter providePicNewsDetailPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                         NewsInteractor newsInteractor) {
        return new BasePresenter.Builder<PicNewsDetailPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(newsInteractor)
                .build(PicNewsDetailPresenter.class);
    }

    /**
     * This uses the same builder chain as the picture detail presenter, for the comment list
     * screen.
     */
    @Provides
    CommentListPresenter provideCommentListPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                     NewsInteractor newsInteractor) {
        return new BasePresenter.Builder<CommentListPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(newsInteractor)
                .build(CommentListPresenter.class);
    }

    /**
     * This uses the same builder chain again, for a section's article list.
     */
    @Provides
    NewsListPresenter provideNewsListPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                               NewsInteractor newsInteractor) {
        return new BasePresenter.Builder<NewsListPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(newsInteractor)
                .build(NewsListPresenter.class);
    }

    /**
     * The topic's sections come from the community interactor.
     */
    @Provides
    NewNgTopicPresenter provideNewNgTopicPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                   NewsInteractor newsInteractor, CommunityInteractor communityInteractor) {
        // The news interactor stays the main interactor. The community interactor is added
        // alongside it as the second one, and both are the component's scoped instances.
        return new BasePresenter.Builder<NewNgTopicPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(newsInteractor)
                .setAnotherInteractor(communityInteractor)
                .build(NewNgTopicPresenter.class);
    }
}
