/*
 * Provides the user feature's interactors and presenters. The three interactors are
 * activity-scoped, so each component instance holds one of each and every presenter it builds
 * shares them. The presenters are unscoped and rebuilt on each injection, each through
 * BasePresenter.Builder with the component's view, context and global user info attached before
 * build. Only MyInfoPresenter receives more than one interactor.
 */
package com.normetix.business.user.injection;

import android.content.Context;

import com.normetix.api.service.CommunityService;
import com.normetix.api.service.CourseService;
import com.normetix.api.service.StatisticalService;
import com.normetix.api.service.TrainClassService;
import com.normetix.api.service.UserService;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.base.view.BaseView;
import com.normetix.business.course.interactor.CourseInteractor;
import com.normetix.business.course.interactor.CourseInteractorImpl;
import com.normetix.business.statistical.interactor.StatisticalInteractor;
import com.normetix.business.statistical.interactor.StatisticalInteractorImpl;
import com.normetix.business.user.interactor.UserInteractor;
import com.normetix.business.user.interactor.UserInteractorImpl;
import com.normetix.business.user.presenter.ChangeLanguagePresenter;
import com.normetix.business.user.presenter.LoginPresenter;
import com.normetix.business.user.presenter.ModifyUserInfoPresenter;
import com.normetix.business.user.presenter.MyInfoPresenter;
import com.normetix.business.user.presenter.MyStudyPresenter;
import com.normetix.business.user.presenter.UpdateUserPhonePresenter;
import com.normetix.business.user.presenter.UserRegisterPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {
    /**
     * The user interactor is built on three services: user, training-class and statistics.
     */
    @ActivityScope
    @Provides
    UserInteractor provideUserInteractor(UserService userService, TrainClassService trainClassService, StatisticalService statisticalService) {
        return new UserInteractorImpl(userService, trainClassService, statisticalService);
    }

    /**
     * Four services feed the course interactor; within one component the same instance also
     * reaches MyInfoPresenter.
     */
    @ActivityScope
    @Provides
    CourseInteractor provideCourseInteractor(CourseService courseService, TrainClassService trainClassService,
                                             UserService userService, CommunityService communityService) {
        return new CourseInteractorImpl(courseService, trainClassService, userService, communityService);
    }

    /**
     * The statistics interactor is shared the same way; MyInfoPresenter takes it as an extra
     * interactor.
     */
    @ActivityScope
    @Provides
    StatisticalInteractor provideStatisticalInteractor(StatisticalService statisticalService) {
        return new StatisticalInteractorImpl(statisticalService);
    }

    /**
     * The user's page also shows the admin level (statistics) and the training classes (courses).
     */
    @Provides
    MyInfoPresenter provideMyInfoPresenter(Context context, BaseView view, UserInfoModel userInfoModel, UserInteractor userInteractor,
                                           StatisticalInteractor statisticalInteractor, CourseInteractor courseInteractor) {
        // The user interactor is set as the main one. Statistics and course are added with two
        // setAnotherInteractor calls in that order, and build then creates the presenter from its
        // class.
        return new BasePresenter.Builder<MyInfoPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(userInteractor)
                .setAnotherInteractor(statisticalInteractor)
                .setAnotherInteractor(courseInteractor)
                .build(MyInfoPresenter.class);
    }

    /**
     * Login uses the user interactor alone, like each presenter provided below.
     */
    @Provides
    LoginPresenter provideLoginPresenter(Context context, BaseView view, UserInfoModel userInfoModel, UserInteractor userInteractor) {
        return new BasePresenter.Builder<LoginPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(userInteractor)
                .build(LoginPresenter.class);
    }

    /**
     * Registration presenter, built from the same four inputs as login.
     */
    @Provides
    UserRegisterPresenter provideUserRegisterPresenter(Context context, BaseView view, UserInfoModel userInfoModel, UserInteractor userInteractor) {
        return new BasePresenter.Builder<UserRegisterPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(userInteractor)
                .build(UserRegisterPresenter.class);
    }

    /**
     * Phone change presenter; with the same inputs, it reaches the server only through the user
     * interactor.
     */
    @Provides
    UpdateUserPhonePresenter provideUpdateUserPhonePresenter(Context context, BaseView view, UserInfoModel userInfoModel, UserInteractor userInteractor) {
        return new BasePresenter.Builder<UpdateUserPhonePresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(userInteractor)
                .build(UpdateUserPhonePresenter.class);
    }

    /**
     * Study presenter, again with the user interactor alone.
     */
    @Provides
    MyStudyPresenter provideMyStudyPresenter(Context context, BaseView view, UserInfoModel userInfoModel, UserInteractor userInteractor) {
        return new BasePresenter.Builder<MyStudyPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(userInteractor)
                .build(MyStudyPresenter.class);
    }

    /**
     * Profile editing presenter; the BaseView bound in the component decides which screen receives
     * its callbacks.
     */
    @Provides
    ModifyUserInfoPresenter provideModifyUserInfoPresenter(Context context, BaseView view, UserInfoModel userInfoModel, UserInteractor userInteractor) {
        return new BasePresenter.Builder<ModifyUserInfoPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(userInteractor)
                .build(ModifyUserInfoPresenter.class);
    }

    /**
     * Language presenter; like the others it is unscoped, so each injection creates a new one.
     */
    @Provides
    ChangeLanguagePresenter provideChangeLanguagePresenter(Context context, BaseView view, UserInfoModel userInfoModel, UserInteractor userInteractor) {
        return new BasePresenter.Builder<ChangeLanguagePresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(userInteractor)
                .build(ChangeLanguagePresenter.class);
    }
}
