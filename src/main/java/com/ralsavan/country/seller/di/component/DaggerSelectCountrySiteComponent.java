/*
 * Builds the object graph for the country-site selection screen and injects it into the activity.
 * A Builder collects the modules and the ApplicationComponent, and build() fills in defaults and
 * rejects missing required parts. initialize then chains Dagger providers from the application's
 * database manager up through DAOs, remote data sources, repositories and the use case to the
 * presenter. inject() pulls the use case, network receiver and presenter into the activity. Only
 * the presenter provider is wrapped in DoubleCheck, so it is the one object this component caches;
 * every other provider is left uncached by the component.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.SelectCountrySiteContract;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao_Factory;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao_Factory;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper_Factory;
import com.ralsavan.country.seller.data.mapper.ToCreateEshopResultMapper;
import com.ralsavan.country.seller.data.mapper.ToCreateEshopResultMapper_Factory;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IEshopRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.EShopRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.EShopRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.EShopRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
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
import com.ralsavan.country.seller.di.module.ApplicationDaoModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRepoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.EShopDataModule;
import com.ralsavan.country.seller.di.module.EShopDataModule_ProvideFuncDaoFactory;
import com.ralsavan.country.seller.di.module.EShopDataModule_ProvideFuncRepoFactory;
import com.ralsavan.country.seller.di.module.SelectCountrySiteModule;
import com.ralsavan.country.seller.di.module.SelectCountrySiteModule_ProvideSelectCountrySitePresenterFactory;
import com.ralsavan.country.seller.di.module.SelectCountrySiteModule_ProvideSelectCountrySiteViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.SelectCountrySitePresenter;
import com.ralsavan.country.seller.presentation.presenter.SelectCountrySitePresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.SelectCountrySitePresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountrySiteActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountrySiteActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectCountrySiteComponent implements SelectCountrySiteComponent {
  /**
   * Fills ApplicationUseCase's injected fields with a CountrySiteInfoMapper after its constructor
   * runs; applicationUseCaseProvider applies it to each instance it builds.
   */
  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private MembersInjector<EShopRepImpl> eShopRepImplMembersInjector;

  private Provider<EShopRepImpl> eShopRepImplProvider;

  private MembersInjector<EShopRmDsImpl> eShopRmDsImplMembersInjector;

  private Provider<EShopRmDsImpl> eShopRmDsImplProvider;

  /**
   * The only route to the database manager in this component; both DAO factories and the
   * presenter's members injector read from it.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Read only by activity(); no other provider in this graph depends on it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<IEshopRemoteDataSource> provideFuncDaoProvider;

  private Provider<IEShopReposity> provideFuncRepoProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> provideRmDsProvider;

  /**
   * The presenter as the activity receives it: the module's provide method, fed from the
   * DoubleCheck-cached selectCountrySitePresenterProvider.
   */
  private Provider<SelectCountrySiteContract.Presenter> provideSelectCountrySitePresenterProvider;

  private Provider<SelectCountrySiteContract.View> provideSelectCountrySiteViewProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  /**
   * Used by inject(); holds the three providers whose values are written into the activity.
   */
  private MembersInjector<SelectCountrySiteActivity> selectCountrySiteActivityMembersInjector;

  private MembersInjector<SelectCountrySitePresenter> selectCountrySitePresenterMembersInjector;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and every later get() on this
   * component returns that same object.
   */
  private Provider<SelectCountrySitePresenter> selectCountrySitePresenterProvider;

  private Provider<ToCreateEshopResultMapper> toCreateEshopResultMapperProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already confirmed that the
   * required modules and ApplicationComponent are non-null before initialize reads them.
   */
  private DaggerSelectCountrySiteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider references it is given at that
   * moment, so every field must be assigned before a later line passes it on. Moving a line above
   * its dependency would hand a null provider to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The mapper has no injected fields, so a no-op members injector is passed.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(this.countrySiteInfoMapperProvider);
    // Delegates to the application component, which must not hand back null.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          // The reference is copied from the builder when this factory is created, so later
          // changes to the builder do not reach it.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            // The manager is fetched from the application component on every get(), so any sharing
            // of one manager instance depends on that component. A null result throws
            // NullPointerException with the given message.
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The same manager provider backs both CountrySiteInfoDao and UserLoginRcordDao.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(this.greenDaoDBManagerProvider);
    // Exposes the concrete DAO as ICountrySiteInfoDao through the module. This provider is reused
    // by the login-record repository, the login-register repository, the use case and the
    // country-site repository.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, this.countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider =
        UserLoginRcordDao_Factory.create(this.greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, this.userLoginRcordDaoProvider);
    // The login-record repository combines the login-record DAO with the country-site DAO.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            this.provideUserLoginRecordDaoProvider, this.provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, this.userLoginRecordRepImplProvider);
    // RetrofitCore_Factory.create() is called separately for each of the three remote data sources
    // and for EShopRepImpl. Each gets its own factory object, and whether they share one
    // RetrofitCore is decided by that class.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    // The factory runs LoginRegisterRmDsImpl's constructor and then this members injector, which
    // sets its Retrofit core.
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(this.loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, this.loginRegisterRmDsImplProvider);
    // The login-register repository takes the remote login source plus both local DAOs.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            this.provideLoginRegisterDataSourceProvider,
            this.provideUserLoginRecordDaoProvider,
            this.provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, this.loginRegisterRepImplProvider);
    // The use case is built from the country-site DAO and the two repositories, then gets its
    // mapper field. It is not wrapped in DoubleCheck, so the component does not cache it between
    // the activity and the presenter.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            this.applicationUseCaseMembersInjector,
            this.provideDaoProvider,
            this.provideUserLoginRecordReposityProvider,
            this.provideLoginRegisterReposityProvider);
    // The receiver has no injected fields, hence the no-op injector.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
    // The view comes from the caller-supplied SelectCountrySiteModule, which is why build()
    // refuses to run without that module.
    this.provideSelectCountrySiteViewProvider =
        SelectCountrySiteModule_ProvideSelectCountrySiteViewFactory.create(
            builder.selectCountrySiteModule);
    // Follows the same pattern as the login source: the members injector sets the Retrofit core
    // after the factory constructs the object.
    this.eShopRmDsImplMembersInjector =
        EShopRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.eShopRmDsImplProvider = EShopRmDsImpl_Factory.create(this.eShopRmDsImplMembersInjector);
    // Although named provideFuncDao, this supplies the e-shop remote data source from
    // EShopRmDsImpl.
    this.provideFuncDaoProvider =
        EShopDataModule_ProvideFuncDaoFactory.create(
            builder.eShopDataModule, this.eShopRmDsImplProvider);
    this.toCreateEshopResultMapperProvider =
        ToCreateEshopResultMapper_Factory.create(MembersInjectors.<ToCreateEshopResultMapper>noOp());
    // EShopRepImpl receives all three of its dependencies through field injection: a Retrofit
    // core, the e-shop remote data source and the create-e-shop result mapper.
    this.eShopRepImplMembersInjector =
        EShopRepImpl_MembersInjector.create(
            RetrofitCore_Factory.create(),
            this.provideFuncDaoProvider,
            this.toCreateEshopResultMapperProvider);
    this.eShopRepImplProvider = EShopRepImpl_Factory.create(this.eShopRepImplMembersInjector);
    this.provideFuncRepoProvider =
        EShopDataModule_ProvideFuncRepoFactory.create(
            builder.eShopDataModule, this.eShopRepImplProvider);
    // After the presenter's constructor runs, this injector sets its view, use case, database
    // manager and e-shop repository. The view is therefore supplied both here and through the
    // constructor.
    this.selectCountrySitePresenterMembersInjector =
        SelectCountrySitePresenter_MembersInjector.create(
            this.provideSelectCountrySiteViewProvider,
            this.applicationUseCaseProvider,
            this.greenDaoDBManagerProvider,
            this.provideFuncRepoProvider);
    // The context is taken from the ActivityModule given to the builder.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);
    // The country-site remote source follows the same constructor-then-field-injection pattern.
    this.countrySiteInfoRmDsImplMembersInjector =
        CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.countrySiteInfoRmDsImplProvider =
        CountrySiteInfoRmDsImpl_Factory.create(this.countrySiteInfoRmDsImplMembersInjector);
    this.provideRmDsProvider =
        CountrySiteInfoDataModule_ProvideRmDsFactory.create(
            builder.countrySiteInfoDataModule, this.countrySiteInfoRmDsImplProvider);
    // The country-site repository pairs the remote data source with the local country-site DAO.
    this.countrySiteInfoRepImplProvider =
        CountrySiteInfoRepImpl_Factory.create(this.provideRmDsProvider, this.provideDaoProvider);
    this.provideRepoProvider =
        CountrySiteInfoDataModule_ProvideRepoFactory.create(
            builder.countrySiteInfoDataModule, this.countrySiteInfoRepImplProvider);
    // DoubleCheck makes the first get() run the constructor with context, view and repository, and
    // then the members injector. It returns that presenter on every later get() from any thread
    // for the life of this component.
    this.selectCountrySitePresenterProvider =
        DoubleCheck.provider(
            SelectCountrySitePresenter_Factory.create(
                this.selectCountrySitePresenterMembersInjector,
                this.provideContextProvider,
                this.provideSelectCountrySiteViewProvider,
                this.provideRepoProvider));
    // The activity sees the presenter only through this module method, typed as the contract
    // interface.
    this.provideSelectCountrySitePresenterProvider =
        SelectCountrySiteModule_ProvideSelectCountrySitePresenterFactory.create(
            builder.selectCountrySiteModule, this.selectCountrySitePresenterProvider);
    // Gathers exactly what the activity needs: the use case, the network receiver and the contract
    // presenter.
    this.selectCountrySiteActivityMembersInjector =
        SelectCountrySiteActivity_MembersInjector.create(
            this.applicationUseCaseProvider,
            this.networkStateReceiverProvider,
            this.provideSelectCountrySitePresenterProvider);
    // Placed last because only activity() reads it and nothing in the graph depends on it.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Writes the activity's injected fields. If called twice on one component, both calls draw from
   * the same cached presenter provider, while the use case and receiver providers are asked again
   * each time.
   */
  @Override
  public void inject(SelectCountrySiteActivity selectCountrySiteActivity) {
    selectCountrySiteActivityMembersInjector.injectMembers(selectCountrySiteActivity);
  }

  /**
   * Returns whatever ActivityModule's provide method yields; the component does not cache it.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Collects the parts for the component. Setters reject null at once, while build() checks for
   * parts that were never set.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private EShopDataModule eShopDataModule;

    private SelectCountrySiteModule selectCountrySiteModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private Builder() {}

    /**
     * The four data modules have no-argument defaults and are created when absent.
     * SelectCountrySiteModule, ActivityModule and ApplicationComponent must be set, or build()
     * throws IllegalStateException naming the missing class. The checks run in that order, so
     * setting only selectCountrySiteModule fails on ActivityModule.
     */
    public SelectCountrySiteComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (selectCountrySiteModule == null) {
        throw new IllegalStateException(
            SelectCountrySiteModule.class.getCanonicalName() + " must be set");
      }
      if (eShopDataModule == null) {
        this.eShopDataModule = new EShopDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectCountrySiteComponent(this);
    }

    /**
     * Rejects null with NullPointerException. A second call replaces the first, and the builder is
     * returned for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Required; this module supplies both the view and the contract presenter.
     */
    public Builder selectCountrySiteModule(SelectCountrySiteModule selectCountrySiteModule) {
      this.selectCountrySiteModule =
          Preconditions.checkNotNull(selectCountrySiteModule);
      return this;
    }

    /**
     * Optional; build() falls back to a new EShopDataModule.
     */
    public Builder eShopDataModule(EShopDataModule eShopDataModule) {
      this.eShopDataModule = Preconditions.checkNotNull(eShopDataModule);
      return this;
    }

    @Deprecated
    public Builder applicationDaoModule(ApplicationDaoModule applicationDaoModule) {
      Preconditions.checkNotNull(applicationDaoModule);
      return this;
    }

    /**
     * Optional; this module wraps the country-site DAO, remote source and repository, with a
     * default created in build().
     */
    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    /**
     * Optional; this module supplies the login-record DAO and repository, with a default created
     * in build().
     */
    public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    /**
     * Optional; this module supplies the login-register data source and repository, with a default
     * created in build().
     */
    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * Required; it is the component's only source of the database manager, which every DAO here
     * depends on.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
