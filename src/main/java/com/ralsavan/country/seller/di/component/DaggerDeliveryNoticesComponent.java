/*
 * Builds the object graph for the delivery notices screen and injects it into its activity and,
 * through a nested subcomponent, into its list fragment. initialize wires dozens of Provider and
 * MembersInjector objects into chains, such as database manager to DAO to repository to use case,
 * and ends at an injector for DeliveryNoticesListActivity. The Builder gathers the modules and the
 * parent ApplicationComponent. Three of these must be supplied, and the others are created with
 * their no-argument constructors. Each getSubComponent call creates a
 * DeliveryNoticesSubComponentImpl. This is an inner class, so it reuses the parent's providers for
 * the context, activity, use case and user login record repository, and adds its own delivery,
 * download and fragment presenter chains. Only the two presenter providers are wrapped in
 * DoubleCheck, so each presenter is built once per component instance.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.DeliveryNoticesContract;
import com.ralsavan.country.seller.constract.DeliveryNoticesFragmentContract;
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
import com.ralsavan.country.seller.di.module.DeliveryNoticesModule;
import com.ralsavan.country.seller.di.module.DeliveryNoticesModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.DeliveryNoticesModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.DeliveryNoticesSubModule;
import com.ralsavan.country.seller.di.module.DeliveryNoticesSubModule_ProvideDeliveryDataSourceImplFactory;
import com.ralsavan.country.seller.di.module.DeliveryNoticesSubModule_ProvideDeliveryRepImplFactory;
import com.ralsavan.country.seller.di.module.DeliveryNoticesSubModule_ProvideDownlaodDataSourceFactory;
import com.ralsavan.country.seller.di.module.DeliveryNoticesSubModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.DeliveryNoticesSubModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.DeliveryNoticesPresenter;
import com.ralsavan.country.seller.presentation.presenter.DeliveryNoticesPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.DeliveryNoticesPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.DeliveryNoticesSubPresenter;
import com.ralsavan.country.seller.presentation.presenter.DeliveryNoticesSubPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.DeliveryNoticesSubPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.DeliveryNoticesListActivity;
import com.ralsavan.country.seller.presentation.view.activity.DeliveryNoticesListActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.DeliveryNoticesListFragment;
import com.ralsavan.country.seller.presentation.view.fragment.DeliveryNoticesListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeliveryNoticesComponent implements DeliveryNoticesComponent {
  /**
   * Backs activity() both here and in the subcomponent, so both return whatever ActivityModule
   * provides.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> provideRmDsProvider;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  /**
   * Fills the fields of each ApplicationUseCase with the country site info mapper.
   * applicationUseCaseProvider applies it after construction.
   */
  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  /**
   * Passed to the activity injector. Its factory uses a no-op members injector, so it only
   * constructs the receiver.
   */
  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private MembersInjector<DeliveryNoticesPresenter> deliveryNoticesPresenterMembersInjector;

  private Provider<DeliveryNoticesContract.View> provideViewProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Memoized through DoubleCheck in initialize, so every lookup on this component yields one
   * DeliveryNoticesPresenter.
   */
  private Provider<DeliveryNoticesPresenter> deliveryNoticesPresenterProvider;

  private Provider<DeliveryNoticesContract.Presenter> providePresenterProvider;

  private MembersInjector<DeliveryNoticesListActivity> deliveryNoticesListActivityMembersInjector;

  private Provider<ProductListResultMapper> productListResultMapperProvider;

  private Provider<ProductPublishInfoResultMapper> productPublishInfoResultMapperProvider;

  private Provider<ProductRmDsImpl> productRmDsImplProvider;

  private MembersInjector<ProductRmDsImpl> productRmDsImplMembersInjector;

  private Provider<IProductDataSource> provideProductRmDsProvider;

  private Provider<ProductRepImpl> productRepImplProvider;

  private MembersInjector<ProductRepImpl> productRepImplMembersInjector;

  private Provider<IProductReposity> provideRepProvider;

  /**
   * Construction is private and runs only through Builder.build, which has already checked the
   * required modules and defaulted the optional ones.
   */
  private DaggerDeliveryNoticesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after every provider passed to its create call. Java passes the
   * field's current value, so moving an assignment below its first use would hand that factory
   * null. The builder's modules and application component are read here once, so later changes to
   * that Builder do not affect this component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The mapper has no injected fields, hence the no-op members injector. This one provider is
    // shared by the ApplicationUseCase injector.
    this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    this.applicationUseCaseMembersInjector = ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // Bridges to the parent ApplicationComponent. Each get() asks it again for the database
    // manager. A null result raises NullPointerException with the given message instead of letting
    // null flow into the DAOs.
    this.greenDaoDBManagerProvider = new Factory<IGreenDaoDBManager>() {
      // Captured when initialize runs, because the anonymous class cannot read the builder later.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IGreenDaoDBManager get() {
        return Preconditions.checkNotNull(
            applicationComponent.greenDaoDBManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The concrete country site info DAO depends only on the database manager from the parent
    // component.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // Routes the concrete DAO through CountrySiteInfoDataModule, and that module's interface
    // binding is what the repositories below receive.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    // Built on the same database manager bridge as the country site info DAO.
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The user login record repository reads both DAO interfaces: login records and country site
    // info.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // The remote data source gets its RetrofitCore through field injection. Each remote source
    // below makes its own RetrofitCore_Factory.create() call rather than sharing one provider.
    this.countrySiteInfoRmDsImplMembersInjector =
        CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.countrySiteInfoRmDsImplProvider =
        CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);

    this.provideRmDsProvider =
        CountrySiteInfoDataModule_ProvideRmDsFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);

    // Combines the remote source and the local DAO. Both are the module-bound interfaces, not the
    // concrete classes.
    this.countrySiteInfoRepImplProvider =
        CountrySiteInfoRepImpl_Factory.create(provideRmDsProvider, provideDaoProvider);

    this.provideRepoProvider =
        CountrySiteInfoDataModule_ProvideRepoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);

    // Same pattern as the country site info remote source: a constructor factory plus a
    // RetrofitCore field injector.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // Takes the login/register data source together with both DAO interfaces, so it shares its DAO
    // providers with the user login record repository.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // The use case gets the mapper by field injection, and the country site info DAO and the two
    // repositories through its factory. So this provider depends on nearly every chain built
    // above.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
          applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    // Takes only DeliveryNoticesModule, so the view comes from inside that module. This is one
    // reason build() refuses a missing module.
    this.provideViewProvider =
        DeliveryNoticesModule_ProvideViewFactory.create(builder.deliveryNoticesModule);

    // Sets the presenter's view field after construction, in addition to the view passed to the
    // constructor.
    this.deliveryNoticesPresenterMembersInjector =
            DeliveryNoticesPresenter_MembersInjector.create(provideViewProvider);

    // The context comes from ActivityModule. The subcomponent reuses this provider for its own
    // presenter.
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // DoubleCheck memoizes the first get(), so the module method below and any later lookups
    // receive the same presenter for the life of this component.
    this.deliveryNoticesPresenterProvider =
            DoubleCheck.provider(DeliveryNoticesPresenter_Factory.create(
                    deliveryNoticesPresenterMembersInjector, provideContextProvider, provideViewProvider));

    this.providePresenterProvider =
        DeliveryNoticesModule_ProvidePresenterFactory.create(
            builder.deliveryNoticesModule, deliveryNoticesPresenterProvider);

    // The activity receives the use case, the network receiver and the contract presenter. Because
    // the presenter is memoized, repeated inject calls on one component hand over the same
    // presenter.
    this.deliveryNoticesListActivityMembersInjector =
        DeliveryNoticesListActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);

    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);

    // The product mappers have no injected fields, so their factories get no-op injectors.
    this.productListResultMapperProvider =
        ProductListResultMapper_Factory.create(MembersInjectors.<ProductListResultMapper>noOp());

    this.productPublishInfoResultMapperProvider =
            ProductPublishInfoResultMapper_Factory.create(MembersInjectors.<ProductPublishInfoResultMapper>noOp());

    // The product remote source follows the same constructor-factory plus RetrofitCore-field
    // pattern as the other remote sources.
    this.productRmDsImplMembersInjector =
        ProductRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.productRmDsImplProvider =
        ProductRmDsImpl_Factory.create(productRmDsImplMembersInjector);

    this.provideProductRmDsProvider =
        ProductDataModule_ProvideRmDsFactory.create(
            builder.productDataModule, productRmDsImplProvider);

    // ProductRepImpl gets its data source and both mappers through fields, not through its
    // constructor factory.
    this.productRepImplMembersInjector =
        ProductRepImpl_MembersInjector.create(
            provideProductRmDsProvider, productListResultMapperProvider, productPublishInfoResultMapperProvider);

    this.productRepImplProvider =
        ProductRepImpl_Factory.create(productRepImplMembersInjector);

    // The end of the product chain. Callers reach it through provideProductRep, and the data
    // source through provideProductRmDs.
    this.provideRepProvider =
        ProductDataModule_ProvideRepFactory.create(builder.productDataModule, productRepImplProvider);
  }

  /**
   * Sets the activity's injected fields from the use case, receiver and presenter providers. The
   * activity must call this before reading those fields.
   */
  @Override
  public void inject(DeliveryNoticesListActivity activity) {
    deliveryNoticesListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Delegates to the module-bound repository provider. That provider is not wrapped in DoubleCheck
   * here, so any reuse across calls depends on its factory and module.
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
   * Returns the same provider chain that the fragment presenter receives in the subcomponent.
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
   * Resolves the full product chain from remote source and mappers on each call, with no
   * memoization added in this class.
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
   * Each call builds a new subcomponent with its own memoized fragment presenter. Two calls
   * therefore yield two separate presenters, both sharing this component's context, activity, use
   * case and user login record providers. A null module raises NullPointerException in the
   * constructor.
   */
  @Override
  public DeliveryNoticesSubComponent getSubComponent(DeliveryNoticesSubModule meModule) {
    return new DeliveryNoticesSubComponentImpl(meModule);
  }

  /**
   * Being a non-static inner class, it reads the enclosing component's provider fields directly,
   * so it must be created only after the outer initialize has run. getSubComponent ensures this.
   */
  private final class DeliveryNoticesSubComponentImpl implements DeliveryNoticesSubComponent {
    private Provider<IDeliveryDataSource> provideDeliveryDataSourceImplProvider;

    private MembersInjector<DeliveryRepImpl> deliveryRepImplMembersInjector;

    private Provider<DeliveryRepImpl> deliveryRepImplProvider;

    private Provider<IDeliveryReposity> provideDeliveryRepImplProvider;

    private MembersInjector<DownloadRmDsImpl> downloadRmDsImplMembersInjector;

    private Provider<DownloadRmDsImpl> downloadRmDsImplProvider;

    private Provider<IDownloadDataSource> provideDownlaodDataSourceProvider;

    private MembersInjector<DeliveryRmDsImpl> deliveryRmDsImplMembersInjector;

    private Provider<DeliveryRmDsImpl> deliveryRmDsImplProvider;

    private MembersInjector<DeliveryNoticesSubPresenter> deliveryNoticesSubPresenterMembersInjector;

    private Provider<DeliveryNoticesFragmentContract.View> provideViewProvider;

    private Provider<DeliveryNoticesSubPresenter> deliveryNoticesSubPresenterProvider;

    private Provider<DeliveryNoticesFragmentContract.Presenter> providePresenterProvider;

    private MembersInjector<DeliveryNoticesListFragment> deliveryNoticesListFragmentMembersInjector;

    /**
     * The only per-subcomponent input. It supplies the fragment view and the bindings for the
     * delivery repository, delivery source and download source.
     */
    private final DeliveryNoticesSubModule deliveryNoticesSubModule;

    @SuppressWarnings("unchecked")
    private DeliveryNoticesSubComponentImpl(DeliveryNoticesSubModule deliveryNoticesSubModule) {
      // Stored before initialize so that every factory created there receives a non-null module.
      this.deliveryNoticesSubModule = Preconditions.checkNotNull(deliveryNoticesSubModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The delivery remote source is built the same way as the parent's remote sources, with its
      // own RetrofitCore factory.
      this.deliveryRmDsImplMembersInjector =
          DeliveryRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

      this.deliveryRmDsImplProvider =
          DeliveryRmDsImpl_Factory.create(deliveryRmDsImplMembersInjector);

      this.provideDeliveryDataSourceImplProvider =
          DeliveryNoticesSubModule_ProvideDeliveryDataSourceImplFactory.create(
              deliveryNoticesSubModule, deliveryRmDsImplProvider);

      // The delivery repository gets its data source by field injection. It is the module-bound
      // IDeliveryDataSource, not the concrete class.
      this.deliveryRepImplMembersInjector =
          DeliveryRepImpl_MembersInjector.create(provideDeliveryDataSourceImplProvider);

      this.deliveryRepImplProvider =
          DeliveryRepImpl_Factory.create(deliveryRepImplMembersInjector);

      this.provideDeliveryRepImplProvider =
          DeliveryNoticesSubModule_ProvideDeliveryRepImplFactory.create(
              deliveryNoticesSubModule, deliveryRepImplProvider);

      // The download source follows the same pattern and is bound to IDownloadDataSource by the
      // module below.
      this.downloadRmDsImplMembersInjector =
          DownloadRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

      this.downloadRmDsImplProvider =
          DownloadRmDsImpl_Factory.create(downloadRmDsImplMembersInjector);

      this.provideDownlaodDataSourceProvider =
          DeliveryNoticesSubModule_ProvideDownlaodDataSourceFactory.create(
              deliveryNoticesSubModule, downloadRmDsImplProvider);

      // Shadows the parent's provideViewProvider. Inside this class the name refers to the
      // fragment contract view from DeliveryNoticesSubModule.
      this.provideViewProvider =
          DeliveryNoticesSubModule_ProvideViewFactory.create(deliveryNoticesSubModule);

      // Mixes this subcomponent's view, delivery repository and download source with the parent's
      // user login record repository provider.
      this.deliveryNoticesSubPresenterMembersInjector =
          DeliveryNoticesSubPresenter_MembersInjector.create(
              provideViewProvider,
              provideDeliveryRepImplProvider,
              provideUserLoginRecordReposityProvider,
              provideDownlaodDataSourceProvider);

      // The context provider comes from the enclosing component, and the view from this one.
      // DoubleCheck gives one sub-presenter per subcomponent instance.
      this.deliveryNoticesSubPresenterProvider =
              DoubleCheck.provider(DeliveryNoticesSubPresenter_Factory.create(
                      deliveryNoticesSubPresenterMembersInjector, provideContextProvider, provideViewProvider));

      // Also shadows the parent field of the same name. The fragment receives the fragment
      // contract presenter, not the activity's one.
      this.providePresenterProvider =
          DeliveryNoticesSubModule_ProvidePresenterFactory.create(
              deliveryNoticesSubModule, deliveryNoticesSubPresenterProvider);

      // The fragment shares the parent's use case provider, so the use case chain, including the
      // parent component's database manager bridge, is the same one the activity uses.
      this.deliveryNoticesListFragmentMembersInjector =
          DeliveryNoticesListFragment_MembersInjector.create(
              applicationUseCaseProvider, providePresenterProvider);
    }

    /**
     * Uses the enclosing component's activity provider, so the subcomponent exposes the same
     * activity as its parent.
     */
    @Override
    public AppCompatActivity activity() {
      return provideActivityProvider.get();
    }

    /**
     * Fills the fragment's use case and presenter fields. It must run before the fragment reads
     * them.
     */
    @Override
    public void inject(DeliveryNoticesListFragment fragment) {
      deliveryNoticesListFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Collects the inputs for the component. Each setter rejects null with NullPointerException and
   * returns this for chaining. Fields left unset are either defaulted or make build() fail.
   */
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private DeliveryNoticesModule deliveryNoticesModule;

    private ActivityModule activityModule;

    private ProductDataModule productDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Defaults the four data modules when absent and throws for the other three. For example,
     * setting only activityModule and deliveryNoticesModule fails at the applicationComponent
     * check with IllegalStateException naming ApplicationComponent. Setting all three builds a
     * component with fresh CountrySiteInfo, UserLoginRecord, UserLoginRegister and Product data
     * modules.
     */
    public DeliveryNoticesComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      // Required because the view and presenter bindings are taken from this module instance.
      if (deliveryNoticesModule == null) {
        throw new IllegalStateException(DeliveryNoticesModule.class.getCanonicalName() + " must be set");
      }
      // Required because the context and the activity exposed by activity() both come from this
      // module.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (productDataModule == null) {
        this.productDataModule = new ProductDataModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeliveryNoticesComponent(this);
    }

    /**
     * Checks its argument for null and then discards it. The module is never stored, so it has no
     * effect on the built component.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * The instance kept here is the one whose context and activity every presenter and activity()
     * call will see.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder deliveryNoticesModule(DeliveryNoticesModule deliveryNoticesModule) {
      this.deliveryNoticesModule = Preconditions.checkNotNull(deliveryNoticesModule);
      return this;
    }

    /**
     * Optional. If it is skipped, build() supplies a new ProductDataModule.
     */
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
     * Required. This component's database manager is fetched from it on every DAO lookup.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
