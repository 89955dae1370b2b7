/*
 * Builds and hands out the object graph for the two new-partner activities. A builder collects the
 * modules and an application component. The private constructor then runs initialize once, which
 * chains providers so that each one wraps providers created before it. Database access starts from
 * the application component's database manager and passes through DAOs, repositories and a use
 * case. The remote data sources each get a Retrofit core, and only the presenter is wrapped for
 * reuse, so one presenter instance serves every injection made through the same component. The
 * inject methods copy these dependencies into an activity's fields, and activity() delegates to
 * the activity module; build requires the new-partner module, the activity module and the
 * application component to be set.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.NewPartnerContract;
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
import com.ralsavan.country.seller.di.module.NewPartnerModule;
import com.ralsavan.country.seller.di.module.NewPartnerModule_ProvidePartnerRmDs$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.NewPartnerModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.NewPartnerModule_ProvideView$app_ralsavan_seller_proReleaseFactory;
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
import com.ralsavan.country.seller.framework.utils.base.ConfigCache_Factory;
import com.ralsavan.country.seller.presentation.presenter.NewPartnerPresenter;
import com.ralsavan.country.seller.presentation.presenter.NewPartnerPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.NewPartnerPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.NewPartnerActivity;
import com.ralsavan.country.seller.presentation.view.activity.NewPartnerActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.NewPartnerFromBookActivity;
import com.ralsavan.country.seller.presentation.view.activity.NewPartnerFromBookActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements NewPartnerComponent by holding one provider or members injector per binding. All of
 * them are assigned once in initialize and are not reassigned afterwards, so a component instance
 * is fully wired as soon as build returns.
 */
public final class DaggerNewPartnerComponent implements NewPartnerComponent {
    private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

    private Provider<ApplicationUseCase> applicationUseCaseProvider;

    private MembersInjector<NewPartnerActivity> newPartnerActivityMembersInjector;

    private MembersInjector<NewPartnerFromBookActivity> newPartnerFromBookActivityMembersInjector;

    private Provider<NetworkStateReceiver> networkStateReceiverProvider;

    private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

    private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

    private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

    private MembersInjector<NewPartnerPresenter> newPartnerPresenterMembersInjector;

    private Provider<Context> provideContextProvider;

    private Provider<NewPartnerContract.View> provideView$app_ralsavan_seller_proReleaseProvider;

    private MembersInjector<PartnerRmDsImpl> partnerRmDsImplMembersInjector;

    private Provider<PartnerRmDsImpl> partnerRmDsImplProvider;

    private Provider<IPartnerDataSource> providePartnerRmDs$app_ralsavan_seller_proReleaseProvider;

    private Provider<NewPartnerContract.Presenter> providePresenter$app_ralsavan_seller_proReleaseProvider;

    private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

    private Provider<ICountrySiteInfoDao> provideDaoProvider;

    private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

    private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

    private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

    private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

    private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

    private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

    private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

    private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

    /**
     * Wrapped in DoubleCheck, so unlike the other providers here it hands back the same presenter
     * on every get for the lifetime of this component instance.
     */
    private Provider<NewPartnerPresenter> newPartnerPresenterProvider;

    private Provider<AppCompatActivity> provideActivityProvider;

    /**
     * Only reachable through Builder.build, which has already checked the required inputs and
     * filled in the defaults, so initialize can read the builder's fields without null checks of
     * its own.
     */
    private DaggerNewPartnerComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call receives the current value of an earlier field, and fields
     * start out null, so moving an assignment below its first use would hand a factory null
     * instead of a provider.
     */
    private void initialize(final Builder builder) {
        // The mapper's members injector is a no-op, so nothing is injected into a mapper's fields
        // after it is constructed; the use case injector below receives mappers through this
        // provider.
        this.countrySiteInfoMapperProvider =
                CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());
        this.applicationUseCaseMembersInjector =
                ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
        // Bridges to the parent application component. The component reference is copied from the
        // builder when this object is created, but greenDaoDBManager() is called again on every
        // get, and a null result throws NullPointerException with the given message instead of
        // flowing into the DAOs.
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
        // This DAO and the login-record DAO below share the same database-manager provider, so
        // both read the manager from the application component.
        this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
        // The module method receives the concrete DAO provider and exposes it as the
        // ICountrySiteInfoDao interface, which the repositories and the use case depend on.
        this.provideDaoProvider =
                CountrySiteInfoDataModule_ProvideDaoFactory.create(
                        builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
        this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
        this.provideUserLoginRecordDaoProvider =
                UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
                        builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
        // The login-record repository depends on both DAO interfaces: the login-record DAO and the
        // site-info DAO.
        this.userLoginRecordRepImplProvider =
                UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);
        this.provideUserLoginRecordReposityProvider =
                UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
                        builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
        // The login data source gets its network core through field injection; a separate
        // RetrofitCore_Factory is created here and another for the partner data source below.
        this.loginRegisterRmDsImplMembersInjector =
                LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
        this.loginRegisterRmDsImplProvider =
                LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
        this.provideLoginRegisterDataSourceProvider =
                UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
                        builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
        // The login repository combines the remote login data source with both local DAOs, so it
        // draws on the network and the database through the same providers the use case uses.
        this.loginRegisterRepImplProvider =
                LoginRegisterRepImpl_Factory.create(
                        provideLoginRegisterDataSourceProvider,
                        provideUserLoginRecordDaoProvider,
                        provideDaoProvider);
        this.provideLoginRegisterReposityProvider =
                UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
                        builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
        // The use case receives the mapper through field injection and three constructor-level
        // providers: the site-info DAO, the login-record repository and the login repository.
        this.applicationUseCaseProvider =
                ApplicationUseCase_Factory.create(
                        applicationUseCaseMembersInjector,
                        provideDaoProvider,
                        provideUserLoginRecordReposityProvider,
                        provideLoginRegisterReposityProvider);
        this.networkStateReceiverProvider =
                NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
        // The view comes from the new-partner module, which is why build rejects a missing module;
        // the presenter injector and the presenter factory below both take this provider.
        this.provideView$app_ralsavan_seller_proReleaseProvider =
                NewPartnerModule_ProvideView$app_ralsavan_seller_proReleaseFactory.create(builder.newPartnerModule);
        this.partnerRmDsImplMembersInjector =
                PartnerRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
        this.partnerRmDsImplProvider = PartnerRmDsImpl_Factory.create(partnerRmDsImplMembersInjector);
        this.providePartnerRmDs$app_ralsavan_seller_proReleaseProvider =
                NewPartnerModule_ProvidePartnerRmDs$app_ralsavan_seller_proReleaseFactory.create(
                        builder.newPartnerModule, partnerRmDsImplProvider);
        this.newPartnerPresenterMembersInjector =
                NewPartnerPresenter_MembersInjector.create(
                        provideView$app_ralsavan_seller_proReleaseProvider,
                        providePartnerRmDs$app_ralsavan_seller_proReleaseProvider);
        this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
        // DoubleCheck memoizes the first presenter created, in a thread-safe way. Building it
        // takes the activity context and the view, then the members injector fills in the view and
        // the partner data source. Every later get, whether from the activity injectors or the
        // module binding, returns that same object.
        this.newPartnerPresenterProvider =
                DoubleCheck.provider(
                        NewPartnerPresenter_Factory.create(
                                newPartnerPresenterMembersInjector,
                                provideContextProvider,
                                provideView$app_ralsavan_seller_proReleaseProvider));
        // The module method is given the memoized provider, so whatever it does with the
        // presenter, the NewPartnerPresenter it receives is the same instance within this
        // component.
        this.providePresenter$app_ralsavan_seller_proReleaseProvider =
                NewPartnerModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory.create(
                        builder.newPartnerModule, newPartnerPresenterProvider);
        // The plain new-partner activity receives four dependencies: the use case, the network
        // receiver, the presenter and a config cache.
        this.newPartnerActivityMembersInjector =
                NewPartnerActivity_MembersInjector.create(
                        applicationUseCaseProvider,
                        networkStateReceiverProvider,
                        providePresenter$app_ralsavan_seller_proReleaseProvider,
                        ConfigCache_Factory.create());
        // The from-book activity receives the same use case, network receiver and presenter
        // providers but no config cache, so both activity types share one presenter when injected
        // through one component.
        this.newPartnerFromBookActivityMembersInjector =
                NewPartnerFromBookActivity_MembersInjector.create(
                        applicationUseCaseProvider,
                        networkStateReceiverProvider,
                        providePresenter$app_ralsavan_seller_proReleaseProvider);
        // Used only by activity() below.
        this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
    }

    @Override
    public void inject(NewPartnerActivity newPartnerActivity) {
        newPartnerActivityMembersInjector.injectMembers(newPartnerActivity);
    }

    @Override
    public void inject(NewPartnerFromBookActivity newPartnerFromBookActivity) {
        newPartnerFromBookActivityMembersInjector.injectMembers(newPartnerFromBookActivity);
    }

    @Override
    public AppCompatActivity activity() {
        return provideActivityProvider.get();
    }

    /**
     * Collects inputs before construction. Each setter rejects null right away with
     * NullPointerException, and calling a setter twice keeps only the last value. Only build
     * creates the component.
     */
    public static final class Builder {
        private NewPartnerModule newPartnerModule;

        private ActivityModule activityModule;

        private CountrySiteInfoDataModule countrySiteInfoDataModule;

        private UserLoginRecordDataModule userLoginRecordDataModule;

        private UserLoginRegisterDataModule userLoginRegisterDataModule;

        private ApplicationComponent applicationComponent;

        /**
         * Private, so instances come only from DaggerNewPartnerComponent.builder().
         */
        private Builder() {
        }

        /**
         * Checks the argument for null and then discards it; the module is not stored and has no
         * effect on the graph.
         */
        @Deprecated
        public Builder mainActivityModule(MainActivityModule mainActivityModule) {
            Preconditions.checkNotNull(mainActivityModule);
            return this;
        }

        /**
         * Required: build throws if this is never set, because the context and the activity both
         * come from this module.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Required: it supplies the view, the partner data source binding and the presenter
         * binding.
         */
        public Builder newPartnerModule(NewPartnerModule newPartnerModule) {
            this.newPartnerModule = Preconditions.checkNotNull(newPartnerModule);
            return this;
        }

        /**
         * Like mainActivityModule, the argument is only null-checked and then dropped.
         */
        @Deprecated
        public Builder countryRegionModule(CountryRegionModule countryRegionModule) {
            Preconditions.checkNotNull(countryRegionModule);
            return this;
        }

        /**
         * Optional: build falls back to a module made with the no-argument constructor.
         */
        public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
            this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
            return this;
        }

        /**
         * Optional: build uses a default instance if this is never called.
         */
        public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
            this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
            return this;
        }

        /**
         * Optional: build uses a default instance if this is never called.
         */
        public Builder userLoginRegisterDataModule(UserLoginRegisterDataModule userLoginRegisterDataModule) {
            this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
            return this;
        }

        /**
         * Required: it is the only source of the database manager that both DAOs depend on.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        /**
         * Fills in defaults for the three data modules first, then checks the three required
         * inputs in order. For example,
         * builder().activityModule(a).newPartnerModule(n).applicationComponent(c).build() succeeds
         * using default data modules. Leaving out only the activity module throws
         * IllegalStateException whose message is ActivityModule's canonical name followed by "
         * must be set".
         */
        public NewPartnerComponent build() {
            if (countrySiteInfoDataModule == null) {
                this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
            }
            if (userLoginRecordDataModule == null) {
                this.userLoginRecordDataModule = new UserLoginRecordDataModule();
            }
            if (userLoginRegisterDataModule == null) {
                this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
            }
            if (newPartnerModule == null) {
                throw new IllegalStateException(
                        NewPartnerModule.class.getCanonicalName() + " must be set");
            }
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // The modules are read from the builder during initialize, so setter calls made on the
            // builder after this point do not change the returned component.
            return new DaggerNewPartnerComponent(this);
        }
    }
}
