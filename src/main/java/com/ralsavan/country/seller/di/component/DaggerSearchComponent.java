/*
 * Builds the object graph for the search screen and injects it into a SearchActivity. The Builder
 * collects modules and a parent ApplicationComponent, and build() rejects a missing required one
 * before construction. initialize() then creates a chain of providers, each made from the
 * providers it depends on, so the assignments must run in dependency order. Database access for
 * both DAOs comes from the parent component's greenDaoDBManager. Network-backed pieces get
 * RetrofitCore through member injection. Only the presenter provider is wrapped in DoubleCheck, so
 * one component instance hands every caller the same SearchCategoryPresenter.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.SearchCategoryContact;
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
import com.ralsavan.country.seller.data.repository.ISearchReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ISearchInfoDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.SearchRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.SearchRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.SearchRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.SearchRepImpl;
import com.ralsavan.country.seller.data.repository.impl.SearchRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.SearchRepImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.SearchModule;
import com.ralsavan.country.seller.di.module.SearchModule_ProvideCatDsFactory;
import com.ralsavan.country.seller.di.module.SearchModule_ProvideCatRepoFactory;
import com.ralsavan.country.seller.di.module.SearchModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.SearchModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.SearchCategoryPresenter;
import com.ralsavan.country.seller.presentation.presenter.SearchCategoryPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.SearchCategoryPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.SearchActivity;
import com.ralsavan.country.seller.presentation.view.activity.SearchActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider or members injector per dependency, all set once in initialize() and never
 * reassigned, so the component can be read after construction without further setup.
 */
@SuppressWarnings("unchecked")
public final class DaggerSearchComponent implements SearchComponent {
  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Feeds both countrySiteInfoDaoProvider and userLoginRcordDaoProvider, so the two DAOs reach
   * storage through the same parent-component accessor.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<SearchCategoryContact.View> provideViewProvider;

  private Provider<SearchRmDsImpl> searchRmDsImplProvider;

  private Provider<ISearchInfoDataSource> provideCatDsProvider;

  private Provider<SearchRepImpl> searchRepImplProvider;

  private Provider<ISearchReposity> provideCatRepoProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Holds the DoubleCheck wrapper rather than the bare factory, which is what makes the presenter
   * a single instance per component.
   */
  private Provider<SearchCategoryPresenter> searchCategoryPresenterProvider;

  private Provider<SearchCategoryContact.Presenter> providePresenterProvider;

  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Members injectors fill fields after an object is constructed; each factory that takes one runs
   * it on the new instance before returning it.
   */
  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private MembersInjector<SearchRmDsImpl> searchRmDsImplMembersInjector;

  private MembersInjector<SearchRepImpl> searchRepImplMembersInjector;

  private MembersInjector<SearchCategoryPresenter> searchCategoryPresenterMembersInjector;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  /**
   * Reached only from Builder.build(), which has already supplied defaults or thrown, so
   * initialize() can read builder fields without null checks.
   */
  private DaggerSearchComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Every module field starts null; the three data modules get defaults in build(), the rest must
   * be set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads provider fields set above it, so moving a line before its dependency
   * would hand a null provider to a factory's create method; for example
   * loginRegisterRepImplProvider needs the data-source provider and both DAO providers to exist
   * first.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The mapper has no members to inject, hence the no-op injector; its provider is consumed
    // right away by the ApplicationUseCase members injector.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(
            MembersInjectors.<CountrySiteInfoMapper>noOp());

    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // Adapts the parent component into a provider; the component reference is captured once here,
    // but greenDaoDBManager() is called again on every get.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            // A null from the parent component becomes a NullPointerException with this message at
            // the moment a DAO is requested, not at build time.
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // Exposes the concrete DAO under its ICountrySiteInfoDao interface through the module
    // instance, which build() default-constructs if none was given.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider =
        UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The login-record repository depends on both DAOs, so both DAO providers must be built before
    // this line.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // RetrofitCore reaches the remote data source through member injection, so the data-source
    // factory below needs this injector first.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // Combines the remote data source with both local DAOs; it is the last dependency the
    // ApplicationUseCase chain needs besides the login-record repository.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // Needs the mapper-based injector plus the DAO and both repositories, which is why it is built
    // only after the whole data layer above.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // The receiver has nothing to inject, so it gets a no-op injector like the mapper.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    // The view comes straight from the SearchModule instance and depends on no other provider, so
    // it can be built this early.
    this.provideViewProvider = SearchModule_ProvideViewFactory.create(builder.searchModule);

    this.searchRmDsImplMembersInjector =
        SearchRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.searchRmDsImplProvider = SearchRmDsImpl_Factory.create(searchRmDsImplMembersInjector);

    this.provideCatDsProvider =
        SearchModule_ProvideCatDsFactory.create(builder.searchModule, searchRmDsImplProvider);

    // SearchRepImpl receives RetrofitCore and the category data source through member injection,
    // not its constructor, so provideCatDsProvider must already exist.
    this.searchRepImplMembersInjector =
        SearchRepImpl_MembersInjector.create(
            RetrofitCore_Factory.create(), provideCatDsProvider);

    this.searchRepImplProvider = SearchRepImpl_Factory.create(searchRepImplMembersInjector);

    this.provideCatRepoProvider =
        SearchModule_ProvideCatRepoFactory.create(builder.searchModule, searchRepImplProvider);

    // The presenter's injected members are the view and the category repository; its constructor
    // separately takes the context and the view.
    this.searchCategoryPresenterMembersInjector =
        SearchCategoryPresenter_MembersInjector.create(provideViewProvider, provideCatRepoProvider);

    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // DoubleCheck caches the first result, so later get calls on this component, including those
    // made through providePresenterProvider below, return that same presenter.
    this.searchCategoryPresenterProvider =
        DoubleCheck.provider(
            SearchCategoryPresenter_Factory.create(
                searchCategoryPresenterMembersInjector, provideContextProvider, provideViewProvider));

    this.providePresenterProvider =
        SearchModule_ProvidePresenterFactory.create(
            builder.searchModule, searchCategoryPresenterProvider);

    // SearchActivity gets three providers; their get methods run only when inject() is called, not
    // here.
    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);

    // Used only by activity(), so it sits after everything the activity injector needs.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Injecting the same activity twice asks each provider again; only the presenter comes back
   * unchanged.
   */
  @Override
  public void inject(SearchActivity activity) {
    searchActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Calls the ActivityModule's provide method on each invocation; nothing here caches the result.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Collects the component's inputs. The three data modules are optional and default-constructed,
   * while SearchModule, ActivityModule and ApplicationComponent must be set explicitly.
   */
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private SearchModule searchModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Defaults are filled before the required checks, so a failing build still leaves those
     * defaults on the builder; for example, calling searchModule(s).activityModule(a).build()
     * without applicationComponent throws IllegalStateException naming ApplicationComponent.
     */
    public SearchComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    /**
     * Accepts a MainActivityModule only to reject null; the argument is not stored, so passing one
     * leaves the graph unchanged.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Each setter throws NullPointerException on null immediately, replaces any earlier value when
     * called twice, and returns this so calls can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    /**
     * The component given here is captured in initialize() by the anonymous factory, so replacing
     * it after build() does not affect an already built component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
