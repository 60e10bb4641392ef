/*
 * Dagger component, under the activity scope, that injects the three company region screens. It
 * takes dependencies from AppComponent and bindings from BaseModule, ServiceModule and
 * CompanyRegionModule.
 */
package com.normetix.business.companyregion.injection;

import com.normetix.api.service.injection.ServiceModule;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.BaseModule;
import com.normetix.business.companyregion.view.CompanyDefinedActivity;
import com.normetix.business.companyregion.view.CompanyRegionMainFragment;
import com.normetix.business.companyregion.view.RecommendCompanyListFragment;

import dagger.Component;

/**
 * The company region screens; presenters and the interactor from CompanyRegionModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BaseModule.class, ServiceModule.class, CompanyRegionModule.class})
public interface CompanyRegionComponent {
    // Each inject fills the injected fields of the screen passed in; a screen type not listed here
    // cannot be injected through this component.
    void inject(CompanyDefinedActivity activity);

    void inject(CompanyRegionMainFragment fragment);

    void inject(RecommendCompanyListFragment fragment);
}
