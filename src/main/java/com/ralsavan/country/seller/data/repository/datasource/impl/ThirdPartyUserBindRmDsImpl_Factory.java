/*
 * Produces ThirdPartyUserBindRmDsImpl objects. Every get call invokes the no-argument constructor
 * to make a new instance and then passes it to the stored members injector. The same injected
 * object is returned, so each caller receives a distinct instance rather than a shared one.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ThirdPartyUserBindRmDsImpl_Factory
    implements Factory<ThirdPartyUserBindRmDsImpl> {
  private final MembersInjector<ThirdPartyUserBindRmDsImpl>
      thirdPartyUserBindRmDsImplMembersInjector;

  public ThirdPartyUserBindRmDsImpl_Factory(
      MembersInjector<ThirdPartyUserBindRmDsImpl> thirdPartyUserBindRmDsImplMembersInjector) {
    this.thirdPartyUserBindRmDsImplMembersInjector = thirdPartyUserBindRmDsImplMembersInjector;
  }

  @Override
  public ThirdPartyUserBindRmDsImpl get() {
    // The new instance goes through the injector before it is returned, so get never hands out an
    // object that skipped member injection.
    return MembersInjectors.injectMembers(
        thirdPartyUserBindRmDsImplMembersInjector, new ThirdPartyUserBindRmDsImpl());
  }

  public static Factory<ThirdPartyUserBindRmDsImpl> create(
      MembersInjector<ThirdPartyUserBindRmDsImpl> thirdPartyUserBindRmDsImplMembersInjector) {
    return new ThirdPartyUserBindRmDsImpl_Factory(thirdPartyUserBindRmDsImplMembersInjector);
  }
}
