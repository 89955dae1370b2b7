/*
 * Wires the objects for the scan-to-select-products screens and injects them into two activities.
 * A builder collects the modules and a parent application component, then `initialize` chains
 * providers so each one draws its inputs from providers set up before it. The database manager
 * from the parent component feeds the DAO providers, then the repository providers, and ends in
 * the application use case. Three remote data sources, the view and the context feed the
 * presenter. `inject` and `inject2` push the use case, the network receiver and the presenter into
 * an activity. Only the presenter provider caches its result, so both activities injected through
 * one component instance receive the same presenter.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.ScanSelectProductsContract;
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
import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.ProductRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.ProductRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.ProductRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.ScanSelectedProductsDataModule;
import com.ralsavan.country.seller.di.module.ScanSelectedProductsDataModule_ProvideProductDataSourceFactory;
import com.ralsavan.country.seller.di.module.ScanSelectedProductsDataModule_ProvideWarehouseDataSourceFactory;
import com.ralsavan.country.seller.di.module.SelectProductsModule;
import com.ralsavan.country.seller.di.module.SelectProductsModule_ProvidePresenter1Factory;
import com.ralsavan.country.seller.di.module.SelectProductsModule_ProvideView1Factory;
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
import com.ralsavan.country.seller.presentation.presenter.ScanToSelectProductsPresenter;
import com.ralsavan.country.seller.presentation.presenter.ScanToSelectProductsPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.ScanToSelectProductsPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.ScanProductsDeliveryOrderActivity;
import com.ralsavan.country.seller.presentation.view.activity.ScanProductsDeliveryOrderActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.ScanToSelectProductsActivity;
import com.ralsavan.country.seller.presentation.view.activity.ScanToSelectProductsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field is assigned once, in `initialize`, in an order where a provider is built only after
 * the providers passed to its `create` call. Each `create` call captures the current field value,
 * so a field that is still null would be captured as null.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerScanSelectProductsComponent implements ScanSelectProductsComponent {
  // Used only to feed `applicationUseCaseMembersInjector`; nothing else in the graph reads it.
  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  // The single entry point for the parent component's database manager; both DAO providers draw
  // from it.
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  // Shared by the user login record repository, the login register repository and the application
  // use case, so all three get their site info DAO the same way.
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  // Shared by the user login record repository and the login register repository.
  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  // Read twice: by the presenter's members injector and by the presenter factory.
  private Provider<ScanSelectProductsContract.View> provideView1Provider;

  private Provider<ProductRmDsImpl> productRmDsImplProvider;

  private MembersInjector<ProductRmDsImpl> productRmDsImplMembersInjector;

  private Provider<IProductDataSource> provideProductDataSourceProvider;

  private Provider<WarehouseRmDsImpl> warehouseRmDsImplProvider;

  private MembersInjector<WarehouseRmDsImpl> warehouseRmDsImplMembersInjector;

  private Provider<IWarehouseRemoteDataSource> provideWarehouseDataSourceProvider;

  private MembersInjector<ScanToSelectProductsPresenter> scanToSelectProductsPresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  // The only provider here wrapped for caching; see its assignment in `initialize`.
  private Provider<ScanToSelectProductsPresenter> scanToSelectProductsPresenterProvider;

  // Handed to both activity members injectors, which is how the two activities end up with the
  // same presenter.
  private Provider<ScanSelectProductsContract.Presenter> providePresenter1Provider;

  private MembersInjector<ScanToSelectProductsActivity> scanToSelectProductsActivityMembersInjector;

  private MembersInjector<ScanProductsDeliveryOrderActivity>
      scanProductsDeliveryOrderActivityMembersInjector;

  // Read only by `activity()`; none of the injected types depend on it.
  private Provider<AppCompatActivity> provideActivityProvider;

  // Private, so the only way in is `build()`, which has already checked that the required parts
  // are set.
  private DaggerScanSelectProductsComponent(Builder builder) {
    initialize(builder);
  }

  // A typical chain is
  // `builder().applicationComponent(app).activityModule(am).selectProductsModule(sm).build()`; the
  // other modules may be omitted because `build()` creates defaults for them.
  public static Builder builder() {
    return new Builder();
  }

  // The steps run in dependency order. For example, `provideDaoProvider` must be assigned before
  // `userLoginRecordRepImplProvider`, `loginRegisterRepImplProvider` and
  // `applicationUseCaseProvider` capture it.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // A no-op members injector means the mapper gets no field injection after it is constructed.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // The anonymous factory copies `builder.applicationComponent` when it is created, so later
    // changes to the builder do not affect it. Each `get()` asks the parent again. If the parent
    // returns null, `checkNotNull` throws a NullPointerException with the given message.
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

    // Both DAO providers wrap the same database manager provider.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // The module method receives the concrete DAO provider and exposes it under the
    // `ICountrySiteInfoDao` interface, so consumers depend only on the interface.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    // Built the same way as the country site DAO, from the shared database manager provider.
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The record repository needs both DAO interfaces, not just the login record DAO.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // `RetrofitCore_Factory.create()` is called separately for each of the three remote data
    // sources, so each members injector holds its own factory instance.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    // The factory is given the members injector, so fields are filled on the object it builds, not
    // only through the constructor.
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // The login register repository combines the remote data source with both local DAO
    // interfaces.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // The use case gets its fields from the members injector and its constructor inputs from the
    // DAO and the two repositories.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // No field injection for the receiver.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    // The view comes from `selectProductsModule`, which `build()` requires because it has no
    // default.
    this.provideView1Provider =
        SelectProductsModule_ProvideView1Factory.create(builder.selectProductsModule);

    // Same pattern as the login register data source: a members injector with its own network core
    // factory, then a factory, then a module method exposing the interface.
    this.productRmDsImplMembersInjector =
        ProductRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.productRmDsImplProvider =
        ProductRmDsImpl_Factory.create(productRmDsImplMembersInjector);

    this.provideProductDataSourceProvider =
        ScanSelectedProductsDataModule_ProvideProductDataSourceFactory.create(
            builder.scanSelectedProductsDataModule, productRmDsImplProvider);

    this.warehouseRmDsImplMembersInjector =
        WarehouseRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.warehouseRmDsImplProvider =
        WarehouseRmDsImpl_Factory.create(warehouseRmDsImplMembersInjector);

    this.provideWarehouseDataSourceProvider =
        ScanSelectedProductsDataModule_ProvideWarehouseDataSourceFactory.create(
            builder.scanSelectedProductsDataModule, warehouseRmDsImplProvider);

    // The presenter's fields get the view plus the product and warehouse data sources.
    this.scanToSelectProductsPresenterMembersInjector =
        ScanToSelectProductsPresenter_MembersInjector.create(provideView1Provider, provideProductDataSourceProvider, provideWarehouseDataSourceProvider);

    // The context comes from the caller-supplied activity module.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // `DoubleCheck.provider` builds the presenter on the first `get()` and returns that same
    // instance on every later call, using double-checked locking so concurrent callers also share
    // it. Without this wrapper, each activity injection would create a new presenter.
    this.scanToSelectProductsPresenterProvider =
        DoubleCheck.provider(
            ScanToSelectProductsPresenter_Factory.create(
                scanToSelectProductsPresenterMembersInjector,
                provideContextProvider,
                provideView1Provider));

    // Exposes the cached concrete presenter under the contract interface.
    this.providePresenter1Provider =
        SelectProductsModule_ProvidePresenter1Factory.create(
            builder.selectProductsModule, scanToSelectProductsPresenterProvider);

    // Both activity injectors use the same three providers, so they share one presenter and the
    // same use case wiring.
    this.scanToSelectProductsActivityMembersInjector =
        ScanToSelectProductsActivity_MembersInjector.create(applicationUseCaseProvider, networkStateReceiverProvider, providePresenter1Provider);

    this.scanProductsDeliveryOrderActivityMembersInjector =
        ScanProductsDeliveryOrderActivity_MembersInjector.create(applicationUseCaseProvider, networkStateReceiverProvider, providePresenter1Provider);

    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  // Fills the activity's injected fields; nothing is assigned to it until this runs.
  @Override
  public void inject(ScanToSelectProductsActivity activity) {
      scanToSelectProductsActivityMembersInjector.injectMembers(activity);

  }

  // Same as `inject`, but for the delivery order activity. It receives the presenter already
  // cached if `inject` ran first on this component.
  @Override
  public void inject2(ScanProductsDeliveryOrderActivity activity) {
      scanProductsDeliveryOrderActivityMembersInjector.injectMembers(activity);
  }

  // Calls through to the activity module on every call; the result is not cached here.
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  // Three parts are required: `selectProductsModule`, `activityModule` and `applicationComponent`.
  // The other three data modules fall back to new default instances.
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private SelectProductsModule selectProductsModule;

    private ScanSelectedProductsDataModule scanSelectedProductsDataModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private; use `builder()`.
     */
    private Builder() {}

    /**
     * Missing optional modules are filled in first, then the required ones are checked in a fixed
     * order. If all three required parts are missing, the IllegalStateException names
     * `SelectProductsModule`, because it is checked before `ActivityModule` and
     * `ApplicationComponent`.
     */
    public ScanSelectProductsComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (selectProductsModule == null) {
        throw new IllegalStateException(SelectProductsModule.class.getCanonicalName() + " must be set");
      }
      if (scanSelectedProductsDataModule == null) {
        this.scanSelectedProductsDataModule = new ScanSelectedProductsDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScanSelectProductsComponent(this);
    }
    /**
     * The argument is null-checked and then dropped. The module is never stored, so this call
     * changes nothing in the graph; it only throws a NullPointerException on null.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Each setter rejects null immediately with a NullPointerException, not later in `build()`.
     * Calling a setter twice keeps the last value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Required, since it supplies both the view and the presenter binding.
     */
    public Builder selectProductsModule(SelectProductsModule selectProductsModule) {
        this.selectProductsModule = Preconditions.checkNotNull(selectProductsModule);
        return this;
    }

    /**
     * Optional; without it `build()` creates a default module.
     */
    public Builder scanSelectedProductsDataModule(
        ScanSelectedProductsDataModule scanSelectedProductsDataModule) {
      this.scanSelectedProductsDataModule =
          Preconditions.checkNotNull(scanSelectedProductsDataModule);
      return this;
    }

    /**
     * Optional; without it `build()` creates a default module.
     */
    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    /**
     * Optional; the same module instance supplies both the login record DAO binding and the
     * repository binding.
     */
    public Builder userLoginRecordDataModule(
        UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    /**
     * Optional; the same module instance supplies both the data source binding and the repository
     * binding.
     */
    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * Required; it is read only by the database manager provider, when `initialize` creates that
     * provider.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
