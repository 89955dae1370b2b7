/*
 * Supplies MyContactsContract.Presenter: on each get it takes a MyContactsPresenter from the
 * provider and returns it through MyContactsModule.providePresenter, which passes it back
 * unchanged.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.MyContactsContract;
import com.ralsavan.country.seller.presentation.presenter.MyContactsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyContactsModule_ProvidePresenterFactory implements Factory<MyContactsContract.Presenter> {
  private final MyContactsModule module;

  /**
   * Held as a provider so the presenter is requested only when get runs, not when the factory is
   * built.
   */
  private final Provider<MyContactsPresenter> presenterProvider;

  public MyContactsModule_ProvidePresenterFactory(
      MyContactsModule module, Provider<MyContactsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MyContactsContract.Presenter get() {
    // Null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyContactsContract.Presenter> create(
      MyContactsModule module, Provider<MyContactsPresenter> presenterProvider) {
    return new MyContactsModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
