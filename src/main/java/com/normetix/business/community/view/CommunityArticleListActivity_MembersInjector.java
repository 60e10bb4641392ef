/*
 * Sets the presenter and userInfoModel fields of a CommunityArticleListActivity from two
 * Providers. injectMembers fills both fields at once, and the static helpers each fill one field
 * on an instance passed in. Both providers are held for the injector's lifetime, so each injection
 * asks them again.
 */
package com.normetix.business.community.view;

import com.normetix.base.model.UserInfoModel;
import com.normetix.business.community.presenter.CommunityArticleListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityArticleListActivity_MembersInjector
    implements MembersInjector<CommunityArticleListActivity> {
  private final Provider<CommunityArticleListPresenter> presenterProvider;

  private final Provider<UserInfoModel> userInfoModelProvider;

  public CommunityArticleListActivity_MembersInjector(
      Provider<CommunityArticleListPresenter> presenterProvider,
      Provider<UserInfoModel> userInfoModelProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userInfoModelProvider != null;
    this.userInfoModelProvider = userInfoModelProvider;
  }

  public static MembersInjector<CommunityArticleListActivity> create(
      Provider<CommunityArticleListPresenter> presenterProvider,
      Provider<UserInfoModel> userInfoModelProvider) {
    return new CommunityArticleListActivity_MembersInjector(presenterProvider, userInfoModelProvider);
  }

  @Override
  public void injectMembers(CommunityArticleListActivity instance) {
    // Rejects a null target with an explicit message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether activities share one presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
    instance.userInfoModel = userInfoModelProvider.get();
  }

  /**
   * Unlike injectMembers, neither static helper checks the instance for null.
   */
  public static void injectPresenter(
      CommunityArticleListActivity instance,
      Provider<CommunityArticleListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectUserInfoModel(
      CommunityArticleListActivity instance,
      Provider<UserInfoModel> userInfoModelProvider) {
    instance.userInfoModel = userInfoModelProvider.get();
  }
}
