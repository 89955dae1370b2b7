/*
 * Fills in the dependencies of an already-built RegisterStepOnePresenter from four providers. The
 * view is passed through setView, and the three repositories are written straight into the
 * presenter's fields. The constructor and create only store the providers and fetch nothing.
 * Values are fetched by injectMembers or by one of the static inject methods, each of which calls
 * get on its provider every time it runs, so whether the same repository instance is reused is up
 * to the provider.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.RegisterStepOneContract;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.ISMSRemoteReposity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class RegisterStepOnePresenter_MembersInjector
    implements MembersInjector<RegisterStepOnePresenter> {
  /**
   * The providers stay unchanged for the injector's whole life and are read on every injection,
   * not when the injector is built.
   */
  private final Provider<RegisterStepOneContract.View> viewProvider;

  private final Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider;

  private final Provider<ILoginRegisterReposity> loginRegisterReposityProvider;

  private final Provider<ISMSRemoteReposity> smsRemoteReposityProvider;

  public RegisterStepOnePresenter_MembersInjector(
      Provider<RegisterStepOneContract.View> viewProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider,
      Provider<ILoginRegisterReposity> loginRegisterReposityProvider,
      Provider<ISMSRemoteReposity> smsRemoteReposityProvider) {
    this.viewProvider = viewProvider;
    this.countrySiteInfoReposityProvider = countrySiteInfoReposityProvider;
    this.loginRegisterReposityProvider = loginRegisterReposityProvider;
    this.smsRemoteReposityProvider = smsRemoteReposityProvider;
  }

  public static MembersInjector<RegisterStepOnePresenter> create(
      Provider<RegisterStepOneContract.View> viewProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider,
      Provider<ILoginRegisterReposity> loginRegisterReposityProvider,
      Provider<ISMSRemoteReposity> smsRemoteReposityProvider) {
    return new RegisterStepOnePresenter_MembersInjector(
        viewProvider,
        countrySiteInfoReposityProvider,
        loginRegisterReposityProvider,
        smsRemoteReposityProvider);
  }

  @Override
  public void injectMembers(RegisterStepOnePresenter instance) {
    // A null instance fails here with a NullPointerException before any provider is asked for a
    // value.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The view goes through setView rather than a field write, so whatever the presenter's setter
    // does runs, and it runs before the repositories are assigned.
    instance.setView(viewProvider.get());
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
    instance.loginRegisterReposity = loginRegisterReposityProvider.get();
    instance.smsRemoteReposity = smsRemoteReposityProvider.get();
  }

  /**
   * These static helpers each set one repository field and leave the view and the other fields
   * alone. Unlike injectMembers, they do no null check on the instance, so a null instance fails
   * only when the field is written.
   */
  public static void injectCountrySiteInfoReposity(
      RegisterStepOnePresenter instance,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
  }

  public static void injectLoginRegisterReposity(
      RegisterStepOnePresenter instance,
      Provider<ILoginRegisterReposity> loginRegisterReposityProvider) {
    instance.loginRegisterReposity = loginRegisterReposityProvider.get();
  }

  public static void injectSmsRemoteReposity(
      RegisterStepOnePresenter instance,
      Provider<ISMSRemoteReposity> smsRemoteReposityProvider) {
    instance.smsRemoteReposity = smsRemoteReposityProvider.get();
  }
}
