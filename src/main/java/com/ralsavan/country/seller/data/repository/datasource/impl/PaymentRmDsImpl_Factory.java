/*
 * Provides PaymentRmDsImpl instances to Dagger. Each get call builds a new object with the
 * no-argument constructor, then passes it through the members injector so that its RetrofitCore is
 * set before anyone uses it.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentRmDsImpl_Factory implements Factory<PaymentRmDsImpl> {
  private final MembersInjector<PaymentRmDsImpl> paymentRmDsImplMembersInjector;

  public PaymentRmDsImpl_Factory(MembersInjector<PaymentRmDsImpl> paymentRmDsImplMembersInjector) {
    this.paymentRmDsImplMembersInjector = paymentRmDsImplMembersInjector;
  }

  @Override
  public PaymentRmDsImpl get() {
    // No caching happens here; every call returns a newly injected instance.
    return MembersInjectors.injectMembers(paymentRmDsImplMembersInjector, new PaymentRmDsImpl());
  }

  public static Factory<PaymentRmDsImpl> create(
      MembersInjector<PaymentRmDsImpl> paymentRmDsImplMembersInjector) {
    return new PaymentRmDsImpl_Factory(paymentRmDsImplMembersInjector);
  }
}
