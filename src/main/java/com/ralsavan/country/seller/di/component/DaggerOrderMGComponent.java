/*
 * Builds and holds the object graph for the order management screen: presenters, order, login and
 * country-site repositories, their remote data sources, database DAOs and result mappers. The
 * Builder gathers the modules and the parent ApplicationComponent, creates defaults for the
 * optional modules and rejects a missing required one, then hands itself to the private
 * constructor. initialize links every provider to the providers it depends on, so later get()
 * calls walk that chain. inject fills an OrderMGActivity, the accessor methods expose single
 * bindings, and getMessageComponent opens a child component for OrderMGFragment that reuses this
 * component's providers.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.OrderMGContract;
import com.ralsavan.country.seller.constract.OrderMGFragmentContract;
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
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IOrderMGReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IOrderMGDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.OrderMGRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.OrderMGRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.OrderMGRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl_Factory;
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
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRepoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.module.OrderDataModule_ProvideRepFactory;
import com.ralsavan.country.seller.di.module.OrderDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.OrderMGModule;
import com.ralsavan.country.seller.di.module.OrderMGModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.OrderMGModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.OrderMGSubModule;
import com.ralsavan.country.seller.di.module.OrderMGSubModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.OrderMGSubModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.OrderMGFragmentPresenter;
import com.ralsavan.country.seller.presentation.presenter.OrderMGFragmentPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.OrderMGFragmentPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.OrderMGPresenter;
import com.ralsavan.country.seller.presentation.presenter.OrderMGPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.OrderMGPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.OrderMGFragment;
import com.ralsavan.country.seller.presentation.view.fragment.OrderMGFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements OrderMGComponent. Every provider and members-injector field is assigned once in
 * initialize and never reassigned, so the graph is fixed once construction ends.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOrderMGComponent implements OrderMGComponent {
  // Kept as a field because the child component reads it after construction. The other modules are
  // read from the builder only while initialize runs and are not stored.
  private final OrderDataModule orderDataModule;

  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> provideCountrySiteInfoRmDsProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  // Wraps the cached OrderMGPresenter from orderMGPresenterProvider in the OrderMGModule binding
  // for the contract interface. The activity receives its presenter through this provider.
  private Provider<OrderMGContract.Presenter> providePresenterProvider;

  private MembersInjector<OrderMGActivity> orderMGActivityMembersInjector;

  private Provider<IOrderMGDataSource> provideRmDsProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<Context> provideContextProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private MembersInjector<OrderMGReposityImpl> orderMGReposityImplMembersInjector;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  // Resolves the database manager from the parent ApplicationComponent. Both DAO factories depend
  // on it.
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<OrderMGRmDsImpl> orderMGRmDsImplMembersInjector;

  private Provider<OrderMGRmDsImpl> orderMGRmDsImplProvider;

  private Provider<OrderListResultMapper> orderListResultMapperProvider;

  private Provider<OrderDetailsResultMapper> orderDetailsResultMapperProvider;

  private Provider<OrderEditOrderParamMapper> orderEditOrderParamMapperProvider;

  private Provider<OrderToEditOrderResultMapper> orderToEditOrderResultMapperProvider;

  private Provider<OrderToDeliveryOrderResultMapper> orderToDeliveryOrderResultMapperProvider;

  private Provider<OrderMGReposityImpl> orderMGReposityImplProvider;

  // Wrapped in DoubleCheck, so one presenter instance exists per component no matter how often it
  // is requested.
  private Provider<OrderMGPresenter> orderMGPresenterProvider;

  private Provider<OrderMGContract.View> provideViewProvider;

  private MembersInjector<OrderMGPresenter> orderMGPresenterMembersInjector;

  private Provider<IOrderMGReposity> provideRepProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  // initialize runs before orderDataModule is copied. That order is harmless because initialize
  // reads builder.orderDataModule directly and never reads this field.
  private DaggerOrderMGComponent(Builder builder) {
    initialize(builder);
    this.orderDataModule = builder.orderDataModule;
  }

  // Entry point. Set the required modules and the application component on the builder before
  // calling build.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The mappers are built with a no-op members injector, so nothing is field-injected into them
    // after construction.
    this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());
    // Injects the mapper provider into ApplicationUseCase fields after applicationUseCaseProvider
    // constructs the use case.
    this.applicationUseCaseMembersInjector = ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    // Captures the builder's ApplicationComponent when the factory is created. Each get() asks
    // that component again. If it returns null, Preconditions.checkNotNull throws a
    // NullPointerException carrying the message below.
    this.greenDaoDBManagerProvider = new Factory<IGreenDaoDBManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IGreenDaoDBManager get() {
        return Preconditions.checkNotNull(
            applicationComponent.greenDaoDBManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The country-site DAO and the user-login-record DAO both take the same database-manager
    // provider.
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    this.provideDaoProvider = CountrySiteInfoDataModule_ProvideDaoFactory.create(builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider = UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    // The login-record repository is constructed from two DAOs: the login-record DAO and the
    // country-site DAO.
    this.userLoginRecordRepImplProvider = UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider = UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // The login/register remote data source has a RetrofitCore from its own factory injected into
    // its fields after construction. The order and country-site data sources are wired the same
    // way.
    this.loginRegisterRmDsImplMembersInjector = LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider = LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider = UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    // The login/register repository combines its remote data source with both DAOs, in the
    // argument order its factory declares.
    this.loginRegisterRepImplProvider = LoginRegisterRepImpl_Factory.create(provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideLoginRegisterReposityProvider = UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    // Constructor arguments come from the three providers listed, and the members injector then
    // supplies the mapper. The activity and the fragment both receive their use case from this
    // provider.
    this.applicationUseCaseProvider = ApplicationUseCase_Factory.create(applicationUseCaseMembersInjector, provideDaoProvider, provideUserLoginRecordReposityProvider, provideLoginRegisterReposityProvider);
    this.networkStateReceiverProvider = NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
    // OrderMGModule supplies the screen's view. build rejects a missing module, so this binding
    // always has a module behind it.
    this.provideViewProvider = OrderMGModule_ProvideViewFactory.create(builder.orderMGModule);
    this.orderMGRmDsImplMembersInjector = OrderMGRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.orderMGRmDsImplProvider = OrderMGRmDsImpl_Factory.create(orderMGRmDsImplMembersInjector);
    this.provideRmDsProvider = OrderDataModule_ProvideRmDsFactory.create(builder.orderDataModule, orderMGRmDsImplProvider);
    this.orderListResultMapperProvider = OrderListResultMapper_Factory.create(MembersInjectors.<OrderListResultMapper>noOp());
    this.orderDetailsResultMapperProvider = OrderDetailsResultMapper_Factory.create(MembersInjectors.<OrderDetailsResultMapper>noOp());
    this.orderEditOrderParamMapperProvider = OrderEditOrderParamMapper_Factory.create(MembersInjectors.<OrderEditOrderParamMapper>noOp());
    this.orderToEditOrderResultMapperProvider = OrderToEditOrderResultMapper_Factory.create(MembersInjectors.<OrderToEditOrderResultMapper>noOp());
    this.orderToDeliveryOrderResultMapperProvider = OrderToDeliveryOrderResultMapper_Factory.create(MembersInjectors.<OrderToDeliveryOrderResultMapper>noOp());
    // The order repository gets its remote data source and all five order mappers through field
    // injection after it is constructed.
    this.orderMGReposityImplMembersInjector = OrderMGReposityImpl_MembersInjector.create(provideRmDsProvider, orderListResultMapperProvider, orderDetailsResultMapperProvider, orderEditOrderParamMapperProvider, orderToEditOrderResultMapperProvider, orderToDeliveryOrderResultMapperProvider);
    this.orderMGReposityImplProvider = OrderMGReposityImpl_Factory.create(orderMGReposityImplMembersInjector);
    this.provideRepProvider = OrderDataModule_ProvideRepFactory.create(builder.orderDataModule, orderMGReposityImplProvider);
    this.orderMGPresenterMembersInjector = OrderMGPresenter_MembersInjector.create(provideViewProvider, provideRepProvider);
    // The Context comes from the ActivityModule that the caller set on the builder.
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
    // The presenter is constructed from the context and the view, then receives the view and the
    // repository through field injection. DoubleCheck creates it on the first get and returns that
    // same instance afterwards.
    this.orderMGPresenterProvider = DoubleCheck.provider(OrderMGPresenter_Factory.create(orderMGPresenterMembersInjector, provideContextProvider, provideViewProvider));
    this.providePresenterProvider = OrderMGModule_ProvidePresenterFactory.create(builder.orderMGModule, orderMGPresenterProvider);
    // Activity fields receive the application use case, a network-state receiver and the
    // presenter.
    this.orderMGActivityMembersInjector = OrderMGActivity_MembersInjector.create(applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);
    // This provider and the country-site providers below are read only by the accessor methods and
    // the child component. No injector above uses them.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
    this.countrySiteInfoRmDsImplMembersInjector = CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.countrySiteInfoRmDsImplProvider = CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);
    this.provideCountrySiteInfoRmDsProvider = CountrySiteInfoDataModule_ProvideRmDsFactory.create(builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);
    // The country-site repository pairs its remote data source with the shared country-site DAO
    // provider.
    this.countrySiteInfoRepImplProvider = CountrySiteInfoRepImpl_Factory.create(provideCountrySiteInfoRmDsProvider, provideDaoProvider);
    this.provideRepoProvider = CountrySiteInfoDataModule_ProvideRepoFactory.create(builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);
  }

  @Override
  public void inject(OrderMGActivity orderMGActivity) {
    // Fills the activity's injected fields. Unscoped bindings such as the use case and the
    // receiver are created fresh for each injection.
    orderMGActivityMembersInjector.injectMembers(orderMGActivity);
  }

  @Override
  public AppCompatActivity activity() {
    // Not cached here. Whether repeated calls return the same activity depends on ActivityModule.
    return provideActivityProvider.get();
  }

  @Override
  public ICountrySiteInfoReposity provideCountrySiteInfoRepo() {
    // This accessor and the ones below have no caching wrapper. Each call runs the factory chain
    // again, which may build new DAOs, data sources and repositories unless the module methods
    // themselves return a shared object.
    return provideRepoProvider.get();
  }

  @Override
  public ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource() {
    return provideCountrySiteInfoRmDsProvider.get();
  }

  @Override
  public ICountrySiteInfoDao provideCountrySiteInfoDao() {
    // The same DAO provider also feeds the login-record, login/register and country-site
    // repositories.
    return provideDaoProvider.get();
  }

  @Override
  public IUserLoginRecordReposity provideUserLoginRecordReposity() {
    return provideUserLoginRecordReposityProvider.get();
  }

  @Override
  public IUserLoginRecordDao provideUserLoginRecordDao() {
    return provideUserLoginRecordDaoProvider.get();
  }

  @Override
  public ILoginRegisterReposity provideLoginRegisterReposity() {
    return provideLoginRegisterReposityProvider.get();
  }

  @Override
  public ILoginRegisterDataSource provideLoginRegisterDataSource() {
    // Returns the login/register data source, which has RetrofitCore already injected into its
    // fields.
    return provideLoginRegisterDataSourceProvider.get();
  }

  @Override
  public OrderMGSubComponent getMessageComponent(OrderMGSubModule orderMGSubModule) {
    // Every call creates a new child component with its own cached fragment presenter. Two calls
    // therefore do not share a fragment presenter, though both use this component's providers.
    return new OrderMGSubComponentImpl(orderMGSubModule);
  }

  // Collects modules before construction. Each setter rejects null, a repeated call replaces the
  // earlier value, and each setter returns the builder so calls can be chained.
  public static final class Builder {
    private OrderMGModule orderMGModule;

    private OrderDataModule orderDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * The data modules are optional and fall back to default instances. OrderMGModule,
     * ActivityModule and ApplicationComponent must be supplied; a missing one throws
     * IllegalStateException naming its class.
     */
    public OrderMGComponent build() {
      // Defaults are created only when the caller did not supply a module, so a supplied module
      // always wins.
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      // This check sits between the defaults but happens before construction, so a failing build
      // never creates a partial component.
      if (orderMGModule == null) {
        throw new IllegalStateException(OrderMGModule.class.getCanonicalName() + " must be set");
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
      // The builder is passed whole, and the component reads the modules it needs from it during
      // initialize.
      return new DaggerOrderMGComponent(this);
    }

    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Passing null throws a NullPointerException at this point rather than later during build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder orderMGModule(OrderMGModule orderMGModule) {
      // Required. build throws if it is never called.
      this.orderMGModule = Preconditions.checkNotNull(orderMGModule);
      return this;
    }

    public Builder orderDataModule(OrderDataModule orderDataModule) {
      // Optional. build creates a default OrderDataModule if this is never called.
      this.orderDataModule = Preconditions.checkNotNull(orderDataModule);
      return this;
    }

    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Required. Database access resolves through this component on every get.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  // Child component for the fragment. As an inner class it reads the enclosing component's
  // providers directly, so it must not outlive that component's use.
  private final class OrderMGSubComponentImpl implements OrderMGSubComponent {
    /**
     * Built locally but wraps the parent's order-repository provider, so it carries no cache of
     * its own.
     */
    private Provider<IOrderMGReposity> provideRepProvider;

    private Provider<OrderMGFragmentPresenter> orderMGFragmentPresenterProvider;

    private Provider<OrderMGFragmentContract.View> provideViewProvider;

    private MembersInjector<OrderMGFragmentPresenter> orderMGFragmentPresenterMembersInjector;

    private Provider<OrderMGFragmentContract.Presenter> providePresenterProvider;

    private MembersInjector<OrderMGFragment> orderMGFragmentMembersInjector;

    private final OrderMGSubModule orderMGSubModule;

    private OrderMGSubComponentImpl(OrderMGSubModule orderMGSubModuleParam) {
      // The module is null-checked before initialize, because the factories created there capture
      // it.
      this.orderMGSubModule = Preconditions.checkNotNull(orderMGSubModuleParam);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The fragment's view comes from the sub-module passed to getMessageComponent, not from
      // OrderMGModule.
      this.provideViewProvider = OrderMGSubModule_ProvideViewFactory.create(orderMGSubModule);
      // Wraps the parent's unscoped repository-implementation provider in a new module factory. As
      // a result, the fragment presenter and the activity presenter each get their own repository
      // object.
      this.provideRepProvider = OrderDataModule_ProvideRepFactory.create(DaggerOrderMGComponent.this.orderDataModule, DaggerOrderMGComponent.this.orderMGReposityImplProvider);
      this.orderMGFragmentPresenterMembersInjector = OrderMGFragmentPresenter_MembersInjector.create(provideViewProvider, provideRepProvider);
      // Cached per child component. The presenter receives its Context from the parent's
      // ActivityModule and its view from the sub-module.
      this.orderMGFragmentPresenterProvider = DoubleCheck.provider(OrderMGFragmentPresenter_Factory.create(orderMGFragmentPresenterMembersInjector, DaggerOrderMGComponent.this.provideContextProvider, provideViewProvider));
      this.providePresenterProvider = OrderMGSubModule_ProvidePresenterFactory.create(orderMGSubModule, orderMGFragmentPresenterProvider);
      // The fragment shares the parent's use-case provider. Because that provider is unscoped,
      // each injection still creates a new use case.
      this.orderMGFragmentMembersInjector = OrderMGFragment_MembersInjector.create(DaggerOrderMGComponent.this.applicationUseCaseProvider, providePresenterProvider);
    }

    @Override
    public AppCompatActivity activity() {
      // Delegates to the parent component, so the fragment sees the same activity binding as the
      // activity component.
      return DaggerOrderMGComponent.this.provideActivityProvider.get();
    }

    @Override
    public void inject(OrderMGFragment orderMGFragment) {
      // Fills the fragment's use case and presenter fields. The presenter is the instance cached
      // in this child component.
      orderMGFragmentMembersInjector.injectMembers(orderMGFragment);
    }
  }
}
