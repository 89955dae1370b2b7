/*
 * Dagger factory for QuoteOrPlaceDetailsResultMapper. It holds the members injector given to its
 * constructor, and every get() creates a fresh mapper, runs the injector on it and returns that
 * instance.
 */
package com.ralsavan.country.seller.data.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class QuoteOrPlaceDetailsResultMapper_Factory implements Factory<QuoteOrPlaceDetailsResultMapper> {
  private final MembersInjector<QuoteOrPlaceDetailsResultMapper>
      quoteOrPlaceDetailsResultMapperMembersInjector;

  public QuoteOrPlaceDetailsResultMapper_Factory(
      MembersInjector<QuoteOrPlaceDetailsResultMapper>
          quoteOrPlaceDetailsResultMapperMembersInjector) {
    this.quoteOrPlaceDetailsResultMapperMembersInjector =
        quoteOrPlaceDetailsResultMapperMembersInjector;
  }

  @Override
  public QuoteOrPlaceDetailsResultMapper get() {
    // Instances are not cached, so repeated calls return different objects.
    return MembersInjectors.injectMembers(
        quoteOrPlaceDetailsResultMapperMembersInjector, new QuoteOrPlaceDetailsResultMapper());
  }

  /**
   * Static form of the constructor, taking the same injector.
   */
  public static Factory<QuoteOrPlaceDetailsResultMapper> create(
      MembersInjector<QuoteOrPlaceDetailsResultMapper>
          quoteOrPlaceDetailsResultMapperMembersInjector) {
    return new QuoteOrPlaceDetailsResultMapper_Factory(quoteOrPlaceDetailsResultMapperMembersInjector);
  }
}
