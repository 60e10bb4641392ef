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
import com.normetix.business.course.presenter.CountrySpeechPresenter;
import com.normetix.business.course.presenter.CourseCategoryPresenter;
import com.normetix.business.course.presenter.CourseDetailPresenter;
import com.normetix.business.course.presenter.CourseEvaluationPresenter;
import com.normetix.business.course.presenter.CourseEvalutionEditPresenter;
import com.normetix.business.course.presenter.CourseExamPagePresenter;
import com.normetix.business.course.presenter.CourseMainPresenter;
import com.normetix.business.course.presenter.CourseStudentInteractionPresenter;
import com.normetix.business.course.presenter.CourseTeacherInteractionPresenter;
import com.normetix.business.course.presenter.CourseTopicDetailPresenter;
import com.normetix.business.course.presenter.CourseTopicListPresenter;
import com.normetix.business.course.presenter.LiveCameraSurfacePresenter;
import com.normetix.business.course.presenter.NgCourseCategoryPresenter;
import com.normetix.business.course.presenter.NgCourseCategorySelectPresenter;
import com.normetix.business.course.presenter.NgCourseDetailPresenter;
import com.normetix.business.course.presenter.NgCourseListPresenter;
import com.normetix.business.course.presenter.NgCourseLivePresenter;
import com.normetix.business.course.presenter.NgCourseMainPresenter;
import com.normetix.business.course.presenter.NgCourseSearchPresenter;
import com.normetix.business.course.presenter.NgTrainingClassListPresenter;
import com.normetix.business.course.presenter.RecommendCoursePresenter;
import com.normetix.business.shortvideo.interactor.ShortVideoInteractor;
import com.normetix.business.shortvideo.interactor.ShortVideoInteractorImpl;
import com.normetix.business.trainclass.interactor.TrainClassInteractor;
import com.normetix.business.trainclass.interactor.TrainClassInteractorImpl;
import com.normetix.business.user.interactor.UserInteractor;
import com.normetix.business.user.interactor.UserInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseModule {
    /**
     * Arguments are passed in the order of the CourseInteractorImpl constructor. Because it is
     * scoped, every presenter from one component shares this single CourseInteractor.
     */
    @ActivityScope
    @Provides
    CourseInteractor provideCourseInteractor(CourseService courseService, TrainClassService trainClassService,
                                             UserService userService, CommunityService communityService) {
        return new CourseInteractorImpl(courseService, trainClassService, userService, communityService);
    }

    @ActivityScope
    @Provides
    TrainClassInteractor provideTrainClassInteractor(TrainClassService trainClassService) {
        return new TrainClassInteractorImpl(trainClassService);
    }

    /**
     * Needs StatisticalService in addition to the user and train-class services, so ServiceModule
     * must provide all three.
     */
    @ActivityScope
    @Provides
    UserInteractor provideUserInteractor(UserService userService, TrainClassService trainClassService, StatisticalService statisticalService) {
        return new UserInteractorImpl(userService, trainClassService, statisticalService);
    }

    @ActivityScope
    @Provides
    ShortVideoInteractor provideShortVideoInteractor(ShortVideoService shortVideoService, CommunityService communityService) {
        return new ShortVideoInteractorImpl(shortVideoService, communityService);
    }

    @ActivityScope
    @Provides
    CommunityInteractor provideCommunityInteractor(CommunityService communityService, NewsService newsService, UserService userService) {
        return new CommunityInteractorImpl(communityService, newsService, userService);
    }

    /**
     * Scoped, so repeated requests within one component return the same CourseMainPresenter.
     */
    @ActivityScope
    @Provides
    CourseMainPresenter provideCourseMainPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                   CourseInteractor courseInteractor) {
        // Every presenter here follows the same pattern. It attaches the component's single
        // BaseView, the context and the global user info, sets the primary interactor, and builds
        // an instance of the given class.
        return new BasePresenter.Builder<CourseMainPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .build(CourseMainPresenter.class);
    }

    /**
     * Scoped like CourseMainPresenter, so all requests within one component share this presenter
     * and its interactors.
     */
    @ActivityScope
    @Provides
    NgCourseMainPresenter provideNgCourseMainPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                   CourseInteractor courseInteractor, TrainClassInteractor trainClassInteractor,
                                                       UserInteractor userInteractor) {
        // Extra interactors are added one setAnotherInteractor call at a time, here train class
        // then user. NgCourseDetailPresenter and NgTrainingClassListPresenter add the same two
        // interactors in the opposite order.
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
     * Unscoped from here on: each injection creates a new presenter, but the interactors it
     * receives are the shared scoped ones.
     */
    @Provides
    CategoryCourseListPresenter provideCategoryCourseListPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                                   CourseInteractor courseInteractor, UserInteractor userInteractor
            , CommunityInteractor communityInteractor) {
        // The only presenter here that also takes CommunityInteractor, so that provider is built
        // only when this presenter is requested.
        return new BasePresenter.Builder<CategoryCourseListPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .setAnotherInteractor(userInteractor)
                .setAnotherInteractor(communityInteractor)
                .build(CategoryCourseListPresenter.class);
    }

    @Provides
    CourseCategoryPresenter provideCourseCategoryPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                           CourseInteractor courseInteractor) {
        return new BasePresenter.Builder<CourseCategoryPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .build(CourseCategoryPresenter.class);
    }

    @Provides
    CourseDetailPresenter provideCourseDetailPresenter(Context context, BaseView view, UserInfoModel userInfoModel, CourseInteractor courseInteractor) {
        return new BasePresenter.Builder<CourseDetailPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .build(CourseDetailPresenter.class);
    }

    @Provides
    CourseEvaluationPresenter provideCourseEvaluationPresenter(Context context, BaseView view, UserInfoModel userInfoModel, CourseInteractor courseInteractor) {
        return new BasePresenter.Builder<CourseEvaluationPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .build(CourseEvaluationPresenter.class);
    }

    /**
     * The method name differs in spelling from the returned type. Dagger ignores method names, so
     * renaming it does not change the binding.
     */
    @Provides
    CourseEvalutionEditPresenter provideCourseEvaluationEditPresenter(Context context, BaseView view, UserInfoModel userInfoModel, CourseInteractor courseInteractor) {
        return new BasePresenter.Builder<CourseEvalutionEditPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .build(CourseEvalutionEditPresenter.class);
    }

    @Provides
    LiveCameraSurfacePresenter provideLiveCameraPresenter(Context context, BaseView view, UserInfoModel userInfoModel, CourseInteractor courseInteractor) {
        return new BasePresenter.Builder<LiveCameraSurfacePresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .build(LiveCameraSurfacePresenter.class);
    }

    @Provides
    CourseTeacherInteractionPresenter provideCourseTeacherPresenter(Context context, BaseView view, UserInfoModel userInfoModel, CourseInteractor courseInteractor) {
        return new BasePresenter.Builder<CourseTeacherInteractionPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .build(CourseTeacherInteractionPresenter.class);
    }

    @Provides
    CourseStudentInteractionPresenter provideCourseStudentPresenter(Context context, BaseView view, UserInfoModel userInfoModel, CourseInteractor courseInteractor) {
        return new BasePresenter.Builder<CourseStudentInteractionPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .build(CourseStudentInteractionPresenter.class);
    }

    @Provides
    RecommendCoursePresenter provideRecommendCoursePresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                             CourseInteractor courseInteractor) {
        return new BasePresenter.Builder<RecommendCoursePresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .build(RecommendCoursePresenter.class);
    }

    /**
     * Returns CourseTopicListPresenter despite the method name. Any screen that injects that type
     * receives this instance.
     */
    @Provides
    CourseTopicListPresenter provideSpecialPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                     CourseInteractor courseInteractor) {
        return new BasePresenter.Builder<CourseTopicListPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .build(CourseTopicListPresenter.class);
    }

    @Provides
    CourseTopicDetailPresenter provideCourseTopicDetailPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                                 CourseInteractor courseInteractor) {
        return new BasePresenter.Builder<CourseTopicDetailPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .build(CourseTopicDetailPresenter.class);
    }

    @Provides
    NgCourseSearchPresenter provideNgCourseSearchPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                               CourseInteractor courseInteractor) {
        return new BasePresenter.Builder<NgCourseSearchPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .build(NgCourseSearchPresenter.class);
    }

    @Provides
    NgCourseCategorySelectPresenter provideNgCourseCategorySelectPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                           CourseInteractor courseInteractor) {
        return new BasePresenter.Builder<NgCourseCategorySelectPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .build(NgCourseCategorySelectPresenter.class);
    }

    @Provides
    NgCourseDetailPresenter provideNgCourseDetailPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                           CourseInteractor courseInteractor,
                                                           UserInteractor userInteractor,
                                                           TrainClassInteractor trainClassInteractor) {
        // Adds the user interactor first and the train-class interactor second.
        return new BasePresenter.Builder<NgCourseDetailPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .setAnotherInteractor(userInteractor)
                .setAnotherInteractor(trainClassInteractor)
                .build(NgCourseDetailPresenter.class);
    }

    @Provides
    NgCourseCategoryPresenter provideNgCourseCategoryPresenter(Context context, BaseView view, UserInfoModel userInfoModel, CourseInteractor courseInteractor) {
        return new BasePresenter.Builder<NgCourseCategoryPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .build(NgCourseCategoryPresenter.class);
    }

    /**
     * Combines the course interactor with the short-video interactor. Dagger therefore needs
     * ShortVideoService and CommunityService from ServiceModule here.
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

    @Provides
    NgCourseLivePresenter provideNgCourseLivePresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                       CourseInteractor courseInteractor) {
        return new BasePresenter.Builder<NgCourseLivePresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .build(NgCourseLivePresenter.class);
    }

    @Provides
    CourseExamPagePresenter provideCourseExamPagePresenter(Context context, BaseView view, UserInfoModel userInfoModel, CourseInteractor courseInteractor) {
        return new BasePresenter.Builder<CourseExamPagePresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .build(CourseExamPagePresenter.class);
    }

    @Provides
    NgTrainingClassListPresenter provideNgTrainingClassListPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                                     CourseInteractor courseInteractor, UserInteractor userInteractor
            , TrainClassInteractor trainClassInteractor) {
        // Same interactors and order as NgCourseDetailPresenter: user, then train class.
        return new BasePresenter.Builder<NgTrainingClassListPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .setAnotherInteractor(userInteractor)
                .setAnotherInteractor(trainClassInteractor)
                .build(NgTrainingClassListPresenter.class);
    }

    @Provides
    CountrySpeechPresenter provideCountrySpeechPresenter(Context context, BaseView view, UserInfoModel userInfoModel,
                                                       CourseInteractor courseInteractor) {
        return new BasePresenter.Builder<CountrySpeechPresenter>()
                .attachView(view)
                .setCurrentContext(context)
                .setGlobalUserInfo(userInfoModel)
                .setInteractor(courseInteractor)
                .build(CountrySpeechPresenter.class);
    }
}
