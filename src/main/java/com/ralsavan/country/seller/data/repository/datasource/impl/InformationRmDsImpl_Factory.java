/*
 * Supplies InformationRmDsImpl objects to Dagger. get constructs a fresh instance with the
 * no-argument constructor and runs the members injector on it before returning it, so both list
 * requests find their RetrofitCore already set. create is a static shortcut for the constructor.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InformationRmDsImpl_Factory implements Factory<InformationRmDsImpl> {
  private final MembersInjector<InformationRmDsImpl> informationRmDsImplMembersInjector;

  public InformationRmDsImpl_Factory(
      MembersInjector<InformationRmDsImpl> informationRmDsImplMembersInjector) {
    this.informationRmDsImplMembersInjector = informationRmDsImplMembersInjector;
  }

  @Override
  public InformationRmDsImpl get() {
    return MembersInjectors.injectMembers(
        informationRmDsImplMembersInjector, new InformationRmDsImpl());
  }

  public static Factory<InformationRmDsImpl> create(
      MembersInjector<InformationRmDsImpl> informationRmDsImplMembersInjector) {
    return new InformationRmDsImpl_Factory(informationRmDsImplMembersInjector);
  }
}
