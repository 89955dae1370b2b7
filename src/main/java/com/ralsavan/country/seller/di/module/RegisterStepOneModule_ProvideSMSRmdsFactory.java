/*
 * Yields ISMSRemoteDataSource for the first registration step. get() obtains an SMSRmDsImpl, runs
 * it through provideSMSRmds on the stored module, and returns the non-null result.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.ISMSRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.SMSRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterStepOneModule_ProvideSMSRmdsFactory
    implements Factory<ISMSRemoteDataSource> {
  private final RegisterStepOneModule module;

  /**
   * Read on every get() rather than once at construction, so each lookup reflects whatever this
   * provider returns at that moment.
   */
  private final Provider<SMSRmDsImpl> smsInfoRmDsProvider;

  public RegisterStepOneModule_ProvideSMSRmdsFactory(
      RegisterStepOneModule module, Provider<SMSRmDsImpl> smsInfoRmDsProvider) {
    this.module = module;
    this.smsInfoRmDsProvider = smsInfoRmDsProvider;
  }

  @Override
  public ISMSRemoteDataSource get() {
    // A null from the module method becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSMSRmds(smsInfoRmDsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISMSRemoteDataSource> create(
      RegisterStepOneModule module, Provider<SMSRmDsImpl> smsInfoRmDsProvider) {
    return new RegisterStepOneModule_ProvideSMSRmdsFactory(module, smsInfoRmDsProvider);
  }
}
