/*
 * Builds the object graph for the payment activity using Dagger's runtime classes and hands it to
 * that activity. A Builder collects modules and a parent ApplicationComponent, and the constructor
 * runs initialize once. initialize chains provider factories from database access objects and
 * remote data sources, through repositories and result mappers, up to a presenter. After that,
 * inject and activity only read the provider fields. The database manager is fetched from the
 * parent component on each request, and the presenter is cached for the component's lifetime.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.PaymentForEpesaContract;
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
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IPaymentReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IPaymentDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.PaymentRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.PaymentRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.PaymentRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl_Factory;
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
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRepoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.PaymentDataModule;
import com.ralsavan.country.seller.di.module.PaymentDataModule_ProvidePaymentDataSourceFactory;
import com.ralsavan.country.seller.di.module.PaymentDataModule_ProvidePaymentReposityFactory;
import com.ralsavan.country.seller.di.module.PaymentForEpesaModule;
import com.ralsavan.country.seller.di.module.PaymentForEpesaModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.PaymentForEpesaModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.PaymentForEpesaPresenter;
import com.ralsavan.country.seller.presentation.presenter.PaymentForEpesaPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.PaymentForEpesaPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.PaymentForEpesaActivity;
import com.ralsavan.country.seller.presentation.view.activity.PaymentForEpesaActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The unchecked warning is suppressed because several factories receive MembersInjectors.noOp()
 * through a raw MembersInjector cast. Every provider field below is assigned once, inside
 * initialize, and never reassigned afterwards.
 */
@SuppressWarnings("unchecked")
public final class DaggerPaymentForEpesaComponent implements PaymentForEpesaComponent {
  /**
   * Fills ApplicationUseCase's injectable fields after its constructor runs, using
   * countrySiteInfoMapperProvider as the source for the mapper field.
   */
  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  /**
   * Built over a no-op injector, so a receiver obtained here gets no field injection from this
   * component.
   */
  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Used by inject. It sets the activity's use case, network receiver and presenter from the three
   * providers handed to it in initialize.
   */
  private MembersInjector<PaymentForEpesaActivity> paymentForEpesaActivityMembersInjector;

  /**
   * Read only by activity(). Nothing else in the graph depends on it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Not backed by a local module. Each get() delegates to the parent component's
   * greenDaoDBManager().
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<IPaymentReposity> providePaymentReposityProvider;

  private Provider<PaymentForEpesaContract.View> provideViewProvider;

  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  private MembersInjector<PaymentForEpesaPresenter> paymentForEpesaPresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and every later get() on this
   * component returns that same object.
   */
  private Provider<PaymentForEpesaPresenter> paymentForEpesaPresenterProvider;

  private Provider<PaymentForEpesaContract.Presenter> providePresenterProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<IPaymentDataSource> providePaymentDataSourceProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<ToPayResultMapper> toPayResultMapperProvider;

  private Provider<TransactionPasswordResultMapper> transactionPasswordResultMapperProvider;

  /**
   * This field and the mapper providers after it are created with no-op injectors and feed only
   * paymentRepImplMembersInjector.
   */
  private Provider<SelectPaymentServicerResultMapper>
      selectPaymentServicerResultMapperProvider;

  private Provider<GetdetailsForCashCheckResultMapper> getdetailsForCashCheckResultMapperProvider;

  private Provider<SelectBankPaymentServicerResultMapper>
      selectBankPaymentServicerResultMapperProvider;

  private Provider<QuoteOrPlaceDetailsResultMapper> quoteOrPlaceDetailsResultMapperProvider;

  private Provider<ToOnlineMPesaPaymentResultMapper> toOnlineMPesaPaymentResultMapperProvider;

  private Provider<ConfirmOnlineMPesaPaymentResultMapper>
      confirmOnlineMPesaPaymentResultMapperProvider;

  /**
   * PaymentRepImpl receives its data source and all eight mappers through this field injector, not
   * through its constructor.
   */
  private MembersInjector<PaymentRmDsImpl> paymentRmDsImplMembersInjector;

  private Provider<PaymentRmDsImpl> paymentRmDsImplProvider;

  private MembersInjector<PaymentRepImpl> paymentRepImplMembersInjector;

  private Provider<PaymentRepImpl> paymentRepImplProvider;

  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> provideRmDsProvider;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  /**
   * Reachable only from Builder.build, which has already rejected a missing ActivityModule,
   * PaymentForEpesaModule or ApplicationComponent. That check keeps initialize from passing null
   * modules into the module factories.
   */
  private DaggerPaymentForEpesaComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers. They must set the three required inputs before calling build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call receives the current value of a field, so a provider must
   * be assigned before any later factory that takes it. Moving a line above its inputs would hand
   * that factory null and fail only when get() runs.
   */
  private void initialize(final Builder builder) {
    // The noOp injector means the mapper gets no field injection after construction.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp());
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    // Adapts the parent component's accessor into a Factory so local factories can depend on it
    // like any other provider.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          // Read once, when this factory object is created. build has already guaranteed it is
          // non-null.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            // If the parent returns null, this throws NullPointerException with the message below
            // when an object needing the manager is built, not when the component is built.
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // This DAO and the user login record DAO share one database-manager provider, so each get() on
    // either goes back to the parent component.
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    // Passes the concrete DAO provider to the module, which can return it as the
    // ICountrySiteInfoDao interface.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    // Needs both DAO interface providers, so the two DAO chains above must be set first.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // Each remote data source injector here and below is handed a RetrofitCore_Factory from its
    // own create() call.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    // Takes the login data source plus both DAOs, so the three providers it reads come earlier in
    // this method.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    // The factory builds the use case from the three providers listed after the injector. It then
    // runs applicationUseCaseMembersInjector on the new object to fill its mapper field.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    // Not cached by this component, so the activity gets whatever the receiver factory returns on
    // each inject call.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create((MembersInjector) MembersInjectors.noOp());
    // The view comes from the caller-supplied PaymentForEpesaModule, which is one reason build
    // refuses to proceed without that module.
    this.provideViewProvider =
        PaymentForEpesaModule_ProvideViewFactory.create(builder.paymentForEpesaModule);
    // Starts the payment chain: injector, then concrete data source, then module binding to
    // IPaymentDataSource.
    this.paymentRmDsImplMembersInjector =
        PaymentRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.paymentRmDsImplProvider = PaymentRmDsImpl_Factory.create(paymentRmDsImplMembersInjector);
    this.providePaymentDataSourceProvider =
        PaymentDataModule_ProvidePaymentDataSourceFactory.create(
            builder.paymentDataModule, paymentRmDsImplProvider);
    // Example of the pattern the next seven assignments repeat: one mapper type, one factory, no
    // field injection. Together the eight providers become arguments to
    // PaymentRepImpl_MembersInjector.
    this.toPayResultMapperProvider =
        ToPayResultMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp());
    this.transactionPasswordResultMapperProvider =
        TransactionPasswordResultMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp());
    this.selectPaymentServicerResultMapperProvider =
        SelectPaymentServicerResultMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp());
    this.getdetailsForCashCheckResultMapperProvider =
        GetdetailsForCashCheckResultMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp());
    this.selectBankPaymentServicerResultMapperProvider =
        SelectBankPaymentServicerResultMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp());
    this.quoteOrPlaceDetailsResultMapperProvider =
        QuoteOrPlaceDetailsResultMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp());
    this.toOnlineMPesaPaymentResultMapperProvider =
        ToOnlineMPesaPaymentResultMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp());
    this.confirmOnlineMPesaPaymentResultMapperProvider =
        ConfirmOnlineMPesaPaymentResultMapper_Factory.create(
            (MembersInjector) MembersInjectors.noOp());
    // Combines the payment data source and all eight mapper providers, so every one of them must
    // already be assigned when this line runs.
    this.paymentRepImplMembersInjector =
        PaymentRepImpl_MembersInjector.create(
            providePaymentDataSourceProvider,
            toPayResultMapperProvider,
            transactionPasswordResultMapperProvider,
            selectPaymentServicerResultMapperProvider,
            getdetailsForCashCheckResultMapperProvider,
            selectBankPaymentServicerResultMapperProvider,
            quoteOrPlaceDetailsResultMapperProvider,
            toOnlineMPesaPaymentResultMapperProvider,
            confirmOnlineMPesaPaymentResultMapperProvider);
    // The factory takes only the injector, so PaymentRepImpl's dependencies all arrive as fields
    // after construction.
    this.paymentRepImplProvider = PaymentRepImpl_Factory.create(paymentRepImplMembersInjector);
    this.providePaymentReposityProvider =
        PaymentDataModule_ProvidePaymentReposityFactory.create(
            builder.paymentDataModule, paymentRepImplProvider);
    // The country-site remote chain mirrors the payment one: injector, concrete data source, then
    // module binding.
    this.countrySiteInfoRmDsImplMembersInjector =
        CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.countrySiteInfoRmDsImplProvider =
        CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);
    this.provideRmDsProvider =
        CountrySiteInfoDataModule_ProvideRmDsFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);
    // The repository reads both the remote data source and the DAO interface. provideDaoProvider
    // was set near the top, so it is ready here.
    this.countrySiteInfoRepImplProvider =
        CountrySiteInfoRepImpl_Factory.create(provideRmDsProvider, provideDaoProvider);
    this.provideRepoProvider =
        CountrySiteInfoDataModule_ProvideRepoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);
    // The presenter receives the view and both repositories as fields, while its constructor
    // receives the context and view below.
    this.paymentForEpesaPresenterMembersInjector =
        PaymentForEpesaPresenter_MembersInjector.create(
            provideViewProvider, providePaymentReposityProvider, provideRepoProvider);
    // The context comes from the caller-supplied ActivityModule.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);
    // Example: two inject calls on one component both receive the same presenter. Building a
    // second component yields a second presenter, because the cache lives in this field.
    this.paymentForEpesaPresenterProvider =
        DoubleCheck.provider(
            PaymentForEpesaPresenter_Factory.create(
                paymentForEpesaPresenterMembersInjector, provideContextProvider, provideViewProvider));
    // The module receives the cached presenter provider and exposes it under the contract's
    // Presenter interface.
    this.providePresenterProvider =
        PaymentForEpesaModule_ProvidePresenterFactory.create(
            builder.paymentForEpesaModule, paymentForEpesaPresenterProvider);
    // Assigned after the use case, receiver and presenter providers because it captures all three.
    // Placed earlier, it would hold nulls.
    this.paymentForEpesaActivityMembersInjector =
        PaymentForEpesaActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);
    // Independent of everything above, so its position at the end carries no dependency.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public void inject(PaymentForEpesaActivity activity) {
    // Runs the activity's field injection. The presenter is shared across calls, while the use
    // case comes from an uncached factory on each call.
    paymentForEpesaActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public AppCompatActivity activity() {
    // Delegates to the ActivityModule supplied through the builder.
    return provideActivityProvider.get();
  }

  /**
   * Collects inputs before the component exists. It can only be created through builder().
   */
  public static final class Builder {
    /**
     * Four data modules can be omitted and are then created with their no-arg constructors. The
     * view, activity and parent-component inputs cannot be omitted.
     */
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private PaymentForEpesaModule paymentForEpesaModule;

    private PaymentDataModule paymentDataModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fills in defaults first, then checks the required inputs in field order and throws
     * IllegalStateException naming the first missing one.
     */
    public PaymentForEpesaComponent build() {
      // Defaulting happens only when nothing was set, so a module passed to a setter is kept.
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      // Required because the view and presenter bindings come from this module instance.
      if (paymentForEpesaModule == null) {
        throw new IllegalStateException(PaymentForEpesaModule.class.getCanonicalName() + " must be set");
      }
      if (paymentDataModule == null) {
        this.paymentDataModule = new PaymentDataModule();
      }
      // Required because context and activity are read from this module.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Required because the database manager is fetched from it on each request.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself, and initialize reads every module field from it.
      return new DaggerPaymentForEpesaComponent(this);
    }

    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Rejects null at once with NullPointerException and returns the builder so calls can be
     * chained. A second call replaces the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder paymentForEpesaModule(PaymentForEpesaModule paymentForEpesaModule) {
      this.paymentForEpesaModule = Preconditions.checkNotNull(paymentForEpesaModule);
      return this;
    }

    public Builder paymentDataModule(PaymentDataModule paymentDataModule) {
      this.paymentDataModule = Preconditions.checkNotNull(paymentDataModule);
      return this;
    }

    /**
     * If never called, build creates a default CountrySiteInfoDataModule.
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
     * Stored as given. Later database-manager lookups go through this exact instance.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
