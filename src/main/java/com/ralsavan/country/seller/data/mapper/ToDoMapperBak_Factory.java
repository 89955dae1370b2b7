package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ToDoMapperBak_Factory implements Factory<ToDoMapperBak> {
  private final MembersInjector<ToDoMapperBak> toDoMapperBakMembersInjector;

  public ToDoMapperBak_Factory(MembersInjector<ToDoMapperBak> toDoMapperBakMembersInjector) {
    this.toDoMapperBakMembersInjector = toDoMapperBakMembersInjector;
  }

  @Override
  public ToDoMapperBak get() {
    // Construction happens before injection, so the constructor must not use injected fields.
    return MembersInjectors.injectMembers(toDoMapperBakMembersInjector, new ToDoMapperBak());
  }

  public static Factory<ToDoMapperBak> create(
      MembersInjector<ToDoMapperBak> toDoMapperBakMembersInjector) {
    return new ToDoMapperBak_Factory(toDoMapperBakMembersInjector);
  }
}
