/*
 * Fills the injected members of a SettingPresenter from five providers. The view goes through
 * setView, and the two repository fields, the login-register repository and the use case are
 * assigned directly. injectMembers sets all five in one call, while each static helper sets a
 * single field from a provider passed in. The fields are written directly, so they must stay
 * accessible from this package.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.SettingContract;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPresenter_MembersInjector
    implements MembersInjector<SettingPresenter> {
  /**
   * Supplies the view passed to setView. The factory also gives a view of this type to the
   * presenter's constructor.
   */
  private final Provider<SettingContract.View> viewProvider;

  private final Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider;

  private final Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider;

  private final Provider<ILoginRegisterReposity> loginRegisterReposityProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  public SettingPresenter_MembersInjector(
      Provider<SettingContract.View> viewProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider,
      Provider<ILoginRegisterReposity> loginRegisterReposityProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.userLoginRecordReposityProvider = userLoginRecordReposityProvider;
    this.countrySiteInfoReposityProvider = countrySiteInfoReposityProvider;
    this.loginRegisterReposityProvider = loginRegisterReposityProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
  }

  /**
   * Only stores the providers. None of them is asked for a value until injectMembers runs.
   */
  public static MembersInjector<SettingPresenter> create(
      Provider<SettingContract.View> viewProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider,
      Provider<ILoginRegisterReposity> loginRegisterReposityProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider) {
    return new SettingPresenter_MembersInjector(
        viewProvider,
        userLoginRecordReposityProvider,
        countrySiteInfoReposityProvider,
        loginRegisterReposityProvider,
        applicationUseCaseProvider);
  }

  @Override
  public void injectMembers(SettingPresenter instance) {
    // A null presenter is rejected up front with a NullPointerException, before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call, so injecting the same presenter twice can give it
    // fresh objects for every member.
    instance.setView(viewProvider.get());
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
    instance.loginRegisterReposity = loginRegisterReposityProvider.get();
    instance.applicationUseCase = applicationUseCaseProvider.get();
  }

  /**
   * Sets only the login-record repository field; the view and the other fields are left as they
   * are.
   */
  public static void injectUserLoginRecordReposity(
      SettingPresenter instance,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider) {
    instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
  }

  /**
   * Sets only the country-site repository field from the given provider.
   */
  public static void injectCountrySiteInfoReposity(
      SettingPresenter instance,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
  }

  public static void injectLoginRegisterReposity(
      SettingPresenter instance,
      Provider<ILoginRegisterReposity> loginRegisterReposityProvider) {
    instance.loginRegisterReposity = loginRegisterReposityProvider.get();
  }

  /**
   * Sets only the use case field; like the other helpers, it asks its provider once.
   */
  public static void injectApplicationUseCase(
      SettingPresenter instance, Provider<ApplicationUseCase> applicationUseCaseProvider) {
    instance.applicationUseCase = applicationUseCaseProvider.get();
  }
}
