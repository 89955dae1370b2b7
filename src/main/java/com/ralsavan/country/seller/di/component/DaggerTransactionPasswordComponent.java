/*
 * Assembles the objects behind the transaction-password screen and injects them into
 * TransactionPasswordActivity. A Builder collects modules and a parent ApplicationComponent.
 * build() rejects missing required pieces and creates default instances of the rest. The
 * constructor then links Dagger providers in dependency order, from the database manager and
 * Retrofit data sources up through repositories, a use case and the presenter. Only the presenter
 * provider is memoized, so one presenter instance belongs to each component. Database access
 * reaches the parent component's greenDaoDBManager() each time that provider is asked.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.TransactionPasswordContract;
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
import com.ralsavan.country.seller.data.repository.ISMSRemoteReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ISMSRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.AssetsRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.AssetsRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.AssetsRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.SMSRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.SMSRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.SMSRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.SMSInfoRepImpl;
import com.ralsavan.country.seller.data.repository.impl.SMSInfoRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.AssetsDataModule;
import com.ralsavan.country.seller.di.module.AssetsDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.SmsDataModule;
import com.ralsavan.country.seller.di.module.SmsDataModule_ProvideRepFactory;
import com.ralsavan.country.seller.di.module.SmsDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.TransactionPasswordModule;
import com.ralsavan.country.seller.di.module.TransactionPasswordModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.TransactionPasswordModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.TransactionPasswordPresenter;
import com.ralsavan.country.seller.presentation.presenter.TransactionPasswordPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.TransactionPasswordPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.TransactionPasswordActivity;
import com.ralsavan.country.seller.presentation.view.activity.TransactionPasswordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements TransactionPasswordComponent by holding one provider or members injector per
 * dependency; every field is assigned once in initialize and read afterwards by inject and
 * activity.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerTransactionPasswordComponent implements TransactionPasswordComponent {

  private Provider<IAssetsDataSource> provideRmDs$app_ralsavan_seller_proReleaseProvider;

  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<SMSRmDsImpl> sMSRmDsImplProvider;

  private MembersInjector<TransactionPasswordPresenter> transactionPasswordPresenterMembersInjector;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private MembersInjector<TransactionPasswordActivity> transactionPasswordActivityMembersInjector;

  private MembersInjector<SMSRmDsImpl> sMSRmDsImplMembersInjector;

  private MembersInjector<AssetsRmDsImpl> assetsRmDsImplMembersInjector;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<ISMSRemoteDataSource> provideRmDsProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<Context> provideContextProvider;

  private Provider<TransactionPasswordContract.View> provideViewProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  // Wrapped in DoubleCheck, so every consumer that goes through this field or
  // providePresenterProvider shares the presenter created on the first get().
  private Provider<TransactionPasswordPresenter> transactionPasswordPresenterProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ISMSRemoteReposity> provideRepProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<SMSInfoRepImpl> sMSInfoRepImplProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<TransactionPasswordContract.Presenter> providePresenterProvider;

  private Provider<AssetsRmDsImpl> assetsRmDsImplProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  // Pulls the database manager from the parent component on each get(); both DAO factories depend
  // on it.
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  // Reached only from Builder.build(), after the required modules and parent component have been
  // checked, so initialize can read builder fields without null checks.
  private DaggerTransactionPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here: each create call receives fields assigned on earlier lines, and a field
  // used before its assignment would be passed as null. For example, countrySiteInfoDaoProvider
  // needs greenDaoDBManagerProvider first, and provideDaoProvider needs
  // countrySiteInfoDaoProvider.
  private void initialize(final Builder builder) {
    this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());
    this.applicationUseCaseMembersInjector = ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    this.greenDaoDBManagerProvider = new Factory<IGreenDaoDBManager>() {
      // Copies the parent component reference when this Factory is created, so get() does not read
      // the builder again later.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IGreenDaoDBManager get() {
        // A null from the parent is turned into a NullPointerException carrying this message,
        // rather than letting a null manager reach the DAOs.
        return Preconditions.checkNotNull(
            applicationComponent.greenDaoDBManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    // This DAO provider is shared by the user-login-record repository, the login-register
    // repository and the application use case, so all three reach the DAO through one wiring.
    this.provideDaoProvider = CountrySiteInfoDataModule_ProvideDaoFactory.create(builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider = UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    this.userLoginRecordRepImplProvider = UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider = UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // Each remote data source gets its own RetrofitCore factory. The members injector fills the
    // injected fields after the impl factory builds the object.
    this.loginRegisterRmDsImplMembersInjector = LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider = LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider = UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    this.loginRegisterRepImplProvider = LoginRegisterRepImpl_Factory.create(provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideLoginRegisterReposityProvider = UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    // The use case takes its field dependency through applicationUseCaseMembersInjector and its
    // constructor dependencies through the DAO, login-record and login-register providers assigned
    // above.
    this.applicationUseCaseProvider = ApplicationUseCase_Factory.create(applicationUseCaseMembersInjector, provideDaoProvider, provideUserLoginRecordReposityProvider, provideLoginRegisterReposityProvider);
    this.networkStateReceiverProvider = NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
    this.sMSRmDsImplMembersInjector = SMSRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.sMSRmDsImplProvider = SMSRmDsImpl_Factory.create(sMSRmDsImplMembersInjector);
    this.provideRmDsProvider = SmsDataModule_ProvideRmDsFactory.create(builder.smsDataModule, sMSRmDsImplProvider);
    this.sMSInfoRepImplProvider = SMSInfoRepImpl_Factory.create(provideRmDsProvider);
    this.provideRepProvider = SmsDataModule_ProvideRepFactory.create(builder.smsDataModule, sMSInfoRepImplProvider);
    // Reads from transactionPasswordModule, which build() requires, so this provider always has a
    // module behind it.
    this.provideViewProvider = TransactionPasswordModule_ProvideViewFactory.create(builder.transactionPasswordModule);
    this.assetsRmDsImplMembersInjector = AssetsRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.assetsRmDsImplProvider = AssetsRmDsImpl_Factory.create(assetsRmDsImplMembersInjector);
    this.provideRmDs$app_ralsavan_seller_proReleaseProvider = AssetsDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory.create(builder.assetsDataModule, assetsRmDsImplProvider);
    // The presenter's field-injected dependencies are the view, the SMS repository and the assets
    // data source. The constructor dependencies, context and view, are passed at the next
    // presenter line.
    this.transactionPasswordPresenterMembersInjector = TransactionPasswordPresenter_MembersInjector.create(provideViewProvider, provideRepProvider, provideRmDs$app_ralsavan_seller_proReleaseProvider);
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
    // DoubleCheck memoizes with locking, so the first get() builds the presenter and runs its
    // members injector, and later calls return that same object.
    this.transactionPasswordPresenterProvider = DoubleCheck.provider(TransactionPasswordPresenter_Factory.create(transactionPasswordPresenterMembersInjector, provideContextProvider, provideViewProvider));
    // Exposes the memoized presenter as the contract interface through the module method that the
    // activity injector consumes.
    this.providePresenterProvider = TransactionPasswordModule_ProvidePresenterFactory.create(builder.transactionPasswordModule, transactionPasswordPresenterProvider);
    // Combines the use case, network receiver and presenter providers; inject() is the only caller
    // of this injector.
    this.transactionPasswordActivityMembersInjector = TransactionPasswordActivity_MembersInjector.create(applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);
    // Assigned last because nothing above depends on it; only activity() reads it.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  // Fills the activity's injected fields. The presenter provider is memoized, so repeated calls on
  // this component hand over the same presenter, while the other values come from their providers
  // on each call.
  @Override
  public void inject(TransactionPasswordActivity activity) {
    transactionPasswordActivityMembersInjector.injectMembers(activity);
  }

  // Returns whatever the ActivityModule supplied at build time yields for AppCompatActivity.
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  // Fluent setup. Each setter throws on null through checkNotNull and returns this for chaining,
  // and calling a setter again replaces the earlier module.
  public static final class Builder {
    private SmsDataModule smsDataModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private AssetsDataModule assetsDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private TransactionPasswordModule transactionPasswordModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private Builder() {}

    /**
     * Three inputs are mandatory: transactionPasswordModule, activityModule and
     * applicationComponent. The others fall back to new no-argument instances. Checks run in this
     * order, so builder().activityModule(a).applicationComponent(c).build() without a transaction
     * module throws IllegalStateException naming TransactionPasswordModule. If both of the first
     * two are missing, only TransactionPasswordModule is reported.
     */
    public TransactionPasswordComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (transactionPasswordModule == null) {
        throw new IllegalStateException(TransactionPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (smsDataModule == null) {
        this.smsDataModule = new SmsDataModule();
      }
      if (assetsDataModule == null) {
        this.assetsDataModule = new AssetsDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Hands over the builder itself; its fields are read during initialize and are not copied
      // into the component beyond what the providers keep.
      return new DaggerTransactionPasswordComponent(this);
    }

    /**
     * @deprecated This module is not used by the component; this method is a no-op.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      // A null argument still throws, even though the value is then discarded.
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Required: supplies both the Context given to the presenter and the AppCompatActivity
     * returned by activity().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder smsDataModule(SmsDataModule smsDataModule) {
      this.smsDataModule = Preconditions.checkNotNull(smsDataModule);
      return this;
    }

    public Builder assetsDataModule(AssetsDataModule assetsDataModule) {
      this.assetsDataModule = Preconditions.checkNotNull(assetsDataModule);
      return this;
    }

    /**
     * Required: supplies the view and wraps the presenter, so build() fails without it.
     */
    public Builder transactionPasswordModule(TransactionPasswordModule transactionPasswordModule) {
      this.transactionPasswordModule = Preconditions.checkNotNull(transactionPasswordModule);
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
     * Required: the only source of the database manager used by every DAO in this component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
