/*
 * Wraps AddBankCardModule's presenter binding in Dagger's Factory interface. Each get() pulls an
 * AddBankCardPresenter from the supplied Provider, passes it through the module and returns it
 * typed as the contract's Presenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.AddBankCardContract;
import com.ralsavan.country.seller.presentation.presenter.AddBankCardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddBankCardModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory implements Factory<AddBankCardContract.Presenter> {
  private final AddBankCardModule module;

  /**
   * The provider is asked again on every get(). Whether callers share one presenter therefore
   * depends on the Provider handed to create.
   */
  private final Provider<AddBankCardPresenter> presenterProvider;

  public AddBankCardModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(
      AddBankCardModule module, Provider<AddBankCardPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddBankCardContract.Presenter get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // a null never reaches the injection site.
    return Preconditions.checkNotNull(
        module.providePresenter$app_ralsavan_seller_proRelease(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddBankCardContract.Presenter> create(AddBankCardModule module, Provider<AddBankCardPresenter> presenterProvider) {
    return new AddBankCardModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(module, presenterProvider);
  }
}
