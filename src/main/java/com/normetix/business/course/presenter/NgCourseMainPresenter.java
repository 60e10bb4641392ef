/*
 * Loads the parts of the course home and routes each to its own view method. Most parts are one
 * interactor call whose failure goes through failed; the class list zips two calls and merges
 * them, while the learning time and class join borrow the user and train class interactors and
 * report failure their own way. No call here depends on another, so the view may start them in any
 * order.
 */
package com.normetix.business.course.presenter;

import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.course.interactor.CourseInteractor;
import com.normetix.business.course.model.viewmodel.NgCourseMainViewModel;
import com.normetix.business.course.view.foronline.NgCourseMainView;
import com.normetix.business.trainclass.interactor.TrainClassInteractor;
import com.normetix.business.trainclass.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.business.user.interactor.UserInteractor;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

/**
 * Loads each part of the course home on its own; a failed part reports to receiveDataError and the
 * others still show.
 */
public class NgCourseMainPresenter extends BasePresenter<CourseInteractor, NgCourseMainView> {
    /**
     * Size of the single recommended page asked for; only page 1 is requested.
     */
    private final int recommendSize = 10;

    public void loadNgCourseMainBannerInfo(String appCode) {
        interactor.loadCourseBannerList(appCode).subscribe(banners -> {
            // Only bannerList is filled; liveCourseModel stays null, since the live course arrives
            // through loadRecentLiveCourseSuccess.
            NgCourseMainViewModel viewModel = new NgCourseMainViewModel();
            viewModel.bannerList = banners;
            view.receiveData(viewModel);
        }, this::failed);
    }

    public void loadNgRecommendCourses(String appCode) {
        // Copying into a new ArrayList lets the list of CourseDetailInfoViewModel be passed where
        // the view takes a List of IRecommendCourse.
        interactor.loadRecommendCourses(appCode, 1, recommendSize)
                .subscribe(courses -> view.loadNgRecommendCourses(new ArrayList<>(courses)), this::failed);
    }

    public void loadInterestLesson(int userId, String appCode) {
        interactor.loadInterestLesson(userId, appCode)
                .subscribe(courses -> view.loadAllKindsOfCourses(new ArrayList<>(courses)), this::failed);
    }

    public void loadRecentLiveCourse(String appCode) {
        interactor.loadRecentLiveCourse(appCode).subscribe(view::loadRecentLiveCourseSuccess, this::failed);
    }

    public void loadCountrySpeech(String appCode) {
        interactor.loadCountrySpeech(appCode).subscribe(view::loadCountrySpeechDataSuccess, this::failed);
    }

    public void getCategoryList(int userId) {
        interactor.getCategoryList(userId).subscribe(
                categories -> view.loadCourseCategoryList(categories.categoryList, categories.selectedCategoryIds), this::failed);
    }

    /**
     * The user's online classrooms, then the training classes that have no classroom among them,
     * latest first.
     */
    public void loadUserNgClassInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", 1);
        // A page size of 999 fetches the classrooms in one request rather than paging.
        params.put("pageSize", 999);
        params.put("studentId", userInfoModel.getUserId());
        params.put("classroomFrom", 1);
        params.put("classroomStatus", "APPROVED");
        params.put("publicStatus", "PUBLIC");
        // zip waits for both answers; if either call fails, failed reports it and no class list is
        // shown.
        Observable.zip(interactor.getNGClassroomInfoList(params),
                interactor.getMyTrainingClassInfoList(userInfoModel.getUserId(), 3),
                (classrooms, trainingClasses) -> {
                    List<MyNGClassTrainingSimpleViewModel> classes = new ArrayList<>(classrooms);
                    Set<Integer> classroomIds = new HashSet<>();
                    for (MyNGClassTrainingSimpleViewModel classroom : classrooms) {
                        classroomIds.add(classroom.yunClassId);
                    }
                    for (MyNGClassTrainingSimpleViewModel trainingClass : trainingClasses) {
                        // A training class is kept when it has no classroom id (0) or its id is
                        // not among the classrooms: with classroom ids 5 and 7, training classes
                        // with ids 7, 0 and 9 add only 0 and 9.
                        if (trainingClass.yunClassId == 0 || !classroomIds.contains(trainingClass.yunClassId)) {
                            classes.add(trainingClass);
                        }
                    }
                    Collections.sort(classes, MyNGClassTrainingSimpleViewModel.classBeginTimeComparator());
                    return classes;
                }).subscribe(view::receiveUserNgClassIdInfo, this::failed);
    }

    public void getUserLearningTime(int yunClassId) {
        UserInteractor userInteractor = getAnotherInteractor(UserInteractor.class);
        // Without a user interactor nothing is asked and the view gets no answer.
        if (userInteractor == null) {
            return;
        }
        // Failures here are only logged; receiveDataError is not called, so the rest of the home
        // is left as it is.
        userInteractor.courseUserInfo(String.valueOf(userInfoModel.getUserId()), yunClassId).subscribe(courseUser -> {
            // the answer is matched to its class by this id
            courseUser.yunClassId = yunClassId;
            view.getUserLearningTimeSuccess(courseUser);
        }, throwable -> Timber.e(throwable));
    }

    public void scanCodeJoinClass(String userId, String classId) {
        TrainClassInteractor trainClassInteractor = getAnotherInteractor(TrainClassInteractor.class);
        if (trainClassInteractor == null) {
            return;
        }
        // Join failures go to joinClassFailed with the message, not to receiveDataError.
        trainClassInteractor.joinClassByCode(userId, classId)
                .subscribe(view::joinClassSuccess, throwable -> view.joinClassFailed(throwable.getMessage()));
    }

    private void failed(Throwable throwable) {
        Timber.e(throwable);
        view.receiveDataError(throwable.getMessage());
    }
}
