/*
 * Dagger factory for SelectPaymentServicerResultMapper. get() creates a new mapper on each call
 * and passes it through the MembersInjector held in the final field before returning it. The
 * static create method wraps the same constructor.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectPaymentServicerResultMapper_Factory implements Factory<SelectPaymentServicerResultMapper> {
  private final MembersInjector<SelectPaymentServicerResultMapper>
      selectPaymentServicerResultMapperMembersInjector;

  public SelectPaymentServicerResultMapper_Factory(
      MembersInjector<SelectPaymentServicerResultMapper>
          selectPaymentServicerResultMapperMembersInjector) {
    this.selectPaymentServicerResultMapperMembersInjector =
        selectPaymentServicerResultMapperMembersInjector;
  }

  @Override
  public SelectPaymentServicerResultMapper get() {
    // A new instance is created on every call, so two get() calls never return the same mapper.
    return MembersInjectors.injectMembers(
        selectPaymentServicerResultMapperMembersInjector, new SelectPaymentServicerResultMapper());
  }

  public static Factory<SelectPaymentServicerResultMapper> create(
      MembersInjector<SelectPaymentServicerResultMapper>
          selectPaymentServicerResultMapperMembersInjector) {
    return new SelectPaymentServicerResultMapper_Factory(
        selectPaymentServicerResultMapperMembersInjector);
  }
}
