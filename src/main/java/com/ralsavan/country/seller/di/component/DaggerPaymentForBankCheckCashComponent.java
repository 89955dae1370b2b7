/*
 * Assembles the object graph for a bank check and cash payment screen and injects it into that
 * activity. Callers go through builder(), set the required modules and the parent
 * ApplicationComponent, then call build(). build() fills in the optional modules and passes the
 * Builder to the constructor, whose initialize() chains the providers in dependency order. The
 * chain runs from the parent's database manager through the DAOs, remote data sources, result
 * mappers and repositories, up to a presenter that is cached once per component. inject() then
 * pulls values from those providers into the activity, and activity() exposes the activity held by
 * ActivityModule.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.PaymentForBankCheckCashContract;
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
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.IPaymentDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.PaymentRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.PaymentRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.PaymentRmDsImpl_MembersInjector;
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
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.PaymentBankCheckCashModule;
import com.ralsavan.country.seller.di.module.PaymentBankCheckCashModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.PaymentBankCheckCashModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.PaymentDataModule;
import com.ralsavan.country.seller.di.module.PaymentDataModule_ProvidePaymentDataSourceFactory;
import com.ralsavan.country.seller.di.module.PaymentDataModule_ProvidePaymentReposityFactory;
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
import com.ralsavan.country.seller.presentation.presenter.PaymentForBankCheckCashPresenter;
import com.ralsavan.country.seller.presentation.presenter.PaymentForBankCheckCashPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.PaymentForBankCheckCashPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.PaymentForBankCheckCashActivity;
import com.ralsavan.country.seller.presentation.view.activity.PaymentForBankCheckCashActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps every provider as a field, so each component instance owns its own graph. Only the
 * presenter provider caches its value, so each component shares a single presenter across all
 * injections.
 */
public final class DaggerPaymentForBankCheckCashComponent implements PaymentForBankCheckCashComponent {
  /**
   * Read only by activity(). It is assigned last in initialize() because no other provider depends
   * on it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Target of inject(). It takes the four activity dependencies, so it must be built after the use
   * case, receiver and presenter providers exist.
   */
  private MembersInjector<PaymentForBankCheckCashActivity>
      paymentForBankCheckCashActivityMembersInjector;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Calls through to the parent ApplicationComponent on every get(), so the database manager's
   * lifetime is controlled there, not here.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Comes from the required PaymentBankCheckCashModule. Both the presenter's constructor factory
   * and its members injector read this same provider.
   */
  private Provider<PaymentForBankCheckCashContract.View> provideViewProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and every later get() on this
   * component returns that same instance.
   */
  private Provider<PaymentForBankCheckCashPresenter> paymentForBankCheckCashPresenterProvider;

  private Provider<IPaymentDataSource> providePaymentDataSourceProvider;

  private Provider<ToPayResultMapper> toPayResultMapperProvider;

  private Provider<TransactionPasswordResultMapper> transactionPasswordResultMapperProvider;

  private Provider<SelectPaymentServicerResultMapper> selectPaymentServicerResultMapperProvider;

  private Provider<GetdetailsForCashCheckResultMapper> getdetailsForCashCheckResultMapperProvider;

  private Provider<SelectBankPaymentServicerResultMapper>
      selectBankPaymentServicerResultMapperProvider;

  private Provider<QuoteOrPlaceDetailsResultMapper> quoteOrPlaceDetailsResultMapperProvider;

  private Provider<ToOnlineMPesaPaymentResultMapper> toOnlineMPesaPaymentResultMapperProvider;

  private Provider<ConfirmOnlineMPesaPaymentResultMapper>
      confirmOnlineMPesaPaymentResultMapperProvider;

  private Provider<PaymentRmDsImpl> paymentRmDsImplProvider;

  private MembersInjector<PaymentRmDsImpl> paymentRmDsImplMembersInjector;

  private MembersInjector<PaymentRepImpl> paymentRepImplMembersInjector;

  private Provider<PaymentRepImpl> paymentRepImplProvider;

  private Provider<IPaymentReposity> providePaymentReposityProvider;

  private MembersInjector<PaymentForBankCheckCashPresenter>
      paymentForBankCheckCashPresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  /**
   * Goes through the module's provide method, which receives the cached presenter above and
   * exposes it as the contract's Presenter type.
   */
  private Provider<PaymentForBankCheckCashContract.Presenter> providePresenterProvider;

  private DaggerPaymentForBankCheckCashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory call reads the provider fields it is given at the moment it is called. Every
   * field must therefore be assigned before any later line passes it on. Moving a line above its
   * inputs would hand a null provider to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Given a no-op members injector, so the mapper gets no field injection after it is
    // constructed.
    this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.noOp());

    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(this.countrySiteInfoMapperProvider);

    // Copies builder.applicationComponent into the anonymous factory now. Later changes to the
    // Builder do not affect this component.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            // Throws NullPointerException with this message if the parent returns null, instead of
            // passing null on to the DAOs.
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both DAO factories, here and for the login-record DAO below, read the same database manager
    // provider. Neither is wrapped in DoubleCheck, so nothing is cached at this level.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(this.greenDaoDBManagerProvider);

    // The data module's method receives the concrete CountrySiteInfoDao provider and exposes it as
    // ICountrySiteInfoDao. The use case and both repositories use this interface provider.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, this.countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(this.greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, this.userLoginRcordDaoProvider);

    // Needs both the login-record DAO and the site-info DAO interface providers, so both must
    // already be set at this point.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            this.provideUserLoginRecordDaoProvider, this.provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, this.userLoginRecordRepImplProvider);

    // Field-injects a RetrofitCore into the login/register remote data source. The payment data
    // source later calls RetrofitCore_Factory.create() a second time, giving it a separate factory
    // object.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(this.loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, this.loginRegisterRmDsImplProvider);

    // Combines the remote login/register data source with the two local DAOs. That is why this
    // line follows all three of their providers.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            this.provideLoginRegisterDataSourceProvider,
            this.provideUserLoginRecordDaoProvider,
            this.provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, this.loginRegisterRepImplProvider);

    // The members injector supplies the mapper field, while the constructor takes the site-info
    // DAO and the two repositories. The activity is given this provider, so the use case is
    // resolved at inject() time.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            this.applicationUseCaseMembersInjector,
            this.provideDaoProvider,
            this.provideUserLoginRecordReposityProvider,
            this.provideLoginRegisterReposityProvider);

    // No members are injected after construction, and this provider is not cached.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.noOp());

    this.provideViewProvider =
        PaymentBankCheckCashModule_ProvideViewFactory.create(builder.paymentBankCheckCashModule);

    // Each of the eight result mappers is built with a no-op members injector. They are all handed
    // to the payment repository below.
    this.toPayResultMapperProvider = ToPayResultMapper_Factory.create(MembersInjectors.noOp());

    this.transactionPasswordResultMapperProvider =
        TransactionPasswordResultMapper_Factory.create(MembersInjectors.noOp());

    this.selectPaymentServicerResultMapperProvider =
        SelectPaymentServicerResultMapper_Factory.create(MembersInjectors.noOp());

    this.getdetailsForCashCheckResultMapperProvider =
        GetdetailsForCashCheckResultMapper_Factory.create(MembersInjectors.noOp());

    this.selectBankPaymentServicerResultMapperProvider =
        SelectBankPaymentServicerResultMapper_Factory.create(MembersInjectors.noOp());

    this.quoteOrPlaceDetailsResultMapperProvider =
        QuoteOrPlaceDetailsResultMapper_Factory.create(MembersInjectors.noOp());

    this.toOnlineMPesaPaymentResultMapperProvider =
        ToOnlineMPesaPaymentResultMapper_Factory.create(MembersInjectors.noOp());

    this.confirmOnlineMPesaPaymentResultMapperProvider =
        ConfirmOnlineMPesaPaymentResultMapper_Factory.create(MembersInjectors.noOp());

    // Field-injects RetrofitCore into the payment remote data source, the same way as for the
    // login/register data source.
    this.paymentRmDsImplMembersInjector =
        PaymentRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.paymentRmDsImplProvider = PaymentRmDsImpl_Factory.create(this.paymentRmDsImplMembersInjector);

    this.providePaymentDataSourceProvider =
        PaymentDataModule_ProvidePaymentDataSourceFactory.create(
            builder.paymentDataModule, this.paymentRmDsImplProvider);

    // Field-injects the payment repository with its data source and all eight mappers. Each mapper
    // provider must be assigned above, or null would be captured here.
    this.paymentRepImplMembersInjector =
        PaymentRepImpl_MembersInjector.create(
            this.providePaymentDataSourceProvider,
            this.toPayResultMapperProvider,
            this.transactionPasswordResultMapperProvider,
            this.selectPaymentServicerResultMapperProvider,
            this.getdetailsForCashCheckResultMapperProvider,
            this.selectBankPaymentServicerResultMapperProvider,
            this.quoteOrPlaceDetailsResultMapperProvider,
            this.toOnlineMPesaPaymentResultMapperProvider,
            this.confirmOnlineMPesaPaymentResultMapperProvider);

    // Wraps the members injector in a factory, so each get() builds a repository and then fills
    // its fields.
    this.paymentRepImplProvider =
        PaymentRepImpl_Factory.create(this.paymentRepImplMembersInjector);

    this.providePaymentReposityProvider =
        PaymentDataModule_ProvidePaymentReposityFactory.create(
            builder.paymentDataModule, this.paymentRepImplProvider);

    // Injects the view and the payment repository into the presenter's fields after its
    // constructor has run.
    this.paymentForBankCheckCashPresenterMembersInjector =
        PaymentForBankCheckCashPresenter_MembersInjector.create(
            this.provideViewProvider, this.providePaymentReposityProvider);

    // The context comes from the required ActivityModule, so a missing module would already have
    // stopped build().
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // The presenter constructor takes the context and view. The members injector then adds the
    // view and repository, and DoubleCheck keeps the first result.
    this.paymentForBankCheckCashPresenterProvider =
        DoubleCheck.provider(
            PaymentForBankCheckCashPresenter_Factory.create(
                this.paymentForBankCheckCashPresenterMembersInjector,
                this.provideContextProvider,
                this.provideViewProvider));

    this.providePresenterProvider =
        PaymentBankCheckCashModule_ProvidePresenterFactory.create(
            builder.paymentBankCheckCashModule, this.paymentForBankCheckCashPresenterProvider);

    // ConfigCache_Factory.create() is called inline, so the activity's config cache provider is
    // not shared with any field of this component.
    this.paymentForBankCheckCashActivityMembersInjector =
        PaymentForBankCheckCashActivity_MembersInjector.create(
            this.applicationUseCaseProvider,
            this.networkStateReceiverProvider,
            this.providePresenterProvider,
            ConfigCache_Factory.create());

    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public void inject(PaymentForBankCheckCashActivity paymentForBankCheckCashActivity) {
    // Resolves the activity's four dependencies now. Unscoped ones, such as the use case, are
    // built fresh on each call, while the presenter is the cached instance.
    paymentForBankCheckCashActivityMembersInjector.injectMembers(paymentForBankCheckCashActivity);
  }

  @Override
  public AppCompatActivity activity() {
    // Returns whatever the ActivityModule's provide method returns on each call. No caching is
    // done here.
    return provideActivityProvider.get();
  }

  /**
   * Collects the modules and the parent component before build(). PaymentBankCheckCashModule,
   * ActivityModule and ApplicationComponent have no default, while the other four modules are
   * created on demand.
   */
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private PaymentBankCheckCashModule paymentBankCheckCashModule;

    private PaymentDataModule paymentDataModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the fields in declaration order. For example,
     * builder().activityModule(a).applicationComponent(c).build() throws IllegalStateException
     * naming PaymentBankCheckCashModule. The Builder is not reset, so a second build() call
     * creates another component that shares the same module instances.
     */
    public PaymentForBankCheckCashComponent build() {
      // A missing optional module is created with its no-argument constructor and stored in the
      // Builder, so later build() calls reuse it.
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (paymentBankCheckCashModule == null) {
        throw new IllegalStateException(
            PaymentBankCheckCashModule.class
                .getCanonicalName()
                + " must be set");
      }
      if (paymentDataModule == null) {
        this.paymentDataModule = new PaymentDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentForBankCheckCashComponent(this);
    }

    /**
     * Rejects null but stores nothing, so the module passed in has no effect on the graph.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Each setter throws NullPointerException on null and returns this for chaining. Calling it
     * again replaces the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder paymentBankCheckCashModule(
        PaymentBankCheckCashModule paymentBankCheckCashModule) {
      this.paymentBankCheckCashModule = Preconditions.checkNotNull(paymentBankCheckCashModule);
      return this;
    }

    public Builder paymentDataModule(PaymentDataModule paymentDataModule) {
      this.paymentDataModule = Preconditions.checkNotNull(paymentDataModule);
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
     * Required, because the database manager provider calls into it. build() fails with
     * IllegalStateException if it was never set.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
