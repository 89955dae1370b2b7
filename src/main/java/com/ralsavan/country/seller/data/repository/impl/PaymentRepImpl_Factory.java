/*
 * Builds PaymentRepImpl objects for Dagger. get() creates a new object with the no-arg constructor
 * and runs the stored members injector on it, so every returned instance has its fields filled
 * before a caller sees it.
 */
package com.ralsavan.country.seller.data.repository.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PaymentRepImpl_Factory implements Factory<PaymentRepImpl> {
  private final MembersInjector<PaymentRepImpl> paymentRepImplMembersInjector;

  public PaymentRepImpl_Factory(MembersInjector<PaymentRepImpl> paymentRepImplMembersInjector) {
    this.paymentRepImplMembersInjector = paymentRepImplMembersInjector;
  }

  @Override
  public PaymentRepImpl get() {
    return MembersInjectors.injectMembers(
        paymentRepImplMembersInjector, new PaymentRepImpl());
  }

  public static Factory<PaymentRepImpl> create(
      MembersInjector<PaymentRepImpl> paymentRepImplMembersInjector) {
    return new PaymentRepImpl_Factory(paymentRepImplMembersInjector);
  }
}
