/*
 * Assembles the object graph for the order confirm-or-modify screen and injects it into the
 * activity, using Dagger providers. A Builder collects modules and a parent ApplicationComponent,
 * fills in defaults for the optional data modules, and passes itself to a constructor that wires
 * every provider once in initialize. Data flows upward from remote data sources, local DAOs and
 * result mappers into repositories, then into a presenter and an application use case, and finally
 * into the activity's members injector. The parent component supplies the database manager. The
 * component also exposes several repositories and data sources through provision methods.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.OrderConfirmOrModifyContract;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao_Factory;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao_Factory;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper_Factory;
import com.ralsavan.country.seller.data.mapper.OrderDetailsResultMapper;
import com.ralsavan.country.seller.data.mapper.OrderDetailsResultMapper_Factory;
import com.ralsavan.country.seller.data.mapper.OrderEditOrderParamMapper;
import com.ralsavan.country.seller.data.mapper.OrderEditOrderParamMapper_Factory;
import com.ralsavan.country.seller.data.mapper.OrderListResultMapper;
import com.ralsavan.country.seller.data.mapper.OrderListResultMapper_Factory;
import com.ralsavan.country.seller.data.mapper.OrderToDeliveryOrderResultMapper;
import com.ralsavan.country.seller.data.mapper.OrderToDeliveryOrderResultMapper_Factory;
import com.ralsavan.country.seller.data.mapper.OrderToEditOrderResultMapper;
import com.ralsavan.country.seller.data.mapper.OrderToEditOrderResultMapper_Factory;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IOrderMGReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IOrderMGDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.OrderMGRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.OrderMGRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.OrderMGRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.OrderMGReposityImpl;
import com.ralsavan.country.seller.data.repository.impl.OrderMGReposityImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.OrderMGReposityImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRepoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.OrderConfirmOrModifyModule;
import com.ralsavan.country.seller.di.module.OrderConfirmOrModifyModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.OrderConfirmOrModifyModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.module.OrderDataModule_ProvideRepFactory;
import com.ralsavan.country.seller.di.module.OrderDataModule_ProvideRmDsFactory;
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
import com.ralsavan.country.seller.presentation.presenter.OrderConfirmOrModifyPresenter;
import com.ralsavan.country.seller.presentation.presenter.OrderConfirmOrModifyPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.OrderConfirmOrModifyPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.OrderConfirmOrModifyActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderConfirmOrModifyActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider or members injector per binding. Building the graph only creates provider
 * objects; the actual dependencies are constructed when inject or a provision method calls get()
 * on them.
 */
public final class DaggerOrderConfirmOrModifyComponent implements OrderConfirmOrModifyComponent {

    /**
     * The end product of the graph. Through it, inject fills the activity with the use case, the
     * network receiver and the presenter.
     */
    private MembersInjector<OrderConfirmOrModifyActivity> orderConfirmOrModifyActivityMembersInjector;

    private Provider<AppCompatActivity> provideActivityProvider;

    private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

    private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

    private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

    private Provider<ICountrySiteInfoDao> provideDaoProvider;

    private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

    private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

    private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

    private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

    private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

    private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

    private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

    private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

    private Provider<ApplicationUseCase> applicationUseCaseProvider;

    private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

    /**
     * Shared by both DAO factories, so the country-site DAO and the user-login-record DAO both
     * draw their database manager from the parent component's greenDaoDBManager().
     */
    private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

    private Provider<NetworkStateReceiver> networkStateReceiverProvider;

    private MembersInjector<OrderConfirmOrModifyPresenter> orderConfirmOrModifyPresenterMembersInjector;

    private Provider<OrderConfirmOrModifyContract.View> provideViewProvider;

    private Provider<Context> provideContextProvider;

    /**
     * The only provider in initialize wrapped in DoubleCheck. Repeated get() calls on one
     * component therefore return a single presenter instance.
     */
    private Provider<OrderConfirmOrModifyPresenter> orderConfirmOrModifyPresenterProvider;

    private Provider<OrderConfirmOrModifyContract.Presenter> providePresenterProvider;

    private MembersInjector<OrderMGRmDsImpl> orderMGRmDsImplMembersInjector;

    private Provider<OrderMGRmDsImpl> orderMGRmDsImplProvider;

    private Provider<IOrderMGDataSource> provideOrderMGRmDsProvider;

    private Provider<OrderListResultMapper> orderListResultMapperProvider;

    private Provider<OrderDetailsResultMapper> orderDetailsResultMapperProvider;

    private Provider<OrderEditOrderParamMapper> orderEditOrderParamMapperProvider;

    private Provider<OrderToEditOrderResultMapper> orderToEditOrderResultMapperProvider;

    private Provider<OrderToDeliveryOrderResultMapper> orderToDeliveryOrderResultMapperProvider;

    private MembersInjector<OrderMGReposityImpl> orderMGReposityImplMembersInjector;

    private Provider<OrderMGReposityImpl> orderMGReposityImplProvider;

    private Provider<IOrderMGReposity> provideRepProvider;

    private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

    private Provider<ICountrySiteInfoRemoteDataSource> provideCountrySiteInfoRmDsProvider;

    private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

    private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

    private Provider<ICountrySiteInfoReposity> provideRepoProvider;

    /**
     * Private so that instances come only from Builder.build, which has already checked that the
     * required modules and the parent component are present before initialize reads them.
     */
    private DaggerOrderConfirmOrModifyComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Starts with every module unset; build decides which ones get defaults and which ones must be
     * supplied.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory keeps the provider references it receives when create is called, so a provider
     * field must be assigned before any later line passes it on. Moving a step earlier than its
     * inputs would hand a null field to that factory. Several fields are assigned inside argument
     * expressions so that later lines and provision methods can reuse the same provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.applicationUseCaseMembersInjector =
                ApplicationUseCase_MembersInjector.create(
                        countrySiteInfoMapperProvider =
                                CountrySiteInfoMapper_Factory.create(MembersInjectors.noOp()));
        // greenDaoDBManagerProvider is assigned inline here and reused by the user-login-record
        // DAO factory below.
        this.countrySiteInfoDaoProvider =
                CountrySiteInfoDao_Factory.create(
                        greenDaoDBManagerProvider =
                                new Factory<IGreenDaoDBManager>() {
                                    // Captures the parent component when the anonymous factory is
                                    // created. build has already rejected a missing
                                    // applicationComponent, so this field is non-null.
                                    private final ApplicationComponent applicationComponent =
                                            builder.applicationComponent;

                                    @Override
                                    public IGreenDaoDBManager get() {
                                        // Asks the parent component on every get() rather than
                                        // caching the result. A null return becomes a
                                        // NullPointerException carrying this message.
                                        return Preconditions.checkNotNull(
                                                applicationComponent.greenDaoDBManager(),
                                                "Cannot return null from a non-@Nullable component method");
                                    }
                                });

        // This DAO provider feeds four consumers: the user-login-record repository, the
        // login-register repository, the application use case and the country-site repository. It
        // is also returned directly by provideCountrySiteInfoDao.
        this.provideDaoProvider =
                CountrySiteInfoDataModule_ProvideDaoFactory.create(
                        builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

        this.userLoginRcordDaoProvider =
                UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

        // The inline assignment of provideUserLoginRecordDaoProvider makes that provider reusable
        // by the login-register repository and by provideUserLoginRecordDao, so all three go
        // through the same module method.
        this.userLoginRecordRepImplProvider =
                UserLoginRecordRepImpl_Factory.create(
                        provideUserLoginRecordDaoProvider =
                                UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
                                        builder.userLoginRecordDataModule, userLoginRcordDaoProvider),
                        provideDaoProvider);

        this.provideUserLoginRecordReposityProvider =
                UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
                        builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

        // Each of the three remote data sources (login-register, order and country-site) gets its
        // own RetrofitCore_Factory.create() result. The result is passed into its members injector
        // rather than its constructor.
        this.loginRegisterRmDsImplMembersInjector =
                LoginRegisterRmDsImpl_MembersInjector.create(
                        RetrofitCore_Factory.create());
        this.loginRegisterRmDsImplProvider = LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

        // The inline assignment of provideLoginRegisterDataSourceProvider is what
        // provideLoginRegisterDataSource later returns. Both the repository and that method
        // therefore receive whatever the module method yields for it.
        this.loginRegisterRepImplProvider =
                LoginRegisterRepImpl_Factory.create(
                        provideLoginRegisterDataSourceProvider =
                                UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
                                        builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider),
                        provideUserLoginRecordDaoProvider,
                        provideDaoProvider);

        this.provideLoginRegisterReposityProvider =
                UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
                        builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

        // The use case receives the DAO and the two repositories through its factory, which also
        // applies applicationUseCaseMembersInjector. That injector supplies the country-site
        // mapper built on the first step.
        this.applicationUseCaseProvider =
                ApplicationUseCase_Factory.create(
                        applicationUseCaseMembersInjector,
                        provideDaoProvider,
                        provideUserLoginRecordReposityProvider,
                        provideLoginRegisterReposityProvider);

        this.networkStateReceiverProvider =
                NetworkStateReceiver_Factory.create(MembersInjectors.noOp());

        // Reads the view from the OrderConfirmOrModifyModule. That module has no default in build,
        // so it is always the instance the caller supplied.
        this.provideViewProvider =
                OrderConfirmOrModifyModule_ProvideViewFactory.create(
                        builder.orderConfirmOrModifyModule);

        this.orderMGRmDsImplMembersInjector =
                OrderMGRmDsImpl_MembersInjector.create(
                        RetrofitCore_Factory.create());

        this.orderMGRmDsImplProvider =
                OrderMGRmDsImpl_Factory.create(
                        orderMGRmDsImplMembersInjector);

        this.provideOrderMGRmDsProvider =
                OrderDataModule_ProvideRmDsFactory.create(
                        builder.orderDataModule, orderMGRmDsImplProvider);

        // The mapper factories below use no-op members injection. Their providers are only handed
        // to the order repository's members injector.
        this.orderListResultMapperProvider =
                OrderListResultMapper_Factory.create(MembersInjectors.noOp());

        this.orderDetailsResultMapperProvider =
                OrderDetailsResultMapper_Factory.create(MembersInjectors.noOp());

        this.orderEditOrderParamMapperProvider =
                OrderEditOrderParamMapper_Factory.create(MembersInjectors.noOp());

        this.orderToEditOrderResultMapperProvider =
                OrderToEditOrderResultMapper_Factory.create(MembersInjectors.noOp());

        this.orderToDeliveryOrderResultMapperProvider =
                OrderToDeliveryOrderResultMapper_Factory.create(MembersInjectors.noOp());

        // Injects the order remote data source and the five mappers into the repository after
        // construction. The repository's factory applies this injector, so it has to exist before
        // orderMGReposityImplProvider is created.
        this.orderMGReposityImplMembersInjector =
                OrderMGReposityImpl_MembersInjector.create(
                        provideOrderMGRmDsProvider,
                        orderListResultMapperProvider,
                        orderDetailsResultMapperProvider,
                        orderEditOrderParamMapperProvider,
                        orderToEditOrderResultMapperProvider,
                        orderToDeliveryOrderResultMapperProvider);

        this.orderMGReposityImplProvider =
                OrderMGReposityImpl_Factory.create(
                        orderMGReposityImplMembersInjector);

        this.provideRepProvider =
                OrderDataModule_ProvideRepFactory.create(
                        builder.orderDataModule, orderMGReposityImplProvider);

        // Gives the presenter its view and order repository by members injection. The presenter
        // also receives the view and a context through its factory at the next step, so the view
        // reaches it by two routes.
        this.orderConfirmOrModifyPresenterMembersInjector =
                OrderConfirmOrModifyPresenter_MembersInjector.create(
                        provideViewProvider, provideRepProvider);

        this.provideContextProvider =
                ActivityModule_ProvideContextFactory.create(builder.activityModule);

        // DoubleCheck caches the first presenter built by this component. Two components from
        // separate build calls hold separate caches, so each has its own presenter.
        this.orderConfirmOrModifyPresenterProvider =
                DoubleCheck.provider(
                        OrderConfirmOrModifyPresenter_Factory.create(
                                orderConfirmOrModifyPresenterMembersInjector,
                                provideContextProvider,
                                provideViewProvider));

        // The module's presenter provider passes what the module returns for the cached presenter
        // on to the activity, typed as the contract interface.
        this.providePresenterProvider =
                OrderConfirmOrModifyModule_ProvidePresenterFactory.create(
                        builder.orderConfirmOrModifyModule, orderConfirmOrModifyPresenterProvider);

        // Needs the use case, receiver and presenter providers, which is why this step comes after
        // all three. Each inject call runs get() on them.
        this.orderConfirmOrModifyActivityMembersInjector =
                OrderConfirmOrModifyActivity_MembersInjector.create(
                        applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);

        // Only the activity() provision method reads this provider; nothing in the injection path
        // depends on it.
        this.provideActivityProvider =
                ActivityModule_ProvideActivityFactory.create(builder.activityModule);

        // The country-site remote chain is not used by the activity injector. It backs only
        // provideCountrySiteInfoRepo and provideCountrySiteInfoDataSource, so it can be built
        // last.
        this.countrySiteInfoRmDsImplMembersInjector =
                CountrySiteInfoRmDsImpl_MembersInjector.create(
                        RetrofitCore_Factory.create());

        this.countrySiteInfoRmDsImplProvider =
                CountrySiteInfoRmDsImpl_Factory.create(
                        countrySiteInfoRmDsImplMembersInjector);

        this.provideCountrySiteInfoRmDsProvider =
                CountrySiteInfoDataModule_ProvideRmDsFactory.create(
                        builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);

        // The repository combines the remote data source with the same local DAO provider that the
        // other repositories use.
        this.countrySiteInfoRepImplProvider =
                CountrySiteInfoRepImpl_Factory.create(provideCountrySiteInfoRmDsProvider, provideDaoProvider);

        this.provideRepoProvider =
                CountrySiteInfoDataModule_ProvideRepoFactory.create(
                        builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);
    }

    @Override
    public void inject(OrderConfirmOrModifyActivity orderConfirmOrModifyActivity) {
        orderConfirmOrModifyActivityMembersInjector.injectMembers(orderConfirmOrModifyActivity);
    }

    @Override
    public AppCompatActivity activity() {
        return provideActivityProvider.get();
    }

    @Override
    public ICountrySiteInfoReposity provideCountrySiteInfoRepo() {
        return provideRepoProvider.get();
    }

    @Override
    public ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource() {
        return provideCountrySiteInfoRmDsProvider.get();
    }

    @Override
    public ICountrySiteInfoDao provideCountrySiteInfoDao() {
        // Shares its provider with the repositories that take the DAO, so both go through the same
        // module method.
        return provideDaoProvider.get();
    }

    @Override
    public IUserLoginRecordReposity provideUserLoginRecordReposity() {
        return provideUserLoginRecordReposityProvider.get();
    }

    @Override
    public IUserLoginRecordDao provideUserLoginRecordDao() {
        return provideUserLoginRecordDaoProvider.get();
    }

    @Override
    public ILoginRegisterReposity provideLoginRegisterReposity() {
        return provideLoginRegisterReposityProvider.get();
    }

    @Override
    public ILoginRegisterDataSource provideLoginRegisterDataSource() {
        // Returns the provider field that was assigned inline while the login-register repository
        // was being wired.
        return provideLoginRegisterDataSourceProvider.get();
    }

    /**
     * Mutable and single-purpose: it collects the seven inputs, and build reads them without
     * copying the builder.
     */
    public static final class Builder {
        private CountrySiteInfoDataModule countrySiteInfoDataModule;

        private UserLoginRecordDataModule userLoginRecordDataModule;

        private UserLoginRegisterDataModule userLoginRegisterDataModule;

        private ApplicationComponent applicationComponent;

        private OrderConfirmOrModifyModule orderConfirmOrModifyModule;

        private OrderDataModule orderDataModule;

        private ActivityModule activityModule;

        private Builder() {
        }

        /**
         * Defaults for missing data modules are written into the builder before the required
         * checks run. A build that fails still leaves those defaults set.
         */
        public OrderConfirmOrModifyComponent build() {
            if (countrySiteInfoDataModule == null) {
                countrySiteInfoDataModule = new CountrySiteInfoDataModule();
            }
            if (userLoginRecordDataModule == null) {
                userLoginRecordDataModule = new UserLoginRecordDataModule();
            }
            if (userLoginRegisterDataModule == null) {
                userLoginRegisterDataModule = new UserLoginRegisterDataModule();
            }
            // The checks run in a fixed order: OrderConfirmOrModifyModule, then ActivityModule,
            // then ApplicationComponent. With all three unset, only the first is named in the
            // exception.
            if (orderConfirmOrModifyModule == null) {
                throw new IllegalStateException(
                        OrderConfirmOrModifyModule.class.getCanonicalName()
                                + " must be set");
            }
            if (orderDataModule == null) {
                orderDataModule = new OrderDataModule();
            }
            if (activityModule == null) {
                throw new IllegalStateException(
                        ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(
                        ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            // Each call creates a new component. Components from one builder share its module
            // objects but have separate providers and presenter caches.
            return new DaggerOrderConfirmOrModifyComponent(this);
        }

        @Deprecated
        public Builder mainActivityModule(MainActivityModule mainActivityModule) {
            Preconditions.checkNotNull(mainActivityModule);
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            // Preconditions.checkNotNull throws on null, so passing null cannot be used to clear a
            // module back to its default.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder orderConfirmOrModifyModule(OrderConfirmOrModifyModule orderConfirmOrModifyModule) {
            this.orderConfirmOrModifyModule = Preconditions.checkNotNull(orderConfirmOrModifyModule);
            return this;
        }

        public Builder orderDataModule(OrderDataModule orderDataModule) {
            this.orderDataModule = Preconditions.checkNotNull(orderDataModule);
            return this;
        }

        public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
            this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
            return this;
        }

        public Builder userLoginRegisterDataModule(UserLoginRegisterDataModule userLoginRegisterDataModule) {
            this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
            return this;
        }

        public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
            this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Required by build. The database-manager factory keeps this instance, and the factory
            // asks it on every get().
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
