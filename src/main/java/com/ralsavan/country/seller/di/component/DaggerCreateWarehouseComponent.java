/*
 * Builds the object graph for the create-warehouse screen and hands it to the activity. The
 * Builder collects the screen's modules and the parent ApplicationComponent; build() checks them,
 * fills in defaults and creates the component. The constructor then runs initialize(), which
 * chains providers from the leaves up. The leaves are the database manager and region entity DAO
 * taken from the parent, plus the Retrofit core factory. Above them come DAOs, remote data
 * sources, repositories and the presenter. inject() then fills the activity's fields. Only the
 * presenter provider is memoized; every other provider here builds a new object on each get().
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.CreateWarehouseContract;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IRegionInfoDao;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao_Factory;
import com.ralsavan.country.seller.data.db.dao.RegionInfoDao;
import com.ralsavan.country.seller.data.db.dao.RegionInfoDao_Factory;
import com.ralsavan.country.seller.data.db.dao.RegionInfoDao_MembersInjector;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao_Factory;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper_Factory;
import com.ralsavan.country.seller.data.mapper.RegionInfoByCountryCodeResultMapper;
import com.ralsavan.country.seller.data.mapper.RegionInfoByCountryCodeResultMapper_Factory;
import com.ralsavan.country.seller.data.mapper.RegionInfoMapper;
import com.ralsavan.country.seller.data.mapper.RegionInfoMapper_Factory;
import com.ralsavan.country.seller.data.mapper.RegionInfoSubListResultMapper;
import com.ralsavan.country.seller.data.mapper.RegionInfoSubListResultMapper_Factory;
import com.ralsavan.country.seller.data.repository.ICountryRegionReposity;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountryRegionDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountryRegionInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountryRegionInfoRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountryRegionInfoRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.CountryRegionRepImpl;
import com.ralsavan.country.seller.data.repository.impl.CountryRegionRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.CountryRegionRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountryRegionModule_ProvideDataSourceFactory;
import com.ralsavan.country.seller.di.module.CountryRegionModule_ProvideRegionDaoFactory;
import com.ralsavan.country.seller.di.module.CountryRegionModule_ProvideRepoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRepoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.CreateWarehouseModule;
import com.ralsavan.country.seller.di.module.CreateWarehouseModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.CreateWarehouseModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory;
import com.ralsavan.country.seller.di.module.WarehouseDataModule;
import com.ralsavan.country.seller.di.module.WarehouseDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideActivityFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideContextFactory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_Factory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_MembersInjector;
import com.ralsavan.country.seller.framework.net.RetrofitCore_Factory;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver_Factory;
import com.ralsavan.country.seller.greendao.dao.RegionInfoEntityDao;
import com.ralsavan.country.seller.presentation.presenter.CreateWarehousePresenter;
import com.ralsavan.country.seller.presentation.presenter.CreateWarehousePresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.CreateWarehousePresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.CreateWarehouseActivity;
import com.ralsavan.country.seller.presentation.view.activity.CreateWarehouseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field holds one link of the graph; initialize() assigns all of them once and nothing
 * reassigns them later. The interface-typed providers wrap a module method around the matching
 * concrete provider, so consumers depend only on the interface.
 */
@SuppressWarnings("unchecked")
public final class DaggerCreateWarehouseComponent implements CreateWarehouseComponent {
  /**
   * Declared first but assigned near the end of initialize(). Its only consumer is the presenter
   * factory, which is created right after it.
   */
  private Provider<Context> provideContextProvider;

  private Provider<RegionInfoDao> regionInfoDaoProvider;

  /**
   * Shared by three consumers: the CountrySiteInfoDao factory, the UserLoginRcordDao factory and
   * the RegionInfoDao members injector. Each get() asks the parent component again.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * The country-site DAO interface is consumed by four objects: the user-login-record repository,
   * the login-register repository, ApplicationUseCase and the country-site repository.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  /**
   * Reused by both ApplicationUseCase and the presenter's members injector.
   */
  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Passed to the presenter twice, once to its factory and once to its members injector. A
   * presenter built here therefore gets view values from both paths, both taken from the same
   * CreateWarehouseModule.
   */
  private Provider<CreateWarehouseContract.View> provideViewProvider;

  private MembersInjector<WarehouseRmDsImpl> warehouseRmDsImplMembersInjector;

  private Provider<WarehouseRmDsImpl> warehouseRmDsImplProvider;

  private Provider<IWarehouseRemoteDataSource> provideRmDsProvider;

  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> provideCountrySiteInfoRmDsProvider;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  private Provider<RegionInfoSubListResultMapper> regionInfoSubListResultMapperProvider;

  private Provider<RegionInfoMapper> regionInfoMapperProvider;

  private Provider<RegionInfoByCountryCodeResultMapper> regionInfoByCountryCodeResultMapperProvider;

  private MembersInjector<CountryRegionRepImpl> countryRegionRepImplMembersInjector;

  private MembersInjector<CountryRegionInfoRmDsImpl> countryRegionInfoRmDsImplMembersInjector;

  private Provider<CountryRegionInfoRmDsImpl> countryRegionInfoRmDsImplProvider;

  private Provider<ICountryRegionDataSource> provideDataSourceProvider;

  private Provider<RegionInfoEntityDao> provideDaoRegionProvider;

  private MembersInjector<RegionInfoDao> regionInfoDaoMembersInjector;

  private Provider<IRegionInfoDao> provideRegionDaoProvider;

  private Provider<CountryRegionRepImpl> countryRegionRepImplProvider;

  private Provider<ICountryRegionReposity> provideCountryRegionRepoProvider;

  private MembersInjector<CreateWarehousePresenter> createWarehousePresenterMembersInjector;

  /**
   * Wrapped in DoubleCheck, so one presenter instance exists per component. The other providers
   * create fresh objects on each call.
   */
  private Provider<CreateWarehousePresenter> createWarehousePresenterProvider;

  private Provider<CreateWarehouseContract.Presenter> providePresenterProvider;

  private MembersInjector<CreateWarehouseActivity> createWarehouseActivityMembersInjector;

  /**
   * Used only by activity(), not by any injector in this graph.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Private, so the only way in is Builder.build(). That method has already filled or rejected
   * every builder field initialize() reads.
   */
  private DaggerCreateWarehouseComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for setting modules. Nothing is validated until build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Bridges to the parent component. Each get() calls greenDaoDBManager() on it, and if that
    // returns null, checkNotNull throws NullPointerException with the message shown.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          // Read from the builder once, when this factory object is created. Later changes to the
          // builder do not reach an existing component.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            IGreenDaoDBManager provided =
                Preconditions.checkNotNull(
                    applicationComponent.greenDaoDBManager(),
                    "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    // Exposes the concrete CountrySiteInfoDao through the module's provideDao method as the
    // ICountrySiteInfoDao interface.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    // This repository takes both the login-record DAO and the country-site DAO, so both must be
    // assigned above this line.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // RetrofitCore_Factory.create() is called four times, once per remote data source injector.
    // Whether they end up with the same RetrofitCore depends on that factory, not on this
    // component.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    // Combines the remote login data source with the two local DAOs; all three providers are
    // assigned above.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    // noOp means the mapper has no injected fields, only its constructor.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.noOp());
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    // The use case gets the mapper through its members injector and three other dependencies
    // through its constructor. Because it is unscoped, each inject() call creates a new
    // ApplicationUseCase.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    // Also built with a no-op injector; a new receiver is created for each activity injection.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.noOp());
    // The view comes from the CreateWarehouseModule instance supplied by the caller, which is why
    // build() refuses to run without that module.
    this.provideViewProvider =
        CreateWarehouseModule_ProvideViewFactory.create(builder.createWarehouseModule);
    this.warehouseRmDsImplMembersInjector =
        WarehouseRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.warehouseRmDsImplProvider =
        WarehouseRmDsImpl_Factory.create(warehouseRmDsImplMembersInjector);
    // Wraps the warehouse remote data source in the module method that returns
    // IWarehouseRemoteDataSource.
    this.provideRmDsProvider =
        WarehouseDataModule_ProvideRmDsFactory.create(
            builder.warehouseDataModule, warehouseRmDsImplProvider);
    this.countrySiteInfoRmDsImplMembersInjector =
        CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.countrySiteInfoRmDsImplProvider =
        CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);
    this.provideCountrySiteInfoRmDsProvider =
        CountrySiteInfoDataModule_ProvideRmDsFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);
    // Pairs the remote country-site source with the same local country-site DAO used by the login
    // repositories.
    this.countrySiteInfoRepImplProvider =
        CountrySiteInfoRepImpl_Factory.create(
            provideCountrySiteInfoRmDsProvider, provideDaoProvider);
    this.provideRepoProvider =
        CountrySiteInfoDataModule_ProvideRepoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);
    // These three mapper providers exist only to feed the region repository's members injector
    // below.
    this.regionInfoSubListResultMapperProvider =
        RegionInfoSubListResultMapper_Factory.create(MembersInjectors.noOp());
    this.regionInfoMapperProvider = RegionInfoMapper_Factory.create(MembersInjectors.noOp());
    this.regionInfoByCountryCodeResultMapperProvider =
        RegionInfoByCountryCodeResultMapper_Factory.create(MembersInjectors.noOp());
    // Mappers are field-injected into the region repository, while its data source and DAO arrive
    // through the constructor in CountryRegionRepImpl_Factory.
    this.countryRegionRepImplMembersInjector =
        CountryRegionRepImpl_MembersInjector.create(
            regionInfoSubListResultMapperProvider,
            regionInfoMapperProvider,
            regionInfoByCountryCodeResultMapperProvider);
    this.countryRegionInfoRmDsImplMembersInjector =
        CountryRegionInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.countryRegionInfoRmDsImplProvider =
        CountryRegionInfoRmDsImpl_Factory.create(countryRegionInfoRmDsImplMembersInjector);
    this.provideDataSourceProvider =
        CountryRegionModule_ProvideDataSourceFactory.create(
            builder.countryRegionModule, countryRegionInfoRmDsImplProvider);
    // Second bridge to the parent, this time for the region entity DAO. It uses the same null
    // check, so a null from provideDaoRegion() fails with NullPointerException on get().
    this.provideDaoRegionProvider =
        new Factory<RegionInfoEntityDao>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public RegionInfoEntityDao get() {
            RegionInfoEntityDao provided =
                Preconditions.checkNotNull(
                    applicationComponent.provideDaoRegion(),
                    "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };
    // RegionInfoDao receives both the database manager and the entity DAO by field injection. That
    // is why its factory below takes only this injector.
    this.regionInfoDaoMembersInjector =
        RegionInfoDao_MembersInjector.create(greenDaoDBManagerProvider, provideDaoRegionProvider);
    // Must be assigned here, after its injector and before the module wrapper on the next
    // statement captures it.
    this.regionInfoDaoProvider = RegionInfoDao_Factory.create(regionInfoDaoMembersInjector);
    this.provideRegionDaoProvider =
        CountryRegionModule_ProvideRegionDaoFactory.create(
            builder.countryRegionModule, regionInfoDaoProvider);
    // Needs the members injector, remote data source and region DAO providers, all assigned
    // earlier in this method.
    this.countryRegionRepImplProvider =
        CountryRegionRepImpl_Factory.create(
            countryRegionRepImplMembersInjector,
            provideDataSourceProvider,
            provideRegionDaoProvider);
    this.provideCountryRegionRepoProvider =
        CountryRegionModule_ProvideRepoFactory.create(
            builder.countryRegionModule, countryRegionRepImplProvider);
    // The presenter's fields come from five sources: view, warehouse remote source, login-record
    // repository, country-site repository and region repository. Any change to the presenter's
    // injected fields must keep this list in step.
    this.createWarehousePresenterMembersInjector =
        CreateWarehousePresenter_MembersInjector.create(
            provideViewProvider,
            provideRmDsProvider,
            provideUserLoginRecordReposityProvider,
            provideRepoProvider,
            provideCountryRegionRepoProvider);
    // Assigned only now because the presenter factory on the next statement is its first user.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);
    // On the first get(), DoubleCheck builds the presenter and runs the members injector; later
    // calls return that same object. A second inject() on this component therefore reuses the
    // presenter, while a new component built from the builder starts a fresh one.
    this.createWarehousePresenterProvider =
        DoubleCheck.provider(
            CreateWarehousePresenter_Factory.create(
                createWarehousePresenterMembersInjector,
                provideContextProvider,
                provideViewProvider));
    // The module method is not cached itself, but it is handed the memoized presenter, so it is
    // called with the same instance each time.
    this.providePresenterProvider =
        CreateWarehouseModule_ProvidePresenterFactory.create(
            builder.createWarehouseModule, createWarehousePresenterProvider);
    // Connects the three things the activity receives: the use case, the network receiver and the
    // presenter interface.
    this.createWarehouseActivityMembersInjector =
        CreateWarehouseActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);
    // Called on each activity() request; this component does not cache the result.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public void inject(CreateWarehouseActivity activity) {
    createWarehouseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Mutable and used from one place at a time. Setters return this so calls can be chained before
   * build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private CreateWarehouseModule createWarehouseModule;

    private WarehouseDataModule warehouseDataModule;

    private CountryRegionModule countryRegionModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Five no-argument modules get a default instance when unset, while three inputs are required
     * and throw IllegalStateException naming the missing class. The checks run in source order, so
     * with both CreateWarehouseModule and ActivityModule missing, the message names
     * CreateWarehouseModule. The defaults are written back into the builder, so building twice
     * from one builder reuses those module instances.
     */
    public CreateWarehouseComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (createWarehouseModule == null) {
        throw new IllegalStateException(
            CreateWarehouseModule.class.getCanonicalName() + " must be set");
      }
      if (warehouseDataModule == null) {
        this.warehouseDataModule = new WarehouseDataModule();
      }
      if (countryRegionModule == null) {
        this.countryRegionModule = new CountryRegionModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateWarehouseComponent(this);
    }

    /**
     * Only null-checks its argument and then discards it, so passing a MainActivityModule has no
     * effect on the graph.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Rejects null with NullPointerException, so a setter cannot be used to clear a value back to
     * the default.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Required by build(); it supplies both the view and the presenter mapping.
     */
    public Builder createWarehouseModule(CreateWarehouseModule createWarehouseModule) {
      this.createWarehouseModule = Preconditions.checkNotNull(createWarehouseModule);
      return this;
    }

    /**
     * Optional; build() creates a WarehouseDataModule when none is set.
     */
    public Builder warehouseDataModule(WarehouseDataModule warehouseDataModule) {
      this.warehouseDataModule = Preconditions.checkNotNull(warehouseDataModule);
      return this;
    }

    /**
     * Optional; it supplies the region DAO, data source and repository wrappers, and build()
     * defaults it when unset.
     */
    public Builder countryRegionModule(CountryRegionModule countryRegionModule) {
      this.countryRegionModule = Preconditions.checkNotNull(countryRegionModule);
      return this;
    }

    /**
     * Optional; build() defaults it. Its single instance serves the DAO, remote source and
     * repository wrappers.
     */
    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    /**
     * Optional; build() defaults it. The same instance wraps both the login-record DAO and its
     * repository.
     */
    public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    /**
     * Optional; build() defaults it. It wraps both the login-register data source and its
     * repository.
     */
    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * Required by build(). The component calls greenDaoDBManager() and provideDaoRegion() on it
     * each time those dependencies are needed.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
