package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.EShopContract;
import com.ralsavan.country.seller.presentation.presenter.EshopPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the EShopContract.Presenter to Dagger. get() obtains an EshopPresenter from
 * presenterProvider and passes it through EShopModule.providePresenter, which returns it
 * unchanged. The contract presenter is therefore the provider's own instance, and a null from the
 * provider throws a NullPointerException.
 */
public final class EShopModule_ProvidePresenterFactory implements Factory<EShopContract.Presenter> {
  private final EShopModule module;
  private final Provider<EshopPresenter> presenterProvider;

  public EShopModule_ProvidePresenterFactory(EShopModule module, Provider<EshopPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EShopContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory each time it is called, keeping the given module and provider.
   */
  public static Factory<EShopContract.Presenter> create(EShopModule module, Provider<EshopPresenter> presenterProvider) {
    return new EShopModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
