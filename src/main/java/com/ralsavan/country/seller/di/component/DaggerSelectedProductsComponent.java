/*
 * Builds the object graph for the selected-products screen and injects it into
 * SelectedProductsActivity. The Builder collects modules plus an ApplicationComponent, fills in
 * defaults for the three data modules, and hands itself to the private constructor, which calls
 * initialize once to chain provider objects together. Database access flows from the
 * ApplicationComponent's GreenDao manager through DAO and repository providers into an
 * ApplicationUseCase provider. The presenter provider draws on the activity and selected-products
 * modules. inject uses the activity members injector built near the end of that chain, and
 * activity delegates to the activity module's provider.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.SelectedProductsContract;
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
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.SelectedProductsModule;
import com.ralsavan.country.seller.di.module.SelectedProductsModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.SelectedProductsModule_ProvideViewsFactory;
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
import com.ralsavan.country.seller.presentation.presenter.SelectedProductsPresenter;
import com.ralsavan.country.seller.presentation.presenter.SelectedProductsPresenter_Factory;
import com.ralsavan.country.seller.presentation.view.activity.SelectedProductsActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectedProductsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider or injector per binding; every field is assigned once in initialize and
 * afterwards only read, so an instance is fully wired as soon as the constructor returns.
 */
public final class DaggerSelectedProductsComponent implements SelectedProductsComponent {
  /**
   * Root of all database access here: both concrete DAO providers are built on it, so each DAO
   * get() ends by asking the ApplicationComponent for its manager.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  /**
   * Fills ApplicationUseCase fields from the mapper provider after construction; it is passed into
   * the use case factory rather than called directly.
   */
  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Interface-typed site info DAO obtained through CountrySiteInfoDataModule; both repositories
   * and the use case depend on this provider rather than on the concrete one.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  /**
   * Interface-typed login record DAO from UserLoginRecordDataModule, shared by both repository
   * providers.
   */
  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SelectedProductsContract.View> provideViewsProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() creates the presenter and every later get() on this
   * component returns that same object.
   */
  private Provider<SelectedProductsPresenter> selectedProductsPresenterProvider;

  /**
   * Exposes the cached presenter as the contract interface through SelectedProductsModule; the
   * activity injector reads this provider.
   */
  private Provider<SelectedProductsContract.Presenter> providePresenterProvider;

  /**
   * Final link of the graph that inject delegates to.
   */
  private MembersInjector<SelectedProductsActivity> selectedProductsActivityMembersInjector;

  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Reachable only through Builder.build, which has already rejected a missing activity module,
   * selected-products module or application component.
   */
  private DaggerSelectedProductsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order: each create call receives the current value of earlier
   * fields, so moving a line above the assignment it reads would pass null into that factory.
   * Builder fields are read only here, so changing the Builder after build does not affect this
   * component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The mapper has no members to fill, so it gets the no-op injector.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.noOp());
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    // Copies the application component out of the builder when this anonymous factory is created;
    // each get() then asks it for the GreenDao manager and throws NullPointerException with the
    // given message if that returns null.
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
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    // Shares the same database manager provider as the site info DAO above.
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    // The record repository needs both DAO interfaces, so both module providers must be assigned
    // before this line.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // The remote data source receives its Retrofit core through member injection, taken from
    // RetrofitCore's own factory rather than from the application component.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    // Combines the remote data source with the same two DAO providers used by the record
    // repository.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    // The use case joins the database and login paths: it receives its members injector, the site
    // info DAO and both repository providers.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.noOp());
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
    this.provideViewsProvider =
        SelectedProductsModule_ProvideViewsFactory.create(builder.selectedProductsModule);
    // DoubleCheck memoises the presenter per component instance; for example, two inject calls on
    // this component give both activities one presenter, built from the module's context and view.
    this.selectedProductsPresenterProvider =
        DoubleCheck.provider(
            SelectedProductsPresenter_Factory.create(
                MembersInjectors.noOp(), provideContextProvider, provideViewsProvider));
    this.providePresenterProvider =
        SelectedProductsModule_ProvidePresenterFactory.create(
            builder.selectedProductsModule, selectedProductsPresenterProvider);
    this.selectedProductsActivityMembersInjector =
        SelectedProductsActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);
    // Assigned last because nothing else in the graph reads it; only activity() does.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Sets the activity's injected fields from the use case, network receiver and presenter
   * providers; reusing one component for several activities reuses the cached presenter.
   */
  @Override
  public void inject(SelectedProductsActivity selectedProductsActivity) {
    selectedProductsActivityMembersInjector.injectMembers(selectedProductsActivity);
  }

  /**
   * Asks the ActivityModule provider on every call; no caching is added here, unlike the
   * presenter.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Collects modules before build; each setter rejects null at once, so an unset required module
   * is only detected when build runs.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private SelectedProductsModule selectedProductsModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fills defaults for the three data modules, then throws IllegalStateException naming the
     * first missing one of activity module, selected-products module and application component,
     * checked in that order.
     */
    public SelectedProductsComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (selectedProductsModule == null) {
        throw new IllegalStateException(
            SelectedProductsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectedProductsComponent(this);
    }

    /**
     * Accepts a MainActivityModule only to null-check it; the module is not stored and has no
     * effect on the graph.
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

    public Builder selectedProductsModule(SelectedProductsModule selectedProductsModule) {
      this.selectedProductsModule = Preconditions.checkNotNull(selectedProductsModule);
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

    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * Required: supplies the GreenDao manager that every DAO get() goes through.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
