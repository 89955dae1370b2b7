/*
 * Builds the object graph that injects the e-shop screens: EShopActivity and EShopEditActivity
 * directly, and OnlineShopFragment and OfflineShopFragment through a child component. The Builder
 * collects module instances and a parent ApplicationComponent. build() fills in default modules,
 * rejects missing required ones, and passes the Builder to the private constructor. initialize()
 * then wires providers in dependency order: DAOs over the parent's database manager, remote data
 * sources fed from RetrofitCore, repositories over both, then the use case and presenters. Screens
 * call inject or inject2, the accessors expose single links of the same chain, and
 * getOnlineShopComponent adds fragment presenters on top of the parent's providers.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.EShopContract;
import com.ralsavan.country.seller.constract.OfflineShopContract;
import com.ralsavan.country.seller.constract.OnlineShopContract;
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
import com.ralsavan.country.seller.data.mapper.ToCreateEshopResultMapper;
import com.ralsavan.country.seller.data.mapper.ToCreateEshopResultMapper_Factory;
import com.ralsavan.country.seller.data.repository.ICountryRegionReposity;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountryRegionDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IEshopRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountryRegionInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountryRegionInfoRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountryRegionInfoRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.EShopRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.EShopRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.EShopRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.CountryRegionRepImpl;
import com.ralsavan.country.seller.data.repository.impl.CountryRegionRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.CountryRegionRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.EShopRepImpl;
import com.ralsavan.country.seller.data.repository.impl.EShopRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.EShopRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CategoryDataModule;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountryRegionModule_ProvideDataSourceFactory;
import com.ralsavan.country.seller.di.module.CountryRegionModule_ProvideRegionDaoFactory;
import com.ralsavan.country.seller.di.module.CountryRegionModule_ProvideRepoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRepoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.EShopDataModule;
import com.ralsavan.country.seller.di.module.EShopDataModule_ProvideFuncDaoFactory;
import com.ralsavan.country.seller.di.module.EShopDataModule_ProvideFuncRepoFactory;
import com.ralsavan.country.seller.di.module.EShopModule;
import com.ralsavan.country.seller.di.module.EShopModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.EShopModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.OnlineShopModule;
import com.ralsavan.country.seller.di.module.OnlineShopModule_ProvideOfflineShopContractPresenterFactory;
import com.ralsavan.country.seller.di.module.OnlineShopModule_ProvideOfflineShopContractViewFactory;
import com.ralsavan.country.seller.di.module.OnlineShopModule_ProvideOnlineShopContractPresenterFactory;
import com.ralsavan.country.seller.di.module.OnlineShopModule_ProvideOnlineShopContractViewFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideActivityFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideContextFactory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_Factory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_MembersInjector;
import com.ralsavan.country.seller.framework.net.RetrofitCore_Factory;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver_Factory;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache_Factory;
import com.ralsavan.country.seller.greendao.dao.RegionInfoEntityDao;
import com.ralsavan.country.seller.presentation.presenter.EshopPresenter;
import com.ralsavan.country.seller.presentation.presenter.EshopPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.EshopPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.OfflineShopPresenter;
import com.ralsavan.country.seller.presentation.presenter.OfflineShopPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.OfflineShopPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.OnlineShopPresenter;
import com.ralsavan.country.seller.presentation.presenter.OnlineShopPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.OnlineShopPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.EShopActivity;
import com.ralsavan.country.seller.presentation.view.activity.EShopActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.EShopEditActivity;
import com.ralsavan.country.seller.presentation.view.activity.EShopEditActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.OfflineShopFragment;
import com.ralsavan.country.seller.presentation.view.fragment.OfflineShopFragment_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.OnlineShopFragment;
import com.ralsavan.country.seller.presentation.view.fragment.OnlineShopFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements EShopComponent. Every provider and injector field is assigned once, inside
 * initialize(), and never reassigned, so the graph stays fixed for the life of the instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerEShopComponent implements EShopComponent {
  /**
   * Provider fields are filled by initialize() in dependency order. A factory handed a field
   * before that field is assigned would hold null and fail only later, on its first get().
   */
  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  /**
   * Set in initialize() to a Factory that asks the parent ApplicationComponent on every get(). The
   * CountrySiteInfoDao, UserLoginRcordDao and RegionInfoDao providers all build on this one
   * provider.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Module-bound ICountrySiteInfoDao. The same provider feeds UserLoginRecordRepImpl,
   * LoginRegisterRepImpl, ApplicationUseCase and CountrySiteInfoRepImpl, so all of them reach the
   * DAO through CountrySiteInfoDataModule.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<RegionInfoDao> regionInfoDaoProvider;

  /**
   * Field-level injector for RegionInfoDao. Its factory receives this injector instead of
   * constructor arguments for the database manager and entity DAO.
   */
  private MembersInjector<RegionInfoDao> regionInfoDaoMembersInjector;

  private Provider<RegionInfoEntityDao> provideDaoRegionProvider;

  private Provider<IRegionInfoDao> provideRegionDaoProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Context from ActivityModule. Every presenter factory, in this component and in the child,
   * receives it as a constructor argument.
   */
  private Provider<Context> provideContextProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<EShopContract.View> provideViewProvider;

  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> provideRmDsProvider;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  private Provider<RegionInfoSubListResultMapper> regionInfoSubListResultMapperProvider;

  private Provider<RegionInfoMapper> regionInfoMapperProvider;

  private Provider<RegionInfoByCountryCodeResultMapper> regionInfoByCountryCodeResultMapperProvider;

  private MembersInjector<CountryRegionRepImpl> countryRegionRepImplMembersInjector;

  private Provider<CountryRegionInfoRmDsImpl> countryRegionInfoRmDsImplProvider;

  private MembersInjector<CountryRegionInfoRmDsImpl> countryRegionInfoRmDsImplMembersInjector;

  private Provider<ICountryRegionDataSource> provideDataSourceProvider;

  private Provider<CountryRegionRepImpl> countryRegionRepImplProvider;

  private Provider<ICountryRegionReposity> provideCountryRegionRepoProvider;

  private MembersInjector<EShopRmDsImpl> eShopRmDsImplMembersInjector;

  private Provider<EShopRmDsImpl> eShopRmDsImplProvider;

  private Provider<IEshopRemoteDataSource> provideFuncDaoProvider;

  private Provider<ToCreateEshopResultMapper> toCreateEshopResultMapperProvider;

  private MembersInjector<EShopRepImpl> eShopRepImplMembersInjector;

  private Provider<EShopRepImpl> eShopRepImplProvider;

  private Provider<IEShopReposity> provideFuncRepoProvider;

  private MembersInjector<EshopPresenter> eshopPresenterMembersInjector;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the EshopPresenter and every later get() on
   * this component returns that same instance.
   */
  private Provider<EshopPresenter> eshopPresenterProvider;

  private Provider<EShopContract.Presenter> providePresenterProvider;

  private MembersInjector<EShopActivity> eShopActivityMembersInjector;

  /**
   * Only activity() reads this provider; nothing injected by this component depends on it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  private MembersInjector<EShopEditActivity> eShopEditActivityMembersInjector;

  /**
   * These three modules are kept past initialize() because OnlineShopComponentImpl builds its own
   * repository providers from them. The other modules are read from the Builder only during
   * initialize().
   */
  private final EShopDataModule eShopDataModule;

  private final CountryRegionModule countryRegionModule;

  private final CountrySiteInfoDataModule countrySiteInfoDataModule;

  /**
   * initialize() reads modules from the Builder, not from these fields, so assigning the fields
   * afterwards is harmless. The child component can only be created through a finished instance,
   * by which time the fields are set.
   */
  private DaggerEShopComponent(Builder builder) {
    initialize(builder);
    this.countrySiteInfoDataModule = builder.countrySiteInfoDataModule;
    this.countryRegionModule = builder.countryRegionModule;
    this.eShopDataModule = builder.eShopDataModule;
  }

  /**
   * The only way to obtain a component: configure the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Step order matters because each create(...) call captures the provider objects passed in at
   * that moment. A dependency must be assigned before any line that hands it on, for example
   * countrySiteInfoMapperProvider before applicationUseCaseMembersInjector.
   */
  private void initialize(final Builder builder) {

    // The mapper needs no field injection, so its factory gets a no-op injector. The result is
    // used only by the ApplicationUseCase injector below.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    // ApplicationUseCase receives the mapper by field injection. This injector must exist before
    // applicationUseCaseProvider is created, because that factory takes it as its first argument.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // Captures builder.applicationComponent when initialize() runs. Each get() calls
    // greenDaoDBManager() on it again; if that returns null, Preconditions.checkNotNull throws a
    // NullPointerException carrying the message.
    this.greenDaoDBManagerProvider = new Factory<IGreenDaoDBManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IGreenDaoDBManager get() {
        return Preconditions.checkNotNull(
            applicationComponent.greenDaoDBManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Concrete DAO built over the database manager; the module factory on the next step exposes it
    // as ICountrySiteInfoDao.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    // The user login record DAO uses the same database manager provider as the country site DAO.
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The repository takes two DAOs: the login record DAO for its own records and the country site
    // DAO.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // Same pattern as the database manager factory. The region entity DAO comes from the parent
    // component on each get(), and a null result raises NullPointerException.
    this.provideDaoRegionProvider = new Factory<RegionInfoEntityDao>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public RegionInfoEntityDao get() {
        return Preconditions.checkNotNull(
            applicationComponent.provideDaoRegion(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // RegionInfoDao gets both the database manager and the entity DAO by field injection, so this
    // injector has to be built before the RegionInfoDao factory that consumes it.
    this.regionInfoDaoMembersInjector = RegionInfoDao_MembersInjector.create(greenDaoDBManagerProvider, provideDaoRegionProvider);

    // RegionInfoDao is constructed and then injected by regionInfoDaoMembersInjector.
    // CountryRegionModule then exposes it as IRegionInfoDao.
    this.regionInfoDaoProvider =
        RegionInfoDao_Factory.create(regionInfoDaoMembersInjector);

    this.provideRegionDaoProvider =
        CountryRegionModule_ProvideRegionDaoFactory.create(builder.countryRegionModule, regionInfoDaoProvider);

    // The receiver has nothing to inject after construction. It is unscoped, so each activity
    // injection gets whatever a fresh get() yields.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    // Backed by the ActivityModule the Builder required, so this provider always has a module
    // behind it.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // LoginRegisterRmDsImpl receives RetrofitCore through field injection. Each remote data source
    // in this file gets its own RetrofitCore_Factory.create() result.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // The login/register repository combines the remote data source with both DAOs. It reuses the
    // same DAO providers as the user login record repository.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);

    // Exposes LoginRegisterRepImpl as ILoginRegisterReposity through UserLoginRegisterDataModule.
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // ApplicationUseCase takes the country site DAO and both user repositories as constructor
    // arguments, then gets the mapper through its injector. Both EShop activities and both
    // fragments read from this provider.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // The view comes from EShopModule. It is used twice: once as a constructor argument of
    // EshopPresenter and once in its field injector.
    this.provideViewProvider = EShopModule_ProvideViewFactory.create(builder.eShopModule);

    // Remote data source for country site info; like the login data source, it gets RetrofitCore
    // by field injection.
    this.countrySiteInfoRmDsImplMembersInjector =
        CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.countrySiteInfoRmDsImplProvider =
        CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);

    this.provideRmDsProvider =
        CountrySiteInfoDataModule_ProvideRmDsFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);

    // The country site repository sits over the remote data source and the DAO. The module factory
    // on the next step binds it to ICountrySiteInfoReposity.
    this.countrySiteInfoRepImplProvider =
        CountrySiteInfoRepImpl_Factory.create(provideRmDsProvider, provideDaoProvider);

    this.provideRepoProvider =
        CountrySiteInfoDataModule_ProvideRepoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);

    // Three stateless mappers with no-op injectors. All three are passed only to
    // CountryRegionRepImpl's field injector.
    this.regionInfoSubListResultMapperProvider =
        RegionInfoSubListResultMapper_Factory.create(MembersInjectors.<RegionInfoSubListResultMapper>noOp());

    this.regionInfoMapperProvider =
        RegionInfoMapper_Factory.create(MembersInjectors.<RegionInfoMapper>noOp());

    this.regionInfoByCountryCodeResultMapperProvider =
        RegionInfoByCountryCodeResultMapper_Factory.create(MembersInjectors.<RegionInfoByCountryCodeResultMapper>noOp());

    // CountryRegionRepImpl receives the three mappers as fields, but gets its data source and
    // region DAO through the constructor.
    this.countryRegionRepImplMembersInjector = CountryRegionRepImpl_MembersInjector.create(regionInfoSubListResultMapperProvider, regionInfoMapperProvider, regionInfoByCountryCodeResultMapperProvider);

    this.countryRegionInfoRmDsImplMembersInjector =
        CountryRegionInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.countryRegionInfoRmDsImplProvider =
        CountryRegionInfoRmDsImpl_Factory.create(countryRegionInfoRmDsImplMembersInjector);

    this.provideDataSourceProvider =
        CountryRegionModule_ProvideDataSourceFactory.create(
            builder.countryRegionModule, countryRegionInfoRmDsImplProvider);

    // Construction uses provideDataSourceProvider and provideRegionDaoProvider, and the injector
    // then sets the mappers. Both providers must already be assigned at this point.
    this.countryRegionRepImplProvider =
        CountryRegionRepImpl_Factory.create(
            countryRegionRepImplMembersInjector,
            provideDataSourceProvider,
            provideRegionDaoProvider);

    this.provideCountryRegionRepoProvider =
        CountryRegionModule_ProvideRepoFactory.create(
            builder.countryRegionModule, countryRegionRepImplProvider);

    // Remote data source for shop operations, again with RetrofitCore injected into a field.
    this.eShopRmDsImplMembersInjector =
        EShopRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.eShopRmDsImplProvider = EShopRmDsImpl_Factory.create(eShopRmDsImplMembersInjector);

    // Despite its Dao name, this provider wraps EShopRmDsImpl and yields IEshopRemoteDataSource.
    this.provideFuncDaoProvider =
        EShopDataModule_ProvideFuncDaoFactory.create(
            builder.eShopDataModule, eShopRmDsImplProvider);

    this.toCreateEshopResultMapperProvider =
        ToCreateEshopResultMapper_Factory.create(MembersInjectors.<ToCreateEshopResultMapper>noOp());

    // EShopRepImpl takes everything through field injection: a RetrofitCore, the remote data
    // source and the create-shop result mapper. Its factory below therefore takes only this
    // injector.
    this.eShopRepImplMembersInjector =
        EShopRepImpl_MembersInjector.create(
            RetrofitCore_Factory.create(),
            provideFuncDaoProvider,
            toCreateEshopResultMapperProvider);

    this.eShopRepImplProvider =
        EShopRepImpl_Factory.create(eShopRepImplMembersInjector);

    // Binds EShopRepImpl to IEShopReposity through EShopDataModule. The child component wraps
    // eShopRepImplProvider again the same way.
    this.provideFuncRepoProvider =
        EShopDataModule_ProvideFuncRepoFactory.create(builder.eShopDataModule, eShopRepImplProvider);

    // The presenter's fields are the view plus four repositories: country site, user login record,
    // country region and shop. Each is resolved afresh when the injector runs.
    this.eshopPresenterMembersInjector =
        EshopPresenter_MembersInjector.create(
            provideViewProvider,
            provideRepoProvider,
            provideUserLoginRecordReposityProvider,
            provideCountryRegionRepoProvider,
            provideFuncRepoProvider);

    // DoubleCheck makes the presenter single per component. If an EShopActivity and an
    // EShopEditActivity are injected through the same component instance, both receive the one
    // EshopPresenter built on the first get().
    this.eshopPresenterProvider =
        DoubleCheck.provider(
            EshopPresenter_Factory.create(
                eshopPresenterMembersInjector, provideContextProvider, provideViewProvider));

    // The module binding to EShopContract.Presenter is not wrapped again, but it draws from the
    // memoized provider, so the contract presenter is the same object every time.
    this.providePresenterProvider =
        EShopModule_ProvidePresenterFactory.create(builder.eShopModule, eshopPresenterProvider);

    // Injects four fields into EShopActivity: the use case, the network receiver, the contract
    // presenter and a ConfigCache.
    this.eShopActivityMembersInjector =
        EShopActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenterProvider,
            ConfigCache_Factory.create());

    // EShopEditActivity gets the same four dependencies from the same providers, including the
    // shared presenter.
    this.eShopEditActivityMembersInjector =
        EShopEditActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenterProvider,
            ConfigCache_Factory.create());

    // Used only by activity(); assigned last because nothing else depends on it.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Must be called with the activity before any of its injected fields are read; until then those
   * fields hold their defaults.
   */
  @Override
  public void inject(EShopActivity eShopActivity) {
    eShopActivityMembersInjector.injectMembers(eShopActivity);
  }

  /**
   * Separate method name for the edit screen; it runs that screen's own injector, which draws from
   * the same presenter provider.
   */
  @Override
  public void inject2(EShopEditActivity eShopEditActivity) {
    eShopEditActivityMembersInjector.injectMembers(eShopEditActivity);
  }

  /**
   * Each accessor below simply calls get() on one provider. Unscoped bindings go back through
   * their module and factory on every call.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Returns the same binding that EshopPresenter and the child's presenters receive for
   * ICountrySiteInfoReposity.
   */
  @Override
  public ICountrySiteInfoReposity provideCountrySiteInfoRepo() {
    return provideRepoProvider.get();
  }

  @Override
  public ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource() {
    return provideRmDsProvider.get();
  }

  @Override
  public ICountrySiteInfoDao provideCountrySiteInfoDao() {
    return provideDaoProvider.get();
  }

  /**
   * Goes through EShopDataModule, so callers get IEShopReposity, not the concrete EShopRepImpl.
   */
  @Override
  public IEShopReposity provideEshopReposity() {
    return provideFuncRepoProvider.get();
  }

  /**
   * The same provider is used directly by the child component, not rewrapped.
   */
  @Override
  public IUserLoginRecordReposity provideUserLoginRecordReposity() {
    return provideUserLoginRecordReposityProvider.get();
  }

  @Override
  public IUserLoginRecordDao provideUserLoginRecordDao() {
    return provideUserLoginRecordDaoProvider.get();
  }

  @Override
  public ILoginRegisterReposity provideLoginRegisterReposity() {
    return provideLoginRegisterReposityProvider.get();
  }

  @Override
  public ILoginRegisterDataSource provideLoginRegisterDataSource() {
    return provideLoginRegisterDataSourceProvider.get();
  }

  /**
   * Each call builds a new child. The child memoizes its own presenters, so two calls yield two
   * separate OnlineShopPresenter and OfflineShopPresenter instances. A null module throws
   * NullPointerException in the child's constructor.
   */
  @Override
  public OnlineShopComponent getOnlineShopComponent(OnlineShopModule workBenchModule) {
    return new OnlineShopComponentImpl(workBenchModule);
  }

  /**
   * Holds module choices until build(). Calling a setter twice keeps only the last value.
   */
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    private EShopModule eShopModule;

    private CountryRegionModule countryRegionModule;

    private EShopDataModule eShopDataModule;

    private ActivityModule activityModule;

    private Builder() {}

    /**
     * Five modules fall back to default instances when absent. EShopModule, ActivityModule and the
     * parent ApplicationComponent have no default, and build() throws IllegalStateException naming
     * the first one missing, checked in that order.
     */
    public EShopComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      // EShopModule supplies the view that both presenters are tied to, so there is nothing to
      // default it to.
      if (eShopModule == null) {
        throw new IllegalStateException(EShopModule.class.getCanonicalName() + " must be set");
      }
      if (countryRegionModule == null) {
        this.countryRegionModule = new CountryRegionModule();
      }
      if (eShopDataModule == null) {
        this.eShopDataModule = new EShopDataModule();
      }
      // The context and activity both come from this module, so it has to be supplied by the
      // caller.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // The database manager and region entity DAO factories read this reference; without it they
      // would have nothing to query.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEShopComponent(this);
    }

    /**
     * Each setter rejects null immediately with NullPointerException rather than waiting for
     * build(), and returns this so calls can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder eShopDataModule(EShopDataModule eShopDataModule) {
      this.eShopDataModule = Preconditions.checkNotNull(eShopDataModule);
      return this;
    }

    public Builder eShopModule(EShopModule eShopModule) {
      this.eShopModule = Preconditions.checkNotNull(eShopModule);
      return this;
    }

    public Builder countryRegionModule(CountryRegionModule countryRegionModule) {
      this.countryRegionModule = Preconditions.checkNotNull(countryRegionModule);
      return this;
    }

    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder categoryDataModule(CategoryDataModule categoryDataModule) {
      // Still rejects null even though the module is discarded.
      Preconditions.checkNotNull(categoryDataModule);
      return this;
    }

    public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * Stored as-is; initialize() later copies this reference into the two anonymous factories.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Child component for the shop fragments. As an inner class it reads the parent's providers and
   * stored modules directly, adding only the OnlineShopModule-bound views and presenters.
   */
  private final class OnlineShopComponentImpl implements OnlineShopComponent {
    private MembersInjector<OnlineShopPresenter> onlineShopPresenterMembersInjector;

    private Provider<OnlineShopPresenter> onlineShopPresenterProvider;

    private Provider<OnlineShopContract.View> provideOnlineShopContractViewProvider;

    /**
     * These three repository providers are rebuilt here over the parent's stored modules and
     * concrete-repository providers, giving the same bindings the parent's provider fields would.
     */
    private Provider<IEShopReposity> provideFuncRepoProvider;

    private Provider<ICountryRegionReposity> provideCountryRegionRepoProvider;

    private Provider<ICountrySiteInfoReposity> provideRepoProvider;

    private Provider<OnlineShopContract.Presenter> provideOnlineShopContractPresenterProvider;

    private MembersInjector<OnlineShopFragment> onlineShopFragmentMembersInjector;

    private MembersInjector<OfflineShopPresenter> offlineShopPresenterMembersInjector;

    private Provider<OfflineShopPresenter> offlineShopPresenterProvider;

    private Provider<OfflineShopContract.View> provideOfflineShopContractViewProvider;

    private Provider<OfflineShopContract.Presenter> provideOfflineShopContractPresenterProvider;

    private MembersInjector<OfflineShopFragment> offlineShopFragmentMembersInjector;

    private final OnlineShopModule onlineShopModule;

    /**
     * The module is checked and stored before initialize() runs, because every view and presenter
     * factory in initialize() reads onlineShopModule.
     */
    private OnlineShopComponentImpl(OnlineShopModule onlineShopModuleParam) {
      this.onlineShopModule = Preconditions.checkNotNull(onlineShopModuleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.provideOnlineShopContractViewProvider =
          OnlineShopModule_ProvideOnlineShopContractViewFactory.create(onlineShopModule);

      // Wraps the parent's countrySiteInfoRepImplProvider with the parent's stored module. This is
      // why the parent keeps countrySiteInfoDataModule as a field.
      this.provideRepoProvider =
          CountrySiteInfoDataModule_ProvideRepoFactory.create(
              countrySiteInfoDataModule, countrySiteInfoRepImplProvider);

      this.provideCountryRegionRepoProvider =
          CountryRegionModule_ProvideRepoFactory.create(
              countryRegionModule, countryRegionRepImplProvider);

      this.provideFuncRepoProvider =
          EShopDataModule_ProvideFuncRepoFactory.create(
              eShopDataModule, eShopRepImplProvider);

      // Same five dependency kinds as EshopPresenter, but with the online contract view. The user
      // login record repository provider is taken straight from the parent.
      this.onlineShopPresenterMembersInjector =
          OnlineShopPresenter_MembersInjector.create(
              provideOnlineShopContractViewProvider,
              provideRepoProvider,
              provideUserLoginRecordReposityProvider,
              provideCountryRegionRepoProvider,
              provideFuncRepoProvider);

      // Memoized per child, so within one child both the fragment injection and any later get()
      // share one OnlineShopPresenter. The context comes from the parent's ActivityModule.
      this.onlineShopPresenterProvider =
          DoubleCheck.provider(
              OnlineShopPresenter_Factory.create(
                  onlineShopPresenterMembersInjector,
                  provideContextProvider,
                  provideOnlineShopContractViewProvider));

      this.provideOnlineShopContractPresenterProvider =
          OnlineShopModule_ProvideOnlineShopContractPresenterFactory.create(
              onlineShopModule, onlineShopPresenterProvider);

      // The online fragment receives the use case, its contract presenter and a ConfigCache.
      this.onlineShopFragmentMembersInjector =
          OnlineShopFragment_MembersInjector.create(
              applicationUseCaseProvider,
              provideOnlineShopContractPresenterProvider,
              ConfigCache_Factory.create());

      // The offline view provider is assigned inside this argument list. It has to stay before
      // offlineShopPresenterProvider, which reads the field; the offline presenter needs only the
      // view and the shop repository.
      this.offlineShopPresenterMembersInjector =
          OfflineShopPresenter_MembersInjector.create(
              provideOfflineShopContractViewProvider = OnlineShopModule_ProvideOfflineShopContractViewFactory.create(onlineShopModule), provideFuncRepoProvider);

      // Memoized per child, like the online presenter, and built from the same parent context with
      // the offline view.
      this.offlineShopPresenterProvider =
          DoubleCheck.provider(
              OfflineShopPresenter_Factory.create(
                  offlineShopPresenterMembersInjector,
                  provideContextProvider,
                  provideOfflineShopContractViewProvider));

      this.provideOfflineShopContractPresenterProvider =
          OnlineShopModule_ProvideOfflineShopContractPresenterFactory.create(
              onlineShopModule, offlineShopPresenterProvider);

      // Unlike the online fragment, the offline fragment injector takes only the use case and the
      // presenter, with no ConfigCache.
      this.offlineShopFragmentMembersInjector =
          OfflineShopFragment_MembersInjector.create(
              applicationUseCaseProvider, provideOfflineShopContractPresenterProvider);
    }

    /**
     * Populates the online fragment's fields; call it before the fragment uses its presenter.
     */
    @Override
    public void inject(OnlineShopFragment onlineShopFragment) {
      onlineShopFragmentMembersInjector.injectMembers(onlineShopFragment);
    }

    /**
     * Populates the offline fragment's fields from this child's memoized offline presenter.
     */
    @Override
    public void inject2(OfflineShopFragment offlineShopFragment) {
      offlineShopFragmentMembersInjector.injectMembers(offlineShopFragment);
    }
  }
}
