/*
 * Provides the unqualified RxTransaction by calling GreenDaoModule.provideGreenDaoRxTransaction()
 * on each get(), which returns the current session's rxTx(). Nothing is cached here. A null result
 * raises a NullPointerException with the message below.
 */
package com.ralsavan.country.seller.di.module.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.greendao.rx.RxTransaction;

public final class GreenDaoModule_ProvideGreenDaoRxTransactionFactory implements Factory<RxTransaction> {
  private final GreenDaoModule module;

  public GreenDaoModule_ProvideGreenDaoRxTransactionFactory(GreenDaoModule module) {
    this.module = module;
  }

  @Override
  public RxTransaction get() {  
    return Preconditions.checkNotNull(
        module.provideGreenDaoRxTransaction(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxTransaction> create(GreenDaoModule module) {  
    return new GreenDaoModule_ProvideGreenDaoRxTransactionFactory(module);
  }
}
