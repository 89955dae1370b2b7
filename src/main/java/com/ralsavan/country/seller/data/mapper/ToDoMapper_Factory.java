package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ToDoMapper_Factory implements Factory<ToDoMapper> {
  private final MembersInjector<ToDoMapper> toDoMapperMembersInjector;

  public ToDoMapper_Factory(MembersInjector<ToDoMapper> toDoMapperMembersInjector) {
    this.toDoMapperMembersInjector = toDoMapperMembersInjector;
  }

  @Override
  public ToDoMapper get() {
    return MembersInjectors.injectMembers(toDoMapperMembersInjector, new ToDoMapper());
  }

  /**
   * Static form of the constructor that takes the same injector.
   */
  public static Factory<ToDoMapper> create(MembersInjector<ToDoMapper> toDoMapperMembersInjector) {
    return new ToDoMapper_Factory(toDoMapperMembersInjector);
  }
}
