/*
 * Supplies ISMSRemoteReposity for the first registration step. It takes an SMSInfoRepImpl from its
 * provider and returns what provideSMSRepo gives back, after checking that it is non-null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.ISMSRemoteReposity;
import com.ralsavan.country.seller.data.repository.impl.SMSInfoRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterStepOneModule_ProvideSMSRepoFactory implements Factory<ISMSRemoteReposity> {
  private final RegisterStepOneModule module;

  private final Provider<SMSInfoRepImpl> smsInfoRepProvider;

  public RegisterStepOneModule_ProvideSMSRepoFactory(
      RegisterStepOneModule module, Provider<SMSInfoRepImpl> smsInfoRepProvider) {
    this.module = module;
    this.smsInfoRepProvider = smsInfoRepProvider;
  }

  @Override
  public ISMSRemoteReposity get() {
    // The provider is queried first and its instance passed in. A null return from provideSMSRepo
    // raises a NullPointerException carrying the message below, and nothing is kept between calls.
    return Preconditions.checkNotNull(
        module.provideSMSRepo(smsInfoRepProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISMSRemoteReposity> create(
      RegisterStepOneModule module, Provider<SMSInfoRepImpl> smsInfoRepProvider) {
    return new RegisterStepOneModule_ProvideSMSRepoFactory(module, smsInfoRepProvider);
  }
}
