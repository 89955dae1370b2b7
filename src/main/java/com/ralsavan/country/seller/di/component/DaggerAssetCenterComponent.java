/*
 * Builds the object graph for the asset center screen and injects an AssetCenterActivity with
 * three provider-backed dependencies: an ApplicationUseCase, a NetworkStateReceiver and an
 * AssetCenterContract.Presenter. The Builder collects modules and a parent ApplicationComponent,
 * and initialize links their factories into a chain of providers. The database DAOs come from the
 * parent component's greenDaoDBManager and feed the repositories, which in turn feed the use case.
 * Only the presenter provider is memoized, so repeated requests within one component share one
 * presenter while the chain is otherwise rebuilt per request. Callers must fill the Builder, call
 * build, then call inject.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import com.ralsavan.country.seller.constract.AssetCenterContract;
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
import com.ralsavan.country.seller.di.module.AssetCenterModule;
import com.ralsavan.country.seller.di.module.AssetCenterModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.AssetCenterModule_ProvideView$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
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
import com.ralsavan.country.seller.presentation.presenter.AssetCenterPresenter;
import com.ralsavan.country.seller.presentation.presenter.AssetCenterPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.AssetCenterPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.AssetCenterActivity;
import com.ralsavan.country.seller.presentation.view.activity.AssetCenterActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * AssetCenterComponent built through Builder; all provider fields are assigned once in initialize
 * and never reassigned afterwards.
 */
@SuppressWarnings("unchecked")
public final class DaggerAssetCenterComponent implements AssetCenterComponent {
  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  /**
   * Adapter over the parent component's database manager; both DAO factories read from this one
   * provider.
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

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Shared by the presenter's members injector and its factory, so the view reaches the presenter
   * through both paths.
   */
  private Provider<AssetCenterContract.View> provideView$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<AssetCenterPresenter> assetCenterPresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  /**
   * Wrapped in DoubleCheck, unlike every other provider here, so it hands back a single cached
   * presenter instance.
   */
  private Provider<AssetCenterPresenter> assetCenterPresenterProvider;

  private Provider<AssetCenterContract.Presenter>
      providePresenter$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<AssetCenterActivity> assetCenterActivityMembersInjector;

  /**
   * Only Builder.build calls this, after it has checked that the required modules and the parent
   * component are present.
   */
  private DaggerAssetCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statements must stay in this order: each create call takes fields assigned above it, so moving
   * a line ahead of its inputs would hand a null provider to that factory.
   */
  private void initialize(final Builder builder) {
    // The noOp injector means no members are injected into the mapper after construction.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // Each get asks the parent component afresh; a null result throws NullPointerException
    // carrying the message below instead of leaking into the DAOs.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          // Captured once when initialize runs, so later changes to the builder do not reach this
          // provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both DAO factories wrap the same greenDaoDBManagerProvider, so they read from whatever
    // manager the parent component returns.
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The record repository needs both the login-record DAO and the site-info DAO, which is why
    // those providers are built first.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // The remote data source gets its RetrofitCore through member injection after construction,
    // via a factory that takes no inputs.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // Reuses the same DAO providers as the record repository; because they are unscoped, each get
    // may yield fresh DAO objects.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // The use case combines the mapper injector with the site DAO and both repositories, so it
    // sits at the end of the data chain.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // As with the mapper, a noOp injector leaves the receiver with only what its constructor sets.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    this.provideView$app_ralsavan_seller_proReleaseProvider =
        AssetCenterModule_ProvideView$app_ralsavan_seller_proReleaseFactory.create(
            builder.assetCenterModule);

    this.assetCenterPresenterMembersInjector =
        AssetCenterPresenter_MembersInjector.create(
            provideView$app_ralsavan_seller_proReleaseProvider);

    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // DoubleCheck creates the presenter lazily on the first get, with locking, then returns that
    // object to every later caller of this component.
    this.assetCenterPresenterProvider =
        DoubleCheck.provider(
            AssetCenterPresenter_Factory.create(
                assetCenterPresenterMembersInjector,
                provideContextProvider,
                provideView$app_ralsavan_seller_proReleaseProvider));

    // The module method wraps the cached presenter as the contract type the activity asks for;
    // whether it adds its own caching depends on the module.
    this.providePresenter$app_ralsavan_seller_proReleaseProvider =
        AssetCenterModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory
            .create(
                builder.assetCenterModule, assetCenterPresenterProvider);

    // Holds the three providers the activity needs; nothing is resolved until inject calls
    // injectMembers.
    this.assetCenterActivityMembersInjector =
        AssetCenterActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenter$app_ralsavan_seller_proReleaseProvider);
  }

  /**
   * Each call resolves the use case and receiver anew but reuses the one cached presenter, so
   * injecting two activities with one component gives them the same presenter.
   */
  @Override
  public void inject(AssetCenterActivity assetCenterActivity) {
    assetCenterActivityMembersInjector.injectMembers(assetCenterActivity);
  }

  /**
   * Setters reject null at once with NullPointerException; calling a setter twice keeps the last
   * value.
   */
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private AssetCenterModule assetCenterModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The three data modules fall back to no-argument instances and are stored in the builder, so
     * a second build reuses them. For example, setting only assetCenterModule and activityModule
     * fails at the applicationComponent check.
     */
    public AssetCenterComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      // These three have no default because each supplies outside state: the view, the context and
      // the database manager.
      if (assetCenterModule == null) {
        throw new IllegalStateException(
            AssetCenterModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAssetCenterComponent(this);
    }

    /**
     * Required before build; its view and presenter methods feed the presenter chain and the
     * activity injector.
     */
    public Builder assetCenterModule(AssetCenterModule assetCenterModule) {
      this.assetCenterModule = Preconditions.checkNotNull(assetCenterModule);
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

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * The parent component is read only through greenDaoDBManager, which supplies the database
     * manager to every DAO here.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
