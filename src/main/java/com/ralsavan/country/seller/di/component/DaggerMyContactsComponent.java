/*
 * Wires and holds the objects behind the contacts and sub-account screens. Builder collects
 * modules and an ApplicationComponent, and build() supplies default data modules and rejects
 * missing required ones. The private constructor then runs initialize() once, chaining Providers
 * and MembersInjectors so that each later factory draws on the earlier ones. Objects are created
 * only when a provider's get() runs, which happens during inject(), inject2() or activity(). The
 * presenter provider is the only one this class wraps in DoubleCheck, so one presenter is shared
 * by every activity injected through a given component instance.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.MyContactsContract;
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
import com.ralsavan.country.seller.data.repository.datasource.ICustomerDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CustomerRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CustomerRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CustomerRmDsImpl_MembersInjector;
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
import com.ralsavan.country.seller.di.module.MyContactsModule;
import com.ralsavan.country.seller.di.module.MyContactsModule_ProvideCustomerDataSouceFactory;
import com.ralsavan.country.seller.di.module.MyContactsModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.MyContactsModule_ProvideViewsFactory;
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
import com.ralsavan.country.seller.presentation.presenter.MyContactsPresenter;
import com.ralsavan.country.seller.presentation.presenter.MyContactsPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.MyContactsPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.MyContactsActivity;
import com.ralsavan.country.seller.presentation.view.activity.MyContactsActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.MySubAccountActivity;
import com.ralsavan.country.seller.presentation.view.activity.MySubAccountActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyContactsComponent implements MyContactsComponent {
  /**
   * Injects a RetrofitCore into CustomerRmDsImpl fields after construction;
   * customerRmDsImplProvider depends on it.
   */
  private MembersInjector<CustomerRmDsImpl> customerRmDsImplMembersInjector;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Hands out the country-site DAO through its interface by passing the concrete DAO provider
   * through CountrySiteInfoDataModule.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<CustomerRmDsImpl> customerRmDsImplProvider;

  private Provider<ICustomerDataSource> provideCustomerDataSouceProvider;

  private MembersInjector<MyContactsPresenter> myContactsPresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  private Provider<MyContactsContract.View> provideViewsProvider;

  /**
   * Caching provider: it is built from a plain factory in initialize() but wrapped so that the
   * presenter is created at most once.
   */
  private Provider<MyContactsPresenter> myContactsPresenterProvider;

  private Provider<MyContactsContract.Presenter> providePresenterProvider;

  private MembersInjector<MyContactsActivity> myContactsActivityMembersInjector;

  private MembersInjector<MySubAccountActivity> mySubAccountActivityMembersInjector;

  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * The constructor is private, so initialize() only ever sees a builder that build() has already
   * checked and filled with defaults.
   */
  private DaggerMyContactsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments must stay in this order, because each factory keeps the provider references it
   * receives at create time. For example, moving the countrySiteInfoDaoProvider line above
   * greenDaoDBManagerProvider would pass null into CountrySiteInfoDao_Factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.customerRmDsImplMembersInjector =
        CustomerRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    // countrySiteInfoMapperProvider is assigned inside this call, so it exists before
    // ApplicationUseCase's member injector captures it. The mapper itself gets a no-op members
    // injector.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(
            countrySiteInfoMapperProvider =
                CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp()));

    // Bridges to the parent graph: each get() asks the ApplicationComponent captured from the
    // builder for its database manager, instead of building one here.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            // A null manager from the parent component fails here with a NullPointerException
            // carrying this message, rather than surfacing later inside a DAO.
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both DAOs, this one and the login-record DAO below, are built on the same
    // greenDaoDBManagerProvider.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider =
        UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The login-record repository receives both the login-record DAO and the country-site DAO,
    // through their module-provided interfaces.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // loginRegisterRmDsImplMembersInjector was set at the top of initialize(), so the remote data
    // source gets its RetrofitCore when the factory creates it.
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // Combines the remote login/register data source with both local DAOs. It takes the
    // module-provided interfaces, not the concrete classes.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // ApplicationUseCase is constructed with the country-site DAO and both repositories, and then
    // has its mapper field injected through applicationUseCaseMembersInjector.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // The network receiver has no fields to inject, so the factory only constructs it.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    this.customerRmDsImplProvider =
        CustomerRmDsImpl_Factory.create(customerRmDsImplMembersInjector);

    this.provideCustomerDataSouceProvider =
        MyContactsModule_ProvideCustomerDataSouceFactory.create(
            builder.myContactsModule, customerRmDsImplProvider);

    // The presenter's fields receive the customer data source and the same login/register data
    // source that feeds LoginRegisterRepImpl.
    this.myContactsPresenterMembersInjector =
        MyContactsPresenter_MembersInjector.create(
            provideCustomerDataSouceProvider, provideLoginRegisterDataSourceProvider);

    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    this.provideViewsProvider =
        MyContactsModule_ProvideViewsFactory.create(builder.myContactsModule);

    // DoubleCheck makes the first get() build the presenter, which receives its fields plus the
    // Context and View from the modules; later calls return that same instance. Since both
    // activities use providePresenterProvider, they share it.
    this.myContactsPresenterProvider =
        DoubleCheck.provider(
            MyContactsPresenter_Factory.create(
                myContactsPresenterMembersInjector, provideContextProvider, provideViewsProvider));

    this.providePresenterProvider =
        MyContactsModule_ProvidePresenterFactory.create(
            builder.myContactsModule, myContactsPresenterProvider);

    // On injection, MyContactsActivity receives the use case, the network receiver and the
    // presenter from the providers above.
    this.myContactsActivityMembersInjector =
        MyContactsActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);

    // MySubAccountActivity is wired from the same three providers, so within one component it gets
    // the same cached presenter as MyContactsActivity.
    this.mySubAccountActivityMembersInjector =
        MySubAccountActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);

    // Nothing inside initialize() depends on this provider; it exists only for activity().
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public void inject(MyContactsActivity activity) {
    // Each call creates a fresh use case and network receiver for the activity but reuses the
    // cached presenter.
    myContactsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject2(MySubAccountActivity activity) {
    // Uses the same dependencies as inject(). Only the target activity type differs.
    mySubAccountActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public AppCompatActivity activity() {
    // Each call goes through ActivityModule's provide method; this class keeps no cached copy of
    // the result.
    return provideActivityProvider.get();
  }

  /**
   * Collects the modules and parent component before build(). Every setter returns the builder for
   * chaining, and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private MyContactsModule myContactsModule;

    private ActivityModule activityModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The three data modules are created with no-argument constructors when they were not set. The
     * contacts module, the activity module and the application component have no default and must
     * be set. For example, if only myContactsModule and applicationComponent were set, this throws
     * an IllegalStateException whose message is ActivityModule's canonical name followed by " must
     * be set".
     */
    public MyContactsComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (myContactsModule == null) {
        // The required checks run after the defaults, so a missing required module is reported
        // only once the optional modules have been filled in.
        throw new IllegalStateException(MyContactsModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyContactsComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is a no-op.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      // A null argument still fails here with a NullPointerException, even though the module is
      // then discarded.
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails immediately, so the "must be set" error in build() only occurs when
      // this setter was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder myContactsModule(MyContactsModule myContactsModule) {
      // A null argument throws a NullPointerException immediately, before anything is stored.
      this.myContactsModule = Preconditions.checkNotNull(myContactsModule);
      return this;
    }

    public Builder countrySiteInfoDataModule(
        CountrySiteInfoDataModule countrySiteInfoDataModule) {
      // Supplying a module here stops build() from creating the default CountrySiteInfoDataModule.
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    public Builder userLoginRecordDataModule(
        UserLoginRecordDataModule userLoginRecordDataModule) {
      // Supplying a module here stops build() from creating a default UserLoginRecordDataModule.
      // The same module instance feeds both the DAO provider and the repository provider.
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      // This module instance backs both the login/register data-source provider and the
      // login/register repository provider.
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Stored here and copied into the anonymous database-manager factory in initialize(); every
      // database access in this graph goes through it.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
