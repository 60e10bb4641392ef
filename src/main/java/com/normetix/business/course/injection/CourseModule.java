/*
 * Supplies the interactors and presenters that CourseComponent injects into course screens. Each
 * interactor is created from the API services it needs and marked @ActivityScope, so one instance
 * is shared within a component. Presenters are assembled by BasePresenter.Builder from the view,
 * context and user info, one main interactor and any extra ones. Context, BaseView, UserInfoModel
 * and the services are not made here, so they must be bound by the other modules or the parent
 * component.
 */
package com.normetix.business.course.injection;

import android.content.Context;

import com.normetix.api.service.CommunityService;
import com.normetix.api.service.CourseService;
import com.normetix.api.service.NewsService;
import com.normetix.api.service.ShortVideoService;
import com.normetix.api.service.StatisticalService;
import com.normetix.api.service.TrainClassService;
import com.normetix.api.service.UserService;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseView;
import com.normetix.business.community.interactor.CommunityInteractor;
import com.normetix.business.community.interactor.CommunityInteractorImpl;
import com.normetix.business.course.interactor.CourseInteractor;
import com.normetix.business.course.interactor.CourseInteractorImpl;
import com.normetix.business.course.presenter.CategoryCourseListPresenter;
import com.normetix.business.course.presenter.NgCourseListPresenter;
import com.normetix.business.course.presenter.NgCourseMainPresenter;
import com.normetix.business.shortvideo.interactor.ShortVideoInteractor;
import com.normetix.business.shortvideo.interactor.ShortVideoInteractorImpl;
import com.normetix.business.trainclass.interactor.TrainClassInteractor;
import com.normetix.business.trainclass.interactor.TrainClassInteractorImpl;
import com.normetix.business.user.interactor.UserInteractor;
import com.normetix.business.user.interactor.UserInteractorImpl;
import com.normetix.business.trainclass.presenter.LiveClassBroadcastPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseModule {
    @ActivityScope
    @Provides
    CourseInteractor provideCourseInteractor(CourseService courseService, TrainClassService trainClassService,
                                             UserService userService, CommunityService communityService) {
        return new CourseInteractorImpl(courseService, trainClassService, userService, communityService);
    }

    /**
     * Used only by the NgCourseMainPresenter provider in this module.
     */
    @ActivityScope
    @Provides
    TrainClassInteractor provideTrainClassInteractor(TrainClassService trainClassService) {
        return new TrainClassInteractorImpl(trainClassService);
    }

    /**
     * Shared by the main and category-list presenters when both are built from the same component.
     */
    @ActivityScope
    @Provides
    UserInteractor provideUserInteractor(UserService userService, TrainClassService trainClassService, StatisticalService statisticalService) {
        return new UserInteractorImpl(userService, trainClassService, statisticalService);
    }

    /**
     * Used only by the NgCourseListPresenter provider, as its extra interactor.
     */
    @ActivityScope
    @Provides
    ShortVideoInteractor provideShortVideoInteractor(ShortVideoService shortVideoService, CommunityService communityService) {
        return new ShortVideoInteractorImpl(shortVideoService, communityService);
    }

    /**
     * Used only by the CategoryCourseListPresenter provider, as its second extra interactor.
     */
    @ActivityScope
    @Provides
    CommunityInteractor provideCommunityInteractor(CommunityService communityService, NewsService newsService, UserService userService) {
        return new CommunityInteractorImpl(communityService, newsService, userService);
    }

    @ActivityScope
    @Provides
    NgCourseMainPresenter provideNgCourseMainPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                   CourseInteractor courseInteractor, TrainClassInteractor trainClassInteractor,
                                                       UserInteractor userInteractor) {
        return new BasePresenter.Builder<NgCourseMainPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .setAnotherInteractor(trainClassInteractor)
                .setAnotherInteractor(userInteractor)
                .build(NgCourseMainPresenter.class);
    }

    /**
     * Unscoped, so Dagger builds a new presenter for every injection that asks for one, while the
     * scoped interactors it receives are still shared within the component.
     */
    @Provides
    CategoryCourseListPresenter provideCategoryCourseListPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                                   CourseInteractor courseInteractor, UserInteractor userInteractor
            , CommunityInteractor communityInteractor) {
        return new BasePresenter.Builder<CategoryCourseListPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .setAnotherInteractor(userInteractor)
                .setAnotherInteractor(communityInteractor)
                .build(CategoryCourseListPresenter.class);
    }

    /**
     * Also unscoped; pairs the course interactor with the short-video interactor as its single
     * extra.
     */
    @Provides
    NgCourseListPresenter provideNgCourseListPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                                                CourseInteractor courseInteractor,
                                                       ShortVideoInteractor shortVideoInteractor) {
        return new BasePresenter.Builder<NgCourseListPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .setAnotherInteractor(shortVideoInteractor)
                .build(NgCourseListPresenter.class);
    }

    /**
     * Unscoped and given only the course interactor, with no extra interactors.
     */
    @Provides
    LiveClassBroadcastPresenter provideLiveClassBroadcastPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                                   CourseInteractor courseInteractor) {
        return new BasePresenter.Builder<LiveClassBroadcastPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .build(LiveClassBroadcastPresenter.class);
    }
}
