/*
 * Assembles every object the spot-order creation screen needs and injects them into
 * CreateSpotOrderActivity. The Builder collects modules and the parent ApplicationComponent, then
 * the constructor runs initialize, which wires one Provider per dependency. Data flows from the
 * parent's database manager through the DAOs and login repositories into ApplicationUseCase.
 * Separately, the order, login, user-edit and payment data sources (each given a RetrofitCore)
 * feed, with the payment result mappers, into CreateSpotOrderPresenter. Only the presenter
 * provider is wrapped in DoubleCheck. build must succeed before inject or activity can be used,
 * and it requires createSpotOrderModule, activityModule and applicationComponent.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.CreateSpotOrderContract;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao_Factory;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao_Factory;
import com.ralsavan.country.seller.data.mapper.ConfirmOnlineMPesaPaymentResultMapper;
import com.ralsavan.country.seller.data.mapper.ConfirmOnlineMPesaPaymentResultMapper_Factory;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper_Factory;
import com.ralsavan.country.seller.data.mapper.GetdetailsForCashCheckResultMapper;
import com.ralsavan.country.seller.data.mapper.GetdetailsForCashCheckResultMapper_Factory;
import com.ralsavan.country.seller.data.mapper.QuoteOrPlaceDetailsResultMapper;
import com.ralsavan.country.seller.data.mapper.QuoteOrPlaceDetailsResultMapper_Factory;
import com.ralsavan.country.seller.data.mapper.SelectBankPaymentServicerResultMapper;
import com.ralsavan.country.seller.data.mapper.SelectBankPaymentServicerResultMapper_Factory;
import com.ralsavan.country.seller.data.mapper.SelectPaymentServicerResultMapper;
import com.ralsavan.country.seller.data.mapper.SelectPaymentServicerResultMapper_Factory;
import com.ralsavan.country.seller.data.mapper.ToOnlineMPesaPaymentResultMapper;
import com.ralsavan.country.seller.data.mapper.ToOnlineMPesaPaymentResultMapper_Factory;
import com.ralsavan.country.seller.data.mapper.ToPayResultMapper;
import com.ralsavan.country.seller.data.mapper.ToPayResultMapper_Factory;
import com.ralsavan.country.seller.data.mapper.TransactionPasswordResultMapper;
import com.ralsavan.country.seller.data.mapper.TransactionPasswordResultMapper_Factory;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IPaymentReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICreateOrderDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IPaymentDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IUserEditDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CreateOrderRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CreateOrderRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CreateOrderRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.PaymentRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.PaymentRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.PaymentRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.UserEditDataSourceImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.UserEditDataSourceImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.UserEditDataSourceImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.PaymentRepImpl;
import com.ralsavan.country.seller.data.repository.impl.PaymentRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.PaymentRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.CreateSpotOrderModule;
import com.ralsavan.country.seller.di.module.CreateSpotOrderModule_ProvideDataSourceFactory;
import com.ralsavan.country.seller.di.module.CreateSpotOrderModule_ProvidePaymentRepFactory;
import com.ralsavan.country.seller.di.module.CreateSpotOrderModule_ProvidePaymentRmDsFactory;
import com.ralsavan.country.seller.di.module.CreateSpotOrderModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.CreateSpotOrderModule_ProvideViewsFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideUserEditDataSourceFactory;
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
import com.ralsavan.country.seller.presentation.presenter.CreateSpotOrderPresenter;
import com.ralsavan.country.seller.presentation.presenter.CreateSpotOrderPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.CreateSpotOrderPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.CreateSpotOrderActivity;
import com.ralsavan.country.seller.presentation.view.activity.CreateSpotOrderActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements CreateSpotOrderComponent. Every field is assigned exactly once, inside initialize
 * during construction, and never reassigned, so the wiring of one instance is fixed for its whole
 * life.
 */
@SuppressWarnings("unchecked")
public final class DaggerCreateSpotOrderComponent implements CreateSpotOrderComponent {
  /**
   * The only route to the database manager, which comes from the parent component; both DAO chains
   * start from this provider.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Interface-typed DAO as returned by the country site module. The same provider is shared by
   * UserLoginRecordRepImpl, LoginRegisterRepImpl and ApplicationUseCase.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  /**
   * Shared by UserLoginRecordRepImpl and LoginRegisterRepImpl, so both repositories resolve the
   * login record DAO through the same module method.
   */
  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  /**
   * Each MembersInjector field is handed to the matching factory, which applies it to every new
   * instance it creates, filling the injected fields after construction.
   */
  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private MembersInjector<CreateOrderRmDsImpl> createOrderRmDsImplMembersInjector;

  private Provider<CreateOrderRmDsImpl> createOrderRmDsImplProvider;

  private Provider<ICreateOrderDataSource> provideDataSourceProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private MembersInjector<UserEditDataSourceImpl> userEditDataSourceImplMembersInjector;

  private Provider<UserEditDataSourceImpl> userEditDataSourceImplProvider;

  private Provider<IUserEditDataSource> provideUserEditDataSourceProvider;

  private MembersInjector<PaymentRmDsImpl> paymentRmDsImplMembersInjector;

  private Provider<PaymentRmDsImpl> paymentRmDsImplProvider;

  private Provider<IPaymentDataSource> providePaymentRmDsProvider;

  private Provider<ToPayResultMapper> toPayResultMapperProvider;

  private Provider<TransactionPasswordResultMapper> transactionPasswordResultMapperProvider;

  private Provider<SelectPaymentServicerResultMapper> selectPaymentServicerResultMapperProvider;

  private Provider<GetdetailsForCashCheckResultMapper> getdetailsForCashCheckResultMapperProvider;

  private Provider<SelectBankPaymentServicerResultMapper> selectBankPaymentServicerResultMapperProvider;

  private Provider<QuoteOrPlaceDetailsResultMapper> quoteOrPlaceDetailsResultMapperProvider;

  private Provider<ToOnlineMPesaPaymentResultMapper> toOnlineMPesaPaymentResultMapperProvider;

  private Provider<ConfirmOnlineMPesaPaymentResultMapper> confirmOnlineMPesaPaymentResultMapperProvider;

  private MembersInjector<PaymentRepImpl> paymentRepImplMembersInjector;

  private Provider<PaymentRepImpl> paymentRepImplProvider;

  private Provider<IPaymentReposity> providePaymentRepProvider;

  private MembersInjector<CreateSpotOrderPresenter> createSpotOrderPresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  private Provider<CreateSpotOrderContract.View> provideViewsProvider;

  /**
   * The one provider wrapped in DoubleCheck. One component instance therefore yields a single
   * presenter, however many times it is requested.
   */
  private Provider<CreateSpotOrderPresenter> createSpotOrderPresenterProvider;

  private Provider<CreateSpotOrderContract.Presenter> providePresenterProvider;

  private MembersInjector<CreateSpotOrderActivity> createSpotOrderActivityMembersInjector;

  /**
   * Read only by activity(); no injector in this component depends on it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing required
   * module or parent component.
   */
  private DaggerCreateSpotOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters here. Each factory receives the current value of the provider fields
   * passed to create, so a provider must be assigned before any line that uses it. Moving a line
   * below its consumer would leave that consumer holding null.
   */
  private void initialize(final Builder builder) {

    // Adapter over the parent component. It copies builder.applicationComponent once, at
    // construction, then calls greenDaoDBManager on every get. A null return becomes a
    // NullPointerException with the given message instead of a null passed down to the DAOs.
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

    // Both CountrySiteInfoDao and UserLoginRcordDao are built from this same database manager
    // provider.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // The module method takes the concrete DAO provider and exposes it as ICountrySiteInfoDao;
    // consumers below depend only on the interface.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The login record repository needs both the login record DAO and the country site DAO, so
    // both providers must already be assigned.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // LoginRegisterRmDsImpl gets its RetrofitCore by field injection. The same pattern repeats for
    // the create-order, user-edit and payment data sources, each with its own
    // RetrofitCore_Factory.create() call.
    this.loginRegisterRmDsImplMembersInjector =
            LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider = LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider = UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // LoginRegisterRepImpl combines the remote login data source with both DAOs, so it sits after
    // all three providers in this sequence.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // A no-op injector: CountrySiteInfoMapper has no injected fields, so its factory only
    // constructs it.
    this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    // ApplicationUseCase receives the mapper by field injection, and receives the DAO and both
    // repositories through its factory below.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // NetworkStateReceiver needs nothing injected; the activity injector gets this provider
    // directly.
    this.networkStateReceiverProvider =
            NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    this.createOrderRmDsImplMembersInjector =
            CreateOrderRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.createOrderRmDsImplProvider = CreateOrderRmDsImpl_Factory.create(createOrderRmDsImplMembersInjector);

    // The module method is handed the create-order data source and returns it as
    // ICreateOrderDataSource, which the presenter receives later.
    this.provideDataSourceProvider = CreateSpotOrderModule_ProvideDataSourceFactory.create(builder.createSpotOrderModule, createOrderRmDsImplProvider);

    this.userEditDataSourceImplMembersInjector =
            UserEditDataSourceImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.userEditDataSourceImplProvider = UserEditDataSourceImpl_Factory.create(userEditDataSourceImplMembersInjector);

    // The user-edit data source is exposed through the login-register module, not the spot-order
    // module, so it depends on builder.userLoginRegisterDataModule.
    this.provideUserEditDataSourceProvider = UserLoginRegisterDataModule_ProvideUserEditDataSourceFactory.create(
            builder.userLoginRegisterDataModule, userEditDataSourceImplProvider);

    this.paymentRmDsImplMembersInjector =
            PaymentRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.paymentRmDsImplProvider = PaymentRmDsImpl_Factory.create(paymentRmDsImplMembersInjector);

    // Payment data source typed as IPaymentDataSource; it is the first argument to
    // PaymentRepImpl's injector.
    this.providePaymentRmDsProvider = CreateSpotOrderModule_ProvidePaymentRmDsFactory.create(builder.createSpotOrderModule, paymentRmDsImplProvider);

    // Eight result mapper providers follow, each with a no-op injector. They are consumed only by
    // PaymentRepImpl's injector.
    this.toPayResultMapperProvider = ToPayResultMapper_Factory.create(MembersInjectors.<ToPayResultMapper>noOp());

    this.transactionPasswordResultMapperProvider = TransactionPasswordResultMapper_Factory.create(MembersInjectors.<TransactionPasswordResultMapper>noOp());

    this.selectPaymentServicerResultMapperProvider = SelectPaymentServicerResultMapper_Factory.create(MembersInjectors.<SelectPaymentServicerResultMapper>noOp());

    this.getdetailsForCashCheckResultMapperProvider = GetdetailsForCashCheckResultMapper_Factory.create(MembersInjectors.<GetdetailsForCashCheckResultMapper>noOp());

    this.selectBankPaymentServicerResultMapperProvider = SelectBankPaymentServicerResultMapper_Factory.create(MembersInjectors.<SelectBankPaymentServicerResultMapper>noOp());

    this.quoteOrPlaceDetailsResultMapperProvider = QuoteOrPlaceDetailsResultMapper_Factory.create(MembersInjectors.<QuoteOrPlaceDetailsResultMapper>noOp());

    this.toOnlineMPesaPaymentResultMapperProvider = ToOnlineMPesaPaymentResultMapper_Factory.create(MembersInjectors.<ToOnlineMPesaPaymentResultMapper>noOp());

    this.confirmOnlineMPesaPaymentResultMapperProvider = ConfirmOnlineMPesaPaymentResultMapper_Factory.create(MembersInjectors.<ConfirmOnlineMPesaPaymentResultMapper>noOp());

    // Arguments are positional: the data source comes first, then the eight mappers in this exact
    // order. Swapping two of the same generic shape would not compile, but swapping the whole list
    // would break the expected parameter order of create.
    this.paymentRepImplMembersInjector =
            PaymentRepImpl_MembersInjector.create(providePaymentRmDsProvider,toPayResultMapperProvider,transactionPasswordResultMapperProvider,selectPaymentServicerResultMapperProvider,getdetailsForCashCheckResultMapperProvider,selectBankPaymentServicerResultMapperProvider,quoteOrPlaceDetailsResultMapperProvider,toOnlineMPesaPaymentResultMapperProvider,confirmOnlineMPesaPaymentResultMapperProvider);

    this.paymentRepImplProvider = PaymentRepImpl_Factory.create(paymentRepImplMembersInjector);

    // The payment repository reaches the presenter only through this module method, typed as
    // IPaymentReposity.
    this.providePaymentRepProvider = CreateSpotOrderModule_ProvidePaymentRepFactory.create(builder.createSpotOrderModule, paymentRepImplProvider);

    // The presenter gets its create-order, login, user-edit and payment dependencies by field
    // injection. Its context and view come through the constructor instead, via the factory below.
    this.createSpotOrderPresenterMembersInjector =
        CreateSpotOrderPresenter_MembersInjector.create(provideDataSourceProvider, provideLoginRegisterDataSourceProvider, provideUserEditDataSourceProvider, providePaymentRepProvider);

    // Context and view come from modules supplied by the caller, so the presenter is bound to
    // whatever activity those modules hold.
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);

    this.provideViewsProvider =
            CreateSpotOrderModule_ProvideViewsFactory.create(builder.createSpotOrderModule);

    // DoubleCheck builds the presenter on the first get and returns that same object on every
    // later get. A second inject call on this component therefore reuses the presenter, while the
    // use case and receiver are requested anew.
    this.createSpotOrderPresenterProvider =
        DoubleCheck.provider(
            CreateSpotOrderPresenter_Factory.create(createSpotOrderPresenterMembersInjector, provideContextProvider, provideViewsProvider));

    // The module method receives the scoped provider and exposes the presenter as
    // CreateSpotOrderContract.Presenter, which is the type the activity injector takes.
    this.providePresenterProvider = CreateSpotOrderModule_ProvidePresenterFactory.create(builder.createSpotOrderModule, createSpotOrderPresenterProvider);

    // The activity receives four things: the application use case, the network receiver, the
    // presenter, and a ConfigCache provider from its own factory.
    this.createSpotOrderActivityMembersInjector =
        CreateSpotOrderActivity_MembersInjector.create(applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider, ConfigCache_Factory.create());

    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public void inject(CreateSpotOrderActivity activity) {
    // Fills the activity's injected fields from the providers wired in initialize. Providers are
    // read when this is called, so the parent component's database manager is fetched here, not at
    // build time.
    createSpotOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public AppCompatActivity activity() {
    // Returns whatever ActivityModule provides, on each call; nothing here caches it.
    return provideActivityProvider.get();
  }

  /**
   * Each setter rejects null through Preconditions.checkNotNull and returns the builder for
   * chaining. Calling a setter twice keeps the later module.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private CreateSpotOrderModule createSpotOrderModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The three data modules fall back to new no-argument instances when unset. The other three
     * must be supplied, or build throws IllegalStateException naming the class. Checks run in a
     * fixed order: if createSpotOrderModule, activityModule and applicationComponent are all
     * missing, the message names CreateSpotOrderModule, because that check comes first.
     */
    public CreateSpotOrderComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (createSpotOrderModule == null) {
        throw new IllegalStateException(CreateSpotOrderModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateSpotOrderComponent(this);
    }

    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Required: it supplies both the Context given to the presenter and the AppCompatActivity
     * returned by activity().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Required: it supplies the view, presenter, order data source and payment bindings.
     */
    public Builder createSpotOrderModule(CreateSpotOrderModule createSpotOrderModule) {
      this.createSpotOrderModule = Preconditions.checkNotNull(createSpotOrderModule);
      return this;
    }

    /**
     * Optional: if skipped, build creates a default instance.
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
     * Required: it is the only source of the database manager that every DAO in this graph depends
     * on.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
