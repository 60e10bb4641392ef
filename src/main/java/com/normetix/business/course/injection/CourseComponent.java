package com.normetix.business.course.injection;

import com.normetix.api.service.injection.ServiceModule;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.BaseModule;
import com.normetix.business.course.view.CategoryCourseListFragment;
import com.normetix.business.course.view.CourseCategoryFragment;
import com.normetix.business.course.view.CourseDetailActivity;
import com.normetix.business.course.view.CourseEvalutionEditActivity;
import com.normetix.business.course.view.CourseExamPageActivity;
import com.normetix.business.course.view.CourseInfoEvaluationFragment;
import com.normetix.business.course.view.CourseMainFragment;
import com.normetix.business.course.view.CourseStudentInteractionActivity;
import com.normetix.business.course.view.CourseTeacherInteractionActivity;
import com.normetix.business.course.view.CourseTopicDetailActivity;
import com.normetix.business.course.view.CourseTopicDetailFragment;
import com.normetix.business.course.view.CourseTopicListActivity;
import com.normetix.business.course.view.LiveCameraSurfaceFragment;
import com.normetix.business.course.view.NgCourseCategorySelectActivity;
import com.normetix.business.course.view.RecommendCourseFragment;
import com.normetix.business.course.view.foronline.CountrySpeechActivity;
import com.normetix.business.course.view.foronline.NgCourseCategoryFragment;
import com.normetix.business.course.view.foronline.NgCourseDetailActivity;
import com.normetix.business.course.view.foronline.NgCourseEvaluateActivity;
import com.normetix.business.course.view.foronline.NgCourseEvaluateFragment;
import com.normetix.business.course.view.foronline.NgCourseInfoFragment;
import com.normetix.business.course.view.foronline.NgCourseListActivity;
import com.normetix.business.course.view.foronline.NgCourseListFragment;
import com.normetix.business.course.view.foronline.NgCourseMainFragment;
import com.normetix.business.course.view.foronline.NgCourseSearchActivity;
import com.normetix.business.course.view.foronline.NgCourseTeachersActivity;
import com.normetix.business.course.view.foronline.NgLiveCourseActivity;
import com.normetix.business.course.view.foronline.NgTrainingClassListActivity;

import dagger.Component;

/**
 * Activity-scoped Dagger component that depends on AppComponent for app-wide bindings. It gets
 * presenters and interactors from CourseModule and services from ServiceModule. Each inject method
 * makes Dagger generate member injection for exactly the declared class. A screen not listed here
 * cannot be injected through this component. Dagger also injects by declared type, so a subclass
 * needs its own method to have its own fields filled.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BaseModule.class, ServiceModule.class, CourseModule.class})
public interface CourseComponent {
    // Fragments and activities share this one component. The @ActivityScope bindings are therefore
    // shared by every target injected from the same component instance.
    void inject(CategoryCourseListFragment fragment);

    void inject(CourseCategoryFragment fragment);

    void inject(CourseDetailActivity activity);

    void inject(CourseEvalutionEditActivity activity);

    void inject(CourseExamPageActivity activity);

    void inject(CourseInfoEvaluationFragment fragment);

    void inject(CourseMainFragment fragment);

    void inject(CourseStudentInteractionActivity activity);

    void inject(CourseTeacherInteractionActivity activity);

    void inject(CourseTopicDetailActivity activity);

    void inject(CourseTopicDetailFragment fragment);

    void inject(CourseTopicListActivity activity);

    void inject(LiveCameraSurfaceFragment fragment);

    void inject(NgCourseCategorySelectActivity activity);

    void inject(RecommendCourseFragment fragment);

    void inject(CountrySpeechActivity activity);

    void inject(NgCourseCategoryFragment fragment);

    void inject(NgCourseDetailActivity activity);

    void inject(NgCourseEvaluateActivity activity);

    void inject(NgCourseEvaluateFragment fragment);

    void inject(NgCourseInfoFragment fragment);

    void inject(NgCourseListActivity activity);

    void inject(NgCourseListFragment fragment);

    void inject(NgCourseMainFragment fragment);

    void inject(NgCourseSearchActivity activity);

    void inject(NgCourseTeachersActivity activity);

    void inject(NgLiveCourseActivity activity);

    void inject(NgTrainingClassListActivity activity);
}
