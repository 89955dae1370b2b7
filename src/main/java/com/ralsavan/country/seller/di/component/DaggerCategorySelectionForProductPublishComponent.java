/*
 * Builds and holds the object graph for the category selection screen used when publishing a
 * product, then fills that screen's activity from it. The Builder collects the modules and an
 * ApplicationComponent, build() checks them, and the constructor runs initialize() once to connect
 * a chain of providers. The chain runs from the database manager taken from the
 * ApplicationComponent, through the DAOs and remote data sources, into the repositories, then the
 * use case and presenter, and ends at the activity's members injector. Nothing is created up
 * front; each provider builds its object when get() is called. Of the providers here, only the
 * presenter's is wrapped for caching.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.CategorySelectionForProductPublishContract;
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
import com.ralsavan.country.seller.di.module.CategorySelectionForProductPublishModule;
import com.ralsavan.country.seller.di.module.CategorySelectionForProductPublishModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.CategorySelectionForProductPublishModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.CategorySelectionForProductPublishPresenter;
import com.ralsavan.country.seller.presentation.presenter.CategorySelectionForProductPublishPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.CategorySelectionForProductPublishPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.CategorySelectionForProductPublishActivity;
import com.ralsavan.country.seller.presentation.view.activity.CategorySelectionForProductPublishActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fields are assigned once in initialize() and only read afterwards, through inject() and
 * activity(); each provider keeps the references to the providers it depends on.
 */
public final class DaggerCategorySelectionForProductPublishComponent implements CategorySelectionForProductPublishComponent {
  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  /**
   * Sets the mapper field of each ApplicationUseCase after its constructor runs; it is handed to
   * ApplicationUseCase_Factory, so every use case that factory creates is filled this way.
   */
  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  /**
   * The single link to the ApplicationComponent. The country site info, user login record and
   * category DAO providers all draw their database manager through it.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Exposes the concrete country site info DAO under its interface type. Both repositories and the
   * use case depend on this interface provider, not on the concrete one.
   */
  private Provider<ICountrySiteInfoDao> provideCountrySiteInfoDaoProvider;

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

  private Provider<CategorySelectionForProductPublishContract.View> provideViewProvider;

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

  /**
   * Puts the view and the category repository into the presenter's fields once the presenter has
   * been constructed.
   */
  private MembersInjector<CategorySelectionForProductPublishPresenter>
      categorySelectionForProductPublishPresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  /**
   * Wrapped in DoubleCheck in initialize(), so within one component every request gets the same
   * presenter instance.
   */
  private Provider<CategorySelectionForProductPublishPresenter>
      categorySelectionForProductPublishPresenterProvider;

  private Provider<CategorySelectionForProductPublishContract.Presenter> providePresenterProvider;

  private MembersInjector<CategorySelectionForProductPublishActivity>
      categorySelectionForProductPublishActivityMembersInjector;

  /**
   * Read only by activity(); none of the other providers depends on it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Private, so a component can only come from Builder.build(), which has already checked the
   * required modules and the ApplicationComponent.
   */
  private DaggerCategorySelectionForProductPublishComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider references it is given when create() runs. A provider must
   * therefore be assigned before any later line passes it on; if it were still null at that point,
   * the null would be kept and calls to get() would fail later.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Passes a members injector that does nothing, so mappers from this provider get no field
    // injection after construction.
    this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create(MembersInjectors.noOp());

    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // Reads builder.applicationComponent once, when the provider is created, and asks it for the
    // database manager on each get(). If the component returns null, checkNotNull throws a
    // NullPointerException with the message below, so the null never reaches the DAOs.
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

    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // builder.countrySiteInfoDataModule is never null at this point, because build() creates a
    // default module when none was set.
    this.provideCountrySiteInfoDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The user login record repository takes two local DAOs, the login record DAO and the country
    // site info DAO, through their interface providers.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideCountrySiteInfoDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // Gives the remote login data source its network core through a field, filled after
    // construction by the factory on the next line.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // Combines the remote login data source with the same two local DAO providers used by the user
    // login record repository. Each get() on those factories yields its own DAO object unless the
    // module methods return shared ones.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideCountrySiteInfoDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // The use case receives three dependencies through its constructor. The members injector
    // passed first then fills in its mapper field.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideCountrySiteInfoDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // Feeds the activity's receiver field. Nothing is injected into the receiver itself, because
    // it is given a no-op members injector.
    this.networkStateReceiverProvider = NetworkStateReceiver_Factory.create(MembersInjectors.noOp());

    // The view comes from the screen module. That is why build() refuses to continue without that
    // module instead of creating a default one.
    this.provideViewProvider =
        CategorySelectionForProductPublishModule_ProvideViewFactory.create(
            builder.categorySelectionForProductPublishModule);

    this.categoryListResultMapperProvider =
        CategoryListResultMapper_Factory.create(MembersInjectors.noOp());

    this.searchCategoryResultMapperProvider =
        SearchCategoryResultMapper_Factory.create(MembersInjectors.noOp());

    this.categoryMapperProvider = CategoryMapper_Factory.create(MembersInjectors.noOp());

    // Sets the category repository's three mapper fields after construction. Each mapper provider
    // passes a no-op injector, so the mappers themselves get no field injection.
    this.categoryRepImplMembersInjector =
        CategoryRepImpl_MembersInjector.create(
            categoryListResultMapperProvider, searchCategoryResultMapperProvider, categoryMapperProvider);

    // Same network core factory as the login data source. It is created separately here, so the
    // two data sources do not share a provider object.
    this.categoryRmDsImplMembersInjector =
        CategoryRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.categoryRmDsImplProvider = CategoryRmDsImpl_Factory.create(categoryRmDsImplMembersInjector);

    this.provideRmDsProvider =
        CategoryDataModule_ProvideRmDsFactory.create(
            builder.categoryDataModule, categoryRmDsImplProvider);

    // The category DAO takes a no-op members injector and the same database manager provider as
    // the other two DAOs.
    this.categoryDaoProvider =
        CategoryDao_Factory.create(MembersInjectors.noOp(), greenDaoDBManagerProvider);

    this.provideCategoryDaoProvider =
        CategoryDataModule_ProvideDaoFactory.create(builder.categoryDataModule, categoryDaoProvider);

    // Joins the remote category data source and the local category DAO. The members injector then
    // adds the mappers.
    this.categoryRepImplProvider =
        CategoryRepImpl_Factory.create(
            categoryRepImplMembersInjector, provideRmDsProvider, provideCategoryDaoProvider);

    this.provideRepProvider =
        CategoryDataModule_ProvideRepFactory.create(builder.categoryDataModule, categoryRepImplProvider);

    // The view is injected twice: once as a constructor argument of the presenter and again as a
    // field through this injector.
    this.categorySelectionForProductPublishPresenterMembersInjector =
        CategorySelectionForProductPublishPresenter_MembersInjector.create(
            provideViewProvider, provideRepProvider);

    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // The first get() constructs the presenter with the activity context and the view, then
    // injects its fields; DoubleCheck stores that result. For example, two inject() calls on one
    // component hand the same presenter to both activities.
    this.categorySelectionForProductPublishPresenterProvider =
        DoubleCheck.provider(
            CategorySelectionForProductPublishPresenter_Factory.create(
                categorySelectionForProductPublishPresenterMembersInjector,
                provideContextProvider,
                provideViewProvider));

    // Exposes the cached concrete presenter as the contract's Presenter type. Because the cached
    // provider sits underneath, the interface-typed result is still one shared instance.
    this.providePresenterProvider =
        CategorySelectionForProductPublishModule_ProvidePresenterFactory.create(
            builder.categorySelectionForProductPublishModule,
            categorySelectionForProductPublishPresenterProvider);

    // Fills three activity fields: the application use case, the network state receiver and the
    // presenter, in that order of providers.
    this.categorySelectionForProductPublishActivityMembersInjector =
        CategorySelectionForProductPublishActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);

    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Fields are filled when this runs, not when the component is built, so the activity must call
   * it before using any of them. Each call builds a new use case and receiver, since their
   * providers do not cache, but reuses the one presenter.
   */
  @Override
  public void inject(CategorySelectionForProductPublishActivity categorySelectionForProductPublishActivity) {
    categorySelectionForProductPublishActivityMembersInjector.injectMembers(categorySelectionForProductPublishActivity);
  }

  /**
   * Delegates to ActivityModule on every call. The component adds no caching here, so whether the
   * same activity comes back depends on the module.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Modules that are left unset receive defaults in build() only when they can be built with no
   * arguments. The screen module, the activity module and the ApplicationComponent must always be
   * supplied.
   */
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private CategoryDataModule categoryDataModule;

    private ActivityModule activityModule;

    private CategorySelectionForProductPublishModule categorySelectionForProductPublishModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in the order below. If both the screen module and the activity module are
     * missing, the exception names the screen module first. When everything is present, a new
     * component is built each time build() is called, so two calls give two separate presenters.
     */
    public CategorySelectionForProductPublishComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (categorySelectionForProductPublishModule == null) {
        throw new IllegalStateException(CategorySelectionForProductPublishModule.class.getCanonicalName() + " must be set");
      }
      if (categoryDataModule == null) {
        this.categoryDataModule = new CategoryDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCategorySelectionForProductPublishComponent(this);
    }

    /**
     * Checks only that the argument is not null and then discards it; the module is never stored,
     * so calling this does not change the graph.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Every setter rejects null at once with a NullPointerException, so build() cannot tell a
     * module that was never set from one that was set to null. A repeated call replaces the
     * earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Required: it supplies both the view and the presenter binding, and build() throws
     * IllegalStateException if it is missing.
     */
    public Builder categorySelectionForProductPublishModule(CategorySelectionForProductPublishModule categorySelectionForProductPublishModule) {
      this.categorySelectionForProductPublishModule = Preconditions.checkNotNull(categorySelectionForProductPublishModule);
      return this;
    }

    /**
     * Optional; when it is not called, build() falls back to a new CountrySiteInfoDataModule.
     */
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
     * Its only use in this component is to supply the database manager to the anonymous factory in
     * initialize(). That factory captures it when build() runs, so setting it after build() has no
     * effect on a component already built.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
