/*
 * Supplies TransactionPasswordResultMapper instances to Dagger. Each get() call builds a fresh
 * mapper with its no-argument constructor and passes it through the stored MembersInjector, so any
 * field or method injection runs before the caller receives it.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TransactionPasswordResultMapper_Factory implements Factory<TransactionPasswordResultMapper> {
  /**
   * Held for the factory's lifetime and applied to every instance that get() returns.
   */
  private final MembersInjector<TransactionPasswordResultMapper>
      transactionPasswordResultMapperMembersInjector;

  public TransactionPasswordResultMapper_Factory(
      MembersInjector<TransactionPasswordResultMapper> transactionPasswordResultMapperMembersInjector) {
    this.transactionPasswordResultMapperMembersInjector =
        transactionPasswordResultMapperMembersInjector;
  }

  /**
   * Returns a new object on each call; nothing is cached here.
   */
  @Override
  public TransactionPasswordResultMapper get() {
    return MembersInjectors.injectMembers(
        transactionPasswordResultMapperMembersInjector, new TransactionPasswordResultMapper());
  }

  public static Factory<TransactionPasswordResultMapper> create(
      MembersInjector<TransactionPasswordResultMapper> transactionPasswordResultMapperMembersInjector) {
    return new TransactionPasswordResultMapper_Factory(transactionPasswordResultMapperMembersInjector);
  }
}
