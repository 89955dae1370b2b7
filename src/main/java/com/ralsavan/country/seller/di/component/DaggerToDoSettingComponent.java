package com.ralsavan.country.seller.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.ToDoListSettingContract;
import com.ralsavan.country.seller.data.db.IAppToDoConfigDao;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IToDoListDao;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.AppToDoConfigDao;
import com.ralsavan.country.seller.data.db.dao.AppToDoConfigDao_Factory;
import com.ralsavan.country.seller.data.db.dao.AppToDoConfigDao_MembersInjector;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao_Factory;
import com.ralsavan.country.seller.data.db.dao.ToDoListDao;
import com.ralsavan.country.seller.data.db.dao.ToDoListDao_Factory;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao_Factory;
import com.ralsavan.country.seller.data.mapper.AppToDoConfigMapper;
import com.ralsavan.country.seller.data.mapper.AppToDoConfigMapper_Factory;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper_Factory;
import com.ralsavan.country.seller.data.mapper.ToDoMapper;
import com.ralsavan.country.seller.data.mapper.ToDoMapper_Factory;
import com.ralsavan.country.seller.data.repository.IAppToDoConfigReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IToDoReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.AppToDoConfigRepImpl;
import com.ralsavan.country.seller.data.repository.impl.AppToDoConfigRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.AppToDoConfigRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.ToDoRepImpl;
import com.ralsavan.country.seller.data.repository.impl.ToDoRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.ToDoRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.AppToDoDataModule;
import com.ralsavan.country.seller.di.module.AppToDoDataModule_ProvideAppToDoConfigDaoFactory;
import com.ralsavan.country.seller.di.module.AppToDoDataModule_ProvideAppToDoConfigReposityFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.ToDoDataModule;
import com.ralsavan.country.seller.di.module.ToDoDataModule_ProvideToDoDaoFactory;
import com.ralsavan.country.seller.di.module.ToDoDataModule_ProvideToDoRepoFactory;
import com.ralsavan.country.seller.di.module.ToDoSettingModule;
import com.ralsavan.country.seller.di.module.ToDoSettingModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.ToDoSettingModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.greendao.dao.AppToDoConfigEntityDao;
import com.ralsavan.country.seller.presentation.presenter.ToDoListSettingPresenter;
import com.ralsavan.country.seller.presentation.presenter.ToDoListSettingPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.ToDoListSettingPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.ToDoListSettingActivity;
import com.ralsavan.country.seller.presentation.view.activity.ToDoListSettingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerToDoSettingComponent implements ToDoSettingComponent {
  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  /**
   * Shared bridge to the application component's database manager, passed to the country-site,
   * login-record, to-do and app-config DAO factories alike.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<ToDoListSettingContract.View> provideViewProvider;

  private MembersInjector<ToDoRepImpl> toDoRepImplMembersInjector;

  private Provider<IToDoListDao> provideToDoDaoProvider;

  private Provider<ToDoMapper> toDoMapperProvider;

  private Provider<ToDoRepImpl> toDoRepImplProvider;

  private Provider<IToDoReposity> provideToDoRepoProvider;

  private MembersInjector<ToDoListSettingPresenter> toDoListSettingPresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  private Provider<ToDoListSettingPresenter> toDoListSettingPresenterProvider;

  private Provider<ToDoListSettingContract.Presenter> providePresenterProvider;

  private MembersInjector<AppToDoConfigDao> appToDoConfigDaoMembersInjector;

  /**
   * Second bridge to the application component, this one returning the green DAO entity DAO used
   * by AppToDoConfigDao.
   */
  private Provider<AppToDoConfigEntityDao> provideDaoAppToDoConfigProvider;

  private Provider<AppToDoConfigDao> appToDoConfigDaoProvider;

  private Provider<IAppToDoConfigDao> provideAppToDoConfigDaoProvider;

  private Provider<AppToDoConfigMapper> appToDoConfigMapperProvider;

  private MembersInjector<AppToDoConfigRepImpl> appToDoConfigRepImplMembersInjector;

  private Provider<AppToDoConfigRepImpl> appToDoConfigRepImplProvider;

  private Provider<IAppToDoConfigReposity> provideAppToDoConfigReposityProvider;

  private Provider<ToDoListDao> toDoListDaoProvider;

  private MembersInjector<ToDoListSettingActivity> toDoListSettingActivityMembersInjector;

  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Private so that only Builder.build(), after checking its required modules, can create a
   * component; all wiring happens in this one call.
   */
  private DaggerToDoSettingComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for building a component; the returned Builder must have the settings module, the
   * activity module and the application component set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters throughout: several fields are assigned inside argument expressions and then
   * reused by later statements, so moving a statement above the one that assigns its input would
   * hand a factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The mapper provider is assigned inline while the use-case injector is being built. The
    // mapper itself gets a no-op members injector, so its instances receive no field injection.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(
            (this.countrySiteInfoMapperProvider =
                CountrySiteInfoMapper_Factory.create(MembersInjectors.noOp())));

    // The anonymous factory copies builder.applicationComponent when it is created, not on each
    // get. Every get asks the application component again and throws a NullPointerException with
    // the given message if it returns null.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(
            (this.greenDaoDBManagerProvider =
                new Factory<IGreenDaoDBManager>() {
                  private final ApplicationComponent applicationComponent = builder.applicationComponent;

                  @Override
                  public IGreenDaoDBManager get() {
                    return Preconditions
                            .checkNotNull(applicationComponent.greenDaoDBManager(), "Cannot return null from a non-@Nullable component method");
                  }
                }));

    // Adapts the concrete CountrySiteInfoDao provider to the ICountrySiteInfoDao interface through
    // the module's provide method; login, use-case and user-record wiring below all take this
    // interface provider.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    // Reuses the same database-manager provider assigned just above, so the login-record DAO
    // reaches the database through the application component.
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    // provideUserLoginRecordDaoProvider is assigned inline here and read again when the
    // login-register repository is wired. The record repository depends on both the record DAO and
    // the country-site DAO interface.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            (this.provideUserLoginRecordDaoProvider =
                UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
                    builder.userLoginRecordDataModule, userLoginRcordDaoProvider)),
            provideDaoProvider);

    // Exposes UserLoginRecordRepImpl as IUserLoginRecordReposity; both the application use case
    // and the settings presenter consume this provider.
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // The remote login data source gets a RetrofitCore through field injection rather than its
    // constructor, so the injector must exist before its factory on the next statement.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    // Each get builds a new LoginRegisterRmDsImpl and then runs the injector above on it.
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    // The login-register repository combines the remote data source, which is assigned inline as
    // the module's interface provider, with the login-record DAO and the country-site DAO.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            (this.provideLoginRegisterDataSourceProvider =
                UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
                    builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider)),
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // ApplicationUseCase gets three constructor dependencies (country-site DAO, user-record
    // repository, login repository) and then has its mapper field filled by the members injector
    // from the start of this method.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // The network receiver has a no-op members injector, so it is constructed with no field
    // injection.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    this.provideViewProvider =
        ToDoSettingModule_ProvideViewFactory.create(builder.toDoSettingModule);

    // The to-do DAO takes the shared database manager as a constructor argument and has no field
    // injection.
    this.toDoListDaoProvider =
        ToDoListDao_Factory.create(MembersInjectors.noOp(), greenDaoDBManagerProvider);

    this.provideToDoDaoProvider =
        ToDoDataModule_ProvideToDoDaoFactory.create(builder.toDoDataModule, toDoListDaoProvider);

    this.toDoMapperProvider = ToDoMapper_Factory.create(MembersInjectors.<ToDoMapper>noOp());

    this.toDoRepImplMembersInjector =
        ToDoRepImpl_MembersInjector.create(provideToDoDaoProvider, toDoMapperProvider);

    this.toDoRepImplProvider = ToDoRepImpl_Factory.create(toDoRepImplMembersInjector);

    this.provideToDoRepoProvider =
        ToDoDataModule_ProvideToDoRepoFactory.create(builder.toDoDataModule, toDoRepImplProvider);

    // Same pattern as the database-manager bridge: the component reference is captured once from
    // the builder, and a null result from provideDaoAppToDoConfig raises a NullPointerException.
    this.provideDaoAppToDoConfigProvider =
        new Factory<AppToDoConfigEntityDao>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AppToDoConfigEntityDao get() {
            return Preconditions
                    .checkNotNull(
                            applicationComponent.provideDaoAppToDoConfig(),
                            "Cannot return null from a non-@Nullable component method");
          }
        };

    // AppToDoConfigDao gets both the database manager and the entity DAO by field injection, which
    // is why it depends on both application-component bridges.
    this.appToDoConfigDaoMembersInjector =
        AppToDoConfigDao_MembersInjector.create(
            greenDaoDBManagerProvider, provideDaoAppToDoConfigProvider);

    this.appToDoConfigDaoProvider =
        AppToDoConfigDao_Factory.create(appToDoConfigDaoMembersInjector);

    this.provideAppToDoConfigDaoProvider =
        AppToDoDataModule_ProvideAppToDoConfigDaoFactory.create(
            builder.appToDoDataModule, appToDoConfigDaoProvider);

    this.appToDoConfigMapperProvider =
        AppToDoConfigMapper_Factory.create(MembersInjectors.<AppToDoConfigMapper>noOp());

    // The config repository receives its DAO interface and mapper through fields, mirroring the
    // to-do repository wiring.
    this.appToDoConfigRepImplMembersInjector =
        AppToDoConfigRepImpl_MembersInjector.create(
            provideAppToDoConfigDaoProvider, appToDoConfigMapperProvider);

    this.appToDoConfigRepImplProvider = AppToDoConfigRepImpl_Factory.create(appToDoConfigRepImplMembersInjector);

    this.provideAppToDoConfigReposityProvider =
        AppToDoDataModule_ProvideAppToDoConfigReposityFactory.create(
            builder.appToDoDataModule, appToDoConfigRepImplProvider);

    // The presenter's fields receive the view and three repositories (to-do, app-config, user
    // login record); this injector runs after its constructor.
    this.toDoListSettingPresenterMembersInjector =
        ToDoListSettingPresenter_MembersInjector.create(
            provideViewProvider,
            provideToDoRepoProvider,
            provideAppToDoConfigReposityProvider,
            provideUserLoginRecordReposityProvider);

    // The Context comes from ActivityModule, which build() requires; the presenter constructor
    // takes it together with the view.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // DoubleCheck memoizes the factory. The first get constructs and injects the presenter, and
    // every later get from this component returns that same instance.
    this.toDoListSettingPresenterProvider =
        DoubleCheck.provider(
            ToDoListSettingPresenter_Factory.create(
                toDoListSettingPresenterMembersInjector, provideContextProvider, provideViewProvider));

    // The module's provide method turns the memoized presenter into the Contract.Presenter that
    // the activity receives.
    this.providePresenterProvider =
        ToDoSettingModule_ProvidePresenterFactory.create(
            builder.toDoSettingModule, toDoListSettingPresenterProvider);

    // The activity receives the use case, the network receiver and the presenter; only the
    // presenter path is memoized, so the use case and receiver are newly built on each injection.
    this.toDoListSettingActivityMembersInjector =
        ToDoListSettingActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);

    // Used only by activity(); inject does not depend on it.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Fills the activity's injected members from the providers above. Calling it twice on one
   * component reuses the presenter but builds a fresh use case and receiver.
   */
  @Override
  public void inject(ToDoListSettingActivity activity) {
    toDoListSettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Collects module instances and the parent component; setters return this so calls can be
   * chained before build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ToDoSettingModule toDoSettingModule;

    private ToDoDataModule toDoDataModule;

    private AppToDoDataModule appToDoDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ToDoSettingComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (toDoSettingModule == null) {
        throw new IllegalStateException(ToDoSettingModule.class.getCanonicalName() + " must be set");
      }
      if (toDoDataModule == null) {
        this.toDoDataModule = new ToDoDataModule();
      }
      if (appToDoDataModule == null) {
        this.appToDoDataModule = new AppToDoDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerToDoSettingComponent(this);
    }

    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * checkNotNull rejects a null module immediately, so a missing module fails here with a
     * NullPointerException rather than later in build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = checkNotNull(activityModule);
      return this;
    }

    public Builder toDoSettingModule(ToDoSettingModule toDoSettingModule) {
      this.toDoSettingModule = checkNotNull(toDoSettingModule);
      return this;
    }

    public Builder toDoDataModule(ToDoDataModule toDoDataModule) {
      this.toDoDataModule = checkNotNull(toDoDataModule);
      return this;
    }

    public Builder appToDoDataModule(AppToDoDataModule appToDoDataModule) {
      this.appToDoDataModule = checkNotNull(appToDoDataModule);
      return this;
    }

    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = checkNotNull(userLoginRecordDataModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * Must be set before build(): both anonymous bridge factories read this field while initialize
     * runs, and build() throws IllegalStateException if it is absent.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = checkNotNull(applicationComponent);
      return this;
    }
  }
}
