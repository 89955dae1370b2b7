package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.EditDeliveryAddressContract;
import com.ralsavan.country.seller.presentation.presenter.EditDeliveryAddressPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the EditDeliveryAddressContract.Presenter to Dagger. get() obtains an
 * EditDeliveryAddressPresenter from presenterProvider and passes it through
 * EditDeliveryAddressModule.providePresenter, which returns it unchanged. The screen therefore
 * receives the provider's presenter instance. The module and provider stay fixed for the life of
 * the factory.
 */
public final class EditDeliveryAddressModule_ProvidePresenterFactory implements Factory<EditDeliveryAddressContract.Presenter> {
  private final EditDeliveryAddressModule module;
  private final Provider<EditDeliveryAddressPresenter> presenterProvider;

  public EditDeliveryAddressModule_ProvidePresenterFactory(EditDeliveryAddressModule module, Provider<EditDeliveryAddressPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditDeliveryAddressContract.Presenter get() {
    // Because providePresenter never substitutes its argument, this NullPointerException can only
    // come from presenterProvider returning null.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditDeliveryAddressContract.Presenter> create(EditDeliveryAddressModule module, Provider<EditDeliveryAddressPresenter> presenterProvider) {
    return new EditDeliveryAddressModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
