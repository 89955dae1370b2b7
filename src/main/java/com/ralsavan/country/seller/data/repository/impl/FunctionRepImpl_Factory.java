/*
 * Supplies FunctionRepImpl instances, creating a fresh object on each get() and returning it only
 * after the held members injector has set its DAO and mapper.
 */
package com.ralsavan.country.seller.data.repository.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FunctionRepImpl_Factory implements Factory<FunctionRepImpl> {
  private final MembersInjector<FunctionRepImpl> functionRepImplMembersInjector;

  public FunctionRepImpl_Factory(MembersInjector<FunctionRepImpl> functionRepImplMembersInjector) {
    this.functionRepImplMembersInjector = functionRepImplMembersInjector;
  }

  @Override
  public FunctionRepImpl get() {
    return MembersInjectors.injectMembers(functionRepImplMembersInjector, new FunctionRepImpl());
  }

  /**
   * Static entry point that wraps the given injector in a new factory. It does no injection
   * itself; that happens on each later get().
   */
  public static Factory<FunctionRepImpl> create(
      MembersInjector<FunctionRepImpl> functionRepImplMembersInjector) {
    return new FunctionRepImpl_Factory(functionRepImplMembersInjector);
  }
}
