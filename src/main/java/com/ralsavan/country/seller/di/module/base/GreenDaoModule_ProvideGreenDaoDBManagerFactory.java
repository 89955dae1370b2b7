/*
 * Provides the IGreenDaoDBManager binding by calling GreenDaoModule.provideGreenDaoDBManager() on
 * every get(), which returns GreenDaoDBManager.getInstance(). A null manager triggers a
 * NullPointerException with the message below, and create() builds the factory around a module.
 */
package com.ralsavan.country.seller.di.module.base;

import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GreenDaoModule_ProvideGreenDaoDBManagerFactory implements Factory<IGreenDaoDBManager> {
  private final GreenDaoModule module;

  public GreenDaoModule_ProvideGreenDaoDBManagerFactory(GreenDaoModule module) {
    this.module = module;
  }

  @Override
  public IGreenDaoDBManager get() {  
    return Preconditions.checkNotNull(
        module.provideGreenDaoDBManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGreenDaoDBManager> create(GreenDaoModule module) {  
    return new GreenDaoModule_ProvideGreenDaoDBManagerFactory(module);
  }
}
