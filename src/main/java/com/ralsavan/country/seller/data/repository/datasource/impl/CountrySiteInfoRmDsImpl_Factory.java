/*
 * Supplies CountrySiteInfoRmDsImpl instances. get makes a new object with the no-argument
 * constructor and hands it to the stored MembersInjector, which sets its RetrofitCore before the
 * same object is returned. Every get call therefore gives a distinct, injected instance.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CountrySiteInfoRmDsImpl_Factory implements Factory<CountrySiteInfoRmDsImpl> {
  private final MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  public CountrySiteInfoRmDsImpl_Factory(
      MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector) {
    this.countrySiteInfoRmDsImplMembersInjector = countrySiteInfoRmDsImplMembersInjector;
  }

  @Override
  public CountrySiteInfoRmDsImpl get() {
    return MembersInjectors.injectMembers(
        countrySiteInfoRmDsImplMembersInjector, new CountrySiteInfoRmDsImpl());
  }

  public static Factory<CountrySiteInfoRmDsImpl> create(
      MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector) {
    return new CountrySiteInfoRmDsImpl_Factory(countrySiteInfoRmDsImplMembersInjector);
  }
}
