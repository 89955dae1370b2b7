/*
 * Builds the object graph for the partner list screen. A Builder collects the modules and the
 * parent ApplicationComponent, then initialize wires a chain of providers in which each one draws
 * on providers assigned before it. Data flows from the database manager, obtained from the parent
 * component, through the DAOs into the login record and login/register repositories and on to
 * ApplicationUseCase. Retrofit-backed remote data sources feed the login/register repository and
 * the partner data source. The view, the partner data source and the activity context feed one
 * shared presenter, and inject hands the use case, network receiver and presenter to
 * PartnerListActivity. Building the component only wires providers; the injected objects are made
 * when a provider's get runs.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.PartnerListContract;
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
import com.ralsavan.country.seller.data.repository.datasource.IPartnerDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.PartnerRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.PartnerRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.PartnerRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.PartnerListModule;
import com.ralsavan.country.seller.di.module.PartnerListModule_ProvidePartnerRmDs$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.PartnerListModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.PartnerListModule_ProvideView$app_ralsavan_seller_proReleaseFactory;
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
import com.ralsavan.country.seller.presentation.presenter.PartnerListPresenter;
import com.ralsavan.country.seller.presentation.presenter.PartnerListPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.PartnerListPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.PartnerListActivity;
import com.ralsavan.country.seller.presentation.view.activity.PartnerListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider or members injector per binding. All are assigned once in initialize and
 * never reassigned, so the graph is fixed for the life of a component instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerPartnerListComponent implements PartnerListComponent {
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<PartnerListContract.View> provideView$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<PartnerRmDsImpl> partnerRmDsImplMembersInjector;

  private Provider<PartnerRmDsImpl> partnerRmDsImplProvider;

  private Provider<IPartnerDataSource> providePartnerRmDs$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<PartnerListPresenter> partnerListPresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  private Provider<PartnerListPresenter> partnerListPresenterProvider;

  private Provider<PartnerListContract.Presenter>
      providePresenter$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<PartnerListActivity> partnerListActivityMembersInjector;

  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Private, so an instance can only come from Builder.build, which has already checked the
   * required inputs.
   */
  private DaggerPartnerListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call receives the current value of the fields it is given, so
   * a provider must be assigned before any line that passes it on, or the later factory would hold
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The mapper has no fields to inject, hence the no-op members injector. ApplicationUseCase
    // receives it through member injection further down.
    this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.noOp());
    // Bridge to the parent component: the manager is not built here but fetched from
    // ApplicationComponent on every get.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          // Read from the builder once, when this factory is constructed inside initialize.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            // A null from the parent component becomes a NullPointerException with this message
            // when a dependent DAO is built, not when the component is built.
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Both DAO factories share the same manager provider. The module bindings below then expose
    // each concrete DAO as its interface.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    // This interface-typed DAO is reused by three consumers: the login record repository, the
    // login/register repository and ApplicationUseCase.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    // The repository needs both DAO bindings, so both provider fields must already be set above.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // RetrofitCore reaches the data source through member injection rather than its constructor,
    // so the factory below runs this injector after construction. A separate RetrofitCore factory
    // is created again for the partner data source.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    // Joins the remote login/register source with both local DAO bindings.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    // ApplicationUseCase gets the mapper through its fields and its three data dependencies
    // through its constructor.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    // The receiver has nothing to inject into its fields. Its provider is not wrapped in
    // DoubleCheck, so a new receiver is built on each get.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
    // The view comes from the PartnerListModule instance passed to the builder, which is why build
    // treats that module as mandatory.
    this.provideView$app_ralsavan_seller_proReleaseProvider =
        PartnerListModule_ProvideView$app_ralsavan_seller_proReleaseFactory.create(
            builder.partnerListModule);
    this.partnerRmDsImplMembersInjector =
        PartnerRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.partnerRmDsImplProvider = PartnerRmDsImpl_Factory.create(partnerRmDsImplMembersInjector);
    // Exposes the concrete partner source as IPartnerDataSource for the presenter's member
    // injection.
    this.providePartnerRmDs$app_ralsavan_seller_proReleaseProvider =
        PartnerListModule_ProvidePartnerRmDs$app_ralsavan_seller_proReleaseFactory.create(
            builder.partnerListModule, partnerRmDsImplProvider);
    // The presenter is injected twice over with the view: once through its constructor and once
    // through member injection. Both draw from provideView$app_ralsavan_seller_proReleaseProvider.
    this.partnerListPresenterMembersInjector =
        PartnerListPresenter_MembersInjector.create(
            provideView$app_ralsavan_seller_proReleaseProvider,
            providePartnerRmDs$app_ralsavan_seller_proReleaseProvider);
    // The Context comes from the ActivityModule supplied by the caller.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);
    // DoubleCheck caches the first presenter built, so every later get returns the same instance,
    // including gets from repeated inject calls on this component. Its locking keeps two threads
    // from building two presenters. This is the only DoubleCheck in the component.
    this.partnerListPresenterProvider =
        DoubleCheck.provider(
            PartnerListPresenter_Factory.create(
                partnerListPresenterMembersInjector,
                provideContextProvider,
                provideView$app_ralsavan_seller_proReleaseProvider));
    // Hands the cached presenter out under its contract interface, which is the type the activity
    // receives.
    this.providePresenter$app_ralsavan_seller_proReleaseProvider =
        PartnerListModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory.create(
            builder.partnerListModule, partnerListPresenterProvider);
    // The activity's fields are filled from three providers: the use case, the network receiver
    // and the presenter.
    this.partnerListActivityMembersInjector =
        PartnerListActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenter$app_ralsavan_seller_proReleaseProvider);
    // Used only by activity(); no other binding here depends on it.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Assigns the activity's injected fields. Each call asks the providers again, so the use case
   * and receiver are new on every call while the presenter stays the same.
   */
  @Override
  public void inject(PartnerListActivity partnerListActivity) {
    partnerListActivityMembersInjector.injectMembers(partnerListActivity);
  }

  /**
   * Delegates to the ActivityModule given to the builder on each call.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Collects the modules and the parent component before build. Every setter rejects null with a
   * NullPointerException and returns the builder for chaining, and a second call to a storing
   * setter replaces the first value.
   */
  public static final class Builder {
    private PartnerListModule partnerListModule;

    private ActivityModule activityModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    /**
     * Reachable only through DaggerPartnerListComponent.builder.
     */
    private Builder() {}

    /**
     * Fills in the three data modules with default instances when they are absent, then requires
     * the other three inputs. For example, a builder given only the activity and partner list
     * modules fails with an IllegalStateException naming ApplicationComponent.
     */
    public PartnerListComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (partnerListModule == null) {
        throw new IllegalStateException(PartnerListModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the constructor, which reads its fields during initialize. Changing
      // the builder afterwards does not affect the component already returned.
      return new DaggerPartnerListComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Required: build throws IllegalStateException without it. It supplies both the Context and
     * the AppCompatActivity bindings.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Required. It supplies the view, the partner data source binding and the presenter binding.
     */
    public Builder partnerListModule(PartnerListModule partnerListModule) {
      this.partnerListModule = Preconditions.checkNotNull(partnerListModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder countryRegionModule(CountryRegionModule countryRegionModule) {
      Preconditions.checkNotNull(countryRegionModule);
      return this;
    }

    /**
     * Optional: build creates a default instance when none is set.
     */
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

    /**
     * Required parent component. Its greenDaoDBManager is the root of both DAO bindings in this
     * graph.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
