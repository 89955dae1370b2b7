/*
 * Provides BuyDemandFragmentContract.Presenter to Dagger. It pulls a BuyDemandFragmentPresenter
 * from its provider and passes it through BuyDemandSubModule.providePresenter, which returns it
 * typed as the fragment contract.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.BuyDemandFragmentContract;
import com.ralsavan.country.seller.presentation.presenter.BuyDemandFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyDemandSubModule_ProvidePresenterFactory implements Factory<BuyDemandFragmentContract.Presenter> {
  private final BuyDemandSubModule module;

  private final Provider<BuyDemandFragmentPresenter> presenterProvider;

  public BuyDemandSubModule_ProvidePresenterFactory(
      BuyDemandSubModule module, Provider<BuyDemandFragmentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BuyDemandFragmentContract.Presenter get() {
    // presenterProvider is consulted on each call, so presenter reuse depends on its scope. A null
    // from the module method is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
      module.providePresenter(presenterProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only keeps the module and provider. The first presenter is requested inside get().
   */
  public static Factory<BuyDemandFragmentContract.Presenter> create(
      BuyDemandSubModule module, Provider<BuyDemandFragmentPresenter> presenterProvider) {
    return new BuyDemandSubModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
