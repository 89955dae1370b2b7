/*
 * Assembles the object graph for the new-customer screen and injects it into NewCustomerActivity.
 * Builder collects the modules and the parent ApplicationComponent, and build() checks that the
 * required ones are present. The constructor then runs initialize(), which links providers in a
 * chain: database manager, DAOs, repositories, remote data sources, presenter, and finally the
 * activity's members injector. initialize() creates no application objects itself; they are built
 * when a provider's get() is called, mostly during inject(). Only the presenter is cached, so one
 * component instance hands out a single presenter.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.NewCustomerContract;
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
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IRegionDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IUserEditDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.RegionRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.RegionRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.RegionRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.UserEditDataSourceImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.UserEditDataSourceImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.UserEditDataSourceImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.NewCustomerModule;
import com.ralsavan.country.seller.di.module.NewCustomerModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.NewCustomerModule_ProvideRegionDataSourceFactory;
import com.ralsavan.country.seller.di.module.NewCustomerModule_ProvideViewsFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideUserEditDataSourceFactory;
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
import com.ralsavan.country.seller.presentation.presenter.NewCustomerPresenter;
import com.ralsavan.country.seller.presentation.presenter.NewCustomerPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.NewCustomerPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.NewCustomerActivity;
import com.ralsavan.country.seller.presentation.view.activity.NewCustomerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements NewCustomerComponent by holding one Provider or MembersInjector per binding, all
 * filled once by initialize() and never reassigned afterwards.
 */
@SuppressWarnings("unchecked")
public final class DaggerNewCustomerComponent implements NewCustomerComponent {
  private Provider<Context> provideContextProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  /**
   * Supplies the database manager by delegating to the parent ApplicationComponent; both DAO
   * factories read from it.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Country-site DAO exposed through its interface; three consumers share this provider: the login
   * record repository, the login/register repository and ApplicationUseCase.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<RegionRmDsImpl> regionRmDsImplProvider;

  private MembersInjector<RegionRmDsImpl> regionRmDsImplMembersInjector;

  private Provider<IRegionDataSource> provideRegionDataSourceProvider;

  private Provider<UserEditDataSourceImpl> userEditDataSourceImplProvider;

  private MembersInjector<UserEditDataSourceImpl> userEditDataSourceImplMembersInjector;

  private Provider<IUserEditDataSource> provideUserEditDataSourceProvider;

  private MembersInjector<NewCustomerPresenter> newCustomerPresenterMembersInjector;

  /**
   * Wrapped in DoubleCheck, so it holds the one presenter instance owned by this component.
   */
  private Provider<NewCustomerPresenter> newCustomerPresenterProvider;

  private Provider<NewCustomerContract.View> provideViewsProvider;

  private Provider<NewCustomerContract.Presenter> providePresenterProvider;

  private MembersInjector<NewCustomerActivity> newCustomerActivityMembersInjector;

  /**
   * Used only by activity(); no other binding in this graph depends on it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  /**
   * Private, so an instance comes only from Builder.build(), which has already rejected missing
   * required modules; initialize() therefore reads the builder fields without null checks.
   */
  private DaggerNewCustomerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from providers assigned earlier in this method, so a new binding must
   * be placed after everything it uses; placing it before would hand its factory a field that is
   * still null.
   */
  private void initialize(final Builder builder) {
    // The no-op members injector means the mapper receives no field injection after construction.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.noOp());
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    // Captures the parent component once when initialize() runs; each get() asks the parent for
    // the manager and throws NullPointerException with the given message if the parent returns
    // null.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    // The module method receives the concrete DAO provider and returns it as the
    // ICountrySiteInfoDao interface that consumers ask for.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    // The repository is constructed from the login record DAO and the country-site DAO, both
    // through their interface providers.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // Each remote data source gets its own RetrofitCore factory object from a separate create()
    // call, here and in the region and user-edit chains below.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    // Combines the remote login/register source with the two local DAOs, so this repository
    // reaches both the network and the database.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    // ApplicationUseCase is built from the country-site DAO and the two repositories; its members
    // injector then sets the mapper field.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    // The receiver is constructed with no field injection.
    this.networkStateReceiverProvider = NetworkStateReceiver_Factory.create(MembersInjectors.noOp());
    this.regionRmDsImplMembersInjector =
        RegionRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.regionRmDsImplProvider = RegionRmDsImpl_Factory.create(regionRmDsImplMembersInjector);
    // The region source is bound through NewCustomerModule, not a data module, so it exists only
    // within this screen's graph.
    this.provideRegionDataSourceProvider =
        NewCustomerModule_ProvideRegionDataSourceFactory.create(
            builder.newCustomerModule, regionRmDsImplProvider);
    this.userEditDataSourceImplMembersInjector =
        UserEditDataSourceImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.userEditDataSourceImplProvider =
        UserEditDataSourceImpl_Factory.create(userEditDataSourceImplMembersInjector);
    this.provideUserEditDataSourceProvider =
        UserLoginRegisterDataModule_ProvideUserEditDataSourceFactory.create(
            builder.userLoginRegisterDataModule, userEditDataSourceImplProvider);
    // The presenter's three data sources are set as fields after construction, not passed to its
    // constructor.
    this.newCustomerPresenterMembersInjector =
        NewCustomerPresenter_MembersInjector.create(
            provideRegionDataSourceProvider,
            provideLoginRegisterDataSourceProvider,
            provideUserEditDataSourceProvider);
    // Context and the view both come from the modules the caller passed in, so they reflect the
    // specific activity this component was built for.
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
    this.provideViewsProvider = NewCustomerModule_ProvideViewsFactory.create(builder.newCustomerModule);
    // DoubleCheck builds the presenter on the first get() and returns that same object on every
    // later call from this component. For example, if inject() runs twice on one component, both
    // calls receive one presenter, while a second component would build a different one.
    this.newCustomerPresenterProvider = DoubleCheck.provider(
            NewCustomerPresenter_Factory.create(
            newCustomerPresenterMembersInjector, provideContextProvider, provideViewsProvider));
    // The module method receives the cached presenter provider and exposes the presenter as
    // NewCustomerContract.Presenter.
    this.providePresenterProvider =
        NewCustomerModule_ProvidePresenterFactory.create(
            builder.newCustomerModule, newCustomerPresenterProvider);
    // The activity receives four values: the use case, the network receiver, the presenter and a
    // ConfigCache whose factory is created inline here.
    this.newCustomerActivityMembersInjector =
        NewCustomerActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenterProvider,
            ConfigCache_Factory.create());
    // Read only when activity() is called.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public void inject(NewCustomerActivity newCustomerActivity) {
    // Sets the activity's injected fields; bindings not wrapped in DoubleCheck are built anew on
    // each request, while the presenter is reused.
    newCustomerActivityMembersInjector.injectMembers(newCustomerActivity);
  }

  @Override
  public AppCompatActivity activity() {
    // Each call asks ActivityModule for the activity through its provider.
    return provideActivityProvider.get();
  }

  /**
   * Collects modules and the parent component; a setter called twice keeps the last value.
   */
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private NewCustomerModule newCustomerModule;

    private ActivityModule activityModule;

    /**
     * Required: initialize() captures it to reach the parent's database manager.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The three data modules have no-argument constructors and are created here when unset; the
     * screen module, activity module and parent component must be supplied. For example,
     * builder().activityModule(a).applicationComponent(c).build() throws IllegalStateException
     * naming NewCustomerModule, because that module is still null.
     */
    public NewCustomerComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (newCustomerModule == null) {
        throw new IllegalStateException(NewCustomerModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewCustomerComponent(this);
    }

    /**
     * Rejects null with NullPointerException but stores nothing, since no binding in this
     * component uses MainActivityModule.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Null is rejected immediately with NullPointerException rather than waiting for build();
     * returns this so calls can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder newCustomerModule(NewCustomerModule newCustomerModule) {
      this.newCustomerModule = Preconditions.checkNotNull(newCustomerModule);
      return this;
    }

    /**
     * Optional; when not called, build() supplies a default instance.
     */
    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * The parent whose database manager is reached through the anonymous factory in initialize().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
