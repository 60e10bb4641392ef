package com.normetix.business.course.interactor;

import com.normetix.business.community.model.HotInfomationBannaerItemViewModel;
import com.normetix.business.course.model.CourseCategoryRespModel;
import com.normetix.business.course.model.viewmodel.CountrySpeechViewModel;
import com.normetix.business.course.model.viewmodel.CourseDetailInfoViewModel;
import com.normetix.business.course.model.viewmodel.CourseListViewModel;
import com.normetix.business.course.model.viewmodel.IRecommendCourse;
import com.normetix.business.trainclass.model.viewmodel.MyNGClassTrainingSimpleViewModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Courses and the user's classes from the server. Results arrive on the main thread; a request the
 * server refuses ends in an error carrying the server's message.
 */
public interface CourseInteractor {
    /**
     * params: categoryId, teacherId, pageNum (from 1), pageSize; a missing key does not filter.
     */
    Observable<List<CourseDetailInfoViewModel>> loadCourseList(HashMap<String, Object> params);

    Observable<List<CourseListViewModel>> getCourseList(String categoryId, int pageNum, int pageSize);

    Observable<List<CourseListViewModel>> searchCourseList(String keyword, int pageNum, int pageSize);

    Observable<List<CourseDetailInfoViewModel>> loadRecommendCourses(String appCode, int pageNum, int pageSize);

    Observable<List<CourseDetailInfoViewModel>> loadInterestLesson(int userId, String appCode);

    Observable<List<CourseListViewModel>> loadUserLearnedCourseList(int userId, int pageNum, int pageSize);

    Observable<List<IRecommendCourse>> loadUserLessonFavoriteList(int userId, int pageNum, int pageSize);

    Observable<List<IRecommendCourse>> loadUserThreadFavoriteList(int userId, int pageNum, int pageSize);

    Observable<List<IRecommendCourse>> loadUserReadHistory(int userId, int pageNum, int pageSize);

    Observable<CourseCategoryRespModel> getCategoryList(int userId);

    Observable<List<HotInfomationBannaerItemViewModel>> loadCourseBannerList(String appCode);

    /**
     * An empty model (no title) when no live course is coming.
     */
    Observable<CourseDetailInfoViewModel> loadRecentLiveCourse(String appCode);

    /**
     * An empty model when the app has no country speech entry.
     */
    Observable<CountrySpeechViewModel> loadCountrySpeech(String appCode);

    /**
     * The user's training classes; trainingStatus 1 in training, 2 finished, 3 all.
     */
    Observable<List<MyNGClassTrainingSimpleViewModel>> getMyTrainingClassInfoList(int userId, int trainingStatus);

    /**
     * The online classrooms; params: pageNum, pageSize, studentId, classroomFrom, classroomStatus,
     * publicStatus.
     */
    Observable<List<MyNGClassTrainingSimpleViewModel>> getNGClassroomInfoList(HashMap<String, Object> params);
}
