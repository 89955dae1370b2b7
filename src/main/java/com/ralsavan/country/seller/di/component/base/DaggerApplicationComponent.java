/*
 * Implements ApplicationComponent by creating one Provider per binding in initialize and answering
 * each provision method with that provider's get(). Data flows from the module instances held by
 * the Builder into factory-created providers, and the application's member injector is built on
 * top of two of them: the country-site DAO interface and the global event bus. A component can
 * only be made through builder(), whose build() supplies default instances for three modules and
 * requires an ApplicationModule. No scoping wrapper is applied to any provider here, so whether
 * repeated calls share one object rests on the module methods themselves.
 */
package com.ralsavan.country.seller.di.component.base;

import android.content.Context;

import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao_Factory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ApplicationModule;
import com.ralsavan.country.seller.di.module.base.ApplicationModule_ProvideRalsavanApplicationFactory;
import com.ralsavan.country.seller.di.module.base.ApplicationModule_ProvideContextFactory;
import com.ralsavan.country.seller.di.module.base.BusModule;
import com.ralsavan.country.seller.di.module.base.BusModule_ProvideGlobalBusFactory;
import com.ralsavan.country.seller.di.module.base.GreenDaoModule;
import com.ralsavan.country.seller.di.module.base.GreenDaoModule_ProvideAppModuleConfigDaoFactory;
import com.ralsavan.country.seller.di.module.base.GreenDaoModule_ProvideAppModuleListSortOrderDaoFactory;
import com.ralsavan.country.seller.di.module.base.GreenDaoModule_ProvideAppToDoConfigDaoFactory;
import com.ralsavan.country.seller.di.module.base.GreenDaoModule_ProvideAppToDoListSortOrderDaoFactory;
import com.ralsavan.country.seller.di.module.base.GreenDaoModule_ProvideDaoAddressFactory;
import com.ralsavan.country.seller.di.module.base.GreenDaoModule_ProvideDaoCategoryFactory;
import com.ralsavan.country.seller.di.module.base.GreenDaoModule_ProvideDaoCountrySiteFactory;
import com.ralsavan.country.seller.di.module.base.GreenDaoModule_ProvideDaoRegionFactory;
import com.ralsavan.country.seller.di.module.base.GreenDaoModule_ProvideGreenDaoDBManagerFactory;
import com.ralsavan.country.seller.di.module.base.GreenDaoModule_ProvideGreenDaoRxTransactionFactory;
import com.ralsavan.country.seller.di.module.base.GreenDaoModule_ProvideGreenDaoRxTransactionPlainFactory;
import com.ralsavan.country.seller.di.module.base.GreenDaoModule_ProvideGreenDaoSessionFactory;
import com.ralsavan.country.seller.di.module.base.GreenDaoModule_ProvideGreenDaoSessionNewFactory;
import com.ralsavan.country.seller.di.module.base.NetModule;
import com.ralsavan.country.seller.di.module.base.ReceiverModule;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.RalsavanApplication_MembersInjector;
import com.ralsavan.country.seller.greendao.dao.AddressEntityDao;
import com.ralsavan.country.seller.greendao.dao.AppModuleConfigEntityDao;
import com.ralsavan.country.seller.greendao.dao.AppModuleListSortOrderEntityDao;
import com.ralsavan.country.seller.greendao.dao.AppToDoConfigEntityDao;
import com.ralsavan.country.seller.greendao.dao.AppToDoListSortOrderEntityDao;
import com.ralsavan.country.seller.greendao.dao.CategoryEntityDao;
import com.ralsavan.country.seller.greendao.dao.CountrySiteInfoEntityDao;
import com.ralsavan.country.seller.greendao.dao.DaoSession;
import com.ralsavan.country.seller.greendao.dao.RegionInfoEntityDao;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.rx.RxTransaction;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Backs application(); it is fed by the same ApplicationModule instance as
   * provideContextProvider.
   */
  private Provider<RalsavanApplication> provideRalsavanApplicationProvider;

  /**
   * The concrete country-site DAO, built over the database manager provider; it is read only by
   * provideDaoProvider and is not exposed directly.
   */
  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * The interface view of the country-site DAO; it is one of the two inputs to the application
   * member injector.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  /**
   * Event bus from BusModule; it is the other member-injector input, and no provision method
   * returns it.
   */
  private Provider<EventBus> provideGlobalBusProvider;

  private MembersInjector<RalsavanApplication> ralsavanApplicationMembersInjector;

  private Provider<Context> provideContextProvider;

  /**
   * Assigned inside the countrySiteInfoDaoProvider expression in initialize, not on a line of its
   * own.
   */
  private Provider<IGreenDaoDBManager> provideGreenDaoDBManagerProvider;

  private Provider<DaoSession> provideGreenDaoSessionProvider;

  private Provider<DaoSession> provideGreenDaoSessionNewProvider;

  private Provider<RxTransaction> provideGreenDaoRxTransactionProvider;

  private Provider<RxTransaction> provideGreenDaoRxTransactionPlainProvider;

  private Provider<AddressEntityDao> provideDaoAddressProvider;

  private Provider<RegionInfoEntityDao> provideDaoRegionProvider;

  private Provider<CategoryEntityDao> provideDaoCategoryProvider;

  private Provider<CountrySiteInfoEntityDao> provideDaoCountrySiteProvider;

  private Provider<AppModuleConfigEntityDao> provideAppModuleConfigDaoProvider;

  private Provider<AppToDoConfigEntityDao> provideAppToDoConfigDaoProvider;

  private Provider<AppToDoListSortOrderEntityDao> provideAppToDoListSortOrderDaoProvider;

  private Provider<AppModuleListSortOrderEntityDao> provideAppModuleListSortOrderDaoProvider;

  /**
   * Private, so instances exist only through Builder.build(), which has already filled in the
   * default modules and checked for ApplicationModule.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters for the first four assignments. The DB manager provider feeds the concrete DAO
   * provider, which feeds the interface DAO provider, and that provider together with the bus
   * provider feeds the member injector; moving the injector above them would hand it null
   * providers. The remaining assignments are independent single-module factories.
   */
  private void initialize(final Builder builder) {

    // Two providers are made in one statement. The inner assignment stores the database manager
    // provider, which greenDaoDBManager() later reads, and the same provider is handed to the
    // concrete country-site DAO factory, so the exposed manager and the DAO's manager come from
    // one factory.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(
            provideGreenDaoDBManagerProvider =
                GreenDaoModule_ProvideGreenDaoDBManagerFactory.create(builder.greenDaoModule));

    // Binds the ICountrySiteInfoDao interface by passing the concrete DAO provider through
    // CountrySiteInfoDataModule.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.provideGlobalBusProvider =
        BusModule_ProvideGlobalBusFactory.create(builder.busModule);

    // Captures providers rather than values, so the DAO and the bus are only obtained when
    // inject(...) runs.
    this.ralsavanApplicationMembersInjector =
        RalsavanApplication_MembersInjector.create(provideDaoProvider, provideGlobalBusProvider);

    // Both the context and the application come from builder.applicationModule, which build()
    // guarantees is non-null.
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);

    // Each GreenDaoModule binding below gets its own factory over the same module instance, and
    // none of them depends on another provider.
    this.provideGreenDaoSessionProvider =
        GreenDaoModule_ProvideGreenDaoSessionFactory.create(builder.greenDaoModule);

    this.provideGreenDaoSessionNewProvider =
        GreenDaoModule_ProvideGreenDaoSessionNewFactory.create(builder.greenDaoModule);

    this.provideGreenDaoRxTransactionProvider =
        GreenDaoModule_ProvideGreenDaoRxTransactionFactory.create(builder.greenDaoModule);

    this.provideGreenDaoRxTransactionPlainProvider =
        GreenDaoModule_ProvideGreenDaoRxTransactionPlainFactory.create(builder.greenDaoModule);

    this.provideDaoAddressProvider =
        GreenDaoModule_ProvideDaoAddressFactory.create(builder.greenDaoModule);

    this.provideDaoRegionProvider =
        GreenDaoModule_ProvideDaoRegionFactory.create(builder.greenDaoModule);

    this.provideDaoCategoryProvider =
        GreenDaoModule_ProvideDaoCategoryFactory.create(builder.greenDaoModule);

    this.provideDaoCountrySiteProvider =
        GreenDaoModule_ProvideDaoCountrySiteFactory.create(builder.greenDaoModule);

    this.provideAppModuleConfigDaoProvider =
        GreenDaoModule_ProvideAppModuleConfigDaoFactory.create(builder.greenDaoModule);

    this.provideAppToDoConfigDaoProvider =
        GreenDaoModule_ProvideAppToDoConfigDaoFactory.create(builder.greenDaoModule);

    this.provideAppToDoListSortOrderDaoProvider =
        GreenDaoModule_ProvideAppToDoListSortOrderDaoFactory.create(builder.greenDaoModule);

    this.provideAppModuleListSortOrderDaoProvider =
        GreenDaoModule_ProvideAppModuleListSortOrderDaoFactory.create(builder.greenDaoModule);

    // Set last even though nothing above depends on it; only application() reads it.
    this.provideRalsavanApplicationProvider =
        ApplicationModule_ProvideRalsavanApplicationFactory.create(builder.applicationModule);
  }

  
  @Override
  public void inject(RalsavanApplication application) {
    // Delegates to the injector built in initialize; calling it again repeats the injection with
    // new get() calls on both providers.
    ralsavanApplicationMembersInjector.injectMembers(application);
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public IGreenDaoDBManager greenDaoDBManager() {
    return provideGreenDaoDBManagerProvider.get();
  }

  @Override
  public DaoSession provideGreenDaoSession() {
    return provideGreenDaoSessionProvider.get();
  }

  @Override
  public DaoSession provideGreenDaoSessionNew() {
    return provideGreenDaoSessionNewProvider.get();
  }

  @Override
  public RxTransaction provideGreenDaoRxTransaction() {
    return provideGreenDaoRxTransactionProvider.get();
  }

  @Override
  public RxTransaction provideGreenDaoRxTransactionPlain() {
    return provideGreenDaoRxTransactionPlainProvider.get();
  }

  @Override
  public AddressEntityDao provideDaoAddress() {
    return provideDaoAddressProvider.get();
  }

  @Override
  public RegionInfoEntityDao provideDaoRegion() {
    return provideDaoRegionProvider.get();
  }

  @Override
  public CategoryEntityDao provideDaoCategory() {
    return provideDaoCategoryProvider.get();
  }

  @Override
  public CountrySiteInfoEntityDao provideDaoCountrySite() {
    return provideDaoCountrySiteProvider.get();
  }

  @Override
  public AppModuleConfigEntityDao provideDaoAppModuleConfig() {
    // The interface method and the provider field order their words differently, and this line is
    // what links them.
    return provideAppModuleConfigDaoProvider.get();
  }

  @Override
  public AppToDoConfigEntityDao provideDaoAppToDoConfig() {
    return provideAppToDoConfigDaoProvider.get();
  }

  @Override
  public AppToDoListSortOrderEntityDao provideAppToDoListSortOrderDao() {
    return provideAppToDoListSortOrderDaoProvider.get();
  }

  @Override
  public AppModuleListSortOrderEntityDao provideAppModuleListSortOrderDao() {
    return provideAppModuleListSortOrderDaoProvider.get();
  }

  @Override
  public RalsavanApplication application() {
    return provideRalsavanApplicationProvider.get();
  }

  /**
   * Holds module instances until build(). Only the four modules that initialize reads are stored
   * here, while the setters for the other modules null-check their argument and then drop it.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private BusModule busModule;

    private GreenDaoModule greenDaoModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    /**
     * Private; a Builder is obtained through DaggerApplicationComponent.builder().
     */
    private Builder() {}

    /**
     * Example: builder().applicationModule(m).build() leaves the GreenDao, country-site and bus
     * modules unset, so each is created here with its no-argument constructor before the component
     * is made. Calling build() without an ApplicationModule throws IllegalStateException, with a
     * message naming that module class.
     */
    public ApplicationComponent build() {
      if (greenDaoModule == null) {
        this.greenDaoModule = new GreenDaoModule();
      }
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (busModule == null) {
        this.busModule = new BusModule();
      }
      // This check runs after the defaults are filled, so a failing build still leaves the three
      // defaulted modules stored on this builder.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the constructor, which reads its module fields once in initialize;
      // setter calls made on the builder afterwards do not affect the built component.
      return new DaggerApplicationComponent(this);
    }

    /**
     * Required; a null argument is rejected here by checkNotNull, not later at build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional; if it is never called, build() supplies a new BusModule.
     */
    public Builder busModule(BusModule busModule) {
      this.busModule = Preconditions.checkNotNull(busModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is deprecated and calls to it may be removed safely.
     */
    @Deprecated
    public Builder netModule(NetModule netModule) {
      Preconditions.checkNotNull(netModule);
      return this;
    }

    /**
     * Optional; without it build() supplies a new GreenDaoModule, and that module then backs every
     * DaoSession, transaction and entity DAO provider.
     */
    public Builder greenDaoModule(GreenDaoModule greenDaoModule) {
      this.greenDaoModule = Preconditions.checkNotNull(greenDaoModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is deprecated and calls to it may be removed safely.
     */
    @Deprecated
    public Builder receiverModule(ReceiverModule receiverModule) {
      Preconditions.checkNotNull(receiverModule);
      return this;
    }

    /**
     * Optional; a replacement changes how the ICountrySiteInfoDao binding is produced, and with it
     * the DAO injected into the application.
     */
    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is deprecated and calls to it may be removed safely.
     */
    @Deprecated
    public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
      Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is deprecated and calls to it may be removed safely.
     */
    @Deprecated
    public Builder userLoginRegisterDataModule(UserLoginRegisterDataModule userLoginRegisterDataModule) {
      Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }
  }
}
