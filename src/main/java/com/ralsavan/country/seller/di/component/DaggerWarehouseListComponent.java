/*
 * Assembles the warehouse-list screen's object graph with Dagger. A Builder gathers modules and a
 * parent ApplicationComponent, and build() checks the required ones. The constructor's
 * initialize() then chains Provider and MembersInjector objects, each built from providers set up
 * earlier in the method. The two inject methods fill the fields of SelectWarehouseActivity or
 * WarehouseManageActivity through those injectors, and activity() returns the activity from
 * ActivityModule. The database manager is fetched from the parent component, and only the
 * presenter provider is wrapped in DoubleCheck, so the presenter is held once per component
 * instance.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.WarehouseListContract;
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
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory;
import com.ralsavan.country.seller.di.module.WarehouseDataModule;
import com.ralsavan.country.seller.di.module.WarehouseDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.WarehouseListModule;
import com.ralsavan.country.seller.di.module.WarehouseListModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.WarehouseListModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideActivityFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideContextFactory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_Factory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_MembersInjector;
import com.ralsavan.country.seller.framework.net.RetrofitCore_Factory;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver_Factory;
import com.ralsavan.country.seller.presentation.presenter.WarehouseListPresenter;
import com.ralsavan.country.seller.presentation.presenter.WarehouseListPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.WarehouseListPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.SelectWarehouseActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectWarehouseActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.WarehouseManageActivity;
import com.ralsavan.country.seller.presentation.view.activity.WarehouseManageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field is written once in initialize() and only read afterwards, so the dependency graph is
 * fixed when the constructor returns.
 */
public final class DaggerWarehouseListComponent implements WarehouseListComponent {
  /**
   * Delegates to the parent ApplicationComponent; both DAO factories share it, so both DAOs use
   * whatever database manager the parent supplies.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Interface-typed CountrySiteInfoDao obtained through CountrySiteInfoDataModule;
   * UserLoginRecordRepImpl, LoginRegisterRepImpl and ApplicationUseCase all receive this same
   * provider.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private MembersInjector<WarehouseRmDsImpl> warehouseRmDsImplMembersInjector;

  private Provider<WarehouseRmDsImpl> warehouseRmDsImplProvider;

  /**
   * Shared by the presenter's members injector and by SelectWarehouseActivity's injector, so both
   * ask the same module binding for the remote data source.
   */
  private Provider<IWarehouseRemoteDataSource> provideRmDsProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  /**
   * Interface-typed login record DAO from UserLoginRecordDataModule, passed to both
   * UserLoginRecordRepImpl and LoginRegisterRepImpl.
   */
  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<WarehouseListContract.View> provideViewProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<WarehouseListPresenter> warehouseListPresenterMembersInjector;

  /**
   * Holds the DoubleCheck wrapper, not a plain factory, which is what makes the presenter a single
   * instance for this component.
   */
  private Provider<WarehouseListPresenter> warehouseListPresenterProvider;

  private Provider<WarehouseListContract.Presenter> providePresenterProvider;

  private MembersInjector<SelectWarehouseActivity> selectWarehouseActivityMembersInjector;

  private MembersInjector<WarehouseManageActivity> warehouseManageActivityMembersInjector;

  /**
   * Read only by activity(); no other binding in this component depends on it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Reachable only through Builder.build(), which has already checked that the three required
   * inputs are non-null before initialize() reads them.
   */
  private DaggerWarehouseListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory receives the current value of the provider fields
   * passed to it, so moving a line above the field it reads would hand null into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The mapper takes a no-op members injector, since nothing is field-injected into it.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.noOp());

    // Captures builder.applicationComponent once, at initialize time; each get() asks the parent
    // again and fails with the given message if the parent returns null.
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

    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    // Gets its own RetrofitCore factory, separate from the one at the login-register injector. The
    // RetrofitCore dependency is set by field injection after WarehouseRmDsImpl is constructed.
    this.warehouseRmDsImplMembersInjector =
        WarehouseRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.warehouseRmDsImplProvider =
        WarehouseRmDsImpl_Factory.create(warehouseRmDsImplMembersInjector);

    this.provideRmDsProvider =
        WarehouseDataModule_ProvideRmDsFactory.create(
            builder.warehouseDataModule, warehouseRmDsImplProvider);

    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.userLoginRcordDaoProvider =
        UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // Built from the module-provided interface DAOs rather than the concrete DAO providers, so a
    // module override changes what this repository receives.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // The mapper reaches ApplicationUseCase through field injection; its constructor arguments
    // come from the factory further down.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // Needs the login-register data source and both DAO providers, so it must follow all three of
    // their assignments.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // Combines the field injector with three constructor dependencies; the two repository
    // providers it takes are assigned earlier in this method.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.noOp());

    // The view comes from the WarehouseListModule instance given to the builder, which is why
    // build() refuses to proceed without that module.
    this.provideViewProvider =
        WarehouseListModule_ProvideViewFactory.create(builder.warehouseListModule);

    // The presenter gets the view and remote data source as fields, while the factory below also
    // passes the view to its constructor, so the view provider is read twice per presenter
    // creation.
    this.warehouseListPresenterMembersInjector =
        WarehouseListPresenter_MembersInjector.create(provideViewProvider, provideRmDsProvider);

    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // The first get() constructs the presenter and every later get() returns that object. For
    // example, if one component injects both activities, both receive the same presenter.
    this.warehouseListPresenterProvider =
        DoubleCheck.provider(
            WarehouseListPresenter_Factory.create(
                warehouseListPresenterMembersInjector, provideContextProvider, provideViewProvider));

    // Routes through WarehouseListModule's provide method, which is handed the cached presenter
    // provider as its input.
    this.providePresenterProvider =
        WarehouseListModule_ProvidePresenterFactory.create(
            builder.warehouseListModule, warehouseListPresenterProvider);

    // SelectWarehouseActivity receives four dependencies, including the remote data source that
    // WarehouseManageActivity's injector below does not get.
    this.selectWarehouseActivityMembersInjector =
        SelectWarehouseActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenterProvider,
            provideRmDsProvider);

    this.warehouseManageActivityMembersInjector =
        WarehouseManageActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);

    // Placed last because no other provider in this method takes it as input.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public void inject(SelectWarehouseActivity activity) {
    // The activity's injected fields stay unset until this call runs the injector built in
    // initialize().
    selectWarehouseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WarehouseManageActivity activity) {
    warehouseManageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public AppCompatActivity activity() {
    // Each call goes through ActivityModule's provide method; no DoubleCheck wrapper sits in front
    // of it.
    return provideActivityProvider.get();
  }

  /**
   * Every setter rejects null through Preconditions and returns this for chaining; calling a
   * setter twice keeps the last value.
   */
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private WarehouseDataModule warehouseDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private WarehouseListModule warehouseListModule;

    private Builder() {}

    /**
     * Four modules fall back to fresh default instances, while WarehouseListModule, ActivityModule
     * and the parent component must be supplied. For example, setting only activityModule and
     * applicationComponent throws IllegalStateException naming WarehouseListModule. When several
     * required inputs are missing, the first check that fails determines the message.
     */
    public WarehouseListComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (warehouseListModule == null) {
        throw new IllegalStateException(WarehouseListModule.class.getCanonicalName() + " must be set");
      }
      if (warehouseDataModule == null) {
        this.warehouseDataModule = new WarehouseDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWarehouseListComponent(this);
    }

    /**
     * Only null-checks the argument and then discards it; no binding in this component reads
     * MainActivityModule.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder warehouseListModule(WarehouseListModule warehouseListModule) {
      this.warehouseListModule = Preconditions.checkNotNull(warehouseListModule);
      return this;
    }

    public Builder warehouseDataModule(WarehouseDataModule warehouseDataModule) {
      this.warehouseDataModule = Preconditions.checkNotNull(warehouseDataModule);
      return this;
    }

    /**
     * Like mainActivityModule, it null-checks and ignores its argument, so passing a configured
     * module changes nothing.
     */
    @Deprecated
    public Builder countryRegionModule(CountryRegionModule countryRegionModule) {
      Preconditions.checkNotNull(countryRegionModule);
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
     * The only source of IGreenDaoDBManager here, so every DAO this component builds depends on it
     * being set.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
