/*
 * Dagger members injector for the activity: it keeps a provider for the presenter and assigns a
 * fresh provider result to the activity's package-visible presenter field. create wraps a provider
 * in a new injector.
 */
package com.normetix.business.companyregion.view;

import com.normetix.business.companyregion.presenter.CompanyDefinedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyDefinedActivity_MembersInjector implements MembersInjector<CompanyDefinedActivity> {
  private final Provider<CompanyDefinedPresenter> presenterProvider;

  public CompanyDefinedActivity_MembersInjector(Provider<CompanyDefinedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompanyDefinedActivity> create(
      Provider<CompanyDefinedPresenter> presenterProvider) {
    return new CompanyDefinedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompanyDefinedActivity instance) {
    // Null instances fail fast here rather than at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that takes the provider per call and skips the null check.
   */
  public static void injectPresenter(CompanyDefinedActivity instance,
      Provider<CompanyDefinedPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
