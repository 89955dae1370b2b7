/*
 * Wires the home chart screen's object graph with Dagger. A Builder collects modules and a parent
 * ApplicationComponent, and build() checks them before the constructor runs initialize, which
 * links each provider to the providers of its dependencies. The database manager comes from the
 * parent component. DAOs feed the login-record and login-register repositories, which in turn feed
 * ApplicationUseCase, while a chart data source feeds a presenter tied to the activity's context
 * and view. inject() pushes the use case, a network receiver and the presenter into a
 * HomeChartMoreActivity, and activity() returns the activity supplied by ActivityModule.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.HomeChartContract;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao_Factory;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao_Factory;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper_Factory;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.IChartDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.ChartDataSourceImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.ChartDataSourceImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.ChartDataSourceImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.HomeChartDataModule;
import com.ralsavan.country.seller.di.module.HomeChartDataModule_ProvideChartDateRepoFactory;
import com.ralsavan.country.seller.di.module.HomeChartModule;
import com.ralsavan.country.seller.di.module.HomeChartModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.HomeChartModule_ProvideViewsFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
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
import com.ralsavan.country.seller.presentation.presenter.HomeChartMorePresenter;
import com.ralsavan.country.seller.presentation.presenter.HomeChartMorePresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.HomeChartMorePresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.HomeChartMoreActivity;
import com.ralsavan.country.seller.presentation.view.activity.HomeChartMoreActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider or MembersInjector per binding. Only initialize assigns these fields, so each
 * component instance keeps a fixed graph from construction on.
 */
public final class DaggerHomeChartComponent implements HomeChartComponent {
  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  /**
   * The only binding taken from the parent ApplicationComponent rather than built from local
   * modules.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Interface-typed DAO produced by CountrySiteInfoDataModule from the concrete DAO.
   * UserLoginRecordRepImpl, LoginRegisterRepImpl and ApplicationUseCase all receive this same
   * provider.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  /**
   * Shared by UserLoginRecordRepImpl and LoginRegisterRepImpl, so both repositories reach login
   * records through the module's interface binding.
   */
  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<ChartDataSourceImpl> chartDataSourceImplProvider;

  private Provider<IChartDataSource> provideChartDateRepoProvider;

  private Provider<Context> provideContextProvider;

  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<HomeChartContract.View> provideViewsProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so it yields one presenter per component instance.
   */
  private Provider<HomeChartMorePresenter> homeChartMorePresenterProvider;

  private Provider<HomeChartContract.Presenter> providePresenterProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private MembersInjector<ChartDataSourceImpl> chartDataSourceImplMembersInjector;

  private MembersInjector<HomeChartMorePresenter> homeChartMorePresenterMembersInjector;

  private MembersInjector<HomeChartMoreActivity> homeChartMoreActivityMembersInjector;

  /**
   * Private, so a component exists only after Builder.build has filled in or rejected every
   * module.
   */
  private DaggerHomeChartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider fields passed to it, so a field read
   * before its assignment would be handed over as null. For example, moving the provideDaoProvider
   * assignment below userLoginRecordRepImplProvider would give the repository factory a null DAO
   * provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // A no-op members injector means nothing is injected into the mapper after it is constructed.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.noOp());
    // Reads builder.applicationComponent once, when initialize runs. Each get() then asks the
    // parent again, and Preconditions.checkNotNull turns a null result into a NullPointerException
    // carrying the message below.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Both DAO factories share greenDaoDBManagerProvider, so whatever manager the parent returns
    // backs both tables.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    // Built from the same database manager provider as the country site DAO above.
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // The remote data source's fields are filled after construction by this members injector. The
    // injector draws on the RetrofitCore factory, and the factory below is handed the injector so
    // each instance is injected before it is returned.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    // Needs the interface-typed data source, which is why provideLoginRegisterDataSourceProvider
    // is assigned first; it also reuses both DAO bindings.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    // Unscoped: each get() builds a new use case and, through the unscoped module providers, new
    // repositories and DAOs. Only the database manager is fetched from the parent each time.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    // The receiver gets no member injection after construction.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.noOp());
    // Same pattern as the login-register data source: the RetrofitCore-backed injector runs on
    // every chart data source the factory creates.
    this.chartDataSourceImplMembersInjector =
        ChartDataSourceImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.chartDataSourceImplProvider =
        ChartDataSourceImpl_Factory.create(chartDataSourceImplMembersInjector);
    this.provideChartDateRepoProvider =
        HomeChartDataModule_ProvideChartDateRepoFactory.create(
            builder.homeChartDataModule, chartDataSourceImplProvider);
    // Supplies the presenter's Context from the required ActivityModule.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);
    // HomeChartModule supplies the view, which is one reason build() refuses to proceed without
    // it.
    this.provideViewsProvider = HomeChartModule_ProvideViewsFactory.create(builder.homeChartModule);
    this.homeChartMorePresenterMembersInjector =
        HomeChartMorePresenter_MembersInjector.create(provideChartDateRepoProvider);
    // DoubleCheck builds the presenter on the first get() and returns that same instance
    // afterwards. For example, two inject calls on this component give both activities one
    // presenter, whose chart repository is injected once.
    this.homeChartMorePresenterProvider =
        DoubleCheck.provider(
            HomeChartMorePresenter_Factory.create(
                homeChartMorePresenterMembersInjector, provideContextProvider, provideViewsProvider));
    // Each get() calls the module method again, but always with the cached presenter, so the
    // contract-typed result wraps a single instance.
    this.providePresenterProvider =
        HomeChartModule_ProvidePresenterFactory.create(
            builder.homeChartModule, homeChartMorePresenterProvider);
    // Must come after providePresenterProvider, applicationUseCaseProvider and
    // networkStateReceiverProvider, because the injector captures all three.
    this.homeChartMoreActivityMembersInjector = HomeChartMoreActivity_MembersInjector.create(
                    applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);
    // The injection graph never reads this provider; only activity() uses it.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Resolves the providers at call time. Each call therefore supplies a fresh ApplicationUseCase
   * and NetworkStateReceiver, but the one cached presenter.
   */
  @Override
  public void inject(HomeChartMoreActivity homeChartMoreActivity) {
    homeChartMoreActivityMembersInjector.injectMembers(homeChartMoreActivity);
  }

  /**
   * Calls ActivityModule on every invocation, with no caching here.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Collects modules before construction. Data modules are optional and default-constructed, while
   * ActivityModule, HomeChartModule and ApplicationComponent must be supplied.
   */
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private HomeChartDataModule homeChartDataModule;

    private HomeChartModule homeChartModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fills in missing data modules, then checks the required ones in order: activity module, home
     * chart module, parent component. For example, builder().activityModule(m).build() throws
     * IllegalStateException naming HomeChartModule. Calling build twice yields two components,
     * each with its own presenter.
     */
    public HomeChartComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (homeChartDataModule == null) {
        this.homeChartDataModule = new HomeChartDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (homeChartModule == null) {
        throw new IllegalStateException(HomeChartModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeChartComponent(this);
    }

    /** @deprecated The component does not use MainActivityModule; the argument is only null-checked. */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException here rather than at build(), and a second call
     * replaces the first value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder homeChartModule(HomeChartModule homeChartModule) {
      this.homeChartModule = Preconditions.checkNotNull(homeChartModule);
      return this;
    }

    public Builder homeChartDataModule(HomeChartDataModule homeChartDataModule) {
      this.homeChartDataModule = Preconditions.checkNotNull(homeChartDataModule);
      return this;
    }

    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    public Builder userLoginRecordDataModule(
        UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * Captured by the anonymous database-manager factory during initialize, so changing it after
     * build() has no effect on that component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
