/*
 * Dagger component for the pest screens: an activity-scoped graph built on AppComponent plus three
 * modules, which injects the pest detail activity and the plant pest list fragment.
 */
package com.normetix.business.yoonop.injection;

import com.normetix.api.service.injection.ServiceModule;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.BaseModule;
import com.normetix.business.yoonop.view.InsectPestDetailActivity;
import com.normetix.business.yoonop.view.PlantInsectPestListFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BaseModule.class, ServiceModule.class, YOONOPModule.class})
public interface YOONOPComponent {
    void inject(InsectPestDetailActivity activity);

    void inject(PlantInsectPestListFragment fragment);
}
