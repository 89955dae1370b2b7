package com.ralsavan.country.seller.data.db.dao;

import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ToDoListDao_Factory implements Factory<ToDoListDao> {
  private final MembersInjector<ToDoListDao> toDoListDaoMembersInjector;

  private final Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  public ToDoListDao_Factory(
      MembersInjector<ToDoListDao> toDoListDaoMembersInjector,
      Provider<IGreenDaoDBManager> greenDaoDBManagerProvider) {
    this.toDoListDaoMembersInjector = toDoListDaoMembersInjector;
    this.greenDaoDBManagerProvider = greenDaoDBManagerProvider;
  }

  @Override
  public ToDoListDao get() {
    // Members injection runs after the constructor, so fields set by the injector are not yet
    // available while the constructor runs.
    return MembersInjectors.injectMembers(
        toDoListDaoMembersInjector,
        new ToDoListDao(greenDaoDBManagerProvider.get()));
  }

  /**
   * Static shortcut to the constructor that returns the instance typed as Factory.
   */
  public static Factory<ToDoListDao> create(
      MembersInjector<ToDoListDao> toDoListDaoMembersInjector,
      Provider<IGreenDaoDBManager> greenDaoDBManagerProvider) {
    return new ToDoListDao_Factory(toDoListDaoMembersInjector, greenDaoDBManagerProvider);
  }
}
