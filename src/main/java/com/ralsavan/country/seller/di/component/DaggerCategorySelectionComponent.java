/*
 * Wires the object graph for the category selection screen with Dagger. A Builder gathers modules
 * plus a parent ApplicationComponent, the constructor links a chain of providers once, and inject
 * fills a CategorySelectionActivity's fields from that chain. Data moves from the parent's
 * database manager into DAOs, from DAOs and remote data sources into repositories, and from
 * repositories into an application use case and a presenter. Only the presenter provider is
 * wrapped for caching here, so every request within one component gets the same presenter. A
 * component exists only after Builder.build succeeds, and that must happen before inject or
 * activity can be called.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.CategorySelectionContract;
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
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICategoryDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CategoryRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CategoryRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CategoryRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.CategoryRepImpl;
import com.ralsavan.country.seller.data.repository.impl.CategoryRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.CategoryRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CategoryDataModule;
import com.ralsavan.country.seller.di.module.CategoryDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.CategoryDataModule_ProvideRepFactory;
import com.ralsavan.country.seller.di.module.CategoryDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.CategorySelectionModule;
import com.ralsavan.country.seller.di.module.CategorySelectionModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.CategorySelectionModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.CategorySelectionPresenter;
import com.ralsavan.country.seller.presentation.presenter.CategorySelectionPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.CategorySelectionPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.CategorySelectionActivity;
import com.ralsavan.country.seller.presentation.view.activity.CategorySelectionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider or members injector per binding. All of them are set once in initialize and
 * never reassigned, so a single instance serves one screen's injection.
 */
public final class DaggerCategorySelectionComponent implements CategorySelectionComponent {
  private Provider<Context> provideContextProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Shared by the country site, login record and category DAO factories, so all three DAOs reach
   * the same database manager that the parent component exposes.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<CategorySelectionContract.View> provideViewProvider;

  private Provider<CategoryListResultMapper> categoryListResultMapperProvider;

  private Provider<SearchCategoryResultMapper> searchCategoryResultMapperProvider;

  private Provider<CategoryMapper> categoryMapperProvider;

  private MembersInjector<CategoryRepImpl> categoryRepImplMembersInjector;

  private MembersInjector<CategoryRmDsImpl> categoryRmDsImplMembersInjector;

  private Provider<CategoryRmDsImpl> categoryRmDsImplProvider;

  private Provider<ICategoryDataSource> provideRmDsProvider;

  private Provider<CategoryDao> categoryDaoProvider;

  private Provider<ICategoryDao> provideCategoryDaoProvider;

  private Provider<CategoryRepImpl> categoryRepImplProvider;

  private Provider<ICategoryReposity> provideRepProvider;

  private MembersInjector<CategorySelectionPresenter> categorySelectionPresenterMembersInjector;

  /**
   * Memoized through DoubleCheck. The first get builds the presenter and every later get on this
   * component returns that same instance.
   */
  private Provider<CategorySelectionPresenter> categorySelectionPresenterProvider;

  /**
   * Routes through CategorySelectionModule's provide method, which receives the cached presenter
   * as its input. The activity therefore sees it through the contract interface.
   */
  private Provider<CategorySelectionContract.Presenter> providePresenterProvider;

  private MembersInjector<CategorySelectionActivity> categorySelectionActivityMembersInjector;

  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Reachable only through Builder.build, which has already confirmed the required modules, so
   * initialize can read every builder field without null checks.
   */
  private DaggerCategorySelectionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create call captures the current value of the fields passed to
   * it, so a provider must be assigned before any later factory that depends on it. Moving a line
   * above its inputs would hand the factory a null and make its get fail later.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // A noOp members injector means the mapper receives no field injection, only construction.
    countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    // Bridges to the parent component. Nothing is fetched now; the database manager is requested
    // on each get.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          // Copied into a final field when initialize runs, so later calls on the builder cannot
          // change which parent component this provider uses.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            // Rejects a null from the parent with a NullPointerException carrying this message,
            // instead of passing null on into a DAO.
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The DAO is wrapped by the module's provide method on the next step. Consumers depend on the
    // ICountrySiteInfoDao interface, not on this concrete class.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(this.greenDaoDBManagerProvider);
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, this.countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider =
        UserLoginRcordDao_Factory.create(this.greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, this.userLoginRcordDaoProvider);
    // The login record repository needs both DAOs, so both DAO providers must already be assigned
    // above this line.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            this.provideUserLoginRecordDaoProvider, this.provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, this.userLoginRecordRepImplProvider);
    // The login remote data source gets its network core through field injection. The members
    // injector is built first and then handed to the data source factory, which applies it after
    // construction.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(this.loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, this.loginRegisterRmDsImplProvider);
    // Combines the remote login data source with the same two DAO providers the record repository
    // uses. Both repositories therefore read through providers that share one database manager.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            this.provideLoginRegisterDataSourceProvider,
            this.provideUserLoginRecordDaoProvider,
            this.provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, this.loginRegisterRepImplProvider);
    // The use case is constructed from the country site DAO and both repositories, then
    // field-injected with the country site mapper. The provider is unscoped here, so each inject
    // call can receive a new use case.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            this.applicationUseCaseMembersInjector,
            this.provideDaoProvider,
            this.provideUserLoginRecordReposityProvider,
            this.provideLoginRegisterReposityProvider);
    // Given to the activity alongside the use case and the presenter; like the mappers, it
    // receives no field injection.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
    // The view comes from the caller-supplied CategorySelectionModule, which is why build insists
    // that module is set.
    this.provideViewProvider =
        CategorySelectionModule_ProvideViewFactory.create(builder.categorySelectionModule);
    this.categoryListResultMapperProvider =
        CategoryListResultMapper_Factory.create(MembersInjectors.<CategoryListResultMapper>noOp());
    this.searchCategoryResultMapperProvider =
        SearchCategoryResultMapper_Factory.create(
            MembersInjectors.<SearchCategoryResultMapper>noOp());
    this.categoryMapperProvider =
        CategoryMapper_Factory.create(MembersInjectors.<CategoryMapper>noOp());
    // The category repository takes its three mappers by field injection rather than through its
    // constructor.
    this.categoryRepImplMembersInjector =
        CategoryRepImpl_MembersInjector.create(
            categoryListResultMapperProvider,
            searchCategoryResultMapperProvider,
            categoryMapperProvider);
    // A separate network core factory from the login one. This data source gets its own injection
    // path.
    this.categoryRmDsImplMembersInjector =
        CategoryRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.categoryRmDsImplProvider =
        CategoryRmDsImpl_Factory.create(categoryRmDsImplMembersInjector);
    this.provideRmDsProvider =
        CategoryDataModule_ProvideRmDsFactory.create(
            builder.categoryDataModule, categoryRmDsImplProvider);
    // Unlike the other two DAOs, this one is also run through a (noOp) members injector. It is
    // still built on the shared database manager.
    this.categoryDaoProvider =
        CategoryDao_Factory.create(
            MembersInjectors.<CategoryDao>noOp(), this.greenDaoDBManagerProvider);
    this.provideCategoryDaoProvider =
        CategoryDataModule_ProvideDaoFactory.create(builder.categoryDataModule, categoryDaoProvider);
    // Joins the remote category source and the local category DAO. Both are passed through
    // CategoryDataModule, so a custom module given to the builder can change what the repository
    // receives.
    this.categoryRepImplProvider =
        CategoryRepImpl_Factory.create(
            categoryRepImplMembersInjector, provideRmDsProvider, provideCategoryDaoProvider);
    this.provideRepProvider =
        CategoryDataModule_ProvideRepFactory.create(
            builder.categoryDataModule, categoryRepImplProvider);
    // The presenter gets the view and the category repository by field injection, after
    // construction.
    this.categorySelectionPresenterMembersInjector =
        CategorySelectionPresenter_MembersInjector.create(provideViewProvider, provideRepProvider);
    // Assigned this late because only the presenter factory below reads it.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);
    // The presenter is constructed with context and view, then field-injected with view and
    // repository. DoubleCheck then holds that single result for the life of this component.
    this.categorySelectionPresenterProvider =
        DoubleCheck.provider(
            CategorySelectionPresenter_Factory.create(
                categorySelectionPresenterMembersInjector, provideContextProvider, provideViewProvider));
    this.providePresenterProvider =
        CategorySelectionModule_ProvidePresenterFactory.create(
            builder.categorySelectionModule, categorySelectionPresenterProvider);
    // Collects the three values the activity receives: use case, network receiver and presenter.
    // Each is pulled from its provider at the moment inject runs, not now.
    this.categorySelectionActivityMembersInjector =
        CategorySelectionActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);
    // Read only by activity(); inject does not use it.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Sets the use case, network receiver and presenter fields on the given activity. A second call
   * on the same component yields the same presenter but asks the other providers again.
   */
  @Override
  public void inject(CategorySelectionActivity activity) {
    categorySelectionActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Returns whatever the supplied ActivityModule provides, evaluated on each call.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Gathers the inputs before the component exists. Every setter rejects null at once with a
   * NullPointerException and returns the builder so calls can be chained.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private CategoryDataModule categoryDataModule;

    private CategorySelectionModule categorySelectionModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {}

    /**
     * Data modules left unset fall back to a default instance. CategorySelectionModule,
     * ActivityModule and the parent component have no default, so the first one found missing ends
     * the build with an IllegalStateException.
     */
    public CategorySelectionComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      // Checked here because the view and presenter bindings both read this module. For example, a
      // builder given only activityModule and applicationComponent fails at this check.
      if (categorySelectionModule == null) {
        throw new IllegalStateException(
            CategorySelectionModule.class.getCanonicalName() + " must be set");
      }
      if (categoryDataModule == null) {
        this.categoryDataModule = new CategoryDataModule();
      }
      // Needed for the context handed to the presenter and for activity().
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Needed because the database manager behind every DAO is taken from the parent.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The builder object itself is handed to the constructor, which reads its fields once. Later
      // changes to the builder do not affect the component built here.
      return new DaggerCategorySelectionComponent(this);
    }

    /**
     * @deprecated The MainActivityModule instance is checked but not used by this component.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      // Fails on null like the other setters, but nothing is stored, so build and initialize never
      // see this module.
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Replaces any module set earlier; the last call before build wins.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder categorySelectionModule(CategorySelectionModule categorySelectionModule) {
      this.categorySelectionModule = Preconditions.checkNotNull(categorySelectionModule);
      return this;
    }

    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    public Builder categoryDataModule(CategoryDataModule categoryDataModule) {
      this.categoryDataModule = Preconditions.checkNotNull(categoryDataModule);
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
     * Required by build. Its greenDaoDBManager method backs the database manager provider used by
     * all three DAOs.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
