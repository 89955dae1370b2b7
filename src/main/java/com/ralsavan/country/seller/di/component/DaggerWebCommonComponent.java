/*
 * Builds the object graph that serves WebCommonActivity. The Builder collects module instances and
 * a parent ApplicationComponent, build() checks them, and the private constructor calls initialize
 * to chain provider objects from the database manager through DAOs, repositories and a use case up
 * to the presenter. Creating the component builds only these providers; real objects are made when
 * inject() runs the activity members injector, which pulls the use case, network receiver,
 * presenter and config cache through them. Within this component only the presenter provider is
 * wrapped in DoubleCheck, so the activity receives one presenter per component instance.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.WebCommonContract;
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
import com.ralsavan.country.seller.di.module.WebCommonModule;
import com.ralsavan.country.seller.di.module.WebCommonModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.WebCommonModule_ProvideViewsFactory;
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
import com.ralsavan.country.seller.presentation.presenter.WebCommonPresenter;
import com.ralsavan.country.seller.presentation.presenter.WebCommonPresenter_Factory;
import com.ralsavan.country.seller.presentation.view.activity.WebCommonActivity;
import com.ralsavan.country.seller.presentation.view.activity.WebCommonActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field below is assigned exactly once in initialize and is only read afterwards, so an
 * instance is usable only after construction through Builder.build().
 */
public final class DaggerWebCommonComponent implements WebCommonComponent {
    /**
     * Shared by three consumers: the user login record repository, the login/register repository
     * and the application use case all read country site data through it.
     */
    private Provider<ICountrySiteInfoDao> provideDaoProvider;

    private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

    private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

    private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

    private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

    private Provider<ApplicationUseCase> applicationUseCaseProvider;

    private Provider<NetworkStateReceiver> networkStateReceiverProvider;

    private Provider<Context> provideContextProvider;

    private Provider<WebCommonContract.View> provideViewsProvider;

    /**
     * Memoized through DoubleCheck, so every get() on this component returns the same presenter
     * once the first one is built.
     */
    private Provider<WebCommonPresenter> webCommonPresenterProvider;

    private Provider<WebCommonContract.Presenter> providePresenterProvider;

    private MembersInjector<WebCommonActivity> webCommonActivityMembersInjector;

    /**
     * Read only by activity(); inject() does not use it.
     */
    private Provider<AppCompatActivity> provideActivityProvider;

    private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

    private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

    /**
     * Bridges to the parent component, so both DAOs draw their database manager from
     * ApplicationComponent rather than from a module here.
     */
    private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

    private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

    private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

    private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

    private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

    private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

    private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

    /**
     * build() has already checked the required modules and filled in defaults, so initialize can
     * read builder fields without null checks.
     */
    private DaggerWebCommonComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call captures the current field values, so a provider must be
     * assigned before any line that passes it on, or the factory would hold null and fail on its
     * first get().
     */
    private void initialize(final Builder builder) {

        // The mapper has no injected members, hence the no-op injector.
        this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

        // The use case receives its mapper by member injection from this provider, in addition to
        // its constructor arguments.
        this.applicationUseCaseMembersInjector =
                ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

        // The anonymous factory copies builder.applicationComponent once and asks the parent for
        // the manager on each get(); a null answer throws NullPointerException with the message
        // below instead of passing null into a DAO.
        this.greenDaoDBManagerProvider =
                new Factory<IGreenDaoDBManager>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    @Override
                    public IGreenDaoDBManager get() {
                        return Preconditions.checkNotNull(
                                applicationComponent.greenDaoDBManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Both DAOs below are built on the same database manager provider.
        this.countrySiteInfoDaoProvider =
                CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

        this.provideDaoProvider =
                CountrySiteInfoDataModule_ProvideDaoFactory.create(
                        builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

        this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

        this.provideUserLoginRecordDaoProvider =
                UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
                        builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

        // The record repository combines the login record DAO with the country site DAO bound
        // above.
        this.userLoginRecordRepImplProvider =
                UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);

        this.provideUserLoginRecordReposityProvider =
                UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
                        builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

        // The remote data source gets its RetrofitCore by member injection, from a factory created
        // here and used only by this injector.
        this.loginRegisterRmDsImplMembersInjector =
                LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

        this.loginRegisterRmDsImplProvider =
                LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

        this.provideLoginRegisterDataSourceProvider =
                UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
                        builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

        // The login/register repository pairs the remote data source with both local DAOs, so
        // building it reaches the parent component's database manager as well.
        this.loginRegisterRepImplProvider =
                LoginRegisterRepImpl_Factory.create(
                        provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);

        this.provideLoginRegisterReposityProvider =
                UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
                        builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

        // Building the use case constructs both repositories, so one get() here can trigger
        // several greenDaoDBManager() calls on the parent.
        this.applicationUseCaseProvider =
                ApplicationUseCase_Factory.create(
                        applicationUseCaseMembersInjector,
                        provideDaoProvider,
                        provideUserLoginRecordReposityProvider,
                        provideLoginRegisterReposityProvider);

        // The receiver has no members to inject.
        this.networkStateReceiverProvider = NetworkStateReceiver_Factory.create(MembersInjectors.noOp());

        // The presenter's context comes from the ActivityModule supplied to the Builder.
        this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);

        this.provideViewsProvider = WebCommonModule_ProvideViewsFactory.create(builder.webCommonModule);

        // The first get() builds the presenter from the context and view providers; later calls
        // return that same instance for the life of this component.
        this.webCommonPresenterProvider =
                DoubleCheck.provider(
                        WebCommonPresenter_Factory.create(
                                MembersInjectors.<WebCommonPresenter>noOp(),
                                provideContextProvider,
                                provideViewsProvider));

        // The module method receives the memoized presenter and exposes it through the contract's
        // Presenter interface.
        this.providePresenterProvider =
                WebCommonModule_ProvidePresenterFactory.create(
                        builder.webCommonModule, webCommonPresenterProvider);

        // The four arguments fill the activity's injected members in this order: use case, network
        // receiver, presenter, config cache.
        this.webCommonActivityMembersInjector =
                WebCommonActivity_MembersInjector.create(
                        applicationUseCaseProvider,
                        networkStateReceiverProvider,
                        providePresenterProvider,
                        ConfigCache_Factory.create());

        this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
    }

    @Override
    public void inject(WebCommonActivity webCommonActivity) {
        // Injection is where objects are really created; calling it twice on one component builds
        // a new use case and receiver each time but hands over the same presenter.
        webCommonActivityMembersInjector.injectMembers(webCommonActivity);
    }

    @Override
    public AppCompatActivity activity() {
        // Delegates to ActivityModule on every call.
        return provideActivityProvider.get();
    }

    /**
     * Three data modules get default instances when absent; the activity module, web module and
     * parent component must be supplied or build() fails.
     */
    public static final class Builder {
        private CountrySiteInfoDataModule countrySiteInfoDataModule;

        private UserLoginRecordDataModule userLoginRecordDataModule;

        private UserLoginRegisterDataModule userLoginRegisterDataModule;

        private ActivityModule activityModule;

        private WebCommonModule webCommonModule;

        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Example: builder().activityModule(a).webCommonModule(w).applicationComponent(c).build()
         * succeeds with default data modules; leaving out w throws IllegalStateException naming
         * WebCommonModule. The required checks run in order, so only the first missing one is
         * reported.
         */
        public WebCommonComponent build() {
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
                throw new IllegalStateException(
                        ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (webCommonModule == null) {
                throw new IllegalStateException(
                        WebCommonModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerWebCommonComponent(this);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder mainActivityModule(MainActivityModule mainActivityModule) {
            // The argument is still rejected when null even though it is not kept.
            Preconditions.checkNotNull(mainActivityModule);
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            // Setters reject null at once; calling one twice keeps the last value.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder webCommonModule(WebCommonModule webCommonModule) {
            this.webCommonModule = Preconditions.checkNotNull(webCommonModule);
            return this;
        }

        public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
            // Supplying this overrides the default instance build() would create.
            this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
            return this;
        }

        public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
            // This module instance serves both the record DAO and the record repository bindings.
            this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
            return this;
        }

        public Builder userLoginRegisterDataModule(UserLoginRegisterDataModule userLoginRegisterDataModule) {
            // This module instance serves both the remote data source and the login/register
            // repository bindings.
            this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // The parent component supplies the database manager used by every DAO in this graph.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
