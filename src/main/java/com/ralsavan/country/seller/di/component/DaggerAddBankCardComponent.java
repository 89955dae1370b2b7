/*
 * Assembles the add-bank-card screen's object graph from providers. The Builder collects modules
 * and the ApplicationComponent, and build validates them. The private constructor then runs
 * initialize, which chains factories from database access through repositories, the application
 * use case and the withdraw data source up to the presenter. inject hands the activity to the
 * resulting members injector, which supplies the use case, network receiver and presenter. Within
 * this class, only the presenter provider is wrapped in DoubleCheck, so its result is cached.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import com.ralsavan.country.seller.constract.AddBankCardContract;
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
import com.ralsavan.country.seller.data.repository.datasource.IWithdrawDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.WithdrawRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.WithdrawRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.WithdrawRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.AddBankCardModule;
import com.ralsavan.country.seller.di.module.AddBankCardModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.AddBankCardModule_ProvideView$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory;
import com.ralsavan.country.seller.di.module.WithdrawDataModule;
import com.ralsavan.country.seller.di.module.WithdrawDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideContextFactory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_Factory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_MembersInjector;
import com.ralsavan.country.seller.framework.net.RetrofitCore_Factory;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver_Factory;
import com.ralsavan.country.seller.presentation.presenter.AddBankCardPresenter;
import com.ralsavan.country.seller.presentation.presenter.AddBankCardPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.AddBankCardPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.AddBankCardActivity;
import com.ralsavan.country.seller.presentation.view.activity.AddBankCardActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAddBankCardComponent implements AddBankCardComponent {
  /**
   * Each Provider and MembersInjector field is assigned exactly once in initialize, and each field
   * is set before any line that reads it.
   */
  private Provider<Context> provideContextProvider;

  private Provider<AddBankCardContract.View> provideView$app_ralsavan_seller_proReleaseProvider;

  private Provider<IWithdrawDataSource> provideRmDs$app_ralsavan_seller_proReleaseProvider;

  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<AddBankCardPresenter> addBankCardPresenterProvider;

  /**
   * The presenter under its contract type, obtained through AddBankCardModule from the cached
   * AddBankCardPresenter provider. This is the presenter the activity receives.
   */
  private Provider<AddBankCardContract.Presenter> providePresenter$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<AddBankCardPresenter> addBankCardPresenterMembersInjector;

  private MembersInjector<AddBankCardActivity> addBankCardActivityMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<WithdrawRmDsImpl> withdrawRmDsImplProvider;

  private MembersInjector<WithdrawRmDsImpl> withdrawRmDsImplMembersInjector;

  /**
   * Reachable only from Builder.build. A constructed component therefore always starts from a
   * builder whose three mandatory inputs are set and whose optional modules have defaults.
   */
  private DaggerAddBankCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependency order. Each create call captures the field value current
   * at that moment, so a provider must be assigned above every line that passes it; moving a line
   * earlier would hand a null down the chain. Module references and the ApplicationComponent are
   * captured here, so later setter calls on the same Builder do not affect this component.
   */
  private void initialize(final Builder builder) {

    // The mapper provider is assigned inside the argument list, so it exists before the use case
    // injector that needs it. Its no-op members injector means the mapper receives no field
    // injection.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(
            this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(
                (MembersInjector)
                    MembersInjectors.noOp()));

    // Bridges to the parent: on every get, the captured ApplicationComponent is asked for its
    // database manager. A null result throws a NullPointerException with the quoted message
    // instead of reaching the DAOs.
    this.greenDaoDBManagerProvider =
    new Factory<IGreenDaoDBManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IGreenDaoDBManager get() {
        return Preconditions.checkNotNull(
            applicationComponent.greenDaoDBManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Both DAO factories share this bridge, so the country-site and login-record DAOs are built
    // over whatever manager the application component returns.
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // provideDaoProvider is reused by the login-record repository, the login-register repository
    // and the use case.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

        this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

        this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

        this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // The remote login-register data source has its members injected from a RetrofitCore provider.
    // The withdraw data source below repeats this pattern with its own factory instance.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(
            (Provider) RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider = LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // The login-register repository combines the remote data source with the same record and
    // country-site DAO providers built above.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
                provideLoginRegisterDataSourceProvider,
                provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // Takes the members injector from the first step plus three upstream providers. It is not
    // wrapped in DoubleCheck, so each get builds a new use case.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(
            (MembersInjector)
                MembersInjectors.noOp());

    // The view comes straight from the AddBankCardModule instance the caller supplied, which is
    // why build refuses to run without that module.
    this.provideView$app_ralsavan_seller_proReleaseProvider =
        AddBankCardModule_ProvideView$app_ralsavan_seller_proReleaseFactory.create(
            builder.addBankCardModule);

    this.withdrawRmDsImplMembersInjector =
        WithdrawRmDsImpl_MembersInjector.create(
            (Provider) RetrofitCore_Factory.create());

    this.withdrawRmDsImplProvider =
        WithdrawRmDsImpl_Factory.create(
            withdrawRmDsImplMembersInjector);

    // Completes the withdraw chain: RetrofitCore feeds the injector, the injector feeds
    // WithdrawRmDsImpl, and WithdrawDataModule exposes the result as IWithdrawDataSource for the
    // presenter.
    this.provideRmDs$app_ralsavan_seller_proReleaseProvider =
        WithdrawDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory.create(
            builder.withdrawDataModule, withdrawRmDsImplProvider);

    // The presenter's injected members are the view and the withdraw data source. Its constructor
    // separately receives the context and the view.
    this.addBankCardPresenterMembersInjector =
        AddBankCardPresenter_MembersInjector.create(
            provideView$app_ralsavan_seller_proReleaseProvider, provideRmDs$app_ralsavan_seller_proReleaseProvider);

    // Context is taken from the ActivityModule given to the builder and is consumed only by the
    // presenter factory below.
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // DoubleCheck caches the first presenter built, so every get on this component returns the
    // same AddBankCardPresenter. Another component builds its own.
    this.addBankCardPresenterProvider =
        DoubleCheck.provider(
            AddBankCardPresenter_Factory.create(addBankCardPresenterMembersInjector,
                provideContextProvider,
                provideView$app_ralsavan_seller_proReleaseProvider
            ));

    this.providePresenter$app_ralsavan_seller_proReleaseProvider =
        AddBankCardModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory.create(
            builder.addBankCardModule, addBankCardPresenterProvider);

    // Argument order matches the injector's parameters: use case, network receiver, then
    // presenter. All three are passed as providers and are resolved at injection time.
    this.addBankCardActivityMembersInjector =
        AddBankCardActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
                providePresenter$app_ralsavan_seller_proReleaseProvider
        );
  }

  /**
   * Each call runs the injector again. Repeated injection gives new use case and receiver objects
   * but the same cached presenter.
   */
  @Override
  public void inject(AddBankCardActivity activity) {
    addBankCardActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects inputs before construction. Every setter rejects null at once with a
   * NullPointerException and returns this for chaining. A setter may be called again to replace a
   * module until build runs.
   */
  public static final class Builder {
    private AddBankCardModule addBankCardModule;

    private WithdrawDataModule withdrawDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Supplies default instances for the four data modules built with no-argument constructors. It
     * then throws IllegalStateException for the first missing input among AddBankCardModule,
     * ActivityModule and ApplicationComponent, in that order. Example:
     * builder().addBankCardModule(m).applicationComponent(c).build() fails with the ActivityModule
     * message, while adding activityModule(a) succeeds with default data modules. Two build calls
     * on one builder give components that share module objects but cache separate presenters.
     */
    public AddBankCardComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (addBankCardModule == null) {
        throw new IllegalStateException(AddBankCardModule.class.getCanonicalName() + " must be set");
      }
      if (withdrawDataModule == null) {
        this.withdrawDataModule = new WithdrawDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddBankCardComponent(this);
    }

    public Builder addBankCardModule(AddBankCardModule addBankCardModule) {
      this.addBankCardModule = Preconditions.checkNotNull(addBankCardModule);
      return this;
    }

    public Builder withdrawDataModule(WithdrawDataModule withdrawDataModule) {
      this.withdrawDataModule = Preconditions.checkNotNull(withdrawDataModule);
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

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
