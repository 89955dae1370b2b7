/*
 * Dagger factory for SelectBankPaymentServicerResultMapper. Every get() call makes a fresh mapper
 * through its @Inject constructor and runs the stored MembersInjector on it before returning it.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectBankPaymentServicerResultMapper_Factory implements Factory<SelectBankPaymentServicerResultMapper> {
  /**
   * This injector is set once in the constructor and reused on every get() call.
   */
  private final MembersInjector<SelectBankPaymentServicerResultMapper> selectBankPaymentServicerResultMapperMembersInjector;

  public SelectBankPaymentServicerResultMapper_Factory(
      MembersInjector<SelectBankPaymentServicerResultMapper>
          selectBankPaymentServicerResultMapperMembersInjector) {
    this.selectBankPaymentServicerResultMapperMembersInjector =
        selectBankPaymentServicerResultMapperMembersInjector;
  }

  @Override
  public SelectBankPaymentServicerResultMapper get() {
    // injectMembers returns the instance it was given after injection, so the new mapper itself is
    // returned.
    return MembersInjectors.injectMembers(
        selectBankPaymentServicerResultMapperMembersInjector,
        new SelectBankPaymentServicerResultMapper());
  }

  public static Factory<SelectBankPaymentServicerResultMapper> create(
      MembersInjector<SelectBankPaymentServicerResultMapper>
          selectBankPaymentServicerResultMapperMembersInjector) {
    return new SelectBankPaymentServicerResultMapper_Factory(
        selectBankPaymentServicerResultMapperMembersInjector);
  }
}
