/*
 * Builds the dependency graph for the country-selection screen with Dagger: a Builder collects
 * modules and an application component, build checks them, and the constructor wires every
 * provider once in initialize. Providers are chained leaf-first: mappers, then DAOs backed by the
 * database manager from the application component, then remote data sources over RetrofitCore,
 * then repositories, and finally the presenter and the activity's members injector. inject fills a
 * SelectCountryInfoActivity's fields. Each remaining accessor exposes one data-layer object by
 * calling get on its matching provider. No field here is wrapped in a caching provider, so each
 * get runs its factory chain again rather than returning a stored instance.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.SelectCountryInfoContract;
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
import com.ralsavan.country.seller.data.repository.datasource.impl.CountryRegionInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountryRegionInfoRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountryRegionInfoRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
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
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRepoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.SelectCountryInfoModule;
import com.ralsavan.country.seller.di.module.SelectCountryInfoModule_ProvideCountryRegionDaoFactory;
import com.ralsavan.country.seller.di.module.SelectCountryInfoModule_ProvideCountryRegionListRepFactory;
import com.ralsavan.country.seller.di.module.SelectCountryInfoModule_ProvideCountryRegionListRmDsFactory;
import com.ralsavan.country.seller.di.module.SelectCountryInfoModule_ProvideSelectCountrySitePresenterFactory;
import com.ralsavan.country.seller.di.module.SelectCountryInfoModule_ProvideSelectCountrySiteViewFactory;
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
import com.ralsavan.country.seller.greendao.dao.RegionInfoEntityDao;
import com.ralsavan.country.seller.presentation.presenter.SelectCountryInfoPresenter;
import com.ralsavan.country.seller.presentation.presenter.SelectCountryInfoPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.SelectCountryInfoPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountryInfoActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountryInfoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements SelectCountryInfoComponent. The only way to get an instance is builder().build(),
 * because the constructor is private and is only called once build has checked the required parts.
 */
public final class DaggerSelectCountryInfoComponent implements SelectCountryInfoComponent {
  /**
   * Fills ApplicationUseCase's injected fields with a CountrySiteInfoMapper after the use case's
   * constructor has run.
   */
  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Shared by the country-site, user-login-record and region DAOs, so all three ask the same
   * application-level source for their database manager.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  /**
   * The most reused local dependency: it feeds UserLoginRecordRepImpl, LoginRegisterRepImpl,
   * ApplicationUseCase and CountrySiteInfoRepImpl, and provideCountrySiteInfoDao returns it
   * directly.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Depends only on the SelectCountryInfoModule instance the caller passed to the Builder, so the
   * view object is whatever that module supplies.
   */
  private Provider<SelectCountryInfoContract.View> provideSelectCountrySiteViewProvider;

  private Provider<RegionInfoSubListResultMapper> regionInfoSubListResultMapperProvider;

  private Provider<RegionInfoMapper> regionInfoMapperProvider;

  private Provider<RegionInfoByCountryCodeResultMapper>
      regionInfoByCountryCodeResultMapperProvider;

  private MembersInjector<CountryRegionRepImpl> countryRegionRepImplMembersInjector;

  private MembersInjector<CountryRegionInfoRmDsImpl> countryRegionInfoRmDsImplMembersInjector;

  private Provider<CountryRegionInfoRmDsImpl> countryRegionInfoRmDsImplProvider;

  private Provider<ICountryRegionDataSource> provideCountryRegionListRmDsProvider;

  /**
   * Like the database manager, this comes from the application component instead of from a module
   * in this component.
   */
  private Provider<RegionInfoEntityDao> provideDaoRegionProvider;

  private MembersInjector<RegionInfoDao> regionInfoDaoMembersInjector;

  private Provider<RegionInfoDao> regionInfoDaoProvider;

  private Provider<IRegionInfoDao> provideCountryRegionDaoProvider;

  private Provider<CountryRegionRepImpl> countryRegionRepImplProvider;

  private Provider<ICountryRegionReposity> provideCountryRegionListRepProvider;

  private MembersInjector<SelectCountryInfoPresenter> selectCountryInfoPresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  private Provider<SelectCountryInfoPresenter> selectCountryInfoPresenterProvider;

  private Provider<SelectCountryInfoContract.Presenter> provideSelectCountrySitePresenterProvider;

  private MembersInjector<SelectCountryInfoActivity> selectCountryInfoActivityMembersInjector;

  /**
   * Read only by activity(); nothing else in the graph depends on it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * These four site-info remote fields are reachable only through provideCountrySiteInfoRepo and
   * provideCountrySiteInfoDataSource; inject never touches them.
   */
  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> provideRmDsProvider;

  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  /**
   * Builder.build has already defaulted the optional modules and rejected missing required ones,
   * so initialize can read the builder's fields without null checks.
   */
  private DaggerSelectCountryInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each create call captures the current value of the provider
   * fields passed to it. If a line were moved above the assignment of a field it reads, that
   * factory would hold null and fail only later, on the first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // A no-op members injector means the mapper has no injected fields to fill after construction.
    // The same pattern applies to the other mappers and to NetworkStateReceiver below.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.noOp());
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    // Database manager comes from the application-level component
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          // Captured when the factory is created, so later changes to the builder's field do not
          // affect this provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            // The manager is fetched from the application component on every get and is not stored
            // here. If the component returns null, checkNotNull throws a NullPointerException
            // carrying this message instead of handing null to a DAO.
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // This DAO and the user-login-record DAO on the next assignment are both built over the same
    // manager provider.
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    // The login-record repository receives two DAOs: the login-record one and the country-site
    // one.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // RetrofitCore_Factory.create() is called separately for each of the three remote data
    // sources. Each members injector holds its own factory, and each data source gets its
    // RetrofitCore through a field after construction.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    // Combines the remote login/register data source with the same two local DAOs that
    // UserLoginRecordRepImpl uses.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    // The factory passes the site DAO and both repositories to the constructor, then applies
    // applicationUseCaseMembersInjector to set the mapper field.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.noOp());
    // One view provider is shared by the presenter's members injector and the presenter factory.
    // The presenter therefore gets the view once through its constructor and again through field
    // injection.
    this.provideSelectCountrySiteViewProvider =
        SelectCountryInfoModule_ProvideSelectCountrySiteViewFactory.create(
            builder.selectCountryInfoModule);
    this.regionInfoSubListResultMapperProvider =
        RegionInfoSubListResultMapper_Factory.create(MembersInjectors.noOp());
    this.regionInfoMapperProvider = RegionInfoMapper_Factory.create(MembersInjectors.noOp());
    this.regionInfoByCountryCodeResultMapperProvider =
        RegionInfoByCountryCodeResultMapper_Factory.create(MembersInjectors.noOp());
    // CountryRegionRepImpl is constructed by the factory assigned further down with a data source
    // and a DAO; these three mappers are then set on its fields.
    this.countryRegionRepImplMembersInjector =
        CountryRegionRepImpl_MembersInjector.create(
            regionInfoSubListResultMapperProvider,
            regionInfoMapperProvider,
            regionInfoByCountryCodeResultMapperProvider);
    this.countryRegionInfoRmDsImplMembersInjector =
        CountryRegionInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.countryRegionInfoRmDsImplProvider =
        CountryRegionInfoRmDsImpl_Factory.create(countryRegionInfoRmDsImplMembersInjector);
    this.provideCountryRegionListRmDsProvider =
        SelectCountryInfoModule_ProvideCountryRegionListRmDsFactory.create(
            builder.selectCountryInfoModule, countryRegionInfoRmDsImplProvider);
    // Same lookup pattern as the database manager: the region entity DAO is read from the
    // application component on each get, and a null result throws a NullPointerException.
    this.provideDaoRegionProvider =
        new Factory<RegionInfoEntityDao>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RegionInfoEntityDao get() {
            return Preconditions.checkNotNull(
                applicationComponent.provideDaoRegion(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // RegionInfoDao gets both the database manager and the entity DAO through field injection, not
    // through its constructor.
    this.regionInfoDaoMembersInjector =
        RegionInfoDao_MembersInjector.create(greenDaoDBManagerProvider, provideDaoRegionProvider);
    this.regionInfoDaoProvider = RegionInfoDao_Factory.create(regionInfoDaoMembersInjector);
    this.provideCountryRegionDaoProvider =
        SelectCountryInfoModule_ProvideCountryRegionDaoFactory.create(
            builder.selectCountryInfoModule, regionInfoDaoProvider);
    // Both inputs are module-bound interfaces, the remote region data source and the region DAO,
    // so the module decides which implementations the repository sees.
    this.countryRegionRepImplProvider =
        CountryRegionRepImpl_Factory.create(
            countryRegionRepImplMembersInjector,
            provideCountryRegionListRmDsProvider,
            provideCountryRegionDaoProvider);
    this.provideCountryRegionListRepProvider =
        SelectCountryInfoModule_ProvideCountryRegionListRepFactory.create(
            builder.selectCountryInfoModule, countryRegionRepImplProvider);
    // After the presenter is constructed with a context and a view, this injector sets its view
    // and region repository fields.
    this.selectCountryInfoPresenterMembersInjector =
        SelectCountryInfoPresenter_MembersInjector.create(
            provideSelectCountrySiteViewProvider, provideCountryRegionListRepProvider);
    // The Context comes from the ActivityModule the caller supplied; the AppCompatActivity
    // provider below reads the same module.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);
    this.selectCountryInfoPresenterProvider =
        SelectCountryInfoPresenter_Factory.create(
            selectCountryInfoPresenterMembersInjector,
            provideContextProvider,
            provideSelectCountrySiteViewProvider);
    this.provideSelectCountrySitePresenterProvider =
        SelectCountryInfoModule_ProvideSelectCountrySitePresenterFactory.create(
            builder.selectCountryInfoModule, selectCountryInfoPresenterProvider);
    // Chain used by inject. The activity receives the application use case, a network state
    // receiver and the presenter interface from SelectCountryInfoModule. Building the presenter
    // pulls in the whole region repository chain.
    this.selectCountryInfoActivityMembersInjector =
        SelectCountryInfoActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            provideSelectCountrySitePresenterProvider);
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
    // A third, independent RetrofitCore factory for the site-info remote data source.
    this.countrySiteInfoRmDsImplMembersInjector =
        CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.countrySiteInfoRmDsImplProvider =
        CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);
    this.provideRmDsProvider =
        CountrySiteInfoDataModule_ProvideRmDsFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);
    // The site-info repository pairs the remote data source with the same country-site DAO
    // provider shared elsewhere.
    this.countrySiteInfoRepImplProvider =
        CountrySiteInfoRepImpl_Factory.create(provideRmDsProvider, provideDaoProvider);
    this.provideRepoProvider =
        CountrySiteInfoDataModule_ProvideRepoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);
  }

  /**
   * Fills the activity's fields from the three providers given to its members injector. Every
   * object is obtained by provider get calls made during this call, so injecting a second activity
   * goes through the same factory chains again.
   */
  @Override
  public void inject(SelectCountryInfoActivity activity) {
    selectCountryInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Delegates to ActivityModule through its provide factory, so the value is whatever that module
   * returns.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Like the accessors below, this calls get on one provider. The repository returned comes from
   * the module's provideRepo method, applied to a CountrySiteInfoRepImpl built from the remote
   * data source and the site DAO.
   */
  @Override
  public ICountrySiteInfoReposity provideCountrySiteInfoRepo() {
    return provideRepoProvider.get();
  }

  /**
   * Returns the remote data source bound by CountrySiteInfoDataModule, built from a
   * CountrySiteInfoRmDsImpl whose RetrofitCore is set by field injection.
   */
  @Override
  public ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource() {
    return provideRmDsProvider.get();
  }

  /**
   * Returns the country-site DAO bound by CountrySiteInfoDataModule over the shared database
   * manager.
   */
  @Override
  public ICountrySiteInfoDao provideCountrySiteInfoDao() {
    return provideDaoProvider.get();
  }

  /**
   * Returns the repository bound by UserLoginRecordDataModule, built from the login-record DAO and
   * the country-site DAO.
   */
  @Override
  public IUserLoginRecordReposity provideUserLoginRecordReposity() {
    return provideUserLoginRecordReposityProvider.get();
  }

  /**
   * Returns the login-record DAO bound by UserLoginRecordDataModule.
   */
  @Override
  public IUserLoginRecordDao provideUserLoginRecordDao() {
    return provideUserLoginRecordDaoProvider.get();
  }

  /**
   * Returns the repository bound by UserLoginRegisterDataModule, combining the remote data source
   * with both local DAOs.
   */
  @Override
  public ILoginRegisterReposity provideLoginRegisterReposity() {
    return provideLoginRegisterReposityProvider.get();
  }

  /**
   * Returns the remote login/register data source bound by UserLoginRegisterDataModule.
   */
  @Override
  public ILoginRegisterDataSource provideLoginRegisterDataSource() {
    return provideLoginRegisterDataSourceProvider.get();
  }

  /**
   * Collects the component's inputs. The three data modules are optional and are
   * default-constructed if left unset. SelectCountryInfoModule, ActivityModule and the
   * ApplicationComponent are required, since their state cannot be created here.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private SelectCountryInfoModule selectCountryInfoModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The optional modules are filled in before the required ones are checked, so a build that
     * fails still leaves those defaults set on the builder. The checks run in a fixed order and
     * report only the first missing part. For example, setting activityModule and
     * applicationComponent but not selectCountryInfoModule throws an IllegalStateException naming
     * SelectCountryInfoModule's canonical class name.
     */
    public SelectCountryInfoComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (selectCountryInfoModule == null) {
        throw new IllegalStateException(
            SelectCountryInfoModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectCountryInfoComponent(this);
    }

    /**
     * Each setter rejects null at once with a NullPointerException, instead of leaving it for
     * build to report. Calling a setter twice keeps the last value, and returning this allows
     * chained calls.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder selectCountryInfoModule(SelectCountryInfoModule selectCountryInfoModule) {
      this.selectCountryInfoModule = Preconditions.checkNotNull(selectCountryInfoModule);
      return this;
    }

    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    public Builder userLoginRecordDataModule(
        UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    /**
     * The captured component supplies both the database manager and the region entity DAO. Its
     * methods are not called here, only later, when those providers' get runs.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
