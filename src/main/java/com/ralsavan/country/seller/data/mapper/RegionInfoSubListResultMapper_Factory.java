/*
 * Dagger factory for RegionInfoSubListResultMapper. It keeps one members injector, and every get()
 * constructs a separate mapper, injects it through that injector and returns it.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegionInfoSubListResultMapper_Factory implements Factory<RegionInfoSubListResultMapper> {
  private final MembersInjector<RegionInfoSubListResultMapper>
      regionInfoSubListResultMapperMembersInjector;

  public RegionInfoSubListResultMapper_Factory(
      MembersInjector<RegionInfoSubListResultMapper> regionInfoSubListResultMapperMembersInjector) {
    this.regionInfoSubListResultMapperMembersInjector =
        regionInfoSubListResultMapperMembersInjector;
  }

  @Override
  public RegionInfoSubListResultMapper get() {
    // A new mapper is built on each call rather than reused.
    return MembersInjectors.injectMembers(
        regionInfoSubListResultMapperMembersInjector, new RegionInfoSubListResultMapper());
  }

  /**
   * Static alternative to the constructor, taking the same injector.
   */
  public static Factory<RegionInfoSubListResultMapper> create(
      MembersInjector<RegionInfoSubListResultMapper> regionInfoSubListResultMapperMembersInjector) {
    return new RegionInfoSubListResultMapper_Factory(regionInfoSubListResultMapperMembersInjector);
  }
}
