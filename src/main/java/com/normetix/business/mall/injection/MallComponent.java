/*
 * Dagger component for the mall screens. It takes the app component's bindings together with the
 * base, service and mall modules, and fills the injected fields of the product list, credit detail
 * and product detail activities.
 */
package com.normetix.business.mall.injection;

import com.normetix.api.service.injection.ServiceModule;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.BaseModule;
import com.normetix.business.mall.view.MallProductionDetailActivity;
import com.normetix.business.mall.view.MallProdutionListActivity;
import com.normetix.business.mall.view.UserCreditDetailActivity;

import dagger.Component;

/**
 * The component needs this scope to hold MallModule's activity-scoped interactor.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BaseModule.class, ServiceModule.class, MallModule.class})
public interface MallComponent {
    void inject(MallProdutionListActivity activity);

    void inject(UserCreditDetailActivity activity);

    void inject(MallProductionDetailActivity activity);
}
