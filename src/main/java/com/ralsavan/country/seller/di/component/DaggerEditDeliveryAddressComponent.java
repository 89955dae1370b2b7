/*
 * Assembles the object graph that fills an EditDeliveryAddressActivity's injected members and
 * exposes its AppCompatActivity. Callers go through Builder, which fills in four data modules when
 * they are absent and requires the activity module, the edit-address module and an
 * ApplicationComponent. build() passes the builder to the constructor, whose initialize step
 * creates every provider in dependency order. The database manager at the bottom of the graph
 * comes from the ApplicationComponent, and the network data sources sit on RetrofitCore. The
 * presenter is the only binding this component caches, so every injection through one component
 * instance shares one presenter.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.EditDeliveryAddressContract;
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
import com.ralsavan.country.seller.data.repository.datasource.IRegionDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.RegionRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.RegionRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.RegionRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.EditDeliveryAddressDataModule;
import com.ralsavan.country.seller.di.module.EditDeliveryAddressDataModule_ProvideFuncRepoFactory;
import com.ralsavan.country.seller.di.module.EditDeliveryAddressModule;
import com.ralsavan.country.seller.di.module.EditDeliveryAddressModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.EditDeliveryAddressModule_ProvideViewsFactory;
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
import com.ralsavan.country.seller.presentation.presenter.EditDeliveryAddressPresenter;
import com.ralsavan.country.seller.presentation.presenter.EditDeliveryAddressPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.EditDeliveryAddressPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.EditDeliveryAddressActivity;
import com.ralsavan.country.seller.presentation.view.activity.EditDeliveryAddressActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Suppresses unchecked warnings raised by the generic provider and injector wiring below.
 */
@SuppressWarnings("unchecked")
public final class DaggerEditDeliveryAddressComponent implements EditDeliveryAddressComponent {
  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Binds the concrete CountrySiteInfoDao to its interface through CountrySiteInfoDataModule.
   * UserLoginRecordRepImpl, LoginRegisterRepImpl and ApplicationUseCase all draw on this one
   * provider.
   */
  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<RegionRmDsImpl> regionRmDsImplProvider;

  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private Provider<EditDeliveryAddressContract.View> provideViewsProvider;

  /**
   * Wrapped in DoubleCheck during initialize, so it holds the single cached presenter for this
   * component.
   */
  private Provider<EditDeliveryAddressPresenter> editDeliveryAddressPresenterProvider;

  private Provider<EditDeliveryAddressContract.Presenter> providePresenterProvider;

  /**
   * Exposes the region remote data source as IRegionDataSource; only the presenter's members
   * injector uses it.
   */
  private Provider<IRegionDataSource> provideFuncRepoProvider;

  /**
   * Reads the database manager from the ApplicationComponent on each get() instead of storing it
   * once.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  /**
   * Sets RetrofitCore-backed members on each LoginRegisterRmDsImpl that its factory creates.
   */
  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private MembersInjector<RegionRmDsImpl> regionRmDsImplMembersInjector;

  private MembersInjector<EditDeliveryAddressPresenter> editDeliveryAddressPresenterMembersInjector;

  /**
   * Fills the activity's fields with the use case, the network receiver and the presenter.
   */
  private MembersInjector<EditDeliveryAddressActivity> editDeliveryAddressActivityMembersInjector;

  /**
   * Private so that only Builder.build(), which has already checked the required modules, can
   * create a component.
   */
  private DaggerEditDeliveryAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider fields it is given when create() runs.
   * A field read before it is assigned would be passed as null. For example,
   * countrySiteInfoDaoProvider needs greenDaoDBManagerProvider, so the manager provider is
   * assigned first.
   */
  private void initialize(final Builder builder) {
    // The mapper has no injected members, so it gets a no-op injector. It is built first because
    // ApplicationUseCase's members injector needs it.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.noOp());
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);
    // Only wraps the component here; greenDaoDBManager() is not called until a DAO is actually
    // requested.
    this.greenDaoDBManagerProvider =
        new com.ralsavan.country.seller.di.component.DaggerEditDeliveryAddressComponent.GetGreenDaoDBManagerProvider(
            builder.applicationComponent);
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    this.userLoginRcordDaoProvider =
        UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    // The login-record repository is built from both DAO interfaces, the login-record DAO and the
    // country-site DAO.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);
    // RetrofitCore_Factory.create() is called again for the region data source, so the two data
    // sources hold separate factory objects.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    // The login/register repository combines the remote data source with the same two DAO
    // providers used by the login-record repository.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);
    // ApplicationUseCase takes three constructor arguments from the providers above. Its members
    // injector then sets the mapper-backed members.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);
    // The network receiver is built with a no-op members injector, so it needs only its
    // constructor.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());
    this.regionRmDsImplMembersInjector =
        RegionRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());
    this.regionRmDsImplProvider = RegionRmDsImpl_Factory.create(regionRmDsImplMembersInjector);
    // EditDeliveryAddressDataModule maps RegionRmDsImpl to IRegionDataSource for the presenter.
    this.provideFuncRepoProvider =
        EditDeliveryAddressDataModule_ProvideFuncRepoFactory.create(
            builder.editDeliveryAddressDataModule, regionRmDsImplProvider);
    this.editDeliveryAddressPresenterMembersInjector =
        EditDeliveryAddressPresenter_MembersInjector.create(provideFuncRepoProvider);
    // Context and view come from modules the caller must pass in, so they are tied to the specific
    // activity being built.
    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);
    this.provideViewsProvider =
        EditDeliveryAddressModule_ProvideViewsFactory.create(builder.editDeliveryAddressModule);
    // DoubleCheck creates the presenter once under a lock and then returns the same instance.
    // Context, view and the region data source are therefore resolved only on the first get().
    this.editDeliveryAddressPresenterProvider =
        DoubleCheck.provider(
            EditDeliveryAddressPresenter_Factory.create(
                editDeliveryAddressPresenterMembersInjector,
                provideContextProvider,
                provideViewsProvider));
    // Exposes the cached presenter as the contract's Presenter type through
    // EditDeliveryAddressModule.
    this.providePresenterProvider =
        EditDeliveryAddressModule_ProvidePresenterFactory.create(
            builder.editDeliveryAddressModule, editDeliveryAddressPresenterProvider);
    // Assigned after its three inputs exist, because the injector captures them at creation.
    this.editDeliveryAddressActivityMembersInjector =
        EditDeliveryAddressActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);
    // Nothing else in the graph depends on this provider; it backs only activity().
    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public void inject(EditDeliveryAddressActivity activity) {
    editDeliveryAddressActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Collects modules and the parent component before construction. Each setter replaces any
   * earlier value and returns the builder for chaining.
   */
  public static final class Builder {
    private EditDeliveryAddressDataModule editDeliveryAddressDataModule;

    private EditDeliveryAddressModule editDeliveryAddressModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private ActivityModule activityModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order: the four data modules get no-argument defaults, then the three
     * required parts are checked. For example, setting only activityModule and
     * applicationComponent fails with IllegalStateException naming EditDeliveryAddressModule.
     */
    public EditDeliveryAddressComponent build() {
      if (editDeliveryAddressDataModule == null) {
        this.editDeliveryAddressDataModule = new EditDeliveryAddressDataModule();
      }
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
      if (editDeliveryAddressModule == null) {
        throw new IllegalStateException(
            EditDeliveryAddressModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditDeliveryAddressComponent(this);
    }

    /**
     * The argument is checked for null and then dropped, so it has no effect on the built graph.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Required; build() throws if this is never set. A null argument fails at once with
     * NullPointerException.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional; build() creates a default EditDeliveryAddressDataModule when this is not called.
     */
    public Builder editDeliveryAddressDataModule(
        EditDeliveryAddressDataModule editDeliveryAddressDataModule) {
      this.editDeliveryAddressDataModule =
          Preconditions.checkNotNull(editDeliveryAddressDataModule);
      return this;
    }

    /**
     * Required because the view and presenter bindings come from this module.
     */
    public Builder editDeliveryAddressModule(EditDeliveryAddressModule editDeliveryAddressModule) {
      this.editDeliveryAddressModule = Preconditions.checkNotNull(editDeliveryAddressModule);
      return this;
    }

    /**
     * Optional; a default module is created when this is absent.
     */
    public Builder countrySiteInfoDataModule(CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    /**
     * Optional; the same module instance supplies both the login-record DAO and the login-record
     * repository bindings.
     */
    public Builder userLoginRecordDataModule(UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    /**
     * Optional; the same module supplies both the login/register data source and the repository
     * bindings.
     */
    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * Required; it is the only source of the database manager.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent.greenDaoDBManager() to the Factory interface, so DAO factories can
   * take it as a provider.
   */
  private static class GetGreenDaoDBManagerProvider implements Factory<IGreenDaoDBManager> {
    private final ApplicationComponent applicationComponent;

    GetGreenDaoDBManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public IGreenDaoDBManager get() {
      return Preconditions.checkNotNull(
          applicationComponent.greenDaoDBManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
