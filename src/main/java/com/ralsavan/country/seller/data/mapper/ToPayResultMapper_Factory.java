/*
 * Dagger factory for ToPayResultMapper. get() makes a new mapper, passes it through the stored
 * MembersInjector, and returns it, so each call yields a separate instance.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ToPayResultMapper_Factory implements Factory<ToPayResultMapper> {
  private final MembersInjector<ToPayResultMapper> toPayResultMapperMembersInjector;

  public ToPayResultMapper_Factory(
      MembersInjector<ToPayResultMapper> toPayResultMapperMembersInjector) {
    this.toPayResultMapperMembersInjector = toPayResultMapperMembersInjector;
  }

  @Override
  public ToPayResultMapper get() {
    return MembersInjectors.injectMembers(toPayResultMapperMembersInjector, new ToPayResultMapper());
  }

  /**
   * Static shortcut for the constructor that takes the same injector.
   */
  public static Factory<ToPayResultMapper> create(
      MembersInjector<ToPayResultMapper> toPayResultMapperMembersInjector) {
    return new ToPayResultMapper_Factory(toPayResultMapperMembersInjector);
  }
}
