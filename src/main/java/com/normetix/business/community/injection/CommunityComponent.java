package com.normetix.business.community.injection;

import com.normetix.api.service.injection.ServiceModule;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.BaseModule;
import com.normetix.business.community.view.CommunityArticleListFragment;
import com.normetix.business.community.view.CommunityMainFragment;
import com.normetix.business.community.view.CommunitySystemMailActivity;
import com.normetix.business.community.view.CommunitySystemMailDetailActivity;
import com.normetix.business.community.view.CommunityTypedExpertListActivity;
import com.normetix.business.community.view.CropMainActivity;
import com.normetix.business.community.view.HotInfomationFragment;
import com.normetix.business.community.view.HotInfomationMainFragment;
import com.normetix.business.community.view.SimpleSectionListActivity;
import com.normetix.business.community.view.farmexample.CommentDetailActivity;
import com.normetix.business.community.view.forngonline.HotInfoFragment;
import com.normetix.business.expertgroup.view.ExpertGroupArticleFragment;
import com.normetix.business.maintab.NgOnlineHomeFragment;

import dagger.Component;

/**
 * The community screens; presenters and the interactor from CommunityModule, services from ServiceModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BaseModule.class, ServiceModule.class, CommunityModule.class})
public interface CommunityComponent {
    void inject(CropMainActivity activity);

    void inject(CommunityTypedExpertListActivity activity);

    void inject(SimpleSectionListActivity activity);

    void inject(CommunitySystemMailActivity activity);

    void inject(CommunitySystemMailDetailActivity activity);

    void inject(CommentDetailActivity activity);

    void inject(HotInfomationMainFragment fragment);

    void inject(HotInfomationFragment fragment);

    void inject(HotInfoFragment fragment);

    void inject(ExpertGroupArticleFragment fragment);

    void inject(NgOnlineHomeFragment fragment);

    void inject(CommunityMainFragment fragment);

    void inject(CommunityArticleListFragment fragment);
}
