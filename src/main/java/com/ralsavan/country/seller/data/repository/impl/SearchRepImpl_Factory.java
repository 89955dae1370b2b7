/*
 * Produces SearchRepImpl objects by calling the no-argument constructor and then running the held
 * members injector on the new instance.
 */
package com.ralsavan.country.seller.data.repository.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SearchRepImpl_Factory implements Factory<SearchRepImpl> {
  private final MembersInjector<SearchRepImpl> searchRepImplMembersInjector;

  public SearchRepImpl_Factory(MembersInjector<SearchRepImpl> searchRepImplMembersInjector) {
    this.searchRepImplMembersInjector = searchRepImplMembersInjector;
  }

  @Override
  public SearchRepImpl get() {
    // Construction comes first, which loads the DAO; injection then supplies the RetrofitCore and
    // the search data source.
    return MembersInjectors.injectMembers(
        searchRepImplMembersInjector, new SearchRepImpl());
  }

  public static Factory<SearchRepImpl> create(
      MembersInjector<SearchRepImpl> searchRepImplMembersInjector) {
    return new SearchRepImpl_Factory(searchRepImplMembersInjector);
  }
}
