/*
 * Builds the object graph for the adjustment screen, which gathers this screen's modules and the
 * parent application component through the nested builder. The builder's build() fills in default
 * data modules and refuses to continue when a required piece is missing. The constructor then runs
 * initialize(), which chains providers from the database manager and remote data sources up
 * through repositories, the application use case and the presenter. Finally inject() hands the
 * finished providers to the activity's members injector, and the presenter is cached so the screen
 * sees one instance per component.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.AdjustmentContract;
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
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.AdjustmentModule;
import com.ralsavan.country.seller.di.module.AdjustmentModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.AdjustmentModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory;
import com.ralsavan.country.seller.di.module.WarehouseDataModule;
import com.ralsavan.country.seller.di.module.WarehouseDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideActivityFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideContextFactory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_Factory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_MembersInjector;
import com.ralsavan.country.seller.framework.net.RetrofitCore_Factory;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver_Factory;
import com.ralsavan.country.seller.presentation.presenter.AdjustmentPresenter;
import com.ralsavan.country.seller.presentation.presenter.AdjustmentPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.AdjustmentPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.AdjustmentActivity;
import com.ralsavan.country.seller.presentation.view.activity.AdjustmentActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only obtainable through builder(), since the constructor is private, so every instance has
 * passed the checks in Builder.build().
 */
public final class DaggerAdjustmentComponent implements AdjustmentComponent {
  /**
   * Supplies the database manager from the parent component; both DAO providers below are built on
   * this single provider.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  /**
   * Unlike the presenter provider, this one is not wrapped in DoubleCheck, so this component adds
   * no caching of the use case itself.
   */
  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<AdjustmentContract.View> provideViewProvider;

  private MembersInjector<WarehouseRmDsImpl> warehouseRmDsImplMembersInjector;

  private Provider<WarehouseRmDsImpl> warehouseRmDsImplProvider;

  private Provider<IWarehouseRemoteDataSource> provideRmDsProvider;

  private MembersInjector<AdjustmentPresenter> adjustmentPresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the presenter and every later get() on this
   * component returns that same object.
   */
  private Provider<AdjustmentPresenter> adjustmentPresenterProvider;

  private Provider<AdjustmentContract.Presenter> providePresenterProvider;

  private MembersInjector<AdjustmentActivity> adjustmentActivityMembersInjector;

  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * All providers are wired here before the instance is returned, so inject() and activity() never
   * see an unassigned field.
   */
  private DaggerAdjustmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory's create() receives the current value of the fields passed to it,
   * so a provider must be assigned before any later line that depends on it, or that factory would
   * be handed null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The no-op members injector means the mapper gets no field injection; this provider only
    // feeds the use case's members injector on the next step.
    this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // The anonymous factory copies builder.applicationComponent into its own field when created,
    // then asks the parent for the manager on every get(); a null answer throws
    // NullPointerException with the message below instead of passing null to the DAOs.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The country-site DAO and the login-record DAO are both constructed over
    // greenDaoDBManagerProvider, so they draw on the same parent-supplied manager.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // The module turns the concrete DAO provider into the ICountrySiteInfoDao binding that the
    // repositories and the use case consume.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider =
        UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The record repository receives the interface-typed providers from the modules, not the
    // concrete DAO providers.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // Each remote data source builds its own RetrofitCore factory here and again for the warehouse
    // source, so the two do not share a provider instance.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // The login repository combines the remote login data source with both DAO interfaces, reusing
    // the same DAO providers as the record repository.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // The use case gets field injection of the mapper through its members injector, plus the
    // country-site DAO and both repositories.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // No members are injected into the receiver; its factory gets only a no-op injector.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    // The view comes from adjustmentModule, which build() requires, so this never receives a null
    // module.
    this.provideViewProvider =
        AdjustmentModule_ProvideViewFactory.create(builder.adjustmentModule);

    this.warehouseRmDsImplMembersInjector =
        WarehouseRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.warehouseRmDsImplProvider =
        WarehouseRmDsImpl_Factory.create(warehouseRmDsImplMembersInjector);

    this.provideRmDsProvider =
        WarehouseDataModule_ProvideRmDsFactory.create(
            builder.warehouseDataModule, warehouseRmDsImplProvider);

    // The presenter's fields take the view and the warehouse remote data source, while its factory
    // below takes the context and view for construction.
    this.adjustmentPresenterMembersInjector =
        AdjustmentPresenter_MembersInjector.create(provideViewProvider, provideRmDsProvider);

    // Context comes from activityModule, which build() also requires.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    this.adjustmentPresenterProvider =
        DoubleCheck.provider(
            AdjustmentPresenter_Factory.create(
                adjustmentPresenterMembersInjector, provideContextProvider, provideViewProvider));

    // Maps the concrete presenter onto the contract interface, drawing from the cached provider
    // above.
    this.providePresenterProvider =
        AdjustmentModule_ProvidePresenterFactory.create(
            builder.adjustmentModule, adjustmentPresenterProvider);

    // The activity's members are the application use case, the network receiver and the presenter
    // interface, all resolved when inject() runs.
    this.adjustmentActivityMembersInjector =
        AdjustmentActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);

    // Used only by activity(); inject() does not touch it.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public void inject(AdjustmentActivity adjustmentActivity) {
    // Must be called on the activity before it uses any injected member; each call fills those
    // members again from the providers.
    adjustmentActivityMembersInjector.injectMembers(adjustmentActivity);
  }

  @Override
  public AppCompatActivity activity() {
    // Delegates each call to the factory built from activityModule; nothing here caches the
    // result.
    return provideActivityProvider.get();
  }

  /**
   * Setters reject null with NullPointerException and return the builder for chaining; none are
   * required except the three checked in build().
   */
  public static final class Builder {
    private AdjustmentModule adjustmentModule;

    private WarehouseDataModule warehouseDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Four data modules fall back to new default instances, while adjustmentModule, activityModule
     * and applicationComponent throw IllegalStateException naming the missing class; for example
     * builder().adjustmentModule(m).activityModule(a).build() fails because applicationComponent
     * was never set.
     */
    public AdjustmentComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (adjustmentModule == null) {
        throw new IllegalStateException(AdjustmentModule.class.getCanonicalName() + " must be set");
      }
      if (warehouseDataModule == null) {
        this.warehouseDataModule = new WarehouseDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdjustmentComponent(this);
    }

    /**
     * Checks only for null and does not store the argument, so the resulting graph is the same
     * whether or not this is called.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder adjustmentModule(AdjustmentModule adjustmentModule) {
      this.adjustmentModule = Preconditions.checkNotNull(adjustmentModule);
      return this;
    }

    /**
     * Optional; when omitted, build() creates a default WarehouseDataModule, and a value set here
     * replaces that default.
     */
    public Builder warehouseDataModule(WarehouseDataModule warehouseDataModule) {
      this.warehouseDataModule = Preconditions.checkNotNull(warehouseDataModule);
      return this;
    }

    /**
     * Like mainActivityModule, only the null check runs and the module is discarded.
     */
    @Deprecated
    public Builder countryRegionModule(CountryRegionModule countryRegionModule) {
      Preconditions.checkNotNull(countryRegionModule);
      return this;
    }

    /**
     * Optional; the supplied module provides the ICountrySiteInfoDao binding shared by both
     * repositories and the use case.
     */
    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    /**
     * Optional; this module provides both the record DAO interface and the record repository
     * interface.
     */
    public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    /**
     * Optional; this module provides both the login data source interface and the login repository
     * interface.
     */
    public Builder userLoginRegisterDataModule(UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * Required: it is the only source of the database manager that every DAO in this graph depends
     * on.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
