/*
 * Builds the object graph for the login screen. A Builder collects the modules and the parent
 * ApplicationComponent, and the constructor creates one Provider or MembersInjector per binding,
 * in dependency order. The parent's GreenDao manager feeds two DAOs, which feed the login-record,
 * login-register and country-site repositories; those feed ApplicationUseCase and the presenters.
 * inject fills LoginMainActivity, the accessor methods hand single bindings to callers, and
 * loginFragmentComponent creates a child graph for LoginFragment. The child reuses this
 * component's repository, context and use-case providers and adds its own e-shop chain.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.LoginFragmentContract;
import com.ralsavan.country.seller.constract.LoginMainContract;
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
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRepoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.EShopDataModule;
import com.ralsavan.country.seller.di.module.EShopDataModule_ProvideFuncDaoFactory;
import com.ralsavan.country.seller.di.module.EShopDataModule_ProvideFuncRepoFactory;
import com.ralsavan.country.seller.di.module.LoginFragmentModule;
import com.ralsavan.country.seller.di.module.LoginFragmentModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.LoginFragmentModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.LoginMainModule;
import com.ralsavan.country.seller.di.module.LoginMainModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.LoginMainModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.LoginFragmentPresenter;
import com.ralsavan.country.seller.presentation.presenter.LoginFragmentPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.LoginFragmentPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.LoginMainPresenter;
import com.ralsavan.country.seller.presentation.presenter.LoginMainPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.LoginMainPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.LoginMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.LoginMainActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.LoginFragment;
import com.ralsavan.country.seller.presentation.view.fragment.LoginFragment_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.LoginFragmentAdapter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field below is assigned exactly once, in initialize, and only read afterward. Several are
 * shared by more than one consumer, so swapping one out changes every object built from it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLoginMainComponent implements LoginMainComponent {
  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  // Country-site DAO as bound through CountrySiteInfoDataModule. This one provider is handed to
  // UserLoginRecordRepImpl, LoginRegisterRepImpl, ApplicationUseCase and CountrySiteInfoRepImpl,
  // so all four get their DAO from the same module method.
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  // Login-record DAO binding, read by both UserLoginRecordRepImpl and LoginRegisterRepImpl and
  // returned by provideUserLoginRecordDao.
  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  // View supplied by the LoginMainModule instance; it feeds both the presenter's constructor and
  // its field injection.
  private Provider<LoginMainContract.View> provideViewProvider;

  private MembersInjector<LoginMainPresenter> loginMainPresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  private Provider<LoginMainPresenter> loginMainPresenterProvider;

  // Interface-typed presenter binding; this, not the concrete presenter provider, is what the
  // activity receives.
  private Provider<LoginMainContract.Presenter> providePresenterProvider;

  private MembersInjector<LoginMainActivity> loginMainActivityMembersInjector;

  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> provideRmDsProvider;

  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<AppCompatActivity> provideActivityProvider;

  // build() has already replaced or rejected every null module, so initialize can read the
  // builder's fields without checks.
  private DaggerLoginMainComponent(Builder builder) {
    initialize(builder);
  }

  // Builder is the only way to reach the private constructor.
  public static Builder builder() {
    return new Builder();
  }

  // Each create call keeps the provider objects passed to it at that moment, so a field must be
  // assigned before any line that passes it. For example, running the CountrySiteInfoDao_Factory
  // line before the GreenDao provider is set would hand the factory a null provider, and the DAO
  // lookup would fail later.
  private void initialize(final Builder builder) {
    // The mapper has no fields to inject, hence the no-op injector. Its provider is used only to
    // field-inject ApplicationUseCase.
    this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());
    this.applicationUseCaseMembersInjector = ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    // Exposes the database manager of the parent application component
    this.greenDaoDBManagerProvider = new Factory<IGreenDaoDBManager>() {
      // The parent component is read from the builder once, when this factory is created; build()
      // has already rejected a null ApplicationComponent.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IGreenDaoDBManager get() {
        // Each get() asks the parent again. A null answer becomes a NullPointerException with this
        // message instead of reaching a DAO.
        return Preconditions.checkNotNull(
            applicationComponent.greenDaoDBManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both DAO factories share this one database-manager provider.
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    // The login-record repository takes two DAOs: its own record DAO and the country-site DAO.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // Each RetrofitCore_Factory.create() call here and below yields a separate factory object. The
    // data source gets its RetrofitCore through field injection after construction, not through
    // its constructor.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    // The login-register repository combines the remote data source with both DAOs, so it depends
    // on every chain built above it.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    // ApplicationUseCase is constructed with the country-site DAO and both repositories, then has
    // the mapper field-injected through applicationUseCaseMembersInjector.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    // The receiver has no injected fields; the activity gets it through this provider.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
    // The view comes from the LoginMainModule instance that build() insists on, so this never
    // receives a null module.
    this.provideViewProvider = LoginMainModule_ProvideViewFactory.create(builder.loginMainModule);
    this.loginMainPresenterMembersInjector = LoginMainPresenter_MembersInjector.create(provideViewProvider);
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
    // The presenter receives context and view through its constructor, then the view again through
    // its members injector. Both come from the same view provider.
    this.loginMainPresenterProvider =
        LoginMainPresenter_Factory.create(
            loginMainPresenterMembersInjector, provideContextProvider, provideViewProvider);
    // LoginMainModule exposes the concrete presenter as the contract interface.
    this.providePresenterProvider =
        LoginMainModule_ProvidePresenterFactory.create(
            builder.loginMainModule, loginMainPresenterProvider);
    // The activity injector holds four providers: use case, network receiver, presenter, and a
    // fresh adapter factory that needs no dependencies.
    this.loginMainActivityMembersInjector =
        LoginMainActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenterProvider,
            LoginFragmentAdapter_Factory.create());
    // Used only by the activity() accessor.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
    // The country-site remote chain comes last because nothing earlier in this method uses it. It
    // is read by provideCountrySiteInfoDataSource, by the country-site repository, and through
    // that repository by the fragment presenter.
    this.countrySiteInfoRmDsImplMembersInjector =
        CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.countrySiteInfoRmDsImplProvider =
        CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);
    this.provideRmDsProvider =
        CountrySiteInfoDataModule_ProvideRmDsFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);
    // The repository pairs the remote data source with the same country-site DAO provider that the
    // other repositories use.
    this.countrySiteInfoRepImplProvider =
        CountrySiteInfoRepImpl_Factory.create(provideRmDsProvider, provideDaoProvider);
    this.provideRepoProvider =
        CountrySiteInfoDataModule_ProvideRepoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);
  }

  // Fields of the activity are filled from the providers set in initialize. Injecting a second
  // activity makes fresh get() calls rather than handing over the first activity's objects.
  @Override
  public void inject(LoginMainActivity loginMainActivity) {
    loginMainActivityMembersInjector.injectMembers(loginMainActivity);
  }

  // The activity comes from the ActivityModule passed to the builder.
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  // This and the following accessors return the result of a provider's get(). Nothing in this
  // class keeps the returned instance, so each call goes back through the factory chain.
  @Override
  public ICountrySiteInfoReposity provideCountrySiteInfoRepo() {
    return provideRepoProvider.get();
  }

  // Same remote data source binding that feeds the country-site repository.
  @Override
  public ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource() {
    return provideRmDsProvider.get();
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

  // Same binding that feeds LoginRegisterRepImpl.
  @Override
  public ILoginRegisterDataSource provideLoginRegisterDataSource() {
    return provideLoginRegisterDataSourceProvider.get();
  }

  @Override
  public ICountrySiteInfoDao provideCountrySiteInfoDao() {
    return provideDaoProvider.get();
  }

  // Both modules must be non-null, or the child's constructor throws. Each call builds a new child
  // with its own e-shop providers. The child reads this component's providers, which are all set
  // because initialize ran in the constructor.
  @Override
  public LoginFragmentComponent loginFragmentComponent(LoginFragmentModule loginFragmentModule,
      EShopDataModule eShopDataModule) {
    return new LoginFragmentComponentImpl(loginFragmentModule, eShopDataModule);
  }

  // Child graph for LoginFragment, kept as an inner class so it can read the outer providers. Its
  // provideViewProvider and providePresenterProvider reuse the outer field names with different
  // types. That is why every outer provider is written as DaggerLoginMainComponent.this.
  private final class LoginFragmentComponentImpl implements LoginFragmentComponent {
    private Provider<ToCreateEshopResultMapper> toCreateEshopResultMapperProvider;

    private MembersInjector<EShopRepImpl> eShopRepImplMembersInjector;

    private Provider<EShopRepImpl> eShopRepImplProvider;

    private MembersInjector<EShopRmDsImpl> eShopRmDsImplMembersInjector;

    private Provider<EShopRmDsImpl> eShopRmDsImplProvider;

    private Provider<IEshopRemoteDataSource> provideFuncDaoProvider;

    private Provider<IEShopReposity> provideFuncRepoProvider;

    private MembersInjector<LoginFragmentPresenter> loginFragmentPresenterMembersInjector;

    private final EShopDataModule eShopDataModule;

    /**
     * Both modules are stored before initialize runs, because initialize passes them straight to
     * the module factories. A null argument throws NullPointerException here, before any provider
     * exists.
     */
    private LoginFragmentComponentImpl(LoginFragmentModule loginFragmentModuleParam, EShopDataModule eShopDataModuleParam) {
      this.loginFragmentModule = Preconditions.checkNotNull(loginFragmentModuleParam);
      this.eShopDataModule = Preconditions.checkNotNull(eShopDataModuleParam);
      initialize();
    }

    private void initialize() {
      // Fragment view provider, which shadows the outer one of the same name.
      this.provideViewProvider = LoginFragmentModule_ProvideViewFactory.create(loginFragmentModule);
      // The e-shop chain: the remote data source (with its own RetrofitCore factory) is bound
      // through EShopDataModule. EShopRepImpl is then field-injected with a RetrofitCore, that
      // bound data source and the result mapper, and bound through the same module.
      this.eShopRmDsImplMembersInjector =
          EShopRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
      this.eShopRmDsImplProvider = EShopRmDsImpl_Factory.create(eShopRmDsImplMembersInjector);
      this.provideFuncDaoProvider =
          EShopDataModule_ProvideFuncDaoFactory.create(
              eShopDataModule, eShopRmDsImplProvider);
      this.toCreateEshopResultMapperProvider =
          ToCreateEshopResultMapper_Factory.create(MembersInjectors.<ToCreateEshopResultMapper>noOp());
      this.eShopRepImplMembersInjector =
          EShopRepImpl_MembersInjector.create(
              RetrofitCore_Factory.create(), provideFuncDaoProvider, toCreateEshopResultMapperProvider);
      this.eShopRepImplProvider = EShopRepImpl_Factory.create(eShopRepImplMembersInjector);
      this.provideFuncRepoProvider =
          EShopDataModule_ProvideFuncRepoFactory.create(
              eShopDataModule, eShopRepImplProvider);

      // The fragment presenter's fields mix both graphs: its own view and e-shop repository, plus
      // the outer country-site, login-register and login-record repositories. Those outer
      // providers must already be assigned, which holds once the outer constructor has returned.
      this.loginFragmentPresenterMembersInjector =
          LoginFragmentPresenter_MembersInjector.create(
              provideViewProvider,
              DaggerLoginMainComponent.this.provideRepoProvider,
              DaggerLoginMainComponent.this.provideLoginRegisterReposityProvider,
              provideFuncRepoProvider,
              DaggerLoginMainComponent.this.provideUserLoginRecordReposityProvider);

      // Constructor arguments are the outer context from ActivityModule and the fragment's own
      // view.
      this.loginFragmentPresenterProvider =
          LoginFragmentPresenter_Factory.create(
              loginFragmentPresenterMembersInjector,
              DaggerLoginMainComponent.this.provideContextProvider,
              provideViewProvider);

      this.providePresenterProvider =
          LoginFragmentModule_ProvidePresenterFactory.create(
              loginFragmentModule, loginFragmentPresenterProvider);
      // The fragment gets the outer ApplicationUseCase provider. Fragment and activity therefore
      // obtain their use case from separate get() calls on one provider.
      this.loginFragmentMembersInjector =
          LoginFragment_MembersInjector.create(
              DaggerLoginMainComponent.this.applicationUseCaseProvider, providePresenterProvider);
    }

    /**
     * Fills the fragment's fields from the providers set in initialize.
     */
    @Override
    public void inject(LoginFragment loginFragment) {
      loginFragmentMembersInjector.injectMembers(loginFragment);
    }

    /**
     * Declared below the methods but final and assigned in the constructor, before initialize
     * reads it.
     */
    private final LoginFragmentModule loginFragmentModule;

    /**
     * Set in initialize and used only by inject.
     */
    private MembersInjector<LoginFragment> loginFragmentMembersInjector;

    private Provider<LoginFragmentPresenter> loginFragmentPresenterProvider;

    private Provider<LoginFragmentContract.View> provideViewProvider;

    private Provider<LoginFragmentContract.Presenter> providePresenterProvider;
  }

  // Each setter rejects null with a NullPointerException and returns the builder for chaining.
  // Calling a setter twice keeps the last module.
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private ActivityModule activityModule;

    private LoginMainModule loginMainModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    /**
     * The parent component that supplies the GreenDao manager; it has no default.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder loginMainModule(LoginMainModule loginMainModule) {
      this.loginMainModule = Preconditions.checkNotNull(loginMainModule);
      return this;
    }

    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(UserLoginRegisterDataModule userLoginRegisterDataModule) {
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

    /**
     * The three data modules get default instances when unset, and the default is stored in the
     * builder, so calling build() twice gives two components sharing those module objects.
     * LoginMainModule, ActivityModule and ApplicationComponent have no default. If only
     * activityModule and applicationComponent were set, the LoginMainModule check throws
     * IllegalStateException naming that class, and no component is created.
     */
    public LoginMainComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (loginMainModule == null) {
        throw new IllegalStateException(LoginMainModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginMainComponent(this);
    }
  }
}
