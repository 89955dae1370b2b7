/*
 * Yields PartnerRmDsImpl objects for injection: each get call creates one with the no-argument
 * constructor, then applies the stored PartnerRmDsImpl_MembersInjector before handing it back.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PartnerRmDsImpl_Factory implements Factory<PartnerRmDsImpl> {
  private final MembersInjector<PartnerRmDsImpl> partnerRmDsImplMembersInjector;

  public PartnerRmDsImpl_Factory(
      MembersInjector<PartnerRmDsImpl> partnerRmDsImplMembersInjector) {
    this.partnerRmDsImplMembersInjector = partnerRmDsImplMembersInjector;
  }

  @Override
  public PartnerRmDsImpl get() {
    // The constructor runs first and injection follows, so the returned object has received its
    // RetrofitCore.
    return MembersInjectors.injectMembers(
        partnerRmDsImplMembersInjector, new PartnerRmDsImpl());
  }

  public static Factory<PartnerRmDsImpl> create(
      MembersInjector<PartnerRmDsImpl> partnerRmDsImplMembersInjector) {
    return new PartnerRmDsImpl_Factory(partnerRmDsImplMembersInjector);
  }
}
