/*
 * Receives the parts of the course home, each by its own method, with failures of most parts
 * arriving through receiveDataError.
 */
package com.normetix.business.course.view.foronline;

import com.normetix.base.view.BaseDataView;
import com.normetix.business.course.model.viewmodel.CountrySpeechViewModel;
import com.normetix.business.course.model.viewmodel.CourseCategoryViewModel;
import com.normetix.business.course.model.viewmodel.CourseDetailInfoViewModel;
import com.normetix.business.course.model.viewmodel.IRecommendCourse;
import com.normetix.business.course.model.viewmodel.NgCourseMainViewModel;
import com.normetix.business.trainclass.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.business.user.model.CourseUserViewModel;

import java.util.List;

/**
 * The course home: banners come through receiveData, each other part through its own method.
 */
public interface NgCourseMainView extends BaseDataView<NgCourseMainViewModel> {
    /**
     * Both lists come from one getCategoryList answer for the user.
     */
    void loadCourseCategoryList(List<CourseCategoryViewModel> categoryModels, List<String> selectedCategoryIds);

    void loadAllKindsOfCourses(List<IRecommendCourse> lessonDetailInfoViewModels);

    void loadNgRecommendCourses(List<IRecommendCourse> lessonDetailInfoViewModels);

    void loadRecentLiveCourseSuccess(CourseDetailInfoViewModel liveCourseModel);

    void loadCountrySpeechDataSuccess(CountrySpeechViewModel viewModel);

    void receiveUserNgClassIdInfo(List<MyNGClassTrainingSimpleViewModel> trainingInfoViewModel);

    void receiveUserNgClassDetailInfo(MyNGClassTrainingSimpleViewModel myTrainClassViewModel);

    /**
     * Carries the yunClassId the presenter asked with, written into the model before this call.
     */
    void getUserLearningTimeSuccess(CourseUserViewModel courseUserViewModel);

    /**
     * Receives the value joinClassByCode answers with; a failed join goes to joinClassFailed
     * instead of receiveDataError.
     */
    void joinClassSuccess(String yunClassId);

    void joinClassFailed(String message);
}
