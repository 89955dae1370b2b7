/*
 * Produces TestRemoteDataSource objects. Each get call constructs a new instance with the empty
 * constructor, then runs it through the stored members injector, which supplies the RetrofitCore
 * that initService later needs.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TestRemoteDataSource_Factory implements Factory<TestRemoteDataSource> {
  private final MembersInjector<TestRemoteDataSource> testRemoteDataSourceMembersInjector;

  public TestRemoteDataSource_Factory(
      MembersInjector<TestRemoteDataSource> testRemoteDataSourceMembersInjector) {
    this.testRemoteDataSourceMembersInjector = testRemoteDataSourceMembersInjector;
  }

  @Override
  public TestRemoteDataSource get() {
    // MembersInjectors.injectMembers applies the injector and hands back the same object, so get
    // returns an injected instance rather than a bare one.
    return MembersInjectors.injectMembers(
        testRemoteDataSourceMembersInjector, new TestRemoteDataSource());
  }

  public static Factory<TestRemoteDataSource> create(
      MembersInjector<TestRemoteDataSource> testRemoteDataSourceMembersInjector) {
    return new TestRemoteDataSource_Factory(testRemoteDataSourceMembersInjector);
  }
}
