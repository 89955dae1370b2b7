/*
 * Factory for MessageContract.Presenter. On each get it fetches a MessagePresenter from its
 * provider and returns it via MessageModule.providePresenter. It raises NullPointerException with
 * the fixed message if the result is null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.MessageContract;
import com.ralsavan.country.seller.presentation.presenter.MessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvidePresenterFactory implements Factory<MessageContract.Presenter> {
  private final MessageModule module;
  private final Provider<MessagePresenter> presenterProvider;

  public MessageModule_ProvidePresenterFactory(
      MessageModule module,
      Provider<MessagePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MessageContract.Presenter get() {
    // The provider call happens here, so the presenter is built only when something requests it.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.Presenter> create(
      MessageModule module,
      Provider<MessagePresenter> presenterProvider) {
    return new MessageModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
