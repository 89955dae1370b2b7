package com.ralsavan.country.seller.data.repository.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ToDoRepImpl_Factory implements Factory<ToDoRepImpl> {
  private final MembersInjector<ToDoRepImpl> toDoRepImplMembersInjector;

  public ToDoRepImpl_Factory(MembersInjector<ToDoRepImpl> toDoRepImplMembersInjector) {
    this.toDoRepImplMembersInjector = toDoRepImplMembersInjector;
  }

  @Override
  public ToDoRepImpl get() {
    // The DAO and mapper fields are null until this injection runs, so the instance is returned
    // only after it has run.
    return MembersInjectors.injectMembers(
        toDoRepImplMembersInjector, new ToDoRepImpl());
  }

  public static Factory<ToDoRepImpl> create(
      MembersInjector<ToDoRepImpl> toDoRepImplMembersInjector) {
    return new ToDoRepImpl_Factory(toDoRepImplMembersInjector);
  }
}
