/*
 * Wires a ShowImageActivity to its presenter, use case, network receiver and data layer by
 * building a graph of Dagger providers once, in the constructor. The Builder collects the modules
 * and a parent ApplicationComponent. It fills in the three data modules with defaults and refuses
 * to build without the show-image module, the activity module or the application component.
 * initialize chains the providers so each later factory receives earlier ones, and both DAO
 * providers draw on the one database manager obtained from the application component. inject hands
 * an activity to a members injector fed by the use case, receiver and presenter providers, while
 * activity() returns what the activity module supplies.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.base.ShowImageContract;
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
import com.ralsavan.country.seller.di.module.ShowImageModule;
import com.ralsavan.country.seller.di.module.ShowImageModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.ShowImageModule_ProvideViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.ShowImagePresenter;
import com.ralsavan.country.seller.presentation.presenter.ShowImagePresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.ShowImagePresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.ShowImageActivity;
import com.ralsavan.country.seller.presentation.view.activity.ShowImageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field below is assigned exactly once, in initialize, and is only read afterwards by
 * inject, activity or later steps of initialize.
 */
public final class DaggerShowImageComponent implements ShowImageComponent {
  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private MembersInjector<ShowImagePresenter> showImagePresenterMembersInjector;

  private Provider<ShowImageContract.View> provideViewProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ShowImagePresenter> showImagePresenterProvider;

  private Provider<ShowImageContract.Presenter> providePresenterProvider;

  private MembersInjector<ShowImageActivity> showImageActivityMembersInjector;

  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Only Builder.build reaches this constructor, and only after its null checks pass, so
   * initialize can read the builder's modules without checking them again.
   */
  private DaggerShowImageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each create call reads the field it is given at that moment. If an
   * assignment were moved below the line that passes it on, the later factory would capture null
   * and fail only when first asked for a value.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final Builder builder) {

    // The no-op members injector means nothing further is injected into a mapper after
    // construction.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    // The application component is copied out of the builder when this factory is built, so later
    // changes to the builder do not reach it. Each get asks the component again rather than
    // caching, and a null answer raises a NullPointerException carrying the message below.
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

    // Both DAO providers take this same database manager provider, so each DAO get goes back to
    // the application component.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // The data module turns the concrete DAO provider into one typed as the interface, which is
    // what the repositories and use case depend on.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider =
        UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The login-record repository receives both DAOs through their interface providers, never the
    // concrete ones.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // The remote data source is constructed first and then has its members injected from the
    // RetrofitCore factory.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // The login-register repository combines the remote data source with both local DAOs.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // Besides its three constructor dependencies, each use case also gets the mapper through the
    // members injector built just above.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // As with the mapper, no member injection follows construction of the receiver.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    this.provideViewProvider =
        ShowImageModule_ProvideViewFactory.create(builder.showImageModule);

    // The view reaches the presenter twice, once through this members injector and once as a
    // constructor argument below.
    this.showImagePresenterMembersInjector =
        ShowImagePresenter_MembersInjector.create(provideViewProvider);

    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // DoubleCheck caches the first presenter, so every later get from this component, and so every
    // inject, yields that same instance. Without it, each injection would build a fresh presenter;
    // it is the only provider in this graph wrapped this way.
    this.showImagePresenterProvider =
        DoubleCheck.provider(
            ShowImagePresenter_Factory.create(
                showImagePresenterMembersInjector, provideContextProvider, provideViewProvider));

    // The module's presenter method is called on each get, but it is always handed the single
    // cached presenter.
    this.providePresenterProvider =
        ShowImageModule_ProvidePresenterFactory.create(
            builder.showImageModule, showImagePresenterProvider);

    // This injector is what inject runs. It pulls a use case, a receiver and a presenter from
    // these three providers each time.
    this.showImageActivityMembersInjector =
        ShowImageActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenterProvider);

    // This provider is read only by activity(), not by anything injected into the activity.
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public void inject(ShowImageActivity activity) {
    // Each call pulls fresh values from the three providers behind the injector. Only the
    // presenter is cached here, so a second inject on the same component gets the same presenter.
    showImageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public AppCompatActivity activity() {
    // Each call goes back to the activity module.
    return provideActivityProvider.get();
  }

  /**
   * Setters replace any earlier value and return the builder for chaining. Null is rejected at the
   * setter with a NullPointerException, not deferred to build.
   */
  public static final class Builder {
    private ShowImageModule showImageModule;

    private ActivityModule activityModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ShowImageComponent build() {
      // Missing modules are checked in this order, so when several are absent the exception names
      // only the first one found.
      if (showImageModule == null) {
        throw new IllegalStateException(ShowImageModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // The three data modules fall back to instances made with their no-argument constructors, so
      // callers may skip setting them.
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      // This check comes after the defaults are filled, so a build that fails here has still
      // stored default data modules in this builder.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed on, and initialize reads its fields directly.
      return new DaggerShowImageComponent(this);
    }

    /**
     * The module is checked for null and then discarded; no provider in this component reads it.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Required by build; both the context and activity providers are created from it.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Required by build; the view and presenter bindings come from it.
     */
    public Builder showImageModule(ShowImageModule showImageModule) {
      this.showImageModule = Preconditions.checkNotNull(showImageModule);
      return this;
    }

    /**
     * Optional; replaces the default that build would otherwise create.
     */
    public Builder countrySiteInfoDataModule(
        CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    /**
     * Optional; used for both the login-record DAO and repository bindings.
     */
    public Builder userLoginRecordDataModule(
        UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    /**
     * Optional; used for both the remote data source and repository bindings.
     */
    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * Required by build; only the database manager is read from it.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
