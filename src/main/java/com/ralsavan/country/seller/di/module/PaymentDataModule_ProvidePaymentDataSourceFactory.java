/*
 * Supplies IPaymentDataSource by taking a PaymentRmDsImpl from the injected provider and returning
 * it through the module's providePaymentDataSource method. The constructor and create only record
 * the module and provider until get is called.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IPaymentDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.PaymentRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentDataModule_ProvidePaymentDataSourceFactory implements Factory<IPaymentDataSource> {
  private final PaymentDataModule module;

  /**
   * Polled again on every get call, so sharing of one data source instance depends on this
   * provider.
   */
  private final Provider<PaymentRmDsImpl> paymentRmDsProvider;

  public PaymentDataModule_ProvidePaymentDataSourceFactory(PaymentDataModule module, Provider<PaymentRmDsImpl> paymentRmDsProvider) {
    this.module = module;
    this.paymentRmDsProvider = paymentRmDsProvider;
  }

  @Override
  public IPaymentDataSource get() {
    // A null from the module throws NullPointerException with the message below; otherwise the
    // PaymentRmDsImpl is returned typed as IPaymentDataSource.
    return Preconditions.checkNotNull(
        module.providePaymentDataSource(paymentRmDsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPaymentDataSource> create(PaymentDataModule module, Provider<PaymentRmDsImpl> paymentRmDsProvider) {
    return new PaymentDataModule_ProvidePaymentDataSourceFactory(module, paymentRmDsProvider);
  }
}
