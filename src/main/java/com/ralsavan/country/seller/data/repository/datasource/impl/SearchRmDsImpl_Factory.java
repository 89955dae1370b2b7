/*
 * Produces SearchRmDsImpl objects. Each get call creates a new instance with the empty constructor
 * and passes it through the stored members injector before returning it, because that constructor
 * leaves the network core to injection.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchRmDsImpl_Factory implements Factory<SearchRmDsImpl> {
  private final MembersInjector<SearchRmDsImpl> searchRmDsImplMembersInjector;

  public SearchRmDsImpl_Factory(MembersInjector<SearchRmDsImpl> searchRmDsImplMembersInjector) {
    this.searchRmDsImplMembersInjector = searchRmDsImplMembersInjector;
  }

  @Override
  public SearchRmDsImpl get() {
    // The injector call returns the same instance it received, now holding the injected
    // RetrofitCore.
    return MembersInjectors.injectMembers(searchRmDsImplMembersInjector, new SearchRmDsImpl());
  }

  public static Factory<SearchRmDsImpl> create(
      MembersInjector<SearchRmDsImpl> searchRmDsImplMembersInjector) {
    return new SearchRmDsImpl_Factory(searchRmDsImplMembersInjector);
  }
}
