/*
 * Builds the object graph for the main screen. The Builder collects modules and a required parent
 * component, and initialize() chains providers so that each interface the component exposes
 * resolves, through a module method, to a concrete DAO, remote data source or repository. Database
 * access and one Context come from the parent component through two small adapters that reject
 * null. inject() fills a MainActivity with a use case, a network receiver and a presenter, and the
 * presenter is cached once per component. A nested subcomponent reuses the outer context providers
 * to build a cached SpecialModel for SpecialInjectObject.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.MainActivityConstract;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao_Factory;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao_Factory;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper_Factory;
import com.ralsavan.country.seller.data.model.SpecialInjectObject;
import com.ralsavan.country.seller.data.model.SpecialInjectObject_MembersInjector;
import com.ralsavan.country.seller.data.model.SpecialModel;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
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
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.MainActivityModule_ProviderMainActivityPresenterFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule_ProviderMainActivityViewFactory;
import com.ralsavan.country.seller.di.module.SpecialModule;
import com.ralsavan.country.seller.di.module.SpecialModule_ProvideSpecialModelFactory;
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
import com.ralsavan.country.seller.presentation.presenter.MainActivityPresenter;
import com.ralsavan.country.seller.presentation.presenter.MainActivityPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.MainActivityPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.MainActivity;
import com.ralsavan.country.seller.presentation.view.activity.MainActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainActivityComponent implements MainActivityComponent {
  /**
   * The mapper factory gets a no-op members injector, so each get() builds a mapper and injects
   * nothing into its fields afterwards.
   */
  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * This is shared by both DAO factories and the presenter factory. Each get() asks the parent
   * component again, so any caching of the database manager happens there, not here.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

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

  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<MainActivityConstract.View> providerMainActivityViewProvider;

  /**
   * This Context comes from the parent component and is read only by the nested
   * SpecialComponentImpl. It is distinct from provideContextProvider, which comes from
   * ActivityModule.
   */
  private Provider<Context> contextProvider;

  private MembersInjector<MainActivityPresenter> mainActivityPresenterMembersInjector;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and every later get() on this
   * component returns that same instance.
   */
  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<MainActivityConstract.Presenter> providerMainActivityPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> provideRmDsProvider;

  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  private Provider<Context> provideContextProvider;

  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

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

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public SpecialComponent getSpecialComponent(SpecialModule specialModule) {
    return new SpecialComponentImpl(specialModule);
  }

  /**
   * Private, so instances only come from Builder.build() after its null checks have passed.
   */
  private DaggerMainActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each factory captures the provider references it is given at
   * create() time, so a provider must be assigned before any factory that takes it. For example,
   * moving provideDaoProvider below userLoginRecordRepImplProvider would hand that factory a null.
   */
  private void initialize(final Builder builder) {

    this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // Adapts the parent component's database-manager method into a Provider. This is the only path
    // by which database access enters this graph.
    this.greenDaoDBManagerProvider =
        new com_ralsavan_country_seller_di_component_base_ApplicationComponent_greenDaoDBManager(
            builder.applicationComponent);

    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // This DAO provider feeds four consumers: the user-login-record repo, the login-register repo,
    // the application use case and the country-site repo.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider =
        UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The login-record repository takes both DAOs: its own record DAO and the country-site DAO.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // LoginRegisterRmDsImpl receives its RetrofitCore by field injection after construction, from
    // a factory created with no arguments. The country-site data source gets its own RetrofitCore
    // factory further down.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule,
            loginRegisterRmDsImplProvider);

    // The login-register repository combines the remote login data source with both local DAOs.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule,
            loginRegisterRepImplProvider);

    // The use case receives three constructor arguments, then gets its mapper through
    // applicationUseCaseMembersInjector.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // As with the mapper, a no-op injector means the receiver gets nothing beyond what its factory
    // constructs.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(
            MembersInjectors.<NetworkStateReceiver>noOp());

    this.providerMainActivityViewProvider =
        MainActivityModule_ProviderMainActivityViewFactory.create(
            builder.mainActivityModule);

    this.contextProvider = new com_ralsavan_country_seller_di_component_base_ApplicationComponent_context(builder.applicationComponent);

    // The presenter is given the view twice: through this field injector and as a constructor
    // argument in the factory below.
    this.mainActivityPresenterMembersInjector =
        MainActivityPresenter_MembersInjector.create(
            providerMainActivityViewProvider);

    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // The presenter factory takes the activity-module context, not the parent component's context,
    // along with the view and the database manager.
    this.mainActivityPresenterProvider =
        DoubleCheck.provider(
            MainActivityPresenter_Factory.create(
                mainActivityPresenterMembersInjector,
                provideContextProvider,
                providerMainActivityViewProvider,
                greenDaoDBManagerProvider));

    // The module's presenter method receives the cached provider, so it sees the same presenter
    // instance across get() calls.
    this.providerMainActivityPresenterProvider =
        MainActivityModule_ProviderMainActivityPresenterFactory.create(
            builder.mainActivityModule,
            mainActivityPresenterProvider);

    // The members injector for MainActivity is the only thing inject() uses. If a dependency is
    // added to the activity, it must be wired here.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providerMainActivityPresenterProvider);

    // Mirrors the login chain: field injection of RetrofitCore into the country-site remote data
    // source, then module methods that expose it and the repository.
    this.countrySiteInfoRmDsImplMembersInjector = CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.countrySiteInfoRmDsImplProvider =
        CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);

    this.provideRmDsProvider =
        CountrySiteInfoDataModule_ProvideRmDsFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);

    // The country-site repository pairs the remote data source with the shared country-site DAO.
    this.countrySiteInfoRepImplProvider =
        CountrySiteInfoRepImpl_Factory.create(
            provideRmDsProvider,
            provideDaoProvider);

    this.provideRepoProvider =
        CountrySiteInfoDataModule_ProvideRepoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);

    // Assigned last, but nothing in initialize() reads it; only activity() does.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Three data modules are optional and default to no-argument instances. The main activity
   * module, activity module and parent component must be set. Setters reject null immediately,
   * while missing required parts are reported only at build().
   */
  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private ActivityModule activityModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Example: builder().mainActivityModule(m).activityModule(a).applicationComponent(c).build()
     * succeeds and fills in the three data modules itself. Leaving out activityModule throws an
     * IllegalStateException that names ActivityModule. Calling build() twice yields two components
     * with separate presenter caches.
     */
    public MainActivityComponent build() {
      // The defaults are filled into the builder itself, so a second build() reuses the same
      // module instances.
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (mainActivityModule == null) {
        throw new IllegalStateException(MainActivityModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      // checkNotNull throws a NullPointerException here, so a null module never reaches build().
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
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

    public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Turns one parent-component method into a Provider. A null result throws a NullPointerException
   * with the given message instead of passing null into the DAO factories.
   */
  private static class com_ralsavan_country_seller_di_component_base_ApplicationComponent_greenDaoDBManager implements Provider<IGreenDaoDBManager> {
    private final ApplicationComponent applicationComponent;

    com_ralsavan_country_seller_di_component_base_ApplicationComponent_greenDaoDBManager(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IGreenDaoDBManager get() {
      return Preconditions.checkNotNull(applicationComponent.greenDaoDBManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the parent component's Context. Its only consumer is the SpecialModel
   * factory.
   */
  private static class com_ralsavan_country_seller_di_component_base_ApplicationComponent_context implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    com_ralsavan_country_seller_di_component_base_ApplicationComponent_context(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A non-static inner class, so it reads the outer component's contextProvider and
   * provideContextProvider. These are already set because it is only created after the outer
   * constructor has run initialize().
   */
  private final class SpecialComponentImpl implements SpecialComponent {
    private Provider<SpecialModel> provideSpecialModelProvider;

    private MembersInjector<SpecialInjectObject> specialInjectObjectMembersInjector;

    private final SpecialModule specialModule;

    private SpecialComponentImpl(SpecialModule specialModule) {
      this.specialModule = Preconditions.checkNotNull(specialModule);
      initialize();
    }

    @Override
    public void injectSpecialObject(SpecialInjectObject specialInjectObject) {
      // Fills the object's injected members with the cached SpecialModel and the activity-module
      // context.
      specialInjectObjectMembersInjector.injectMembers(specialInjectObject);
    }

    private void initialize() {

      // DoubleCheck makes SpecialModel a single instance per subcomponent. It is built from the
      // module and the parent component's context.
      this.provideSpecialModelProvider =
          DoubleCheck.provider(
              SpecialModule_ProvideSpecialModelFactory.create(
                  specialModule, contextProvider));

      // The injected object gets two different contexts: the model holds the parent component's,
      // while the object itself receives ActivityModule's.
      this.specialInjectObjectMembersInjector =
          SpecialInjectObject_MembersInjector.create(
              provideSpecialModelProvider, provideContextProvider);
    }

  }
}
