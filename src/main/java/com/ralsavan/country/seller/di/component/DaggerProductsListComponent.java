/*
 * Builds and holds the object graph for the product search list screen, then fills a
 * SearchProductslistActivity's injected fields from it. The Builder collects module instances and
 * an ApplicationComponent, and build() checks them. initialize then wires providers in dependency
 * order: database access through the application component, DAOs, repositories and remote data
 * sources, the application use case, and the goods list presenter. Callers must call build()
 * before inject or activity(). Within one component instance only the presenter provider caches
 * its result, so every injection from that component shares one presenter.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.GoodListContact;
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
import com.ralsavan.country.seller.data.repository.datasource.IGoodlistDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.GoodsListRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.GoodsListRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.GoodsListRmDsImpl_MembersInjector;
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
import com.ralsavan.country.seller.di.module.GoodsListModule;
import com.ralsavan.country.seller.di.module.GoodsListModule_ProvideCatRepoFactory;
import com.ralsavan.country.seller.di.module.GoodsListModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.GoodsListModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.GoodlistPresenter;
import com.ralsavan.country.seller.presentation.presenter.GoodlistPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.GoodlistPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.SearchProductslistActivity;
import com.ralsavan.country.seller.presentation.view.activity.SearchProductslistActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from builder().build(), and each instance owns its own set of providers,
 * including its own cached presenter.
 */
public final class DaggerProductsListComponent implements ProductsListComponent {
  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  /**
   * Never caches: every get() asks the application component again.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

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

  private Provider<GoodListContact.View> provideViewProvider;

  private MembersInjector<GoodsListRmDsImpl> goodsListRmDsImplMembersInjector;

  private Provider<GoodsListRmDsImpl> goodsListRmDsImplProvider;

  private Provider<IGoodlistDataSource> provideCatRepoProvider;

  private MembersInjector<GoodlistPresenter> goodlistPresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  /**
   * The only provider wrapped in DoubleCheck, so the presenter is created once per component and
   * then reused.
   */
  private Provider<GoodlistPresenter> goodlistPresenterProvider;

  private Provider<GoodListContact.Presenter> providePresenterProvider;

  private MembersInjector<SearchProductslistActivity> searchProductslistActivityMembersInjector;

  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * By the time this runs, build() has guaranteed that every module field on the builder is
   * non-null, which the factories in initialize rely on.
   */
  private DaggerProductsListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each field is passed into later create calls by value. Moving an
   * assignment below a line that uses it would hand a null provider to that factory.
   */
  private void initialize(final Builder builder) {

    // The mapper gets a no-op members injector, so nothing is field-injected into it after
    // construction.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    // The use case's field injection draws its mapper from the provider above, which is why the
    // mapper is wired first.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // The application component is read from the builder once, when this factory is created. Each
    // get() then calls greenDaoDBManager() and throws a NullPointerException with the given
    // message if it returns null.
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

    // Both DAO providers share the same database manager provider, so both reach the database
    // through the application component.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // The concrete DAO is exposed as ICountrySiteInfoDao through the country site info module,
    // which build() defaults when unset.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider =
        UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The login record repository takes both DAO interfaces, so it needs the two module-bound DAO
    // providers first.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // The remote login/register data source receives its RetrofitCore through field injection, not
    // its constructor.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // The login/register repository combines the remote data source with both DAO interfaces.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // The application use case is constructed from the country site DAO and both repositories,
    // then field-injected with the mapper. It is not cached, so each get() builds a fresh chain.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // The network receiver is created without any field injection.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    // The list view comes from the GoodsListModule instance the caller must supply to the builder.
    this.provideViewProvider = GoodsListModule_ProvideViewFactory.create(builder.goodsListModule);

    this.goodsListRmDsImplMembersInjector =
        GoodsListRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.goodsListRmDsImplProvider =
        GoodsListRmDsImpl_Factory.create(goodsListRmDsImplMembersInjector);

    // The remote goods list source, field-injected with RetrofitCore, is exposed as
    // IGoodlistDataSource through the goods list module.
    this.provideCatRepoProvider =
        GoodsListModule_ProvideCatRepoFactory.create(
            builder.goodsListModule, goodsListRmDsImplProvider);

    // After construction, the presenter gets its view and goods data source through field
    // injection.
    this.goodlistPresenterMembersInjector =
        GoodlistPresenter_MembersInjector.create(provideViewProvider, provideCatRepoProvider);

    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // The presenter is constructed with the activity module's context and the list view, then
    // field-injected. DoubleCheck keeps the first instance, so injecting two activities from the
    // same component gives both the same presenter.
    this.goodlistPresenterProvider =
        DoubleCheck.provider(
            GoodlistPresenter_Factory.create(
                goodlistPresenterMembersInjector,
                provideContextProvider,
                provideViewProvider));

    // The module's presenter binding draws on the cached provider, so it does not create a second
    // presenter itself.
    this.providePresenterProvider =
        GoodsListModule_ProvidePresenterFactory.create(
            builder.goodsListModule, goodlistPresenterProvider);

    // The activity injector asks each of these three providers on every injectMembers call.
    this.searchProductslistActivityMembersInjector =
        SearchProductslistActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);

    // Used only by activity() and not by the activity injector.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Fills the activity's use case, network receiver and presenter fields. Calling it again re-runs
   * every provider: the use case and receiver are new each time, while the presenter is reused.
   */
  @Override
  public void inject(SearchProductslistActivity activity) {
    searchProductslistActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Setters reject null with a NullPointerException, and a later call to the same setter replaces
   * the earlier value. Module instances are handed to the component by reference, so two builds
   * from one builder share them.
   */
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private GoodsListModule goodsListModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The three data modules fall back to fresh instances when unset. The goods list module, the
     * activity module and the application component are required. For example, omitting
     * applicationComponent(...) throws an IllegalStateException whose message is the
     * ApplicationComponent canonical name followed by " must be set".
     */
    public ProductsListComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (goodsListModule == null) {
        throw new IllegalStateException(GoodsListModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductsListComponent(this);
    }

    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Required before build(); it supplies both the context for the presenter and the activity
     * returned by activity().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Required before build(); it supplies the view, the data source binding and the presenter
     * binding.
     */
    public Builder goodsListModule(GoodsListModule goodsListModule) {
      this.goodsListModule = Preconditions.checkNotNull(goodsListModule);
      return this;
    }

    /**
     * Optional: it replaces the default instance that build() would otherwise create.
     */
    public Builder countrySiteInfoDataModule(
        CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule =
          Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    /**
     * Optional: this module binds the login/register data source and repository interfaces.
     */
    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule =
          Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * Optional: this module binds the login record DAO and repository interfaces.
     */
    public Builder userLoginRecordDataModule(
        UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule =
          Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    /**
     * Required before build(); it is the only source of the database manager used by both DAOs.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
