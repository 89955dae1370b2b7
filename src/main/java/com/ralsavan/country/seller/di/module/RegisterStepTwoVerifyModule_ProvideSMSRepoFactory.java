/*
 * Supplies ISMSRemoteReposity for the verification step. It fetches an SMSInfoRepImpl from its
 * provider, passes it to provideSMSRepo on the stored module, and returns the result after a
 * non-null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.ISMSRemoteReposity;
import com.ralsavan.country.seller.data.repository.impl.SMSInfoRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterStepTwoVerifyModule_ProvideSMSRepoFactory
    implements Factory<ISMSRemoteReposity> {
  private final RegisterStepTwoVerifyModule module;

  private final Provider<SMSInfoRepImpl> smsInfoRepProvider;

  public RegisterStepTwoVerifyModule_ProvideSMSRepoFactory(
      RegisterStepTwoVerifyModule module, Provider<SMSInfoRepImpl> smsInfoRepProvider) {
    this.module = module;
    this.smsInfoRepProvider = smsInfoRepProvider;
  }

  @Override
  public ISMSRemoteReposity get() {
    // A null return from the module method throws a NullPointerException with the message below.
    // No instance is kept, so each get() asks the provider again.
    return Preconditions.checkNotNull(
        module.provideSMSRepo(smsInfoRepProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISMSRemoteReposity> create(
      RegisterStepTwoVerifyModule module, Provider<SMSInfoRepImpl> smsInfoRepProvider) {
    return new RegisterStepTwoVerifyModule_ProvideSMSRepoFactory(module, smsInfoRepProvider);
  }
}
