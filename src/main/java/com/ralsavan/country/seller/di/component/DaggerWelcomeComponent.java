/*
 * Wires the object graph for the welcome screen and fills a WelcomeActivity from it. A Builder
 * collects modules and an ApplicationComponent, default-constructs the three data modules when
 * they are absent, and refuses to build without the welcome module, activity module or application
 * component. The constructor then links Providers bottom-up: a database manager taken from
 * ApplicationComponent feeds four DAO factories, DAOs and mappers feed repositories, repositories
 * feed ApplicationUseCase and WelcomePresenter, and those feed the activity injector. inject()
 * walks that chain into the activity, while activity() only returns what ActivityModule supplies.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.WelcomeContract;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IFunctionListDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IToDoListDao;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao_Factory;
import com.ralsavan.country.seller.data.db.dao.FunctionListDao;
import com.ralsavan.country.seller.data.db.dao.FunctionListDao_Factory;
import com.ralsavan.country.seller.data.db.dao.ToDoListDao;
import com.ralsavan.country.seller.data.db.dao.ToDoListDao_Factory;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao_Factory;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper_Factory;
import com.ralsavan.country.seller.data.mapper.FunctionMapper;
import com.ralsavan.country.seller.data.mapper.FunctionMapper_Factory;
import com.ralsavan.country.seller.data.mapper.ToDoMapper;
import com.ralsavan.country.seller.data.mapper.ToDoMapper_Factory;
import com.ralsavan.country.seller.data.repository.IFunctionsReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IToDoReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.FunctionRepImpl;
import com.ralsavan.country.seller.data.repository.impl.FunctionRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.FunctionRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.ToDoRepImpl;
import com.ralsavan.country.seller.data.repository.impl.ToDoRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.ToDoRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory;
import com.ralsavan.country.seller.di.module.WelcomeModule;
import com.ralsavan.country.seller.di.module.WelcomeModule_ProvideFunctionDaoFactory;
import com.ralsavan.country.seller.di.module.WelcomeModule_ProvideFunctionRepFactory;
import com.ralsavan.country.seller.di.module.WelcomeModule_ProvideToDoDaoFactory;
import com.ralsavan.country.seller.di.module.WelcomeModule_ProvideToDoRepFactory;
import com.ralsavan.country.seller.di.module.WelcomeModule_ProvideWelcomeConstractPresenterFactory;
import com.ralsavan.country.seller.di.module.WelcomeModule_ProvideWelcomeConstractViewFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideActivityFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideContextFactory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_Factory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_MembersInjector;
import com.ralsavan.country.seller.framework.net.RetrofitCore_Factory;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver_Factory;
import com.ralsavan.country.seller.presentation.presenter.WelcomePresenter;
import com.ralsavan.country.seller.presentation.presenter.WelcomePresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.WelcomePresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.WelcomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.WelcomeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWelcomeComponent implements WelcomeComponent {
  /**
   * Fills ApplicationUseCase fields with a CountrySiteInfoMapper provider;
   * ApplicationUseCase_Factory runs it on each instance it creates.
   */
  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * ICountrySiteInfoDao binding from CountrySiteInfoDataModule, passed to UserLoginRecordRepImpl,
   * LoginRegisterRepImpl and ApplicationUseCase.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  /**
   * Assigned inside the UserLoginRecordRepImpl step and reused later by LoginRegisterRepImpl.
   */
  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  /**
   * Consumed twice, by the presenter's members injector and by the activity's members injector.
   */
  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * View supplied by WelcomeModule, given both to the presenter constructor and to its field
   * injection.
   */
  private Provider<WelcomeContract.View> provideWelcomeConstractViewProvider;

  private Provider<ToDoListDao> toDoListDaoProvider;

  private Provider<IToDoListDao> provideToDoDaoProvider;

  private Provider<ToDoMapper> toDoMapperProvider;

  private MembersInjector<ToDoRepImpl> toDoRepImplMembersInjector;

  private Provider<ToDoRepImpl> toDoRepImplProvider;

  private Provider<IToDoReposity> provideToDoRepProvider;

  private Provider<FunctionListDao> functionListDaoProvider;

  private Provider<IFunctionListDao> provideFunctionDaoProvider;

  private Provider<FunctionMapper> functionMapperProvider;

  private MembersInjector<FunctionRepImpl> functionRepImplMembersInjector;

  private Provider<FunctionRepImpl> functionRepImplProvider;

  private Provider<IFunctionsReposity> provideFunctionRepProvider;

  private MembersInjector<WelcomePresenter> welcomePresenterMembersInjector;

  /**
   * Used only to construct WelcomePresenter.
   */
  private Provider<Context> provideContextProvider;

  private Provider<WelcomePresenter> welcomePresenterProvider;

  private Provider<WelcomeContract.Presenter> provideWelcomeConstractPresenterProvider;

  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

  /**
   * Serves only activity(); no other provider depends on it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Private so the only way in is Builder.build(), which has already checked the required modules
   * and component.
   */
  private DaggerWelcomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory keeps the provider reference it is handed, so a field must be
   * assigned before any later step passes it on, or that step would capture null. Several fields
   * (the mapper, database manager, user login record DAO and login register data source providers)
   * are assigned inside argument expressions so later steps can reuse them.
   */
  private void initialize(final Builder builder) {
    // The mapper factory gets a no-op members injector, so CountrySiteInfoMapper receives no field
    // injection of its own.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(
            countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.noOp()));
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(
            greenDaoDBManagerProvider = new Factory<IGreenDaoDBManager>() {
              // Read once when the component is built; build() has already rejected a missing
              // application component, so this is non-null.
              private final ApplicationComponent applicationComponent = builder.applicationComponent;

              @Override
              public IGreenDaoDBManager get() {
                // Each get() asks the application component again; a null answer fails here with a
                // NullPointerException carrying this message.
                return Preconditions.checkNotNull(
                    applicationComponent.greenDaoDBManager(),
                    "Cannot return null from a non-@Nullable component method");
              }
            });
    // The module comes from the builder, either set by the caller or default-constructed in
    // build().
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider =
        UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    // UserLoginRecordRepImpl is built from two providers: the module-bound user login record DAO
    // and the country site info DAO.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider =
                UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
                    builder.userLoginRecordDataModule, userLoginRcordDaoProvider),
            provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // LoginRegisterRmDsImpl gets a RetrofitCore-backed provider through field injection, which the
    // next factory applies to each instance it creates.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    // LoginRegisterRepImpl takes the module-bound remote data source plus the same user login
    // record and country site info DAO providers used above.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider =
                UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
                    builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider),
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    // Combines its own members injector with the country site DAO and both repository bindings
    // built above, so those three steps must run first.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    // A no-op injector means NetworkStateReceiver gets nothing beyond what its factory constructs.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
    // The view comes from WelcomeModule itself rather than from a factory chain, which is one
    // reason build() requires that module.
    this.provideWelcomeConstractViewProvider =
        WelcomeModule_ProvideWelcomeConstractViewFactory.create(builder.welcomeModule);
    // To-do chain: concrete DAO, then its WelcomeModule binding, then the repository injector with
    // DAO and mapper, then the repository factory, then its module binding.
    this.toDoListDaoProvider =
        ToDoListDao_Factory.create(
            MembersInjectors.<ToDoListDao>noOp(), greenDaoDBManagerProvider);
    this.provideToDoDaoProvider =
        WelcomeModule_ProvideToDoDaoFactory.create(builder.welcomeModule, toDoListDaoProvider);
    this.toDoMapperProvider = ToDoMapper_Factory.create(MembersInjectors.<ToDoMapper>noOp());
    this.toDoRepImplMembersInjector =
        ToDoRepImpl_MembersInjector.create(provideToDoDaoProvider, toDoMapperProvider);
    this.toDoRepImplProvider = ToDoRepImpl_Factory.create(toDoRepImplMembersInjector);
    this.provideToDoRepProvider =
        WelcomeModule_ProvideToDoRepFactory.create(builder.welcomeModule, toDoRepImplProvider);
    // Function-list chain follows the same five steps as the to-do chain, again using the shared
    // database manager provider.
    this.functionListDaoProvider =
        FunctionListDao_Factory.create(
            MembersInjectors.<FunctionListDao>noOp(), greenDaoDBManagerProvider);
    this.provideFunctionDaoProvider =
        WelcomeModule_ProvideFunctionDaoFactory.create(
            builder.welcomeModule, functionListDaoProvider);
    this.functionMapperProvider = FunctionMapper_Factory.create(MembersInjectors.<FunctionMapper>noOp());
    this.functionRepImplMembersInjector =
        FunctionRepImpl_MembersInjector.create(provideFunctionDaoProvider, functionMapperProvider);
    this.functionRepImplProvider = FunctionRepImpl_Factory.create(functionRepImplMembersInjector);
    this.provideFunctionRepProvider =
        WelcomeModule_ProvideFunctionRepFactory.create(
            builder.welcomeModule, functionRepImplProvider);
    // Presenter fields receive the view, both repositories and the application use case; the view
    // is also passed to the constructor below.
    this.welcomePresenterMembersInjector =
        WelcomePresenter_MembersInjector.create(
            provideWelcomeConstractViewProvider,
            provideToDoRepProvider,
            provideFunctionRepProvider,
            applicationUseCaseProvider);
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
    this.welcomePresenterProvider =
        WelcomePresenter_Factory.create(
            welcomePresenterMembersInjector,
            provideContextProvider,
            provideWelcomeConstractViewProvider);
    // Exposes the concrete presenter through the WelcomeContract.Presenter interface via a
    // WelcomeModule method, the type the activity injector asks for.
    this.provideWelcomeConstractPresenterProvider =
        WelcomeModule_ProvideWelcomeConstractPresenterFactory.create(
            builder.welcomeModule, welcomePresenterProvider);
    // The activity is filled with the application use case, a network state receiver and the
    // contract presenter, each drawn from the providers above when injection runs.
    this.welcomeActivityMembersInjector =
        WelcomeActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            provideWelcomeConstractPresenterProvider);
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Fills the activity's injected members by pulling from the provider chain set up in initialize;
   * the activity must not need them before this call.
   */
  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    welcomeActivityMembersInjector.injectMembers(welcomeActivity);
  }

  /**
   * Returns whatever ActivityModule provides; it plays no part in filling the activity.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Collects the inputs for one component; three data modules are optional, the welcome module,
   * activity module and application component are required.
   */
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ActivityModule activityModule;

    private WelcomeModule welcomeModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private; callers obtain a Builder through DaggerWelcomeComponent.builder().
     */
    private Builder() {
    }

    /**
     * Defaults are filled before the required checks, so a failed build can still leave default
     * modules stored in this builder. Example:
     * builder().activityModule(a).applicationComponent(c).build() with no welcome module throws
     * IllegalStateException whose message is WelcomeModule's canonical name plus " must be set".
     */
    public WelcomeComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (welcomeModule == null) {
        throw new IllegalStateException(WelcomeModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWelcomeComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException, not later in build(); calling a
     * setter again replaces the earlier value, and each returns the builder for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder welcomeModule(WelcomeModule welcomeModule) {
      this.welcomeModule = Preconditions.checkNotNull(welcomeModule);
      return this;
    }

    /**
     * Optional: if left unset, build() creates a CountrySiteInfoDataModule with its no-argument
     * constructor.
     */
    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    /**
     * Optional like the other data modules; the supplied module provides both the login register
     * data source and repository bindings.
     */
    public Builder userLoginRegisterDataModule(UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * Optional; this module supplies both the user login record DAO binding and the user login
     * record repository binding.
     */
    public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    /**
     * Required, and the only source of the database manager used by every DAO in this component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
