/*
 * Fills PaymentSuccessStatePresenter's injected members after construction: the view through
 * setView and countrySiteInfoReposity directly, each taken from its provider on every
 * injectMembers call. init depends on the repository, so this step must run before init is called.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.PaymentSuccessStateContract;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PaymentSuccessStatePresenter_MembersInjector
    implements MembersInjector<PaymentSuccessStatePresenter> {
  private final Provider<PaymentSuccessStateContract.View> viewProvider;

  private final Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider;

  public PaymentSuccessStatePresenter_MembersInjector(
      Provider<PaymentSuccessStateContract.View> viewProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    this.viewProvider = viewProvider;
    this.countrySiteInfoReposityProvider = countrySiteInfoReposityProvider;
  }

  public static MembersInjector<PaymentSuccessStatePresenter> create(
      Provider<PaymentSuccessStateContract.View> viewProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    return new PaymentSuccessStatePresenter_MembersInjector(
        viewProvider, countrySiteInfoReposityProvider);
  }

  /**
   * Rejects a null instance with the given message, then overwrites the view that the constructor
   * already received.
   */
  @Override
  public void injectMembers(PaymentSuccessStatePresenter instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.setView(viewProvider.get());
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
  }

  /**
   * Sets only the repository field, leaving the view untouched.
   */
  public static void injectCountrySiteInfoReposity(
      PaymentSuccessStatePresenter instance,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
  }
}
