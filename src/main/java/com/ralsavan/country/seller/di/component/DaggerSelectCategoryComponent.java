/*
 * Builds the object graph for the category-selection screen with Dagger providers. The Builder
 * collects the screen, activity and data modules plus a parent ApplicationComponent. initialize
 * chains factory providers from DAOs and remote data sources up through repositories, an
 * ApplicationUseCase and a SelectCategoryPresenter. inject then fills a SelectCategoryActivity
 * from those providers, and the remaining methods hand out repositories, data sources and DAOs on
 * demand. The database manager comes only from the parent component. Only the presenter provider
 * is wrapped in DoubleCheck, so one component instance yields a single presenter.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.SelectCategoryContract;
import com.ralsavan.country.seller.data.db.ICategoryDao;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.CategoryDao;
import com.ralsavan.country.seller.data.db.dao.CategoryDao_Factory;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao_Factory;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao_Factory;
import com.ralsavan.country.seller.data.mapper.CategoryListResultMapper;
import com.ralsavan.country.seller.data.mapper.CategoryListResultMapper_Factory;
import com.ralsavan.country.seller.data.mapper.CategoryMapper;
import com.ralsavan.country.seller.data.mapper.CategoryMapper_Factory;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper_Factory;
import com.ralsavan.country.seller.data.mapper.SearchCategoryResultMapper;
import com.ralsavan.country.seller.data.mapper.SearchCategoryResultMapper_Factory;
import com.ralsavan.country.seller.data.repository.ICategoryReposity;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICategoryDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CategoryRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CategoryRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CategoryRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.CategoryRepImpl;
import com.ralsavan.country.seller.data.repository.impl.CategoryRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.CategoryRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRepoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.SelectCategoryModule;
import com.ralsavan.country.seller.di.module.SelectCategoryModule_ProvideCatDaoFactory;
import com.ralsavan.country.seller.di.module.SelectCategoryModule_ProvideCatDsFactory;
import com.ralsavan.country.seller.di.module.SelectCategoryModule_ProvideCatRepoFactory;
import com.ralsavan.country.seller.di.module.SelectCategoryModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.SelectCategoryModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.SelectCategoryPresenter;
import com.ralsavan.country.seller.presentation.presenter.SelectCategoryPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.SelectCategoryPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.SelectCategoryActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectCategoryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every provider field is assigned once in initialize and then only read. Those fields are what
 * the inject and accessor methods call get on.
 */
public final class DaggerSelectCategoryComponent implements SelectCategoryComponent {
  /**
   * Country-site DAO bound to its interface. It is shared by the user-login-record repository, the
   * login-register repository, the country-site repository and ApplicationUseCase.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private MembersInjector<SelectCategoryPresenter> selectCategoryPresenterMembersInjector;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private MembersInjector<CategoryRepImpl> categoryRepImplMembersInjector;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ICategoryDao> provideCatDaoProvider;

  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<SelectCategoryContract.View> provideViewProvider;

  private Provider<CategoryDao> categoryDaoProvider;

  private Provider<CategoryMapper> categoryMapperProvider;

  /**
   * The only link to the parent component's database manager. All three concrete DAO factories
   * (country-site, user login record, category) are built on top of it.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<CategoryRepImpl> categoryRepImplProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  /**
   * Memoized through DoubleCheck, unlike every other provider here, so repeated gets on one
   * component return the same presenter.
   */
  private Provider<SelectCategoryPresenter> selectCategoryPresenterProvider;

  private MembersInjector<CategoryRmDsImpl> categoryRmDsImplMembersInjector;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> provideRmDsProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<SearchCategoryResultMapper> searchCategoryResultMapperProvider;

  private Provider<CategoryRmDsImpl> categoryRmDsImplProvider;

  private Provider<ICategoryReposity> provideCatRepoProvider;

  private Provider<CategoryListResultMapper> categoryListResultMapperProvider;

  /**
   * The memoized presenter exposed as the contract interface. It is what the activity's members
   * injector receives.
   */
  private Provider<SelectCategoryContract.Presenter> providePresenterProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private MembersInjector<SelectCategoryActivity> selectCategoryActivityMembersInjector;

  private Provider<Context> provideContextProvider;

  /**
   * Used only by activity(); the activity injection path never reads it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ICategoryDataSource> provideCatDsProvider;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  /**
   * Private so the only route in is Builder.build(), which has already checked that the required
   * modules and parent component are set.
   */
  private DaggerSelectCategoryComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Start a chain here, supply the modules and parent component, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads only fields assigned above it. Moving a line above the providers it
   * passes along would hand a still-null field to the factory's create call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The noOp members injector means the mapper gets no field injection beyond what its factory
    // does when constructing it.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    // Captures builder.applicationComponent once, when initialize runs. Each get asks the parent
    // again, and a null manager fails at once with a NullPointerException carrying the given
    // message rather than surfacing later inside a DAO.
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

    // Concrete country-site DAO over the shared database manager. The module step below narrows it
    // to ICountrySiteInfoDao.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // Uses the builder's module instance, which build() guarantees is non-null by creating a
    // default one when none was supplied.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The user-login-record repository needs both the login-record DAO and the country-site DAO,
    // so both interface providers are passed in.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // Each remote data source gets its own RetrofitCore factory through a members injector. The
    // same pattern repeats for the category and country-site remote sources further down.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // Combines the remote login/register source with the two local DAOs, so this repository
    // reaches both network and database.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // Adds the country-site mapper through field injection on top of the constructor arguments
    // supplied below.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // Not memoized here, so the provider builds a new ApplicationUseCase on each inject call. It
    // pulls the country-site DAO and both user repositories into the constructor.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // The network state receiver has no injected fields, only its factory.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    // The view comes from SelectCategoryModule, which build() requires. That is why the view is
    // available to the presenter's constructor and fields alike.
    this.provideViewProvider =
        SelectCategoryModule_ProvideViewFactory.create(builder.selectCategoryModule);

    this.categoryListResultMapperProvider =
        CategoryListResultMapper_Factory.create(MembersInjectors.<CategoryListResultMapper>noOp());

    this.searchCategoryResultMapperProvider =
        SearchCategoryResultMapper_Factory.create(
            MembersInjectors.<SearchCategoryResultMapper>noOp());

    this.categoryMapperProvider =
        CategoryMapper_Factory.create(MembersInjectors.<CategoryMapper>noOp());

    // The category DAO takes no field injection and is built on the same database manager as the
    // other DAOs.
    this.categoryDaoProvider =
        CategoryDao_Factory.create(MembersInjectors.<CategoryDao>noOp(), greenDaoDBManagerProvider);

    // Narrows CategoryDao to ICategoryDao through the screen module, which may choose or wrap the
    // instance.
    this.provideCatDaoProvider =
        SelectCategoryModule_ProvideCatDaoFactory.create(
            builder.selectCategoryModule, categoryDaoProvider);

    this.categoryRmDsImplMembersInjector =
        CategoryRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.categoryRmDsImplProvider =
        CategoryRmDsImpl_Factory.create(categoryRmDsImplMembersInjector);

    // The remote category source is bound to ICategoryDataSource through the screen module.
    this.provideCatDsProvider =
        SelectCategoryModule_ProvideCatDsFactory.create(
            builder.selectCategoryModule, categoryRmDsImplProvider);

    // Category repository fields are the three result mappers; its constructor below takes the
    // data source and DAO.
    this.categoryRepImplMembersInjector =
        CategoryRepImpl_MembersInjector.create(
            categoryListResultMapperProvider,
            searchCategoryResultMapperProvider,
            categoryMapperProvider);

    // Both constructor arguments come through the module-bound interface providers, not the
    // concrete ones, so the module's choices apply.
    this.categoryRepImplProvider =
        CategoryRepImpl_Factory.create(
            categoryRepImplMembersInjector, provideCatDsProvider, provideCatDaoProvider);

    this.provideCatRepoProvider =
        SelectCategoryModule_ProvideCatRepoFactory.create(
            builder.selectCategoryModule, categoryRepImplProvider);

    // Presenter fields receive the view and the category repository.
    this.selectCategoryPresenterMembersInjector =
        SelectCategoryPresenter_MembersInjector.create(provideViewProvider, provideCatRepoProvider);

    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // Constructor receives the context and the view. DoubleCheck wraps the whole factory, so field
    // injection also runs only on the first get.
    this.selectCategoryPresenterProvider =
        DoubleCheck.provider(
            SelectCategoryPresenter_Factory.create(
                selectCategoryPresenterMembersInjector,
                provideContextProvider,
                provideViewProvider));

    // Passes the memoized provider into the module, so whatever the module returns is built from
    // the single cached presenter.
    this.providePresenterProvider =
        SelectCategoryModule_ProvidePresenterFactory.create(
            builder.selectCategoryModule, selectCategoryPresenterProvider);

    // The activity receives a use case, a network state receiver and the contract presenter. The
    // order here matches the arguments SelectCategoryActivity_MembersInjector.create expects.
    this.selectCategoryActivityMembersInjector =
        SelectCategoryActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenterProvider);

    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);

    // This country-site remote chain and the repository below are not used by the activity
    // injector. They are reached only through provideCountrySiteInfoDataSource and
    // provideCountrySiteInfoRepo.
    this.countrySiteInfoRmDsImplMembersInjector =
        CountrySiteInfoRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.countrySiteInfoRmDsImplProvider =
        CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);

    this.provideRmDsProvider =
        CountrySiteInfoDataModule_ProvideRmDsFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRmDsImplProvider);

    // The country-site repository pairs the remote source with the shared country-site DAO.
    this.countrySiteInfoRepImplProvider =
        CountrySiteInfoRepImpl_Factory.create(provideRmDsProvider, provideDaoProvider);

    this.provideRepoProvider =
        CountrySiteInfoDataModule_ProvideRepoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoRepImplProvider);
  }

  @Override
  public void inject(SelectCategoryActivity selectCategoryActivity) {
    // Fills the activity's injected fields. Called twice on one component, it builds a fresh use
    // case each time but hands over the same cached presenter.
    selectCategoryActivityMembersInjector.injectMembers(selectCategoryActivity);
  }

  @Override
  public AppCompatActivity activity() {
    // Delegates to ActivityModule on every call; nothing is cached in this component.
    return provideActivityProvider.get();
  }

  @Override
  public ICountrySiteInfoReposity provideCountrySiteInfoRepo() {
    // Each call goes through the module's repo factory, which builds from a fresh country-site
    // remote source and the country-site DAO provider.
    return provideRepoProvider.get();
  }

  @Override
  public ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource() {
    // Same remote-source chain as the repository uses, but fetched independently, so callers get
    // separate get results.
    return provideRmDsProvider.get();
  }

  @Override
  public ICountrySiteInfoDao provideCountrySiteInfoDao() {
    // Returns the module-bound country-site DAO, built over the parent's database manager.
    return provideDaoProvider.get();
  }

  @Override
  public IUserLoginRecordReposity provideUserLoginRecordReposity() {
    // Exposes the same binding ApplicationUseCase is constructed with.
    return provideUserLoginRecordReposityProvider.get();
  }

  @Override
  public IUserLoginRecordDao provideUserLoginRecordDao() {
    // Module-bound login-record DAO, the same one the two user repositories receive.
    return provideUserLoginRecordDaoProvider.get();
  }

  @Override
  public ILoginRegisterReposity provideLoginRegisterReposity() {
    // The repository combines the login/register remote source with both local DAOs.
    return provideLoginRegisterReposityProvider.get();
  }

  @Override
  public ILoginRegisterDataSource provideLoginRegisterDataSource() {
    // Remote login/register source with its RetrofitCore injected by members injection.
    return provideLoginRegisterDataSourceProvider.get();
  }

  /**
   * Collects module instances before construction. Three data modules are optional and default to
   * no-arg instances; SelectCategoryModule, ActivityModule and ApplicationComponent must be
   * supplied.
   */
  public static final class Builder {
    private SelectCategoryModule selectCategoryModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {}

    /**
     * Fills defaults first, then checks the required pieces in the order screen module, activity
     * module, parent component. For example, setting only applicationComponent and
     * selectCategoryModule throws an IllegalStateException naming ActivityModule.
     */
    public SelectCategoryComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (selectCategoryModule == null) {
        throw new IllegalStateException(
            SelectCategoryModule.class.getCanonicalName() + " must be set");
      }
      if(activityModule == null)
        throw new IllegalStateException(
                ActivityModule.class.getCanonicalName() + " must be set");
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectCategoryComponent(this);
    }

    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Every setter rejects null at once, so a missing piece is caught here or in build(), never
     * during injection. Calling a setter twice keeps the last value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Required. It supplies the view, the presenter binding and the category DAO, data source and
     * repository bindings.
     */
    public Builder selectCategoryModule(SelectCategoryModule selectCategoryModule) {
      this.selectCategoryModule = Preconditions.checkNotNull(selectCategoryModule);
      return this;
    }

    /**
     * Optional; without it build() creates a default CountrySiteInfoDataModule.
     */
    public Builder countrySiteInfoDataModule(
        CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    /**
     * Optional; defaults to a new UserLoginRegisterDataModule in build().
     */
    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * Optional; defaults to a new UserLoginRecordDataModule in build().
     */
    public Builder userLoginRecordDataModule(
        UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    /**
     * Required, because the anonymous factory in initialize reads it for every DAO's database
     * manager.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
