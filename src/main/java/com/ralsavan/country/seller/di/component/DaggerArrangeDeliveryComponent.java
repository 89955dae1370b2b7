/*
 * Builds the object graph for the delivery-arrangement screen. The Builder collects modules and a
 * parent ApplicationComponent, and initialize wires Providers and MembersInjectors from database
 * and network sources up through repositories, the application use case and the presenter. The
 * public methods then either inject an ArrangeDeliveryListActivity or hand out single
 * dependencies. The database manager always comes from the parent component and is read again on
 * each get. getSubComponent builds a nested graph for ArrangeDeliveryListFragment that reuses this
 * component's context, activity, login-record and use-case providers. Only the two presenters are
 * cached, each once per component instance.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.ArrangeDeliveryContract;
import com.ralsavan.country.seller.constract.ArrangeDeliveryFragmentContract;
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
import com.ralsavan.country.seller.di.module.ArrangeDeliveryModule;
import com.ralsavan.country.seller.di.module.ArrangeDeliveryModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.ArrangeDeliveryModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.ArrangeDeliverySubModule;
import com.ralsavan.country.seller.di.module.ArrangeDeliverySubModule_ProvideDeliveryDataSourceImplFactory;
import com.ralsavan.country.seller.di.module.ArrangeDeliverySubModule_ProvideDeliveryRepImplFactory;
import com.ralsavan.country.seller.di.module.ArrangeDeliverySubModule_ProvideDownlaodDataSourceFactory;
import com.ralsavan.country.seller.di.module.ArrangeDeliverySubModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.ArrangeDeliverySubModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRepoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRmDsFactory;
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
import com.ralsavan.country.seller.presentation.presenter.ArrangeDeliveryPresenter;
import com.ralsavan.country.seller.presentation.presenter.ArrangeDeliveryPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.ArrangeDeliveryPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.ArrangeDeliverySubPresenter;
import com.ralsavan.country.seller.presentation.presenter.ArrangeDeliverySubPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.ArrangeDeliverySubPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.ArrangeDeliveryListActivity;
import com.ralsavan.country.seller.presentation.view.activity.ArrangeDeliveryListActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.ArrangeDeliveryListFragment;
import com.ralsavan.country.seller.presentation.view.fragment.ArrangeDeliveryListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerArrangeDeliveryComponent implements ArrangeDeliveryComponent {
  /**
   * Every Provider and MembersInjector field below is assigned once, by initialize, and is only
   * read afterwards, both here and from the nested subcomponent class.
   */
  private MembersInjector<ProductRepImpl> productRepImplMembersInjector;

  private MembersInjector<ProductRmDsImpl> productRmDsImplMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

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

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private MembersInjector<ArrangeDeliveryPresenter> arrangeDeliveryPresenterMembersInjector;

  private Provider<ArrangeDeliveryContract.View> provideViewProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Wrapped in DoubleCheck, so the first get builds the presenter and every later get on this
   * component returns that same instance, including across repeated inject calls.
   */
  private Provider<ArrangeDeliveryPresenter> arrangeDeliveryPresenterProvider;

  private Provider<ArrangeDeliveryContract.Presenter> providePresenterProvider;

  private MembersInjector<ArrangeDeliveryListActivity> arrangeDeliveryListActivityMembersInjector;

  /**
   * Read only by the two activity() methods, the outer one and the subcomponent's, which both go
   * through the ActivityModule given to the builder.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> provideRmDsProvider;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  private Provider<ProductRmDsImpl> productRmDsImplProvider;

  /**
   * Supplies the product data source; the 2 suffix keeps it apart from provideRmDsProvider, which
   * supplies the country site remote source.
   */
  private Provider<IProductDataSource> provideRmDsProvider2;

  private Provider<ProductListResultMapper> productListResultMapperProvider;

  private Provider<ProductPublishInfoResultMapper> productPublishInfoResultMapperProvider;

  private Provider<ProductRepImpl> productRepImplProvider;

  private Provider<IProductReposity> provideRepProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked that the three
   * required inputs are set.
   */
  private DaggerArrangeDeliveryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The no-op injector means the mapper has no injected fields, so its factory only runs the
    // constructor.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());
    // ApplicationUseCase gets its mapper by field injection after construction;
    // applicationUseCaseProvider below applies this injector to each instance it builds.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    // Bridges the parent component into this graph. Every IGreenDaoDBManager needed here comes
    // through this one factory.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          // Copied from the builder when initialize runs, so later changes to that builder do not
          // reach this component.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            // If the parent returns null, checkNotNull throws NullPointerException with this
            // message. That happens at the first get, not at build time.
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Both DAO factories below share this manager provider, so each DAO built asks the parent
    // component for the manager again.
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    // The login-record repository is built from two DAOs: the login-record one and the country
    // site one.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // Each remote data source gets its own RetrofitCore factory from a create call without
    // arguments. The injector sets the network dependency on the data source after it is
    // constructed.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    // The login-register repository takes the remote data source plus both DAOs, so a get here
    // runs the whole chain from the database manager and RetrofitCore upward.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    // The use case gets three constructor arguments: the country site DAO, the login-record
    // repository and the login-register repository. The mapper is then field-injected. Nothing
    // here caches it, so each get builds a fresh use case and the dependencies beneath it.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    // The receiver has no injected fields. Since it is not cached, each activity injection
    // receives a new receiver.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
    // The view comes from the ArrangeDeliveryModule instance handed to the builder, which is why
    // build refuses to run without that module.
    this.provideViewProvider =
        ArrangeDeliveryModule_ProvideViewFactory.create(builder.arrangeDeliveryModule);
    this.arrangeDeliveryPresenterMembersInjector =
        ArrangeDeliveryPresenter_MembersInjector.create(provideViewProvider);
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);
    // The presenter receives the view twice, once as a constructor argument and once through its
    // members injector, and receives the Context from ActivityModule.
    this.arrangeDeliveryPresenterProvider =
        DoubleCheck.provider(
            ArrangeDeliveryPresenter_Factory.create(
                arrangeDeliveryPresenterMembersInjector, provideContextProvider, provideViewProvider));
    // Exposes the presenter as ArrangeDeliveryContract.Presenter through the module method, fed by
    // the cached provider above.
    this.providePresenterProvider =
        ArrangeDeliveryModule_ProvidePresenterFactory.create(
            builder.arrangeDeliveryModule, arrangeDeliveryPresenterProvider);
    // Supplies the activity's three injected dependencies: the use case, the network receiver and
    // the contract presenter.
    this.arrangeDeliveryListActivityMembersInjector =
        ArrangeDeliveryListActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
    // This country site chain is reached only through the provision methods below; nothing else in
    // this component consumes it.
    this.countrySiteInfoRmDsImplMembersInjector =
        CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.countrySiteInfoRmDsImplProvider =
        CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);
    this.provideRmDsProvider =
        CountrySiteInfoDataModule_ProvideRmDsFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);
    // The country site repository pairs the remote source with the same country site DAO provider
    // that the login chains use.
    this.countrySiteInfoRepImplProvider =
        CountrySiteInfoRepImpl_Factory.create(provideRmDsProvider, provideDaoProvider);
    this.provideRepoProvider =
        CountrySiteInfoDataModule_ProvideRepoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);
    // This product chain is likewise reached only through provideProductRep and
    // provideProductRmDs.
    this.productRmDsImplMembersInjector =
        ProductRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.productRmDsImplProvider = ProductRmDsImpl_Factory.create(productRmDsImplMembersInjector);
    this.provideRmDsProvider2 =
        ProductDataModule_ProvideRmDsFactory.create(
            builder.productDataModule, productRmDsImplProvider);
    this.productListResultMapperProvider =
        ProductListResultMapper_Factory.create(MembersInjectors.<ProductListResultMapper>noOp());
    this.productPublishInfoResultMapperProvider =
        ProductPublishInfoResultMapper_Factory.create(
            MembersInjectors.<ProductPublishInfoResultMapper>noOp());
    // ProductRepImpl takes all three of its dependencies by field injection: the data source and
    // two mappers. Its factory passes only this injector.
    this.productRepImplMembersInjector =
        ProductRepImpl_MembersInjector.create(
            provideRmDsProvider2, productListResultMapperProvider, productPublishInfoResultMapperProvider);
    this.productRepImplProvider = ProductRepImpl_Factory.create(productRepImplMembersInjector);
    this.provideRepProvider =
        ProductDataModule_ProvideRepFactory.create(builder.productDataModule, productRepImplProvider);
  }

  /**
   * Fills the activity's injected fields. Calling it again keeps the same presenter, because that
   * provider is cached, but builds a new use case and receiver.
   */
  @Override
  public void inject(ArrangeDeliveryListActivity deliveryListActivity) {
    arrangeDeliveryListActivityMembersInjector.injectMembers(deliveryListActivity);
  }

  /**
   * Delegates to ActivityModule on each call; nothing is stored here.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Like the provision methods that follow, this calls get on the matching provider. None of these
   * providers is cached, so each call rebuilds the chain beneath it.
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

  @Override
  public IProductReposity provideProductRep() {
    return provideRepProvider.get();
  }

  @Override
  public IProductDataSource provideProductRmDs() {
    // Returns the product data source, not the country site one served by
    // provideCountrySiteInfoDataSource.
    return provideRmDsProvider2.get();
  }

  /**
   * Each call creates a separate nested graph with its own cached sub presenter. A null module
   * makes the subcomponent constructor throw NullPointerException.
   */
  @Override
  public ArrangeDeliverySubComponent getSubComponent(ArrangeDeliverySubModule arrangeDeliverySubModule) {
    return new ArrangeDeliverySubComponentImpl(arrangeDeliverySubModule);
  }

  /**
   * Holds the inputs until build. The component reads them during initialize; after that only the
   * captured applicationComponent reference is still used.
   */
  public static final class Builder {
    private ArrangeDeliveryModule arrangeDeliveryModule;

    private ActivityModule activityModule;

    private ProductDataModule productDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The four data modules fall back to their no-argument constructors when unset. The
     * ArrangeDeliveryModule, ActivityModule and ApplicationComponent have no default and must be
     * supplied.
     */
    public ArrangeDeliveryComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      // The checks run in this order, so when both modules are missing the exception names
      // ArrangeDeliveryModule first. For example,
      // builder().applicationComponent(app).activityModule(m).build() throws IllegalStateException
      // naming ArrangeDeliveryModule.
      if (arrangeDeliveryModule == null) {
        throw new IllegalStateException(ArrangeDeliveryModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (productDataModule == null) {
        this.productDataModule = new ProductDataModule();
      }
      // Checked last, so a builder missing everything reports ArrangeDeliveryModule, not the
      // parent component.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArrangeDeliveryComponent(this);
    }

    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Each setter rejects null at once with NullPointerException and returns the same builder for
     * chaining. A second call replaces the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder arrangeDeliveryModule(ArrangeDeliveryModule arrangeDeliveryModule) {
      this.arrangeDeliveryModule = Preconditions.checkNotNull(arrangeDeliveryModule);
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
     * Required. Its greenDaoDBManager method is the sole source of the database manager for every
     * DAO in this graph.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * A non-static inner class, so its initialize can read the enclosing component's providers for
   * the login-record repository, Context, activity and application use case.
   */
  private final class ArrangeDeliverySubComponentImpl implements ArrangeDeliverySubComponent {
    private final ArrangeDeliverySubModule arrangeDeliverySubModule;

    private Provider<ArrangeDeliveryFragmentContract.View> provideViewProvider;

    private MembersInjector<DeliveryRmDsImpl> deliveryRmDsImplMembersInjector;

    private Provider<DeliveryRmDsImpl> deliveryRmDsImplProvider;

    private Provider<IDeliveryDataSource> provideDeliveryDataSourceImplProvider;

    private MembersInjector<DeliveryRepImpl> deliveryRepImplMembersInjector;

    private Provider<DeliveryRepImpl> deliveryRepImplProvider;

    private Provider<IDeliveryReposity> provideDeliveryRepImplProvider;

    private MembersInjector<DownloadRmDsImpl> downloadRmDsImplMembersInjector;

    private Provider<DownloadRmDsImpl> downloadRmDsImplProvider;

    private Provider<IDownloadDataSource> provideDownlaodDataSourceProvider;

    private MembersInjector<ArrangeDeliverySubPresenter> arrangeDeliverySubPresenterMembersInjector;

    private Provider<ArrangeDeliverySubPresenter> arrangeDeliverySubPresenterProvider;

    private Provider<ArrangeDeliveryFragmentContract.Presenter> providePresenterProvider;

    private MembersInjector<ArrangeDeliveryListFragment> arrangeDeliveryListFragmentMembersInjector;

    /**
     * The module is null-checked before initialize, so none of the factories below is ever created
     * with a null module.
     */
    private ArrangeDeliverySubComponentImpl(ArrangeDeliverySubModule arrangeDeliverySubModule) {
      this.arrangeDeliverySubModule = Preconditions.checkNotNull(arrangeDeliverySubModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The fragment's view comes from the sub module, separate from the outer component's
      // ArrangeDeliveryContract view.
      this.provideViewProvider = ArrangeDeliverySubModule_ProvideViewFactory.create(arrangeDeliverySubModule);
      // The delivery source, delivery repository and download source all follow the same pattern:
      // a RetrofitCore factory injected into the data source, then field injection into the
      // repository and exposure through a sub-module method.
      this.deliveryRmDsImplMembersInjector =
          DeliveryRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
      this.deliveryRmDsImplProvider = DeliveryRmDsImpl_Factory.create(deliveryRmDsImplMembersInjector);
      this.provideDeliveryDataSourceImplProvider =
          ArrangeDeliverySubModule_ProvideDeliveryDataSourceImplFactory.create(
              arrangeDeliverySubModule, deliveryRmDsImplProvider);
      this.deliveryRepImplMembersInjector =
          DeliveryRepImpl_MembersInjector.create(provideDeliveryDataSourceImplProvider);
      this.deliveryRepImplProvider = DeliveryRepImpl_Factory.create(deliveryRepImplMembersInjector);
      this.provideDeliveryRepImplProvider =
          ArrangeDeliverySubModule_ProvideDeliveryRepImplFactory.create(
              arrangeDeliverySubModule, deliveryRepImplProvider);
      this.downloadRmDsImplMembersInjector =
          DownloadRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
      this.downloadRmDsImplProvider = DownloadRmDsImpl_Factory.create(downloadRmDsImplMembersInjector);
      this.provideDownlaodDataSourceProvider =
          ArrangeDeliverySubModule_ProvideDownlaodDataSourceFactory.create(
              arrangeDeliverySubModule, downloadRmDsImplProvider);
      // The sub presenter is field-injected with its view, the delivery repository, the enclosing
      // component's login-record repository and the download source.
      this.arrangeDeliverySubPresenterMembersInjector =
          ArrangeDeliverySubPresenter_MembersInjector.create(
              provideViewProvider,
              provideDeliveryRepImplProvider,
              provideUserLoginRecordReposityProvider,
              provideDownlaodDataSourceProvider);
      // Cached with DoubleCheck once per subcomponent instance. The Context comes from the
      // enclosing component's ActivityModule, so every subcomponent of one component shares that
      // context.
      this.arrangeDeliverySubPresenterProvider =
          DoubleCheck.provider(
              ArrangeDeliverySubPresenter_Factory.create(
                  arrangeDeliverySubPresenterMembersInjector, provideContextProvider, provideViewProvider));
      this.providePresenterProvider =
          ArrangeDeliverySubModule_ProvidePresenterFactory.create(
              arrangeDeliverySubModule, arrangeDeliverySubPresenterProvider);
      // The fragment receives the enclosing, uncached use case provider, so it gets a different
      // use case instance from the activity's.
      this.arrangeDeliveryListFragmentMembersInjector =
          ArrangeDeliveryListFragment_MembersInjector.create(
              applicationUseCaseProvider, providePresenterProvider);
    }

    /**
     * Returns the same kind of result as the enclosing component's activity(), because both read
     * provideActivityProvider.
     */
    @Override
    public AppCompatActivity activity() {
      return provideActivityProvider.get();
    }

    /**
     * Injects the use case and the cached sub presenter. Repeated calls on one subcomponent reuse
     * that presenter.
     */
    @Override
    public void inject(ArrangeDeliveryListFragment fragment) {
      arrangeDeliveryListFragmentMembersInjector.injectMembers(fragment);
    }
  }
}
