/*
 * Dagger factory for RegionInfoMapper. It stores the members injector given at construction, and
 * each get() makes a new RegionInfoMapper, runs the injector on it and returns it.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegionInfoMapper_Factory implements Factory<RegionInfoMapper> {
  private final MembersInjector<RegionInfoMapper> regionInfoMapperMembersInjector;

  public RegionInfoMapper_Factory(MembersInjector<RegionInfoMapper> regionInfoMapperMembersInjector) {
    this.regionInfoMapperMembersInjector = regionInfoMapperMembersInjector;
  }

  @Override
  public RegionInfoMapper get() {
    return MembersInjectors.injectMembers(
        regionInfoMapperMembersInjector, new RegionInfoMapper());
  }

  /**
   * Equivalent to the constructor with the same argument.
   */
  public static Factory<RegionInfoMapper> create(
      MembersInjector<RegionInfoMapper> regionInfoMapperMembersInjector) {
    return new RegionInfoMapper_Factory(regionInfoMapperMembersInjector);
  }
}
