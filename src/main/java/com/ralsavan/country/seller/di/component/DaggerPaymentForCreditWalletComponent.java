/*
 * Builds and wires the object graph for the credit-wallet payment screen. A Builder gathers
 * modules and a parent ApplicationComponent, and build() either fills in defaults or rejects
 * missing parts. The private constructor then runs initialize once, chaining Providers from
 * mappers, DAOs and remote data sources up through repositories and the presenter to the
 * activity's members injector. inject() hands the activity its use case, network receiver and
 * presenter, and activity() returns the AppCompatActivity held by the ActivityModule. Only the
 * presenter provider is wrapped in DoubleCheck, so one component yields one presenter.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.PaymentForCreditWalletContract;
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
import com.ralsavan.country.seller.di.module.PaymentCreditWalletModule;
import com.ralsavan.country.seller.di.module.PaymentCreditWalletModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.PaymentCreditWalletModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.PaymentForCreditWalletPresenter;
import com.ralsavan.country.seller.presentation.presenter.PaymentForCreditWalletPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.PaymentForCreditWalletPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.PaymentForCreditWalletActivity;
import com.ralsavan.country.seller.presentation.view.activity.PaymentForCreditWalletActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider or MembersInjector per binding; all of them are assigned in initialize and
 * are not changed afterwards, so they form a fixed graph for the lifetime of this component.
 */
public final class DaggerPaymentForCreditWalletComponent implements PaymentForCreditWalletComponent {
  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  /**
   * Backed by the parent ApplicationComponent rather than by a local factory; both DAO providers
   * below read the database manager through it.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Interface-typed view of the country site DAO, produced by CountrySiteInfoDataModule; the
   * user-record repository, the login repository and the use case all receive this same provider
   * object.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * The single source of the contract view; both the presenter's members injector and its factory
   * are given this provider, so the view reaches the presenter twice, by constructor and by field.
   */
  private Provider<PaymentForCreditWalletContract.View> provideViewProvider;

  private MembersInjector<PaymentRmDsImpl> paymentRmDsImplMembersInjector;

  private Provider<PaymentRmDsImpl> paymentRmDsImplProvider;

  private Provider<IPaymentDataSource> providePaymentDataSourceProvider;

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

  private Provider<IPaymentReposity> providePaymentReposityProvider;

  private MembersInjector<PaymentForCreditWalletPresenter> paymentForCreditWalletPresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and every later get() on this
   * component returns that same instance.
   */
  private Provider<PaymentForCreditWalletPresenter> paymentForCreditWalletPresenterProvider;

  private Provider<PaymentForCreditWalletContract.Presenter> providePresenterProvider;

  private MembersInjector<PaymentForCreditWalletActivity> paymentForCreditWalletActivityMembersInjector;

  /**
   * Read only by activity(); inject() does not use it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Reached only through Builder.build(), which has already filled the optional modules and
   * rejected missing required ones, so initialize can read every builder field directly.
   */
  private DaggerPaymentForCreditWalletComponent(Builder builder) {
    initialize(builder);

  }

  /**
   * Each call returns a fresh, empty Builder; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order, because each factory is handed provider fields assigned on
   * earlier lines; moving a line above the fields it reads would pass null into that factory
   * instead of a provider.
   */
  private void initialize(final Builder builder) {
    // The no-op members injector means the mapper gets no field injection after it is constructed.
    this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());
    // The use case's field injection receives the mapper provider built on the line above.
    this.applicationUseCaseMembersInjector = ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    // Bridges to the parent component: the ApplicationComponent is captured from the builder when
    // this object is created, so later changes to the builder do not affect it, and every get()
    // asks the parent again and throws NullPointerException with the given message if the parent
    // returns null.
    this.greenDaoDBManagerProvider = new Factory<IGreenDaoDBManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IGreenDaoDBManager get() {
        return Preconditions.checkNotNull(applicationComponent.greenDaoDBManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Both DAOs are built from the same database manager provider, then exposed as interfaces
    // through their modules on the next lines.
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    this.provideDaoProvider = CountrySiteInfoDataModule_ProvideDaoFactory.create(builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider = UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    // The user-record repository takes the two DAO interface providers, in the order user-record
    // DAO first, then country site DAO.
    this.userLoginRecordRepImplProvider = UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider = UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    this.loginRegisterRmDsImplMembersInjector = LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    // The data source factory is given the members injector so that constructed instances also
    // have their fields filled.
    this.loginRegisterRmDsImplProvider = LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider = UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    // The login repository combines the remote login data source with the same two DAO providers
    // the user-record repository received.
    this.loginRegisterRepImplProvider = LoginRegisterRepImpl_Factory.create(provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideLoginRegisterReposityProvider = UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    // The use case is constructed from the country site DAO and two repositories, then
    // field-injected with the mapper through applicationUseCaseMembersInjector.
    this.applicationUseCaseProvider = ApplicationUseCase_Factory.create(applicationUseCaseMembersInjector, provideDaoProvider, provideUserLoginRecordReposityProvider, provideLoginRegisterReposityProvider);
    this.networkStateReceiverProvider = NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
    // Taken from the PaymentCreditWalletModule passed to the builder; build() has no default for
    // this module, so the view always comes from the caller.
    this.provideViewProvider = PaymentCreditWalletModule_ProvideViewFactory.create(builder.paymentCreditWalletModule);
    this.paymentRmDsImplMembersInjector = PaymentRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.paymentRmDsImplProvider = PaymentRmDsImpl_Factory.create(paymentRmDsImplMembersInjector);
    // The payment data source is exposed as IPaymentDataSource through PaymentDataModule, which
    // build() creates by default when none is supplied.
    this.providePaymentDataSourceProvider = PaymentDataModule_ProvidePaymentDataSourceFactory.create(builder.paymentDataModule, paymentRmDsImplProvider);
    // Eight result mappers follow, each created with a no-op members injector, so none of them
    // receives field injection.
    this.toPayResultMapperProvider = ToPayResultMapper_Factory.create(MembersInjectors.<ToPayResultMapper>noOp());
    this.transactionPasswordResultMapperProvider = TransactionPasswordResultMapper_Factory.create(MembersInjectors.<TransactionPasswordResultMapper>noOp());
    this.selectPaymentServicerResultMapperProvider = SelectPaymentServicerResultMapper_Factory.create(MembersInjectors.<SelectPaymentServicerResultMapper>noOp());
    this.getdetailsForCashCheckResultMapperProvider = GetdetailsForCashCheckResultMapper_Factory.create(MembersInjectors.<GetdetailsForCashCheckResultMapper>noOp());
    this.selectBankPaymentServicerResultMapperProvider = SelectBankPaymentServicerResultMapper_Factory.create(MembersInjectors.<SelectBankPaymentServicerResultMapper>noOp());
    this.quoteOrPlaceDetailsResultMapperProvider = QuoteOrPlaceDetailsResultMapper_Factory.create(MembersInjectors.<QuoteOrPlaceDetailsResultMapper>noOp());
    this.toOnlineMPesaPaymentResultMapperProvider = ToOnlineMPesaPaymentResultMapper_Factory.create(MembersInjectors.<ToOnlineMPesaPaymentResultMapper>noOp());
    this.confirmOnlineMPesaPaymentResultMapperProvider = ConfirmOnlineMPesaPaymentResultMapper_Factory.create(MembersInjectors.<ConfirmOnlineMPesaPaymentResultMapper>noOp());
    // The payment repository is filled by field injection with the data source and the eight
    // mappers; the argument order has to match the order PaymentRepImpl_MembersInjector.create
    // expects, since several arguments are provider types the compiler cannot tell apart only
    // where their type parameters match.
    this.paymentRepImplMembersInjector = PaymentRepImpl_MembersInjector.create(providePaymentDataSourceProvider, toPayResultMapperProvider, transactionPasswordResultMapperProvider, selectPaymentServicerResultMapperProvider, getdetailsForCashCheckResultMapperProvider, selectBankPaymentServicerResultMapperProvider, quoteOrPlaceDetailsResultMapperProvider, toOnlineMPesaPaymentResultMapperProvider, confirmOnlineMPesaPaymentResultMapperProvider);
    // The repository factory runs the members injector on each instance it builds.
    this.paymentRepImplProvider = PaymentRepImpl_Factory.create(paymentRepImplMembersInjector);
    // Exposes the repository through PaymentDataModule as IPaymentReposity, the type the
    // presenter's injector receives.
    this.providePaymentReposityProvider = PaymentDataModule_ProvidePaymentReposityFactory.create(builder.paymentDataModule, paymentRepImplProvider);
    // The presenter's field injection receives the view provider and the payment repository
    // provider.
    this.paymentForCreditWalletPresenterMembersInjector = PaymentForCreditWalletPresenter_MembersInjector.create(provideViewProvider, providePaymentReposityProvider);
    // The Context comes from the caller's ActivityModule.
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
    // The presenter is built from its members injector, the context and the view; DoubleCheck
    // caches the result, so injecting two activities with one component gives both the same
    // presenter.
    this.paymentForCreditWalletPresenterProvider = DoubleCheck.provider(PaymentForCreditWalletPresenter_Factory.create(paymentForCreditWalletPresenterMembersInjector, provideContextProvider, provideViewProvider));
    // PaymentCreditWalletModule turns the cached presenter provider into the contract Presenter
    // type the activity expects.
    this.providePresenterProvider = PaymentCreditWalletModule_ProvidePresenterFactory.create(builder.paymentCreditWalletModule, paymentForCreditWalletPresenterProvider);
    // The activity injector receives three providers: use case, network receiver and presenter;
    // each inject call asks each of them for a value.
    this.paymentForCreditWalletActivityMembersInjector = PaymentForCreditWalletActivity_MembersInjector.create(applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);
    // Assigned last because nothing else in initialize depends on it.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Fills the activity's injected fields from the providers above; the use case and receiver come
   * from their factories on each call, while the presenter is the cached one.
   */
  @Override
  public void inject(PaymentForCreditWalletActivity activity) {
    paymentForCreditWalletActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Returns whatever the ActivityModule supplies for AppCompatActivity.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Collects modules and the parent component; every setter rejects null through checkNotNull and
   * returns this for chaining, and a later call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private PaymentDataModule paymentDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private PaymentCreditWalletModule paymentCreditWalletModule;

    private ActivityModule activityModule;

    /**
     * Required: build() throws if this is still null, since the database manager binding reads
     * from it.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Four modules fall back to new instances, while three parts are required. For example,
     * builder().activityModule(a).paymentCreditWalletModule(p).build() throws
     * IllegalStateException naming ApplicationComponent; when all three are missing, the first
     * check fails, so the message names PaymentCreditWalletModule. Calling build() again creates a
     * separate component with its own presenter but the same module objects.
     */
    public PaymentForCreditWalletComponent build() {
      // A default created here is stored in the builder, so a second build() reuses it rather than
      // creating another.
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      // No default is created for this module, unlike the data modules above; it must be set by
      // the caller.
      if (paymentCreditWalletModule == null) {
        throw new IllegalStateException(PaymentCreditWalletModule.class.getCanonicalName() + " must be set");
      }
      if (paymentDataModule == null) {
        this.paymentDataModule = new PaymentDataModule();
      }
      // Required: it supplies both the Context for the presenter and the activity returned by
      // activity().
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentForCreditWalletComponent(this);
    }

    /**
     * Checks the argument for null and then returns the builder without storing it, so it has no
     * effect on the graph; a null argument still throws.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Required by build(); setting it here is the only way to supply the Context and activity
     * bindings.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Required by build(); it provides the view and adapts the presenter.
     */
    public Builder paymentCreditWalletModule(PaymentCreditWalletModule paymentCreditWalletModule) {
      this.paymentCreditWalletModule = Preconditions.checkNotNull(paymentCreditWalletModule);
      return this;
    }

    /**
     * Optional; when set, this instance supplies both the payment data source and repository
     * bindings instead of the default.
     */
    public Builder paymentDataModule(PaymentDataModule paymentDataModule) {
      this.paymentDataModule = Preconditions.checkNotNull(paymentDataModule);
      return this;
    }

    /**
     * Optional; a supplied module replaces the default that build() would otherwise create.
     */
    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    /**
     * Optional; the same instance provides both the user-record DAO and repository bindings.
     */
    public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    /**
     * Optional; the same instance provides both the login data source and login repository
     * bindings.
     */
    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * Required; the captured value is what the database manager provider later asks for its
     * manager.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
