/*
 * Fills the injected members of a PaymentForEpesaPresenter that has already been constructed.
 * injectMembers sets the view through setView and assigns the payment and country-site
 * repositories from their providers. The static inject methods each set one repository, for
 * callers that need only that field. create bundles the three providers into a new injector.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.PaymentForEpesaContract;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IPaymentReposity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PaymentForEpesaPresenter_MembersInjector
    implements MembersInjector<PaymentForEpesaPresenter> {
  private final Provider<PaymentForEpesaContract.View> viewProvider;

  private final Provider<IPaymentReposity> paymentReposityProvider;

  private final Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider;

  public PaymentForEpesaPresenter_MembersInjector(
      Provider<PaymentForEpesaContract.View> viewProvider,
      Provider<IPaymentReposity> paymentReposityProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    this.viewProvider = viewProvider;
    this.paymentReposityProvider = paymentReposityProvider;
    this.countrySiteInfoReposityProvider = countrySiteInfoReposityProvider;
  }

  public static MembersInjector<PaymentForEpesaPresenter> create(
      Provider<PaymentForEpesaContract.View> viewProvider,
      Provider<IPaymentReposity> paymentReposityProvider,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    return new PaymentForEpesaPresenter_MembersInjector(
        viewProvider, paymentReposityProvider, countrySiteInfoReposityProvider);
  }

  @Override
  public void injectMembers(PaymentForEpesaPresenter instance) {
    // A null presenter fails here with a NullPointerException carrying this message, before any
    // provider is queried.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The constructor has already received a view; the provider's view is applied again through
    // setView after construction.
    instance.setView(viewProvider.get());
    // Repositories are assigned directly to the presenter's package-private fields, so this class
    // must stay in the presenter's package.
    instance.paymentReposity = paymentReposityProvider.get();
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
  }

  public static void injectPaymentReposity(
      PaymentForEpesaPresenter instance, Provider<IPaymentReposity> paymentReposityProvider) {
    instance.paymentReposity = paymentReposityProvider.get();
  }

  public static void injectCountrySiteInfoReposity(
      PaymentForEpesaPresenter instance,
      Provider<ICountrySiteInfoReposity> countrySiteInfoReposityProvider) {
    instance.countrySiteInfoReposity = countrySiteInfoReposityProvider.get();
  }
}
