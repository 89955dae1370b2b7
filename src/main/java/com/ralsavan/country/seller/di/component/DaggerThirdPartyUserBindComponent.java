/*
 * Builds, with Dagger, the objects behind the third-party user bind activity. A Builder collects
 * the modules and the parent ApplicationComponent, and initialize links a chain of Providers that
 * runs from the parent's database manager through DAOs, repositories and remote data sources up to
 * the presenter. The Providers are wired once per component but build objects only when get is
 * called, which happens when inject or activity is invoked. Of these Providers, only the
 * presenter's is wrapped in DoubleCheck, so one component hands out a single presenter.
 * ThirdPartyUserBindModule, ActivityModule and ApplicationComponent must be given to the Builder
 * before build.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.ThirdPartyUserBindContract;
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
import com.ralsavan.country.seller.data.repository.datasource.IThirdPartyUserBindDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.ThirdPartyUserBindRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.ThirdPartyUserBindRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.ThirdPartyUserBindRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.ThirdPartyUserBindModule;
import com.ralsavan.country.seller.di.module.ThirdPartyUserBindModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.ThirdPartyUserBindModule_ProvideThirdPartyUserBindRmDs$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.ThirdPartyUserBindModule_ProvideView$app_ralsavan_seller_proReleaseFactory;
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
import com.ralsavan.country.seller.presentation.presenter.ThirdPartyUserBindPresenter;
import com.ralsavan.country.seller.presentation.presenter.ThirdPartyUserBindPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.ThirdPartyUserBindPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.ThirdPartyUserBindActivity;
import com.ralsavan.country.seller.presentation.view.activity.ThirdPartyUserBindActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the component interface by holding one Provider or MembersInjector per binding; all
 * fields are set once in initialize and only read afterwards.
 */
public final class DaggerThirdPartyUserBindComponent implements ThirdPartyUserBindComponent {
  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Supplies the view held by the ThirdPartyUserBindModule passed to the Builder, so the view is
   * never constructed here.
   */
  private Provider<ThirdPartyUserBindContract.View> provideView$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<ThirdPartyUserBindRmDsImpl> thirdPartyUserBindRmDsImplMembersInjector;

  private Provider<ThirdPartyUserBindRmDsImpl> thirdPartyUserBindRmDsImplProvider;

  private Provider<IThirdPartyUserBindDataSource>
      provideThirdPartyUserBindRmDs$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<ThirdPartyUserBindPresenter> thirdPartyUserBindPresenterMembersInjector;

  /**
   * Wrapped in DoubleCheck, unlike the other Providers, so it caches the presenter it builds
   * first.
   */
  private Provider<ThirdPartyUserBindPresenter> thirdPartyUserBindPresenterProvider;

  private Provider<ThirdPartyUserBindContract.Presenter> providePresenter$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<ThirdPartyUserBindActivity> thirdPartyUserBindActivityMembersInjector;

  /**
   * Reachable only through Builder.build, which has already checked the three required inputs, so
   * initialize can read the builder's fields without null checks.
   */
  private DaggerThirdPartyUserBindComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the Provider reference held at that moment, so a
   * Provider must be assigned before any later line passes it on. For example,
   * countrySiteInfoDaoProvider takes greenDaoDBManagerProvider; swapping those two steps would
   * hand the factory a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          // Captures the parent component once, when the Factory is built; every get then asks the
          // parent again for the database manager.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            // A null from the parent becomes a NullPointerException carrying this message, so a
            // null manager never reaches the DAOs.
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The mapper has no injectable members, hence the no-op injector.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // Only the mapper is injected into ApplicationUseCase's members; its constructor arguments are
    // supplied separately at the later step.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // Routes the concrete CountrySiteInfoDao through the module so it is exposed as
    // ICountrySiteInfoDao; this one Provider is shared by both repositories and by the use case.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    // Both DAOs read from the same database manager Provider.
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The record repository is built from both DAO interfaces, so the two DAO Providers above must
    // be ready first.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // The login register remote data source has its members filled from a RetrofitCore factory,
    // and its own factory at the next step applies this injector after construction.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // Combines the remote data source with the two local DAOs; this is the last input the use case
    // needs.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // The use case gets the site DAO and both repositories through its constructor, then the
    // mapper through the members injector created earlier.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // The receiver, like the mapper, has nothing to inject beyond construction.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    this.provideView$app_ralsavan_seller_proReleaseProvider =
        ThirdPartyUserBindModule_ProvideView$app_ralsavan_seller_proReleaseFactory.create(
            builder.thirdPartyUserBindModule);

    // The bind data source follows the same pattern as the login register one: a RetrofitCore
    // factory for its members, then a factory that builds it and applies this injector.
    this.thirdPartyUserBindRmDsImplMembersInjector =
        ThirdPartyUserBindRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.thirdPartyUserBindRmDsImplProvider =
        ThirdPartyUserBindRmDsImpl_Factory.create(thirdPartyUserBindRmDsImplMembersInjector);

    // Exposes the concrete bind data source as IThirdPartyUserBindDataSource through the module.
    this.provideThirdPartyUserBindRmDs$app_ralsavan_seller_proReleaseProvider =
        ThirdPartyUserBindModule_ProvideThirdPartyUserBindRmDs$app_ralsavan_seller_proReleaseFactory
            .create(builder.thirdPartyUserBindModule, thirdPartyUserBindRmDsImplProvider);

    // The presenter's members receive the view and the bind data source, while its constructor
    // gets the context and the view.
    this.thirdPartyUserBindPresenterMembersInjector =
        ThirdPartyUserBindPresenter_MembersInjector.create(
            provideView$app_ralsavan_seller_proReleaseProvider,
            provideThirdPartyUserBindRmDs$app_ralsavan_seller_proReleaseProvider);

    // Must be assigned before the presenter factory below, which captures this Provider.
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // The first get builds the presenter and injects its members; every later get from this
    // component returns that same instance, including when inject is called for a second activity.
    this.thirdPartyUserBindPresenterProvider =
        DoubleCheck.provider(
            ThirdPartyUserBindPresenter_Factory.create(
                thirdPartyUserBindPresenterMembersInjector,
                provideContextProvider,
                provideView$app_ralsavan_seller_proReleaseProvider));

    // Hands the cached concrete presenter to the module, which exposes it as the contract's
    // Presenter type.
    this.providePresenter$app_ralsavan_seller_proReleaseProvider =
        ThirdPartyUserBindModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory.create(
            builder.thirdPartyUserBindModule, thirdPartyUserBindPresenterProvider);

    // The activity receives three values: the use case, the network receiver and the contract
    // presenter.
    this.thirdPartyUserBindActivityMembersInjector =
        ThirdPartyUserBindActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenter$app_ralsavan_seller_proReleaseProvider);

    // Assigned last because only activity() reads it and no other Provider depends on it.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public void inject(ThirdPartyUserBindActivity activity) {
    // Calls get on each of the three Providers now, so the repositories, data sources and DAOs
    // behind the use case are built at injection time, not at component creation.
    thirdPartyUserBindActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public AppCompatActivity activity() {
    // Delegates to ActivityModule on each call; no caching is applied here.
    return provideActivityProvider.get();
  }

  /**
   * Holds the inputs until build; each setter overwrites the previous value, so the last call
   * wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ThirdPartyUserBindModule thirdPartyUserBindModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The three data modules are optional and fall back to new instances. The other three inputs
     * have no fallback, and a missing one raises IllegalStateException naming its class, for
     * example ActivityModule's canonical name followed by " must be set".
     */
    public ThirdPartyUserBindComponent build() {
      if (countrySiteInfoDataModule == null) {
        countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (thirdPartyUserBindModule == null) {
        throw new IllegalStateException(
            ThirdPartyUserBindModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerThirdPartyUserBindComponent(this);
    }

    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null at once, so a null module fails here rather than being reported as missing at
      // build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder thirdPartyUserBindModule(ThirdPartyUserBindModule thirdPartyUserBindModule) {
      this.thirdPartyUserBindModule = Preconditions.checkNotNull(thirdPartyUserBindModule);
      return this;
    }

    @Deprecated
    public Builder countryRegionModule(CountryRegionModule countryRegionModule) {
      Preconditions.checkNotNull(countryRegionModule);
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
     * The parent component is the only source of the database manager used by every DAO in this
     * graph.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
