/*
 * Assembles the object graph for the product publish screen and injects it into
 * ProductPublishActivity. The Builder collects modules and a parent ApplicationComponent, and
 * build() either supplies default modules or rejects missing required ones. The private
 * constructor then runs initialize once, which chains Provider and MembersInjector objects from
 * the leaves (mappers, the database manager, the network core) up through data sources and
 * repositories to the presenter and the activity injector. Objects are built only when inject or
 * activity() pulls through that chain. Only the presenter provider is wrapped in DoubleCheck, so
 * one presenter is kept per component while other bindings may yield a new object on each get().
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.ProductPublishContract;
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
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IProductDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_MembersInjector;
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
import com.ralsavan.country.seller.di.module.ProductPublishModule;
import com.ralsavan.country.seller.di.module.ProductPublishModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.ProductPublishModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.framework.utils.base.ConfigCache_Factory;
import com.ralsavan.country.seller.presentation.presenter.ProductPublishPresenter;
import com.ralsavan.country.seller.presentation.presenter.ProductPublishPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.ProductPublishPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.ProductPublishActivity;
import com.ralsavan.country.seller.presentation.view.activity.ProductPublishActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The raw MembersInjector casts around MembersInjectors.noOp() in initialize are what need these
 * suppressions.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProductPublishComponent implements ProductPublishComponent {
  // Context comes from the caller's ActivityModule and is read only by the presenter factory.
  private Provider<Context> provideContextProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  // Delegates to the parent ApplicationComponent. Both DAO factories read it, so every DAO request
  // asks the parent again for the manager.
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  // Shared DAO binding: the user login record, login register and country site repositories, and
  // the application use case, all read this same provider.
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  // The view is handed to the presenter twice: once as a constructor argument through its factory
  // and once through its members injector.
  private Provider<ProductPublishContract.View> provideViewProvider;

  private MembersInjector<ProductRmDsImpl> productRmDsImplMembersInjector;

  private Provider<ProductRmDsImpl> productRmDsImplProvider;

  private Provider<IProductDataSource> productDataSourceProvider;

  private Provider<ProductListResultMapper> productListResultMapperProvider;

  private Provider<ProductPublishInfoResultMapper> productPublishInfoResultMapperProvider;

  private MembersInjector<ProductRepImpl> productRepImplMembersInjector;

  private Provider<ProductRepImpl> productRepImplProvider;

  private Provider<IProductReposity> provideRepProvider;

  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> countrySiteInfoDataSourceProvider;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  // Exposes the scoped presenter through the module's provide method, so the activity receives it
  // as the contract interface.
  private Provider<ProductPublishContract.Presenter> providePresenterProvider;

  private MembersInjector<ProductPublishPresenter> productPublishPresenterMembersInjector;

  // Wrapped in DoubleCheck, so every request made through this component gets the same presenter.
  private Provider<ProductPublishPresenter> productPublishPresenterProvider;

  private MembersInjector<ProductPublishActivity> productPublishActivityMembersInjector;

  // Read only by activity(). No other binding in this graph depends on it.
  private Provider<AppCompatActivity> provideActivityProvider;

  // Private so that instances come only from Builder.build, which guarantees that the required
  // modules and the parent component are non-null before initialize reads them.
  private DaggerProductPublishComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order matters because each create call receives the current value of the provider
  // fields it reads. For example, provideDaoProvider at 194 takes countrySiteInfoDaoProvider, so
  // swapping those two assignments would pass null into the DAO factory and fail on first use.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The mapper has nothing to inject into its fields, so a no-op injector is passed. The raw
    // cast makes the generic noOp fit the factory's parameter type.
    this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create((MembersInjector)MembersInjectors.noOp());

    // ApplicationUseCase receives its mapper by field injection after construction, separately
    // from the constructor arguments wired at 231.
    this.applicationUseCaseMembersInjector = ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    this.greenDaoDBManagerProvider = new Factory<IGreenDaoDBManager>() {
      // The parent component is captured from the builder when this anonymous factory is created,
      // so later setter calls on the same builder do not affect this component.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IGreenDaoDBManager get() {
        // If the parent returns null, checkNotNull throws a NullPointerException carrying this
        // message instead of passing null on to a DAO.
        return Preconditions.checkNotNull(
            applicationComponent.greenDaoDBManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    // Built from the same manager provider as the country site DAO at 192, so both DAOs work
    // against whatever manager the parent supplies.
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The user login record repository gets both the login record DAO and the country site DAO as
    // constructor arguments.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // Each remote data source gets its own RetrofitCore factory from a separate create call (here,
    // 244 and 273). None of them is scoped in this component.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // The login register repository combines the remote login data source with both DAOs.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // The use case is constructed with the DAO and two repositories, then its members injector
    // adds the mapper.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // The receiver has no injected fields, so a typed no-op injector is used and no cast is
    // needed.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    // The view comes from the module instance the caller supplied. build() refuses to run without
    // it.
    this.provideViewProvider =
        ProductPublishModule_ProvideViewFactory.create(builder.productPublishModule);

    this.productRmDsImplMembersInjector =
        ProductRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.productRmDsImplProvider =
        ProductRmDsImpl_Factory.create(productRmDsImplMembersInjector);

    this.productDataSourceProvider =
        ProductDataModule_ProvideRmDsFactory.create(
            builder.productDataModule, productRmDsImplProvider);

    this.productListResultMapperProvider =
        ProductListResultMapper_Factory.create((MembersInjector)MembersInjectors.noOp());

    this.productPublishInfoResultMapperProvider =
        ProductPublishInfoResultMapper_Factory.create((MembersInjector)MembersInjectors.noOp());

    // ProductRepImpl takes no constructor arguments here. Its data source and both mappers arrive
    // through field injection.
    this.productRepImplMembersInjector =
        ProductRepImpl_MembersInjector.create(
            productDataSourceProvider,
            productListResultMapperProvider,
            productPublishInfoResultMapperProvider);

    this.productRepImplProvider =
        ProductRepImpl_Factory.create(productRepImplMembersInjector);

    this.provideRepProvider =
        ProductDataModule_ProvideRepFactory.create(
            builder.productDataModule, productRepImplProvider);

    this.countrySiteInfoRmDsImplMembersInjector =
        CountrySiteInfoRmDsImpl_MembersInjector.create(
            RetrofitCore_Factory.create());

    this.countrySiteInfoRmDsImplProvider =
        CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);

    this.countrySiteInfoDataSourceProvider =
        CountrySiteInfoDataModule_ProvideRmDsFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);

    // The country site repository pairs its remote data source with the shared country site DAO.
    this.countrySiteInfoRepImplProvider =
        CountrySiteInfoRepImpl_Factory.create(countrySiteInfoDataSourceProvider, provideDaoProvider);

    this.provideRepoProvider =
        CountrySiteInfoDataModule_ProvideRepoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);

    // The presenter's fields receive the view, the product repository, the user login record
    // repository and the country site repository.
    this.productPublishPresenterMembersInjector =
        ProductPublishPresenter_MembersInjector.create(
            provideViewProvider,
            provideRepProvider,
            provideUserLoginRecordReposityProvider,
            provideRepoProvider);

    // Must be assigned before the presenter factory at 300, which captures this provider when it
    // is created.
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // On the first get() DoubleCheck builds the presenter and caches it, and later calls return
    // the same instance. The context and view it holds are therefore those resolved on that first
    // call.
    this.productPublishPresenterProvider =
        DoubleCheck.provider(
            ProductPublishPresenter_Factory.create(
                productPublishPresenterMembersInjector,
                provideContextProvider,
                provideViewProvider));

    this.providePresenterProvider =
        ProductPublishModule_ProvidePresenterFactory.create(
            builder.productPublishModule, productPublishPresenterProvider);

    // The activity receives the application use case, the network receiver, the scoped presenter
    // and a ConfigCache, each resolved through its provider on every injection.
    this.productPublishActivityMembersInjector =
        ProductPublishActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenterProvider,
            ConfigCache_Factory.create());

    // Assigned last because nothing else in the graph reads it.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public void inject(ProductPublishActivity activity) {
    // Fills the activity's injected fields. Calling it twice on different activities gives each
    // one its own use case and receiver, but the same presenter.
    productPublishActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public AppCompatActivity activity() {
    // Returns whatever ActivityModule provides; this component adds no caching of its own.
    return provideActivityProvider.get();
  }

  // Collects the component's inputs. Every setter rejects null with a NullPointerException and
  // returns the builder, so calls can be chained in any order before build().
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ProductPublishModule productPublishModule;

    private ProductDataModule productDataModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Four data modules are default-constructed when absent. ProductPublishModule, ActivityModule
     * and ApplicationComponent are required and raise IllegalStateException. Because the checks
     * run in order, a builder with only activityModule and applicationComponent set fails naming
     * ProductPublishModule. The builder is not reset, so a second build() makes another component
     * sharing the same module instances.
     */
    public ProductPublishComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (productPublishModule == null) {
        throw new IllegalStateException(ProductPublishModule.class.getCanonicalName() + " must be set");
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
      return new DaggerProductPublishComponent(this);
    }

    /**
     * Rejects null but stores nothing, so the argument has no effect on the graph.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Required, because both the context binding and activity() read this module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Required, because it supplies the view and wraps the presenter.
     */
    public Builder productPublishModule(ProductPublishModule productPublishModule) {
      this.productPublishModule = Preconditions.checkNotNull(productPublishModule);
      return this;
    }

    /**
     * Optional. When it is omitted, build() creates a default ProductDataModule.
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

    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * Required, because it is the only source of the database manager used by both DAOs.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
