/*
 * Dagger factory for ToOnlineMPesaPaymentResultMapper. It keeps one MembersInjector, set in the
 * constructor, and applies it to a fresh mapper on every get() call before returning that mapper.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ToOnlineMPesaPaymentResultMapper_Factory implements Factory<ToOnlineMPesaPaymentResultMapper> {
  private final MembersInjector<ToOnlineMPesaPaymentResultMapper>
      toOnlineMPesaPaymentResultMapperMembersInjector;

  public ToOnlineMPesaPaymentResultMapper_Factory(
      MembersInjector<ToOnlineMPesaPaymentResultMapper>
          toOnlineMPesaPaymentResultMapperMembersInjector) {
    this.toOnlineMPesaPaymentResultMapperMembersInjector =
        toOnlineMPesaPaymentResultMapperMembersInjector;
  }

  @Override
  public ToOnlineMPesaPaymentResultMapper get() {
    // The mapper is constructed anew each time, so this factory keeps no single instance between
    // calls.
    return MembersInjectors.injectMembers(
        toOnlineMPesaPaymentResultMapperMembersInjector, new ToOnlineMPesaPaymentResultMapper());
  }

  public static Factory<ToOnlineMPesaPaymentResultMapper> create(
      MembersInjector<ToOnlineMPesaPaymentResultMapper>
          toOnlineMPesaPaymentResultMapperMembersInjector) {
    return new ToOnlineMPesaPaymentResultMapper_Factory(
        toOnlineMPesaPaymentResultMapperMembersInjector);
  }
}
