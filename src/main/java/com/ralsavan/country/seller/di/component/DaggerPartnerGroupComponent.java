/*
 * Builds the object graph for PartnerGroupActivity out of Dagger providers and members injectors.
 * The Builder collects module instances and a parent ApplicationComponent, and build() checks them
 * before passing itself to the private constructor. The constructor then runs initialize() once,
 * which chains the providers from the database and network layers up to the presenter. After that,
 * inject() fills an activity's injected members, and activity() hands out the AppCompatActivity
 * supplied by ActivityModule. Local storage reaches this graph only through the parent component's
 * IGreenDaoDBManager, while the two remote data sources get a RetrofitCore through members
 * injection.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.PartnerGroupContract;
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
import com.ralsavan.country.seller.data.repository.datasource.IPartnerGroupDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.PartnerGroupRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.PartnerGroupRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.PartnerGroupRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.PartnerGroupModule;
import com.ralsavan.country.seller.di.module.PartnerGroupModule_ProvidePartnerGroupRmDs$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.PartnerGroupModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.PartnerGroupModule_ProvideView$app_ralsavan_seller_proReleaseFactory;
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
import com.ralsavan.country.seller.presentation.presenter.PartnerGroupPresenter;
import com.ralsavan.country.seller.presentation.presenter.PartnerGroupPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.PartnerGroupPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.PartnerGroupActivity;
import com.ralsavan.country.seller.presentation.view.activity.PartnerGroupActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPartnerGroupComponent implements PartnerGroupComponent {
  /**
   * Holds the DoubleCheck-wrapped presenter factory, so every lookup through this component yields
   * the first presenter it created.
   */
  private Provider<PartnerGroupPresenter> partnerGroupPresenterProvider;

  private MembersInjector<PartnerGroupPresenter> partnerGroupPresenterMembersInjector;

  /**
   * Exposes the presenter under its contract type; it delegates to partnerGroupPresenterProvider,
   * so it shares that cached instance.
   */
  private Provider<PartnerGroupContract.Presenter> providePresenter$app_ralsavan_seller_proReleaseProvider;

  /**
   * Reads the database manager from the parent component on every get(); nothing is cached in this
   * class.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<PartnerGroupContract.View> provideView$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<PartnerGroupRmDsImpl> partnerGroupRmDsImplMembersInjector;

  private Provider<PartnerGroupRmDsImpl> partnerGroupRmDsImplProvider;

  /**
   * Remote partner-group data source, narrowed to its interface by PartnerGroupModule and used
   * only by the presenter's members injector.
   */
  private Provider<IPartnerGroupDataSource> providePartnerGroupRmDs$app_ralsavan_seller_proReleaseProvider;

  /**
   * Not part of the activity's injection path; only activity() reads it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private MembersInjector<PartnerGroupActivity> partnerGroupActivityMembersInjector;

  private Provider<Context> provideContextProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  /**
   * Private, so Builder.build() is the only way in, and the required modules have already been
   * checked when initialize runs.
   */
  private DaggerPartnerGroupComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field is read at the moment a create call receives it, so a provider must be assigned
   * before any later provider that takes it. Moving a line above one of its dependencies would
   * pass null into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The no-op members injector means the mapper has no injected fields; the mapper is consumed
    // only by ApplicationUseCase's members injector.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());
    // Captures builder.applicationComponent when initialize runs. Each get() calls the parent
    // again, and checkNotNull throws a NullPointerException with this message if the parent
    // returns null.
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
    // Both DAO providers further down take this same manager provider, so both tables come from
    // the parent's database manager.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    // Passes through the module method so consumers see the ICountrySiteInfoDao interface rather
    // than the concrete DAO.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider =
        UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    // The login-record repository takes both DAO interfaces, the user record one first and the
    // country site one second.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // The login data source gets its RetrofitCore through field injection, from its own
    // RetrofitCore_Factory.create() call.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    // The login repository combines the remote login data source with the two local DAOs, so it
    // sits above both the network and database chains.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(
            countrySiteInfoMapperProvider);
    // The use case takes three constructor dependencies, namely the site DAO and two repositories.
    // Its members injector then sets the mapper field.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    // Neither the receiver nor the use case is scoped, so each inject() call builds fresh
    // instances of both.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
    // The view comes from the PartnerGroupModule instance handed to the Builder, which is why that
    // module is mandatory in build().
    this.provideView$app_ralsavan_seller_proReleaseProvider =
        PartnerGroupModule_ProvideView$app_ralsavan_seller_proReleaseFactory.create(
            builder.partnerGroupModule);
    // Works like the login data source: a separate RetrofitCore_Factory.create() call feeds field
    // injection into the partner-group remote source.
    this.partnerGroupRmDsImplMembersInjector =
        PartnerGroupRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.partnerGroupRmDsImplProvider =
        PartnerGroupRmDsImpl_Factory.create(partnerGroupRmDsImplMembersInjector);
    this.providePartnerGroupRmDs$app_ralsavan_seller_proReleaseProvider =
        PartnerGroupModule_ProvidePartnerGroupRmDs$app_ralsavan_seller_proReleaseFactory.create(
            builder.partnerGroupModule, partnerGroupRmDsImplProvider);
    // After construction, the presenter's injected fields receive the view and the remote
    // partner-group data source.
    this.partnerGroupPresenterMembersInjector =
        PartnerGroupPresenter_MembersInjector.create(
            provideView$app_ralsavan_seller_proReleaseProvider,
            providePartnerGroupRmDs$app_ralsavan_seller_proReleaseProvider);
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);
    // DoubleCheck makes the factory run at most once per component. For example, two inject()
    // calls on this component give both activities the same presenter, which was built with the
    // context and view from the first call.
    this.partnerGroupPresenterProvider =
        DoubleCheck.provider(
            PartnerGroupPresenter_Factory.create(
                partnerGroupPresenterMembersInjector,
                provideContextProvider,
                provideView$app_ralsavan_seller_proReleaseProvider));
    // The module's provide method receives the cached presenter provider, so its result is the
    // same single instance narrowed to PartnerGroupContract.Presenter.
    this.providePresenter$app_ralsavan_seller_proReleaseProvider =
        PartnerGroupModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory.create(
            builder.partnerGroupModule, partnerGroupPresenterProvider);
    // The activity injector pulls the use case, the network receiver and the presenter; these are
    // the only three providers the activity sees directly.
    this.partnerGroupActivityMembersInjector =
        PartnerGroupActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenter$app_ralsavan_seller_proReleaseProvider);
    // Assigned last because nothing else in this graph depends on it.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public void inject(PartnerGroupActivity partnerGroupActivity) {
    partnerGroupActivityMembersInjector.injectMembers(partnerGroupActivity);
  }

  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Each setter rejects null through checkNotNull and returns the same Builder for chaining.
   * Nothing is validated until build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private PartnerGroupModule partnerGroupModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The three data modules fall back to no-argument instances when unset. PartnerGroupModule,
     * ActivityModule and ApplicationComponent have no fallback and must be supplied. They are
     * checked in that order, and the first one missing throws IllegalStateException with its
     * canonical class name.
     */
    public PartnerGroupComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (partnerGroupModule == null) {
        throw new IllegalStateException(
            com.ralsavan.country.seller.di.module.PartnerGroupModule.class.getCanonicalName()
                + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(
            com.ralsavan.country.seller.di.module.base.ActivityModule.class.getCanonicalName()
                + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            com.ralsavan.country.seller.di.component.base.ApplicationComponent.class
                    .getCanonicalName()
                + " must be set");
      }
      return new DaggerPartnerGroupComponent(this);
    }

    /**
     * Accepts a MainActivityModule only to null-check it; the value is dropped and has no effect
     * on the graph.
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

    public Builder partnerGroupModule(PartnerGroupModule partnerGroupModule) {
      this.partnerGroupModule = Preconditions.checkNotNull(partnerGroupModule);
      return this;
    }

    /**
     * Like mainActivityModule, this only null-checks the argument and discards it.
     */
    @Deprecated
    public Builder countryRegionModule(CountryRegionModule countryRegionModule) {
      Preconditions.checkNotNull(countryRegionModule);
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

    /**
     * Required; the greenDaoDBManagerProvider built in initialize delegates every database-manager
     * lookup to this parent.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
