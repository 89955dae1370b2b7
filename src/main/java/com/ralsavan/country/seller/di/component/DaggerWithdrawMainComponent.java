/*
 * Builds the object graph for the withdraw main screen with Dagger. The Builder collects modules
 * and a parent ApplicationComponent, and the constructor wires a chain of providers in dependency
 * order. inject then fills a WithdrawMainActivity with an application use case, a network state
 * receiver and the withdraw main presenter. Data flows from the parent's GreenDao database manager
 * through the DAOs and repositories, and from remote data sources that receive a RetrofitCore by
 * member injection, into the use case and presenters. A nested subcomponent, created on each
 * withdrawComponent call, reuses the parent's context, withdraw data source and use case providers
 * to inject a WithdrawFragment with its own presenter.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import com.ralsavan.country.seller.constract.WithdrawContract;
import com.ralsavan.country.seller.constract.WithdrawMainContract;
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
import com.ralsavan.country.seller.di.module.WithdrawMainModule;
import com.ralsavan.country.seller.di.module.WithdrawMainModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.WithdrawMainModule_ProvideView$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.WithdrawModule;
import com.ralsavan.country.seller.di.module.WithdrawModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.WithdrawModule_ProvideView$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideContextFactory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_Factory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_MembersInjector;
import com.ralsavan.country.seller.framework.net.RetrofitCore_Factory;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver_Factory;
import com.ralsavan.country.seller.presentation.presenter.WithdrawMainPresenter;
import com.ralsavan.country.seller.presentation.presenter.WithdrawMainPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.WithdrawMainPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.WithdrawPresenter;
import com.ralsavan.country.seller.presentation.presenter.WithdrawPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.WithdrawPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.WithdrawMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.WithdrawMainActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.WithdrawFragment;
import com.ralsavan.country.seller.presentation.view.fragment.WithdrawFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Can only be created through Builder.build, because the constructor is private; every provider
 * field below is assigned once, in initialize, and never reassigned.
 */
public final class DaggerWithdrawMainComponent implements WithdrawMainComponent {
  /**
   * Module-provided country site DAO, shared by the user login record repository, the login
   * register repository and the application use case.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Bridge to the parent ApplicationComponent; both DAO factories reach the database manager only
   * through this provider.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * View from WithdrawMainModule; the main presenter receives it twice, as a constructor argument
   * and as an injected field.
   */
  private Provider<WithdrawMainContract.View> provideView$app_ralsavan_seller_proReleaseProvider;

  /**
   * Context from ActivityModule; the subcomponent's WithdrawPresenter also reads it through the
   * enclosing instance.
   */
  private Provider<Context> provideContextProvider;

  private Provider<WithdrawRmDsImpl> withdrawRmDsImplProvider;

  /**
   * Remote withdraw data source, shared by the main presenter and the subcomponent's
   * WithdrawPresenter.
   */
  private Provider<IWithdrawDataSource> provideRmDs$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<WithdrawMainPresenter> withdrawMainPresenterMembersInjector;

  /**
   * Wrapped in DoubleCheck, so one WithdrawMainPresenter is built per component instance and then
   * reused.
   */
  private Provider<WithdrawMainPresenter> withdrawMainPresenterProvider;

  private Provider<WithdrawMainContract.Presenter> providePresenter$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<WithdrawRmDsImpl> withdrawRmDsImplMembersInjector;

  private MembersInjector<WithdrawMainActivity> withdrawMainActivityMembersInjector;

  /**
   * Only build calls this, after checking the required modules and the parent component, so
   * initialize can read builder fields without null checks.
   */
  private DaggerWithdrawMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the providers passed to it at creation, so a provider must be assigned
   * before any later factory uses it. Passing a field that is still null would leave that factory
   * holding null.
   */
  private void initialize(final Builder builder) {
    // The inline assignment stores the mapper provider in its field and hands it to the use case
    // injector in the same step.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(
            countrySiteInfoMapperProvider =
                CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp()));
    // An anonymous factory adapts the parent component's greenDaoDBManager() method to a Provider
    // so the DAO factories can depend on it.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(
            greenDaoDBManagerProvider =
                new Factory<IGreenDaoDBManager>() {
                  // Copied from the builder when the factory is created, so later changes to the
                  // builder do not reach this component.
                  private final ApplicationComponent applicationComponent =
                      builder.applicationComponent;

                  @Override
                  public IGreenDaoDBManager get() {
                    // The parent method is called on every get; a null result throws
                    // NullPointerException with this message rather than leaking null into a DAO.
                    return Preconditions.checkNotNull(
                        applicationComponent.greenDaoDBManager(),
                        "Cannot return null from a non-@Nullable component method");
                  }
                });
    // The concrete CountrySiteInfoDao goes through the module, which exposes it as the
    // ICountrySiteInfoDao interface that consumers depend on.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    // Uses the same bridge provider as the country site DAO, so both DAOs draw from one parent
    // method.
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    // provideUserLoginRecordDaoProvider is assigned inline here because the login register
    // repository below needs it as well.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider =
                UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
                    builder.userLoginRecordDataModule, userLoginRcordDaoProvider),
            provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // The members injector supplies a RetrofitCore to the remote data source after its factory
    // constructs it.
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(
            loginRegisterRmDsImplMembersInjector =
                LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create()));
    // The login register repository combines the remote login data source with both local DAOs.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider =
                UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
                    builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider),
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    // The use case factory receives its members injector, so the mapper field is filled after
    // construction from the three constructor providers.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    // A no-op members injector means the receiver has no fields to fill; only its factory's
    // construction applies.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
    // The view provider depends only on the module instance, so it returns whatever view the
    // caller placed in WithdrawMainModule.
    this.provideView$app_ralsavan_seller_proReleaseProvider =
        WithdrawMainModule_ProvideView$app_ralsavan_seller_proReleaseFactory.create(
            builder.withdrawMainModule);
    // Same pattern as the login data source: the factory builds the instance and the injector adds
    // the RetrofitCore.
    this.withdrawRmDsImplProvider =
        WithdrawRmDsImpl_Factory.create(
            withdrawRmDsImplMembersInjector =
                WithdrawRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create()));
    this.provideRmDs$app_ralsavan_seller_proReleaseProvider =
        WithdrawDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory.create(
            builder.withdrawDataModule, withdrawRmDsImplProvider);
    // Fills the presenter's injected fields, the view and the withdraw data source, on the
    // instance the factory builds.
    this.withdrawMainPresenterMembersInjector =
        WithdrawMainPresenter_MembersInjector.create(
            provideView$app_ralsavan_seller_proReleaseProvider,
            provideRmDs$app_ralsavan_seller_proReleaseProvider);
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
    // DoubleCheck caches the first presenter with thread-safe locking; without it every get,
    // including each activity injection, would produce a new presenter.
    this.withdrawMainPresenterProvider =
        DoubleCheck.provider(
            WithdrawMainPresenter_Factory.create(
                withdrawMainPresenterMembersInjector,
                provideContextProvider,
                provideView$app_ralsavan_seller_proReleaseProvider));
    // The module receives the cached concrete presenter and exposes it as
    // WithdrawMainContract.Presenter.
    this.providePresenter$app_ralsavan_seller_proReleaseProvider =
        WithdrawMainModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory.create(
            builder.withdrawMainModule, withdrawMainPresenterProvider);
    // The activity injector is created last, because it depends on the use case, the receiver and
    // the presenter providers above.
    this.withdrawMainActivityMembersInjector =
        WithdrawMainActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenter$app_ralsavan_seller_proReleaseProvider);
  }

  /**
   * Each call re-runs field injection; the presenter stays the same instance, while the other
   * providers do no caching at this level.
   */
  @Override
  public void inject(WithdrawMainActivity activity) {
    withdrawMainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Every call builds a new subcomponent, so each one gets its own WithdrawPresenter while sharing
   * the parent's providers.
   */
  @Override
  public WithdrawComponent withdrawComponent(WithdrawModule withdrawModule) {
    return new WithdrawComponentImpl(withdrawModule);
  }

  /**
   * Collects the modules and the parent component before build. Three of them are required, and
   * the others fall back to instances made with their no-argument constructors.
   */
  public static final class Builder {
    private WithdrawMainModule withdrawMainModule;

    private WithdrawDataModule withdrawDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order. With nothing set, the error names WithdrawMainModule. With only
     * WithdrawMainModule and ActivityModule set, the default modules are created first, and the
     * error then names ApplicationComponent.
     */
    public WithdrawMainComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (withdrawMainModule == null) {
        throw new IllegalStateException(WithdrawMainModule.class.getCanonicalName() + " must be set");
      }
      if (withdrawDataModule == null) {
        this.withdrawDataModule = new WithdrawDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawMainComponent(this);
    }

    /**
     * Each setter rejects null at once with a NullPointerException, and calling a setter again
     * replaces the earlier value.
     */
    public Builder withdrawMainModule(WithdrawMainModule withdrawMainModule) {
      this.withdrawMainModule = Preconditions.checkNotNull(withdrawMainModule);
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

  /**
   * An inner, non-static class, so it reaches the enclosing component's context, withdraw data
   * source and use case providers without copying them.
   */
  private final class WithdrawComponentImpl implements WithdrawComponent {
    private MembersInjector<WithdrawPresenter> withdrawPresenterMembersInjector;

    private Provider<WithdrawContract.View> provideView$app_ralsavan_seller_proReleaseProvider;

    private Provider<WithdrawPresenter> withdrawPresenterProvider;

    private Provider<WithdrawContract.Presenter> providePresenter$app_ralsavan_seller_proReleaseProvider;

    private MembersInjector<WithdrawFragment> withdrawFragmentMembersInjector;

    private final WithdrawModule withdrawModule;

    /**
     * The module is checked for null before initialize, which passes it to the view and presenter
     * factories.
     */
    private WithdrawComponentImpl(WithdrawModule withdrawModule) {
      this.withdrawModule = Preconditions.checkNotNull(withdrawModule);
      initialize();
    }

    /**
     * Local providers are assigned in dependency order, as in the enclosing initialize, and the
     * fragment injector comes last.
     */
    private void initialize() {
      // The view provider is assigned inline so the presenter factory below can reuse it, while
      // the data source comes from the parent.
      this.withdrawPresenterMembersInjector =
          WithdrawPresenter_MembersInjector.create(
              provideView$app_ralsavan_seller_proReleaseProvider =
                  WithdrawModule_ProvideView$app_ralsavan_seller_proReleaseFactory.create(withdrawModule),
              DaggerWithdrawMainComponent.this.provideRmDs$app_ralsavan_seller_proReleaseProvider);
      // DoubleCheck gives one WithdrawPresenter per subcomponent, built from the parent's context
      // and this module's view.
      this.withdrawPresenterProvider =
          DoubleCheck.provider(
              WithdrawPresenter_Factory.create(
                  withdrawPresenterMembersInjector,
                  DaggerWithdrawMainComponent.this.provideContextProvider,
                  provideView$app_ralsavan_seller_proReleaseProvider));
      this.providePresenter$app_ralsavan_seller_proReleaseProvider =
          WithdrawModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory.create(
              withdrawModule, withdrawPresenterProvider);
      // The fragment receives the parent's application use case together with the subcomponent's
      // presenter.
      this.withdrawFragmentMembersInjector =
          WithdrawFragment_MembersInjector.create(
              DaggerWithdrawMainComponent.this.applicationUseCaseProvider,
              providePresenter$app_ralsavan_seller_proReleaseProvider);
    }

    /**
     * Injecting several fragments through the same subcomponent hands them the same cached
     * presenter.
     */
    @Override
    public void inject(WithdrawFragment fragment) {
      withdrawFragmentMembersInjector.injectMembers(fragment);
    }
  }
}
