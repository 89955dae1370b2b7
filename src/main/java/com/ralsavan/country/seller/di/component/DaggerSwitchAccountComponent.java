/*
 * Builds the object graph for the switch-account screen with Dagger. The Builder collects module
 * instances and a parent ApplicationComponent, build() checks them and calls the private
 * constructor, and initialize() links each provider to the providers it depends on. Data starts at
 * the parent component's IGreenDaoDBManager, passes through the two DAO providers into the
 * login-record and login-register repositories, and from there reaches the ApplicationUseCase and
 * the SwitchAccountPresenter. inject() then fills the SwitchAccountListActivity's fields from
 * these providers. Only the presenter provider caches its instance, so a component yields one
 * presenter, while every other provider delegates to its factory on each get().
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.SwitchAccountContract;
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
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.SwitchAccountModule;
import com.ralsavan.country.seller.di.module.SwitchAccountModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.SwitchAccountModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.SwitchAccountPresenter;
import com.ralsavan.country.seller.presentation.presenter.SwitchAccountPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.SwitchAccountPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.SwitchAccountListActivity;
import com.ralsavan.country.seller.presentation.view.activity.SwitchAccountListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider or members injector per binding. They are all assigned once, in initialize(),
 * and only read after that.
 */
public final class DaggerSwitchAccountComponent implements SwitchAccountComponent {
  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private MembersInjector<SwitchAccountPresenter> switchAccountPresenterMembersInjector;

  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Shared by three consumers: the login-record repository, the login-register repository and the
   * application use case. All three therefore resolve the country-site DAO through the same module
   * method.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  /**
   * Shared by both repository factories, so login-record and login-register data read the same DAO
   * binding.
   */
  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  /**
   * Read in two places: by the application use case factory and by the presenter's members
   * injector.
   */
  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  /**
   * The view binding is read twice. The presenter factory takes it as a constructor argument, and
   * the presenter's members injector sets it again as a field.
   */
  private Provider<SwitchAccountContract.View> provideViewProvider;

  private Provider<SwitchAccountPresenter> switchAccountPresenterProvider;

  private Provider<SwitchAccountContract.Presenter> providePresenterProvider;

  private MembersInjector<SwitchAccountListActivity> switchAccountListActivityMembersInjector;

  /**
   * Reached only through Builder.build(), after the required modules and the parent component have
   * been checked for null.
   */
  private DaggerSwitchAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create() call takes providers as arguments, so a provider built
   * before its dependency would capture a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The mapper is built with a no-op members injector, so no fields are injected after
    // construction. The use case's members injector built next reuses this provider.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    // Both activity-level providers read the same ActivityModule, which build() has already
    // checked for null.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
    // Captures the parent component when initialize() runs, and asks it for the DB manager on
    // every get(). If the parent returns null, Preconditions.checkNotNull throws a
    // NullPointerException with the message shown instead of passing null on to the DAOs.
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
    // Both DAO factories share the one DB manager provider created above.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
                builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
                builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
                builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // RetrofitCore_Factory.create() takes no dependencies. The remote data source gets its
    // RetrofitCore through field injection rather than through its constructor.
    this.loginRegisterRmDsImplMembersInjector =
    	    LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider =
    	    LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
                builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    // Combines the remote data source with both local DAOs, so all three providers must already be
    // assigned.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
                provideLoginRegisterDataSourceProvider,
                provideUserLoginRecordDaoProvider,
                provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
                builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
                applicationUseCaseMembersInjector,
                provideDaoProvider,
                provideUserLoginRecordReposityProvider,
                provideLoginRegisterReposityProvider);
    this.provideViewProvider =
    		SwitchAccountModule_ProvideViewFactory.create(builder.switchAccountModule);
    this.switchAccountPresenterMembersInjector =
            SwitchAccountPresenter_MembersInjector.create(
            		provideViewProvider, provideLoginRegisterReposityProvider);

    // DoubleCheck caches the first result. For example, the first get() runs the factory and
    // stores the presenter, and a second get(), including one from another thread, returns that
    // same instance. The module method below wraps this cached provider.
    this.switchAccountPresenterProvider =
        DoubleCheck.provider(
            SwitchAccountPresenter_Factory.create(
            		switchAccountPresenterMembersInjector, provideContextProvider, provideViewProvider));

    this.providePresenterProvider =
    	SwitchAccountModule_ProvidePresenterFactory.create(
            		builder.switchAccountModule, switchAccountPresenterProvider);
    // Built last because it needs the use case, the network receiver and the presenter providers,
    // which are all assigned above.
    this.switchAccountListActivityMembersInjector =
            SwitchAccountListActivity_MembersInjector.create(
                applicationUseCaseProvider,
                networkStateReceiverProvider,
                providePresenterProvider);
  }

  @Override
  public void inject(SwitchAccountListActivity activity) {
	  // Sets the activity's injected fields from the three providers. If it is called twice, the
	  // activity gets the same presenter again but a fresh result from each other provider.
	  switchAccountListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public AppCompatActivity activity() {
    // Delegates to ActivityModule's provider. Nothing in this component caches the result.
    return provideActivityProvider.get();
  }

  /**
   * Collects module instances before build(). Every setter rejects null immediately, and calling a
   * setter again replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    
    private SwitchAccountModule switchAccountModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Optional data modules get default instances first, and then the three required inputs are
     * checked. For example, if only activityModule and applicationComponent are set, the three
     * data modules are defaulted and an IllegalStateException naming SwitchAccountModule is
     * thrown. The defaults stay in the builder after that failure.
     */
    public SwitchAccountComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (switchAccountModule == null) {
          throw new IllegalStateException(SwitchAccountModule.class.getCanonicalName() + " must be set");
        }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
                ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSwitchAccountComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is currently a no-op.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      // The argument is checked and then dropped, so a null still fails with a
      // NullPointerException.
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Required. build() throws if this was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
    
    /**
     * Required. It supplies both the view and the presenter bindings.
     */
    public Builder switchAccountModule(SwitchAccountModule switchAccountModule) {
        this.switchAccountModule = Preconditions.checkNotNull(switchAccountModule);
        return this;
      }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is currently a no-op.
     */
    @Deprecated
    public Builder countryRegionModule(CountryRegionModule countryRegionModule) {
      // The argument is checked and then dropped, so passing it has no effect on the graph.
      Preconditions.checkNotNull(countryRegionModule);
      return this;
    }

    public Builder countrySiteInfoDataModule(
        CountrySiteInfoDataModule countrySiteInfoDataModule) {
      // Optional. When it is not called, build() uses a new CountrySiteInfoDataModule.
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    public Builder userLoginRecordDataModule(
        UserLoginRecordDataModule userLoginRecordDataModule) {
      // Optional. It supplies both the login-record DAO binding and the login-record repository
      // binding.
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      // Optional. It supplies the remote data source binding and the login-register repository
      // binding.
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Required. The DB manager factory in initialize() reads this parent each time it needs an
      // IGreenDaoDBManager.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
