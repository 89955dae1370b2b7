/*
 * Dagger factory for FunctionListDao. Each get() takes a manager from the provider, constructs a
 * new DAO with it, then passes the object through the members injector and returns it.
 */
package com.ralsavan.country.seller.data.db.dao;

import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FunctionListDao_Factory implements Factory<FunctionListDao> {
  private final MembersInjector<FunctionListDao> functionListDaoMembersInjector;

  private final Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  public FunctionListDao_Factory(
      MembersInjector<FunctionListDao> functionListDaoMembersInjector,
      Provider<IGreenDaoDBManager> greenDaoDBManagerProvider) {
    this.functionListDaoMembersInjector = functionListDaoMembersInjector;
    this.greenDaoDBManagerProvider = greenDaoDBManagerProvider;
  }

  @Override
  public FunctionListDao get() {
    // The constructor must run before member injection because it reads the session and sets the
    // entity DAO; injection then fills any annotated members on top.
    return MembersInjectors.injectMembers(
        functionListDaoMembersInjector, new FunctionListDao(greenDaoDBManagerProvider.get()));
  }

  public static Factory<FunctionListDao> create(
      MembersInjector<FunctionListDao> functionListDaoMembersInjector,
      Provider<IGreenDaoDBManager> greenDaoDBManagerProvider) {
    return new FunctionListDao_Factory(functionListDaoMembersInjector, greenDaoDBManagerProvider);
  }
}
