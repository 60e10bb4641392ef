/*
 * Dagger component for two training-class activities, built on the app component and combining the
 * shared base and service modules with the training-class module.
 */
package com.normetix.business.trainclass.injection;

import com.normetix.api.service.injection.ServiceModule;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.BaseModule;
import com.normetix.business.trainclass.view.CourseTeacherNoRefreshActivity;
import com.normetix.business.trainclass.view.EvaluationVerificationCodeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BaseModule.class, ServiceModule.class, TrainClassModule.class})
public interface TrainClassComponent {
    // Each inject overload fills the @Inject fields of that activity type.
    void inject(CourseTeacherNoRefreshActivity activity);

    void inject(EvaluationVerificationCodeActivity activity);
}
