package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.db.IToDoListDao;
import com.ralsavan.country.seller.data.mapper.ToDoMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToDoRepImpl_MembersInjector implements MembersInjector<ToDoRepImpl> {
  private final Provider<IToDoListDao> toDoListDaoProvider;

  private final Provider<ToDoMapper> mapperProvider;

  public ToDoRepImpl_MembersInjector(
      Provider<IToDoListDao> toDoListDaoProvider, Provider<ToDoMapper> mapperProvider) {
    this.toDoListDaoProvider = toDoListDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<ToDoRepImpl> create(
      Provider<IToDoListDao> toDoListDaoProvider, Provider<ToDoMapper> mapperProvider) {
    return new ToDoRepImpl_MembersInjector(toDoListDaoProvider, mapperProvider);
  }

  @Override
  public void injectMembers(ToDoRepImpl instance) {
    // A null instance fails at once, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Package-access fields allow this direct assignment from the same package.
    instance.toDoListDao = toDoListDaoProvider.get();
    instance.mapper = mapperProvider.get();
  }

  public static void injectToDoListDao(
      ToDoRepImpl instance, Provider<IToDoListDao> toDoListDaoProvider) {
    instance.toDoListDao = toDoListDaoProvider.get();
  }

  /**
   * Sets only the mapper and leaves the DAO field untouched.
   */
  public static void injectMapper(ToDoRepImpl instance, Provider<ToDoMapper> mapperProvider) {
    instance.mapper = mapperProvider.get();
  }
}
