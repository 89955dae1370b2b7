/*
 * Builds the dependency graph for three list screens and injects each screen activity with an
 * application use case, a network state receiver and a screen-specific presenter. Callers use
 * builder(), set modules on the Builder, call build(), then call the matching inject method.
 * initialize() turns the Builder's modules into a chain of providers in dependency order. Database
 * access starts from the parent ApplicationComponent's IGreenDaoDBManager, and remote data sources
 * receive a Retrofit core through member injection. The three presenters are cached per component
 * instance, and all three share one warehouse data source provider.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.DeliveryNoticeListFromContact;
import com.ralsavan.country.seller.constract.GoodListFromMyShopContact;
import com.ralsavan.country.seller.constract.GoodListFromOrderContact;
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
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.GoodsListDataModule;
import com.ralsavan.country.seller.di.module.GoodsListDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.GoodsListDataModule_ProvideWarehouseRmDsFactory;
import com.ralsavan.country.seller.di.module.GoodsListModule;
import com.ralsavan.country.seller.di.module.GoodsListModule_ProvidePresenter2Factory;
import com.ralsavan.country.seller.di.module.GoodsListModule_ProvidePresenter3Factory;
import com.ralsavan.country.seller.di.module.GoodsListModule_ProvidePresenter4Factory;
import com.ralsavan.country.seller.di.module.GoodsListModule_ProvideView2Factory;
import com.ralsavan.country.seller.di.module.GoodsListModule_ProvideView3Factory;
import com.ralsavan.country.seller.di.module.GoodsListModule_ProvideView4Factory;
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
import com.ralsavan.country.seller.presentation.presenter.DeliveryNoticeListPresenter;
import com.ralsavan.country.seller.presentation.presenter.DeliveryNoticeListPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.DeliveryNoticeListPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.GoodlistFromMyShopPresenter;
import com.ralsavan.country.seller.presentation.presenter.GoodlistFromMyShopPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.GoodlistFromMyShopPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.GoodlistFromOrderPresenter;
import com.ralsavan.country.seller.presentation.presenter.GoodlistFromOrderPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.GoodlistFromOrderPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.DeliveryNoticeListActivity;
import com.ralsavan.country.seller.presentation.view.activity.DeliveryNoticeListActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.GoodsListFromMyShopActivity;
import com.ralsavan.country.seller.presentation.view.activity.GoodsListFromMyShopActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.GoodsListFromOrderActivity;
import com.ralsavan.country.seller.presentation.view.activity.GoodsListFromOrderActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoodsListComponent implements GoodsListComponent {
  private Provider<Context> provideContextProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Filled by an anonymous Factory in initialize() that asks the parent ApplicationComponent on
   * every get(); this component never constructs the database manager.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<GoodListFromMyShopContact.View> provideView2Provider;

  private MembersInjector<WarehouseRmDsImpl> warehouseRmDsImplMembersInjector;

  private Provider<WarehouseRmDsImpl> warehouseRmDsImplProvider;

  private Provider<IWarehouseRemoteDataSource> provideWarehouseRmDsProvider;

  private MembersInjector<GoodlistFromMyShopPresenter> goodlistFromMyShopPresenterMembersInjector;

  /**
   * Wrapped in DoubleCheck, so it holds one presenter for the lifetime of this component instead
   * of creating one per request.
   */
  private Provider<GoodlistFromMyShopPresenter> goodlistFromMyShopPresenterProvider;

  private Provider<GoodListFromMyShopContact.Presenter> providePresenter2Provider;

  private MembersInjector<GoodsListFromMyShopActivity> goodsListFromMyShopActivityMembersInjector;

  private Provider<GoodListFromOrderContact.View> provideView3Provider;

  private MembersInjector<ProductRmDsImpl> productRmDsImplMembersInjector;

  private Provider<ProductRmDsImpl> productRmDsImplProvider;

  private Provider<IProductDataSource> provideRmDsProvider;

  private MembersInjector<GoodlistFromOrderPresenter> goodlistFromOrderPresenterMembersInjector;

  private Provider<GoodlistFromOrderPresenter> goodlistFromOrderPresenterProvider;

  private Provider<GoodListFromOrderContact.Presenter> providePresenter3Provider;

  private MembersInjector<GoodsListFromOrderActivity> goodsListFromOrderActivityMembersInjector;

  private Provider<DeliveryNoticeListFromContact.View> provideView4Provider;

  private MembersInjector<DeliveryNoticeListPresenter> deliveryNoticeListPresenterMembersInjector;

  private Provider<DeliveryNoticeListPresenter> deliveryNoticeListPresenterProvider;

  private Provider<DeliveryNoticeListFromContact.Presenter> providePresenter4Provider;

  private MembersInjector<DeliveryNoticeListActivity> deliveryNoticeListActivityMembersInjector;

  /**
   * Read only by activity(); none of the screen injectors use it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already checked the
   * required modules and filled in defaults.
   */
  private DaggerGoodsListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create(...) call reads the provider fields passed to it at that moment, so
   * a field must be assigned before any later line passes it on. Moving a line above its
   * dependency would hand null into a factory and fail later at get() time.
   */
  private void initialize(final Builder builder) {
    // activityModule is guaranteed non-null here because build() throws if it was not set.
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
    // The no-op members injector means a mapper gets no field injection after it is constructed.
    this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    // Delegates to the parent component on each call and rejects a null result with a
    // NullPointerException carrying the given message, so a missing database manager fails at the
    // point of use.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          // Copies the reference from the Builder once, so the Factory does not depend on the
          // Builder after construction.
          private final ApplicationComponent applicationComponent =
        builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Both DAOs (site info here and login record at 198) are built from the same database manager
    // provider.
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    // The module method exposes the concrete DAO under the ICountrySiteInfoDao interface that the
    // repositories at 200 and 209 and the use case at 211 depend on.
    this.provideDaoProvider = CountrySiteInfoDataModule_ProvideDaoFactory.create(builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider = UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider = UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // The remote data source gets its Retrofit core by field injection; the warehouse (220) and
    // product (239) data sources follow the same pattern, each with its own create() call.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider = UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    // Combines the remote login data source with the two local DAOs, so it sits after all three
    // are assigned.
    this.loginRegisterRepImplProvider = LoginRegisterRepImpl_Factory.create(provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideLoginRegisterReposityProvider = UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    // The use case is not wrapped in DoubleCheck here, so this component adds no caching to it,
    // unlike the presenters at 228, 247 and 261.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    // No-op injector: the receiver gets no field injection after construction.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
    // The view comes from goodsListModule, which build() requires; views 3 and 4 at 238 and 257
    // come from the same module.
    this.provideView2Provider = GoodsListModule_ProvideView2Factory.create(builder.goodsListModule);
    this.warehouseRmDsImplMembersInjector =
        WarehouseRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.warehouseRmDsImplProvider =
        WarehouseRmDsImpl_Factory.create(warehouseRmDsImplMembersInjector);
    // This one provider is passed to all three presenter injectors (225, 244, 258), so every
    // presenter receives its warehouse data source from the same source.
    this.provideWarehouseRmDsProvider = GoodsListDataModule_ProvideWarehouseRmDsFactory.create(builder.goodsListDataModule, warehouseRmDsImplProvider);
    // The presenter receives its view and warehouse data source by field injection after the
    // factory at 228 constructs it with the context and view.
    this.goodlistFromMyShopPresenterMembersInjector =
        GoodlistFromMyShopPresenter_MembersInjector.create(
            provideView2Provider, provideWarehouseRmDsProvider);
    // DoubleCheck makes the first get() create the presenter and later calls return that same
    // object. For example, injecting two GoodsListFromMyShopActivity objects with one component
    // gives both the same presenter.
    this.goodlistFromMyShopPresenterProvider =
        DoubleCheck.provider(
            GoodlistFromMyShopPresenter_Factory.create(
                goodlistFromMyShopPresenterMembersInjector,
                provideContextProvider,
                provideView2Provider));
    // The module method exposes the cached concrete presenter as the contract interface that the
    // activity depends on.
    this.providePresenter2Provider = GoodsListModule_ProvidePresenter2Factory.create(builder.goodsListModule, goodlistFromMyShopPresenterProvider);
    // Assembles the activity's three injected dependencies; this is what
    // inject(GoodsListFromMyShopActivity) applies.
    this.goodsListFromMyShopActivityMembersInjector =
        GoodsListFromMyShopActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenter2Provider);
    this.provideView3Provider = GoodsListModule_ProvideView3Factory.create(builder.goodsListModule);
    this.productRmDsImplMembersInjector =
        ProductRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.productRmDsImplProvider =
        ProductRmDsImpl_Factory.create(productRmDsImplMembersInjector);
    // The product data source provider is shared by the order presenter (244) and the delivery
    // notice presenter (258).
    this.provideRmDsProvider = GoodsListDataModule_ProvideRmDsFactory.create(builder.goodsListDataModule, productRmDsImplProvider);
    this.goodlistFromOrderPresenterMembersInjector =
        GoodlistFromOrderPresenter_MembersInjector.create(
            provideView3Provider, provideRmDsProvider, provideWarehouseRmDsProvider);
    // Cached per component, like the presenter at 228.
    this.goodlistFromOrderPresenterProvider =
        DoubleCheck.provider(
            GoodlistFromOrderPresenter_Factory.create(
                goodlistFromOrderPresenterMembersInjector,
                provideContextProvider,
                provideView3Provider));
    this.providePresenter3Provider = GoodsListModule_ProvidePresenter3Factory.create(builder.goodsListModule, goodlistFromOrderPresenterProvider);
    this.goodsListFromOrderActivityMembersInjector =
        GoodsListFromOrderActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenter3Provider);
    this.provideView4Provider = GoodsListModule_ProvideView4Factory.create(builder.goodsListModule);
    // Takes the same two data sources as the order presenter but uses view 4 as its view.
    this.deliveryNoticeListPresenterMembersInjector =
        DeliveryNoticeListPresenter_MembersInjector.create(
            provideView4Provider, provideRmDsProvider, provideWarehouseRmDsProvider);
    // Cached per component, like the other two presenters.
    this.deliveryNoticeListPresenterProvider =
        DoubleCheck.provider(
            DeliveryNoticeListPresenter_Factory.create(
                deliveryNoticeListPresenterMembersInjector,
                provideContextProvider,
                provideView4Provider));
    this.providePresenter4Provider = GoodsListModule_ProvidePresenter4Factory.create(builder.goodsListModule, deliveryNoticeListPresenterProvider);
    // Last screen injector; relies on providers built at 211, 217 and 267.
    this.deliveryNoticeListActivityMembersInjector =
        DeliveryNoticeListActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenter4Provider);
    // Assigned last because nothing else in initialize() reads it.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Fills the activity's injected fields (use case, network receiver, presenter) from providers
   * prepared in initialize(); the two other inject methods follow the same pattern with their own
   * injectors.
   */
  @Override
  public void inject(GoodsListFromMyShopActivity goodsListFromMyShopActivity) {
    goodsListFromMyShopActivityMembersInjector.injectMembers(goodsListFromMyShopActivity);
  }

  /**
   * The order screen's presenter comes from the cached provider at 247, so repeated injections
   * with this component share it.
   */
  @Override
  public void inject(GoodsListFromOrderActivity goodsListFromOrderActivity) {
    goodsListFromOrderActivityMembersInjector.injectMembers(goodsListFromOrderActivity);
  }

  /**
   * Injects the delivery notice screen using the injector assembled at 268.
   */
  @Override
  public void inject(DeliveryNoticeListActivity deliveryNoticeListActivity) {
    deliveryNoticeListActivityMembersInjector.injectMembers(deliveryNoticeListActivity);
  }

  /**
   * Returns whatever activityModule supplies on each call; the component itself does not cache it.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Collects module instances before construction. Three are required (activity module, goods list
   * module, parent component) and four fall back to default instances in build().
   */
  public static final class Builder {
    /**
     * Supplies both the Context used by the presenter factories and the AppCompatActivity returned
     * by activity().
     */
    private ActivityModule activityModule;

    /**
     * Supplies views 2–4 and maps the three presenters to their contract interfaces.
     */
    private GoodsListModule goodsListModule;

    private GoodsListDataModule goodsListDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    /**
     * Parent component; its greenDaoDBManager() is the only source of the database manager in this
     * graph.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Defaults are created only for modules that were not set, and each missing required module
     * throws an IllegalStateException naming its class. For example, leaving out goodsListModule
     * fails with the module's canonical name followed by " must be set", even when every other
     * module was supplied.
     */
    public GoodsListComponent build() {
      // A countrySiteInfoDataModule passed explicitly by the caller is kept; only a null field is
      // replaced.
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      // Required because the views come from this module, and views cannot be default-constructed
      // here.
      if (goodsListModule == null) {
        throw new IllegalStateException(GoodsListModule.class.getCanonicalName() + " must be set");
      }
      if (goodsListDataModule == null) {
        this.goodsListDataModule = new GoodsListDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsListComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      // Even though the argument is ignored, null is still rejected so callers get the same
      // behaviour as with the other setters.
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Null is rejected when the module is set, not at build(); calling a setter twice keeps only
     * the last value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder goodsListModule(GoodsListModule goodsListModule) {
      this.goodsListModule = Preconditions.checkNotNull(goodsListModule);
      return this;
    }

    /**
     * Optional: if this is never called, build() installs a new GoodsListDataModule.
     */
    public Builder goodsListDataModule(GoodsListDataModule goodsListDataModule) {
      this.goodsListDataModule = Preconditions.checkNotNull(goodsListDataModule);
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

    public Builder countrySiteInfoDataModule(
        CountrySiteInfoDataModule countrySiteInfoDataModule) {
      // Overrides the default that build() would otherwise create.
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    public Builder userLoginRecordDataModule(
        UserLoginRecordDataModule userLoginRecordDataModule) {
      // Overrides the default; this module supplies both the login record DAO and its repository
      // interface.
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      // Overrides the default; this module supplies the login data source and login repository
      // interfaces.
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Required: build() throws without it, and the database manager factory reads it during
      // initialize().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
