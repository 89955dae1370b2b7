/*
 * Assembles the object graph for the create-store screen and hands it to CreateStoreActivity. The
 * nested Builder collects modules and a parent ApplicationComponent, and build() supplies defaults
 * for modules it can construct itself. It throws for the three that must be supplied. The
 * constructor then runs initialize, which links Providers from the database manager and remote
 * data sources, through repositories, up to the presenter and finally the activity's members
 * injector. Objects are built when get() or injectMembers runs. The presenter provider is the only
 * one wrapped in DoubleCheck, so it is the only one this class caches.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.CreateStoreContract;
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
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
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
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl_MembersInjector;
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
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountryRegionModule_ProvideDataSourceFactory;
import com.ralsavan.country.seller.di.module.CountryRegionModule_ProvideRegionDaoFactory;
import com.ralsavan.country.seller.di.module.CountryRegionModule_ProvideRepoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRepoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.CreateStoreDataModule;
import com.ralsavan.country.seller.di.module.CreateStoreDataModule_ProvideRepFactory;
import com.ralsavan.country.seller.di.module.CreateStoreDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.CreateStoreDataModule_ProvideWarehouseRmDsFactory;
import com.ralsavan.country.seller.di.module.CreateStoreModule;
import com.ralsavan.country.seller.di.module.CreateStoreModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.CreateStoreModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.ProductDataModule;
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
import com.ralsavan.country.seller.presentation.presenter.CreateStorePresenter;
import com.ralsavan.country.seller.presentation.presenter.CreateStorePresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.CreateStorePresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.CreateStoreActivity;
import com.ralsavan.country.seller.presentation.view.activity.CreateStoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the CreateStoreComponent contract with two entry points: inject fills an activity's
 * fields, and activity returns the AppCompatActivity from ActivityModule. Each instance is
 * immutable once constructed, because initialize assigns every provider field exactly once.
 */
public final class DaggerCreateStoreComponent implements CreateStoreComponent {
    /**
     * Each Provider field yields one dependency on get(). Later factories in initialize capture
     * these fields by value, so a field must be assigned before any factory that consumes it is
     * created.
     */
    private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;
    private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;
    private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;
    private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;
    private Provider<ICountrySiteInfoDao> provideDaoProvider;
    private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;
    private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;
    private Provider<ApplicationUseCase> applicationUseCaseProvider;
    private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;
    private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;
    private Provider<NetworkStateReceiver> networkStateReceiverProvider;
    private Provider<CreateStoreContract.View> provideViewProvider;
    private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;
    private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;
    private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;
    private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;
    private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;
    private MembersInjector<EShopRmDsImpl> eShopRmDsImplMembersInjector;
    private Provider<EShopRmDsImpl> eShopRmDsImplProvider;
    private Provider<IEshopRemoteDataSource> provideRmDsProvider;
    private Provider<ToCreateEshopResultMapper> toCreateEshopResultMapperProvider;
    private MembersInjector<EShopRepImpl> eShopRepImplMembersInjector;
    private Provider<EShopRepImpl> eShopRepImplProvider;
    private Provider<IEShopReposity> provideRepProvider;
    private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;
    private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;
    private Provider<ICountrySiteInfoRemoteDataSource> provideCountrySiteInfoRmDsProvider;
    private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;
    private Provider<ICountrySiteInfoReposity> provideRepoProvider;
    private MembersInjector<WarehouseRmDsImpl> warehouseRmDsImplMembersInjector;
    private Provider<WarehouseRmDsImpl> warehouseRmDsImplProvider;
    private Provider<IWarehouseRemoteDataSource> provideWarehouseRmDsProvider;
    private MembersInjector<CountryRegionRepImpl> countryRegionRepImplMembersInjector;
    private Provider<RegionInfoSubListResultMapper> regionInfoSubListResultMapperProvider;
    private Provider<RegionInfoMapper> regionInfoMapperProvider;
    private Provider<RegionInfoByCountryCodeResultMapper> regionInfoByCountryCodeResultMapperProvider;
    private MembersInjector<CountryRegionInfoRmDsImpl> countryRegionInfoRmDsImplMembersInjector;
    private Provider<CountryRegionInfoRmDsImpl> countryRegionInfoRmDsImplProvider;
    private Provider<ICountryRegionDataSource> provideDataSourceProvider;
    private Provider<RegionInfoEntityDao> provideDaoRegionProvider;
    private MembersInjector<RegionInfoDao> regionInfoDaoMembersInjector;
    private Provider<RegionInfoDao> regionInfoDaoProvider;
    private Provider<IRegionInfoDao> provideRegionDaoProvider;
    private Provider<CountryRegionRepImpl> countryRegionRepImplProvider;
    private Provider<ICountryRegionReposity> provideCountryRegionRepoProvider;
    private MembersInjector<CreateStorePresenter> createStorePresenterMembersInjector;
    /**
     * Supplied by the caller-provided ActivityModule. It is passed to the presenter's constructor
     * alongside the view.
     */
    private Provider<Context> provideContextProvider;
    private Provider<CreateStorePresenter> createStorePresenterProvider;
    /**
     * The presenter typed as the contract interface. It wraps the cached
     * createStorePresenterProvider, so it gives back that single presenter.
     */
    private Provider<CreateStoreContract.Presenter> providePresenterProvider;
    private MembersInjector<CreateStoreActivity> createStoreActivityMembersInjector;
    private Provider<AppCompatActivity> provideActivityProvider;

    /**
     * Private so that a component can only come from Builder.build(), which has already rejected
     * missing required modules before this runs.
     */
    private DaggerCreateStoreComponent(Builder builder) {

        initialize(builder);

    }

    /**
     * Entry point: callers chain module setters on the returned Builder and finish with build().
     */
    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {


        // The mapper gets a no-op members injector, so the mapper has no fields to fill after
        // construction.
        this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

        // ApplicationUseCase gets its CountrySiteInfoMapper through field injection, using the
        // mapper provider assigned just above.
        this.applicationUseCaseMembersInjector = ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

        // Bridges to the parent component for the GreenDao manager. The anonymous factory copies
        // builder.applicationComponent when it is created, so later changes to the builder do not
        // reach it. Each get() calls the parent again, and a null result throws a
        // NullPointerException carrying the message below.
        this.greenDaoDBManagerProvider = new Factory<IGreenDaoDBManager>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public IGreenDaoDBManager get() {
                return Preconditions.checkNotNull(applicationComponent.greenDaoDBManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

        // The module method narrows the concrete DAO to the ICountrySiteInfoDao interface. This
        // provider is reused by the user-login-record, login-register and country-site-info
        // repositories and by ApplicationUseCase.
        this.provideDaoProvider = CountrySiteInfoDataModule_ProvideDaoFactory.create(builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

        this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

        this.provideUserLoginRecordDaoProvider = UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

        this.userLoginRecordRepImplProvider = UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);

        this.provideUserLoginRecordReposityProvider = UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

        this.networkStateReceiverProvider = NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

        // The view comes from createStoreModule, which build() requires, so this provider never
        // receives a defaulted module.
        this.provideViewProvider = CreateStoreModule_ProvideViewFactory.create(builder.createStoreModule);

        // The login/register remote data source gets RetrofitCore through field injection. The
        // same pattern repeats for the e-shop, country-site-info, warehouse and region remote data
        // sources.
        this.loginRegisterRmDsImplMembersInjector = LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

        this.loginRegisterRmDsImplProvider = LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

        this.provideLoginRegisterDataSourceProvider = UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

        // Combines the remote login/register source with the two DAO providers that are already
        // built, rather than creating new DAO chains.
        this.loginRegisterRepImplProvider = LoginRegisterRepImpl_Factory.create(provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);

        this.provideLoginRegisterReposityProvider = UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

        this.applicationUseCaseProvider = ApplicationUseCase_Factory.create(applicationUseCaseMembersInjector, provideDaoProvider, provideUserLoginRecordReposityProvider, provideLoginRegisterReposityProvider);

        this.eShopRmDsImplMembersInjector = EShopRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

        this.eShopRmDsImplProvider = EShopRmDsImpl_Factory.create(eShopRmDsImplMembersInjector);

        this.provideRmDsProvider = CreateStoreDataModule_ProvideRmDsFactory.create(builder.createStoreDataModule, eShopRmDsImplProvider);

        this.toCreateEshopResultMapperProvider = ToCreateEshopResultMapper_Factory.create(MembersInjectors.<ToCreateEshopResultMapper>noOp());

        // EShopRepImpl receives all three dependencies by field injection instead of by
        // constructor: RetrofitCore, the remote source and the create-e-shop result mapper.
        this.eShopRepImplMembersInjector = EShopRepImpl_MembersInjector.create(RetrofitCore_Factory.create(), provideRmDsProvider, toCreateEshopResultMapperProvider);

        this.eShopRepImplProvider = EShopRepImpl_Factory.create(eShopRepImplMembersInjector);

        this.provideRepProvider = CreateStoreDataModule_ProvideRepFactory.create(builder.createStoreDataModule, eShopRepImplProvider);

        this.countrySiteInfoRmDsImplMembersInjector = CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

        this.countrySiteInfoRmDsImplProvider = CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);

        this.provideCountrySiteInfoRmDsProvider = CountrySiteInfoDataModule_ProvideRmDsFactory.create(builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);

        this.countrySiteInfoRepImplProvider = CountrySiteInfoRepImpl_Factory.create(provideCountrySiteInfoRmDsProvider, provideDaoProvider);

        this.provideRepoProvider = CountrySiteInfoDataModule_ProvideRepoFactory.create(builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);

        this.warehouseRmDsImplMembersInjector = WarehouseRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

        this.warehouseRmDsImplProvider = WarehouseRmDsImpl_Factory.create(warehouseRmDsImplMembersInjector);

        this.provideWarehouseRmDsProvider = CreateStoreDataModule_ProvideWarehouseRmDsFactory.create(builder.createStoreDataModule, warehouseRmDsImplProvider);

        this.regionInfoSubListResultMapperProvider = RegionInfoSubListResultMapper_Factory.create(MembersInjectors.<RegionInfoSubListResultMapper>noOp());

        this.regionInfoMapperProvider = RegionInfoMapper_Factory.create(MembersInjectors.<RegionInfoMapper>noOp());

        this.regionInfoByCountryCodeResultMapperProvider = RegionInfoByCountryCodeResultMapper_Factory.create(MembersInjectors.<RegionInfoByCountryCodeResultMapper>noOp());

        this.countryRegionRepImplMembersInjector = CountryRegionRepImpl_MembersInjector.create(regionInfoSubListResultMapperProvider, regionInfoMapperProvider, regionInfoByCountryCodeResultMapperProvider);

        this.countryRegionInfoRmDsImplMembersInjector = CountryRegionInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

        this.countryRegionInfoRmDsImplProvider = CountryRegionInfoRmDsImpl_Factory.create(countryRegionInfoRmDsImplMembersInjector);

        this.provideDataSourceProvider = CountryRegionModule_ProvideDataSourceFactory.create(builder.countryRegionModule, countryRegionInfoRmDsImplProvider);

        this.provideDaoRegionProvider = new Factory<RegionInfoEntityDao>() {
            private final ApplicationComponent applicationComponent = builder.applicationComponent;

            @Override
            public RegionInfoEntityDao get() {
                return Preconditions.checkNotNull(applicationComponent.provideDaoRegion(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // RegionInfoDao receives both the GreenDao manager and the region entity DAO by field
        // injection. Both come from the parent component.
        this.regionInfoDaoMembersInjector = RegionInfoDao_MembersInjector.create(greenDaoDBManagerProvider, provideDaoRegionProvider);

        this.regionInfoDaoProvider = RegionInfoDao_Factory.create(regionInfoDaoMembersInjector);

        this.provideRegionDaoProvider = CountryRegionModule_ProvideRegionDaoFactory.create(builder.countryRegionModule, regionInfoDaoProvider);

        this.countryRegionRepImplProvider = CountryRegionRepImpl_Factory.create(countryRegionRepImplMembersInjector, provideDataSourceProvider, provideRegionDaoProvider);

        this.provideCountryRegionRepoProvider = CountryRegionModule_ProvideRepoFactory.create(builder.countryRegionModule, countryRegionRepImplProvider);

        this.createStorePresenterMembersInjector = CreateStorePresenter_MembersInjector.create(provideViewProvider, provideRepProvider, provideUserLoginRecordReposityProvider, provideRepoProvider, provideWarehouseRmDsProvider, provideCountryRegionRepoProvider);

        this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);

        // DoubleCheck builds the presenter on the first get() and returns that same instance
        // afterwards, using a lock so concurrent first calls still create only one. Injecting the
        // activity twice through one component therefore yields the same presenter.
        this.createStorePresenterProvider = DoubleCheck.provider(CreateStorePresenter_Factory.create(createStorePresenterMembersInjector, provideContextProvider, provideViewProvider));

        this.providePresenterProvider = CreateStoreModule_ProvidePresenterFactory.create(builder.createStoreModule, createStorePresenterProvider);

        // Last link in the chain. The activity receives the application use case, a
        // NetworkStateReceiver, the presenter and a ConfigCache through field injection.
        this.createStoreActivityMembersInjector = CreateStoreActivity_MembersInjector.create(applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider, ConfigCache_Factory.create());

        // Only the activity() accessor uses this provider; the members-injection chain for the
        // activity does not depend on it.
        this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
    }

    @Override
    public void inject(CreateStoreActivity createStoreActivity) {

        // Fills the activity's fields. Fetching the presenter here builds it and its repositories
        // on the first call, and later calls reuse the cached presenter.
        createStoreActivityMembersInjector.injectMembers(createStoreActivity);
    }

    @Override
    public AppCompatActivity activity() {

        // Delegates to ActivityModule on each call, through the provider assigned at the end of
        // initialize.
        return provideActivityProvider.get();
    }

    /**
     * Collects module instances before construction. Every setter rejects null and returns this
     * for chaining, and calling a setter twice keeps the later module.
     */
    public static final class Builder {
        private ActivityModule activityModule;
        private CreateStoreModule createStoreModule;
        private CreateStoreDataModule createStoreDataModule;
        private CountryRegionModule countryRegionModule;
        private CountrySiteInfoDataModule countrySiteInfoDataModule;
        private UserLoginRecordDataModule userLoginRecordDataModule;
        private UserLoginRegisterDataModule userLoginRegisterDataModule;
        /**
         * The parent component. It supplies the GreenDao manager and the region entity DAO through
         * the two anonymous factories in initialize.
         */
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Supplies default instances for the five data modules when they are unset. It throws
         * IllegalStateException when CreateStoreModule, ActivityModule or ApplicationComponent is
         * missing. For example, builder().activityModule(a).applicationComponent(c).build() fails
         * with a message naming CreateStoreModule. The defaults assigned before that check stay on
         * the builder after the throw.
         */
        public CreateStoreComponent build() {
            if (countrySiteInfoDataModule == null) {
                this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
            }
            if (userLoginRecordDataModule == null) {
                this.userLoginRecordDataModule = new UserLoginRecordDataModule();
            }
            if (userLoginRegisterDataModule == null) {
                this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
            }
            if (createStoreModule == null) {
                throw new IllegalStateException(CreateStoreModule.class.getCanonicalName() + " must be set");
            }
            if (createStoreDataModule == null) {
                this.createStoreDataModule = new CreateStoreDataModule();
            }
            if (countryRegionModule == null) {
                this.countryRegionModule = new CountryRegionModule();
            }
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCreateStoreComponent(this);
        }

        /**
         * Deprecated. The module is only null-checked and is not stored, so nothing in initialize
         * ever reads it. A null argument still throws a NullPointerException.
         */
        @Deprecated
        public Builder mainActivityModule(MainActivityModule mainActivityModule) {
            Preconditions.checkNotNull(mainActivityModule);
            return this;
        }

        /**
         * Required by build(). It feeds both the activity() accessor and the Context passed to the
         * presenter's constructor.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Required by build(), since this module supplies the view and wraps the presenter.
         */
        public Builder createStoreModule(CreateStoreModule createStoreModule) {
            this.createStoreModule = Preconditions.checkNotNull(createStoreModule);
            return this;
        }

        /**
         * Deprecated like mainActivityModule: the argument is null-checked and then dropped.
         */
        @Deprecated
        public Builder productDataModule(ProductDataModule productDataModule) {
            Preconditions.checkNotNull(productDataModule);
            return this;
        }

        /**
         * Optional. If unset, build() constructs a default instance, which supplies the e-shop
         * remote source, the e-shop repository and the warehouse remote source.
         */
        public Builder createStoreDataModule(CreateStoreDataModule createStoreDataModule) {
            this.createStoreDataModule = Preconditions.checkNotNull(createStoreDataModule);
            return this;
        }

        /**
         * Optional, with a default built in build(). It maps the region remote source, region DAO
         * and region repository to their interfaces.
         */
        public Builder countryRegionModule(CountryRegionModule countryRegionModule) {
            this.countryRegionModule = Preconditions.checkNotNull(countryRegionModule);
            return this;
        }

        /**
         * Optional, with a default. It provides the site-info DAO, the site-info remote source and
         * the site-info repository.
         */
        public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
            this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
            return this;
        }

        /**
         * Optional, with a default. It provides the login-record DAO and repository, and both are
         * shared across several repositories and the use case.
         */
        public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
            this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
            return this;
        }

        /**
         * Optional, with a default. It provides the login/register remote source and repository
         * used by ApplicationUseCase.
         */
        public Builder userLoginRegisterDataModule(UserLoginRegisterDataModule userLoginRegisterDataModule) {
            this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
            return this;
        }

        /**
         * Required by build(). This reference is what the bridge factories copy when initialize
         * runs.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
