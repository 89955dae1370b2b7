/*
 * Builds the dependency graph for the wallet recharge screen and injects it into a
 * WalletRechargeActivity. A Builder collects modules and a parent ApplicationComponent, creating
 * default instances of optional modules and rejecting any missing required one. The private
 * constructor then runs initialize, which links one Provider per dependency, each made from
 * providers assigned before it. Database access flows from the parent component's
 * IGreenDaoDBManager through DAOs into repositories and an ApplicationUseCase, and both remote
 * data sources get a RetrofitCore through their members injectors. inject hands the activity to a
 * members injector that supplies the use case, a NetworkStateReceiver and the presenter, and of
 * these only the presenter is cached per component.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import com.ralsavan.country.seller.constract.WalletRechargeContract;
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
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.AssetsRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.AssetsRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.AssetsRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.AssetsDataModule;
import com.ralsavan.country.seller.di.module.AssetsDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory;
import com.ralsavan.country.seller.di.module.WalletRechargeModule;
import com.ralsavan.country.seller.di.module.WalletRechargeModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.WalletRechargeModule_ProvideView$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideContextFactory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_Factory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_MembersInjector;
import com.ralsavan.country.seller.framework.net.RetrofitCore_Factory;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver_Factory;
import com.ralsavan.country.seller.presentation.presenter.WalletRechargePresenter;
import com.ralsavan.country.seller.presentation.presenter.WalletRechargePresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.WalletRechargePresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.WalletRechargeActivity;
import com.ralsavan.country.seller.presentation.view.activity.WalletRechargeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWalletRechargeComponent implements WalletRechargeComponent {
  /**
   * Providers are kept as fields so initialize can pass earlier ones into later factories; each is
   * assigned once there and never reassigned.
   */
  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * One view provider feeds both the presenter's members injector and its factory, so both are
   * drawn from the same module.
   */
  private Provider<WalletRechargeContract.View> provideView$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<AssetsRmDsImpl> assetsRmDsImplMembersInjector;

  private Provider<AssetsRmDsImpl> assetsRmDsImplProvider;

  private Provider<IAssetsDataSource> provideRmDs$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<WalletRechargePresenter> walletRechargePresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  /**
   * The only provider this component wraps in DoubleCheck, so each component instance creates at
   * most one WalletRechargePresenter.
   */
  private Provider<WalletRechargePresenter> walletRechargePresenterProvider;

  private Provider<WalletRechargeContract.Presenter>
      providePresenter$app_ralsavan_seller_proReleaseProvider;

  /**
   * Last link of the graph; inject delegates to it, so it must be assigned before inject is
   * called, which the constructor ensures.
   */
  private MembersInjector<WalletRechargeActivity> walletRechargeActivityMembersInjector;

  /**
   * Private so instances come only from Builder.build, which has already checked that the required
   * modules and the parent component are non-null.
   */
  private DaggerWalletRechargeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory receives the current value of earlier fields, and
   * passing one not yet assigned would hand it null, so a new binding must be placed after
   * everything it depends on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The no-op members injector means the mapper gets no field injection beyond what its factory
    // does.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    // Bridges to the parent component; no caching happens here, so every get() asks
    // applicationComponent afresh.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          // Read from the builder when the anonymous factory is created, so later changes to the
          // builder do not reach this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            // A null from the parent component becomes a NullPointerException with this message
            // instead of a null flowing into the DAOs.
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This DAO and the login record DAO below share the same database manager provider.
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // provideDaoProvider is reused by the login record repository, the login register repository
    // and the use case.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The repository gets both DAO bindings; provideUserLoginRecordDaoProvider is also shared with
    // LoginRegisterRepImpl below.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // Supplies the mapper to ApplicationUseCase after construction; applicationUseCaseProvider
    // below runs this injector.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // RetrofitCore_Factory.create() is called here and again for the assets data source, giving
    // each injector its own factory.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    // The data source is built by its factory and then receives RetrofitCore through the injector
    // passed in.
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // Combines the remote data source with the two DAO bindings.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // Not scoped, so each activity injection asks the factory for a use case again rather than
    // reusing one held by this component.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // NetworkStateReceiver gets no field injection; only its factory is used.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    // The view comes solely from walletRechargeModule, which is why build refuses to run without
    // one.
    this.provideView$app_ralsavan_seller_proReleaseProvider =
        WalletRechargeModule_ProvideView$app_ralsavan_seller_proReleaseFactory.create(
            builder.walletRechargeModule);

    this.assetsRmDsImplMembersInjector =
        AssetsRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.assetsRmDsImplProvider = AssetsRmDsImpl_Factory.create(assetsRmDsImplMembersInjector);

    // This assets data source reaches the presenter only through its members injector.
    this.provideRmDs$app_ralsavan_seller_proReleaseProvider =
        AssetsDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory.create(
            builder.assetsDataModule, assetsRmDsImplProvider);

    // View and assets data source are injected into the presenter's fields after its constructor
    // runs.
    this.walletRechargePresenterMembersInjector =
        WalletRechargePresenter_MembersInjector.create(
            provideView$app_ralsavan_seller_proReleaseProvider,
            provideRmDs$app_ralsavan_seller_proReleaseProvider);

    // Context comes from activityModule, the second required module.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // DoubleCheck memoizes the first result; for example, injecting two activities with one
    // component hands the presenter provider the same WalletRechargePresenter both times, while a
    // second component built from the same builder makes a new one.
    this.walletRechargePresenterProvider =
        DoubleCheck.provider(
            WalletRechargePresenter_Factory.create(
                walletRechargePresenterMembersInjector,
                provideContextProvider,
                provideView$app_ralsavan_seller_proReleaseProvider));

    // The module exposes the presenter as WalletRechargeContract.Presenter, taking the cached
    // concrete presenter as input.
    this.providePresenter$app_ralsavan_seller_proReleaseProvider =
        WalletRechargeModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory.create(
            builder.walletRechargeModule, walletRechargePresenterProvider);

    // Lists what the activity receives: the use case, the network receiver and the presenter
    // binding.
    this.walletRechargeActivityMembersInjector =
        WalletRechargeActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenter$app_ralsavan_seller_proReleaseProvider);
  }

  @Override
  public void inject(WalletRechargeActivity activity) {
    // Fills the activity's injected members from the three providers set up at the end of
    // initialize; the activity must already exist.
    walletRechargeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters may be called in any order and any number of times; the last non-null value wins.
   */
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private WalletRechargeModule walletRechargeModule;

    private AssetsDataModule assetsDataModule;

    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {}

    /**
     * Defaults are stored in the builder itself, so a second build reuses the same module
     * instances while still creating a new component.
     */
    public WalletRechargeComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      // Required checks run in the order walletRechargeModule, activityModule,
      // applicationComponent, so only the first missing one is named; for example, setting just
      // activityModule and applicationComponent throws IllegalStateException naming
      // WalletRechargeModule.
      if (walletRechargeModule == null) {
        throw new IllegalStateException(
            WalletRechargeModule.class.getCanonicalName() + " must be set");
      }
      if (assetsDataModule == null) {
        this.assetsDataModule = new AssetsDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Reached only when all three required inputs are non-null.
      return new DaggerWalletRechargeComponent(this);
    }

    public Builder walletRechargeModule(WalletRechargeModule walletRechargeModule) {
      // Null is rejected here with a NullPointerException rather than deferred to build; the same
      // holds for every setter below.
      this.walletRechargeModule = Preconditions.checkNotNull(walletRechargeModule);
      return this;
    }

    public Builder assetsDataModule(AssetsDataModule assetsDataModule) {
      this.assetsDataModule = Preconditions.checkNotNull(assetsDataModule);
      return this;
    }

    public Builder countrySiteInfoDataModule(
        CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    public Builder userLoginRecordDataModule(
        UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * The parent component is read once, when initialize creates the database manager bridge.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
