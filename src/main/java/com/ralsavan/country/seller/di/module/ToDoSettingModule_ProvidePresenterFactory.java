package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ToDoListSettingContract;
import com.ralsavan.country.seller.presentation.presenter.ToDoListSettingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToDoSettingModule_ProvidePresenterFactory implements Factory<ToDoListSettingContract.Presenter> {
  private final ToDoSettingModule module;

  private final Provider<ToDoListSettingPresenter> presenterProvider;

  public ToDoSettingModule_ProvidePresenterFactory(ToDoSettingModule module, Provider<ToDoListSettingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ToDoListSettingContract.Presenter get() {
    // A fresh provider lookup happens on each call. A null result throws a NullPointerException
    // with the message below rather than being handed on.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToDoListSettingContract.Presenter> create(ToDoSettingModule module, Provider<ToDoListSettingPresenter> presenterProvider) {
    return new ToDoSettingModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
