/*
 * Fills the three mapper fields of an existing CountryRegionRepImpl from Dagger providers instead
 * of through a constructor. A caller builds the injector with create, passing one provider per
 * mapper, and then calls injectMembers on each instance. The static inject methods each set a
 * single field from a given provider. Every injection asks its provider again, so whether
 * instances share a mapper depends on each provider.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.mapper.RegionInfoByCountryCodeResultMapper;
import com.ralsavan.country.seller.data.mapper.RegionInfoMapper;
import com.ralsavan.country.seller.data.mapper.RegionInfoSubListResultMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryRegionRepImpl_MembersInjector
    implements MembersInjector<CountryRegionRepImpl> {
  /**
   * Source of the mapper assigned to regionInfoSubListResultMapper; it is held for the injector's
   * lifetime and read on every injectMembers call.
   */
  private final Provider<RegionInfoSubListResultMapper> regionInfoSubListResultMapperProvider;

  private final Provider<RegionInfoMapper> regionInfoMapperProvider;

  private final Provider<RegionInfoByCountryCodeResultMapper>
      regionInfoByCountryCodeResultMapperProvider;

  public CountryRegionRepImpl_MembersInjector(
      Provider<RegionInfoSubListResultMapper> regionInfoSubListResultMapperProvider,
      Provider<RegionInfoMapper> regionInfoMapperProvider,
      Provider<RegionInfoByCountryCodeResultMapper> regionInfoByCountryCodeResultMapperProvider) {
    this.regionInfoSubListResultMapperProvider = regionInfoSubListResultMapperProvider;
    this.regionInfoMapperProvider = regionInfoMapperProvider;
    this.regionInfoByCountryCodeResultMapperProvider =
        regionInfoByCountryCodeResultMapperProvider;
  }

  /**
   * Does the same as the constructor, but returns the interface type so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<CountryRegionRepImpl> create(
      Provider<RegionInfoSubListResultMapper> regionInfoSubListResultMapperProvider,
      Provider<RegionInfoMapper> regionInfoMapperProvider,
      Provider<RegionInfoByCountryCodeResultMapper> regionInfoByCountryCodeResultMapperProvider) {
    return new CountryRegionRepImpl_MembersInjector(regionInfoSubListResultMapperProvider,
        regionInfoMapperProvider, regionInfoByCountryCodeResultMapperProvider);
  }

  @Override
  public void injectMembers(CountryRegionRepImpl instance) {
    // Fails fast with a clear message on null, rather than letting the first field write throw a
    // less descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in a fixed order, one provider call each. If a provider throws, the
    // fields before it stay set and those after it are left unchanged.
    instance.regionInfoSubListResultMapper = regionInfoSubListResultMapperProvider.get();
    instance.regionInfoMapper = regionInfoMapperProvider.get();
    instance.regionInfoByCountryCodeResultMapper =
        regionInfoByCountryCodeResultMapperProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do no null check on instance, so a null instance
   * fails at the field write.
   */
  public static void injectRegionInfoSubListResultMapper(CountryRegionRepImpl instance,
      Provider<RegionInfoSubListResultMapper> regionInfoSubListResultMapperProvider) {
    instance.regionInfoSubListResultMapper = regionInfoSubListResultMapperProvider.get();
  }

  public static void injectRegionInfoMapper(CountryRegionRepImpl instance,
      Provider<RegionInfoMapper> regionInfoMapperProvider) {
    instance.regionInfoMapper = regionInfoMapperProvider.get();
  }

  public static void injectRegionInfoByCountryCodeResultMapper(CountryRegionRepImpl instance,
      Provider<RegionInfoByCountryCodeResultMapper> regionInfoByCountryCodeResultMapperProvider) {
    instance.regionInfoByCountryCodeResultMapper = regionInfoByCountryCodeResultMapperProvider.get();
  }
}
