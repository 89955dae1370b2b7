/*
 * Wires the registration activity and its three step fragments to their presenters, repositories,
 * remote data sources and DAOs by chaining providers, each built from the providers it depends on.
 * A Builder collects the modules and the application component, build() checks them, and the
 * constructor runs initialize() once to create every activity-level provider. inject() then pushes
 * values from those providers into a RegisterMainActivity. Each of the three step factory methods
 * creates an inner component that reuses outer providers (context, country-site repository,
 * login-register repository, use case) and adds its own view and presenter chain, plus an SMS
 * chain in steps one and two. Presenters sit behind caching providers, so each component instance
 * hands out a single presenter of its own kind.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.RegisterMainContract;
import com.ralsavan.country.seller.constract.RegisterStepOneContract;
import com.ralsavan.country.seller.constract.RegisterStepThreeDetailContract;
import com.ralsavan.country.seller.constract.RegisterStepTwoVerifyContract;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao_Factory;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao_Factory;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper_Factory;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.ISMSRemoteReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ISMSRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.SMSRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.SMSRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.SMSRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.SMSInfoRepImpl;
import com.ralsavan.country.seller.data.repository.impl.SMSInfoRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRepoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.RegisterMainModule;
import com.ralsavan.country.seller.di.module.RegisterMainModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.RegisterMainModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.RegisterStepOneModule;
import com.ralsavan.country.seller.di.module.RegisterStepOneModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.RegisterStepOneModule_ProvideSMSRepoFactory;
import com.ralsavan.country.seller.di.module.RegisterStepOneModule_ProvideSMSRmdsFactory;
import com.ralsavan.country.seller.di.module.RegisterStepOneModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.RegisterStepThreeDetailModule;
import com.ralsavan.country.seller.di.module.RegisterStepThreeDetailModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.RegisterStepThreeDetailModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.RegisterStepTwoVerifyModule;
import com.ralsavan.country.seller.di.module.RegisterStepTwoVerifyModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.RegisterStepTwoVerifyModule_ProvideSMSRepoFactory;
import com.ralsavan.country.seller.di.module.RegisterStepTwoVerifyModule_ProvideSMSRmdsFactory;
import com.ralsavan.country.seller.di.module.RegisterStepTwoVerifyModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.RegisterMainPresenter;
import com.ralsavan.country.seller.presentation.presenter.RegisterMainPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.RegisterMainPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.RegisterStepOnePresenter;
import com.ralsavan.country.seller.presentation.presenter.RegisterStepOnePresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.RegisterStepOnePresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.RegisterStepThreeDetailPresenter;
import com.ralsavan.country.seller.presentation.presenter.RegisterStepThreeDetailPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.RegisterStepThreeDetailPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.RegisterStepTwoVerifyPresenter;
import com.ralsavan.country.seller.presentation.presenter.RegisterStepTwoVerifyPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.RegisterStepTwoVerifyPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.RegisterMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.RegisterMainActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.RegisterStepOneFragment;
import com.ralsavan.country.seller.presentation.view.fragment.RegisterStepOneFragment_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.RegisterStepThreeDetailFragment;
import com.ralsavan.country.seller.presentation.view.fragment.RegisterStepThreeDetailFragment_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.RegisterStepTwoVerifyFragment;
import com.ralsavan.country.seller.presentation.view.fragment.RegisterStepTwoVerifyFragment_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.RegisterFragmentAdapter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Outer component whose provider fields are assigned only inside initialize(); the inner step
 * components read several of them directly, which works because those components can only be
 * created after construction has finished.
 */
public final class DaggerRegisterMainComponent implements RegisterMainComponent {
  /**
   * Read only by activity(); no other provider in this component takes it as a dependency.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Passed only to the use case members injector, so the mapper reaches the use case by field
   * injection rather than through its constructor factory.
   */
  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  /**
   * Both DAO providers reach the database manager through this single provider, which forwards to
   * the application component.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Interface-typed country-site DAO with four consumers: the user-login-record repository, the
   * login-register repository, the use case and the country-site repository.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  /**
   * Shared by the user-login-record repository and the login-register repository.
   */
  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  /**
   * Read by the use case, and through the inner classes by the step-one and step-three presenter
   * injectors.
   */
  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  /**
   * Injected into the activity and into each of the three step fragments.
   */
  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Feeds both the main presenter's constructor factory and its members injector.
   */
  private Provider<RegisterMainContract.View> provideViewProvider;

  private MembersInjector<RegisterMainPresenter> registerMainPresenterMembersInjector;

  /**
   * Also passed to each step presenter factory, so all four presenters get their context from the
   * one ActivityModule.
   */
  private Provider<Context> provideContextProvider;

  private Provider<RegisterMainPresenter> registerMainPresenterProvider;

  private Provider<RegisterMainContract.Presenter> providePresenterProvider;

  private MembersInjector<RegisterMainActivity> registerMainActivityMembersInjector;

  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> provideRmDsProvider;

  /**
   * Built last in initialize() and read only by the step-one presenter injector.
   */
  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already defaulted or verified
   * every module, letting initialize() read them without null checks.
   */
  private DaggerRegisterMainComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with no modules set; nothing carries over from earlier builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the providers in dependency order: each create() call receives provider objects, so a
   * provider must be assigned before any line that passes it on, and moving a line above its
   * dependency would hand null to that factory. The objects themselves are requested later,
   * through get() or injectMembers().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

      // The noOp injector means the mapper gets no field injection after construction.
      this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

      // Gives the use case its mapper by field injection, separately from the three providers
      // passed to its constructor factory further down.
      this.applicationUseCaseMembersInjector = ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

      // Anonymous provider that adapts the application component's greenDaoDBManager() method into
      // a Provider, so the DAO factories can depend on it like any other provider.
      this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
      // Copies the reference out of the builder when the provider is created, so a later change to
      // the builder does not affect this component.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            // Each get() calls the application component again; a null result throws
            // NullPointerException with this message instead of reaching a DAO.
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

      // The country-site DAO here and the user-login-record DAO two lines down are both built on
      // the same manager provider.
      this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

      // Must stay above every line that passes provideDaoProvider on, including the repositories,
      // the use case and the country-site repository at the end.
      this.provideDaoProvider = CountrySiteInfoDataModule_ProvideDaoFactory.create(builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

      this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

      this.provideUserLoginRecordDaoProvider = UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

      // Takes both interface-typed DAOs, the user-login-record DAO first and the country-site DAO
      // second.
      this.userLoginRecordRepImplProvider = UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);

      this.provideUserLoginRecordReposityProvider = UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

      // The login-register data source gets its RetrofitCore by field injection; the same create()
      // call is repeated for the country-site data source and for each step's SMS data source.
      this.loginRegisterRmDsImplMembersInjector = LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

      this.loginRegisterRmDsImplProvider = LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

      // Exposes the concrete data source as ILoginRegisterDataSource through
      // UserLoginRegisterDataModule before the repository consumes it.
      this.provideLoginRegisterDataSourceProvider = UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

      // Combines the remote data source with both DAOs, so all three providers above must already
      // be assigned.
      this.loginRegisterRepImplProvider = LoginRegisterRepImpl_Factory.create(provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);

      this.provideLoginRegisterReposityProvider = UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

      // Constructor factory gets the country-site DAO, the user-login-record repository and the
      // login-register repository; the mapper is then added by the members injector.
      this.applicationUseCaseProvider = ApplicationUseCase_Factory.create(applicationUseCaseMembersInjector, provideDaoProvider, provideUserLoginRecordReposityProvider, provideLoginRegisterReposityProvider);

      // The receiver has no fields to inject, hence the noOp injector.
      this.networkStateReceiverProvider = NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

      // Draws on RegisterMainModule, which build() makes mandatory.
      this.provideViewProvider = RegisterMainModule_ProvideViewFactory.create(builder.registerMainModule);

      this.registerMainPresenterMembersInjector = RegisterMainPresenter_MembersInjector.create(provideViewProvider);

      this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);

      // DoubleCheck caches the first presenter built by get() and returns that same instance on
      // later calls for the life of this component.
      this.registerMainPresenterProvider = DoubleCheck.provider(RegisterMainPresenter_Factory.create(registerMainPresenterMembersInjector, provideContextProvider, provideViewProvider));

      // Passes the cached presenter through RegisterMainModule before it reaches the activity
      // injector.
      this.providePresenterProvider = RegisterMainModule_ProvidePresenterFactory.create(builder.registerMainModule, registerMainPresenterProvider);

      // The activity receives, in this order, the use case, the network receiver, the presenter
      // and a RegisterFragmentAdapter from a factory that takes no dependencies here.
      this.registerMainActivityMembersInjector = RegisterMainActivity_MembersInjector.create(applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider, RegisterFragmentAdapter_Factory.create());

      // No other provider depends on this one, so its position among the assignments does not
      // matter.
      this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);

      // Remote chain for country-site data, built the same way as the login-register chain:
      // field-injected RetrofitCore, then the concrete data source.
      this.countrySiteInfoRmDsImplMembersInjector = CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

      this.countrySiteInfoRmDsImplProvider = CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);

      // Exposed as ICountrySiteInfoRemoteDataSource through CountrySiteInfoDataModule.
      this.provideRmDsProvider = CountrySiteInfoDataModule_ProvideRmDsFactory.create(builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);

      // Combines the remote data source with the country-site DAO built earlier, so it must stay
      // below both.
      this.countrySiteInfoRepImplProvider = CountrySiteInfoRepImpl_Factory.create(provideRmDsProvider, provideDaoProvider);

      this.provideRepoProvider = CountrySiteInfoDataModule_ProvideRepoFactory.create(builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);
  }

  /**
   * Runs the injector on the given activity; call it only on a component returned by build(),
   * since that is when every provider has been created.
   */
  @Override
  public void inject(RegisterMainActivity registerMainActivity) {
    registerMainActivityMembersInjector.injectMembers(registerMainActivity);
  }

  /**
   * Returns whatever ActivityModule provides, going through its factory on each call with no
   * caching here.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Each call builds a new step-one component with its own providers, so its presenter cache
   * starts empty; keep the returned component to go on reusing its presenter.
   */
  @Override
  public RegisterStepOneComponent registerStepOneComponent(RegisterStepOneModule registerStepOneModule) {
    return new RegisterStepOneComponentImpl(registerStepOneModule);
  }

  /**
   * New component on each call, as with step one, with its own SMS chain and presenter cache.
   */
  @Override
  public RegisterStepTwoVerifyComponent registerStepTwoVerifyComponent(RegisterStepTwoVerifyModule registerStepTwoVerifyModule) {
    return new RegisterStepTwoVerifyComponentImpl(registerStepTwoVerifyModule);
  }

  /**
   * New component on each call; it has no data chain of its own and uses only outer data
   * providers.
   */
  @Override
  public RegisterStepThreeDetailComponent registerStepThreeDetailComponent(RegisterStepThreeDetailModule registerStepThreeDetailModule) {
    return new RegisterStepThreeDetailComponentImpl(registerStepThreeDetailModule);
  }

  /**
   * Holds the three data modules, which are optional, plus RegisterMainModule, ActivityModule and
   * ApplicationComponent, which are required.
   */
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private RegisterMainModule registerMainModule;

    private ActivityModule activityModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Defaults missing data modules with their no-arg constructors, then throws
     * IllegalStateException naming the first missing required part, checked as main module,
     * activity module, application component; a builder with only activityModule set fails on
     * RegisterMainModule.
     */
    public RegisterMainComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (registerMainModule == null) {
        throw new IllegalStateException(RegisterMainModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterMainComponent(this);
    }

    /**
     * Every setter rejects null with NullPointerException, replaces any earlier value when called
     * again, and returns the builder for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder registerMainModule(RegisterMainModule registerMainModule) {
      this.registerMainModule = Preconditions.checkNotNull(registerMainModule);
      return this;
    }

    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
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

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * An inner class, so its initialize() reads the outer provideRepoProvider,
   * provideLoginRegisterReposityProvider, provideContextProvider and applicationUseCaseProvider
   * directly instead of receiving them.
   */
  private final class RegisterStepOneComponentImpl implements RegisterStepOneComponent {
    private final RegisterStepOneModule registerStepOneModule;

    private Provider<RegisterStepOneContract.View> provideViewProvider;

    private Provider<SMSRmDsImpl> sMSRmDsImplProvider;

    private MembersInjector<SMSRmDsImpl> sMSRmDsImplMembersInjector;

    private Provider<SMSInfoRepImpl> sMSInfoRepImplProvider;

    private Provider<ISMSRemoteDataSource> provideSMSRmdsProvider;

    private Provider<ISMSRemoteReposity> provideSMSRepoProvider;

    private Provider<RegisterStepOnePresenter> registerStepOnePresenterProvider;

    private MembersInjector<RegisterStepOnePresenter> registerStepOnePresenterMembersInjector;

    private Provider<RegisterStepOneContract.Presenter> providePresenterProvider;

    private MembersInjector<RegisterStepOneFragment> registerStepOneFragmentMembersInjector;

    private RegisterStepOneComponentImpl(RegisterStepOneModule registerStepOneModule) {
      // Rejects a null module before initialize() hands it to the module factories.
      this.registerStepOneModule = Preconditions.checkNotNull(registerStepOneModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

        this.provideViewProvider = RegisterStepOneModule_ProvideViewFactory.create(registerStepOneModule);

        // SMS chain local to step one: the data source gets RetrofitCore by field injection, is
        // exposed as ISMSRemoteDataSource, wrapped by SMSInfoRepImpl and exposed as
        // ISMSRemoteReposity; step two builds its own chain, so the two steps share none of these
        // providers.
        this.sMSRmDsImplMembersInjector = SMSRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

        this.sMSRmDsImplProvider = SMSRmDsImpl_Factory.create(sMSRmDsImplMembersInjector);

        this.provideSMSRmdsProvider = RegisterStepOneModule_ProvideSMSRmdsFactory.create(registerStepOneModule, sMSRmDsImplProvider);

        this.sMSInfoRepImplProvider = SMSInfoRepImpl_Factory.create(provideSMSRmdsProvider);

        this.provideSMSRepoProvider = RegisterStepOneModule_ProvideSMSRepoFactory.create(registerStepOneModule, sMSInfoRepImplProvider);

        // Field injection takes, in order, this step's view, the outer country-site repository,
        // the outer login-register repository and this step's SMS repository.
        this.registerStepOnePresenterMembersInjector = RegisterStepOnePresenter_MembersInjector.create(provideViewProvider, provideRepoProvider, provideLoginRegisterReposityProvider, provideSMSRepoProvider);

        // Cached per step-one component; the constructor receives the outer context and this
        // step's view.
        this.registerStepOnePresenterProvider = DoubleCheck.provider(RegisterStepOnePresenter_Factory.create(registerStepOnePresenterMembersInjector, provideContextProvider, provideViewProvider));

        this.providePresenterProvider = RegisterStepOneModule_ProvidePresenterFactory.create(registerStepOneModule, registerStepOnePresenterProvider);

        // The fragment gets the outer use case and this component's presenter.
        this.registerStepOneFragmentMembersInjector = RegisterStepOneFragment_MembersInjector.create(applicationUseCaseProvider, providePresenterProvider);
    }

    @Override
    public void inject(RegisterStepOneFragment registerStepOneFragment) {
      // Populates the fragment's injected fields from the providers built in initialize().
      registerStepOneFragmentMembersInjector.injectMembers(registerStepOneFragment);
    }
  }

  /**
   * Same shape as step one, but its presenter's field injection needs only the view and the SMS
   * repository.
   */
  private final class RegisterStepTwoVerifyComponentImpl implements RegisterStepTwoVerifyComponent {
    private final RegisterStepTwoVerifyModule registerStepTwoVerifyModule;

    private Provider<RegisterStepTwoVerifyContract.View> provideViewProvider;

    private Provider<SMSRmDsImpl> sMSRmDsImplProvider;

    private MembersInjector<SMSRmDsImpl> sMSRmDsImplMembersInjector;

    private Provider<SMSInfoRepImpl> sMSInfoRepImplProvider;

    private Provider<ISMSRemoteDataSource> provideSMSRmdsProvider;

    private Provider<ISMSRemoteReposity> provideSMSRepoProvider;

    private Provider<RegisterStepTwoVerifyPresenter> registerStepTwoVerifyPresenterProvider;

    private MembersInjector<RegisterStepTwoVerifyPresenter> registerStepTwoVerifyPresenterMembersInjector;

    private Provider<RegisterStepTwoVerifyContract.Presenter> providePresenterProvider;

    private MembersInjector<RegisterStepTwoVerifyFragment> registerStepTwoVerifyFragmentMembersInjector;

    private RegisterStepTwoVerifyComponentImpl(RegisterStepTwoVerifyModule registerStepTwoVerifyModule) {
      this.registerStepTwoVerifyModule = Preconditions.checkNotNull(registerStepTwoVerifyModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

        this.provideViewProvider = RegisterStepTwoVerifyModule_ProvideViewFactory.create(registerStepTwoVerifyModule);

        // Separate SMS chain from step one's, built the same way from this step's module.
        this.sMSRmDsImplMembersInjector = SMSRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

        this.sMSRmDsImplProvider = SMSRmDsImpl_Factory.create(sMSRmDsImplMembersInjector);

        this.provideSMSRmdsProvider = RegisterStepTwoVerifyModule_ProvideSMSRmdsFactory.create(registerStepTwoVerifyModule, sMSRmDsImplProvider);

        this.sMSInfoRepImplProvider = SMSInfoRepImpl_Factory.create(provideSMSRmdsProvider);

        this.provideSMSRepoProvider = RegisterStepTwoVerifyModule_ProvideSMSRepoFactory.create(registerStepTwoVerifyModule, sMSInfoRepImplProvider);

        // Only two dependencies here: the step's view and its SMS repository.
        this.registerStepTwoVerifyPresenterMembersInjector = RegisterStepTwoVerifyPresenter_MembersInjector.create(provideViewProvider, provideSMSRepoProvider);

        // Cached per step-two component, built from the outer context and this step's view.
        this.registerStepTwoVerifyPresenterProvider = DoubleCheck.provider(RegisterStepTwoVerifyPresenter_Factory.create(registerStepTwoVerifyPresenterMembersInjector, provideContextProvider, provideViewProvider));

        this.providePresenterProvider = RegisterStepTwoVerifyModule_ProvidePresenterFactory.create(registerStepTwoVerifyModule, registerStepTwoVerifyPresenterProvider);

        // The fragment receives the outer use case and this component's presenter.
        this.registerStepTwoVerifyFragmentMembersInjector = RegisterStepTwoVerifyFragment_MembersInjector.create(applicationUseCaseProvider, providePresenterProvider);
    }

    @Override
    public void inject(RegisterStepTwoVerifyFragment registerStepTwoVerifyFragment) {
      registerStepTwoVerifyFragmentMembersInjector.injectMembers(registerStepTwoVerifyFragment);
    }
  }

  /**
   * Has no SMS or country-site chain; its presenter's field injection uses its view and the outer
   * login-register repository.
   */
  private final class RegisterStepThreeDetailComponentImpl implements RegisterStepThreeDetailComponent {
    private final RegisterStepThreeDetailModule registerStepThreeDetailModule;

    private Provider<RegisterStepThreeDetailContract.View> provideViewProvider;

    private MembersInjector<RegisterStepThreeDetailPresenter> registerStepThreeDetailPresenterMembersInjector;

    private Provider<RegisterStepThreeDetailPresenter> registerStepThreeDetailPresenterProvider;

    private Provider<RegisterStepThreeDetailContract.Presenter> providePresenterProvider;

    private MembersInjector<RegisterStepThreeDetailFragment> registerStepThreeDetailFragmentMembersInjector;

    private RegisterStepThreeDetailComponentImpl(RegisterStepThreeDetailModule registerStepThreeDetailModule) {
      this.registerStepThreeDetailModule = Preconditions.checkNotNull(registerStepThreeDetailModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

        this.provideViewProvider = RegisterStepThreeDetailModule_ProvideViewFactory.create(registerStepThreeDetailModule);

        // The login-register repository comes from the outer component, so it is shared with the
        // use case and the step-one presenter injector.
        this.registerStepThreeDetailPresenterMembersInjector = RegisterStepThreeDetailPresenter_MembersInjector.create(provideViewProvider, provideLoginRegisterReposityProvider);

        // Cached per step-three component, built from the outer context and this step's view.
        this.registerStepThreeDetailPresenterProvider = DoubleCheck.provider(RegisterStepThreeDetailPresenter_Factory.create(registerStepThreeDetailPresenterMembersInjector, provideContextProvider, provideViewProvider));

        this.providePresenterProvider = RegisterStepThreeDetailModule_ProvidePresenterFactory.create(registerStepThreeDetailModule, registerStepThreeDetailPresenterProvider);

        // The fragment receives the outer use case and this component's presenter, as in the other
        // two steps.
        this.registerStepThreeDetailFragmentMembersInjector = RegisterStepThreeDetailFragment_MembersInjector.create(applicationUseCaseProvider, providePresenterProvider);
    }

    @Override
    public void inject(RegisterStepThreeDetailFragment registerStepThreeDetailFragment) {
      registerStepThreeDetailFragmentMembersInjector.injectMembers(registerStepThreeDetailFragment);
    }
  }
}
