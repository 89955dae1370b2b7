/*
 * Builds the object graph for the new-customer list screen and fills a NewCustomerListActivity
 * from it. The Builder collects the modules and the parent ApplicationComponent, and build()
 * checks or defaults them before the private constructor runs initialize once. initialize chains
 * Provider objects so that each one takes earlier providers as inputs, starting from the database
 * manager supplied by ApplicationComponent and ending at the injector for the activity. inject()
 * then pulls the use case, network receiver and presenter through that chain, and activity()
 * exposes the AppCompatActivity from ActivityModule.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.NewCustomerListContract;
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
import com.ralsavan.country.seller.di.module.NewCustomerModule;
import com.ralsavan.country.seller.di.module.NewCustomerModule_ProvidePresenter2Factory;
import com.ralsavan.country.seller.di.module.NewCustomerModule_ProvideViews2Factory;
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
import com.ralsavan.country.seller.presentation.presenter.NewCustomerListPresenter;
import com.ralsavan.country.seller.presentation.presenter.NewCustomerListPresenter_Factory;
import com.ralsavan.country.seller.presentation.view.activity.NewCustomerListActivity;
import com.ralsavan.country.seller.presentation.view.activity.NewCustomerListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewCustomerListComponent implements NewCustomerListComponent {

    /**
     * Read only by activity(); no other provider in the graph takes it as an input.
     */
    private Provider<AppCompatActivity> provideActivityProvider;

    private Provider<Context> provideContextProvider;

    /**
     * The view and presenter providers both call NewCustomerModule, so the module given to the
     * Builder decides which view and presenter the activity receives.
     */
    private Provider<NewCustomerListContract.View> provideViews2Provider;

    private Provider<NewCustomerListPresenter> newCustomerListPresenterProvider;

    private Provider<NewCustomerListContract.Presenter> providePresenter2Provider;

    /**
     * Built last in initialize because it needs the use case, receiver and presenter providers;
     * inject() delegates to it.
     */
    private MembersInjector<NewCustomerListActivity> newCustomerListActivityMembersInjector;

    private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

    /**
     * Shared by both DAO factories, so both DAOs get their database manager from the same
     * ApplicationComponent method.
     */
    private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

    /**
     * Shared by the login-record repository, the login-register repository and the use case, each
     * of which calls get() on it.
     */
    private Provider<ICountrySiteInfoDao> provideDaoProvider;

    private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

    private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

    private Provider<ApplicationUseCase> applicationUseCaseProvider;

    private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

    private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

    private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

    private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

    private Provider<NetworkStateReceiver> networkStateReceiverProvider;

    private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

    private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

    private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

    private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

    private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

    /**
     * Private, so the only way in is Builder.build(), which has already rejected a missing
     * required module before initialize reads the builder's fields.
     */
    private DaggerNewCustomerListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call captures the provider references it is given at that moment,
     * so a provider must be assigned before any line that passes it on. For example, if
     * countrySiteInfoDaoProvider were created before greenDaoDBManagerProvider, the DAO factory
     * would hold a null provider and fail on its first get().
     */
    private void initialize(final Builder builder) {
        this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
        this.provideViews2Provider = NewCustomerModule_ProvideViews2Factory.create(builder.newCustomerModule);
        // DoubleCheck memoizes this factory, so every get() within one component instance returns
        // the same presenter; it is the only provider here wrapped this way.
        this.newCustomerListPresenterProvider = DoubleCheck.provider(NewCustomerListPresenter_Factory.create(MembersInjectors.<NewCustomerListPresenter>noOp(), provideContextProvider, provideViews2Provider));
        // Not memoized itself, so the module method may run on each get(), but it always receives
        // the single cached presenter from the line above.
        this.providePresenter2Provider = NewCustomerModule_ProvidePresenter2Factory.create(builder.newCustomerModule, newCustomerListPresenterProvider);
        this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
        // Adapts the parent component's greenDaoDBManager() into a Provider, reading the
        // ApplicationComponent from the builder once when this object is built.
        this.greenDaoDBManagerProvider =
                new Factory<IGreenDaoDBManager>() {
                    private final ApplicationComponent applicationComponent = builder.applicationComponent;

                    public IGreenDaoDBManager get() {
                        // If the parent component returns null, this throws a NullPointerException
                        // with the given message instead of passing null into the DAOs.
                        return Preconditions.checkNotNull(
                                applicationComponent.greenDaoDBManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.countrySiteInfoDaoProvider =
                CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
        this.provideDaoProvider = CountrySiteInfoDataModule_ProvideDaoFactory.create(builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
        this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());
        // The mapper is set on the use case by member injection after its constructor runs, not
        // passed to the constructor.
        this.applicationUseCaseMembersInjector = ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
        this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
        this.provideUserLoginRecordDaoProvider = UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
        this.userLoginRecordRepImplProvider = UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);
        this.provideUserLoginRecordReposityProvider = UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
        // The data source gets its RetrofitCore the same way, through member injection after
        // construction.
        this.loginRegisterRmDsImplMembersInjector = LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
        this.loginRegisterRmDsImplProvider = LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
        this.provideLoginRegisterDataSourceProvider = UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
        // The repository takes the remote data source plus both DAO providers, so it shares the
        // DAO providers with the login-record repository and the use case.
        this.loginRegisterRepImplProvider = LoginRegisterRepImpl_Factory.create(provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);
        this.provideLoginRegisterReposityProvider = UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
        // Takes the constructor inputs (DAO and two repositories) plus the members injector that
        // sets the mapper, so a new ApplicationUseCase is fully wired on each get().
        this.applicationUseCaseProvider = ApplicationUseCase_Factory.create(applicationUseCaseMembersInjector, provideDaoProvider, provideUserLoginRecordReposityProvider, provideLoginRegisterReposityProvider);
        this.networkStateReceiverProvider =
                NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
        // The three providers are passed in the order the activity injector expects them: use
        // case, network receiver, presenter.
        newCustomerListActivityMembersInjector =
                NewCustomerListActivity_MembersInjector.create(
                        applicationUseCaseProvider, networkStateReceiverProvider, providePresenter2Provider);
    }

    /**
     * Calling this more than once on the same activity resolves the providers again; the presenter
     * stays the same instance, while the others depend on whether their factories cache.
     */
    @Override
    public void inject(NewCustomerListActivity activity) {
        newCustomerListActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Delegates on each call to ActivityModule's activity factory, with no caching in this
     * component.
     */
    @Override
    public AppCompatActivity activity() {
        return provideActivityProvider.get();
    }

    public static final class Builder {
        private ActivityModule activityModule;

        private NewCustomerModule newCustomerModule;

        private CountrySiteInfoDataModule countrySiteInfoDataModule;

        private ApplicationComponent applicationComponent;

        private UserLoginRecordDataModule userLoginRecordDataModule;

        private UserLoginRegisterDataModule userLoginRegisterDataModule;

        /**
         * Private, so callers must start from DaggerNewCustomerListComponent.builder().
         */
        private Builder() {
        }

        public NewCustomerListComponent build() {
            // The three data modules fall back to new instances built with their no-argument
            // constructors, so callers only need to set them to supply a custom module.
            if (countrySiteInfoDataModule == null) {
                this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
            }
            if (userLoginRecordDataModule == null) {
                this.userLoginRecordDataModule = new UserLoginRecordDataModule();
            }
            if (userLoginRegisterDataModule == null) {
                this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
            }
            // These three have no default, so build() fails fast with an IllegalStateException
            // naming the missing type. For example,
            // builder().activityModule(a).newCustomerModule(n).build() throws with a message
            // ending in "ApplicationComponent must be set".
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (newCustomerModule == null) {
                throw new IllegalStateException(NewCustomerModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // Passes this builder to the constructor; the component reads the module fields once
            // during initialize, so changing the builder afterwards does not affect the built
            // component.
            return new DaggerNewCustomerListComponent(this);
        }

        @Deprecated
        public Builder mainActivityModule(MainActivityModule mainActivityModule) {
            Preconditions.checkNotNull(mainActivityModule);
            return this;
        }

        /**
         * Rejects null at once with a NullPointerException, so a null argument never looks like an
         * unset module at build() time.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder newCustomerModule(NewCustomerModule newCustomerModule) {
            this.newCustomerModule = Preconditions.checkNotNull(newCustomerModule);
            return this;
        }

        /**
         * A null argument throws here rather than letting build() quietly substitute the default
         * module.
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
         * Required: the parent component is the only source of the database manager that both DAOs
         * depend on.
         */
        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
