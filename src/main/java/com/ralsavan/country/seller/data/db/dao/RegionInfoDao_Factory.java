/*
 * Dagger factory that makes RegionInfoDao with its empty constructor and then runs the members
 * injector, which sets the manager and entity DAO; without that second step the DAO's queries have
 * no entity DAO to use.
 */
package com.ralsavan.country.seller.data.db.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegionInfoDao_Factory implements Factory<RegionInfoDao> {
  private final MembersInjector<RegionInfoDao> regionInfoDaoMembersInjector;

  public RegionInfoDao_Factory(MembersInjector<RegionInfoDao> regionInfoDaoMembersInjector) {
    this.regionInfoDaoMembersInjector = regionInfoDaoMembersInjector;
  }

  @Override
  public RegionInfoDao get() {
    return MembersInjectors.injectMembers(regionInfoDaoMembersInjector, new RegionInfoDao());
  }

  public static Factory<RegionInfoDao> create(
      MembersInjector<RegionInfoDao> regionInfoDaoMembersInjector) {
    return new RegionInfoDao_Factory(regionInfoDaoMembersInjector);
  }
}
