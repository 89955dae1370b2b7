package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IToDoReposity;
import com.ralsavan.country.seller.data.repository.impl.ToDoRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvideToDoRepFactory implements Factory<IToDoReposity> {
  private final WelcomeModule module;

  private final Provider<ToDoRepImpl> toDoRepProvider;

  public WelcomeModule_ProvideToDoRepFactory(
      WelcomeModule module, Provider<ToDoRepImpl> toDoRepProvider) {
    this.module = module;
    this.toDoRepProvider = toDoRepProvider;
  }

  @Override
  public IToDoReposity get() {
    return Preconditions.checkNotNull(
        module.provideToDoRep(toDoRepProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor with these arguments.
   */
  public static Factory<IToDoReposity> create(
      WelcomeModule module, Provider<ToDoRepImpl> toDoRepProvider) {
    return new com.ralsavan.country.seller.di.module.WelcomeModule_ProvideToDoRepFactory(module, toDoRepProvider);
  }
}
