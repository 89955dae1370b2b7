/*
 * Builds the object graph for the product keyword screen. Builder collects the modules and the
 * parent ApplicationComponent, and build() checks them before handing itself to the private
 * constructor. initialize() then turns every module and factory into a provider, in dependency
 * order. inject() pulls a use case, a network receiver and the presenter from those providers into
 * a ProductKeywordActivity, and activity() returns the AppCompatActivity supplied by the activity
 * module. Only the presenter provider is wrapped in DoubleCheck, so within one component instance
 * every request for the presenter yields the same object.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.ProductKeywordContract;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao_Factory;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao_Factory;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper_Factory;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.ProductKeywordDataModule;
import com.ralsavan.country.seller.di.module.ProductKeywordModule;
import com.ralsavan.country.seller.di.module.ProductKeywordModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.ProductKeywordModule_ProvideViewsFactory;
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
import com.ralsavan.country.seller.presentation.presenter.ProductKeywordPresenter;
import com.ralsavan.country.seller.presentation.presenter.ProductKeywordPresenter_Factory;
import com.ralsavan.country.seller.presentation.view.activity.ProductKeywordActivity;
import com.ralsavan.country.seller.presentation.view.activity.ProductKeywordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field below is assigned exactly once inside initialize() and never reassigned, so the
 * providers are fixed for the life of the component.
 */
public final class DaggerProductKeywordComponent implements ProductKeywordComponent {
  private Provider<Context> provideContextProvider;

  private Provider<ProductKeywordContract.View> provideViewsProvider;

  /**
   * Holds the DoubleCheck-wrapped provider, so the first get() builds the presenter and later
   * calls return that same instance.
   */
  private Provider<ProductKeywordPresenter> productKeywordPresenterProvider;

  /**
   * Interface-typed view of the presenter, obtained by passing the cached concrete provider
   * through the product keyword module's provide method.
   */
  private Provider<ProductKeywordContract.Presenter> providePresenterProvider;

  private MembersInjector<ProductKeywordActivity> productKeywordActivityMembersInjector;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  /**
   * Backed by the parent ApplicationComponent rather than a module of this component; both DAO
   * providers draw from it.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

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

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Used only by activity(); inject() never reads it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Reachable only through Builder.build(), which guarantees that the three required collaborators
   * are non-null before initialize() reads them.
   */
  private DaggerProductKeywordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the current value of earlier fields, so moving an
   * assignment above the provider it depends on would pass null into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);

    this.provideViewsProvider =
        ProductKeywordModule_ProvideViewsFactory.create(builder.productKeywordModule);

    // The presenter is built from the activity module's Context and the product keyword module's
    // View, with a no-op members injector, so no fields are injected after construction.
    this.productKeywordPresenterProvider =
        DoubleCheck.provider(
            ProductKeywordPresenter_Factory.create(
                MembersInjectors.<ProductKeywordPresenter>noOp(),
                provideContextProvider,
                provideViewsProvider));

    this.providePresenterProvider =
        ProductKeywordModule_ProvidePresenterFactory.create(
            builder.productKeywordModule, productKeywordPresenterProvider);

    // The mapper is not a constructor argument of anything here; it reaches ApplicationUseCase
    // only through the members injector created next.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(
            MembersInjectors.<CountrySiteInfoMapper>noOp());

    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // The anonymous factory captures the parent component when initialize() runs and asks it again
    // on each get(); a null result raises NullPointerException with the given message instead of
    // flowing into a DAO.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both DAOs are built over the same database-manager provider.
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The user login record repository depends on both DAO interfaces: the login-record DAO first,
    // then the country-site DAO.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // A fresh RetrofitCore factory is created inline and is used only to field-inject the remote
    // login/register data source.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(
            RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // The login/register repository combines the remote data source with the same two DAO
    // providers that the login-record repository uses.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // ApplicationUseCase receives the country-site DAO and both repositories through its factory;
    // its mapper field is filled afterwards by applicationUseCaseMembersInjector.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(
            MembersInjectors.<NetworkStateReceiver>noOp());

    // The activity injector is handed three providers and asks them for values only when
    // injectMembers runs, not at build time.
    this.productKeywordActivityMembersInjector =
        ProductKeywordActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);

    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Fields are resolved at call time. Calling inject twice on one component gives each activity
   * the same cached presenter; the use case and receiver come from providers not wrapped in
   * DoubleCheck here.
   */
  @Override
  public void inject(ProductKeywordActivity activity) {
    productKeywordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Delegates to the activity module's provide method on every call; this component does not cache
   * the result.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Collects the modules and parent component; all setters reject null and return this for
   * chaining.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ProductKeywordModule productKeywordModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The three data modules have no-arg constructors and are created on demand. The activity
     * module, product keyword module and application component have no default and must be set.
     * For example, a missing activity module throws IllegalStateException with the text
     * "<canonical ActivityModule name> must be set". Calling build() twice returns two components
     * that share the same module objects.
     */
    public ProductKeywordComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (productKeywordModule == null) {
        throw new IllegalStateException(
            ProductKeywordModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductKeywordComponent(this);
    }

    /**
     * Accepted for builder compatibility only: the argument is null-checked and then dropped,
     * because no provider in this graph reads MainActivityModule.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Required; build() throws IllegalStateException if this setter was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder productKeywordModule(ProductKeywordModule productKeywordModule) {
      this.productKeywordModule = Preconditions.checkNotNull(productKeywordModule);
      return this;
    }

    /**
     * Like mainActivityModule, this null-checks its argument and then discards it, since no
     * provider here reads ProductKeywordDataModule.
     */
    @Deprecated
    public Builder productKeywordDataModule(ProductKeywordDataModule productKeywordDataModule) {
      Preconditions.checkNotNull(productKeywordDataModule);
      return this;
    }

    /**
     * Optional; replaces the default instance that build() would otherwise create.
     */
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
     * Required; the parent component is used only as the source of the database manager for the
     * two DAOs.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
