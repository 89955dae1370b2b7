/*
 * Produces RegionRmDsImpl objects. Every get call constructs a new instance with the no-argument
 * constructor, which already sets up its own RetrofitCore, and then runs it through the stored
 * members injector before returning it.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegionRmDsImpl_Factory implements Factory<RegionRmDsImpl> {
  private final MembersInjector<RegionRmDsImpl> regionRmDsImplMembersInjector;

  public RegionRmDsImpl_Factory(MembersInjector<RegionRmDsImpl> regionRmDsImplMembersInjector) {
    this.regionRmDsImplMembersInjector = regionRmDsImplMembersInjector;
  }

  @Override
  public RegionRmDsImpl get() {
    // MembersInjectors.injectMembers applies the injector to the new object and returns that same
    // object, so no instance leaves get without injection.
    return MembersInjectors.injectMembers(regionRmDsImplMembersInjector, new RegionRmDsImpl());
  }

  public static Factory<RegionRmDsImpl> create(
      MembersInjector<RegionRmDsImpl> regionRmDsImplMembersInjector) {
    return new RegionRmDsImpl_Factory(regionRmDsImplMembersInjector);
  }
}
