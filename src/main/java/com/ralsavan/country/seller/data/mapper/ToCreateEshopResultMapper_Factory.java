/*
 * Dagger factory for ToCreateEshopResultMapper. Each get() constructs a new mapper, applies the
 * stored MembersInjector to it, and returns it, so callers never share an instance through this
 * factory.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ToCreateEshopResultMapper_Factory implements Factory<ToCreateEshopResultMapper> {
  private final MembersInjector<ToCreateEshopResultMapper> toCreateEshopResultMapperMembersInjector;

  public ToCreateEshopResultMapper_Factory(
      MembersInjector<ToCreateEshopResultMapper> toCreateEshopResultMapperMembersInjector) {
    this.toCreateEshopResultMapperMembersInjector = toCreateEshopResultMapperMembersInjector;
  }

  @Override
  public ToCreateEshopResultMapper get() {
    return MembersInjectors.injectMembers(
        toCreateEshopResultMapperMembersInjector, new ToCreateEshopResultMapper());
  }

  /**
   * Static equivalent of the constructor that takes the same injector.
   */
  public static Factory<ToCreateEshopResultMapper> create(
      MembersInjector<ToCreateEshopResultMapper> toCreateEshopResultMapperMembersInjector) {
    return new ToCreateEshopResultMapper_Factory(toCreateEshopResultMapperMembersInjector);
  }
}
