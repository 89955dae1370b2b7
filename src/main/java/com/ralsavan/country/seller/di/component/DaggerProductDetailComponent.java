/*
 * Wires the object graph for the product detail screen with Dagger and injects it into a
 * ProductDetailActivity. The Builder gathers the modules and the ApplicationComponent. The
 * constructor's initialize step then links every provider into one chain: database access comes
 * from the application component, flows through the DAOs, remote data sources and repositories,
 * and ends at the presenter and the activity's members. Only the presenter provider is memoized,
 * so one component hands the same presenter to every inject call. Other objects come from module
 * or factory providers that this class does not cache.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.ProductDetailContract;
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
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IProductReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_MembersInjector;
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
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.ProductDataModule;
import com.ralsavan.country.seller.di.module.ProductDataModule_ProvideRepFactory;
import com.ralsavan.country.seller.di.module.ProductDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.ProductDetailModule;
import com.ralsavan.country.seller.di.module.ProductDetailModule_ProvideDownlaodDataSourceFactory;
import com.ralsavan.country.seller.di.module.ProductDetailModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.ProductDetailPresenter;
import com.ralsavan.country.seller.presentation.presenter.ProductDetailPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.ProductDetailPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.ProductDetailActivity;
import com.ralsavan.country.seller.presentation.view.activity.ProductDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unchecked warnings are suppressed because the Dagger factory and injector create methods return
 * raw or generically inferred types.
 */
@SuppressWarnings("unchecked")
public final class DaggerProductDetailComponent implements ProductDetailComponent {
  /**
   * Wrapped in DoubleCheck, so the first get builds the presenter and later calls on this
   * component return that same instance.
   */
  private Provider<ProductDetailPresenter> productDetailPresenterProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> provideCountrySiteInfoRmDsProvider;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  /**
   * Shared by the user login record repository, the login/register repository, the country site
   * repository and ApplicationUseCase. All four draw their country site DAO through this one
   * provider.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Reads the database manager from the ApplicationComponent on each get rather than holding a
   * copy of it.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  /**
   * Feeds both ApplicationUseCase and the presenter's member injection, so both depend on the same
   * module binding.
   */
  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  /**
   * Comes from ProductDetailModule. It is passed both to the presenter's member injector and to
   * its factory, so the view reaches the presenter in two ways.
   */
  private Provider<ProductDetailContract.View> provideViewProvider;

  private Provider<IProductReposity> provideRepProvider;

  private Provider<ProductRepImpl> productRepImplProvider;

  private Provider<IProductDataSource> provideRmDsProvider;

  private Provider<ProductRmDsImpl> productRmDsImplProvider;

  private MembersInjector<ProductRmDsImpl> productRmDsImplMembersInjector;

  private Provider<ProductListResultMapper> productListResultMapperProvider;

  private Provider<ProductPublishInfoResultMapper> productPublishInfoResultMapperProvider;

  private MembersInjector<ProductRepImpl> productRepImplMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<IDownloadDataSource> provideDownlaodDataSourceProvider;

  private Provider<DownloadRmDsImpl> downloadRmDsImplProvider;

  private MembersInjector<DownloadRmDsImpl> downloadRmDsImplMembersInjector;

  private Provider<Context> provideContextProvider;

  private MembersInjector<ProductDetailPresenter> productDetailPresenterMembersInjector;

  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Terminal injector that inject() runs; every other provider exists to feed it.
   */
  private MembersInjector<ProductDetailActivity> productDetailActivityMembersInjector;

  /**
   * Only reachable through Builder.build, which has already checked that the three required parts
   * are present.
   */
  private DaggerProductDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Starting point for callers. Set the modules on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any later factory receives it, because create captures the
   * field's current value. If a line that uses a provider ran before that provider's assignment,
   * the factory would hold null and fail only when get() is first called.
   */
  private void initialize(final Builder builder) {

    // Mappers and the network receiver use a no-op members injector, so their instances get no
    // field injection after construction.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    // ApplicationUseCase receives the country site mapper through field injection, separately from
    // its constructor arguments.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // Anonymous factory that bridges into the parent ApplicationComponent, which this graph
    // depends on for its database manager.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          // Captured when initialize runs. build() has already guaranteed that the application
          // component is non-null at this point.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            // If the application component returns null, this throws NullPointerException with the
            // message below instead of passing null on to the DAOs.
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both DAO factories below take the same database manager provider, so both pull the manager
    // from the application component.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // The module's provide method receives the concrete DAO provider and exposes it under the
    // ICountrySiteInfoDao interface.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider =
        UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The user login record repository needs both DAOs, so both DAO providers must already be
    // assigned here.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // Each remote data source gets its own RetrofitCore factory from a separate create call.
    // LoginRegister, Product, CountrySiteInfo and Download each do this.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // The login/register repository combines the remote data source with both local DAOs.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // Constructor arguments are the country site DAO and the two repositories. The members
    // injector then adds the mapper.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // The activity receives this provider; nothing in this component caches the receiver.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    // Needs only the module instance, because the view is supplied through ProductDetailModule
    // rather than built here.
    this.provideViewProvider = ProductDetailModule_ProvideViewFactory.create(builder.productDetailModule);

    // Product data chain: the remote source is injected with RetrofitCore and exposed through
    // ProductDataModule. The repository is then field-injected with that source and two mappers,
    // and exposed as IProductReposity.
    this.productRmDsImplMembersInjector =
        ProductRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.productRmDsImplProvider =
        ProductRmDsImpl_Factory.create(productRmDsImplMembersInjector);

    this.provideRmDsProvider =
        ProductDataModule_ProvideRmDsFactory.create(builder.productDataModule, productRmDsImplProvider);

    this.productListResultMapperProvider =
        ProductListResultMapper_Factory.create(MembersInjectors.<ProductListResultMapper>noOp());

    this.productPublishInfoResultMapperProvider =
        ProductPublishInfoResultMapper_Factory.create(
            MembersInjectors.<ProductPublishInfoResultMapper>noOp());

    // The repository gets its data source and mappers through fields, not its constructor, so they
    // are only set once the factory runs this injector.
    this.productRepImplMembersInjector =
        ProductRepImpl_MembersInjector.create(
            provideRmDsProvider,
            productListResultMapperProvider,
            productPublishInfoResultMapperProvider);

    this.productRepImplProvider =
        ProductRepImpl_Factory.create(productRepImplMembersInjector);

    this.provideRepProvider =
        ProductDataModule_ProvideRepFactory.create(builder.productDataModule, productRepImplProvider);

    this.countrySiteInfoRmDsImplMembersInjector =
        CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.countrySiteInfoRmDsImplProvider =
        CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);

    this.provideCountrySiteInfoRmDsProvider =
        CountrySiteInfoDataModule_ProvideRmDsFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);

    // The country site repository takes the remote source and the shared country site DAO provider
    // created near the top of initialize.
    this.countrySiteInfoRepImplProvider =
        CountrySiteInfoRepImpl_Factory.create(provideCountrySiteInfoRmDsProvider, provideDaoProvider);

    this.provideRepoProvider =
        CountrySiteInfoDataModule_ProvideRepoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);

    this.downloadRmDsImplMembersInjector =
        DownloadRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.downloadRmDsImplProvider =
        DownloadRmDsImpl_Factory.create(downloadRmDsImplMembersInjector);

    // The download source is bound through ProductDetailModule, so its binding is specific to this
    // screen's module.
    this.provideDownlaodDataSourceProvider =
        ProductDetailModule_ProvideDownlaodDataSourceFactory.create(
            builder.productDetailModule, downloadRmDsImplProvider);

    // Five dependencies are field-injected into the presenter: the view, the product repository,
    // the user login record repository, the country site repository and the download source.
    this.productDetailPresenterMembersInjector =
        ProductDetailPresenter_MembersInjector.create(
            provideViewProvider,
            provideRepProvider,
            provideUserLoginRecordReposityProvider,
            provideRepoProvider,
            provideDownlaodDataSourceProvider);

    // Context comes from ActivityModule, which must be set in the Builder or build() fails.
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // DoubleCheck memoizes the factory. For example, two inject calls on the same component hand
    // the activity one presenter built with the context, view and five injected fields.
    this.productDetailPresenterProvider =
        DoubleCheck.provider(
            ProductDetailPresenter_Factory.create(
                productDetailPresenterMembersInjector,
                provideContextProvider,
                provideViewProvider));

    // The activity receives the use case, the network receiver and the memoized presenter. It must
    // be assigned after the presenter provider.
    this.productDetailActivityMembersInjector =
        ProductDetailActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            productDetailPresenterProvider);

    // Assigned last because only activity() uses it and no other provider depends on it.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Sets the activity's injected members from the providers linked in initialize. Calling it again
   * on the same component reuses the cached presenter.
   */
  @Override
  public void inject(ProductDetailActivity productDetailActivity) {
    productDetailActivityMembersInjector.injectMembers(productDetailActivity);
  }

  /**
   * Delegates to ActivityModule on each call; this component stores no activity reference of its
   * own.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Collects the modules and the parent component. Three modules have no-argument defaults;
   * ProductDetailModule, ActivityModule and ApplicationComponent must be supplied.
   */
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private ProductDataModule productDataModule;

    private ActivityModule activityModule;

    private ProductDetailModule productDetailModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {}

    /**
     * Validates and fills in defaults, then builds the component, whose constructor links all
     * providers at once.
     */
    public ProductDetailComponent build() {
      // Optional modules that were never set are created with their no-argument constructors.
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      // Required modules are checked in this order, so the exception names only the first one
      // missing. For example, if only ApplicationComponent was set, the message names
      // ProductDetailModule, not ActivityModule.
      if (productDetailModule == null) {
        throw new IllegalStateException(ProductDetailModule.class.getCanonicalName() + " must be set");
      }
      if (productDataModule == null) {
        this.productDataModule = new ProductDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the Builder itself; initialize reads the module fields from it directly.
      return new DaggerProductDetailComponent(this);
    }

    /**
     * Accepts a MainActivityModule and only null-checks it; nothing is stored, so it has no effect
     * on the graph.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Every setter rejects null with NullPointerException right away and returns the Builder so
     * calls can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder productDetailModule(ProductDetailModule productDetailModule) {
      this.productDetailModule = Preconditions.checkNotNull(productDetailModule);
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
     * The parent component supplies the database manager. It is required because build() has no
     * default for it.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
