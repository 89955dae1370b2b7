package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IToDoReposity;
import com.ralsavan.country.seller.data.repository.impl.ToDoRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkBenchModule_ProvideToDoRepoFactory implements Factory<IToDoReposity> {
  private final WorkBenchModule module;

  /**
   * Queried on every get(), before the module method.
   */
  private final Provider<ToDoRepImpl> repProvider;

  public WorkBenchModule_ProvideToDoRepoFactory(
      WorkBenchModule module, Provider<ToDoRepImpl> repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public IToDoReposity get() {
    // A null from repProvider passes through the module and throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideToDoRepo(repProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<IToDoReposity> create(
      WorkBenchModule module, Provider<ToDoRepImpl> repProvider) {
    return new com.ralsavan.country.seller.di.module.WorkBenchModule_ProvideToDoRepoFactory(module, repProvider);
  }
}
