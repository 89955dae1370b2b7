/*
 * Builds the object graph for the buy-demand list screen with Dagger. A Builder collects the
 * modules and an ApplicationComponent, and build() creates the data modules that are left out and
 * rejects the required ones that are missing. The constructor's initialize() then links providers
 * from the database manager through DAOs, repositories and the application use case up to the
 * activity's presenter, which inject(BuyDemandListActivity) hands to the activity.
 * getMessageComponent creates a nested component that reuses the outer context, activity and
 * use-case providers, adds its own remote data source and fragment presenter, and injects
 * BuyDemandListFragment.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.BuyDemandFragmentContract;
import com.ralsavan.country.seller.constract.BuyDemandManagerMainContract;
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
import com.ralsavan.country.seller.data.repository.datasource.IBuyDemandRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.BuyDemandRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.BuyDemandRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.BuyDemandRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.BuyDemandDataModule;
import com.ralsavan.country.seller.di.module.BuyDemandDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.BuyDemandModule;
import com.ralsavan.country.seller.di.module.BuyDemandModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.BuyDemandModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.BuyDemandSubModule;
import com.ralsavan.country.seller.di.module.BuyDemandSubModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.BuyDemandSubModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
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
import com.ralsavan.country.seller.presentation.presenter.BuyDemandFragmentPresenter;
import com.ralsavan.country.seller.presentation.presenter.BuyDemandFragmentPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.BuyDemandFragmentPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.BuyDemandPresenter;
import com.ralsavan.country.seller.presentation.presenter.BuyDemandPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.BuyDemandPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.BuyDemandListActivity;
import com.ralsavan.country.seller.presentation.view.activity.BuyDemandListActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.BuyDemandListFragment;
import com.ralsavan.country.seller.presentation.view.fragment.BuyDemandListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every provider and injector field is assigned once, in initialize(), and read afterwards by
 * inject, activity() and the nested component.
 */
public final class DaggerBuyDemandListComponent implements BuyDemandListComponent {
  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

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

  private MembersInjector<BuyDemandPresenter> buyDemandPresenterMembersInjector;

  private Provider<BuyDemandManagerMainContract.View> provideViewProvider;

  private Provider<Context> provideContextProvider;

  private Provider<BuyDemandPresenter> buyDemandPresenterProvider;

  private Provider<BuyDemandManagerMainContract.Presenter> providePresenterProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private MembersInjector<BuyDemandListActivity> buyDemandListActivityMembersInjector;

  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Only Builder.build() calls this, after it has checked or defaulted every module, so
   * initialize() may read the builder's fields without null checks.
   */
  private DaggerBuyDemandListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any factory that takes it as an argument.
   * Moving a line above its dependency would hand a still-null field to that factory, for example
   * countrySiteInfoDaoProvider built before greenDaoDBManagerProvider.
   */
  private void initialize(final Builder builder) {
    // The mapper gets a no-op members injector, so it receives no field injection beyond its
    // constructor.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    // ApplicationUseCase receives the mapper through field injection; the constructor arguments
    // come later through applicationUseCaseProvider.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // Adapts the parent ApplicationComponent to a Provider. The component reference is copied from
    // the builder once, when this factory is created. Each get() asks the component again and
    // throws NullPointerException with the message below if it returns null.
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

    // Both DAOs built here and the login-record DAO below draw on this same database-manager
    // provider.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // The data module's provide method exposes the concrete DAO as the ICountrySiteInfoDao
    // interface. Both repositories and the use case depend on that interface, not on the concrete
    // class.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The login-record repository is built from two DAO interfaces: the login-record DAO and the
    // country-site DAO.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // The login remote data source gets its Retrofit core through field injection. The nested
    // component creates a separate RetrofitCore factory for its own data source.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // The login repository combines the remote data source with the same two DAO interfaces the
    // login-record repository uses.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // The use case takes three constructor dependencies, and its members injector then supplies
    // the mapper. None of these providers is wrapped in DoubleCheck, so this file does not cache
    // the use case.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // The network receiver has no field injection; only its constructor factory is used.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    // The activity's view comes from the BuyDemandModule instance passed to the builder, which
    // build() requires.
    this.provideViewProvider =
        BuyDemandModule_ProvideViewFactory.create(builder.buyDemandModule);

    this.buyDemandPresenterMembersInjector =
        BuyDemandPresenter_MembersInjector.create(provideViewProvider);

    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // DoubleCheck memoizes the presenter. The first get() builds it from context and view and runs
    // its field injection; every later get() on this component returns that same instance.
    this.buyDemandPresenterProvider =
        DoubleCheck.provider(
            BuyDemandPresenter_Factory.create(
                buyDemandPresenterMembersInjector, provideContextProvider, provideViewProvider));

    // The module's provide method exposes the memoized presenter as the contract's Presenter
    // interface for the activity.
    this.providePresenterProvider =
        BuyDemandModule_ProvidePresenterFactory.create(
            builder.buyDemandModule, buyDemandPresenterProvider);

    // The activity receives three providers: the use case, the network receiver and the presenter.
    this.buyDemandListActivityMembersInjector =
        BuyDemandListActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);

    // This activity provider is shared by activity() here and by the nested component's
    // activity().
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public void inject(BuyDemandListActivity buyDemandListActivity) {
    buyDemandListActivityMembersInjector.injectMembers(buyDemandListActivity);
  }

  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public BuyDemandSubComponent getMessageComponent(BuyDemandSubModule buyDemandSubModule, BuyDemandDataModule buyDemandDataModule) {
    return new BuyDemandSubComponentImpl(buyDemandSubModule, buyDemandDataModule);
  }

  /**
   * Non-static inner class: it reads the outer provideContextProvider, applicationUseCaseProvider
   * and provideActivityProvider. These are ready because the outer constructor finishes
   * initialize() before any instance can call getMessageComponent.
   */
  private final class BuyDemandSubComponentImpl implements BuyDemandSubComponent {
    private MembersInjector<BuyDemandRmDsImpl> buyDemandRmDsImplMembersInjector;

    private Provider<BuyDemandRmDsImpl> buyDemandRmDsImplProvider;

    private Provider<IBuyDemandRemoteDataSource> provideRmDsProvider;

    private MembersInjector<BuyDemandFragmentPresenter> buyDemandFragmentPresenterMembersInjector;

    private Provider<BuyDemandFragmentPresenter> buyDemandFragmentPresenterProvider;

    /**
     * This field has the same name as the outer provideViewProvider but a different view type.
     * Inside this class the name refers to the fragment view, not the activity view.
     */
    private Provider<BuyDemandFragmentContract.View> provideViewProvider;

    private Provider<BuyDemandFragmentContract.Presenter> providePresenterProvider;

    private MembersInjector<BuyDemandListFragment> buyDemandListFragmentMembersInjector;

    private final BuyDemandSubModule buyDemandSubModule;

    private final BuyDemandDataModule buyDemandDataModule;

    /**
     * Both modules are checked for null before initialize() uses them, so a missing module fails
     * here and not inside a factory.
     */
    private BuyDemandSubComponentImpl(BuyDemandSubModule buyDemandSubModule, BuyDemandDataModule buyDemandDataModule) {
      this.buyDemandSubModule = Preconditions.checkNotNull(buyDemandSubModule);
      this.buyDemandDataModule = Preconditions.checkNotNull(buyDemandDataModule);
      initialize();
    }

    private void initialize() {
      // Assigned first because the presenter's members injector and factory below both take it.
      this.provideViewProvider =
          BuyDemandSubModule_ProvideViewFactory.create(buyDemandSubModule);

      // A new RetrofitCore factory, separate from the one used for the login data source.
      this.buyDemandRmDsImplMembersInjector =
          BuyDemandRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

      this.buyDemandRmDsImplProvider =
          BuyDemandRmDsImpl_Factory.create(buyDemandRmDsImplMembersInjector);

      // The data module exposes the concrete BuyDemandRmDsImpl as the IBuyDemandRemoteDataSource
      // interface for the presenter.
      this.provideRmDsProvider =
          BuyDemandDataModule_ProvideRmDsFactory.create(buyDemandDataModule, buyDemandRmDsImplProvider);

      // The fragment presenter gets its view and remote data source through field injection, after
      // its constructor has run.
      this.buyDemandFragmentPresenterMembersInjector =
          BuyDemandFragmentPresenter_MembersInjector.create(provideViewProvider, provideRmDsProvider);

      // The context comes from the outer ActivityModule. DoubleCheck makes the presenter a single
      // instance per nested component, not one shared across the whole outer component.
      this.buyDemandFragmentPresenterProvider =
          DoubleCheck.provider(
              BuyDemandFragmentPresenter_Factory.create(
                  buyDemandFragmentPresenterMembersInjector, provideContextProvider, provideViewProvider));

      // The sub-module's provide method exposes that single instance as the fragment contract's
      // Presenter interface.
      this.providePresenterProvider =
          BuyDemandSubModule_ProvidePresenterFactory.create(
              buyDemandSubModule, buyDemandFragmentPresenterProvider);

      // The fragment shares the outer use-case provider with the activity and gets its own
      // presenter provider.
      this.buyDemandListFragmentMembersInjector =
          BuyDemandListFragment_MembersInjector.create(
              applicationUseCaseProvider, providePresenterProvider);
    }

    @Override
    public AppCompatActivity activity() {
      return provideActivityProvider.get();
    }

    @Override
    public void inject(BuyDemandListFragment tabDemandPushFragment) {
      buyDemandListFragmentMembersInjector.injectMembers(tabDemandPushFragment);
    }
  }

  /**
   * Collects modules before build(). BuyDemandModule, ActivityModule and ApplicationComponent are
   * required. The three data modules are optional and default to new instances.
   */
  public static final class Builder {
    private UserLoginRecordDataModule userLoginRecordDataModule;

    private BuyDemandModule buyDemandModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private Builder() {
    }

    /**
     * The checks run in field order, so the first missing required module is reported. Example:
     * with only buyDemandModule and applicationComponent set, the call throws
     * IllegalStateException naming ActivityModule's canonical name, and no component is created.
     */
    public BuyDemandListComponent build() {
      if (userLoginRecordDataModule == null) {
        userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (buyDemandModule == null) {
        throw new IllegalStateException(BuyDemandModule.class.getCanonicalName() + " must be set");
      }
      if (countrySiteInfoDataModule == null) {
        countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (userLoginRegisterDataModule == null) {
        userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      return new DaggerBuyDemandListComponent(this);
    }

    /**
     * Only checks the argument for null and returns the builder. The module is not stored, so it
     * has no effect on the graph.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Each setter rejects null at once with NullPointerException, and a second call replaces the
     * earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder buyDemandModule(BuyDemandModule buyDemandModule) {
      this.buyDemandModule = Preconditions.checkNotNull(buyDemandModule);
      return this;
    }

    /**
     * Like mainActivityModule, it only checks for null; the module is not kept.
     */
    @Deprecated
    public Builder countryRegionModule(CountryRegionModule countryRegionModule) {
      Preconditions.checkNotNull(countryRegionModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    /**
     * The greenDaoDBManager factory captures this reference when the component is built, so
     * setting it again after build() does not affect a component that already exists.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Optional: if it is never called, build() uses a UserLoginRecordDataModule made with its
     * no-argument constructor.
     */
    public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }
  }
}
