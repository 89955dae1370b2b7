/*
 * Wires the object graph for the offline recharge screen with Dagger. A Builder collects modules
 * and the parent ApplicationComponent, and build() fills in defaults and rejects missing required
 * parts. The constructor then runs initialize once, chaining Provider and MembersInjector objects
 * upward from the database manager and network core, through the DAOs, repositories and
 * application use case, to the presenter. inject hands an OfflineRechargeActivity to the last
 * injector in that chain, which reads three providers. Only the presenter provider is wrapped for
 * caching, so one component gives every activity it injects the same presenter.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import com.ralsavan.country.seller.constract.OfflineRechargeContract;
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
import com.ralsavan.country.seller.di.module.OfflineRechargeModule;
import com.ralsavan.country.seller.di.module.OfflineRechargeModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.OfflineRechargeModule_ProvideView$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideContextFactory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_Factory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_MembersInjector;
import com.ralsavan.country.seller.framework.net.RetrofitCore_Factory;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver_Factory;
import com.ralsavan.country.seller.presentation.presenter.OfflineRechargePresenter;
import com.ralsavan.country.seller.presentation.presenter.OfflineRechargePresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.OfflineRechargePresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.OfflineRechargeActivity;
import com.ralsavan.country.seller.presentation.view.activity.OfflineRechargeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field is written only by initialize, which runs once from the private constructor; the
 * providers hold references to one another, so the whole graph lives as long as the component.
 */
public final class DaggerOfflineRechargeComponent implements OfflineRechargeComponent {
  /**
   * Bridge to the parent component; both DAO factories obtain the database manager through this
   * single provider.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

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
   * Backed by OfflineRechargeModule; the same provider feeds both the presenter's members injector
   * and its constructor factory.
   */
  private Provider<OfflineRechargeContract.View> provideView$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<AssetsRmDsImpl> assetsRmDsImplMembersInjector;

  private Provider<AssetsRmDsImpl> assetsRmDsImplProvider;

  private Provider<IAssetsDataSource> provideRmDs$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<OfflineRechargePresenter> offlineRechargePresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  /**
   * DoubleCheck wrapping means the first get() builds the presenter and every later get() on this
   * component returns that same object.
   */
  private Provider<OfflineRechargePresenter> offlineRechargePresenterProvider;

  /**
   * What the activity actually receives: the module's provider method applied to the cached
   * presenter above.
   */
  private Provider<OfflineRechargeContract.Presenter> providePresenter$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<OfflineRechargeActivity> offlineRechargeActivityMembersInjector;

  /**
   * All wiring happens here, so a component is complete as soon as build() returns and needs no
   * later setup call.
   */
  private DaggerOfflineRechargeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call captures the provider objects passed to it at that
   * moment, so a provider must be assigned before any line that passes it. Moving the
   * greenDaoDBManagerProvider assignment below the DAO factories, for example, would hand them a
   * null reference. The order runs from the leaves (database manager, network core) to the
   * activity injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The mapper provider is assigned inside the argument so it exists before the use case's
    // members injector captures it; noOp gives an injector that does nothing, since the mapper has
    // no fields to fill after construction.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(
            (countrySiteInfoMapperProvider =
                CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp())));

    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          // The parent component is copied out of the builder once, when this factory is created,
          // so later changes to the builder do not reach it.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            // Asks the parent on every get(); a null result becomes a NullPointerException with
            // this message instead of flowing silently into the DAOs.
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both DAOs are built over the same database-manager provider, so they reach the database
    // through whatever the parent returns.
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The login-record repository needs two DAOs: the login-record DAO and the site-info DAO from
    // provideDaoProvider.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // A separate RetrofitCore factory is created here and again for the assets source; the two
    // injectors do not share one factory object.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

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

    // The use case takes its members injector, the site-info DAO and both repositories, so every
    // branch built above must already be assigned.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // The receiver has no fields to fill after construction, hence the no-op injector.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    this.provideView$app_ralsavan_seller_proReleaseProvider =
        OfflineRechargeModule_ProvideView$app_ralsavan_seller_proReleaseFactory.create(
            builder.offlineRechargeModule);

    // Same pattern as the login/register source: field injection of the network core, then a
    // factory that applies it.
    this.assetsRmDsImplMembersInjector =
        AssetsRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.assetsRmDsImplProvider = AssetsRmDsImpl_Factory.create(assetsRmDsImplMembersInjector);

    this.provideRmDs$app_ralsavan_seller_proReleaseProvider =
        AssetsDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory.create(
            builder.assetsDataModule, assetsRmDsImplProvider);

    // The presenter's field injection receives the view and the assets source; the view also goes
    // to its constructor below.
    this.offlineRechargePresenterMembersInjector =
        OfflineRechargePresenter_MembersInjector.create(
            provideView$app_ralsavan_seller_proReleaseProvider,
            provideRmDs$app_ralsavan_seller_proReleaseProvider);

    // ActivityModule is required by build(), so this factory is never given a null module.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // The caching here is what makes repeated inject calls on one component share a presenter.
    this.offlineRechargePresenterProvider =
        DoubleCheck.provider(
            OfflineRechargePresenter_Factory.create(
                offlineRechargePresenterMembersInjector,
                provideContextProvider,
                provideView$app_ralsavan_seller_proReleaseProvider));

    this.providePresenter$app_ralsavan_seller_proReleaseProvider =
        OfflineRechargeModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory.create(
            builder.offlineRechargeModule, offlineRechargePresenterProvider);

    // Last step: the activity's injector reads the use case, the network receiver and the
    // presenter, so it must follow all three assignments.
    this.offlineRechargeActivityMembersInjector =
        OfflineRechargeActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenter$app_ralsavan_seller_proReleaseProvider);
  }

  @Override
  public void inject(OfflineRechargeActivity activity) {
    // Each call fills the given activity's injected members; calling it for several activities on
    // one component gives them the same presenter, while the other providers are not cached here.
    offlineRechargeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Setters may be called in any order and more than once; the last non-null value wins.
   */
  public static final class Builder {
    private OfflineRechargeModule offlineRechargeModule;

    private AssetsDataModule assetsDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Four modules fall back to no-argument instances; OfflineRechargeModule, ActivityModule and
     * ApplicationComponent have no default and must be set. Calling build twice returns two
     * components that share the same module objects.
     */
    public OfflineRechargeComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      // Checked after the first three defaults are filled, so a failing build still leaves those
      // defaults stored in the builder.
      if (offlineRechargeModule == null) {
        throw new IllegalStateException(OfflineRechargeModule.class.getCanonicalName() + " must be set");
      }
      if (assetsDataModule == null) {
        this.assetsDataModule = new AssetsDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The builder itself is handed over; initialize reads its module fields once and keeps no
      // reference to it afterwards.
      return new DaggerOfflineRechargeComponent(this);
    }

    public Builder offlineRechargeModule(OfflineRechargeModule offlineRechargeModule) {
      // A null argument fails here with a NullPointerException rather than later inside build(),
      // so null cannot be passed to reset a module to its default.
      this.offlineRechargeModule = Preconditions.checkNotNull(offlineRechargeModule);
      return this;
    }

    public Builder assetsDataModule(AssetsDataModule assetsDataModule) {
      // Optional: if never called, build() supplies a default AssetsDataModule.
      this.assetsDataModule = Preconditions.checkNotNull(assetsDataModule);
      return this;
    }

    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      // Optional: build() supplies a default when unset.
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
      // Optional: build() supplies a default when unset; the same module serves both the
      // login-record DAO and repository providers.
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      // Optional: build() supplies a default when unset; this module provides both the remote data
      // source and the login/register repository.
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Required: without it build() throws IllegalStateException, since the presenter's Context
      // comes from this module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Required: the parent supplies the database manager that every DAO in this graph depends
      // on.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
