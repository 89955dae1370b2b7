/*
 * Supplies CountryListAllResultMapper to the injection graph; each get() builds a new mapper and
 * passes it through the held members injector before returning it.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CountryListAllResultMapper_Factory
    implements Factory<CountryListAllResultMapper> {
  private final MembersInjector<CountryListAllResultMapper>
      countryListAllResultMapperMembersInjector;

  public CountryListAllResultMapper_Factory(
      MembersInjector<CountryListAllResultMapper> countryListAllResultMapperMembersInjector) {
    this.countryListAllResultMapperMembersInjector =
        countryListAllResultMapperMembersInjector;
  }

  @Override
  public CountryListAllResultMapper get() {
    // The mapper takes no constructor arguments, so any dependencies reach it only through
    // injectMembers here.
    return MembersInjectors.injectMembers(
        countryListAllResultMapperMembersInjector, new CountryListAllResultMapper());
  }

  public static Factory<CountryListAllResultMapper> create(
      MembersInjector<CountryListAllResultMapper> countryListAllResultMapperMembersInjector) {
    return new CountryListAllResultMapper_Factory(countryListAllResultMapperMembersInjector);
  }
}
