/*
 * Yields ISMSRemoteDataSource for the verification step. get() obtains an SMSRmDsImpl from
 * smsInfoRmDsProvider, hands it to provideSMSRmds on the stored module, and returns what comes
 * back if it is non-null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.ISMSRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.SMSRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterStepTwoVerifyModule_ProvideSMSRmdsFactory
    implements Factory<ISMSRemoteDataSource> {
  private final RegisterStepTwoVerifyModule module;

  private final Provider<SMSRmDsImpl> smsInfoRmDsProvider;

  public RegisterStepTwoVerifyModule_ProvideSMSRmdsFactory(
      RegisterStepTwoVerifyModule module, Provider<SMSRmDsImpl> smsInfoRmDsProvider) {
    this.module = module;
    this.smsInfoRmDsProvider = smsInfoRmDsProvider;
  }

  @Override
  public ISMSRemoteDataSource get() {
    // A null from provideSMSRmds ends in a NullPointerException with the message below rather than
    // a null dependency. Every get() repeats the provider call.
    return Preconditions.checkNotNull(
        module.provideSMSRmds(smsInfoRmDsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISMSRemoteDataSource> create(
      RegisterStepTwoVerifyModule module, Provider<SMSRmDsImpl> smsInfoRmDsProvider) {
    return new RegisterStepTwoVerifyModule_ProvideSMSRmdsFactory(module, smsInfoRmDsProvider);
  }
}
