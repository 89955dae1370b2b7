/*
 * Wires the object graph for OnLevelActivity and fills the activity's fields on request. Builder
 * collects the modules and the parent ApplicationComponent, and build() checks them. initialize()
 * then chains providers: the GreenDao database manager from ApplicationComponent feeds the DAOs,
 * the DAOs feed the login-record and login-register repositories, and those feed
 * ApplicationUseCase. Alongside, ActivityModule's context and OneLevelModule's view feed one
 * cached OneLevelPresenter. inject() hands the use case, network receiver and presenter to the
 * activity, and activity() resolves the activity through ActivityModule.
 */
package com.ralsavan.country.seller.example.onelevelpackage;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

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
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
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

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerOneLevelComponent implements OneLevelComponent {
    /**
     * Built in initialize() by passing the UserLoginRecordRepImpl provider through
     * UserLoginRecordDataModule, and used as one of the inputs of ApplicationUseCase.
     */
    private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;
  /**
   * Country-site DAO as bound by CountrySiteInfoDataModule; the login-record repository, the
   * login-register repository and ApplicationUseCase all share this one provider.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;
  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;
  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;
  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;
  /**
   * Both DAO factories draw from this provider, which asks the parent component for the database
   * manager on every get().
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;
  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;
  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;
  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;
    private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;
    /**
     * This is the last link of the graph; inject() uses nothing else.
     */
    private MembersInjector<OnLevelActivity> onLevelActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the modules
   * that initialize() reads.
   */
  private DaggerOneLevelComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory receives provider objects as they stand when it
   * is created, so a provider must be assigned before any line that passes it on. For example,
   * moving the countrySiteInfoDaoProvider line below provideDaoProvider would hand null to
   * CountrySiteInfoDataModule_ProvideDaoFactory. The builder's module fields are read once here,
   * so changing the builder afterwards does not reach this component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The mapper gets a no-op members injector, so nothing is done to it beyond its constructor;
    // its provider is the only input of ApplicationUseCase's members injector.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          // The parent component reference is copied once, when this factory is created; each
          // get() then asks that component again for greenDaoDBManager().
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            // If the parent component returns null, this throws a NullPointerException with this
            // message at the moment a DAO is being built, not later when the DAO is used.
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    // This uses the same database manager provider as the country-site DAO, so both DAOs draw on
    // whatever manager the parent component returns.
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // LoginRegisterRmDsImpl has fields filled after construction; this injector takes its
    // RetrofitCore from a new RetrofitCore_Factory and is handed to the RmDsImpl factory below.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(
            RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    // The login-register repository combines the remote data source with both DAOs, and reuses the
    // same DAO providers as the login-record side.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    // ApplicationUseCase is built from the country-site DAO and both repositories; it also
    // receives the members injector that supplies the mapper.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
    // Context and view come from modules the builder requires, which is why build() refuses to go
    // on without ActivityModule and OneLevelModule.
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
    this.provideViewsProvider = OneLevelModule_ProvideViewsFactory.create(builder.oneLevelModule);
    // DoubleCheck caches the first presenter created, so every later request through this
    // component, including each inject() call, returns that same instance. No other provider is
    // cached by this component. For example, two inject() calls on one component give both
    // activities the presenter built during the first call.
    this.oneLevelPresenterProvider =
        DoubleCheck.provider(
            OneLevelPresenter_Factory.create(
                MembersInjectors.<OneLevelPresenter>noOp(),
                provideContextProvider,
                provideViewsProvider));
    // The cached presenter is routed through OneLevelModule.providePresenter, which exposes it as
    // the contract interface the activity asks for.
    this.providePresenterProvider =
        OneLevelModule_ProvidePresenterFactory.create(
            builder.oneLevelModule, oneLevelPresenterProvider);
    // This comes last among the injection inputs because the use case, network receiver and
    // presenter providers must already be assigned.
    this.onLevelActivityMembersInjector =
        OnLevelActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);
    // Only activity() reads this provider.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public void inject(OnLevelActivity activity) {
            // All of the activity's fields are set by the members injector built in initialize();
            // a null activity makes it throw NullPointerException.
            onLevelActivityMembersInjector.injectMembers(activity);
  }

    /**
     * The three data modules are optional and get default instances, while ActivityModule,
     * OneLevelModule and ApplicationComponent have no defaults.
     */
    public static final class Builder {
        private UserLoginRegisterDataModule userLoginRegisterDataModule;
        private UserLoginRecordDataModule userLoginRecordDataModule;
        private CountrySiteInfoDataModule countrySiteInfoDataModule;
        private OneLevelModule oneLevelModule;
        private ActivityModule activityModule;
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Defaults for the data modules are written back into the builder, so a second build()
         * reuses them, and each build() returns a new component. The required parts are then
         * checked in a fixed order, so when several are missing the exception names ActivityModule
         * first. For example, setting only applicationComponent fails with
         * "com.ralsavan.country.seller.di.module.base.ActivityModule must be set".
         */
        public OneLevelComponent build() {
            if (countrySiteInfoDataModule == null) {
                this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
            }
            if (userLoginRecordDataModule == null) {
                this.userLoginRecordDataModule = new UserLoginRecordDataModule();
            }
            if (userLoginRegisterDataModule == null) {
                this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
            }
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName()
                        + " must be set");
            }
            if (oneLevelModule == null) {
                throw new IllegalStateException(OneLevelModule.class.getCanonicalName()
                        + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerOneLevelComponent(this);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This
         * method is no longer required.
         */
        @Deprecated
        public Builder mainActivityModule(MainActivityModule mainActivityModule) {
            Preconditions.checkNotNull(mainActivityModule);
            return this;
        }

        /**
         * Each setter rejects null at once through Preconditions.checkNotNull, which throws
         * NullPointerException, while a part that is simply never set fails in build() with
         * IllegalStateException.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder oneLevelModule(OneLevelModule oneLevelModule) {
            this.oneLevelModule = Preconditions.checkNotNull(oneLevelModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This
         * method is no longer required.
         */
        @Deprecated
        public Builder oneLevelDataModule(OneLevelDataModule oneLevelDataModule) {
            Preconditions.checkNotNull(oneLevelDataModule);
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

        /**
         * The parent component is used only by the database manager factory in initialize().
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<OneLevelContract.Presenter> providePresenterProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

    private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private Provider<OneLevelContract.View> provideViewsProvider;

  private Provider<OneLevelPresenter> oneLevelPresenterProvider;

    @Override
    public AppCompatActivity activity() {
        return provideActivityProvider.get();
    }
}
