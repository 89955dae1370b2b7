package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.db.IToDoListDao;
import com.ralsavan.country.seller.data.db.dao.ToDoListDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkBenchModule_ProvideToDoDaoFactory implements Factory<IToDoListDao> {
  private final WorkBenchModule module;

  /**
   * Asked again on every get().
   */
  private final Provider<ToDoListDao> daoProvider;

  public WorkBenchModule_ProvideToDoDaoFactory(
      WorkBenchModule module, Provider<ToDoListDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public IToDoListDao get() {
    // The module passes the DAO through, so a null from daoProvider throws NullPointerException
    // here.
    return Preconditions.checkNotNull(
        module.provideToDoDao(daoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<IToDoListDao> create(
      WorkBenchModule module, Provider<ToDoListDao> daoProvider) {
    return new com.ralsavan.country.seller.di.module.WorkBenchModule_ProvideToDoDaoFactory(module, daoProvider);
  }
}
