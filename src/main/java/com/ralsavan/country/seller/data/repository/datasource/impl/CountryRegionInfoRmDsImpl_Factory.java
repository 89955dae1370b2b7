/*
 * Supplies CountryRegionInfoRmDsImpl instances. get constructs a fresh object with the no-argument
 * constructor and passes it through the stored MembersInjector so that its RetrofitCore is set.
 * The same object is then returned, so each get call produces a new, injected data source.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CountryRegionInfoRmDsImpl_Factory implements Factory<CountryRegionInfoRmDsImpl> {
  private final MembersInjector<CountryRegionInfoRmDsImpl>
      countryRegionInfoRmDsImplMembersInjector;

  public CountryRegionInfoRmDsImpl_Factory(
      MembersInjector<CountryRegionInfoRmDsImpl> countryRegionInfoRmDsImplMembersInjector) {
    this.countryRegionInfoRmDsImplMembersInjector = countryRegionInfoRmDsImplMembersInjector;
  }

  @Override
  public CountryRegionInfoRmDsImpl get() {
    return MembersInjectors.injectMembers(
        countryRegionInfoRmDsImplMembersInjector, new CountryRegionInfoRmDsImpl());
  }

  public static Factory<CountryRegionInfoRmDsImpl> create(
      MembersInjector<CountryRegionInfoRmDsImpl> countryRegionInfoRmDsImplMembersInjector) {
    return new CountryRegionInfoRmDsImpl_Factory(countryRegionInfoRmDsImplMembersInjector);
  }
}
