/*
 * Provides the @Named("plain") RxTransaction by forwarding each get() to
 * GreenDaoModule.provideGreenDaoRxTransactionPlain(), which returns the current session's
 * rxTxPlain(). Nothing is cached between calls. A null transaction throws a NullPointerException
 * with the message below, and create() wraps a module.
 */
package com.ralsavan.country.seller.di.module.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.greendao.rx.RxTransaction;

public final class GreenDaoModule_ProvideGreenDaoRxTransactionPlainFactory implements Factory<RxTransaction> {
  private final GreenDaoModule module;

  public GreenDaoModule_ProvideGreenDaoRxTransactionPlainFactory(GreenDaoModule module) {
    this.module = module;
  }

  @Override
  public RxTransaction get() {  
    return Preconditions.checkNotNull(
        module.provideGreenDaoRxTransactionPlain(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxTransaction> create(GreenDaoModule module) {  
    return new GreenDaoModule_ProvideGreenDaoRxTransactionPlainFactory(module);
  }
}
