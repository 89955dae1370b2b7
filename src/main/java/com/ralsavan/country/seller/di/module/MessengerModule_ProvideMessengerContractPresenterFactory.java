/*
 * Supplies MessengerContract.Presenter to Dagger's object graph by pulling a MessengerPresenter
 * from the injected provider and handing it to the module's provideMessengerContractPresenter,
 * then rejecting a null result. The static create method builds the same factory as the
 * constructor, and each get call asks the provider again.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.MessengerContract;
import com.ralsavan.country.seller.presentation.presenter.MessengerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerModule_ProvideMessengerContractPresenterFactory implements Factory<MessengerContract.Presenter> {
  private final MessengerModule module;

  private final Provider<MessengerPresenter> presenterProvider;

  public MessengerModule_ProvideMessengerContractPresenterFactory(
      MessengerModule module, Provider<MessengerPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MessengerContract.Presenter get() {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideMessengerContractPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessengerContract.Presenter> create(
      MessengerModule module, Provider<MessengerPresenter> presenterProvider) {
    return new MessengerModule_ProvideMessengerContractPresenterFactory(module, presenterProvider);
  }
}
