/*
 * Produces SMSRmDsImpl objects. Each get call constructs a new instance with the empty constructor
 * and passes it through the stored members injector. That injector is what gives the instance its
 * RetrofitCore.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SMSRmDsImpl_Factory implements Factory<SMSRmDsImpl> {
  private final MembersInjector<SMSRmDsImpl> sMSRmDsImplMembersInjector;

  public SMSRmDsImpl_Factory(MembersInjector<SMSRmDsImpl> sMSRmDsImplMembersInjector) {
    this.sMSRmDsImplMembersInjector = sMSRmDsImplMembersInjector;
  }

  @Override
  public SMSRmDsImpl get() {
    // injectMembers returns the same object it injected, so the caller receives the freshly built
    // and injected instance.
    return MembersInjectors.injectMembers(sMSRmDsImplMembersInjector, new SMSRmDsImpl());
  }

  public static Factory<SMSRmDsImpl> create(
      MembersInjector<SMSRmDsImpl> sMSRmDsImplMembersInjector) {
    return new SMSRmDsImpl_Factory(sMSRmDsImplMembersInjector);
  }
}
