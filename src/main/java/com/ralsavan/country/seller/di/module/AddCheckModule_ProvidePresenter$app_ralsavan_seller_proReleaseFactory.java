/*
 * Adapts AddCheckModule's presenter binding to a Factory. get() obtains an AddCheckPresenter from
 * the Provider, hands it to the module's provide method and returns the outcome as the contract's
 * Presenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.AddCheckContract;
import com.ralsavan.country.seller.presentation.presenter.AddCheckPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCheckModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory implements Factory<AddCheckContract.Presenter> {
  private final AddCheckModule module;

  /**
   * Queried on each get() rather than once at construction. Reuse of the presenter across calls
   * rests on how this Provider is scoped.
   */
  private final Provider<AddCheckPresenter> presenterProvider;

  public AddCheckModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(
      AddCheckModule module, Provider<AddCheckPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddCheckContract.Presenter get() {
    // A null result from the module throws a NullPointerException carrying this message instead of
    // returning null.
    return Preconditions.checkNotNull(
        module.providePresenter$app_ralsavan_seller_proRelease(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddCheckContract.Presenter> create(AddCheckModule module, Provider<AddCheckPresenter> presenterProvider) {
    return new AddCheckModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(module, presenterProvider);
  }
}
