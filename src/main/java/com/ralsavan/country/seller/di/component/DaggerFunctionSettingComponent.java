/*
 * Assembles the object graph for the function list settings screen and injects it into a
 * FunctionListSettingActivity. A Builder collects module instances and an application-level
 * component, then the private constructor wires a chain of providers once in initialize(). Data
 * reaches the presenter from database managers supplied by the application component, through DAOs
 * and mappers, to repositories and remote data sources. The presenter provider is cached, so each
 * component hands out one presenter. Callers must set the required modules, call build(), and only
 * then call inject() or activity().
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.FunctionListSettingContract;
import com.ralsavan.country.seller.data.db.IAppModuleConfigDao;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IFunctionListDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.AppModuleConfigDao;
import com.ralsavan.country.seller.data.db.dao.AppModuleConfigDao_Factory;
import com.ralsavan.country.seller.data.db.dao.AppModuleConfigDao_MembersInjector;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao_Factory;
import com.ralsavan.country.seller.data.db.dao.FunctionListDao;
import com.ralsavan.country.seller.data.db.dao.FunctionListDao_Factory;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao_Factory;
import com.ralsavan.country.seller.data.mapper.AppModuleConfigListResultMapper;
import com.ralsavan.country.seller.data.mapper.AppModuleConfigListResultMapper_Factory;
import com.ralsavan.country.seller.data.mapper.AppModuleConfigMapper;
import com.ralsavan.country.seller.data.mapper.AppModuleConfigMapper_Factory;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper_Factory;
import com.ralsavan.country.seller.data.mapper.FunctionMapper;
import com.ralsavan.country.seller.data.mapper.FunctionMapper_Factory;
import com.ralsavan.country.seller.data.repository.IAppModuleConfigReposity;
import com.ralsavan.country.seller.data.repository.IFunctionsReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.IAppModuleConfigDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.AppModuleConfigRmDs;
import com.ralsavan.country.seller.data.repository.datasource.impl.AppModuleConfigRmDs_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.AppModuleConfigRmDs_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.AppModuleConfigRepImpl;
import com.ralsavan.country.seller.data.repository.impl.AppModuleConfigRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.AppModuleConfigRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.FunctionRepImpl;
import com.ralsavan.country.seller.data.repository.impl.FunctionRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.FunctionRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.AppModuleDataModule;
import com.ralsavan.country.seller.di.module.AppModuleDataModule_ProvideAppModuleConfigDaoFactory;
import com.ralsavan.country.seller.di.module.AppModuleDataModule_ProvideAppModuleConfigDataSourceFactory;
import com.ralsavan.country.seller.di.module.AppModuleDataModule_ProvideAppModuleConfigReposityFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.FunctionDataModule;
import com.ralsavan.country.seller.di.module.FunctionDataModule_ProvideFuncDaoFactory;
import com.ralsavan.country.seller.di.module.FunctionDataModule_ProvideFuncRepoFactory;
import com.ralsavan.country.seller.di.module.FunctionSettingModule;
import com.ralsavan.country.seller.di.module.FunctionSettingModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.FunctionSettingModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.greendao.dao.AppModuleConfigEntityDao;
import com.ralsavan.country.seller.presentation.presenter.FunctionSettingPresenter;
import com.ralsavan.country.seller.presentation.presenter.FunctionSettingPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.FunctionSettingPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.FunctionListSettingActivity;
import com.ralsavan.country.seller.presentation.view.activity.FunctionListSettingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements FunctionSettingComponent; instances can only come from Builder.build() because the
 * constructor is private.
 */
@SuppressWarnings("unchecked")
public final class DaggerFunctionSettingComponent implements FunctionSettingComponent {
  /**
   * Every provider and injector field below is assigned only inside initialize() and never
   * reassigned, so each one names the same graph node for the component's whole lifetime.
   */
  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  /**
   * Shared database manager source: the country site DAO, the user login record DAO, the function
   * list DAO and the app module config DAO injector all draw on this one provider.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Country site DAO exposed as its interface; reused by the user login record repository, the
   * login register repository and the application use case.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  /**
   * Interface view of the user login record DAO, shared by both the user login record repository
   * and the login register repository.
   */
  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  /**
   * Fills fields of LoginRegisterRmDsImpl; it is handed to the factory so every instance that
   * factory builds is injected before use.
   */
  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  /**
   * Consumed twice: by the application use case and by the presenter's members injector.
   */
  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<FunctionListDao> functionListDaoProvider;

  private Provider<IFunctionListDao> provideFuncDaoProvider;

  private Provider<FunctionMapper> functionMapperProvider;

  private MembersInjector<FunctionRepImpl> functionRepImplMembersInjector;

  private Provider<FunctionRepImpl> functionRepImplProvider;

  private Provider<IFunctionsReposity> provideFuncRepoProvider;

  private MembersInjector<AppModuleConfigRmDs> appModuleConfigRmDsMembersInjector;

  private Provider<AppModuleConfigRmDs> appModuleConfigRmDsProvider;

  private Provider<IAppModuleConfigDataSource> provideAppModuleConfigDataSourceProvider;

  /**
   * Comes straight from the application component through the adapter class at the bottom of this
   * component, not from any local module.
   */
  private Provider<AppModuleConfigEntityDao> provideDaoAppModuleConfigProvider;

  private MembersInjector<AppModuleConfigDao> appModuleConfigDaoMembersInjector;

  private Provider<AppModuleConfigDao> appModuleConfigDaoProvider;

  private Provider<IAppModuleConfigDao> provideAppModuleConfigDaoProvider;

  private Provider<AppModuleConfigListResultMapper> appModuleConfigListResultMapperProvider;

  private Provider<AppModuleConfigMapper> appModuleConfigMapperProvider;

  private MembersInjector<AppModuleConfigRepImpl> appModuleConfigRepImplMembersInjector;

  private Provider<AppModuleConfigRepImpl> appModuleConfigRepImplProvider;

  private Provider<IAppModuleConfigReposity> provideAppModuleConfigReposityProvider;

  private MembersInjector<FunctionSettingPresenter> functionSettingPresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  /**
   * Wrapped in DoubleCheck, unlike the other providers here, so the presenter is created once per
   * component.
   */
  private Provider<FunctionSettingPresenter> functionSettingPresenterProvider;

  private Provider<FunctionListSettingContract.Presenter> providePresenterProvider;

  /**
   * Used both as a constructor argument of the presenter and as one of its injected fields, so
   * both paths see the view supplied by FunctionSettingModule.
   */
  private Provider<FunctionListSettingContract.View> provideViewProvider;

  private MembersInjector<FunctionListSettingActivity> functionListSettingActivityMembersInjector;

  /**
   * Read only by activity(); nothing else in the graph depends on it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Builder.build() has already checked required modules and filled in defaults, so initialize()
   * can read every builder field as non-null.
   */
  private DaggerFunctionSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call receives the current value of the provider fields passed to
   * it, so a provider must be assigned above every line that passes it on. Moving a consumer above
   * its dependency would hand it null.
   */
  private void initialize(final Builder builder) {

    // countrySiteInfoMapperProvider is assigned inline inside this expression; the no-op members
    // injector means the mapper gets no field injection.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(
            countrySiteInfoMapperProvider =
                CountrySiteInfoMapper_Factory.create(
                    MembersInjectors.noOp()));

    // greenDaoDBManagerProvider is assigned inline here, which is why this step has to stay ahead
    // of the user login record DAO, function list DAO and app module config DAO steps that reuse
    // it.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(
              greenDaoDBManagerProvider = new com_ralsavan_country_seller_di_component_base_ApplicationComponent_greenDaoDBManager(builder.applicationComponent));

    // The module method turns the concrete DAO into its interface type; countrySiteInfoDataModule
    // is never null here because build() creates a default when none was set.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider =
        UserLoginRcordDao_Factory.create(
              greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The user login record repository receives two DAOs: its own record DAO and the country site
    // DAO wired above.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);

    // Exposes the repository under its interface; userLoginRecordDataModule is the same module
    // instance used for the DAO step above.
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // RetrofitCore_Factory.create() is called here and again for the app module config data
    // source, so each remote data source gets its own factory reference.
    this.loginRegisterRmDsImplMembersInjector=LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    // The factory receives the injector rather than separate providers, so instances it builds get
    // their network dependency through field injection.
    this.loginRegisterRmDsImplProvider=LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider=UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // Depends on three providers assigned earlier: the login register data source, the user login
    // record DAO and the country site DAO.
    this.loginRegisterRepImplProvider=LoginRegisterRepImpl_Factory.create(provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideLoginRegisterReposityProvider=UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // Last link of the application use case chain; it needs the mapper injector, the country site
    // DAO and both repositories, all built in the steps above.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector, provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // The receiver gets a no-op members injector, so nothing is field-injected into it by this
    // component.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(
            MembersInjectors.noOp());

    // The view comes from FunctionSettingModule, one of the three modules build() refuses to do
    // without.
    this.provideViewProvider =
        FunctionSettingModule_ProvideViewFactory.create(builder.functionSettingModule);

    // The function list DAO takes the shared database manager as a constructor dependency and has
    // no field injection.
    this.functionListDaoProvider =
        FunctionListDao_Factory.create(
            MembersInjectors.noOp(),
            greenDaoDBManagerProvider);

    this.provideFuncDaoProvider =
        FunctionDataModule_ProvideFuncDaoFactory.create(
            builder.functionDataModule, functionListDaoProvider);

    this.functionMapperProvider =
        FunctionMapper_Factory.create(
            MembersInjectors.noOp());

    // FunctionRepImpl receives its DAO and mapper as injected fields, not constructor arguments;
    // the factory below applies this injector.
    this.functionRepImplMembersInjector =
        FunctionRepImpl_MembersInjector.create(
            provideFuncDaoProvider, functionMapperProvider);

    this.functionRepImplProvider =
        FunctionRepImpl_Factory.create(functionRepImplMembersInjector);

    this.provideFuncRepoProvider =
        FunctionDataModule_ProvideFuncRepoFactory.create(
            builder.functionDataModule, functionRepImplProvider);

    // Same network core factory pattern as the login register data source, wired separately for
    // the app module config remote source.
    this.appModuleConfigRmDsMembersInjector =
        AppModuleConfigRmDs_MembersInjector.create(RetrofitCore_Factory.create());

    this.appModuleConfigRmDsProvider =
        AppModuleConfigRmDs_Factory.create(appModuleConfigRmDsMembersInjector);

    this.provideAppModuleConfigDataSourceProvider =
        AppModuleDataModule_ProvideAppModuleConfigDataSourceFactory.create(
            builder.appModuleDataModule, appModuleConfigRmDsProvider);

    // Reads the app module config entity DAO from the application component on each get(); a null
    // from that component fails there, not here.
    this.provideDaoAppModuleConfigProvider =
        new com_ralsavan_country_seller_di_component_base_ApplicationComponent_provideDaoAppModuleConfig(
            builder.applicationComponent);

    // AppModuleConfigDao gets both the shared database manager and the entity DAO through field
    // injection.
    this.appModuleConfigDaoMembersInjector =
        AppModuleConfigDao_MembersInjector.create(
            greenDaoDBManagerProvider, provideDaoAppModuleConfigProvider);

    this.appModuleConfigDaoProvider =
        AppModuleConfigDao_Factory.create(appModuleConfigDaoMembersInjector);

    this.provideAppModuleConfigDaoProvider =
        AppModuleDataModule_ProvideAppModuleConfigDaoFactory.create(
            builder.appModuleDataModule, appModuleConfigDaoProvider);

    this.appModuleConfigListResultMapperProvider =
        AppModuleConfigListResultMapper_Factory.create(
            MembersInjectors.noOp());

    this.appModuleConfigMapperProvider =
        AppModuleConfigMapper_Factory.create(
            MembersInjectors.noOp());

    // The app module config repository combines four inputs: the remote data source, the local
    // DAO, a list result mapper and a single item mapper.
    this.appModuleConfigRepImplMembersInjector =
        AppModuleConfigRepImpl_MembersInjector.create(
            provideAppModuleConfigDataSourceProvider,
            provideAppModuleConfigDaoProvider,
            appModuleConfigListResultMapperProvider,
            appModuleConfigMapperProvider);

    this.appModuleConfigRepImplProvider =
        AppModuleConfigRepImpl_Factory.create(appModuleConfigRepImplMembersInjector);

    this.provideAppModuleConfigReposityProvider =
        AppModuleDataModule_ProvideAppModuleConfigReposityFactory.create(
            builder.appModuleDataModule, appModuleConfigRepImplProvider);

    // The presenter's injected fields come from the view, the function repository, the user login
    // record repository and the app module config repository.
    this.functionSettingPresenterMembersInjector =
        FunctionSettingPresenter_MembersInjector.create(
            provideViewProvider,
            provideFuncRepoProvider,
            provideUserLoginRecordReposityProvider,
            provideAppModuleConfigReposityProvider);

    // Context comes from the ActivityModule the caller supplied to the builder.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // DoubleCheck builds the presenter on the first get() and returns that same instance
    // afterwards, with locking so concurrent first calls still yield one object. Injecting the
    // same activity twice therefore reuses the presenter, while a new component gets a new one.
    this.functionSettingPresenterProvider =
        DoubleCheck.provider(
            FunctionSettingPresenter_Factory.create(
                functionSettingPresenterMembersInjector,
                provideContextProvider,
                provideViewProvider));

    // The module exposes the cached presenter under the contract interface that the activity
    // depends on.
    this.providePresenterProvider =
        FunctionSettingModule_ProvidePresenterFactory.create(
            builder.functionSettingModule, functionSettingPresenterProvider);

    // The activity receives three fields: the application use case, the network state receiver and
    // the contract presenter.
    this.functionListSettingActivityMembersInjector =
        FunctionListSettingActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenterProvider);

    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public void inject(FunctionListSettingActivity functionListSettingActivity) {
    functionListSettingActivityMembersInjector.injectMembers(functionListSettingActivity);
  }

  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Collects modules before the graph exists; three of them are required, and the rest fall back
   * to a new default instance in build().
   */
  public static final class Builder {
    private FunctionSettingModule functionSettingModule;

    private FunctionDataModule functionDataModule;

    private AppModuleDataModule appModuleDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private ActivityModule activityModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Defaults are filled before the required checks, so a failed build leaves them in the builder
     * and a retry after setting the missing module still works. Example: setting only
     * activityModule and applicationComponent throws IllegalStateException naming
     * FunctionSettingModule.
     */
    public FunctionSettingComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (functionSettingModule == null) {
        throw new IllegalStateException(
            FunctionSettingModule.class.getCanonicalName() + " must be set");
      }
      if (functionDataModule == null) {
        this.functionDataModule = new FunctionDataModule();
      }
      if (appModuleDataModule == null) {
        this.appModuleDataModule = new AppModuleDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFunctionSettingComponent(this);
    }

    /**
     * Rejects null but discards the module; passing one has no effect on the graph.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Each setter rejects null at once through Preconditions rather than at build(), and a second
     * call replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder functionSettingModule(FunctionSettingModule functionSettingModule) {
      this.functionSettingModule = Preconditions.checkNotNull(functionSettingModule);
      return this;
    }

    public Builder functionDataModule(FunctionDataModule functionDataModule) {
      this.functionDataModule = Preconditions.checkNotNull(functionDataModule);
      return this;
    }

    public Builder appModuleDataModule(AppModuleDataModule appModuleDataModule) {
      this.appModuleDataModule = Preconditions.checkNotNull(appModuleDataModule);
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

    /**
     * Both database adapters and every DAO in the graph ultimately read from this component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapter that turns the application component's database manager method into a provider; it
   * stores the component and calls it only when get() runs.
   */
  private static class com_ralsavan_country_seller_di_component_base_ApplicationComponent_greenDaoDBManager
      implements Factory<IGreenDaoDBManager> {
    private final ApplicationComponent applicationComponent;

    com_ralsavan_country_seller_di_component_base_ApplicationComponent_greenDaoDBManager(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IGreenDaoDBManager get() {
      // A null from the application component is rejected here with a NullPointerException
      // carrying this message, so a missing manager surfaces on first use rather than deeper in a
      // DAO.
      return Preconditions.checkNotNull(
          applicationComponent.greenDaoDBManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for the app module config entity DAO, feeding the field injection of
   * AppModuleConfigDao.
   */
  private static class com_ralsavan_country_seller_di_component_base_ApplicationComponent_provideDaoAppModuleConfig
      implements Factory<AppModuleConfigEntityDao> {
    private final ApplicationComponent applicationComponent;

    com_ralsavan_country_seller_di_component_base_ApplicationComponent_provideDaoAppModuleConfig(
        ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppModuleConfigEntityDao get() {
      // Calls the application component on every get(); whether the same DAO comes back each time
      // depends on that component.
      return Preconditions.checkNotNull(
          applicationComponent.provideDaoAppModuleConfig(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
