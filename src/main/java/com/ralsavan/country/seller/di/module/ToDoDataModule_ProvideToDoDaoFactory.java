package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.IToDoListDao;
import com.ralsavan.country.seller.data.db.dao.ToDoListDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToDoDataModule_ProvideToDoDaoFactory implements Factory<IToDoListDao> {
  private final ToDoDataModule module;

  /**
   * Queried afresh on every get(), so whether callers share one DAO depends on how this provider
   * is scoped, not on this factory.
   */
  private final Provider<ToDoListDao> daoProvider;

  public ToDoDataModule_ProvideToDoDaoFactory(ToDoDataModule module, Provider<ToDoListDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public IToDoListDao get() {
    return Preconditions.checkNotNull(
        module.provideToDoDao(daoProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IToDoListDao> create(ToDoDataModule module, Provider<ToDoListDao> daoProvider) {
    return new ToDoDataModule_ProvideToDoDaoFactory(module, daoProvider);
  }
}
