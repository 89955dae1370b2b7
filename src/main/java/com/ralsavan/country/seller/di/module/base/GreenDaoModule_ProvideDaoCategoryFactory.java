/*
 * Provides CategoryEntityDao by forwarding every get() to GreenDaoModule.provideDaoCategory(),
 * with no caching between calls. A null return triggers a NullPointerException with the message
 * below, and create() wraps a module.
 */
package com.ralsavan.country.seller.di.module.base;

import com.ralsavan.country.seller.greendao.dao.CategoryEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GreenDaoModule_ProvideDaoCategoryFactory implements Factory<CategoryEntityDao> {
  private final GreenDaoModule module;

  public GreenDaoModule_ProvideDaoCategoryFactory(GreenDaoModule module) {
    this.module = module;
  }

  @Override
  public CategoryEntityDao get() {  
    return Preconditions.checkNotNull(
        module.provideDaoCategory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryEntityDao> create(GreenDaoModule module) {  
    return new GreenDaoModule_ProvideDaoCategoryFactory(module);
  }
}
