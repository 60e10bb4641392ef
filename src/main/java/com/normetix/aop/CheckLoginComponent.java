package com.normetix.aop;

import com.normetix.base.injection.ActivityScope;
import com.normetix.base.injection.AppComponent;

import dagger.Component;

/**
 * Gives CheckLoginAspect the signed-in user and the application.
 */
@ActivityScope
@Component(dependencies = AppComponent.class)
public interface CheckLoginComponent {
    void inject(CheckLoginAspect aspect);
}
