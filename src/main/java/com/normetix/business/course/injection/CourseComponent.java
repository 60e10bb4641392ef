/*
 * Declares the activity-scoped Dagger component for course screens. It takes app-wide bindings
 * from AppComponent and builds the rest from BaseModule, ServiceModule and CourseModule. Each
 * inject overload lets a screen class receive its @Inject members, such as the presenters
 * CourseModule provides.
 */
package com.normetix.business.course.injection;

import com.normetix.api.service.injection.ServiceModule;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.BaseModule;
import com.normetix.business.course.view.CategoryCourseListFragment;
import com.normetix.business.course.view.foronline.NgCourseInfoFragment;
import com.normetix.business.course.view.foronline.NgCourseListActivity;
import com.normetix.business.course.view.foronline.NgCourseListFragment;
import com.normetix.business.course.view.foronline.NgCourseMainFragment;
import com.normetix.business.trainclass.view.LiveClassBroadcastFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BaseModule.class, ServiceModule.class, CourseModule.class})
public interface CourseComponent {
    void inject(CategoryCourseListFragment fragment);

    void inject(NgCourseInfoFragment fragment);

    void inject(NgCourseListActivity activity);

    void inject(NgCourseListFragment fragment);

    void inject(NgCourseMainFragment fragment);

    // The live-class broadcast fragment from the trainclass package is also served by this
    // component.
    void inject(LiveClassBroadcastFragment fragment);
}
