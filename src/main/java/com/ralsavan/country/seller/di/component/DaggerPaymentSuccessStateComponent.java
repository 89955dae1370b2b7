/*
 * Assembles the object graph for the payment-success screen using Dagger's provider and
 * members-injector types. A caller fills a Builder with modules and an application component, and
 * build() checks them before the constructor runs initialize(). initialize() links providers from
 * the database manager up through DAOs, data sources, repositories, the use case and the
 * presenter. Each provider is assigned before any later provider that takes it as input. inject()
 * then fills an activity's fields through one members injector, which pulls a use case, a network
 * receiver and a presenter from those providers.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.PaymentSuccessStateContract;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao_Factory;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao_Factory;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper_Factory;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRepoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.PaymentSuccessStateModule;
import com.ralsavan.country.seller.di.module.PaymentSuccessStateModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.PaymentSuccessStateModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.PaymentSuccessStatePresenter;
import com.ralsavan.country.seller.presentation.presenter.PaymentSuccessStatePresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.PaymentSuccessStatePresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.PaymentSuccessStateActivity;
import com.ralsavan.country.seller.presentation.view.activity.PaymentSuccessStateActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance owns its own set of providers, filled once in initialize() and never reassigned.
 * The presenter provider is the only one here wrapped in DoubleCheck, so the presenter is the one
 * object this class itself caches per component.
 */
public final class DaggerPaymentSuccessStateComponent implements PaymentSuccessStateComponent {
  /**
   * Read only by activity(); no other provider in the graph takes it as input.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Shared by both DAO factories, so the country-site and login-record DAOs draw on the same
   * application-level database manager.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  /**
   * Shared by four consumers: both login-related repositories, the use case and the country-site
   * repository.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  /**
   * Shared by the login-record repository and the login-register repository.
   */
  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Passed both to the presenter's members injector and to the presenter factory, so the presenter
   * receives the view by constructor and again by field injection.
   */
  private Provider<PaymentSuccessStateContract.View> provideViewProvider;

  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> provideRmDsProvider;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  private MembersInjector<PaymentSuccessStatePresenter> paymentSuccessStatePresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  private Provider<PaymentSuccessStatePresenter> paymentSuccessStatePresenterProvider;

  private Provider<PaymentSuccessStateContract.Presenter> providePresenterProvider;

  private MembersInjector<PaymentSuccessStateActivity> paymentSuccessStateActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already checked or defaulted every
   * module that initialize() reads.
   */
  private DaggerPaymentSuccessStateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory's create call receives the current value of the provider fields
   * passed to it. A field used before its own assignment would be handed over as null. For
   * example, provideDaoProvider must exist before the two repositories and the use case that take
   * it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Uses a no-op members injector, so the mapper gets nothing beyond what its factory's
    // construction gives it.
    this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    // Injects the mapper into the use case's fields after construction. That is why the mapper
    // provider is built first.
    this.applicationUseCaseMembersInjector = ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // Captures the application component once, when the factory is created. Each get() then asks
    // that component again for the database manager. A null result throws a NullPointerException
    // with the message below instead of passing null into a DAO.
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

    // Builds the country-site DAO on the shared manager provider; the module step below exposes it
    // as the ICountrySiteInfoDao interface.
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    // Second consumer of the same manager provider, for the login-record DAO.
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The login-record repository needs both DAOs, so both DAO providers must already be set here.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // A fresh RetrofitCore factory is created for this injector. The country-site injector below
    // makes its own separate factory object.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    // The factory hands each new instance to the members injector above, so the Retrofit
    // dependency is set by field injection, not by constructor.
    this.loginRegisterRmDsImplProvider = LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // Combines the remote login data source with both local DAOs into one repository.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // Draws on the members injector (mapper), the country-site DAO and both repository interfaces.
    // All four must be built before this line.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // The network receiver is constructed with a no-op injector, so it gets no field injection
    // from this component.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    // Reads paymentSuccessStateModule, which build() requires to be set, so this factory never
    // gets a null module from a built component.
    this.provideViewProvider =
        PaymentSuccessStateModule_ProvideViewFactory.create(builder.paymentSuccessStateModule);

    this.countrySiteInfoRmDsImplMembersInjector =
        CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.countrySiteInfoRmDsImplProvider =
        CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);

    this.provideRmDsProvider =
        CountrySiteInfoDataModule_ProvideRmDsFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);

    // The country-site repository pairs the remote data source with the same country-site DAO used
    // elsewhere.
    this.countrySiteInfoRepImplProvider =
        CountrySiteInfoRepImpl_Factory.create(provideRmDsProvider, provideDaoProvider);

    this.provideRepoProvider =
        CountrySiteInfoDataModule_ProvideRepoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);

    // Field injection for the presenter: view and country-site repository. The repository is
    // reachable only through this injector, not the presenter's constructor.
    this.paymentSuccessStatePresenterMembersInjector =
        PaymentSuccessStatePresenter_MembersInjector.create(
            provideViewProvider, provideRepoProvider);

    // Context comes from the caller-supplied ActivityModule.
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // DoubleCheck makes the first get() build the presenter, then run the members injector. Later
    // calls on this component get back that same instance, thread-safely, instead of a new
    // presenter each time.
    this.paymentSuccessStatePresenterProvider =
        DoubleCheck.provider(
            PaymentSuccessStatePresenter_Factory.create(
                paymentSuccessStatePresenterMembersInjector,
                provideContextProvider,
                provideViewProvider));

    // Exposes the cached presenter as the contract's Presenter interface through the payment
    // module. This is what the activity receives.
    this.providePresenterProvider =
        PaymentSuccessStateModule_ProvidePresenterFactory.create(
            builder.paymentSuccessStateModule, paymentSuccessStatePresenterProvider);

    // The activity's injector takes three providers and calls get() on each during injectMembers.
    // Any provider they depend on had to be linked above it.
    this.paymentSuccessStateActivityMembersInjector =
        PaymentSuccessStateActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);

    // Built last; since nothing else depends on it, its position in initialize() does not affect
    // other providers.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Fills the activity's injected fields. Calling it on a second activity with the same component
   * still yields the same underlying presenter, because of the DoubleCheck wrapper.
   */
  @Override
  public void inject(PaymentSuccessStateActivity activity) {
    paymentSuccessStateActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Delegates to ActivityModule each call; this class adds no caching here.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Collects modules through chainable setters. Each setter rejects null at once with a
   * NullPointerException, so a null shows up where it was passed, not during build().
   */
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private PaymentSuccessStateModule paymentSuccessStateModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The three data modules are created with no arguments when absent. The payment module,
     * activity module and application component must come from the caller. For example,
     * builder().activityModule(a).applicationComponent(c).build() throws IllegalStateException
     * naming PaymentSuccessStateModule, because that check runs before the others.
     */
    public PaymentSuccessStateComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (paymentSuccessStateModule == null) {
        throw new IllegalStateException(
            PaymentSuccessStateModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentSuccessStateComponent(this);
    }

    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Required: build() fails without it, and it supplies both the Context and the
     * AppCompatActivity providers.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Required; it supplies the view and wraps the presenter, so build() refuses to proceed
     * without it.
     */
    public Builder paymentSuccessStateModule(PaymentSuccessStateModule paymentSuccessStateModule) {
      this.paymentSuccessStateModule = Preconditions.checkNotNull(paymentSuccessStateModule);
      return this;
    }

    /**
     * Optional: if never called, build() creates a default CountrySiteInfoDataModule. The same
     * rule holds for the two data-module setters that follow.
     */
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
     * Required. It is read once in initialize() by the database-manager factory, which keeps the
     * reference and queries it on every DAO creation.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
