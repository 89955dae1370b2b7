/*
 * Builds and wires the objects for the product-selection screen with Dagger. Builder gathers the
 * modules and an ApplicationComponent, and build() checks them. The constructor then connects
 * every provider once in initialize. inject() fills an activity with an ApplicationUseCase, a
 * NetworkStateReceiver and a presenter obtained through SelectProductsModule.
 * getMessageComponent() creates a nested component that wires order and product data sources into
 * two fragment presenters, reusing this component's context and ApplicationUseCase providers. Only
 * the presenter providers are wrapped in DoubleCheck, so each presenter is created once per
 * component instance; the other providers are left unwrapped.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.SelectProductsAllFragmentContract;
import com.ralsavan.country.seller.constract.SelectProductsContract;
import com.ralsavan.country.seller.constract.SelectProductsFeaturedFragmentContract;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao_Factory;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao_Factory;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper_Factory;
import com.ralsavan.country.seller.data.mapper.OrderDetailsResultMapper;
import com.ralsavan.country.seller.data.mapper.OrderDetailsResultMapper_Factory;
import com.ralsavan.country.seller.data.mapper.OrderEditOrderParamMapper;
import com.ralsavan.country.seller.data.mapper.OrderEditOrderParamMapper_Factory;
import com.ralsavan.country.seller.data.mapper.OrderListResultMapper;
import com.ralsavan.country.seller.data.mapper.OrderListResultMapper_Factory;
import com.ralsavan.country.seller.data.mapper.OrderToDeliveryOrderResultMapper;
import com.ralsavan.country.seller.data.mapper.OrderToDeliveryOrderResultMapper_Factory;
import com.ralsavan.country.seller.data.mapper.OrderToEditOrderResultMapper;
import com.ralsavan.country.seller.data.mapper.OrderToEditOrderResultMapper_Factory;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IOrderMGReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IOrderMGDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.OrderMGRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.OrderMGRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.OrderMGRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.ProductRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.ProductRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.ProductRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.OrderMGReposityImpl;
import com.ralsavan.country.seller.data.repository.impl.OrderMGReposityImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.OrderMGReposityImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.module.OrderDataModule_ProvideProductsRmDsFactory;
import com.ralsavan.country.seller.di.module.OrderDataModule_ProvideRepFactory;
import com.ralsavan.country.seller.di.module.OrderDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.SelectProductsModule;
import com.ralsavan.country.seller.di.module.SelectProductsModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.SelectProductsModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.SelectProductsSubModule;
import com.ralsavan.country.seller.di.module.SelectProductsSubModule_ProvidePresenter2Factory;
import com.ralsavan.country.seller.di.module.SelectProductsSubModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.SelectProductsSubModule_ProvideView2Factory;
import com.ralsavan.country.seller.di.module.SelectProductsSubModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.SelectProductsAllFragmentPresenter;
import com.ralsavan.country.seller.presentation.presenter.SelectProductsAllFragmentPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.SelectProductsAllFragmentPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.SelectProductsFeaturedFragmentPresenter;
import com.ralsavan.country.seller.presentation.presenter.SelectProductsFeaturedFragmentPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.SelectProductsFeaturedFragmentPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.SelectProductsPresenter;
import com.ralsavan.country.seller.presentation.presenter.SelectProductsPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.SelectProductsPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.SelectProductsActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectProductsActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.SelectProductsAllFragment;
import com.ralsavan.country.seller.presentation.view.fragment.SelectProductsAllFragment_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.SelectProductsFeaturedFragment;
import com.ralsavan.country.seller.presentation.view.fragment.SelectProductsFeaturedFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectProductsComponent implements SelectProductsComponent {
  /**
   * Read only by activity() here and in the nested component; its value comes from ActivityModule.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Wrapped in DoubleCheck in initialize, so every get on this component returns the same
   * presenter instance.
   */
  private Provider<SelectProductsPresenter> selectProductsPresenterProvider;

  /**
   * Also passed to both fragment presenters in the nested component, so they receive the context
   * from the same ActivityModule.
   */
  private Provider<Context> provideContextProvider;

  private Provider<SelectProductsContract.View> provideViewProvider;

  private Provider<SelectProductsContract.Presenter> providePresenterProvider;

  private MembersInjector<SelectProductsPresenter> selectProductsPresenterMembersInjector;

  private MembersInjector<SelectProductsActivity> selectProductsActivityMembersInjector;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Shared with the nested component, whose two fragment injectors read it through
   * DaggerSelectProductsComponent.this.
   */
  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * An anonymous factory that asks the ApplicationComponent for its database manager on every get;
   * both DAO factories below read through this one provider.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  /**
   * The CountrySiteInfoDataModule binding of the country-site DAO. UserLoginRecordRepImpl,
   * LoginRegisterRepImpl and ApplicationUseCase all consume it.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  /**
   * Consumed by both UserLoginRecordRepImpl and LoginRegisterRepImpl, so both repositories reach
   * the login-record DAO through the same module method.
   */
  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private DaggerSelectProductsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that takes it as an argument, because Java passes
   * the field's current value at the call. If the order were swapped, a factory would capture null
   * and fail on its first get. Several fields are assigned inside an argument expression so that
   * they are set and passed in one step.
   */
  private void initialize(final Builder builder) {
    // The mapper's members injector is a no-op, so CountrySiteInfoMapper gets only what its
    // constructor needs; the use case's members injector then receives that mapper provider.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(
            countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.noOp()));
    // The database-manager provider is created inline here and also stored in its field, because
    // userLoginRcordDaoProvider reuses it a few steps later.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(
            greenDaoDBManagerProvider =
                new Factory<IGreenDaoDBManager>() {
                  // Copied from the builder when this factory is created, so a later change to the
                  // builder does not reach an already built component.
                  private final ApplicationComponent applicationComponent =
                      builder.applicationComponent;

                  @Override
                  public IGreenDaoDBManager get() {
                    // A null return from greenDaoDBManager() makes checkNotNull throw
                    // NullPointerException with this message on that get, instead of passing null
                    // into a DAO.
                    return Preconditions.checkNotNull(
                        applicationComponent.greenDaoDBManager(),
                        "Cannot return null from a non-@Nullable component method");
                  }
                });
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    // Reuses the provider assigned inside the previous statement, so this line must stay after it.
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    // provideUserLoginRecordDaoProvider is assigned here as the first argument and is read again
    // when building LoginRegisterRepImpl below.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider =
                UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
                    builder.userLoginRecordDataModule, userLoginRcordDaoProvider),
            provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // LoginRegisterRmDsImpl receives its RetrofitCore through member injection after construction,
    // not through its constructor.
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(
            loginRegisterRmDsImplMembersInjector =
                LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create()));
    // Takes the remote login data source plus the same login-record and country-site DAO providers
    // used by UserLoginRecordRepImpl.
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
    // ApplicationUseCase gets one members injector, for its mapper, and three constructor
    // providers; all of these must already be assigned at this point.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    // The receiver's members injector is a no-op, so only its constructor runs when the activity
    // asks for one.
    this.networkStateReceiverProvider = NetworkStateReceiver_Factory.create(MembersInjectors.noOp());
    this.provideViewProvider = SelectProductsModule_ProvideViewFactory.create(builder.selectProductsModule);
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
    // The presenter is given its view through member injection after construction, in addition to
    // the view passed to its constructor.
    this.selectProductsPresenterMembersInjector =
        SelectProductsPresenter_MembersInjector.create(provideViewProvider);
    // DoubleCheck caches the first created presenter and guards creation with a lock. Repeated
    // activity injections on this component therefore share one presenter, and a second component
    // gets its own.
    this.selectProductsPresenterProvider =
        DoubleCheck.provider(
            SelectProductsPresenter_Factory.create(
                selectProductsPresenterMembersInjector, provideContextProvider, provideViewProvider));
    // Exposes the cached concrete presenter as the contract interface through
    // SelectProductsModule's method, which is the type the activity receives.
    this.providePresenterProvider =
        SelectProductsModule_ProvidePresenterFactory.create(
            builder.selectProductsModule, selectProductsPresenterProvider);
    // The activity gets the use case, the network receiver and the contract presenter; this
    // injector is what inject() runs.
    this.selectProductsActivityMembersInjector =
        SelectProductsActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);
    // Assigned last because no other provider depends on it; only activity() reads it.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Each call resolves the three activity dependencies again through their providers; the
   * presenter stays the same because of DoubleCheck.
   */
  @Override
  public void inject(SelectProductsActivity selectProductsActivity) {
    selectProductsActivityMembersInjector.injectMembers(selectProductsActivity);
  }

  /**
   * Calls the ActivityModule provider on every invocation; any caching is left to that module.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Each call builds a new nested component with its own providers, so its two cached presenters
   * are per returned instance. A null module causes a NullPointerException in its constructor.
   */
  @Override
  public SelectProductsSubComponent getMessageComponent(
                                                        SelectProductsSubModule orderMGSubModule,
                                                        OrderDataModule orderDataModule) {
    return new SelectProductsSubComponentImpl(orderMGSubModule, orderDataModule);
  }

  /**
   * Collects the modules and the parent component before build(); each setter rejects null with
   * NullPointerException, and a later call overwrites an earlier one.
   */
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ActivityModule activityModule;

    private SelectProductsModule selectProductsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The three data modules default to new instances when unset. The screen module, the activity
     * module and the application component have no default. For example,
     * builder().activityModule(a).applicationComponent(c).build() throws IllegalStateException
     * naming SelectProductsModule.
     */
    public SelectProductsComponent build() {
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
        throw new IllegalStateException(
            SelectProductsModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectProductsComponent(this);
    }

    /**
     * Checks the argument for null and then discards it: null throws, and any other value changes
     * nothing in the built component.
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

    public Builder selectProductsModule(SelectProductsModule selectProductsModule) {
      this.selectProductsModule = Preconditions.checkNotNull(selectProductsModule);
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

    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * Required by build(); the database-manager factory reads it later through
     * builder.applicationComponent.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * A non-static inner class, so it can read the outer component's context, use case and activity
   * providers; its own fields are wired from the two modules it receives.
   */
  private final class SelectProductsSubComponentImpl implements SelectProductsSubComponent {
    private final SelectProductsSubModule selectProductsSubModule;

    private final OrderDataModule orderDataModule;

    /**
     * Shares its name with the outer field but holds the featured-fragment view from
     * SelectProductsSubModule, not the activity view.
     */
    private Provider<SelectProductsFeaturedFragmentContract.View> provideViewProvider;

    private Provider<IOrderMGDataSource> provideRmDsProvider;

    private Provider<OrderMGRmDsImpl> orderMGRmDsImplProvider;

    private MembersInjector<OrderMGRmDsImpl> orderMGRmDsImplMembersInjector;

    private Provider<OrderListResultMapper> orderListResultMapperProvider;

    private Provider<OrderDetailsResultMapper> orderDetailsResultMapperProvider;

    private Provider<OrderEditOrderParamMapper> orderEditOrderParamMapperProvider;

    private Provider<OrderToEditOrderResultMapper> orderToEditOrderResultMapperProvider;

    private Provider<OrderToDeliveryOrderResultMapper> orderToDeliveryOrderResultMapperProvider;

    private Provider<OrderMGReposityImpl> orderMGReposityImplProvider;

    private MembersInjector<OrderMGReposityImpl> orderMGReposityImplMembersInjector;

    private Provider<IOrderMGReposity> provideRepProvider;

    /**
     * Wrapped in DoubleCheck, so one featured presenter exists per nested-component instance.
     */
    private Provider<SelectProductsFeaturedFragmentPresenter>
        selectProductsFeaturedFragmentPresenterProvider;

    private MembersInjector<SelectProductsFeaturedFragmentPresenter>
        selectProductsFeaturedFragmentPresenterMembersInjector;

    private Provider<SelectProductsFeaturedFragmentContract.Presenter> providePresenterProvider;

    private MembersInjector<SelectProductsFeaturedFragment>
        selectProductsFeaturedFragmentMembersInjector;

    /**
     * The second view binding, used by the all-products chain and kept separate from the
     * featured-fragment view.
     */
    private Provider<SelectProductsAllFragmentContract.View> provideView2Provider;

    private Provider<IProductDataSource> provideProductsRmDsProvider;

    private Provider<ProductRmDsImpl> productRmDsImplProvider;

    private MembersInjector<ProductRmDsImpl> productRmDsImplMembersInjector;

    private Provider<SelectProductsAllFragmentPresenter> selectProductsAllFragmentPresenterProvider;

    private MembersInjector<SelectProductsAllFragmentPresenter>
        selectProductsAllFragmentPresenterMembersInjector;

    private Provider<SelectProductsAllFragmentContract.Presenter> providePresenter2Provider;

    private MembersInjector<SelectProductsAllFragment> selectProductsAllFragmentMembersInjector;

    /**
     * The first parameter, despite its name, is the SelectProductsSubModule. Both modules are
     * null-checked before initialize reads them.
     */
    private SelectProductsSubComponentImpl(
        SelectProductsSubModule orderMGSubModuleParam,
        OrderDataModule orderDataModuleParam) {
      this.selectProductsSubModule = Preconditions.checkNotNull(orderMGSubModuleParam);
      this.orderDataModule = Preconditions.checkNotNull(orderDataModuleParam);
      initialize();
    }

    /**
     * Builds two independent chains. The featured fragment runs through the order data source, the
     * mappers and the order repository. The all-products fragment runs through the product data
     * source. Both take the outer context and use case.
     */
    private void initialize() {
      this.provideViewProvider =
          SelectProductsSubModule_ProvideViewFactory.create(selectProductsSubModule);
      // Like LoginRegisterRmDsImpl above, this remote source receives RetrofitCore by member
      // injection from a new RetrofitCore factory.
      this.orderMGRmDsImplProvider =
          OrderMGRmDsImpl_Factory.create(
              orderMGRmDsImplMembersInjector =
                  OrderMGRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create()));
      // OrderDataModule maps the concrete remote source to IOrderMGDataSource; the repository's
      // injector below needs this provider to exist first.
      this.provideRmDsProvider =
          OrderDataModule_ProvideRmDsFactory.create(orderDataModule, orderMGRmDsImplProvider);
      // All five mapper factories use no-op members injectors, so each mapper relies only on its
      // constructor.
      this.orderListResultMapperProvider = OrderListResultMapper_Factory.create(MembersInjectors.noOp());
      this.orderDetailsResultMapperProvider = OrderDetailsResultMapper_Factory.create(MembersInjectors.noOp());
      this.orderEditOrderParamMapperProvider = OrderEditOrderParamMapper_Factory.create(MembersInjectors.noOp());
      this.orderToEditOrderResultMapperProvider =
          OrderToEditOrderResultMapper_Factory.create(MembersInjectors.noOp());
      this.orderToDeliveryOrderResultMapperProvider =
          OrderToDeliveryOrderResultMapper_Factory.create(MembersInjectors.noOp());
      // The repository's data source and all five mappers arrive through member injection, which
      // is why its factory takes only the members injector.
      this.orderMGReposityImplProvider =
          OrderMGReposityImpl_Factory.create(
              orderMGReposityImplMembersInjector =
                  OrderMGReposityImpl_MembersInjector.create(
                      provideRmDsProvider,
                      orderListResultMapperProvider,
                      orderDetailsResultMapperProvider,
                      orderEditOrderParamMapperProvider,
                      orderToEditOrderResultMapperProvider,
                      orderToDeliveryOrderResultMapperProvider));
      // OrderDataModule binds the concrete repository to IOrderMGReposity, which the featured
      // presenter receives.
      this.provideRepProvider =
          OrderDataModule_ProvideRepFactory.create(orderDataModule, orderMGReposityImplProvider);
      // The presenter gets its view and repository by member injection, and its context and view
      // by constructor. DoubleCheck makes repeated fragment injections on this nested component
      // share one presenter.
      this.selectProductsFeaturedFragmentPresenterProvider =
          DoubleCheck.provider(
              SelectProductsFeaturedFragmentPresenter_Factory.create(
                  selectProductsFeaturedFragmentPresenterMembersInjector =
                      SelectProductsFeaturedFragmentPresenter_MembersInjector.create(
                          provideViewProvider, provideRepProvider),
                  DaggerSelectProductsComponent.this.provideContextProvider,
                  provideViewProvider));
      // SelectProductsSubModule exposes the cached featured presenter as its contract interface.
      this.providePresenterProvider =
          SelectProductsSubModule_ProvidePresenterFactory.create(
              selectProductsSubModule, selectProductsFeaturedFragmentPresenterProvider);
      // The featured fragment gets the outer ApplicationUseCase provider and the contract
      // presenter.
      this.selectProductsFeaturedFragmentMembersInjector =
          SelectProductsFeaturedFragment_MembersInjector.create(
              DaggerSelectProductsComponent.this.applicationUseCaseProvider, providePresenterProvider);
      this.provideView2Provider =
          SelectProductsSubModule_ProvideView2Factory.create(selectProductsSubModule);
      // A third remote data source wired the same way, with its own RetrofitCore factory.
      this.productRmDsImplProvider =
          ProductRmDsImpl_Factory.create(
              productRmDsImplMembersInjector =
                  ProductRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create()));
      // Placed after productRmDsImplProvider, whose current value it captures; OrderDataModule
      // supplies IProductDataSource here as well.
      this.provideProductsRmDsProvider =
          OrderDataModule_ProvideProductsRmDsFactory.create(orderDataModule, productRmDsImplProvider);
      // The all-products presenter receives View2 and the product data source by member injection
      // and the outer context by constructor, and is cached once per nested component.
      this.selectProductsAllFragmentPresenterProvider =
          DoubleCheck.provider(
              SelectProductsAllFragmentPresenter_Factory.create(
                  selectProductsAllFragmentPresenterMembersInjector =
                      SelectProductsAllFragmentPresenter_MembersInjector.create(
                          provideView2Provider, provideProductsRmDsProvider),
                  DaggerSelectProductsComponent.this.provideContextProvider,
                  provideView2Provider));
      this.providePresenter2Provider =
          SelectProductsSubModule_ProvidePresenter2Factory.create(
              selectProductsSubModule, selectProductsAllFragmentPresenterProvider);
      // The all-products fragment gets the same outer use-case provider as the featured fragment,
      // plus its own presenter.
      this.selectProductsAllFragmentMembersInjector =
          SelectProductsAllFragment_MembersInjector.create(
              DaggerSelectProductsComponent.this.applicationUseCaseProvider, providePresenter2Provider);
    }

    /**
     * Fills the featured fragment. Repeated calls on one nested component reuse the cached
     * featured presenter.
     */
    @Override
    public void inject(SelectProductsFeaturedFragment selectProductsFeaturedFragment) {
      selectProductsFeaturedFragmentMembersInjector.injectMembers(selectProductsFeaturedFragment);
    }

    /**
     * Fills the all-products fragment through the second chain; a second call reuses the cached
     * all-products presenter.
     */
    @Override
    public void inject2(SelectProductsAllFragment selectProductsAllFragment) {
      selectProductsAllFragmentMembersInjector.injectMembers(selectProductsAllFragment);
    }

    /**
     * Delegates to the outer component's activity provider, so both components return the activity
     * from the same ActivityModule.
     */
    @Override
    public AppCompatActivity activity() {
      return DaggerSelectProductsComponent.this.provideActivityProvider.get();
    }
  }
}
