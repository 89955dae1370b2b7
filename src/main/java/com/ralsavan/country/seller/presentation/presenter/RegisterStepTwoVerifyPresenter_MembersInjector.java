/*
 * Fills the injected fields of an already-built RegisterStepTwoVerifyPresenter from providers.
 * These are the view, set through setView, and the SMS repository, set directly on the
 * package-visible field.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.RegisterStepTwoVerifyContract;
import com.ralsavan.country.seller.data.repository.ISMSRemoteReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterStepTwoVerifyPresenter_MembersInjector
    implements MembersInjector<RegisterStepTwoVerifyPresenter> {
  private final Provider<RegisterStepTwoVerifyContract.View> viewProvider;

  private final Provider<ISMSRemoteReposity> smsRemoteReposityProvider;

  public RegisterStepTwoVerifyPresenter_MembersInjector(
      Provider<RegisterStepTwoVerifyContract.View> viewProvider,
      Provider<ISMSRemoteReposity> smsRemoteReposityProvider) {
    this.viewProvider = viewProvider;
    this.smsRemoteReposityProvider = smsRemoteReposityProvider;
  }

  public static MembersInjector<RegisterStepTwoVerifyPresenter> create(
      Provider<RegisterStepTwoVerifyContract.View> viewProvider,
      Provider<ISMSRemoteReposity> smsRemoteReposityProvider) {
    return new RegisterStepTwoVerifyPresenter_MembersInjector(
        viewProvider, smsRemoteReposityProvider);
  }

  @Override
  public void injectMembers(RegisterStepTwoVerifyPresenter instance) {
    // A null instance fails fast with a clear message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers for values, so the view is set again after the constructor
    // already received one.
    instance.setView(viewProvider.get());
    instance.smsRemoteReposity = smsRemoteReposityProvider.get();
  }

  /**
   * Sets only the repository field, for callers that need just that one member injected.
   */
  public static void injectSmsRemoteReposity(
      RegisterStepTwoVerifyPresenter instance,
      Provider<ISMSRemoteReposity> smsRemoteReposityProvider) {
    instance.smsRemoteReposity = smsRemoteReposityProvider.get();
  }
}
