/*
 * Wraps SmsDataModule.provideRep as a Factory. Each get() takes an SMSInfoRepImpl from the
 * provider, runs it through the module and returns it typed as ISMSRemoteReposity.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.ISMSRemoteReposity;
import com.ralsavan.country.seller.data.repository.impl.SMSInfoRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsDataModule_ProvideRepFactory implements Factory<ISMSRemoteReposity> {
  private final SmsDataModule module;

  private final Provider<SMSInfoRepImpl> reposityProvider;

  public SmsDataModule_ProvideRepFactory(SmsDataModule module, Provider<SMSInfoRepImpl> reposityProvider) {
    this.module = module;
    this.reposityProvider = reposityProvider;
  }

  public ISMSRemoteReposity get() {
    // Nothing is cached here, so whether callers share one object depends on the provider passed
    // to create. A null result throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideRep(reposityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISMSRemoteReposity> create(SmsDataModule module, Provider<SMSInfoRepImpl> reposityProvider) {
    return new SmsDataModule_ProvideRepFactory(module, reposityProvider);
  }
}
