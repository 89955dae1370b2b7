/*
 * Assembles the object graph for the order detail screen. The Builder gathers modules and a parent
 * ApplicationComponent, and build() creates default instances for modules that can be built with
 * no arguments and rejects missing required ones. initialize() then chains providers in layers:
 * database manager to DAOs, DAOs to repositories, remote data sources and mappers to the order
 * repository, and the repository to the presenter. inject() fills an OrderDetailActivity's fields
 * from that chain. Only the OrderDetailPresenter provider is wrapped in DoubleCheck, so the
 * presenter is the one object this component memoizes.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.OrderDetailContract;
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
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.OrderMGRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.OrderMGRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.OrderMGRmDsImpl_MembersInjector;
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
import com.ralsavan.country.seller.di.module.OrderDataModule_ProvideRepFactory;
import com.ralsavan.country.seller.di.module.OrderDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.OrderDetailModule;
import com.ralsavan.country.seller.di.module.OrderDetailModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.OrderDetailModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.OrderDetailPresenter;
import com.ralsavan.country.seller.presentation.presenter.OrderDetailPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.OrderDetailPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.OrderDetailActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements OrderDetailComponent by holding one Provider or MembersInjector per binding. They are
 * all built once in initialize() and reused by every later inject() or activity() call on the same
 * component.
 */
public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  /**
   * Bridges to the parent component, so both DAO providers below read the database manager from
   * ApplicationComponent rather than from a local module.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<OrderMGRmDsImpl> orderMGRmDsImplProvider;

  private Provider<IOrderMGDataSource> provideRmDsProvider;

  private Provider<OrderListResultMapper> orderListResultMapperProvider;

  private Provider<OrderDetailsResultMapper> orderDetailsResultMapperProvider;

  private Provider<OrderEditOrderParamMapper> orderEditOrderParamMapperProvider;

  private Provider<OrderToEditOrderResultMapper> orderToEditOrderResultMapperProvider;

  private Provider<OrderToDeliveryOrderResultMapper> orderToDeliveryOrderResultMapperProvider;

  private Provider<OrderMGReposityImpl> orderMGReposityImplProvider;

  private Provider<IOrderMGReposity> provideRepProvider;

  /**
   * Memoizing provider: the first get() builds the presenter, and later calls return that same
   * instance for the life of this component.
   */
  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private Provider<Context> provideContextProvider;

  private Provider<OrderDetailContract.View> provideViewProvider;

  private Provider<OrderDetailContract.Presenter> providePresenterProvider;

  /**
   * Entry point used by inject(); it pulls the use case, the network receiver and the presenter,
   * and through them the whole provider chain.
   */
  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector;

  /**
   * Read only by activity(); no other provider in the graph depends on it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Sets the RetrofitCore field on each LoginRegisterRmDsImpl after its factory constructs it.
   */
  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private MembersInjector<OrderMGRmDsImpl> orderMGRmDsImplMembersInjector;

  /**
   * Sets the data source and the five mapper fields on each OrderMGReposityImpl after
   * construction.
   */
  private MembersInjector<OrderMGReposityImpl> orderMGReposityImplMembersInjector;

  /**
   * Private so that a component can only come from Builder.build(), which has already checked or
   * defaulted every module that initialize() reads.
   */
  private DaggerOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers; all modules and the parent component are set on the returned Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create() call captures the current value of the provider fields it is
   * given, so a provider must be assigned before it is passed on. Moving a line above its
   * dependency would hand a null provider to the factory.
   */
  private void initialize(final Builder builder) {
    // The parent component is copied into the anonymous factory when initialize runs. Each get()
    // then asks the parent again, and Preconditions.checkNotNull turns a null result into a
    // NullPointerException carrying the message below.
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
    // Both DAO factories share the same database manager provider, so they read the same parent
    // binding.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    // Exposes the concrete DAO as ICountrySiteInfoDao through the module instance, which build()
    // may have created by default.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    // The login-record repository is constructed with two DAOs, the login-record DAO and the
    // country-site DAO, both taken through their module interfaces.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // The members injector receives a fresh RetrofitCore factory. The LoginRegisterRmDsImpl
    // factory on the next line passes every new instance through this injector, so the field is
    // set after the constructor has run.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    // Combines the remote login data source with the same two DAO interfaces used by the
    // login-record repository.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    // A no-op members injector means the mapper has no injected fields, so the factory only
    // constructs it.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    // The use case takes the country-site DAO and both repositories through its constructor, then
    // receives the CountrySiteInfoMapper through field injection.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
    // The view comes from the caller-supplied OrderDetailModule, which is one reason build()
    // refuses to run without that module.
    this.provideViewProvider = OrderDetailModule_ProvideViewFactory.create(builder.orderDetailModule);
    // The order pipeline follows the same pattern as the login one: construct the remote data
    // source, set its RetrofitCore field, then expose it as IOrderMGDataSource through
    // OrderDataModule.
    this.orderMGRmDsImplMembersInjector =
        OrderMGRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.orderMGRmDsImplProvider =
        OrderMGRmDsImpl_Factory.create(orderMGRmDsImplMembersInjector);
    this.provideRmDsProvider =
        OrderDataModule_ProvideRmDsFactory.create(
            builder.orderDataModule, orderMGRmDsImplProvider);
    // The five result and parameter mappers below also use no-op injectors, so each get() only
    // runs their factory.
    this.orderListResultMapperProvider =
        OrderListResultMapper_Factory.create(MembersInjectors.<OrderListResultMapper>noOp());
    this.orderDetailsResultMapperProvider =
        OrderDetailsResultMapper_Factory.create(MembersInjectors.<OrderDetailsResultMapper>noOp());
    this.orderEditOrderParamMapperProvider =
        OrderEditOrderParamMapper_Factory.create(MembersInjectors.<OrderEditOrderParamMapper>noOp());
    this.orderToEditOrderResultMapperProvider =
        OrderToEditOrderResultMapper_Factory.create(
            MembersInjectors.<OrderToEditOrderResultMapper>noOp());
    this.orderToDeliveryOrderResultMapperProvider =
        OrderToDeliveryOrderResultMapper_Factory.create(
            MembersInjectors.<OrderToDeliveryOrderResultMapper>noOp());
    // The order repository receives its data source and all five mappers as fields rather than
    // constructor arguments, which is why this injector is built before the repository factory.
    this.orderMGReposityImplMembersInjector =
        OrderMGReposityImpl_MembersInjector.create(
            provideRmDsProvider,
            orderListResultMapperProvider,
            orderDetailsResultMapperProvider,
            orderEditOrderParamMapperProvider,
            orderToEditOrderResultMapperProvider,
            orderToDeliveryOrderResultMapperProvider);
    this.orderMGReposityImplProvider =
        OrderMGReposityImpl_Factory.create(orderMGReposityImplMembersInjector);
    this.provideRepProvider =
        OrderDataModule_ProvideRepFactory.create(
            builder.orderDataModule, orderMGReposityImplProvider);
    // The presenter gets the view twice: once as a constructor argument from the factory below,
    // and once as an injected field set by this injector together with the repository.
    this.orderDetailPresenterMembersInjector =
        OrderDetailPresenter_MembersInjector.create(provideViewProvider, provideRepProvider);
    // Context is taken from the caller-supplied ActivityModule, which build() requires.
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
    // DoubleCheck wraps the plain factory. For example, if the activity is injected and the
    // presenter provider is later asked again, both requests receive the instance created on the
    // first request.
    this.orderDetailPresenterProvider =
        DoubleCheck.provider(
            OrderDetailPresenter_Factory.create(
                orderDetailPresenterMembersInjector, provideContextProvider, provideViewProvider));
    // Publishes the memoized presenter under the contract interface, passing through the
    // OrderDetailModule method.
    this.providePresenterProvider =
        OrderDetailModule_ProvidePresenterFactory.create(
            builder.orderDetailModule, orderDetailPresenterProvider);
    // Built last among the dependents because it needs the use case, receiver and presenter
    // providers to be assigned already.
    this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);
    // Assigned last because nothing inside initialize() consumes it.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    // Sets the activity's three injected fields. The use case and network receiver providers are
    // not cached here, so each call asks their factories again, while the presenter comes from the
    // memoized provider.
    orderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public AppCompatActivity activity() {
    // Delegates to the ActivityModule on every call; this component does no caching of its own for
    // the activity.
    return provideActivityProvider.get();
  }

  /**
   * Every setter rejects null through Preconditions.checkNotNull and returns this, so calls can be
   * chained before build().
   */
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private OrderDetailModule orderDetailModule;

    private OrderDataModule orderDataModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Four modules are created with their no-argument constructors when unset. OrderDetailModule,
     * ActivityModule and ApplicationComponent have no default. For example, a builder given only
     * ActivityModule and ApplicationComponent fails here with "…OrderDetailModule must be set".
     */
    public OrderDetailComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (orderDetailModule == null) {
        throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (orderDataModule == null) {
        this.orderDataModule = new OrderDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    /**
     * Accepts and null-checks the module but stores nothing, because no binding in this graph
     * reads MainActivityModule.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Required: supplies the context for the presenter and the activity returned by activity().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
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
     * Required: it is the only source of the view and the presenter binding.
     */
    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    /**
     * Optional: if unset, build() creates a default OrderDataModule to expose the order data
     * source and repository.
     */
    public Builder orderDataModule(OrderDataModule orderDataModule) {
      this.orderDataModule = Preconditions.checkNotNull(orderDataModule);
      return this;
    }

    /**
     * Required: it is the source of the database manager that every DAO in this graph depends on.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
