/*
 * Builds the dependency graph for the add-check screen and injects it into AddCheckActivity. The
 * Builder collects modules and a parent ApplicationComponent, checks which are required, and
 * constructs the component. Its initialize method links providers in a chain: the database manager
 * feeds the DAOs, the DAOs feed the repositories, the repositories feed the use case, and the
 * remote data sources feed the presenter. Providers are created once per component and shared, so
 * one DAO provider can feed several consumers. Calling inject then fills the activity's injected
 * members from three of these providers.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import com.ralsavan.country.seller.constract.AddCheckContract;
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
import com.ralsavan.country.seller.di.module.AddCheckModule;
import com.ralsavan.country.seller.di.module.AddCheckModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.AddCheckModule_ProvideView$app_ralsavan_seller_proReleaseFactory;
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
import com.ralsavan.country.seller.presentation.presenter.AddCheckPresenter;
import com.ralsavan.country.seller.presentation.presenter.AddCheckPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.AddCheckPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.AddCheckActivity;
import com.ralsavan.country.seller.presentation.view.activity.AddCheckActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds every provider and members injector as a field, so initialize links them once and inject
 * reuses them for each activity passed in.
 */
@SuppressWarnings("unchecked")
public final class DaggerAddCheckComponent implements AddCheckComponent {
  /**
   * Uses a no-op members injector, so nothing is set on the mapper after its factory constructs
   * it.
   */
  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  /**
   * Does not come from a module: each get() delegates to the parent ApplicationComponent.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Shared by the login-record repository, the login-register repository and the application use
   * case, so all three draw from this one provider.
   */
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
   * Read both by the presenter's members injector and by the presenter's factory, so the same
   * module supplies the view in both places.
   */
  private Provider<AddCheckContract.View> provideView$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<WithdrawRmDsImpl> withdrawRmDsImplMembersInjector;

  private Provider<WithdrawRmDsImpl> withdrawRmDsImplProvider;

  private Provider<IWithdrawDataSource> provideRmDs$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<AddCheckPresenter> addCheckPresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  /**
   * The only provider here wrapped for caching, so every request made through this component
   * yields one presenter instance.
   */
  private Provider<AddCheckPresenter> addCheckPresenterProvider;

  private Provider<AddCheckContract.Presenter> providePresenter$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<AddCheckActivity> addCheckActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already rejected missing
   * required modules before initialize reads them.
   */
  private DaggerAddCheckComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The no-op injector means the mapper gets constructor injection only and no field or method
    // injection afterwards.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // The anonymous factory copies builder.applicationComponent into its own field when created,
    // so it keeps working after initialize returns. On each get() it asks the parent for the
    // manager again. A null result raises a NullPointerException with the given message instead of
    // passing null down to the DAOs.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            IGreenDaoDBManager provided =
                Preconditions.checkNotNull(
                    applicationComponent.greenDaoDBManager(),
                    "Cannot return null from a non-@Nullable component method");
            return provided;
          }
        };

    // This DAO and the login-record DAO below are built from the same manager provider.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider =
        UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // Factories keep the provider references passed to create, so both DAO providers must already
    // be assigned here. If a provider were assigned after this line, the factory would capture
    // null and fail later when get() is called.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // A fresh RetrofitCore factory is created here and another for the withdraw data source. Each
    // members injector gets its own factory instance, and the sharing of the RetrofitCore objects
    // themselves depends on that class.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    // The factory hands each new data source to the members injector above before returning it, so
    // its RetrofitCore member is set by the time the module method receives it.
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // Needs the remote data source as well as both DAO providers, so it has to follow all three
    // assignments.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // Combines the members injector for the mapper with three data providers, so it is assigned
    // only after the repository providers exist.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // As with the mapper, the no-op injector means only constructor injection applies to the
    // receiver.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    // Takes just the module, so the view comes from whatever state AddCheckModule was built with.
    this.provideView$app_ralsavan_seller_proReleaseProvider =
        AddCheckModule_ProvideView$app_ralsavan_seller_proReleaseFactory.create(
            builder.addCheckModule);

    this.withdrawRmDsImplMembersInjector =
        WithdrawRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.withdrawRmDsImplProvider =
        WithdrawRmDsImpl_Factory.create(withdrawRmDsImplMembersInjector);

    this.provideRmDs$app_ralsavan_seller_proReleaseProvider =
        WithdrawDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory.create(
            builder.withdrawDataModule, withdrawRmDsImplProvider);

    // Sets the view and the withdraw data source on the presenter after its constructor runs, so
    // the presenter's constructor cannot rely on those members yet.
    this.addCheckPresenterMembersInjector =
        AddCheckPresenter_MembersInjector.create(
            provideView$app_ralsavan_seller_proReleaseProvider,
            provideRmDs$app_ralsavan_seller_proReleaseProvider);

    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // DoubleCheck builds the presenter on the first get() and returns that same object afterwards.
    // For example, injecting two activities through one component gives both the same presenter.
    // The context and view providers are only consulted on that first call.
    this.addCheckPresenterProvider =
        DoubleCheck.provider(
            AddCheckPresenter_Factory.create(
                addCheckPresenterMembersInjector,
                provideContextProvider,
                provideView$app_ralsavan_seller_proReleaseProvider));

    // The module method receives the cached provider, so the contract-typed presenter it returns
    // is backed by the single instance above.
    this.providePresenter$app_ralsavan_seller_proReleaseProvider =
        AddCheckModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory.create(
            builder.addCheckModule, addCheckPresenterProvider);

    // Assigned last because it depends on providers built from every earlier step.
    this.addCheckActivityMembersInjector =
        AddCheckActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenter$app_ralsavan_seller_proReleaseProvider);
  }

  @Override
  public void inject(AddCheckActivity addCheckActivity) {
    // Sets the activity's use case, network receiver and presenter members from the providers
    // linked in initialize.
    addCheckActivityMembersInjector.injectMembers(addCheckActivity);
  }

  /**
   * Collects modules and the parent component through chained setters. Leaving a setter uncalled
   * is allowed only for modules that build() can default.
   */
  public static final class Builder {
    private AddCheckModule addCheckModule;

    private WithdrawDataModule withdrawDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The three data modules and WithdrawDataModule default to new instances when unset.
     * AddCheckModule, ActivityModule and ApplicationComponent have no default and cause an
     * IllegalStateException naming the missing class. Defaults assigned before a later check fails
     * stay stored in the builder.
     */
    public AddCheckComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (addCheckModule == null) {
        throw new IllegalStateException(AddCheckModule.class.getCanonicalName() + " must be set");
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
      return new DaggerAddCheckComponent(this);
    }

    /**
     * Each setter rejects null with a NullPointerException through checkNotNull. A second call
     * replaces the earlier value, and the builder is returned for chaining.
     */
    public Builder addCheckModule(AddCheckModule addCheckModule) {
      this.addCheckModule = Preconditions.checkNotNull(addCheckModule);
      return this;
    }

    public Builder withdrawDataModule(WithdrawDataModule withdrawDataModule) {
      this.withdrawDataModule = Preconditions.checkNotNull(withdrawDataModule);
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
     * Supplies the parent whose greenDaoDBManager() backs both DAOs. Without it, build() throws.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
