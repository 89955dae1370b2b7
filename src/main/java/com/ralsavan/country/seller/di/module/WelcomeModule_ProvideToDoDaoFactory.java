package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.IToDoListDao;
import com.ralsavan.country.seller.data.db.dao.ToDoListDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvideToDoDaoFactory implements Factory<IToDoListDao> {
  private final WelcomeModule module;

  /**
   * Asked again on every get(), so whether callers share one DAO depends on this provider.
   */
  private final Provider<ToDoListDao> toDoDaoProvider;

  public WelcomeModule_ProvideToDoDaoFactory(
      WelcomeModule module, Provider<ToDoListDao> toDoDaoProvider) {
    this.module = module;
    this.toDoDaoProvider = toDoDaoProvider;
  }

  @Override
  public IToDoListDao get() {
    // A null from provideToDoDao throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideToDoDao(toDoDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<IToDoListDao> create(
      WelcomeModule module, Provider<ToDoListDao> toDoDaoProvider) {
    return new com.ralsavan.country.seller.di.module.WelcomeModule_ProvideToDoDaoFactory(module, toDoDaoProvider);
  }
}
