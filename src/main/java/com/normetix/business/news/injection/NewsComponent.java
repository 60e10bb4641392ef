/*
 * Dagger component for the news screens. It takes the app component's bindings together with the
 * base, service and news modules, and injects the picture article, comment list, topic and article
 * list screens.
 */
package com.normetix.business.news.injection;

import com.normetix.api.service.injection.ServiceModule;
import com.normetix.base.injection.ActivityScope;
import com.normetix.base.injection.AppComponent;
import com.normetix.base.injection.BaseModule;
import com.normetix.business.news.view.CommentListActivity;
import com.normetix.business.news.view.NewsListFragment;
import com.normetix.business.news.view.NgTopicFragment;
import com.normetix.business.news.view.PictureNewsDetailActivity;

import dagger.Component;

/**
 * The component needs this scope to hold NewsModule's two activity-scoped interactors.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {BaseModule.class, ServiceModule.class, NewsModule.class})
public interface NewsComponent {
    void inject(PictureNewsDetailActivity activity);

    void inject(CommentListActivity activity);

    void inject(NgTopicFragment fragment);

    void inject(NewsListFragment fragment);
}
