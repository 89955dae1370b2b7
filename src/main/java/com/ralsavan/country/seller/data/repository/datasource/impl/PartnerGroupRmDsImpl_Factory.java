/*
 * Produces PartnerGroupRmDsImpl objects: get constructs a new instance on every call and runs the
 * stored members injector on it before returning it.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PartnerGroupRmDsImpl_Factory implements Factory<PartnerGroupRmDsImpl> {
  private final MembersInjector<PartnerGroupRmDsImpl> partnerGroupRmDsImplMembersInjector;

  public PartnerGroupRmDsImpl_Factory(
      MembersInjector<PartnerGroupRmDsImpl> partnerGroupRmDsImplMembersInjector) {
    this.partnerGroupRmDsImplMembersInjector = partnerGroupRmDsImplMembersInjector;
  }

  @Override
  public PartnerGroupRmDsImpl get() {
    // MembersInjectors.injectMembers returns the same instance after injecting it, so get hands
    // out the object with its RetrofitCore already set.
    return MembersInjectors.injectMembers(
        partnerGroupRmDsImplMembersInjector, new PartnerGroupRmDsImpl());
  }

  public static Factory<PartnerGroupRmDsImpl> create(
      MembersInjector<PartnerGroupRmDsImpl> partnerGroupRmDsImplMembersInjector) {
    return new PartnerGroupRmDsImpl_Factory(partnerGroupRmDsImplMembersInjector);
  }
}
