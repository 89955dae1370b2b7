/*
 * Assembles the object graph for the order delivery screen with Dagger and hands its pieces to an
 * OrderDeliveryActivity. The Builder collects the modules and the parent ApplicationComponent;
 * build() fills in default modules or throws, then the private constructor runs initialize(),
 * which chains provider factories from data sources and mappers up to repositories, use cases and
 * the presenter. inject() pushes an ApplicationUseCase, a NetworkStateReceiver and the presenter
 * into the activity, and the accessor methods expose the remaining bindings by calling get() on
 * the matching provider. Only the presenter provider is wrapped in DoubleCheck, so the presenter
 * is the one binding this component is guaranteed to cache.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.OrderDeliveryContract;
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
import com.ralsavan.country.seller.di.module.OrderDeliveryModule;
import com.ralsavan.country.seller.di.module.OrderDeliveryModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.OrderDeliveryModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.OrderDeliveryPresenter;
import com.ralsavan.country.seller.presentation.presenter.OrderDeliveryPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.OrderDeliveryPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.OrderDeliveryActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderDeliveryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderDeliveryComponent implements OrderDeliveryComponent {
  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Goes through OrderDeliveryModule, which receives the cached OrderDeliveryPresenter provider
   * and returns it under the contract interface.
   */
  private Provider<OrderDeliveryContract.Presenter> providePresenterProvider;

  private Provider<OrderDeliveryContract.View> provideViewProvider;

  private Provider<IOrderMGReposity> provideRepProvider;

  /**
   * Wrapped in DoubleCheck, so every request made through this component, directly or via
   * providePresenterProvider, yields the same presenter instance.
   */
  private Provider<OrderDeliveryPresenter> orderDeliveryPresenterProvider;

  private MembersInjector<OrderDeliveryPresenter> orderDeliveryPresenterMembersInjector;

  private Provider<IOrderMGDataSource> provideOrderMGRmDsProvider;

  private Provider<OrderMGRmDsImpl> orderMGRmDsImplProvider;

  private MembersInjector<OrderMGRmDsImpl> orderMGRmDsImplMembersInjector;

  private Provider<OrderListResultMapper> orderListResultMapperProvider;

  private Provider<OrderDetailsResultMapper> orderDetailsResultMapperProvider;

  private Provider<OrderEditOrderParamMapper> orderEditOrderParamMapperProvider;

  private Provider<OrderToEditOrderResultMapper> orderToEditOrderResultMapperProvider;

  private Provider<OrderToDeliveryOrderResultMapper> orderToDeliveryOrderResultMapperProvider;

  private Provider<OrderMGReposityImpl> orderMGReposityImplProvider;

  private MembersInjector<OrderMGReposityImpl> orderMGReposityImplMembersInjector;

  private MembersInjector<OrderDeliveryActivity> orderDeliveryActivityMembersInjector;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Bridges to the parent ApplicationComponent; both DAO factories below draw their database
   * manager from it.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  /**
   * Shared by the user-login-record repository, the login-register repository, the
   * country-site-info repository and ApplicationUseCase, and also exposed through
   * provideCountrySiteInfoDao().
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> provideCountrySiteInfoRmDsProvider;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  /**
   * Only reachable through Builder.build(), which has already checked the required modules and
   * filled in defaults, so initialize() can read every builder field.
   */
  private DaggerOrderDeliveryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the current value of the fields passed to it, so a
   * provider must be assigned before any later factory takes it. Moving a block above its inputs
   * would hand null into that factory.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        OrderDeliveryModule_ProvideViewFactory.create(builder.orderDeliveryModule);

    // OrderMGRmDsImpl gets its RetrofitCore through member injection; the login-register and
    // country-site-info data sources each call RetrofitCore_Factory.create() again rather than
    // sharing one provider field.
    this.orderMGRmDsImplMembersInjector =
        OrderMGRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    // The factory takes the members injector so each instance it builds also has its injected
    // fields set before it is returned.
    this.orderMGRmDsImplProvider = OrderMGRmDsImpl_Factory.create(orderMGRmDsImplMembersInjector);

    // Binds the IOrderMGDataSource interface to OrderMGRmDsImpl through OrderDataModule.
    this.provideOrderMGRmDsProvider =
        OrderDataModule_ProvideRmDsFactory.create(builder.orderDataModule, orderMGRmDsImplProvider);

    // The five mappers have no injected members, so each factory receives a no-op members
    // injector.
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

    // The order repository receives its data source and all five mappers through field injection,
    // not through its constructor.
    this.orderMGReposityImplMembersInjector =
        OrderMGReposityImpl_MembersInjector.create(
            provideOrderMGRmDsProvider,
            orderListResultMapperProvider,
            orderDetailsResultMapperProvider,
            orderEditOrderParamMapperProvider,
            orderToEditOrderResultMapperProvider,
            orderToDeliveryOrderResultMapperProvider);

    this.orderMGReposityImplProvider =
        OrderMGReposityImpl_Factory.create(orderMGReposityImplMembersInjector);

    // Exposes OrderMGReposityImpl under the IOrderMGReposity interface via OrderDataModule; the
    // presenter depends on this binding.
    this.provideRepProvider =
        OrderDataModule_ProvideRepFactory.create(builder.orderDataModule, orderMGReposityImplProvider);

    // The presenter's view and repository come by member injection, while its context and view
    // also go into the factory's constructor call below.
    this.orderDeliveryPresenterMembersInjector =
        OrderDeliveryPresenter_MembersInjector.create(provideViewProvider, provideRepProvider);

    // The context comes from the ActivityModule the caller must supply to the Builder.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // DoubleCheck builds the presenter on the first get() and returns that instance afterwards, so
    // an activity injected twice through this component receives the same presenter both times.
    this.orderDeliveryPresenterProvider =
        DoubleCheck.provider(
            OrderDeliveryPresenter_Factory.create(
                orderDeliveryPresenterMembersInjector, provideContextProvider, provideViewProvider));

    this.providePresenterProvider =
        OrderDeliveryModule_ProvidePresenterFactory.create(
            builder.orderDeliveryModule, orderDeliveryPresenterProvider);

    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    // Captures builder.applicationComponent while initialize() runs and asks it for the database
    // manager on every get().
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          private final com.ralsavan.country.seller.di.component.base.ApplicationComponent
              applicationComponent = builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            // If the parent component returns null, checkNotNull throws a NullPointerException
            // carrying this message instead of letting null reach the DAOs.
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both DAO factories here and for UserLoginRcordDao share greenDaoDBManagerProvider, so both
    // read from whatever manager the parent component supplies.
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // CountrySiteInfoDataModule binds CountrySiteInfoDao to ICountrySiteInfoDao.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    // ApplicationUseCase gets only its mapper by member injection; the DAO and the two
    // repositories are passed to its factory below.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // This repository needs both DAOs, so provideUserLoginRecordDaoProvider and provideDaoProvider
    // must already be assigned here.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // Same wiring pattern as the order data source: member-injected RetrofitCore, then a factory,
    // then an interface binding from a module.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // The login-register repository combines the remote data source with both local DAOs.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // The use case depends on the DAO and on both repositories built above, which is why this
    // assignment comes after all of them.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    // The activity receives the use case, the network receiver and the cached presenter; the first
    // two come from factories that are not wrapped in DoubleCheck.
    this.orderDeliveryActivityMembersInjector =
        OrderDeliveryActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);

    // Read only by activity(); none of the providers above take it as an input.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);

    // The country-site-info data source and repository chain feeds only the accessor methods
    // below, so the activity injection above does not depend on it being assigned.
    this.countrySiteInfoRmDsImplMembersInjector =
        CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.countrySiteInfoRmDsImplProvider =
        CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);

    this.provideCountrySiteInfoRmDsProvider =
        CountrySiteInfoDataModule_ProvideRmDsFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);

    // The repository pairs the remote data source with the shared site-info DAO from
    // provideDaoProvider.
    this.countrySiteInfoRepImplProvider =
        CountrySiteInfoRepImpl_Factory.create(
            provideCountrySiteInfoRmDsProvider, provideDaoProvider);

    this.provideRepoProvider =
        CountrySiteInfoDataModule_ProvideRepoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);
  }

  /**
   * Fills the activity's injected fields from the providers wired in initialize(); calling it
   * before the component is built is impossible because the constructor always runs initialize().
   */
  @Override
  public void inject(OrderDeliveryActivity activity) {
    orderDeliveryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public AppCompatActivity activity() {
    // Returns whatever ActivityModule provides on each call; this component adds no caching of its
    // own here.
    return provideActivityProvider.get();
  }

  @Override
  public ICountrySiteInfoReposity provideCountrySiteInfoRepo() {
    // Each accessor delegates to get() on its provider; apart from the presenter, none of these
    // providers is wrapped in DoubleCheck.
    return provideRepoProvider.get();
  }

  @Override
  public ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource() {
    return provideCountrySiteInfoRmDsProvider.get();
  }

  @Override
  public ICountrySiteInfoDao provideCountrySiteInfoDao() {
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
    return provideLoginRegisterDataSourceProvider.get();
  }

  /**
   * Holds the modules and the parent component until build() validates them; the setters may be
   * called in any order and repeated calls replace the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private OrderDeliveryModule orderDeliveryModule;

    private OrderDataModule orderDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * OrderDeliveryModule, ActivityModule and ApplicationComponent must be set; the other four
     * modules fall back to their no-argument constructors. Checks run in source order, so a
     * builder missing all three required inputs fails with the OrderDeliveryModule message first.
     */
    public OrderDeliveryComponent build() {
      if (countrySiteInfoDataModule == null) {
        // A default module is created only when the caller supplied none, so a module set through
        // its setter is never replaced.
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (orderDeliveryModule == null) {
        // No default exists for this module, so building without it throws IllegalStateException
        // naming OrderDeliveryModule.
        throw new IllegalStateException(
            OrderDeliveryModule.class.getCanonicalName() + " must be set");
      }
      if (orderDataModule == null) {
        this.orderDataModule = new OrderDataModule();
      }
      if (activityModule == null) {
        // The activity and context providers read from this module, so it has no default either.
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        // Needed by greenDaoDBManagerProvider, which asks this component for the database manager
        // on every get().
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDeliveryComponent(this);
    }

    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Each setter throws a NullPointerException on null and returns this so calls can be chained
     * before build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder orderDeliveryModule(OrderDeliveryModule orderDeliveryModule) {
      this.orderDeliveryModule = Preconditions.checkNotNull(orderDeliveryModule);
      return this;
    }

    public Builder orderDataModule(OrderDataModule orderDataModule) {
      this.orderDataModule = Preconditions.checkNotNull(orderDataModule);
      return this;
    }

    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
