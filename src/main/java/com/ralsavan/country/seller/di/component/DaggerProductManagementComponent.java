/*
 * Assembles the objects behind the product management screen and its fragment. A builder collects
 * module instances and the parent application component, then a one-time initialize step chains
 * providers so that each dependency is built from providers wired before it. Database access comes
 * from the application component's database manager, and remote data sources get their network
 * core by member injection. Repositories, a use case and presenters sit on top of these. The
 * activity and each fragment subcomponent get their fields through members injectors that draw on
 * the same provider fields, and presenters are cached once per component instance.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.ProductManagementContract;
import com.ralsavan.country.seller.constract.ProductManagementFragmentContract;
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
import com.ralsavan.country.seller.di.module.ProductManagementModule;
import com.ralsavan.country.seller.di.module.ProductManagementModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.ProductManagementModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.ProductManagementSubModule;
import com.ralsavan.country.seller.di.module.ProductManagementSubModule_ProvideDownlaodDataSourceFactory;
import com.ralsavan.country.seller.di.module.ProductManagementSubModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.ProductManagementSubModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.ProductManagementPresenter;
import com.ralsavan.country.seller.presentation.presenter.ProductManagementPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.ProductManagementPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.ProductManagementSubPresenter;
import com.ralsavan.country.seller.presentation.presenter.ProductManagementSubPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.ProductManagementSubPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.ProductManagementActivity;
import com.ralsavan.country.seller.presentation.view.activity.ProductManagementActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.ProductManagementFragment;
import com.ralsavan.country.seller.presentation.view.fragment.ProductManagementFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the component interface by forwarding each exposed method to a provider field. The
 * fields are filled only by initialize in the constructor, so nothing may call into them before
 * construction finishes.
 */
@SuppressWarnings("unchecked")
public final class DaggerProductManagementComponent implements ProductManagementComponent {
  /**
   * Provider fields are assigned once in initialize and never reassigned afterwards. Only the two
   * presenter providers are wrapped in DoubleCheck; every other chain runs its factories again on
   * each get.
   */
  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  private Provider<ProductManagementPresenter> productManagementPresenterProvider;

  private Provider<ProductManagementContract.View> provideViewProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ProductManagementContract.Presenter> providePresenterProvider;

  private Provider<ProductRmDsImpl> productRmDsImplProvider;

  private Provider<IProductDataSource> provideProductRmDsProvider;

  private Provider<ProductListResultMapper> productListResultMapperProvider;

  private Provider<ProductPublishInfoResultMapper> productPublishInfoResultMapperProvider;

  private Provider<ProductRepImpl> productRepImplProvider;

  private Provider<IProductReposity> provideRepProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> provideRmDsProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Root of both DAO chains. It holds no database manager itself and asks the application
   * component for one on every get.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  /**
   * Members injectors fill fields of an object after it is constructed. The factories for the data
   * sources, repositories, use case and presenter take these injectors, so injected fields are set
   * before the factory returns the object.
   */
  private MembersInjector<ProductManagementActivity> productManagementActivityMembersInjector;

  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  private MembersInjector<ProductManagementPresenter> productManagementPresenterMembersInjector;

  private MembersInjector<ProductRmDsImpl> productRmDsImplMembersInjector;

  private MembersInjector<ProductRepImpl> productRepImplMembersInjector;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  /**
   * Only reachable through Builder.build, which has already checked that the activity module, the
   * product management module and the application component are present.
   */
  private DaggerProductManagementComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers must supply at least activityModule, productManagementModule and applicationComponent
   * before calling build; the other modules fall back to defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call receives the current value of the provider fields passed
   * to it, so a field must be assigned above any line that uses it. Moving the
   * greenDaoDBManagerProvider assignment below countrySiteInfoDaoProvider, for example, would hand
   * null to the DAO factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The mapper has no fields to inject, so a no-op members injector is used. In this component
    // it is consumed only by the use case's members injector.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(
            MembersInjectors.<CountrySiteInfoMapper>noOp());

    // Bridges to the parent component. The application component is captured once from the builder
    // when this factory is created, and each get asks it for the database manager.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            // A null from the parent becomes a NullPointerException with this message, so it is
            // not passed silently into the DAOs.
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both DAO implementations draw on the same database manager provider. The module factories
    // that follow expose each one under its interface type.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider =
        UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The login record repository needs both the login record DAO and the country site DAO, so
    // both interface providers must already be assigned above this line.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // Each remote data source gets its network core through member injection.
    // RetrofitCore_Factory.create() is called separately for each injector rather than shared
    // through a field.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // The login register repository combines the remote login data source with both DAOs, so it
    // must follow all three of those assignments.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // The use case takes the country site mapper by member injection and three dependencies
    // through its factory. Its provider is not cached, so the activity and each fragment injection
    // obtain it through a separate get.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // The network state receiver has nothing to inject, hence the no-op injector. It is used only
    // by the activity's members injector.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(
            MembersInjectors.<NetworkStateReceiver>noOp());

    // The view comes from the module the caller supplied. The presenter receives it twice: as a
    // factory input and as an injected field.
    this.provideViewProvider =
        ProductManagementModule_ProvideViewFactory.create(
            builder.productManagementModule);

    this.productManagementPresenterMembersInjector =
        ProductManagementPresenter_MembersInjector.create(provideViewProvider);

    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // DoubleCheck makes the presenter lazy and single per component. The first get builds it with
    // the context and view and injects its view field. Later gets, including those reached through
    // the module's presenter method, return that same object.
    this.productManagementPresenterProvider =
        DoubleCheck.provider(
            ProductManagementPresenter_Factory.create(
                productManagementPresenterMembersInjector,
                provideContextProvider,
                provideViewProvider));

    // The activity receives its presenter through the module method, whose input is the cached
    // presenter above, so the activity is typed against the contract rather than the concrete
    // class.
    this.providePresenterProvider =
        ProductManagementModule_ProvidePresenterFactory.create(
            builder.productManagementModule, productManagementPresenterProvider);

    // Lists the three providers whose values are written into the activity's fields when inject
    // runs.
    this.productManagementActivityMembersInjector =
        ProductManagementActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);

    // Assigned here because only the two activity() accessors read it, not any factory in this
    // method.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);

    // Country site remote chain. It is not used by activity injection and is reached only through
    // the component's accessor methods.
    this.countrySiteInfoRmDsImplMembersInjector =
        CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.countrySiteInfoRmDsImplProvider =
        CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);

    this.provideRmDsProvider =
        CountrySiteInfoDataModule_ProvideRmDsFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);

    // The country site repository pairs the remote data source with the local DAO. Both providers
    // are assigned above.
    this.countrySiteInfoRepImplProvider =
        CountrySiteInfoRepImpl_Factory.create(provideRmDsProvider, provideDaoProvider);

    this.provideRepoProvider =
        CountrySiteInfoDataModule_ProvideRepoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);

    // Product chain: the remote data source first, then the two mappers, then the repository that
    // takes all three.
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

    // ProductRepImpl gets its data source and both mappers as injected fields rather than
    // constructor arguments, so they are set only after its factory has run this injector.
    this.productRepImplMembersInjector =
        ProductRepImpl_MembersInjector.create(
            provideProductRmDsProvider,
            productListResultMapperProvider,
            productPublishInfoResultMapperProvider);

    this.productRepImplProvider =
        ProductRepImpl_Factory.create(productRepImplMembersInjector);

    // Assigned last, yet the fragment subcomponent also reads it; this is safe because
    // subcomponents are created only after the constructor returns.
    this.provideRepProvider =
        ProductDataModule_ProvideRepFactory.create(
            builder.productDataModule, productRepImplProvider);
  }

  /**
   * Fills the activity's injected fields. Calling this twice reuses the same presenter but asks
   * the use case and receiver providers again.
   */
  @Override
  public void inject(ProductManagementActivity inst) {
    productManagementActivityMembersInjector.injectMembers(inst);
  }

  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Each accessor here only calls get on its provider. No DoubleCheck wraps these chains, so
   * repeated calls go through the factories again.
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
    return provideProductRmDsProvider.get();
  }

  /**
   * Every call builds a new subcomponent with its own cached fragment presenter, while the data
   * providers, context and use case come from this component. A null module fails with
   * NullPointerException in the subcomponent constructor.
   */
  @Override
  public ProductManagementSubComponent getSubComponent(ProductManagementSubModule meModule) {
    return new ProductManagementSubComponentImpl(meModule);
  }

  /**
   * Collects modules before build. Each setter stores its argument; calling a setter twice keeps
   * the last value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ProductManagementModule productManagementModule;

    private ProductDataModule productDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The four data modules get default instances when unset. The product management module, the
     * activity module and the application component must be set, or IllegalStateException is
     * thrown. For example, builder().activityModule(a).productManagementModule(p).build() fails
     * because no application component was given.
     */
    public ProductManagementComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (productManagementModule == null) {
        throw new IllegalStateException(
            ProductManagementModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (productDataModule == null) {
        this.productDataModule = new ProductDataModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductManagementComponent(this);
    }

    /**
     * The argument is checked for null and then discarded. No provider here reads a
     * MainActivityModule, so passing one changes nothing in the graph.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * This setter and the ones below reject null with NullPointerException and return the same
     * builder, so calls can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder productManagementModule(ProductManagementModule productManagementModule) {
      this.productManagementModule = Preconditions.checkNotNull(productManagementModule);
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

    public Builder userLoginRecordDataModule(
        UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule =
          Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule =
          Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * Required. The database manager factory in initialize reads this value from the builder when
     * it is created.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * This class is non-static, so it reads the outer provider fields directly. Its own
   * provideViewProvider and providePresenterProvider hide the outer fields of the same names, so
   * inside this class those names refer to the fragment's view and presenter.
   */
  private final class ProductManagementSubComponentImpl implements ProductManagementSubComponent {
    private final ProductManagementSubModule productManagementSubModule;

    private Provider<DownloadRmDsImpl> downloadRmDsImplProvider;

    private Provider<IDownloadDataSource> provideDownlaodDataSourceProvider;

    private Provider<ProductManagementSubPresenter> productManagementSubPresenterProvider;

    private Provider<ProductManagementFragmentContract.View> provideViewProvider;

    private Provider<ProductManagementFragmentContract.Presenter> providePresenterProvider;

    private MembersInjector<DownloadRmDsImpl> downloadRmDsImplMembersInjector;

    private MembersInjector<ProductManagementSubPresenter> productManagementSubPresenterMembersInjector;

    private MembersInjector<ProductManagementFragment> productManagementFragmentMembersInjector;

    /**
     * The module is checked before initialize runs, because every provider in initialize is built
     * from it.
     */
    private ProductManagementSubComponentImpl(ProductManagementSubModule productManagementSubModule) {
      this.productManagementSubModule = Preconditions.checkNotNull(productManagementSubModule);
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      this.provideViewProvider =
          ProductManagementSubModule_ProvideViewFactory.create(productManagementSubModule);

      this.downloadRmDsImplMembersInjector =
          DownloadRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

      this.downloadRmDsImplProvider =
          DownloadRmDsImpl_Factory.create(downloadRmDsImplMembersInjector);

      this.provideDownlaodDataSourceProvider =
          ProductManagementSubModule_ProvideDownlaodDataSourceFactory.create(
              productManagementSubModule, downloadRmDsImplProvider);

      // The fragment presenter gets its view, the outer product repository, the outer login record
      // repository and this subcomponent's download data source by member injection.
      this.productManagementSubPresenterMembersInjector =
          ProductManagementSubPresenter_MembersInjector.create(
              provideViewProvider,
              provideRepProvider,
              provideUserLoginRecordReposityProvider,
              provideDownlaodDataSourceProvider);

      // The cache is per subcomponent instance. Two getSubComponent calls yield two separate
      // fragment presenters, both built with the outer activity context.
      this.productManagementSubPresenterProvider =
          DoubleCheck.provider(
              ProductManagementSubPresenter_Factory.create(
                  productManagementSubPresenterMembersInjector,
                  provideContextProvider,
                  provideViewProvider));

      this.providePresenterProvider =
          ProductManagementSubModule_ProvidePresenterFactory.create(
              productManagementSubModule, productManagementSubPresenterProvider);

      // The use case comes from the outer component's uncached provider, so each fragment
      // injection asks it for a use case again.
      this.productManagementFragmentMembersInjector =
          ProductManagementFragment_MembersInjector.create(applicationUseCaseProvider, providePresenterProvider);
    }

    /**
     * Returns the activity from the outer component's provider, so the fragment and the activity
     * resolve it the same way.
     */
    @Override
    public AppCompatActivity activity() {
      return provideActivityProvider.get();
    }

    /**
     * Fills the fragment's use case and presenter fields. Repeated calls on the same subcomponent
     * reuse its cached presenter.
     */
    @Override
    public void inject(ProductManagementFragment inst) {
      productManagementFragmentMembersInjector.injectMembers(inst);
    }
  }
}
