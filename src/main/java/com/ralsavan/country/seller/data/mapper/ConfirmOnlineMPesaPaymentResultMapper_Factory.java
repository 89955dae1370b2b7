/*
 * Makes ConfirmOnlineMPesaPaymentResultMapper available to the injection graph: the factory keeps
 * one members injector, and each get() constructs a fresh mapper, runs that injector over it and
 * returns it.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConfirmOnlineMPesaPaymentResultMapper_Factory
    implements Factory<ConfirmOnlineMPesaPaymentResultMapper> {
  private final MembersInjector<ConfirmOnlineMPesaPaymentResultMapper>
      confirmOnlineMPesaPaymentResultMapperMembersInjector;

  public ConfirmOnlineMPesaPaymentResultMapper_Factory(
      MembersInjector<ConfirmOnlineMPesaPaymentResultMapper>
          confirmOnlineMPesaPaymentResultMapperMembersInjector) {
    this.confirmOnlineMPesaPaymentResultMapperMembersInjector =
        confirmOnlineMPesaPaymentResultMapperMembersInjector;
  }

  @Override
  public ConfirmOnlineMPesaPaymentResultMapper get() {
    // No dependencies are passed to the constructor, so anything the mapper needs beyond that must
    // arrive through the members injector.
    return MembersInjectors.injectMembers(
        confirmOnlineMPesaPaymentResultMapperMembersInjector,
        new ConfirmOnlineMPesaPaymentResultMapper());
  }

  /**
   * Static builder returning the Factory interface; it creates no mapper itself.
   */
  public static Factory<ConfirmOnlineMPesaPaymentResultMapper> create(
      MembersInjector<ConfirmOnlineMPesaPaymentResultMapper>
          confirmOnlineMPesaPaymentResultMapperMembersInjector) {
    return new ConfirmOnlineMPesaPaymentResultMapper_Factory(
        confirmOnlineMPesaPaymentResultMapperMembersInjector);
  }
}
