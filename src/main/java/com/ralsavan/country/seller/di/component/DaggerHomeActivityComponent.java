/*
 * Builds the home screen's object graph with Dagger by chaining Provider and MembersInjector
 * objects. A Builder collects modules and an ApplicationComponent. The private constructor then
 * runs initialize(), which links database managers and remote data sources to DAOs, repositories,
 * ApplicationUseCase and HomeActivityPresenter, and inject(HomeActivity) fills the activity's
 * fields from that chain. Five inner classes act as child components for the WorkBench, Messenger,
 * Me, Data and Message fragments. Each is created anew by its get...Component method, reads the
 * outer instance's provider fields directly and adds its own fragment chain. Presenters wrapped in
 * DoubleCheck are created on first request and then reused, but only within the component instance
 * that wraps them.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.DataFragmentContract;
import com.ralsavan.country.seller.constract.HomeConstract;
import com.ralsavan.country.seller.constract.MeContract;
import com.ralsavan.country.seller.constract.MessageContract;
import com.ralsavan.country.seller.constract.MessengerContract;
import com.ralsavan.country.seller.constract.WorkBenchContract;
import com.ralsavan.country.seller.data.db.IAppModuleConfigDao;
import com.ralsavan.country.seller.data.db.IAppToDoConfigDao;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IFunctionListDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IToDoListDao;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.AppModuleConfigDao;
import com.ralsavan.country.seller.data.db.dao.AppModuleConfigDao_Factory;
import com.ralsavan.country.seller.data.db.dao.AppModuleConfigDao_MembersInjector;
import com.ralsavan.country.seller.data.db.dao.AppToDoConfigDao;
import com.ralsavan.country.seller.data.db.dao.AppToDoConfigDao_Factory;
import com.ralsavan.country.seller.data.db.dao.AppToDoConfigDao_MembersInjector;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao_Factory;
import com.ralsavan.country.seller.data.db.dao.FunctionListDao;
import com.ralsavan.country.seller.data.db.dao.FunctionListDao_Factory;
import com.ralsavan.country.seller.data.db.dao.ToDoListDao;
import com.ralsavan.country.seller.data.db.dao.ToDoListDao_Factory;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao_Factory;
import com.ralsavan.country.seller.data.mapper.AppModuleConfigListResultMapper;
import com.ralsavan.country.seller.data.mapper.AppModuleConfigListResultMapper_Factory;
import com.ralsavan.country.seller.data.mapper.AppModuleConfigMapper;
import com.ralsavan.country.seller.data.mapper.AppModuleConfigMapper_Factory;
import com.ralsavan.country.seller.data.mapper.AppToDoConfigMapper;
import com.ralsavan.country.seller.data.mapper.AppToDoConfigMapper_Factory;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper_Factory;
import com.ralsavan.country.seller.data.mapper.FunctionMapper;
import com.ralsavan.country.seller.data.mapper.FunctionMapper_Factory;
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
import com.ralsavan.country.seller.data.mapper.ToCreateEshopResultMapper;
import com.ralsavan.country.seller.data.mapper.ToCreateEshopResultMapper_Factory;
import com.ralsavan.country.seller.data.mapper.ToDoMapper;
import com.ralsavan.country.seller.data.mapper.ToDoMapper_Factory;
import com.ralsavan.country.seller.data.repository.IAppModuleConfigReposity;
import com.ralsavan.country.seller.data.repository.IAppToDoConfigReposity;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.IFunctionsReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IOrderMGReposity;
import com.ralsavan.country.seller.data.repository.IToDoReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.IAppModuleConfigDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IChartDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ICustomerDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IEshopRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IInformationDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IOrderMGDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.AppModuleConfigRmDs;
import com.ralsavan.country.seller.data.repository.datasource.impl.AppModuleConfigRmDs_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.AppModuleConfigRmDs_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.AssetsRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.AssetsRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.AssetsRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.ChartDataSourceImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.ChartDataSourceImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.ChartDataSourceImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.CustomerRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CustomerRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CustomerRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.EShopRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.EShopRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.EShopRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.InformationRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.InformationRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.InformationRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.OrderMGRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.OrderMGRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.OrderMGRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.AppModuleConfigRepImpl;
import com.ralsavan.country.seller.data.repository.impl.AppModuleConfigRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.AppModuleConfigRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.AppToDoConfigRepImpl;
import com.ralsavan.country.seller.data.repository.impl.AppToDoConfigRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.AppToDoConfigRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.EShopRepImpl;
import com.ralsavan.country.seller.data.repository.impl.EShopRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.EShopRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.FunctionRepImpl;
import com.ralsavan.country.seller.data.repository.impl.FunctionRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.FunctionRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.OrderMGReposityImpl;
import com.ralsavan.country.seller.data.repository.impl.OrderMGReposityImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.OrderMGReposityImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.ToDoRepImpl;
import com.ralsavan.country.seller.data.repository.impl.ToDoRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.ToDoRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.AppModuleDataModule;
import com.ralsavan.country.seller.di.module.AppModuleDataModule_ProvideAppModuleConfigDaoFactory;
import com.ralsavan.country.seller.di.module.AppModuleDataModule_ProvideAppModuleConfigDataSourceFactory;
import com.ralsavan.country.seller.di.module.AppModuleDataModule_ProvideAppModuleConfigReposityFactory;
import com.ralsavan.country.seller.di.module.AppModuleDataModule_ProvideChartDateRepoFactory;
import com.ralsavan.country.seller.di.module.AppModuleDataModule_ProvideInformationDataRepoFactory;
import com.ralsavan.country.seller.di.module.AppModuleListSortOrderModule;
import com.ralsavan.country.seller.di.module.AppToDoDataModule;
import com.ralsavan.country.seller.di.module.AppToDoDataModule_ProvideAppToDoConfigDaoFactory;
import com.ralsavan.country.seller.di.module.AppToDoDataModule_ProvideAppToDoConfigReposityFactory;
import com.ralsavan.country.seller.di.module.AssetsDataModule;
import com.ralsavan.country.seller.di.module.AssetsDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRepoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.DataModule;
import com.ralsavan.country.seller.di.module.DataModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.DataModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.HomeActivityModule;
import com.ralsavan.country.seller.di.module.HomeActivityModule_ProvideActivityPresenterFactory;
import com.ralsavan.country.seller.di.module.HomeActivityModule_ProvideEshopRemoteDataSourceFactory;
import com.ralsavan.country.seller.di.module.HomeActivityModule_ProvideEshopReposityFactory;
import com.ralsavan.country.seller.di.module.HomeActivityModule_ProvideHomeActivityViewFactory;
import com.ralsavan.country.seller.di.module.MeModule;
import com.ralsavan.country.seller.di.module.MeModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.MeModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.MessageModule;
import com.ralsavan.country.seller.di.module.MessageModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.MessageModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.MessengerModule;
import com.ralsavan.country.seller.di.module.MessengerModule_ProvideCustomerDataSourceFactory;
import com.ralsavan.country.seller.di.module.MessengerModule_ProvideMessengerContractPresenterFactory;
import com.ralsavan.country.seller.di.module.MessengerModule_ProvideMessengerContractViewFactory;
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.module.OrderDataModule_ProvideRepFactory;
import com.ralsavan.country.seller.di.module.OrderDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory;
import com.ralsavan.country.seller.di.module.WorkBenchModule;
import com.ralsavan.country.seller.di.module.WorkBenchModule_ProvideFuncDaoFactory;
import com.ralsavan.country.seller.di.module.WorkBenchModule_ProvideFuncRepoFactory;
import com.ralsavan.country.seller.di.module.WorkBenchModule_ProvideToDoDaoFactory;
import com.ralsavan.country.seller.di.module.WorkBenchModule_ProvideToDoRepoFactory;
import com.ralsavan.country.seller.di.module.WorkBenchModule_ProvideWorkBenchContractPresenterFactory;
import com.ralsavan.country.seller.di.module.WorkBenchModule_ProvideWorkBenchContractViewFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideActivityFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideContextFactory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_Factory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_MembersInjector;
import com.ralsavan.country.seller.framework.net.RetrofitCore_Factory;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver_Factory;
import com.ralsavan.country.seller.greendao.dao.AppModuleConfigEntityDao;
import com.ralsavan.country.seller.greendao.dao.AppToDoConfigEntityDao;
import com.ralsavan.country.seller.presentation.presenter.DataPresenter;
import com.ralsavan.country.seller.presentation.presenter.DataPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.DataPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.HomeActivityPresenter;
import com.ralsavan.country.seller.presentation.presenter.HomeActivityPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.HomeActivityPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.MePresenter;
import com.ralsavan.country.seller.presentation.presenter.MePresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.MePresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.MessagePresenter;
import com.ralsavan.country.seller.presentation.presenter.MessagePresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.MessagePresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.MessengerPresenter;
import com.ralsavan.country.seller.presentation.presenter.MessengerPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.MessengerPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.WorkBenchPresenter;
import com.ralsavan.country.seller.presentation.presenter.WorkBenchPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.WorkBenchPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.DataFragment;
import com.ralsavan.country.seller.presentation.view.fragment.DataFragment_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.MeFragment;
import com.ralsavan.country.seller.presentation.view.fragment.MeFragment_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.MessageFragment;
import com.ralsavan.country.seller.presentation.view.fragment.MessageFragment_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.MessengerFragment;
import com.ralsavan.country.seller.presentation.view.fragment.MessengerFragment_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.WorkBenchFragment;
import com.ralsavan.country.seller.presentation.view.fragment.WorkBenchFragment_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.HomeFragmentAdapter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements HomeActivityComponent with one Provider or MembersInjector field per binding. Each
 * field is assigned once in initialize() and afterwards only read, both by the interface methods
 * below and by the inner child components, which reach the fields through
 * DaggerHomeActivityComponent.this.
 */
public final class DaggerHomeActivityComponent implements HomeActivityComponent {
  /**
   * Backs activity(). It comes from the ActivityModule given to the Builder and is assigned late
   * in initialize() because no other outer provider depends on it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Used only to fill ApplicationUseCase's injected members. It is created with a no-op members
   * injector, so the mapper itself receives no field injection in this graph.
   */
  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  /**
   * Fills ApplicationUseCase's fields after construction. It must exist before
   * applicationUseCaseProvider is created, because that factory receives this injector as an
   * argument.
   */
  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  /**
   * Country site repository as bound by CountrySiteInfoDataModule; only the
   * provideCountrySiteInfoRepo() accessor reads it.
   */
  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  /**
   * Country site remote data source. WorkBenchComponentImpl declares its own field with this name
   * for order data, which hides this one inside that class, so code there that needs this binding
   * must qualify it with DaggerHomeActivityComponent.this.
   */
  private Provider<ICountrySiteInfoRemoteDataSource> provideRmDsProvider;

  /**
   * Country site DAO with four consumers built in initialize(): the user login record repository,
   * the login-register repository, ApplicationUseCase and the country site repository. The
   * provideCountrySiteInfoDao() accessor also reads it.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  /**
   * E-shop remote data source as bound by HomeActivityModule. It reaches the e-shop repository
   * through that repository's members injector, not through its constructor.
   */
  private Provider<IEshopRemoteDataSource> provideEshopRemoteDataSourceProvider;

  private Provider<ToCreateEshopResultMapper> toCreateEshopResultMapperProvider;

  /**
   * Injects a RetrofitCore, the e-shop remote data source and the create-eshop result mapper into
   * EShopRepImpl after it is constructed.
   */
  private MembersInjector<EShopRepImpl> eShopRepImplMembersInjector;

  private Provider<EShopRepImpl> eShopRepImplProvider;

  private MembersInjector<EShopRmDsImpl> eShopRmDsImplMembersInjector;

  private Provider<EShopRmDsImpl> eShopRmDsImplProvider;

  /**
   * Shared with WorkBenchComponentImpl, whose presenter injector reads it through the outer
   * instance, as well as with ApplicationUseCase here.
   */
  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  /**
   * Concrete DAO over the GreenDao manager. UserLoginRecordDataModule's factory exposes it under
   * the IUserLoginRecordDao interface type.
   */
  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing in this class caches its result. It is handed to
   * HomeActivity's injector, to all five child fragment injectors, and to the Me and Data
   * presenter injectors.
   */
  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Read twice: once by the presenter's members injector and once as a constructor argument of the
   * presenter factory.
   */
  private Provider<HomeConstract.View> provideHomeActivityViewProvider;

  private Provider<IEShopReposity> provideEshopReposityProvider;

  /**
   * Injects the home view and the e-shop repository into HomeActivityPresenter after construction.
   */
  private MembersInjector<HomeActivityPresenter> homeActivityPresenterMembersInjector;

  /**
   * Context from ActivityModule. Every presenter factory in this file takes it as a constructor
   * argument, including the factories in the five child components.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Once initialize() finishes, this holds the DoubleCheck wrapper, so every get() on one
   * component instance returns the same HomeActivityPresenter.
   */
  private Provider<HomeActivityPresenter> homeActivityPresenterProvider;

  /**
   * Presenter as HomeConstract.Presenter through HomeActivityModule. It wraps the cached presenter
   * provider, so HomeActivity sees that single instance.
   */
  private Provider<HomeConstract.Presenter> provideActivityPresenterProvider;

  /**
   * Used by inject(HomeActivity); built last in the home chain because it needs the use case,
   * receiver and presenter providers.
   */
  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  /**
   * Login-register data source bound by UserLoginRegisterDataModule over LoginRegisterRmDsImpl.
   */
  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  /**
   * Combines the login-register data source with the user login record DAO and the country site
   * DAO.
   */
  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  /**
   * Builds the country site repository from the remote data source and the shared country site
   * DAO.
   */
  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  /**
   * Bridge to the ApplicationComponent's database manager. Here it feeds the country site and user
   * login record DAOs; in WorkBenchComponentImpl it feeds four more DAOs: to-do list, function
   * list, app module config and app to-do config.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  /**
   * Read only by WorkBenchComponentImpl, so it can be assigned at the very end of initialize().
   * Any child component is created after the outer constructor returns.
   */
  private Provider<AppModuleConfigEntityDao> provideDaoAppModuleConfigProvider;

  /**
   * Like the app module config DAO bridge, this is read only inside WorkBenchComponentImpl and can
   * therefore be assigned last.
   */
  private Provider<AppToDoConfigEntityDao> provideDaoAppToDoConfigProvider;

  /**
   * Private, so builder() and build() are the only way in. This guarantees build()'s null checks
   * pass before initialize() reads the builder's modules.
   */
  private DaggerHomeActivityComponent(Builder builder) {
    initialize(builder);

  }

  /**
   * Returns a fresh Builder each time; no state is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. Each create call receives the provider
   * objects passed to it at that moment, so a provider must be assigned before any line that
   * passes it on. For example, moving the countrySiteInfoDaoProvider assignment below
   * provideDaoProvider's would give the module factory a null argument.
   */
  private void initialize(final Builder builder) {

    // The no-op injector means CountrySiteInfoMapper gets no fields injected; only the
    // constructor-created object is supplied.
    this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    this.applicationUseCaseMembersInjector = ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // Anonymous factory that asks the ApplicationComponent for the database manager on each get().
    // A null answer throws NullPointerException with the given message instead of being injected
    // downstream.
    this.greenDaoDBManagerProvider = new Factory<IGreenDaoDBManager>() {
      // Read from the builder once, when the factory is created, so each get() uses this stored
      // component rather than looking at the builder again.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override
      public IGreenDaoDBManager get() {
        return Preconditions.checkNotNull(applicationComponent.greenDaoDBManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Both the country site DAO and the user login record DAO are built on the same database
    // manager bridge.
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // Country site module wraps the concrete DAO as ICountrySiteInfoDao. The module is never null
    // here because build() creates a default when none was set.
    this.provideDaoProvider = CountrySiteInfoDataModule_ProvideDaoFactory.create(builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider = UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // UserLoginRecordRepImpl is built from two DAOs: the user login record DAO and the country
    // site DAO.
    this.userLoginRecordRepImplProvider = UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider = UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // Each remote data source in this file gets its own RetrofitCore_Factory.create() result
    // through its members injector. LoginRegisterRmDsImpl receives it after construction, not as a
    // constructor argument.
    this.loginRegisterRmDsImplMembersInjector = LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider = LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider = UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // Depends on three earlier providers, so it must follow the data source, user login record DAO
    // and country site DAO assignments.
    this.loginRegisterRepImplProvider = LoginRegisterRepImpl_Factory.create(provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideLoginRegisterReposityProvider = UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // ApplicationUseCase takes the country site DAO and two repositories in its constructor, then
    // gets the country site mapper through its members injector. It is the last outer binding that
    // needs the login chains.
    this.applicationUseCaseProvider = ApplicationUseCase_Factory.create(applicationUseCaseMembersInjector, provideDaoProvider, provideUserLoginRecordReposityProvider, provideLoginRegisterReposityProvider);

    // The receiver gets a no-op members injector, so it receives nothing beyond what its
    // constructor sets up.
    this.networkStateReceiverProvider = NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    // Reads homeActivityModule, which build() requires to be non-null.
    this.provideHomeActivityViewProvider = HomeActivityModule_ProvideHomeActivityViewFactory.create(builder.homeActivityModule);

    // Start of the e-shop chain: remote data source, result mapper, repository, then the
    // HomeActivityModule binding.
    this.eShopRmDsImplMembersInjector = EShopRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.eShopRmDsImplProvider = EShopRmDsImpl_Factory.create(eShopRmDsImplMembersInjector);

    this.provideEshopRemoteDataSourceProvider = HomeActivityModule_ProvideEshopRemoteDataSourceFactory.create(builder.homeActivityModule, eShopRmDsImplProvider);

    this.toCreateEshopResultMapperProvider = ToCreateEshopResultMapper_Factory.create(MembersInjectors.<ToCreateEshopResultMapper>noOp());

    // EShopRepImpl gets its RetrofitCore, remote data source and mapper by field injection. This
    // is why its factory below takes only the injector.
    this.eShopRepImplMembersInjector = EShopRepImpl_MembersInjector.create(RetrofitCore_Factory.create(), provideEshopRemoteDataSourceProvider, toCreateEshopResultMapperProvider);

    this.eShopRepImplProvider = EShopRepImpl_Factory.create(eShopRepImplMembersInjector);

    // Shared with WorkBenchComponentImpl, whose presenter injector reads it through the outer
    // instance.
    this.provideEshopReposityProvider = HomeActivityModule_ProvideEshopReposityFactory.create(builder.homeActivityModule, eShopRepImplProvider);

    // The presenter receives the view twice: as a constructor argument from the factory below and
    // again as an injected member from this injector.
    this.homeActivityPresenterMembersInjector = HomeActivityPresenter_MembersInjector.create(provideHomeActivityViewProvider, provideEshopReposityProvider);

    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // Factory order of work: construct with context and view, then apply the members injector.
    this.homeActivityPresenterProvider = HomeActivityPresenter_Factory.create(homeActivityPresenterMembersInjector, provideContextProvider, provideHomeActivityViewProvider);

    // Replaces the plain factory with a DoubleCheck wrapper, which creates the presenter on the
    // first get() and returns that object afterwards. It must come before the next step, which
    // hands the provider to HomeActivityModule; otherwise that module factory would keep the
    // unwrapped factory and bypass the cache.
    homeActivityPresenterProvider = DoubleCheck.provider(homeActivityPresenterProvider);

    this.provideActivityPresenterProvider = HomeActivityModule_ProvideActivityPresenterFactory.create(builder.homeActivityModule, homeActivityPresenterProvider);

    // HomeActivity gets four injected values: the use case, the network receiver, the presenter
    // and a HomeFragmentAdapter supplied by its own factory.
    this.homeActivityMembersInjector = HomeActivity_MembersInjector.create(applicationUseCaseProvider, networkStateReceiverProvider, provideActivityPresenterProvider, HomeFragmentAdapter_Factory.create());

    // Only activity() reads this, so its place in the sequence is free as long as it precedes that
    // accessor.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);

    // Country site remote chain, built after the home chain because nothing above depends on it.
    this.countrySiteInfoRmDsImplMembersInjector = CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.countrySiteInfoRmDsImplProvider = CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);

    this.provideRmDsProvider = CountrySiteInfoDataModule_ProvideRmDsFactory.create(builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);

    // Reuses the same country site DAO provider that the login repositories and ApplicationUseCase
    // already hold.
    this.countrySiteInfoRepImplProvider = CountrySiteInfoRepImpl_Factory.create(provideRmDsProvider, provideDaoProvider);

    this.provideRepoProvider = CountrySiteInfoDataModule_ProvideRepoFactory.create(builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);

    // Same bridging pattern as the database manager factory, here for the app module config entity
    // DAO. A null from the ApplicationComponent fails with NullPointerException.
    this.provideDaoAppModuleConfigProvider = new Factory<AppModuleConfigEntityDao>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppModuleConfigEntityDao get() {
        return Preconditions.checkNotNull(applicationComponent.provideDaoAppModuleConfig(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Bridge for the app to-do config entity DAO, used only by the app to-do config DAO in
    // WorkBenchComponentImpl.
    this.provideDaoAppToDoConfigProvider = new Factory<AppToDoConfigEntityDao>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AppToDoConfigEntityDao get() {
        return Preconditions.checkNotNull(applicationComponent.provideDaoAppToDoConfig(), "Cannot return null from a non-@Nullable component method");
      }
    };
  }

  /**
   * Delegates to the members injector built in initialize(). That injector draws the activity's
   * fields from the use case, network receiver, presenter and adapter providers.
   */
  @Override
  public void inject(HomeActivity homeActivity) {
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  /**
   * Each accessor below just calls get() on one provider field. Whether a caller gets a new or a
   * reused object depends on that provider; apart from the presenters, none of the providers in
   * this file is wrapped in DoubleCheck.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Goes through CountrySiteInfoDataModule's binding of CountrySiteInfoRepImpl.
   */
  @Override
  public ICountrySiteInfoReposity provideCountrySiteInfoRepo() {
    return provideRepoProvider.get();
  }

  @Override
  public ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource() {
    return provideRmDsProvider.get();
  }

  @Override
  public ICountrySiteInfoDao provideCountrySiteInfoDao() {
    return provideDaoProvider.get();
  }

  /**
   * Same e-shop repository binding that HomeActivityPresenter and WorkBenchPresenter receive.
   */
  @Override
  public IEShopReposity provideEshopReposity() {
    return provideEshopReposityProvider.get();
  }

  /**
   * Built from the user login record DAO and the country site DAO, as assigned in initialize().
   */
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
   * Creates a new child component on every call. Its presenter DoubleCheck lives in that instance,
   * so two calls produce two separate WorkBenchPresenter caches. Any null module makes the
   * constructor throw NullPointerException.
   */
  @Override
  public WorkBenchComponent getWrokBenchComponent(WorkBenchModule workBenchModule,
      AppModuleDataModule appModuleDataModule, AppToDoDataModule appToDoDataModule,
      OrderDataModule orderDataModule, AppModuleListSortOrderModule appModuleListSortOrderModule) {
    return new WorkBenchComponentImpl(workBenchModule, appModuleDataModule, appToDoDataModule, orderDataModule,
        appModuleListSortOrderModule);
  }

  /**
   * New MessengerComponentImpl per call; the module must be non-null.
   */
  @Override
  public MessengerComponent getMessengerComponent(MessengerModule messengerModule) {
    return new MessengerComponentImpl(messengerModule);
  }

  /**
   * New MeComponentImpl per call, each with its own cached MePresenter.
   */
  @Override
  public MeComponent getMeComponent(MeModule meModule) {
    return new MeComponentImpl(meModule);
  }

  /**
   * New DataComponentImpl per call, each with its own cached DataPresenter.
   */
  @Override
  public DataComponent getDataComponent(DataModule dataModule) {
    return new DataComponentImpl(dataModule);
  }

  /**
   * New MessageComponentImpl per call, each with its own cached MessagePresenter.
   */
  @Override
  public MessageComponent getMessageComponent(MessageModule messageModule) {
    return new MessageComponentImpl(messageModule);
  }

  /**
   * Child graph for WorkBenchFragment. It builds its own to-do, function, app module config, app
   * to-do config, order, chart, information and assets chains. It borrows outer providers for the
   * database manager, context, user login record repository, e-shop repository and
   * ApplicationUseCase, and hands eleven providers to the presenter's members injector.
   */
  private final class WorkBenchComponentImpl implements WorkBenchComponent {
    /**
     * View from WorkBenchModule, read by both the presenter injector and the presenter factory.
     */
    private Provider<WorkBenchContract.View> provideWorkBenchContractViewProvider;

    private Provider<IToDoListDao> provideToDoDaoProvider;

    private Provider<ToDoListDao> toDoListDaoProvider;

    private Provider<ToDoMapper> toDoMapperProvider;

    private MembersInjector<ToDoRepImpl> toDoRepImplMembersInjector;

    private Provider<ToDoRepImpl> toDoRepImplProvider;

    private Provider<IToDoReposity> provideToDoRepoProvider;

    private Provider<IFunctionListDao> provideFuncDaoProvider;

    private Provider<FunctionListDao> functionListDaoProvider;

    private Provider<FunctionMapper> functionMapperProvider;

    private MembersInjector<FunctionRepImpl> functionRepImplMembersInjector;

    private Provider<FunctionRepImpl> functionRepImplProvider;

    private Provider<IFunctionsReposity> provideFuncRepoProvider;

    /**
     * Concrete app module config DAO. Its members injector needs two outer bridges: the database
     * manager and the entity DAO from the ApplicationComponent.
     */
    private Provider<AppModuleConfigDao> appModuleConfigDaoProvider;

    private Provider<IAppModuleConfigDataSource> provideAppModuleConfigDataSourceProvider;

    private MembersInjector<AppModuleConfigRmDs> appModuleConfigRmDsMembersInjector;

    private Provider<AppModuleConfigRmDs> appModuleConfigRmDsProvider;

    private Provider<IAppModuleConfigDao> provideAppModuleConfigDaoProvider;

    private MembersInjector<AppModuleConfigDao> appModuleConfigDaoMembersInjector;

    /**
     * The app module config repository uses two mappers: a list result mapper and a single-item
     * mapper.
     */
    private Provider<AppModuleConfigListResultMapper> appModuleConfigListResultMapperProvider;

    private Provider<AppModuleConfigMapper> appModuleConfigMapperProvider;

    private MembersInjector<AppModuleConfigRepImpl> appModuleConfigRepImplMembersInjector;

    private Provider<AppModuleConfigRepImpl> appModuleConfigRepImplProvider;

    private Provider<IAppModuleConfigReposity> provideAppModuleConfigReposityProvider;

    private Provider<IAppToDoConfigDao> provideAppToDoConfigDaoProvider;

    private MembersInjector<AppToDoConfigDao> appToDoConfigDaoMembersInjector;

    private Provider<AppToDoConfigDao> appToDoConfigDaoProvider;

    private Provider<AppToDoConfigMapper> appToDoConfigMapperProvider;

    private MembersInjector<AppToDoConfigRepImpl> appToDoConfigRepImplMembersInjector;

    private Provider<AppToDoConfigRepImpl> appToDoConfigRepImplProvider;

    private Provider<IAppToDoConfigReposity> provideAppToDoConfigReposityProvider;

    private MembersInjector<OrderMGRmDsImpl> orderMGRmDsImplMembersInjector;

    private Provider<OrderMGRmDsImpl> orderMGRmDsImplProvider;

    /**
     * Order data source. It hides the outer field of the same name, so within this class this name
     * always means the order binding.
     */
    private Provider<IOrderMGDataSource> provideRmDsProvider;

    private Provider<OrderListResultMapper> orderListResultMapperProvider;

    private Provider<OrderDetailsResultMapper> orderDetailsResultMapperProvider;

    private Provider<OrderEditOrderParamMapper> orderEditOrderParamMapperProvider;

    private Provider<OrderToEditOrderResultMapper> orderToEditOrderResultMapperProvider;

    private Provider<OrderToDeliveryOrderResultMapper> orderToDeliveryOrderResultMapperProvider;

    private MembersInjector<OrderMGReposityImpl> orderMGReposityImplMembersInjector;

    private Provider<OrderMGReposityImpl> orderMGReposityImplProvider;

    /**
     * Order repository provider handed to the presenter injector.
     */
    private Provider<IOrderMGReposity> provideRepProvider;

    private Provider<IChartDataSource> provideChartDateRepoProvider;

    private Provider<IInformationDataSource> provideInformationDataRepoProvider;

    private MembersInjector<ChartDataSourceImpl> chartDataSourceImplMembersInjector;

    private Provider<ChartDataSourceImpl> chartDataSourceImplProvider;

    private MembersInjector<InformationRmDsImpl> informationRmDsImplMembersInjector;

    private Provider<InformationRmDsImpl> informationRmDsImplProvider;

    /**
     * Assets data source from the AssetsDataModule this class creates for itself.
     */
    private Provider<IAssetsDataSource> provideRmDs$app_ralsavan_seller_proReleaseProvider;

    private MembersInjector<AssetsRmDsImpl> assetsRmDsImplMembersInjector;

    private Provider<AssetsRmDsImpl> assetsRmDsImplProvider;

    private MembersInjector<WorkBenchPresenter> workBenchPresenterMembersInjector;

    /**
     * Holds the DoubleCheck wrapper after initialize(), so one instance of this class yields one
     * WorkBenchPresenter.
     */
    private Provider<WorkBenchPresenter> workBenchPresenterProvider;

    private Provider<WorkBenchContract.Presenter> provideWorkBenchContractPresenterProvider;

    /**
     * Used by inject(WorkBenchFragment); it combines the outer use case with the presenter
     * binding.
     */
    private MembersInjector<WorkBenchFragment> workBenchFragmentMembersInjector;

    private final AppModuleDataModule appModuleDataModule;

    private final AppToDoDataModule appToDoDataModule;

    /**
     * Not supplied by callers; the constructor creates it with new AssetsDataModule().
     */
    private final AssetsDataModule assetsDataModule;

    private final WorkBenchModule workBenchModule;

    private final OrderDataModule orderDataModule;

    private final AppModuleListSortOrderModule appModuleListSortOrderModule;

    /**
     * Rejects each null module with NullPointerException before initialize() runs, because the
     * module factories created there receive these fields.
     */
    private WorkBenchComponentImpl(WorkBenchModule workBenchModule,
        AppModuleDataModule appModuleDataModule, AppToDoDataModule appToDoDataModule,
        OrderDataModule orderDataModule, AppModuleListSortOrderModule appModuleListSortOrderModule) {
      this.workBenchModule = Preconditions.checkNotNull(workBenchModule);

      this.appModuleDataModule = Preconditions.checkNotNull(appModuleDataModule);

      this.appToDoDataModule = Preconditions.checkNotNull(appToDoDataModule);

      this.orderDataModule = Preconditions.checkNotNull(orderDataModule);

      this.appModuleListSortOrderModule = Preconditions.checkNotNull(appModuleListSortOrderModule);

      // Assigned before initialize(), which passes it to the assets data source factory.
      this.assetsDataModule = new AssetsDataModule();
      initialize();
    }

    /**
     * Same ordering rule as the outer initialize(): each provider is assigned before anything that
     * takes it. Outer fields are already set, because the outer constructor has finished by the
     * time a caller can request this component.
     */
    private void initialize() {

      this.provideWorkBenchContractViewProvider = WorkBenchModule_ProvideWorkBenchContractViewFactory.create(workBenchModule);

      // The DAO gets a no-op members injector and the outer database manager bridge as its
      // constructor input.
      this.toDoListDaoProvider = ToDoListDao_Factory.create(MembersInjectors.<ToDoListDao>noOp(), greenDaoDBManagerProvider);

      this.provideToDoDaoProvider = WorkBenchModule_ProvideToDoDaoFactory.create(workBenchModule, toDoListDaoProvider);

      this.toDoMapperProvider = ToDoMapper_Factory.create(MembersInjectors.<ToDoMapper>noOp());

      this.toDoRepImplMembersInjector = ToDoRepImpl_MembersInjector.create(provideToDoDaoProvider, toDoMapperProvider);

      this.toDoRepImplProvider = ToDoRepImpl_Factory.create(toDoRepImplMembersInjector);

      this.provideToDoRepoProvider = WorkBenchModule_ProvideToDoRepoFactory.create(workBenchModule, toDoRepImplProvider);

      // Function list chain mirrors the to-do chain: DAO, mapper, repository, then the
      // WorkBenchModule binding.
      this.functionListDaoProvider = FunctionListDao_Factory.create(MembersInjectors.<FunctionListDao>noOp(), greenDaoDBManagerProvider);

      this.provideFuncDaoProvider = WorkBenchModule_ProvideFuncDaoFactory.create(workBenchModule, functionListDaoProvider);

      this.functionMapperProvider = FunctionMapper_Factory.create(MembersInjectors.<FunctionMapper>noOp());

      this.functionRepImplMembersInjector = FunctionRepImpl_MembersInjector.create(provideFuncDaoProvider, functionMapperProvider);

      this.functionRepImplProvider = FunctionRepImpl_Factory.create(functionRepImplMembersInjector);

      this.provideFuncRepoProvider = WorkBenchModule_ProvideFuncRepoFactory.create(workBenchModule, functionRepImplProvider);

      // Remote source for app module config, with its own RetrofitCore factory instance.
      this.appModuleConfigRmDsMembersInjector = AppModuleConfigRmDs_MembersInjector.create(RetrofitCore_Factory.create());

      this.appModuleConfigRmDsProvider = AppModuleConfigRmDs_Factory.create(appModuleConfigRmDsMembersInjector);

      this.provideAppModuleConfigDataSourceProvider = AppModuleDataModule_ProvideAppModuleConfigDataSourceFactory.create(appModuleDataModule, appModuleConfigRmDsProvider);

      // Both outer providers used here were assigned in the outer initialize(), which has already
      // returned when this line runs.
      this.appModuleConfigDaoMembersInjector = AppModuleConfigDao_MembersInjector.create(greenDaoDBManagerProvider, provideDaoAppModuleConfigProvider);

      this.appModuleConfigDaoProvider = AppModuleConfigDao_Factory.create(appModuleConfigDaoMembersInjector);

      this.provideAppModuleConfigDaoProvider = AppModuleDataModule_ProvideAppModuleConfigDaoFactory.create(appModuleDataModule, appModuleConfigDaoProvider);

      this.appModuleConfigListResultMapperProvider = AppModuleConfigListResultMapper_Factory.create(MembersInjectors.<AppModuleConfigListResultMapper>noOp());

      this.appModuleConfigMapperProvider = AppModuleConfigMapper_Factory.create(MembersInjectors.<AppModuleConfigMapper>noOp());

      // Four inputs: remote data source, DAO, list result mapper and single-item mapper. All four
      // must be assigned above.
      this.appModuleConfigRepImplMembersInjector = AppModuleConfigRepImpl_MembersInjector.create(provideAppModuleConfigDataSourceProvider, provideAppModuleConfigDaoProvider, appModuleConfigListResultMapperProvider, appModuleConfigMapperProvider);

      this.appModuleConfigRepImplProvider = AppModuleConfigRepImpl_Factory.create(appModuleConfigRepImplMembersInjector);

      this.provideAppModuleConfigReposityProvider = AppModuleDataModule_ProvideAppModuleConfigReposityFactory.create(appModuleDataModule, appModuleConfigRepImplProvider);

      // Mirrors the app module config DAO, using the to-do config entity DAO bridge instead.
      this.appToDoConfigDaoMembersInjector = AppToDoConfigDao_MembersInjector.create(greenDaoDBManagerProvider, provideDaoAppToDoConfigProvider);

      this.appToDoConfigDaoProvider = AppToDoConfigDao_Factory.create(appToDoConfigDaoMembersInjector);

      this.provideAppToDoConfigDaoProvider = AppToDoDataModule_ProvideAppToDoConfigDaoFactory.create(appToDoDataModule, appToDoConfigDaoProvider);

      this.appToDoConfigMapperProvider = AppToDoConfigMapper_Factory.create(MembersInjectors.<AppToDoConfigMapper>noOp());

      // AppToDoConfigRepImpl gets only a DAO and a mapper; it has no remote source in this graph.
      this.appToDoConfigRepImplMembersInjector = AppToDoConfigRepImpl_MembersInjector.create(provideAppToDoConfigDaoProvider, appToDoConfigMapperProvider);

      this.appToDoConfigRepImplProvider = AppToDoConfigRepImpl_Factory.create(appToDoConfigRepImplMembersInjector);

      this.provideAppToDoConfigReposityProvider = AppToDoDataModule_ProvideAppToDoConfigReposityFactory.create(appToDoDataModule, appToDoConfigRepImplProvider);

      this.orderMGRmDsImplMembersInjector = OrderMGRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

      this.orderMGRmDsImplProvider = OrderMGRmDsImpl_Factory.create(orderMGRmDsImplMembersInjector);

      // Assigns this class's order data source field, not the outer country site one it hides.
      this.provideRmDsProvider = OrderDataModule_ProvideRmDsFactory.create(orderDataModule, orderMGRmDsImplProvider);

      // Five order mappers, each with a no-op injector, all needed before the order repository
      // injector.
      this.orderListResultMapperProvider = OrderListResultMapper_Factory.create(MembersInjectors.<OrderListResultMapper>noOp());

      this.orderDetailsResultMapperProvider = OrderDetailsResultMapper_Factory.create(MembersInjectors.<OrderDetailsResultMapper>noOp());

      this.orderEditOrderParamMapperProvider = OrderEditOrderParamMapper_Factory.create(MembersInjectors.<OrderEditOrderParamMapper>noOp());

      this.orderToEditOrderResultMapperProvider = OrderToEditOrderResultMapper_Factory.create(MembersInjectors.<OrderToEditOrderResultMapper>noOp());

      this.orderToDeliveryOrderResultMapperProvider = OrderToDeliveryOrderResultMapper_Factory.create(MembersInjectors.<OrderToDeliveryOrderResultMapper>noOp());

      // Order repository receives six injected providers: the data source and the five mappers.
      this.orderMGReposityImplMembersInjector = OrderMGReposityImpl_MembersInjector.create(provideRmDsProvider, orderListResultMapperProvider, orderDetailsResultMapperProvider, orderEditOrderParamMapperProvider, orderToEditOrderResultMapperProvider, orderToDeliveryOrderResultMapperProvider);

      this.orderMGReposityImplProvider = OrderMGReposityImpl_Factory.create(orderMGReposityImplMembersInjector);

      this.provideRepProvider = OrderDataModule_ProvideRepFactory.create(orderDataModule, orderMGReposityImplProvider);

      // Chart, information and assets sources each get their own RetrofitCore factory through a
      // members injector before their module binding.
      this.chartDataSourceImplMembersInjector = ChartDataSourceImpl_MembersInjector.create(RetrofitCore_Factory.create());

      this.chartDataSourceImplProvider = ChartDataSourceImpl_Factory.create(chartDataSourceImplMembersInjector);

      // AppModuleDataModule binds both the chart source and the information source, as well as the
      // app module config providers.
      this.provideChartDateRepoProvider = AppModuleDataModule_ProvideChartDateRepoFactory.create(appModuleDataModule, chartDataSourceImplProvider);

      this.informationRmDsImplMembersInjector = InformationRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

      this.informationRmDsImplProvider = InformationRmDsImpl_Factory.create(informationRmDsImplMembersInjector);

      this.provideInformationDataRepoProvider = AppModuleDataModule_ProvideInformationDataRepoFactory.create(appModuleDataModule, informationRmDsImplProvider);

      this.assetsRmDsImplMembersInjector = AssetsRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

      this.assetsRmDsImplProvider = AssetsRmDsImpl_Factory.create(assetsRmDsImplMembersInjector);

      // Uses the module created in the constructor, so this binding never depends on caller input.
      this.provideRmDs$app_ralsavan_seller_proReleaseProvider = AssetsDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory.create(assetsDataModule, assetsRmDsImplProvider);

      // Mixes local providers with the outer user login record and e-shop repositories. The
      // argument order follows the injector's create signature, so reordering would mismatch types
      // or bindings.
      this.workBenchPresenterMembersInjector = WorkBenchPresenter_MembersInjector.create(provideWorkBenchContractViewProvider, provideToDoRepoProvider, provideFuncRepoProvider, DaggerHomeActivityComponent.this.provideUserLoginRecordReposityProvider, provideAppModuleConfigReposityProvider, provideAppToDoConfigReposityProvider, provideRepProvider, provideChartDateRepoProvider, provideInformationDataRepoProvider, DaggerHomeActivityComponent.this.provideEshopReposityProvider, provideRmDs$app_ralsavan_seller_proReleaseProvider);

      // Construction needs the outer context and the view; the other dependencies come from the
      // injector just built.
      this.workBenchPresenterProvider = WorkBenchPresenter_Factory.create(workBenchPresenterMembersInjector, DaggerHomeActivityComponent.this.provideContextProvider, provideWorkBenchContractViewProvider);

      // Wrapping happens before the module factory below receives this provider, so the fragment
      // gets the cached presenter.
      this.workBenchPresenterProvider = DoubleCheck.provider(workBenchPresenterProvider);

      this.provideWorkBenchContractPresenterProvider = WorkBenchModule_ProvideWorkBenchContractPresenterFactory.create(workBenchModule, workBenchPresenterProvider);

      // The fragment gets the outer ApplicationUseCase provider and the
      // WorkBenchContract.Presenter binding.
      this.workBenchFragmentMembersInjector = WorkBenchFragment_MembersInjector.create(applicationUseCaseProvider, provideWorkBenchContractPresenterProvider);
    }

    @Override
    public void inject(WorkBenchFragment fragment) {
      workBenchFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Child graph for MessengerFragment. Its presenter is the only one in this file not wrapped in
   * DoubleCheck, so nothing here caches the MessengerPresenter.
   */
  private final class MessengerComponentImpl implements MessengerComponent {
    private Provider<MessengerContract.View> provideMessengerContractViewProvider;

    private MembersInjector<CustomerRmDsImpl> customerRmDsImplMembersInjector;

    private Provider<CustomerRmDsImpl> customerRmDsImplProvider;

    private Provider<ICustomerDataSource> provideCustomerDataSourceProvider;

    private MembersInjector<MessengerPresenter> messengerPresenterMembersInjector;

    private Provider<MessengerPresenter> messengerPresenterProvider;

    private Provider<MessengerContract.Presenter> provideMessengerContractPresenterProvider;

    private MembersInjector<MessengerFragment> messengerFragmentMembersInjector;

    private final MessengerModule messengerModule;

    /**
     * Fails with NullPointerException on a null module before any provider is built.
     */
    private MessengerComponentImpl(MessengerModule messengerModule) {
      this.messengerModule = Preconditions.checkNotNull(messengerModule);
      initialize();
    }

    private void initialize() {

      this.provideMessengerContractViewProvider = MessengerModule_ProvideMessengerContractViewFactory.create(messengerModule);

      // Customer remote source with its own RetrofitCore factory, exposed as ICustomerDataSource
      // through MessengerModule.
      this.customerRmDsImplMembersInjector = CustomerRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

      this.customerRmDsImplProvider = CustomerRmDsImpl_Factory.create(customerRmDsImplMembersInjector);

      this.provideCustomerDataSourceProvider = MessengerModule_ProvideCustomerDataSourceFactory.create(messengerModule, customerRmDsImplProvider);

      // The presenter gets the view and the customer data source injected after construction.
      this.messengerPresenterMembersInjector = MessengerPresenter_MembersInjector.create(provideMessengerContractViewProvider, provideCustomerDataSourceProvider);

      // Built directly from the factory; without a DoubleCheck step, the module binding below
      // receives this unwrapped provider.
      this.messengerPresenterProvider = MessengerPresenter_Factory.create(messengerPresenterMembersInjector, DaggerHomeActivityComponent.this.provideContextProvider, provideMessengerContractViewProvider);

      this.provideMessengerContractPresenterProvider = MessengerModule_ProvideMessengerContractPresenterFactory.create(messengerModule, messengerPresenterProvider);

      // Same use case source as every other fragment injector: the outer
      // applicationUseCaseProvider.
      this.messengerFragmentMembersInjector = MessengerFragment_MembersInjector.create(applicationUseCaseProvider, provideMessengerContractPresenterProvider);
    }

    @Override
    public void inject(MessengerFragment fragment) {
      messengerFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Child graph for MeFragment: the view comes from MeModule, and MePresenter, cached per instance
   * of this class, gets the view and ApplicationUseCase injected.
   */
  private final class MeComponentImpl implements MeComponent {
    private Provider<MeContract.View> provideViewProvider;

    private MembersInjector<MePresenter> mePresenterMembersInjector;

    private Provider<MePresenter> mePresenterProvider;

    private Provider<MeContract.Presenter> providePresenterProvider;

    private MembersInjector<MeFragment> meFragmentMembersInjector;

    private final MeModule meModule;

    private MeComponentImpl(MeModule meModule) {
      this.meModule = Preconditions.checkNotNull(meModule);
      initialize();
    }

    private void initialize() {

      this.provideViewProvider = MeModule_ProvideViewFactory.create(meModule);

      // MePresenter is the one presenter here that receives ApplicationUseCase among its injected
      // members, alongside DataPresenter.
      this.mePresenterMembersInjector = MePresenter_MembersInjector.create(provideViewProvider, applicationUseCaseProvider);

      this.mePresenterProvider = MePresenter_Factory.create(mePresenterMembersInjector, DaggerHomeActivityComponent.this.provideContextProvider, provideViewProvider);

      // Wraps before the module binding, so MeFragment receives the cached presenter.
      this.mePresenterProvider = DoubleCheck.provider(mePresenterProvider);

      this.providePresenterProvider = MeModule_ProvidePresenterFactory.create(meModule, mePresenterProvider);

      this.meFragmentMembersInjector = MeFragment_MembersInjector.create(applicationUseCaseProvider, providePresenterProvider);
    }

    @Override
    public void inject(MeFragment fragment) {
      meFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Child graph for DataFragment, built the same way as MeComponentImpl: view from the module,
   * cached presenter, and a fragment injector with ApplicationUseCase.
   */
  private final class DataComponentImpl implements DataComponent {
    private Provider<DataFragmentContract.View> provideViewProvider;

    private MembersInjector<DataPresenter> dataPresenterMembersInjector;

    private Provider<DataPresenter> dataPresenterProvider;

    private Provider<DataFragmentContract.Presenter> providePresenterProvider;

    private MembersInjector<DataFragment> dataFragmentMembersInjector;

    private final DataModule dataModule;

    private DataComponentImpl(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      initialize();
    }

    private void initialize() {

      this.provideViewProvider = DataModule_ProvideViewFactory.create(dataModule);

      // DataPresenter gets both the view and the outer ApplicationUseCase provider as injected
      // members.
      this.dataPresenterMembersInjector = DataPresenter_MembersInjector.create(provideViewProvider, applicationUseCaseProvider);

      this.dataPresenterProvider = DataPresenter_Factory.create(dataPresenterMembersInjector, DaggerHomeActivityComponent.this.provideContextProvider, provideViewProvider);

      // Wraps the presenter factory, so repeated requests within one DataComponentImpl share one
      // presenter.
      this.dataPresenterProvider = DoubleCheck.provider(dataPresenterProvider);

      this.providePresenterProvider = DataModule_ProvidePresenterFactory.create(dataModule, dataPresenterProvider);

      this.dataFragmentMembersInjector = DataFragment_MembersInjector.create(applicationUseCaseProvider, providePresenterProvider);
    }

    @Override
    public void inject(DataFragment fragment) {
      dataFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Child graph for MessageFragment. Its presenter injector takes only the view, and the presenter
   * is cached per instance.
   */
  private final class MessageComponentImpl implements MessageComponent {
    private Provider<MessageContract.View> provideViewProvider;

    private MembersInjector<MessagePresenter> messagePresenterMembersInjector;

    private Provider<MessagePresenter> messagePresenterProvider;

    private Provider<MessageContract.Presenter> providePresenterProvider;

    private MembersInjector<MessageFragment> messageFragmentMembersInjector;

    private final MessageModule messageModule;

    private MessageComponentImpl(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      initialize();
    }

    private void initialize() {

      this.provideViewProvider = MessageModule_ProvideViewFactory.create(messageModule);

      // Only the view is injected; MessagePresenter takes no repository or use case here.
      this.messagePresenterMembersInjector = MessagePresenter_MembersInjector.create(provideViewProvider);

      this.messagePresenterProvider = MessagePresenter_Factory.create(messagePresenterMembersInjector, DaggerHomeActivityComponent.this.provideContextProvider, provideViewProvider);

      // Cached presenter, shared for the lifetime of this MessageComponentImpl.
      this.messagePresenterProvider = DoubleCheck.provider(messagePresenterProvider);

      this.providePresenterProvider = MessageModule_ProvidePresenterFactory.create(messageModule, messagePresenterProvider);

      this.messageFragmentMembersInjector = MessageFragment_MembersInjector.create(applicationUseCaseProvider, providePresenterProvider);
    }

    @Override
    public void inject(MessageFragment fragment) {
      messageFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Collects the six inputs for build(). The three data modules are optional and created with
   * default constructors when absent; the activity module, home activity module and
   * ApplicationComponent are required.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private HomeActivityModule homeActivityModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    /**
     * Read by the three anonymous bridge factories in initialize(), each of which stores it when
     * created.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so instances come only from DaggerHomeActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Fills in the optional modules first, then checks the required ones. A Builder given only
     * homeActivityModule, activityModule and applicationComponent succeeds, while a missing
     * required input throws IllegalStateException naming that class.
     */
    public HomeActivityComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (homeActivityModule == null) {
        throw new IllegalStateException(HomeActivityModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeActivityComponent(this);
    }

    /**
     * Each setter rejects null with NullPointerException and returns this for chaining. Calling a
     * setter twice keeps the last module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder homeActivityModule(HomeActivityModule homeActivityModule) {
      this.homeActivityModule = Preconditions.checkNotNull(homeActivityModule);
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

    /**
     * Required by build(); without it the bridge factories would have no component to query.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
