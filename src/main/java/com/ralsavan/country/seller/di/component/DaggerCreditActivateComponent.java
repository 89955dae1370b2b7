/*
 * Wires the object graph for CreditActivateActivity with Dagger. Builder collects module instances
 * and the ApplicationComponent, build() fills in defaults or rejects missing pieces, and the
 * constructor runs initialize once to chain Provider and MembersInjector objects together. Storage
 * starts at the IGreenDaoDBManager taken from the ApplicationComponent, which feeds the
 * CountrySiteInfo and UserLoginRcord DAOs. Those DAOs join RetrofitCore-backed remote data sources
 * inside the repositories. The repositories flow into ApplicationUseCase and
 * CreditActivatePresenter, and inject() pushes the use case, a NetworkStateReceiver and the
 * presenter into the activity. The presenter is the only object this component caches.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.CreditActivateContract;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao_Factory;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao_Factory;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper_Factory;
import com.ralsavan.country.seller.data.mapper.ToCreateEshopResultMapper;
import com.ralsavan.country.seller.data.mapper.ToCreateEshopResultMapper_Factory;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.IEShopReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IEshopRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.EShopRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.EShopRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.EShopRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.EShopRepImpl;
import com.ralsavan.country.seller.data.repository.impl.EShopRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.EShopRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CategoryDataModule;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRepoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.CreditActivateDataModule;
import com.ralsavan.country.seller.di.module.CreditActivateModule;
import com.ralsavan.country.seller.di.module.CreditActivateModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.CreditActivateModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.EShopDataModule;
import com.ralsavan.country.seller.di.module.EShopDataModule_ProvideFuncDaoFactory;
import com.ralsavan.country.seller.di.module.EShopDataModule_ProvideFuncRepoFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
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
import com.ralsavan.country.seller.presentation.presenter.CreditActivatePresenter;
import com.ralsavan.country.seller.presentation.presenter.CreditActivatePresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.CreditActivatePresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.CreditActivateActivity;
import com.ralsavan.country.seller.presentation.view.activity.CreditActivateActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements CreditActivateComponent. Instances come only through builder(), because the
 * constructor is private and takes a Builder that has already passed build()'s checks.
 */
public final class DaggerCreditActivateComponent implements CreditActivateComponent {
  /**
   * Every Provider and MembersInjector field is assigned once in initialize and only read
   * afterwards, so the graph is fixed by the time the constructor returns.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> provideRmDsProvider;

  private MembersInjector<CountrySiteInfoRmDsImpl>
      countrySiteInfoRmDsImplMembersInjector;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  private MembersInjector<CreditActivatePresenter>
      creditActivatePresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and later calls on this
   * component return that same instance.
   */
  private Provider<CreditActivatePresenter> creditActivatePresenterProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CreditActivateContract.View> provideViewProvider;

  private Provider<CreditActivateContract.Presenter> providePresenterProvider;

  private MembersInjector<CreditActivateActivity> creditActivateActivityMembersInjector;

  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<EShopRmDsImpl> eShopRmDsImplMembersInjector;

  private Provider<EShopRmDsImpl> eShopRmDsImplProvider;

  private Provider<IEshopRemoteDataSource> provideFuncDaoProvider;

  private Provider<ToCreateEshopResultMapper> toCreateEshopResultMapperProvider;

  private MembersInjector<EShopRepImpl> eShopRepImplMembersInjector;

  private Provider<EShopRepImpl> eShopRepImplProvider;

  private Provider<IEShopReposity> provideFuncRepoProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Both DAO factories draw their database manager from this provider, which reads it from the
   * ApplicationComponent on every get().
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private MembersInjector<LoginRegisterRmDsImpl>
      loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  /**
   * Reached only from Builder.build(), after the required modules and the parent component have
   * been checked.
   */
  private DaggerCreditActivateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call receives the field's current value. A
   * provider must therefore be assigned before any line that passes it on; moving a dependent line
   * earlier would hand null into that factory. For example, provideDaoProvider is set before the
   * user login record repository, login register repository, use case and country site info
   * repository factories that all take it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The no-op injector means the mapper receives no field injection after construction.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.noOp());

    // ApplicationUseCase gets its country site info mapper through field injection, separately
    // from the constructor arguments given to its factory further down.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // Anonymous Factory bridging to the parent ApplicationComponent. It captures
    // builder.applicationComponent when initialize runs, so later changes to the Builder do not
    // reach it.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            // If the application component returns null, each get() throws a NullPointerException
            // with this message instead of passing null on to the DAO factories.
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // The module's provide method is called with the concrete CountrySiteInfoDao and yields the
    // ICountrySiteInfoDao interface. Both repositories, the use case and the country site info
    // repository depend on it.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider =
        UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // This repository reads from both the user login record DAO and the country site info DAO. The
    // use case and the presenter both consume it.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // Remote data sources get a RetrofitCore through field injection. Each such injector in this
    // method gets its own RetrofitCore_Factory.create() result.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // Combines the remote login/register data source with both local DAOs, so one repository spans
    // network and database.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // The constructor takes the DAO and two repositories. The members injector built earlier then
    // adds the mapper to the new instance.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.noOp());

    // The view binding comes from the CreditActivateModule instance the caller must supply, which
    // is why build() rejects a missing one.
    this.provideViewProvider =
        CreditActivateModule_ProvideViewFactory.create(builder.creditActivateModule);

    this.countrySiteInfoRmDsImplMembersInjector =
        CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.countrySiteInfoRmDsImplProvider =
        CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);

    this.provideRmDsProvider =
        CountrySiteInfoDataModule_ProvideRmDsFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);

    // Uses the same pairing of remote data source and DAO as the login register repository, here
    // for country site info.
    this.countrySiteInfoRepImplProvider =
        CountrySiteInfoRepImpl_Factory.create(provideRmDsProvider, provideDaoProvider);

    this.provideRepoProvider =
        CountrySiteInfoDataModule_ProvideRepoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);

    this.eShopRmDsImplMembersInjector =
        EShopRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.eShopRmDsImplProvider = EShopRmDsImpl_Factory.create(eShopRmDsImplMembersInjector);

    this.provideFuncDaoProvider =
        EShopDataModule_ProvideFuncDaoFactory.create(
            builder.eShopDataModule, eShopRmDsImplProvider);

    this.toCreateEshopResultMapperProvider =
        ToCreateEshopResultMapper_Factory.create(MembersInjectors.noOp());

    // EShopRepImpl receives all its dependencies through field injection: a RetrofitCore, the
    // eshop remote data source and the create-eshop result mapper.
    this.eShopRepImplMembersInjector =
        EShopRepImpl_MembersInjector.create(
            RetrofitCore_Factory.create(),
            provideFuncDaoProvider,
            toCreateEshopResultMapperProvider);

    this.eShopRepImplProvider = EShopRepImpl_Factory.create(eShopRepImplMembersInjector);

    this.provideFuncRepoProvider =
        EShopDataModule_ProvideFuncRepoFactory.create(
            builder.eShopDataModule, eShopRepImplProvider);

    // These fields are injected into the presenter after construction: the view, the country site
    // info repository, the user login record repository and the eshop repository.
    this.creditActivatePresenterMembersInjector =
        CreditActivatePresenter_MembersInjector.create(
            provideViewProvider,
            provideRepoProvider,
            provideUserLoginRecordReposityProvider,
            provideFuncRepoProvider);

    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // The factory constructs the presenter from the activity context and the view, then applies
    // the injector above. DoubleCheck caches that finished instance.
    this.creditActivatePresenterProvider =
        DoubleCheck.provider(
            CreditActivatePresenter_Factory.create(
                creditActivatePresenterMembersInjector,
                provideContextProvider,
                provideViewProvider));

    // Each get() calls the module's presenter provide method with the cached presenter. This
    // exposes it to the activity as CreditActivateContract.Presenter.
    this.providePresenterProvider =
        CreditActivateModule_ProvidePresenterFactory.create(
            builder.creditActivateModule, creditActivatePresenterProvider);

    // The activity receives the use case, a NetworkStateReceiver and the presenter. The use case
    // and receiver providers are unscoped, so each injection builds new instances of both.
    this.creditActivateActivityMembersInjector =
        CreditActivateActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);

    // Only activity() uses this. It draws on the same ActivityModule that supplies the presenter's
    // context.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public void inject(CreditActivateActivity activity) {
    // Must run before the activity touches its injected fields. Each call re-reads every provider,
    // so injecting twice builds a fresh use case and receiver but reuses the cached presenter.
    creditActivateActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public AppCompatActivity activity() {
    // Delegates to the ActivityModule's provide method on every call; nothing is cached at this
    // level.
    return provideActivityProvider.get();
  }

  /**
   * Collects module instances and the ApplicationComponent. Each setter returns this for chaining
   * and rejects a null argument with a NullPointerException.
   */
  public static final class Builder {
    private CreditActivateModule creditActivateModule;

    private EShopDataModule eShopDataModule;

    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private Builder() {}

    /**
     * The three data modules and EShopDataModule fall back to no-argument instances. The two
     * activity-bound modules and the ApplicationComponent cannot be defaulted. Checks run in a
     * fixed order, so if all three are missing the error names CreditActivateModule.
     */
    public CreditActivateComponent build() {
      if (this.countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (this.userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (this.userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (this.creditActivateModule == null) {
        throw new IllegalStateException(
            CreditActivateModule.class.getCanonicalName() + " must be set");
      }
      if (this.eShopDataModule == null) {
        this.eShopDataModule = new EShopDataModule();
      }
      if (this.activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Without the parent component, the database manager bridge in initialize would have no
      // source, so the build is refused here.
      if (this.applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreditActivateComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      // The argument is null-checked and then dropped, leaving the builder state unchanged.
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Required: build() throws an IllegalStateException if this is never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder creditActivateDataModule(CreditActivateDataModule creditActivateDataModule) {
      Preconditions.checkNotNull(creditActivateDataModule);
      return this;
    }

    public Builder creditActivateModule(CreditActivateModule creditActivateModule) {
      // Required, because it supplies both the view and the presenter bindings.
      this.creditActivateModule = Preconditions.checkNotNull(creditActivateModule);
      return this;
    }

    public Builder eShopDataModule(EShopDataModule eShopDataModule) {
      // Optional: replaces the default instance that build() would otherwise create.
      this.eShopDataModule = Preconditions.checkNotNull(eShopDataModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Required, because it is the only source of the IGreenDaoDBManager behind both DAOs.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder countryRegionModule(CountryRegionModule countryRegionModule) {
      // Only validates the argument; no CountryRegionModule binding is wired into initialize.
      Preconditions.checkNotNull(countryRegionModule);
      return this;
    }

    public Builder countrySiteInfoDataModule(
        CountrySiteInfoDataModule countrySiteInfoDataModule) {
      // Optional: if omitted, build() creates a no-argument CountrySiteInfoDataModule.
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder categoryDataModule(CategoryDataModule categoryDataModule) {
      // Only validates the argument; no CategoryDataModule binding is wired into initialize.
      Preconditions.checkNotNull(categoryDataModule);
      return this;
    }

    public Builder userLoginRecordDataModule(
        UserLoginRecordDataModule userLoginRecordDataModule) {
      // Optional: if omitted, build() creates a no-argument UserLoginRecordDataModule.
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      // Optional: if omitted, build() creates a no-argument UserLoginRegisterDataModule.
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }
  }
}
