/*
 * Dagger component for one activity, taking app-wide bindings from AppComponent and the rest from
 * the base, service and discovery modules.
 */
package com.normetix.business.discovery.injection;

import com.normetix.api.service.injection.ServiceModule;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.BaseModule;
import com.normetix.business.user.view.ContactUsActivity;

import dagger.Component;

/**
 * The screens showing discovery menus; presenter and interactor from DiscoveryModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BaseModule.class, ServiceModule.class, DiscoveryModule.class})
public interface DiscoveryComponent {
    // Fills the @Inject fields of a ContactUsActivity from this graph.
    void inject(ContactUsActivity activity);
}
