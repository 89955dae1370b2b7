package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ToDoListSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the view held by ToDoSettingModule.
 */
public final class ToDoSettingModule_ProvideViewFactory implements Factory<ToDoListSettingContract.View> {
  /**
   * Stored once; every get() reads through it.
   */
  private final ToDoSettingModule module;

  public ToDoSettingModule_ProvideViewFactory(ToDoSettingModule module) {
    this.module = module;
  }

  @Override
  public ToDoListSettingContract.View get() {
    // A null from provideView() throws NullPointerException with the message shown, so no null
    // view is injected.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToDoListSettingContract.View> create(ToDoSettingModule module) {
    return new ToDoSettingModule_ProvideViewFactory(module);
  }
}
