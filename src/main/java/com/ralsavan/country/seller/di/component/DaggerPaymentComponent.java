/*
 * Builds the object graph that injects PaymentActivity. The Builder collects modules and a parent
 * ApplicationComponent, and the constructor links javax.inject Providers and Dagger
 * MembersInjectors in dependency order. Local data flows from the parent's database manager
 * through DAOs and repositories into ApplicationUseCase. Remote payment data flows through result
 * mappers into the payment repository and then the presenter. inject fills an activity's fields
 * from three of these providers, and activity() returns the activity supplied by ActivityModule.
 * No provider here is wrapped in a caching provider, so whether get() returns a shared object
 * depends on each factory.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.PaymentContract;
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
import com.ralsavan.country.seller.di.module.PaymentDataModule;
import com.ralsavan.country.seller.di.module.PaymentDataModule_ProvidePaymentDataSourceFactory;
import com.ralsavan.country.seller.di.module.PaymentDataModule_ProvidePaymentReposityFactory;
import com.ralsavan.country.seller.di.module.PaymentModule;
import com.ralsavan.country.seller.di.module.PaymentModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.PaymentModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.PaymentPresenter;
import com.ralsavan.country.seller.presentation.presenter.PaymentPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.PaymentPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.PaymentActivity;
import com.ralsavan.country.seller.presentation.view.activity.PaymentActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field below is assigned exactly once, in initialize, and none is reassigned afterwards, so
 * the graph is fixed once the constructor returns.
 */
@SuppressWarnings("unchecked")
public final class DaggerPaymentComponent implements PaymentComponent {
  /**
   * This is the only dependency taken from the parent component, and both DAO factories share it.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * This provider exposes the country site DAO through its interface, and three consumers read it:
   * UserLoginRecordRepImpl, LoginRegisterRepImpl and ApplicationUseCase.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  /**
   * UserLoginRecordRepImpl and LoginRegisterRepImpl both use this interface-typed login record
   * DAO.
   */
  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  /**
   * LoginRegisterRmDsImpl is created by its factory, and this injector then fills its fields with
   * a RetrofitCore provider.
   */
  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * The presenter receives the view twice, as a constructor argument and as an injected field.
   */
  private Provider<PaymentContract.View> provideViewProvider;

  private MembersInjector<PaymentRmDsImpl> paymentRmDsImplMembersInjector;

  private Provider<PaymentRmDsImpl> paymentRmDsImplProvider;

  private Provider<IPaymentDataSource> providePaymentDataSourceProvider;

  /**
   * The eight mapper providers below are passed to the payment repository's members injector; none
   * of the mappers gets field injection of its own.
   */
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

  /**
   * PaymentRepImpl receives all of its dependencies through fields, not through its constructor.
   */
  private MembersInjector<PaymentRepImpl> paymentRepImplMembersInjector;

  private Provider<PaymentRepImpl> paymentRepImplProvider;

  private Provider<IPaymentReposity> providePaymentReposityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<PaymentPresenter> paymentPresenterMembersInjector;

  private Provider<PaymentPresenter> paymentPresenterProvider;

  private Provider<PaymentContract.Presenter> providePresenterProvider;

  private MembersInjector<PaymentActivity> paymentActivityMembersInjector;

  /**
   * Only activity() reads this provider; nothing else in the graph depends on it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * The constructor is private, so a component exists only after Builder.build has confirmed that
   * every required module and the parent component are set.
   */
  private DaggerPaymentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // A factory holds the provider references it is given when it is created. A provider must
    // therefore be assigned before any statement that passes it on, or the consumer would keep a
    // null reference. That is why the statements follow dependency order.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.noOp());

    // ApplicationUseCase gets the mapper through field injection, and its other three dependencies
    // through its constructor further down.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // The anonymous factory copies the parent component reference once, when it is built. Each
    // get() then asks the parent again, and a null result fails at once with the message below
    // instead of passing null into a DAO.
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

    // This DAO and the login record DAO below are built from the same database manager provider.
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // The module method binds the concrete DAO to its interface; the module instance is the one
    // set on, or defaulted by, the Builder.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // Each remote data source is given its own RetrofitCore factory reference, created by a
    // separate create() call here and for the payment data source.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // The login repository combines the remote data source with the two local DAOs, so it can
    // reach both network and database data.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // Here the constructor receives three providers, and the members injector then sets the mapper
    // field on each new instance.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // With a no-op injector, the receiver has no fields set after construction.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.noOp());

    // The view comes from the PaymentModule instance, which build() requires the caller to supply.
    this.provideViewProvider = PaymentModule_ProvideViewFactory.create(builder.paymentModule);

    this.paymentRmDsImplMembersInjector =
        PaymentRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.paymentRmDsImplProvider = PaymentRmDsImpl_Factory.create(paymentRmDsImplMembersInjector);

    this.providePaymentDataSourceProvider =
        PaymentDataModule_ProvidePaymentDataSourceFactory.create(
            builder.paymentDataModule, paymentRmDsImplProvider);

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

    // The argument order must match the injector's create signature, because each position fills a
    // different repository field.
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

    this.paymentRepImplProvider = PaymentRepImpl_Factory.create(paymentRepImplMembersInjector);

    this.providePaymentReposityProvider =
        PaymentDataModule_ProvidePaymentReposityFactory.create(
            builder.paymentDataModule, paymentRepImplProvider);

    // The presenter's field injection needs the view and the payment repository, so both providers
    // must be assigned before this point.
    this.paymentPresenterMembersInjector =
        PaymentPresenter_MembersInjector.create(
            provideViewProvider, providePaymentReposityProvider);

    // The Context is supplied by the caller's ActivityModule.
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // This factory takes the members injector together with the constructor arguments, so each
    // presenter is constructed with the context and view and then has its fields filled.
    this.paymentPresenterProvider =
        PaymentPresenter_Factory.create(paymentPresenterMembersInjector, provideContextProvider, provideViewProvider);

    // The module method narrows the concrete presenter to the PaymentContract.Presenter interface
    // that the activity depends on.
    this.providePresenterProvider =
        PaymentModule_ProvidePresenterFactory.create(
            builder.paymentModule, paymentPresenterProvider);

    // The activity receives the use case, the network receiver and the presenter; this is the only
    // path that reads most of the providers above.
    this.paymentActivityMembersInjector =
        PaymentActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);

    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public void inject(PaymentActivity paymentActivity) {
    paymentActivityMembersInjector.injectMembers(paymentActivity);
  }


  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * The setters reject null and return the Builder for chaining. A second call to a setter
   * replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private PaymentModule paymentModule;

    private PaymentDataModule paymentDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Four modules are created here when missing, while PaymentModule, ActivityModule and the
     * parent component must be supplied. The checks run in a fixed order. For example, if only
     * activityModule is set, the exception names PaymentModule; once PaymentModule is also set,
     * the exception names ApplicationComponent.
     */
    public PaymentComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (paymentModule == null) {
        throw new IllegalStateException(PaymentModule.class.getCanonicalName() + " must be set");
      }
      if (paymentDataModule == null) {
        this.paymentDataModule = new PaymentDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentComponent(this);
    }

    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      // The same ActivityModule supplies both the Context and the AppCompatActivity.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder paymentModule(PaymentModule paymentModule) {
      // This module supplies the view and binds the presenter, which is why build() has no default
      // for it.
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }

    public Builder paymentDataModule(PaymentDataModule paymentDataModule) {
      // If this setter is never called, build() falls back to a module made with the no-argument
      // constructor.
      this.paymentDataModule = Preconditions.checkNotNull(paymentDataModule);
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

    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * The database manager comes only from this parent component, so a component built without it
     * could not create either DAO.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
