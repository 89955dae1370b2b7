/*
 * Supplies UserLoginRcordDao to Dagger by building a new instance around the manager from the
 * provider on each get(); unlike the to-do factory, it runs no members-injection step.
 */
package com.ralsavan.country.seller.data.db.dao;

import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLoginRcordDao_Factory implements Factory<UserLoginRcordDao> {
  private final Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  public UserLoginRcordDao_Factory(Provider<IGreenDaoDBManager> greenDaoDBManagerProvider) {
    this.greenDaoDBManagerProvider = greenDaoDBManagerProvider;
  }

  @Override
  public UserLoginRcordDao get() {
    return new UserLoginRcordDao(greenDaoDBManagerProvider.get());
  }

  /**
   * Static shortcut to the constructor that returns the instance typed as Factory.
   */
  public static Factory<UserLoginRcordDao> create(
      Provider<IGreenDaoDBManager> greenDaoDBManagerProvider) {
    return new UserLoginRcordDao_Factory(greenDaoDBManagerProvider);
  }
}
