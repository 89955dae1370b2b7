/*
 * Builds the Dagger object graph for the industry-selection screen and injects its activity and
 * two fragments. Builder collects the modules and the parent ApplicationComponent, and the
 * constructor wires every provider in dependency order: the GreenDao manager from the parent feeds
 * the DAOs, the DAOs feed the repositories, and the repositories feed ApplicationUseCase. The
 * inject method then fills SelectIndustryActivity from those providers. A nested subcomponent,
 * created anew on each getMessageComponent call, reuses the outer context, activity and use-case
 * providers to wire an order repository, the two fragment presenters and the fragments.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.SelectIndustryContract;
import com.ralsavan.country.seller.constract.SelectIndustryFragmentContract;
import com.ralsavan.country.seller.constract.SelectedIndustryFragmentContract;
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
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.module.OrderDataModule_ProvideRepFactory;
import com.ralsavan.country.seller.di.module.OrderDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.SelectIndustryModule;
import com.ralsavan.country.seller.di.module.SelectIndustryModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.SelectIndustryModule_ProvideViewFactory;
import com.ralsavan.country.seller.di.module.SelectIndustrySubModule;
import com.ralsavan.country.seller.di.module.SelectIndustrySubModule_ProvidePresenter2Factory;
import com.ralsavan.country.seller.di.module.SelectIndustrySubModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.SelectIndustrySubModule_ProvideView2Factory;
import com.ralsavan.country.seller.di.module.SelectIndustrySubModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.SelectIndustryFragmentPresenter;
import com.ralsavan.country.seller.presentation.presenter.SelectIndustryFragmentPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.SelectIndustryFragmentPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.SelectIndustryPresenter;
import com.ralsavan.country.seller.presentation.presenter.SelectIndustryPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.SelectIndustryPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.SelectedIndustryFragmentPresenter;
import com.ralsavan.country.seller.presentation.presenter.SelectedIndustryFragmentPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.SelectedIndustryFragmentPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.SelectIndustryActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectIndustryActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.SelectIndustryFragment;
import com.ralsavan.country.seller.presentation.view.fragment.SelectIndustryFragment_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.SelectedIndustryFragment;
import com.ralsavan.country.seller.presentation.view.fragment.SelectedIndustryFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes suppressions cover the untyped MembersInjectors.noOp() injectors
 * handed to typed factories below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSelectIndustryComponent implements SelectIndustryComponent {
  // Injects the CountrySiteInfoMapper field into each ApplicationUseCase after its constructor
  // runs; it is paired with applicationUseCaseProvider.
  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  // Comes from the required ActivityModule and is shared with the subcomponent's two fragment
  // presenters.
  private Provider<Context> provideContextProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  // Reads the GreenDao manager from the parent ApplicationComponent on every get. Both DAO
  // factories depend on it, so a null ApplicationComponent would break every database path.
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  // Interface binding of the country-site DAO through CountrySiteInfoDataModule. It is passed to
  // three consumers: the user-login-record repository, the login-register repository and
  // ApplicationUseCase.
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

  // Unscoped, so each get builds a new ApplicationUseCase. The activity and both fragments draw
  // from this same provider.
  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  // No DoubleCheck wrapper here, so every get calls into SelectIndustryModule again.
  private Provider<SelectIndustryContract.View> provideViewProvider;

  private MembersInjector<SelectIndustryPresenter> selectIndustryPresenterMembersInjector;

  // Wrapped in DoubleCheck, so one SelectIndustryPresenter is created lazily and then reused for
  // this component's lifetime.
  private Provider<SelectIndustryPresenter> selectIndustryPresenterProvider;

  private Provider<SelectIndustryContract.Presenter> providePresenterProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private MembersInjector<SelectIndustryActivity> selectIndustryActivityMembersInjector;

  private Provider<AppCompatActivity> provideActivityProvider;

  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  // Together with provideRmDsProvider and provideRepoProvider, it is read only by the component's
  // accessor methods, never by the activity injector.
  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> provideRmDsProvider;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  // Private so that instances come only from Builder.build(), which has already checked the
  // required modules.
  private DaggerSelectIndustryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each provider field must be assigned before any later factory receives it. The factories
  // capture the field's value at create time, so reordering these steps could hand a null provider
  // downstream.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigns countrySiteInfoMapperProvider inline, inside the injector's argument. The mapper has
    // no injectable members, so its factory gets a no-op members injector.
    this.applicationUseCaseMembersInjector = ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.noOp()));
    this.greenDaoDBManagerProvider = new Factory<IGreenDaoDBManager>(){
      // Captures the parent component once, when the provider is built, so later changes to the
      // Builder do not affect it.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IGreenDaoDBManager get() {
        // If the parent returns null, the result is a NullPointerException carrying this message
        // rather than a null DAO dependency.
        return Preconditions.checkNotNull(
            applicationComponent.greenDaoDBManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Both DAOs are built from the same greenDaoDBManagerProvider, so they read the database
    // through whatever manager the parent supplies on each call.
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    // Needs both DAO bindings, so it must come after provideDaoProvider and
    // provideUserLoginRecordDaoProvider.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // Injects a RetrofitCore into the data source's fields. RetrofitCore_Factory.create() takes no
    // arguments, and this injector gets its own factory instance, separate from the country-site
    // and order data sources.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    // Combines the remote login source with both local DAOs; its argument order must match the
    // LoginRegisterRepImpl constructor.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    // The use case gets its three dependencies through its constructor and its mapper through
    // applicationUseCaseMembersInjector afterwards; each get does both.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    // No members to inject, so a new receiver is built with a no-op injector on each get.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.noOp());
    this.provideViewProvider =
        SelectIndustryModule_ProvideViewFactory.create(builder.selectIndustryModule);
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);
    this.selectIndustryPresenterMembersInjector =
        SelectIndustryPresenter_MembersInjector.create(provideViewProvider);
    // DoubleCheck makes the presenter a per-component singleton. Its constructor takes the context
    // and the view, and the members injector then sets the view field as well.
    this.selectIndustryPresenterProvider =
        DoubleCheck.provider(SelectIndustryPresenter_Factory.create(
          selectIndustryPresenterMembersInjector, provideContextProvider, provideViewProvider));
    // Exposes the cached concrete presenter through SelectIndustryModule as the contract interface
    // that the activity declares.
    this.providePresenterProvider =
        SelectIndustryModule_ProvidePresenterFactory.create(
            builder.selectIndustryModule, selectIndustryPresenterProvider);
    // The activity is injected with, in order, a use case, a network receiver and the presenter;
    // the argument order follows the activity's injector.
    this.selectIndustryActivityMembersInjector =
        SelectIndustryActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
    this.countrySiteInfoRmDsImplMembersInjector =
        CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.countrySiteInfoRmDsImplProvider =
        CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);
    this.provideRmDsProvider =
        CountrySiteInfoDataModule_ProvideRmDsFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);
    // Pairs the remote country-site source with the local DAO, so the repository can reach both
    // network and database data.
    this.countrySiteInfoRepImplProvider =
        CountrySiteInfoRepImpl_Factory.create(provideRmDsProvider, provideDaoProvider);
    this.provideRepoProvider =
        CountrySiteInfoDataModule_ProvideRepoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);
  }

  @Override
  public void inject(SelectIndustryActivity mainActivity) {
    // Fills the activity's injected fields. Each call injects a fresh ApplicationUseCase and
    // NetworkStateReceiver but the same cached presenter.
    selectIndustryActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public AppCompatActivity activity() {
    // Asks ActivityModule on every call; the activity is not cached here.
    return provideActivityProvider.get();
  }

  // Each accessor below returns a provider's get() result. None of these providers is cached, so
  // each call runs the module method again.
  @Override
  public ICountrySiteInfoReposity provideCountrySiteInfoRepo() {
    return provideRepoProvider.get();
  }

  @Override
  public ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource() {
    return provideRmDsProvider.get();
  }

  @Override
  public ICountrySiteInfoDao provideCountrySiteInfoDao() {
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
    return provideLoginRegisterDataSourceProvider.get();
  }

  // Each call returns a new subcomponent with its own cached fragment presenters. Both module
  // arguments must be non-null, or its constructor throws a NullPointerException.
  @Override
  public SelectIndustrySubComponent getMessageComponent(
      SelectIndustrySubModule orderMGSubModule, OrderDataModule orderDataModule) {
    return new SelectIndustrySubComponentImpl(orderMGSubModule, orderDataModule);
  }

  // Each setter rejects null at once with a NullPointerException. Any setter left uncalled is
  // handled in build().
  public static final class Builder {
    private ActivityModule activityModule;

    private SelectIndustryModule selectIndustryModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The three data modules have no-argument constructors, so they get defaults.
     * SelectIndustryModule, ActivityModule and ApplicationComponent have none and must be
     * supplied. For example, omitting activityModule(...) fails here with an IllegalStateException
     * naming ActivityModule.
     */
    public SelectIndustryComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (selectIndustryModule == null) {
        throw new IllegalStateException(SelectIndustryModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectIndustryComponent(this);
    }

    /**
     * Checks the argument for null but stores nothing, so a MainActivityModule passed here never
     * reaches the graph.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder selectIndustryModule(SelectIndustryModule selectIndustryModule) {
      this.selectIndustryModule = Preconditions.checkNotNull(selectIndustryModule);
      return this;
    }

    public Builder countrySiteInfoDataModule(
        CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    public Builder userLoginRecordDataModule(
        UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  // Wires the two fragments. Its own providers are built from the two modules passed in, while
  // context, activity and use case come from the enclosing component instance.
  private final class SelectIndustrySubComponentImpl implements SelectIndustrySubComponent {
    private final SelectIndustrySubModule selectIndustrySubModule;

    private final OrderDataModule orderDataModule;

    private Provider<SelectIndustryFragmentContract.View> provideViewProvider;

    /**
     * Gives OrderMGRmDsImpl its RetrofitCore through field injection, mirroring the other remote
     * data sources.
     */
    private MembersInjector<OrderMGRmDsImpl> orderMGRmDsImplMembersInjector;

    private Provider<OrderMGRmDsImpl> orderMGRmDsImplProvider;

    private Provider<IOrderMGDataSource> provideRmDsProvider;

    private Provider<OrderListResultMapper> orderListResultMapperProvider;

    private Provider<OrderDetailsResultMapper> orderDetailsResultMapperProvider;

    private Provider<OrderEditOrderParamMapper> orderEditOrderParamMapperProvider;

    private Provider<OrderToEditOrderResultMapper> orderToEditOrderResultMapperProvider;

    private Provider<OrderToDeliveryOrderResultMapper> orderToDeliveryOrderResultMapperProvider;

    /**
     * Sets six fields on OrderMGReposityImpl: the remote data source and five mappers. Its
     * constructor takes no dependencies through the factory.
     */
    private MembersInjector<OrderMGReposityImpl> orderMGReposityImplMembersInjector;

    private Provider<OrderMGReposityImpl> orderMGReposityImplProvider;

    /**
     * The repository binding is shared by both fragment presenters, but it is unscoped, so each
     * presenter injection gets its own instance.
     */
    private Provider<IOrderMGReposity> provideRepProvider;

    private Provider<SelectIndustryFragmentPresenter> selectIndustryFragmentPresenterProvider;

    private Provider<SelectIndustryFragmentContract.Presenter> providePresenterProvider;

    private MembersInjector<SelectIndustryFragmentPresenter>
        selectIndustryFragmentPresenterMembersInjector;

    private MembersInjector<SelectIndustryFragment> selectIndustryFragmentMembersInjector;

    private Provider<SelectedIndustryFragmentContract.View> provideView2Provider;

    private MembersInjector<SelectedIndustryFragmentPresenter>
        selectedIndustryFragmentPresenterMembersInjector;

    private Provider<SelectedIndustryFragmentPresenter> selectedIndustryFragmentPresenterProvider;

    private Provider<SelectedIndustryFragmentContract.Presenter> providePresenter2Provider;

    private MembersInjector<SelectedIndustryFragment> selectedIndustryFragmentMembersInjector;

    /**
     * Runs only from getMessageComponent, after the outer constructor has finished, so every outer
     * provider field read in initialize() is already set.
     */
    private SelectIndustrySubComponentImpl(
        SelectIndustrySubModule selectIndustrySubModule, OrderDataModule orderDataModule) {
      this.selectIndustrySubModule = Preconditions.checkNotNull(selectIndustrySubModule);
      this.orderDataModule = Preconditions.checkNotNull(orderDataModule);
      initialize();
    }

    /**
     * The steps follow the dependency chain data source, then mappers, then repository, then
     * presenters, then fragments; a provider must exist before it is passed on.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideViewProvider =
          SelectIndustrySubModule_ProvideViewFactory.create(selectIndustrySubModule);
      this.orderMGRmDsImplMembersInjector =
          OrderMGRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
      this.orderMGRmDsImplProvider =
          OrderMGRmDsImpl_Factory.create(orderMGRmDsImplMembersInjector);
      this.provideRmDsProvider =
          OrderDataModule_ProvideRmDsFactory.create(orderDataModule, orderMGRmDsImplProvider);
      // None of the five mappers has injectable members, so each uses a no-op injector and a new
      // mapper is built on every get.
      this.orderListResultMapperProvider =
          OrderListResultMapper_Factory.create(MembersInjectors.noOp());
      this.orderDetailsResultMapperProvider =
          OrderDetailsResultMapper_Factory.create(MembersInjectors.noOp());
      this.orderEditOrderParamMapperProvider =
          OrderEditOrderParamMapper_Factory.create(
              MembersInjectors.noOp());
      this.orderToEditOrderResultMapperProvider =
          OrderToEditOrderResultMapper_Factory.create(
              MembersInjectors.noOp());
      this.orderToDeliveryOrderResultMapperProvider =
          OrderToDeliveryOrderResultMapper_Factory.create(
              MembersInjectors.noOp());
      this.orderMGReposityImplMembersInjector =
          OrderMGReposityImpl_MembersInjector.create(
              provideRmDsProvider,
              orderListResultMapperProvider,
              orderDetailsResultMapperProvider,
              orderEditOrderParamMapperProvider,
              orderToEditOrderResultMapperProvider,
              orderToDeliveryOrderResultMapperProvider);
      this.orderMGReposityImplProvider =
          OrderMGReposityImpl_Factory.create(orderMGReposityImplMembersInjector);
      this.provideRepProvider =
          OrderDataModule_ProvideRepFactory.create(orderDataModule, orderMGReposityImplProvider);
      // After construction, this injector sets the presenter's view and order repository fields.
      this.selectIndustryFragmentPresenterMembersInjector =
          SelectIndustryFragmentPresenter_MembersInjector.create(
              provideViewProvider, provideRepProvider);
      // Wrapped in DoubleCheck, so within one subcomponent every injection of
      // SelectIndustryFragment shares a single presenter. The context comes from the outer
      // component's ActivityModule.
      this.selectIndustryFragmentPresenterProvider =
          DoubleCheck.provider(SelectIndustryFragmentPresenter_Factory.create(
            selectIndustryFragmentPresenterMembersInjector,
              DaggerSelectIndustryComponent.this.provideContextProvider,
              provideViewProvider));
      this.providePresenterProvider =
          SelectIndustrySubModule_ProvidePresenterFactory.create(
              selectIndustrySubModule, selectIndustryFragmentPresenterProvider);
      // Uses the outer applicationUseCaseProvider, so the fragment's use case is built from the
      // same parent DAOs as the activity's.
      this.selectIndustryFragmentMembersInjector =
          SelectIndustryFragment_MembersInjector.create(
              DaggerSelectIndustryComponent.this.applicationUseCaseProvider, providePresenterProvider);
      // This second view binding feeds the SelectedIndustryFragment presenter; it is kept separate
      // from provideViewProvider, which serves the other fragment.
      this.provideView2Provider =
          SelectIndustrySubModule_ProvideView2Factory.create(selectIndustrySubModule);
      this.selectedIndustryFragmentPresenterMembersInjector =
          SelectedIndustryFragmentPresenter_MembersInjector.create(
              provideView2Provider, provideRepProvider);
      // This is a separate DoubleCheck instance, so the selected-industry presenter is cached
      // apart from the select-industry presenter, though both share the repository binding and the
      // context.
      this.selectedIndustryFragmentPresenterProvider =
          DoubleCheck.provider(
              SelectedIndustryFragmentPresenter_Factory.create(
                selectedIndustryFragmentPresenterMembersInjector,
                  DaggerSelectIndustryComponent.this.provideContextProvider,
                  provideView2Provider));
      this.providePresenter2Provider =
          SelectIndustrySubModule_ProvidePresenter2Factory.create(
              selectIndustrySubModule, selectedIndustryFragmentPresenterProvider);
      this.selectedIndustryFragmentMembersInjector =
          SelectedIndustryFragment_MembersInjector.create(
              DaggerSelectIndustryComponent.this.applicationUseCaseProvider,
              providePresenter2Provider);
    }

    @Override
    public AppCompatActivity activity() {
      // Delegates to the outer component's activity provider, so both levels return whatever
      // ActivityModule supplies.
      return DaggerSelectIndustryComponent.this.provideActivityProvider.get();
    }

    @Override
    public void inject(SelectIndustryFragment selectIndustryFragment) {
      // Injects the use case and this subcomponent's cached presenter for the select-industry
      // list.
      selectIndustryFragmentMembersInjector.injectMembers(selectIndustryFragment);
    }

    @Override
    public void inject2(SelectedIndustryFragment selectedIndustryFragment) {
      // Same as inject, but for SelectedIndustryFragment and its own cached presenter.
      selectedIndustryFragmentMembersInjector.injectMembers(selectedIndustryFragment);
    }
  }
}
