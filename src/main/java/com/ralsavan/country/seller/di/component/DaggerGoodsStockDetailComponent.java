/*
 * Builds the object graph for the goods stock detail screen and uses it to fill the fields of a
 * GoodsStockDetailActivity. The Builder collects modules and the parent ApplicationComponent. It
 * supplies defaults for the data modules and refuses to build without the screen module, the
 * activity module or the parent. The constructor then runs initialize once, chaining providers so
 * that each one receives the providers of its dependencies. Database access flows from the
 * parent's database manager through DAOs into repositories and an application use case, while a
 * remote warehouse source feeds the presenter. Calling inject hands the use case, a network state
 * receiver and the presenter to the activity.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.GoodsStockDetailContract;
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
import com.ralsavan.country.seller.di.module.GoodsStockDetailModule;
import com.ralsavan.country.seller.di.module.GoodsStockDetailModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.GoodsStockDetailModule_ProvideView$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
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
import com.ralsavan.country.seller.presentation.presenter.GoodsStockDetailPresenter;
import com.ralsavan.country.seller.presentation.presenter.GoodsStockDetailPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.GoodsStockDetailPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.GoodsStockDetailActivity;
import com.ralsavan.country.seller.presentation.view.activity.GoodsStockDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field holds a provider or members injector assigned only in initialize and not reassigned
 * afterwards, so after construction the component keeps no other changing state.
 */
public final class DaggerGoodsStockDetailComponent implements GoodsStockDetailComponent{
  /**
   * Delegates to the parent ApplicationComponent, so every DAO built in this graph gets its
   * database manager from whatever the parent returns.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<GoodsStockDetailContract.View> provideView$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<WarehouseRmDsImpl> warehouseRmDsImplMembersInjector;

  private Provider<WarehouseRmDsImpl> warehouseRmDsImplProvider;

  private Provider<IWarehouseRemoteDataSource> provideRmDsProvider;

  private MembersInjector<GoodsStockDetailPresenter> goodsStockDetailPresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and every later get() on this
   * component returns that same instance.
   */
  private Provider<GoodsStockDetailPresenter> goodsStockDetailPresenterProvider;

  private Provider<GoodsStockDetailContract.Presenter> providePresenter$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<GoodsStockDetailActivity> goodsStockDetailActivityMembersInjector;

  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Private so instances come only from Builder.build(), which has already defaulted or checked
   * every module field that initialize reads.
   */
  private DaggerGoodsStockDetailComponent(Builder builder) {  initialize(builder);

  }

  /**
   * Starts an empty Builder; the caller must set the goods stock detail module, the activity
   * module and the application component before calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order. Each create call receives the provider objects passed
   * to it at that moment, so moving an assignment above one it reads would pass a null provider
   * into the chain.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captures the parent once when this factory is built, then calls it on every get(); a null
    // result becomes a NullPointerException with the given message instead of reaching the DAO
    // factories.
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
    // The same database manager provider feeds both DAO factories, and the module method that
    // follows each one exposes the concrete DAO through its interface.
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    // The repository takes the login record DAO and the country site DAO interfaces, in that
    // order, both resolved through the module providers above.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // The login data source is completed in two steps: its factory builds the instance, then this
    // injector sets its members from a RetrofitCore factory.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    // The login repository gets the remote data source plus the same two DAO providers that the
    // login record repository uses, so both reach the database through the one parent manager.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    // The mapper has no members to inject, so it gets a no-op injector. The mapper is then
    // injected into the application use case, which is constructed with the site DAO and both
    // repositories.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    // Not wrapped in DoubleCheck, unlike the presenter, so this component caches no receiver
    // instance.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
    // The view comes from the module the caller passed to the builder, which is why build()
    // refuses to run without that module.
    this.provideView$app_ralsavan_seller_proReleaseProvider =
        GoodsStockDetailModule_ProvideView$app_ralsavan_seller_proReleaseFactory.create(
            builder.goodsStockDetailModule);
    // Built the same way as the login data source. The warehouse module then exposes the result
    // through its interface, and that result goes to the presenter's members injector.
    this.warehouseRmDsImplMembersInjector =
        WarehouseRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.warehouseRmDsImplProvider =
        WarehouseRmDsImpl_Factory.create(warehouseRmDsImplMembersInjector);
    this.provideRmDsProvider =
        WarehouseDataModule_ProvideRmDsFactory.create(
            builder.warehouseDataModule, warehouseRmDsImplProvider);
    // The presenter receives the view and the warehouse data source as members after construction,
    // while its constructor takes the context and the view.
    this.goodsStockDetailPresenterMembersInjector =
        GoodsStockDetailPresenter_MembersInjector.create(
            provideView$app_ralsavan_seller_proReleaseProvider, provideRmDsProvider);
    // The context comes from the caller's activity module; in this graph it is read only to
    // construct the presenter.
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
    this.goodsStockDetailPresenterProvider =
        DoubleCheck.provider(
            GoodsStockDetailPresenter_Factory.create(
                goodsStockDetailPresenterMembersInjector,
                provideContextProvider,
                provideView$app_ralsavan_seller_proReleaseProvider));
    // The module maps the cached presenter to the contract interface. Because it reads from the
    // DoubleCheck provider, repeated inject calls on one component hand out the same presenter.
    this.providePresenter$app_ralsavan_seller_proReleaseProvider =
        GoodsStockDetailModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory.create(
            builder.goodsStockDetailModule, goodsStockDetailPresenterProvider);
    // Arguments follow the order of the activity injector's create method: use case, network
    // receiver, then presenter.
    this.goodsStockDetailActivityMembersInjector =
        GoodsStockDetailActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenter$app_ralsavan_seller_proReleaseProvider);
    // Read only by activity(), so the activity module is asked again on each call.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Sets the activity's injected members. The use case and receiver come from uncached providers
   * on every call, while the presenter is reused across calls on this component.
   */
  @Override
  public void inject(GoodsStockDetailActivity activity) {
    goodsStockDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Returns whatever the activity module provides at each call, with no caching in this component.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }


  /**
   * Holds the modules for one component. Each setter rejects null through Preconditions and
   * returns this, so calls can be chained.
   */
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private GoodsStockDetailModule goodsStockDetailModule;

    private WarehouseDataModule warehouseDataModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Creates no-argument instances of the three data modules and the warehouse module when they
     * are unset. The screen module, activity module and parent component have no default, so each
     * missing one throws IllegalStateException naming its class.
     */
    public GoodsStockDetailComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      // Example: a builder given only activityModule and applicationComponent fails at this check,
      // before the later checks run, even though the data modules above were already defaulted.
      if (goodsStockDetailModule == null) {
        throw new IllegalStateException(GoodsStockDetailModule.class.getCanonicalName() + " must be set");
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
      // By this point every module field is non-null, which initialize relies on when it passes
      // them to the factory create calls.
      return new DaggerGoodsStockDetailComponent(this);
    }

    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Required: build() throws if this is never set, because both the context for the presenter
     * and the result of activity() come from it.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder goodsStockDetailModule(GoodsStockDetailModule goodsStockDetailModule) {
      this.goodsStockDetailModule = Preconditions.checkNotNull(goodsStockDetailModule);
      return this;
    }

    public Builder warehouseDataModule(WarehouseDataModule warehouseDataModule) {
      this.warehouseDataModule = Preconditions.checkNotNull(warehouseDataModule);
      return this;
    }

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
     * Required: the parent is the only source of the database manager behind every DAO in this
     * graph.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
