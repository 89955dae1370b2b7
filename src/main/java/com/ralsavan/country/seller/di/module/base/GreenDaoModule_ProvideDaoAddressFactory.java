/*
 * Provides AddressEntityDao by calling GreenDaoModule.provideDaoAddress() on each get(), without
 * keeping the result. A null DAO throws a NullPointerException carrying the message below, and
 * create() builds the factory from a module.
 */
package com.ralsavan.country.seller.di.module.base;

import com.ralsavan.country.seller.greendao.dao.AddressEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GreenDaoModule_ProvideDaoAddressFactory implements Factory<AddressEntityDao> {
  private final GreenDaoModule module;

  public GreenDaoModule_ProvideDaoAddressFactory(GreenDaoModule module) {
    this.module = module;
  }

  @Override
  public AddressEntityDao get() {  
    return Preconditions.checkNotNull(
        module.provideDaoAddress(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressEntityDao> create(GreenDaoModule module) {  
    return new GreenDaoModule_ProvideDaoAddressFactory(module);
  }
}
