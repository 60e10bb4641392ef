package com.normetix.business.community.injection;

import com.normetix.api.service.injection.ServiceModule;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.BaseModule;
import com.normetix.business.community.view.CommunitySystemMailActivity;
import com.normetix.business.community.view.CommunitySystemMailDetailActivity;
import com.normetix.business.community.view.SimpleSectionListActivity;

import dagger.Component;

/**
 * The community screens; presenters and the interactor from CommunityModule, services from ServiceModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BaseModule.class, ServiceModule.class, CommunityModule.class})
public interface CommunityComponent {
    void inject(SimpleSectionListActivity activity);

    void inject(CommunitySystemMailActivity activity);

    void inject(CommunitySystemMailDetailActivity activity);
}
