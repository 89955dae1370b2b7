/*
 * Supplies CommonServiceRmDsImpl instances. get creates a new object with the no-argument
 * constructor and runs it through the stored MembersInjector, which sets its RetrofitCore. The
 * injected object is then returned, so two get calls never hand back the same instance.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommonServiceRmDsImpl_Factory implements Factory<CommonServiceRmDsImpl> {
  private final MembersInjector<CommonServiceRmDsImpl> commonServiceRmDsImplMembersInjector;

  public CommonServiceRmDsImpl_Factory(
      MembersInjector<CommonServiceRmDsImpl> commonServiceRmDsImplMembersInjector) {
    this.commonServiceRmDsImplMembersInjector = commonServiceRmDsImplMembersInjector;
  }

  @Override
  public CommonServiceRmDsImpl get() {
    return MembersInjectors.injectMembers(
        commonServiceRmDsImplMembersInjector, new CommonServiceRmDsImpl());
  }

  public static Factory<CommonServiceRmDsImpl> create(
      MembersInjector<CommonServiceRmDsImpl> commonServiceRmDsImplMembersInjector) {
    return new CommonServiceRmDsImpl_Factory(commonServiceRmDsImplMembersInjector);
  }
}
