/*
 * Builds the object graph that injects the stock-in and stock-out activities. The Builder collects
 * module instances and a parent ApplicationComponent, and build() checks them and passes itself to
 * the private constructor, which runs initialize once to chain all the providers. Two paths feed
 * each activity: the parent's database manager flows through DAOs and repositories into a shared
 * use case, and Retrofit-backed warehouse data sources flow into each presenter. The two
 * presenters are wrapped in DoubleCheck, so one component gives out a single presenter of each
 * kind. inject and inject2 apply the matching members injector, and activity() reads from the
 * activity module.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.StockInContract;
import com.ralsavan.country.seller.constract.StockOutContract;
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
import com.ralsavan.country.seller.di.module.StockInModule;
import com.ralsavan.country.seller.di.module.StockInModule_ProvidePresenter2Factory;
import com.ralsavan.country.seller.di.module.StockInModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.StockInModule_ProvideView2Factory;
import com.ralsavan.country.seller.di.module.StockInModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.StockInPresenter;
import com.ralsavan.country.seller.presentation.presenter.StockInPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.StockInPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.StockOutPresenter;
import com.ralsavan.country.seller.presentation.presenter.StockOutPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.StockOutPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.StockInActivity;
import com.ralsavan.country.seller.presentation.view.activity.StockInActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.StockOutActivity;
import com.ralsavan.country.seller.presentation.view.activity.StockOutActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStockInOutComponent implements StockInOutComponent {
  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  /**
   * Backed by the parent ApplicationComponent. It is the only source of the database manager, and
   * both DAO factories read from it.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private MembersInjector<StockInActivity> stockInActivityMembersInjector;

  private MembersInjector<StockOutActivity> stockOutActivityMembersInjector;

  /**
   * Used only by activity(); no injector built in initialize depends on it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Used twice by the stock-in presenter: once as a constructor argument and once for its injected
   * fields.
   */
  private Provider<StockInContract.View> provideViewProvider;

  private MembersInjector<WarehouseRmDsImpl> warehouseRmDsImplMembersInjector;

  private Provider<WarehouseRmDsImpl> warehouseRmDsImplProvider;

  private Provider<IWarehouseRemoteDataSource> provideRmDsProvider;

  private MembersInjector<StockInPresenter> stockInPresenterMembersInjector;

  /**
   * Memoized through DoubleCheck, so every get on this component returns the same stock-in
   * presenter.
   */
  private Provider<StockInPresenter> stockInPresenterProvider;

  private Provider<StockInContract.Presenter> providePresenterProvider;

  private MembersInjector<StockOutPresenter> stockOutPresenterMembersInjector;

  private Provider<StockOutContract.View> provideView2Provider;

  /**
   * Memoized through DoubleCheck like the stock-in presenter, so one stock-out presenter exists
   * per component.
   */
  private Provider<StockOutPresenter> stockOutPresenterProvider;

  private Provider<StockOutContract.Presenter> providePresenter2Provider;

  private DaggerStockInOutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider references it receives when it is created, so each provider
   * must be assigned before any line that passes it on. Moving a line below its consumer would
   * hand that factory a null field value.
   */
  private void initialize(final Builder builder) {

    // The no-op members injector means the mapper gets no field injection after it is constructed.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(
            MembersInjectors.<CountrySiteInfoMapper>noOp());

    // The use case receives the mapper through field injection after its constructor runs, not as
    // a constructor argument.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // Captures builder.applicationComponent when the factory is created, so later changes to the
    // builder have no effect. Each get asks the parent again and caches nothing; a null result
    // throws NullPointerException with the message below.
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

    // Both DAO factories here and below draw from the same database manager provider.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // The module method exposes the concrete DAO as its interface. The module instance is either
    // the one set on the builder or a default made in build().
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The login-record repository takes both the login-record DAO and the site-info DAO.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // RetrofitCore is supplied by field injection after construction. It comes through its own
    // factory instance, separate from the one created for the warehouse source.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // Takes the remote login source plus the same two DAO providers the login-record repository
    // uses.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // Constructor arguments are the site-info DAO and both repositories; the mapper is injected
    // afterwards through the members injector created above.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    // StockInModule is one of the required modules, so build() guarantees it is non-null here.
    this.provideViewProvider =
        StockInModule_ProvideViewFactory.create(builder.stockInModule);

    this.warehouseRmDsImplMembersInjector =
        WarehouseRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.warehouseRmDsImplProvider =
        WarehouseRmDsImpl_Factory.create(warehouseRmDsImplMembersInjector);

    this.provideRmDsProvider =
        WarehouseDataModule_ProvideRmDsFactory.create(
            builder.warehouseDataModule, warehouseRmDsImplProvider);

    // Injects the view and the warehouse remote source into the stock-in presenter's fields after
    // it is constructed.
    this.stockInPresenterMembersInjector =
        StockInPresenter_MembersInjector.create(provideViewProvider, provideRmDsProvider);

    // Context comes from the required ActivityModule and is shared by both presenters.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // The first get constructs the presenter with context and view, then runs field injection;
    // later gets return that instance.
    this.stockInPresenterProvider =
        DoubleCheck.provider(
            StockInPresenter_Factory.create(
                stockInPresenterMembersInjector, provideContextProvider, provideViewProvider));

    // Exposes the memoized presenter as the contract interface through the module's provide
    // method.
    this.providePresenterProvider =
        StockInModule_ProvidePresenterFactory.create(builder.stockInModule, stockInPresenterProvider);

    // The stock-in activity receives three providers: the use case, the network receiver and the
    // presenter.
    this.stockInActivityMembersInjector =
        StockInActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);

    // The stock-out view also comes from StockInModule; no separate stock-out module is used.
    this.provideView2Provider =
        StockInModule_ProvideView2Factory.create(builder.stockInModule);

    // Shares provideRmDsProvider with the stock-in presenter, so both presenters get their
    // warehouse source from the same binding.
    this.stockOutPresenterMembersInjector =
        StockOutPresenter_MembersInjector.create(provideView2Provider, provideRmDsProvider);

    this.stockOutPresenterProvider =
        DoubleCheck.provider(
            StockOutPresenter_Factory.create(
                stockOutPresenterMembersInjector, provideContextProvider, provideView2Provider));

    // The stock-out presenter's contract binding also lives in StockInModule.
    this.providePresenter2Provider =
        StockInModule_ProvidePresenter2Factory.create(
            builder.stockInModule, stockOutPresenterProvider);

    // Uses the same use-case and receiver providers as the stock-in injector; only the presenter
    // provider differs.
    this.stockOutActivityMembersInjector =
        StockOutActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenter2Provider);

    // Assigned last because no other provider depends on it.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Fills the stock-in activity's injected fields. The use case and receiver are not memoized
   * here, but the presenter is the same for every call on this component.
   */
  @Override
  public void inject(StockInActivity activity) {
    stockInActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Does the same for the stock-out activity, with the second presenter binding and the shared
   * use-case and receiver providers.
   */
  @Override
  public void inject2(StockOutActivity activity) {
    stockOutActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each call delegates to the ActivityModule provide method through its factory.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Collects modules before build(). Each setter rejects null with NullPointerException and
   * returns this, so calls can be chained in any order.
   */
  public static final class Builder {
    private StockInModule stockInModule;

    private WarehouseDataModule warehouseDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Four modules fall back to defaults when unset, and stockInModule, activityModule and
     * applicationComponent must be supplied. The checks run in the order written: with both
     * stockInModule and activityModule missing, the exception names StockInModule.
     */
    public StockInOutComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (stockInModule == null) {
        throw new IllegalStateException(StockInModule.class.getCanonicalName() + " must be set");
      }
      if (warehouseDataModule == null) {
        this.warehouseDataModule = new WarehouseDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStockInOutComponent(this);
    }

    /**
     * The argument is checked for null and then ignored, since no provider in initialize uses this
     * module.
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

    public Builder stockInModule(StockInModule stockInModule) {
      this.stockInModule = Preconditions.checkNotNull(stockInModule);
      return this;
    }

    public Builder warehouseDataModule(WarehouseDataModule warehouseDataModule) {
      this.warehouseDataModule = Preconditions.checkNotNull(warehouseDataModule);
      return this;
    }

    /**
     * Like mainActivityModule, this only checks for null; the module is not stored.
     */
    @Deprecated
    public Builder countryRegionModule(CountryRegionModule countryRegionModule) {
      Preconditions.checkNotNull(countryRegionModule);
      return this;
    }

    public Builder countrySiteInfoDataModule(
        CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    public Builder userLoginRecordDataModule(
        UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * Required, because the database manager provider reads from this component on every get.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
