/*
 * Dagger factory for RegionInfoByCountryCodeResultMapper. It keeps the members injector handed to
 * it, and each get() constructs a new mapper, lets that injector process it and returns the
 * result.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegionInfoByCountryCodeResultMapper_Factory
    implements Factory<RegionInfoByCountryCodeResultMapper> {
  private final MembersInjector<RegionInfoByCountryCodeResultMapper>
      regionInfoByCountryCodeResultMapperMembersInjector;

  public RegionInfoByCountryCodeResultMapper_Factory(
      MembersInjector<RegionInfoByCountryCodeResultMapper>
          regionInfoByCountryCodeResultMapperMembersInjector) {
    this.regionInfoByCountryCodeResultMapperMembersInjector =
        regionInfoByCountryCodeResultMapperMembersInjector;
  }

  @Override
  public RegionInfoByCountryCodeResultMapper get() {
    // The injector runs on a freshly built mapper, so no state carries over between calls.
    return MembersInjectors.injectMembers(
        regionInfoByCountryCodeResultMapperMembersInjector,
        new RegionInfoByCountryCodeResultMapper());
  }

  /**
   * Static wrapper around the constructor, accepting the same injector.
   */
  public static Factory<RegionInfoByCountryCodeResultMapper> create(
      MembersInjector<RegionInfoByCountryCodeResultMapper>
          regionInfoByCountryCodeResultMapperMembersInjector) {
    return new RegionInfoByCountryCodeResultMapper_Factory(
        regionInfoByCountryCodeResultMapperMembersInjector);
  }
}
