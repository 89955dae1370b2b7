/*
 * Supplies ArrangeDeliveryContract.Presenter to Dagger. get() pulls an ArrangeDeliveryPresenter
 * from the held provider, passes it through ArrangeDeliveryModule.providePresenter, and rejects a
 * null result before returning it as the contract type.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ArrangeDeliveryContract;
import com.ralsavan.country.seller.presentation.presenter.ArrangeDeliveryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArrangeDeliveryModule_ProvidePresenterFactory implements Factory<ArrangeDeliveryContract.Presenter> {
  private final ArrangeDeliveryModule module;

  private final Provider<ArrangeDeliveryPresenter> presenterProvider;

  public ArrangeDeliveryModule_ProvidePresenterFactory(
      ArrangeDeliveryModule module, Provider<ArrangeDeliveryPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ArrangeDeliveryContract.Presenter get() {
    // The provider is asked again on every call, so whether callers share one presenter depends on
    // that provider's scope. If providePresenter returns null, checkNotNull throws
    // NullPointerException with the message shown instead of passing null on.
    return Preconditions.checkNotNull(
      module.providePresenter(presenterProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrangeDeliveryContract.Presenter> create(
      ArrangeDeliveryModule module, Provider<ArrangeDeliveryPresenter> presenterProvider) {
    return new ArrangeDeliveryModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
