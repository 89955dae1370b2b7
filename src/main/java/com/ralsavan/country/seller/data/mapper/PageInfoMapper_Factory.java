/*
 * Dagger factory for PageInfoMapper. It stores the members injector it is given, and every get()
 * builds a new PageInfoMapper and passes it through that injector before returning it.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PageInfoMapper_Factory implements Factory<PageInfoMapper> {
  private final MembersInjector<PageInfoMapper> pageInfoMapperMembersInjector;

  public PageInfoMapper_Factory(MembersInjector<PageInfoMapper> pageInfoMapperMembersInjector) {
    this.pageInfoMapperMembersInjector = pageInfoMapperMembersInjector;
  }

  @Override
  public PageInfoMapper get() {
    return MembersInjectors.injectMembers(
        pageInfoMapperMembersInjector, new PageInfoMapper());
  }

  /**
   * Equivalent to calling the constructor with the same injector.
   */
  public static Factory<PageInfoMapper> create(
      MembersInjector<PageInfoMapper> pageInfoMapperMembersInjector) {
    return new PageInfoMapper_Factory(pageInfoMapperMembersInjector);
  }
}
