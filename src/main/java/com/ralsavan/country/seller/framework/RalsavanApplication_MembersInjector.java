/*
 * Fills the two @Inject fields of RalsavanApplication from providers. injectMembers sets both
 * fields after a null check, and the static inject methods each set one field from a given
 * provider.
 */
package com.ralsavan.country.seller.framework;

import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RalsavanApplication_MembersInjector implements MembersInjector<RalsavanApplication> {
  /**
   * Asked once per injection; whether repeated calls give the same instance depends on the
   * provider.
   */
  private final Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider;

  private final Provider<EventBus> globalBusProvider;

  public RalsavanApplication_MembersInjector(
      Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider,
      Provider<EventBus> globalBusProvider) {
    this.countrySiteInfoDaoProvider = countrySiteInfoDaoProvider;
    this.globalBusProvider = globalBusProvider;
  }

  public static MembersInjector<RalsavanApplication> create(
      Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider,
      Provider<EventBus> globalBusProvider) {
    return new RalsavanApplication_MembersInjector(countrySiteInfoDaoProvider, globalBusProvider);
  }

  @Override
  public void injectMembers(RalsavanApplication instance) {
    // A null application fails here with its own message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.countrySiteInfoDao = countrySiteInfoDaoProvider.get();
    instance.globalBus = globalBusProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not check instance for null; a null one throws
   * when the field is written.
   */
  public static void injectCountrySiteInfoDao(
      RalsavanApplication instance, Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider) {
    instance.countrySiteInfoDao = countrySiteInfoDaoProvider.get();
  }

  public static void injectGlobalBus(
      RalsavanApplication instance, Provider<EventBus> globalBusProvider) {
    instance.globalBus = globalBusProvider.get();
  }
}
