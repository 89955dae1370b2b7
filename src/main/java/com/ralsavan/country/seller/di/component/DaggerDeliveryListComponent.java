/*
 * Builds and holds the object graph for the delivery list screen with Dagger providers and members
 * injectors, then injects a DeliveryListActivity and, through a nested subcomponent,
 * DeliveryListFragment instances. The Builder collects modules and a parent ApplicationComponent,
 * and the private constructor hands it to initialize, which wires each provider from ones assigned
 * before it, so the graph is fixed once construction ends. Database access reaches the parent
 * component through one delegating factory, while each remote data source gets a RetrofitCore
 * factory. The two presenters are the only providers wrapped in DoubleCheck, so each is created
 * once per component instance; nothing else is cached by this component.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.DeliveryListContract;
import com.ralsavan.country.seller.constract.DeliveryListFragmentContract;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao_Factory;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao_Factory;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper_Factory;
import com.ralsavan.country.seller.data.mapper.ProductListResultMapper;
import com.ralsavan.country.seller.data.mapper.ProductListResultMapper_Factory;
import com.ralsavan.country.seller.data.mapper.ProductPublishInfoResultMapper;
import com.ralsavan.country.seller.data.mapper.ProductPublishInfoResultMapper_Factory;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IDeliveryReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IProductReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IDeliveryDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.DeliveryRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.DeliveryRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.DeliveryRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.DownloadRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.DownloadRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.DownloadRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.ProductRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.ProductRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.ProductRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.DeliveryRepImpl;
import com.ralsavan.country.seller.data.repository.impl.DeliveryRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.DeliveryRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.ProductRepImpl;
import com.ralsavan.country.seller.data.repository.impl.ProductRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.ProductRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRepoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.DeliveryListModule;
import com.ralsavan.country.seller.di.module.DeliveryListModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.DeliveryListModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.DeliveryListSubModule;
import com.ralsavan.country.seller.di.module.DeliveryListSubModule_ProvideDeliveryDataSourceImplFactory;
import com.ralsavan.country.seller.di.module.DeliveryListSubModule_ProvideDeliveryRepImplFactory;
import com.ralsavan.country.seller.di.module.DeliveryListSubModule_ProvideDownlaodDataSourceFactory;
import com.ralsavan.country.seller.di.module.DeliveryListSubModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.DeliveryListSubModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.ProductDataModule;
import com.ralsavan.country.seller.di.module.ProductDataModule_ProvideRepFactory;
import com.ralsavan.country.seller.di.module.ProductDataModule_ProvideRmDsFactory;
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
import com.ralsavan.country.seller.presentation.presenter.DeliveryListPresenter;
import com.ralsavan.country.seller.presentation.presenter.DeliveryListPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.DeliveryListPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.DeliveryListSubPresenter;
import com.ralsavan.country.seller.presentation.presenter.DeliveryListSubPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.DeliveryListSubPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.DeliveryListActivity;
import com.ralsavan.country.seller.presentation.view.activity.DeliveryListActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.DeliveryListFragment;
import com.ralsavan.country.seller.presentation.view.fragment.DeliveryListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements DeliveryListComponent by assigning every provider field once in initialize; after
 * that the fields are only read, by the accessor methods and by the nested subcomponent, which
 * reuses several of them instead of building its own.
 */
public final class DaggerDeliveryListComponent implements DeliveryListComponent {
  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  /**
   * Fills ApplicationUseCase fields after construction with the country site mapper provider,
   * while the use case's DAO and repositories arrive as constructor arguments through
   * ApplicationUseCase_Factory below.
   */
  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Bridge to the parent ApplicationComponent; both DAO factories read the database manager
   * through this one provider.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> provideRmDsProvider;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * View for the activity-level presenter, taken from the DeliveryListModule passed to the
   * builder; the subcomponent declares a field of the same name that holds the fragment contract's
   * view instead.
   */
  private Provider<DeliveryListContract.View> provideViewProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<DeliveryListPresenter> deliveryListPresenterMembersInjector;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and every later get() on this
   * component returns that same object.
   */
  private Provider<DeliveryListPresenter> deliveryListPresenterProvider;

  private Provider<DeliveryListContract.Presenter> providePresenterProvider;

  private MembersInjector<DeliveryListActivity> deliveryListActivityMembersInjector;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private MembersInjector<ProductRmDsImpl> productRmDsImplMembersInjector;

  private Provider<ProductRmDsImpl> productRmDsImplProvider;

  private Provider<IProductDataSource> provideProductRmDsProvider;

  private Provider<ProductListResultMapper> productListResultMapperProvider;

  private Provider<ProductPublishInfoResultMapper> productPublishInfoResultMapperProvider;

  private MembersInjector<ProductRepImpl> productRepImplMembersInjector;

  private Provider<ProductRepImpl> productRepImplProvider;

  private Provider<IProductReposity> provideRepProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already checked the
   * required modules before initialize reads them.
   */
  private DaggerDeliveryListComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers must set activityModule, deliveryListModule and applicationComponent on the returned
   * builder before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the provider objects that exist at the moment it is
   * created, so a provider must be assigned before any line that passes it along. Moving the
   * countrySiteInfoDaoProvider assignment below provideDaoProvider, for example, would hand a null
   * provider to the DAO module factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // A no-op members injector means the mapper only needs its constructor; NetworkStateReceiver
    // and the two product mappers below are wired the same way.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // Anonymous factory that defers to the parent component on every get(), so the database
    // manager's lifetime is decided by ApplicationComponent, not by this component.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          // Copied from the builder when initialize runs; build() has already thrown if it was
          // never set, so it is not null here.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            // A null from the parent component becomes a NullPointerException with this message at
            // the moment of the get() call, not at construction time.
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both DAO factories take this same provider, so both reach the database through the parent
    // component's manager.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // The interface-typed DAO comes from CountrySiteInfoDataModule, which receives the concrete
    // DAO provider; this interface provider is what the repositories, the use case and
    // provideCountrySiteInfoDao() consume.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider =
        UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The login record repository needs two DAOs, the user login record DAO and the country site
    // info DAO, both passed as interface-typed providers, so both DAO chains must be assigned
    // first.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // Each remote data source gets its RetrofitCore through its own members injector built from
    // RetrofitCore_Factory.create(); the same call repeats for the country site, product, delivery
    // and download data sources.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // The login/register repository combines the remote data source with both local DAOs, so it
    // sits after both DAO chains and the data source chain.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // Built after the data pieces because it needs the mapper injector, the country site DAO and
    // both repositories; ApplicationUseCase_Factory constructs a fresh use case on each get().
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // Not scoped, so each activity injection receives a new receiver instance.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    // Reads the view from the DeliveryListModule given to the builder; build() guarantees that
    // module is set.
    this.provideViewProvider =
        DeliveryListModule_ProvideViewFactory.create(builder.deliveryListModule);

    // The presenter receives the view twice: once as a constructor argument through the factory
    // below and once as an injected member through this injector.
    this.deliveryListPresenterMembersInjector =
        DeliveryListPresenter_MembersInjector.create(provideViewProvider);

    // Context comes from the ActivityModule; the subcomponent's presenter reuses this same
    // provider.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // Example: injecting two DeliveryListActivity objects through one component gives both the
    // same presenter, since DoubleCheck keeps the first instance; a second component from a new
    // Builder creates its own.
    this.deliveryListPresenterProvider =
        DoubleCheck.provider(
            DeliveryListPresenter_Factory.create(
                deliveryListPresenterMembersInjector, provideContextProvider, provideViewProvider));

    // The contract-typed presenter goes through the module method, which is handed the cached
    // concrete presenter, so the wrapped presenter stays the same across calls.
    this.providePresenterProvider =
        DeliveryListModule_ProvidePresenterFactory.create(
            builder.deliveryListModule, deliveryListPresenterProvider);

    // Activity fields are filled from three providers: a new use case per injection, a new network
    // state receiver, and the module-provided presenter.
    this.deliveryListActivityMembersInjector =
        DeliveryListActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);

    // Used by activity() here and in the subcomponent; it reads the activity held by the
    // ActivityModule.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);

    // Country site remote chain: injector, then concrete provider, then the module's
    // interface-typed provider exposed by provideCountrySiteInfoDataSource().
    this.countrySiteInfoRmDsImplMembersInjector =
        CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.countrySiteInfoRmDsImplProvider =
        CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);

    this.provideRmDsProvider =
        CountrySiteInfoDataModule_ProvideRmDsFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);

    // The country site repository pairs the remote data source with the same interface-typed DAO
    // provider that the use case uses.
    this.countrySiteInfoRepImplProvider =
        CountrySiteInfoRepImpl_Factory.create(provideRmDsProvider, provideDaoProvider);

    this.provideRepoProvider =
        CountrySiteInfoDataModule_ProvideRepoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);

    this.productRmDsImplMembersInjector =
        ProductRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.productRmDsImplProvider =
        ProductRmDsImpl_Factory.create(productRmDsImplMembersInjector);

    this.provideProductRmDsProvider =
        ProductDataModule_ProvideRmDsFactory.create(
            builder.productDataModule, productRmDsImplProvider);

    this.productListResultMapperProvider =
        ProductListResultMapper_Factory.create(MembersInjectors.<ProductListResultMapper>noOp());

    this.productPublishInfoResultMapperProvider =
        ProductPublishInfoResultMapper_Factory.create(
            MembersInjectors.<ProductPublishInfoResultMapper>noOp());

    // ProductRepImpl gets its data source and both mappers as members rather than constructor
    // arguments, so this injector must exist before ProductRepImpl_Factory wraps it.
    this.productRepImplMembersInjector =
        ProductRepImpl_MembersInjector.create(
            provideProductRmDsProvider,
            productListResultMapperProvider,
            productPublishInfoResultMapperProvider);

    this.productRepImplProvider =
        ProductRepImpl_Factory.create(productRepImplMembersInjector);

    // Exposed through provideProductRep(); no other provider in this component takes it as a
    // dependency.
    this.provideRepProvider =
        ProductDataModule_ProvideRepFactory.create(
            builder.productDataModule, productRepImplProvider);
  }

  /**
   * Each accessor resolves its provider on demand, so the returned object comes from the same
   * chain that injection uses, with the same caching rules.
   */
  @Override
  public AppCompatActivity activity() {
        return provideActivityProvider.get();
    }

  /**
   * Goes through the parent component's database manager on each call, so a null manager surfaces
   * here as a NullPointerException.
   */
  @Override
  public ICountrySiteInfoDao provideCountrySiteInfoDao() {
    return provideDaoProvider.get();
  }

  @Override
  public ICountrySiteInfoReposity provideCountrySiteInfoRepo() {
    return provideRepoProvider.get();
  }

  @Override
  public ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource() {
    return provideRmDsProvider.get();
  }

  /**
   * Walks the login record DAO and country site DAO chains on each call; nothing is cached here.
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
     * Product repository with its remote data source and both mappers injected as members.
     */
    @Override
    public IProductReposity provideProductRep() {
        return provideRepProvider.get();
    }

    @Override
    public IProductDataSource provideProductRmDs() {
        return provideProductRmDsProvider.get();
    }

  /**
   * Fills the activity's fields; calling it again on the same activity re-assigns them, still with
   * the one cached presenter.
   */
  @Override
  public void inject(DeliveryListActivity deliveryListActivity) {
    deliveryListActivityMembersInjector.injectMembers(deliveryListActivity);
  }

    /**
     * Inner, non-static class, so it reads the outer component's context, activity, login record
     * repository and use case providers directly; each instance has its own delivery and download
     * chains and its own cached sub presenter.
     */
    private final class DeliveryListSubComponentImpl implements DeliveryListSubComponent {
        private MembersInjector<DeliveryRmDsImpl> deliveryRmDsImplMembersInjector;

        private Provider<DeliveryRmDsImpl> deliveryRmDsImplProvider;

        private MembersInjector<DeliveryRepImpl> deliveryRepImplMembersInjector;

        private Provider<IDeliveryDataSource> provideDeliveryDataSourceImplProvider;

        private Provider<DeliveryRepImpl> deliveryRepImplProvider;

        private Provider<IDeliveryReposity> provideDeliveryRepImplProvider;

        private MembersInjector<DownloadRmDsImpl> downloadRmDsImplMembersInjector;

        private Provider<DownloadRmDsImpl> downloadRmDsImplProvider;

        private Provider<IDownloadDataSource> provideDownlaodDataSourceProvider;

        private MembersInjector<DeliveryListSubPresenter> deliveryListSubPresenterMembersInjector;

        private Provider<DeliveryListSubPresenter> deliveryListSubPresenterProvider;

        /**
         * Shadows the outer field of the same name; inside this class the name refers to the
         * fragment presenter provider.
         */
        private Provider<DeliveryListFragmentContract.Presenter> providePresenterProvider;

        private MembersInjector<DeliveryListFragment> deliveryListFragmentMembersInjector;

        /**
         * Also shadows the outer provideViewProvider, so every use of that name in initialize
         * below means the fragment contract's view, not the activity's.
         */
        private Provider<DeliveryListFragmentContract.View> provideViewProvider;

        /**
         * Kept so each module-backed provider can read from the module given to getSubComponent.
         */
        private final DeliveryListSubModule deliveryListSubModule;

        private DeliveryListSubComponentImpl(DeliveryListSubModule deliveryListSubModule) {
            // A null module fails fast here with a NullPointerException before any provider is
            // built.
            this.deliveryListSubModule = Preconditions.checkNotNull(deliveryListSubModule);
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {

            // Assigned first because the sub presenter's injector and factory both take it.
            this.provideViewProvider =
                    DeliveryListSubModule_ProvideViewFactory.create(deliveryListSubModule);

            // Delivery chain: RetrofitCore into the remote data source, that source through the
            // module as IDeliveryDataSource, then into DeliveryRepImpl's members, and finally
            // through the module as IDeliveryReposity.
            this.deliveryRmDsImplMembersInjector =
                    DeliveryRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

            this.deliveryRmDsImplProvider =
                    DeliveryRmDsImpl_Factory.create(deliveryRmDsImplMembersInjector);

            this.provideDeliveryDataSourceImplProvider =
                    DeliveryListSubModule_ProvideDeliveryDataSourceImplFactory.create(
                            deliveryListSubModule, deliveryRmDsImplProvider);

            this.deliveryRepImplMembersInjector =
                    DeliveryRepImpl_MembersInjector.create(provideDeliveryDataSourceImplProvider);

            this.deliveryRepImplProvider =
                    DeliveryRepImpl_Factory.create(deliveryRepImplMembersInjector);

            this.provideDeliveryRepImplProvider =
                    DeliveryListSubModule_ProvideDeliveryRepImplFactory.create(
                            deliveryListSubModule, deliveryRepImplProvider);

            // The download data source follows the same injector, factory and module sequence,
            // without a repository layer.
            this.downloadRmDsImplMembersInjector =
                    DownloadRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

            this.downloadRmDsImplProvider =
                    DownloadRmDsImpl_Factory.create(downloadRmDsImplMembersInjector);

            this.provideDownlaodDataSourceProvider =
                    DeliveryListSubModule_ProvideDownlaodDataSourceFactory.create(
                            deliveryListSubModule, downloadRmDsImplProvider);

            // Mixes this subcomponent's view, delivery repository and download source with the
            // outer login record repository provider.
            this.deliveryListSubPresenterMembersInjector =
                    DeliveryListSubPresenter_MembersInjector.create(
                            provideViewProvider,
                            provideDeliveryRepImplProvider,
                            provideUserLoginRecordReposityProvider,
                            provideDownlaodDataSourceProvider);

            // Cached per subcomponent instance: two getSubComponent calls yield two sub
            // presenters, while repeated injections through one subcomponent share one. The
            // constructor gets the outer context and this subcomponent's view.
            this.deliveryListSubPresenterProvider =
                    DoubleCheck.provider(
                            DeliveryListSubPresenter_Factory.create(
                                    deliveryListSubPresenterMembersInjector,
                                    provideContextProvider,
                                    provideViewProvider));

            this.providePresenterProvider =
                    DeliveryListSubModule_ProvidePresenterFactory.create(
                            deliveryListSubModule, deliveryListSubPresenterProvider);

            // The fragment gets a use case from the outer provider and the sub presenter through
            // the module's provider.
            this.deliveryListFragmentMembersInjector =
                    DeliveryListFragment_MembersInjector.create(
                            applicationUseCaseProvider, providePresenterProvider);
        }

        /**
         * Returns the same activity as the outer component's activity().
         */
        @Override
        public AppCompatActivity activity() {
            return provideActivityProvider.get();
        }

        /**
         * Re-injecting a fragment through the same subcomponent hands it the same sub presenter
         * again.
         */
        @Override
        public void inject(DeliveryListFragment deliveryListFragment) {
            deliveryListFragmentMembersInjector.injectMembers(deliveryListFragment);
        }
    }

  /**
   * Builds a new subcomponent on every call and does not keep it; the result shares the outer
   * providers but not the sub presenter.
   */
  @Override
  public DeliveryListSubComponent getSubComponent(DeliveryListSubModule deliveryListSubModule) {
    return new DeliveryListSubComponentImpl(deliveryListSubModule);
  }

  /**
   * Collects modules and the parent component; each setter rejects null with a
   * NullPointerException and returns the builder for chaining.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private DeliveryListModule deliveryListModule;

    private ProductDataModule productDataModule;

    private ApplicationComponent applicationComponent;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private Builder() {}

    /**
     * Four modules are default-constructed when absent, while DeliveryListModule, ActivityModule
     * and ApplicationComponent must be supplied. Example: a builder given only deliveryListModule
     * and activityModule passes the first checks, stores the default modules in its fields, and
     * then throws IllegalStateException naming ApplicationComponent.
     */
    public DeliveryListComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (deliveryListModule == null) {
        throw new IllegalStateException(DeliveryListModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (productDataModule == null) {
        this.productDataModule = new ProductDataModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself; a second build() on the same builder gives a new component that
      // reuses the same module instances.
      return new DaggerDeliveryListComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      // Null is still rejected even though the argument is discarded.
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder deliveryListModule(DeliveryListModule deliveryListModule) {
      this.deliveryListModule = Preconditions.checkNotNull(deliveryListModule);
      return this;
    }

    public Builder productDataModule(ProductDataModule productDataModule) {
      this.productDataModule = Preconditions.checkNotNull(productDataModule);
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
     * Required; the database manager factory in initialize copies this value when the component is
     * built.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
