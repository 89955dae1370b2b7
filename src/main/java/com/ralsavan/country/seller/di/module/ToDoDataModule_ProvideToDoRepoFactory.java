package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IToDoReposity;
import com.ralsavan.country.seller.data.repository.impl.ToDoRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ToDoDataModule_ProvideToDoRepoFactory implements Factory<IToDoReposity> {
  private final ToDoDataModule module;

  private final Provider<ToDoRepImpl> repProvider;

  public ToDoDataModule_ProvideToDoRepoFactory(ToDoDataModule module, Provider<ToDoRepImpl> repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public IToDoReposity get() {
    // Both steps run on each call, with no caching here. A null from the module raises a
    // NullPointerException carrying the message below instead of being injected.
    return Preconditions.checkNotNull(
        module.provideToDoRepo(repProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IToDoReposity> create(ToDoDataModule module, Provider<ToDoRepImpl> repProvider) {
    return new ToDoDataModule_ProvideToDoRepoFactory(module, repProvider);
  }
}
