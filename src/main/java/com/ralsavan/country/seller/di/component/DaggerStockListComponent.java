/*
 * Builds the object graph for two screens, the stock list activity and the goods-list-from-my-shop
 * activity, and fills their injected fields. A Builder collects module instances and a parent
 * ApplicationComponent and supplies defaults for the optional modules. The private constructor
 * then wires every Provider once, in initialize. Providers are chained, so each one asks the
 * providers of its dependencies when its get() is called. Both activities share the use case,
 * network receiver and warehouse data source providers, and differ only in their view and
 * presenter.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.GoodListFromMyShopContact;
import com.ralsavan.country.seller.constract.StockListContract;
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
import com.ralsavan.country.seller.di.module.StockListModule;
import com.ralsavan.country.seller.di.module.StockListModule_ProvidePresenter2Factory;
import com.ralsavan.country.seller.di.module.StockListModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.StockListModule_ProvideView2Factory;
import com.ralsavan.country.seller.di.module.StockListModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory;
import com.ralsavan.country.seller.di.module.WarehouseDataModule;
import com.ralsavan.country.seller.di.module.WarehouseDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideActivityFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideContextFactory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_Factory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_MembersInjector;
import com.ralsavan.country.seller.framework.net.RetrofitCore_Factory;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver_Factory;
import com.ralsavan.country.seller.presentation.presenter.GoodlistFromMyShopPresenter;
import com.ralsavan.country.seller.presentation.presenter.GoodlistFromMyShopPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.GoodlistFromMyShopPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.StockListPresenter;
import com.ralsavan.country.seller.presentation.presenter.StockListPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.StockListPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.GoodsListFromMyShopActivity;
import com.ralsavan.country.seller.presentation.view.activity.GoodsListFromMyShopActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.StockListActivity;
import com.ralsavan.country.seller.presentation.view.activity.StockListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStockListComponent implements StockListComponent {
  private Provider<Context> provideContextProvider;

  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private MembersInjector<StockListPresenter> stockListPresenterMembersInjector;

  private Provider<StockListContract.View> provideViewProvider;

  private MembersInjector<GoodlistFromMyShopPresenter> goodlistFromMyShopPresenterMembersInjector;

  private MembersInjector<WarehouseRmDsImpl> warehouseRmDsImplMembersInjector;

  private Provider<WarehouseRmDsImpl> warehouseRmDsImplProvider;

  private Provider<IWarehouseRemoteDataSource> provideRmDsProvider;

  /**
   * Wrapped in DoubleCheck below, so this component creates at most one StockListPresenter,
   * however many times get() is called.
   */
  private Provider<StockListPresenter> stockListPresenterProvider;

  private MembersInjector<StockListActivity> stockListActivityMembersInjector;

  private Provider<StockListContract.Presenter> providePresenterProvider;

  private Provider<GoodListFromMyShopContact.View> provideView2Provider;

  private Provider<GoodlistFromMyShopPresenter> goodlistFromMyShopPresenterProvider;

  private Provider<GoodListFromMyShopContact.Presenter> providePresenter2Provider;

  private MembersInjector<GoodsListFromMyShopActivity> goodsListFromMyShopActivityMembersInjector;

  /**
   * Only reachable through Builder.build, which has already rejected a missing StockListModule,
   * ActivityModule or ApplicationComponent. initialize can therefore read those builder fields
   * without null checks.
   */
  private DaggerStockListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create call reads the field values at that moment, so a
   * provider must be assigned before any line that passes it on. For example,
   * countrySiteInfoDaoProvider takes greenDaoDBManagerProvider, which is set just above it. Moving
   * such a line earlier would pass null into the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
    // Bridges to the parent component. applicationComponent is copied from the builder when the
    // Factory is created, so the builder does not need to outlive initialize. Each get() calls
    // greenDaoDBManager() again, and checkNotNull throws NullPointerException if it returns null.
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
    // The concrete DAO is built from the parent's database manager. The module method on the next
    // assignment then exposes it as the ICountrySiteInfoDao interface used downstream.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    // CountrySiteInfoMapper has nothing to inject, so a no-op members injector is passed to its
    // factory.
    this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());
    // ApplicationUseCase receives the mapper through member injection, separately from the three
    // constructor providers passed at its factory below.
    this.applicationUseCaseMembersInjector = ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    // The same provideDaoProvider is also handed to LoginRegisterRepImpl and ApplicationUseCase.
    // It is not wrapped in DoubleCheck here, so its sharing goes no further than what the module
    // method returns.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // The raw Provider cast bridges a provider whose declared type differs from the injector's
    // parameter type. The unchecked warning is suppressed on initialize.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(
            (Provider) RetrofitCore_Factory.create());
    // get() constructs LoginRegisterRmDsImpl and then runs the injector above to fill its
    // RetrofitCore member.
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, (Provider) loginRegisterRmDsImplProvider);
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, (Provider) loginRegisterRepImplProvider);
    // ApplicationUseCase combines the site-info DAO, the login-record repository and the
    // login-register repository as constructor arguments. The mapper is added afterwards by member
    // injection.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    // The receiver has no injected members. This provider is not memoized here, so each activity
    // injection asks the factory for a receiver again.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
    // The view comes from the StockListModule instance. This is one reason build refuses to run
    // without that module.
    this.provideViewProvider = StockListModule_ProvideViewFactory.create(builder.stockListModule);
    // The warehouse remote source is wired the same way as the login data source: its own
    // RetrofitCore factory, member injection, then exposure as IWarehouseRemoteDataSource through
    // WarehouseDataModule.
    this.warehouseRmDsImplMembersInjector =
        WarehouseRmDsImpl_MembersInjector.create(
            (Provider) RetrofitCore_Factory.create());
    this.warehouseRmDsImplProvider =
        WarehouseRmDsImpl_Factory.create(warehouseRmDsImplMembersInjector);
    this.provideRmDsProvider =
        WarehouseDataModule_ProvideRmDsFactory.create(
            builder.warehouseDataModule, (Provider) warehouseRmDsImplProvider);
    // StockListPresenter gets the view and the warehouse source as injected members, in addition
    // to the context and view passed to its constructor. The view provider is therefore consulted
    // twice per presenter.
    this.stockListPresenterMembersInjector =
        StockListPresenter_MembersInjector.create(
            (Provider) provideViewProvider, (Provider) provideRmDsProvider);
    // DoubleCheck memoizes the result. The first get() constructs and member-injects the
    // presenter, and later calls return that same object for the life of this component.
    this.stockListPresenterProvider =
        DoubleCheck.provider(
            StockListPresenter_Factory.create(
                stockListPresenterMembersInjector,
                provideContextProvider,
                (Provider) provideViewProvider));
    // Exposes the memoized presenter as StockListContract.Presenter, the type StockListActivity
    // receives.
    this.providePresenterProvider =
        StockListModule_ProvidePresenterFactory.create(
            builder.stockListModule, (Provider) stockListPresenterProvider);
    // The injector for StockListActivity fills three members: the application use case, the
    // network receiver and the stock list presenter.
    this.stockListActivityMembersInjector =
        StockListActivity_MembersInjector.create(
            (Provider) applicationUseCaseProvider,
            (Provider) networkStateReceiverProvider,
            (Provider) providePresenterProvider);
    // The second screen repeats the previous steps with View2 and Presenter2 from the same
    // StockListModule. It reuses provideRmDsProvider and provideContextProvider.
    this.provideView2Provider = StockListModule_ProvideView2Factory.create(builder.stockListModule);
    this.goodlistFromMyShopPresenterMembersInjector =
        GoodlistFromMyShopPresenter_MembersInjector.create(
            (Provider) provideView2Provider, (Provider) provideRmDsProvider);
    // Memoized like the stock list presenter, giving at most one GoodlistFromMyShopPresenter per
    // component.
    this.goodlistFromMyShopPresenterProvider =
        DoubleCheck.provider(
            GoodlistFromMyShopPresenter_Factory.create(
                goodlistFromMyShopPresenterMembersInjector,
                provideContextProvider,
                (Provider) provideView2Provider));
    this.providePresenter2Provider =
        StockListModule_ProvidePresenter2Factory.create(
            builder.stockListModule, (Provider) goodlistFromMyShopPresenterProvider);
    // Same use case and receiver providers as StockListActivity, but with the goods-list presenter
    // as the third member.
    this.goodsListFromMyShopActivityMembersInjector =
        GoodsListFromMyShopActivity_MembersInjector.create(
            (Provider) applicationUseCaseProvider,
            (Provider) networkStateReceiverProvider,
            (Provider) providePresenter2Provider);
  }

  /**
   * Fills the activity's injected fields. The presenter is the memoized one, while the use case
   * and receiver come from providers not memoized in this component.
   */
  @Override
  public void inject(StockListActivity activity) {
    stockListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(GoodsListFromMyShopActivity activity) {
    goodsListFromMyShopActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Delegates to ActivityModule's provider on every call. It is not cached here, so it returns
   * whatever that module method yields each time.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Collects modules before the component exists. Each setter returns this so calls can be
   * chained, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private StockListModule stockListModule;

    private WarehouseDataModule warehouseDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * StockListModule, ActivityModule and ApplicationComponent must be set. The other four modules
     * fall back to no-arg instances. For example,
     * builder().activityModule(a).stockListModule(s).applicationComponent(c).build() succeeds.
     * Leaving out both stockListModule and activityModule throws IllegalStateException naming
     * StockListModule, because that check comes first.
     */
    public StockListComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (stockListModule == null) {
        throw new IllegalStateException(StockListModule.class.getCanonicalName() + " must be set");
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
      // Only reached once every required field is non-null.
      return new DaggerStockListComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      // Still rejects null with a NullPointerException, even though the argument is then
      // discarded.
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * checkNotNull makes a null argument fail here with NullPointerException, rather than later as
     * a "must be set" error in build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder stockListModule(StockListModule stockListModule) {
      this.stockListModule = Preconditions.checkNotNull(stockListModule);
      return this;
    }

    /**
     * Replaces the default instance build would otherwise create with new WarehouseDataModule().
     */
    public Builder warehouseDataModule(WarehouseDataModule warehouseDataModule) {
      this.warehouseDataModule = Preconditions.checkNotNull(warehouseDataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder countryRegionModule(CountryRegionModule countryRegionModule) {
      Preconditions.checkNotNull(countryRegionModule);
      return this;
    }

    /**
     * Optional. If it is never called, build supplies a new CountrySiteInfoDataModule.
     */
    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    /**
     * Optional, defaulted in build like the other data modules.
     */
    public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    /**
     * Optional, defaulted in build. It supplies both the login-register data source and the
     * repository bindings.
     */
    public Builder userLoginRegisterDataModule(UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * Required. It is the only source of the GreenDao database manager, which both DAOs depend on.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
