/*
 * Wires the objects for the stock-occupied screen. A builder collects modules and a parent
 * ApplicationComponent, the constructor turns them into a chain of providers, and inject fills an
 * activity's fields from that chain. Database access starts from the parent component's GreenDao
 * manager, which feeds the DAO, repository and use-case providers in turn. A nested component is
 * created on each call to occupiedDetailComponent; it reuses this component's context, warehouse
 * data source and use-case providers to fill an OccupiedDetailFragment. Call builder(), the
 * setters and build(), then inject or occupiedDetailComponent.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.OccupiedDetailContract;
import com.ralsavan.country.seller.constract.StockOccupiedContract;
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
import com.ralsavan.country.seller.data.repository.datasource.IWarehouseRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.WarehouseRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.OccupiedDetailModule;
import com.ralsavan.country.seller.di.module.OccupiedDetailModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.OccupiedDetailModule_ProvideView$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.StockOccupiedModule;
import com.ralsavan.country.seller.di.module.StockOccupiedModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.StockOccupiedModule_ProvideView$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory;
import com.ralsavan.country.seller.di.module.WarehouseDataModule;
import com.ralsavan.country.seller.di.module.WarehouseDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideActivityFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideContextFactory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_Factory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_MembersInjector;
import com.ralsavan.country.seller.framework.net.RetrofitCore_Factory;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver_Factory;
import com.ralsavan.country.seller.presentation.presenter.OccupiedDetailPresenter;
import com.ralsavan.country.seller.presentation.presenter.OccupiedDetailPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.OccupiedDetailPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.presenter.StockOccupiedPresenter;
import com.ralsavan.country.seller.presentation.presenter.StockOccupiedPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.StockOccupiedPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.StockOccupiedMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.StockOccupiedMainActivity_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.OccupiedDetailFragment;
import com.ralsavan.country.seller.presentation.view.fragment.OccupiedDetailFragment_MembersInjector;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.StockOccupiedMainAdapter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"cast", "raw"})
public final class DaggerStockOccupiedComponent implements StockOccupiedComponent {
  // Adds view field injection to a StockOccupiedPresenter after its constructor runs; the
  // presenter factory in initialize uses it.
  private MembersInjector<StockOccupiedPresenter> stockOccupiedPresenterMembersInjector;

  private Provider<StockOccupiedContract.View> provideView$app_ralsavan_seller_proReleaseProvider;

  private Provider<Context> provideContextProvider;

  // Wrapped in DoubleCheck, so every request through one component instance returns the same
  // StockOccupiedPresenter, created on the first get.
  private Provider<StockOccupiedPresenter> stockOccupiedPresenterProvider;

  private Provider<StockOccupiedContract.Presenter> providePresenter$app_ralsavan_seller_proReleaseProvider;

  // Assigned in this class but read only by OccupiedDetailComponentImpl, which passes it into the
  // detail presenter's field injection.
  private Provider<IWarehouseRemoteDataSource> provideRmDsProvider;

  private MembersInjector<StockOccupiedMainActivity> stockOccupiedMainActivityMembersInjector;

  // Read only by activity(); no other provider here depends on it.
  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<ICountrySiteInfoDao> provideDaoProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  // Each get delegates to the parent ApplicationComponent rather than creating a manager here.
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  private Provider<UserLoginRcordDao> userLoginRcordDaoProvider;

  private Provider<IUserLoginRecordDao> provideUserLoginRecordDaoProvider;

  private Provider<UserLoginRecordRepImpl> userLoginRecordRepImplProvider;

  private Provider<IUserLoginRecordReposity> provideUserLoginRecordReposityProvider;

  private Provider<ILoginRegisterDataSource> provideLoginRegisterDataSourceProvider;

  private MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  private Provider<LoginRegisterRmDsImpl> loginRegisterRmDsImplProvider;

  private Provider<LoginRegisterRepImpl> loginRegisterRepImplProvider;

  private Provider<ILoginRegisterReposity> provideLoginRegisterReposityProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private MembersInjector<WarehouseRmDsImpl> warehouseRmDsImplMembersInjector;

  private Provider<WarehouseRmDsImpl> warehouseRmDsImplProvider;

  // Private, so only Builder.build reaches it, after its checks. Running initialize here means
  // every provider field is set before inject, activity() or a nested component can read it.
  private DaggerStockOccupiedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds providers from the bottom up. Each factory receives provider objects, not values, when
  // it is created, so a field must be assigned before it is passed in; otherwise the factory would
  // keep a null and fail on its first get. Nothing from the object graph is built here: objects
  // appear only when inject or activity() triggers a get. The raw (Provider) and (Factory) casts
  // widen concrete provider types to the types the receivers declare, which is why unchecked
  // warnings are suppressed.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The no-op members injector means a mapper gets no field injection after construction.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    // The mapper provider has no DoubleCheck wrapper, so this component keeps no single shared
    // mapper for use cases.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create((Provider) countrySiteInfoMapperProvider);

    // Copies builder.applicationComponent once, when this factory is made; build() has already
    // refused a null component. Each get asks the parent again and throws NullPointerException
    // with the given message if the parent returns null.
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

    // Both DAO providers share this manager provider, so they see whatever manager instance the
    // parent hands out.
    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // The module method turns the concrete CountrySiteInfoDao into the ICountrySiteInfoDao
    // interface. Its module comes from the builder and is defaulted in build if unset.
    this.provideDaoProvider =
        (Factory)
            CountrySiteInfoDataModule_ProvideDaoFactory.create(
                builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider =
        UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        (Factory)
            UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
                builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The record repository needs both DAO interfaces, so both providers above must be assigned
    // first.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        (Factory)
            UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
                builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // RetrofitCore_Factory.create() is called here and again for the warehouse data source. The
    // two factory objects are separate, and nothing in this class shares them.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(
            (Provider) RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        (Factory) LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        (Factory)
            UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
                builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // The login repository takes the remote data source plus the same two DAO providers that the
    // record repository uses.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        (Factory)
            UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
                builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // The use case gets constructor arguments from three providers and then its fields from
    // applicationUseCaseMembersInjector. With no DoubleCheck wrapper, this component keeps no
    // single shared use case across injections.
    this.applicationUseCaseProvider =
        (Factory)
            ApplicationUseCase_Factory.create(
                applicationUseCaseMembersInjector,
                provideDaoProvider,
                provideUserLoginRecordReposityProvider,
                provideLoginRegisterReposityProvider);

    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    // Reads from stockOccupiedModule, which build requires to be set.
    this.provideView$app_ralsavan_seller_proReleaseProvider =
        StockOccupiedModule_ProvideView$app_ralsavan_seller_proReleaseFactory.create(
            builder.stockOccupiedModule);

    // The presenter receives the view twice: as a constructor argument and through this field
    // injector.
    this.stockOccupiedPresenterMembersInjector =
        StockOccupiedPresenter_MembersInjector.create(
            (Provider) provideView$app_ralsavan_seller_proReleaseProvider);

    this.provideContextProvider =
        (Factory) ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // DoubleCheck creates the presenter on the first get and returns that cached object on later
    // gets, even from different threads. The cache lives in this component instance, so a new
    // component gives a new presenter.
    this.stockOccupiedPresenterProvider =
        DoubleCheck.provider(
            StockOccupiedPresenter_Factory.create(
                stockOccupiedPresenterMembersInjector,
                provideContextProvider,
                provideView$app_ralsavan_seller_proReleaseProvider));

    // Exposes the cached presenter through the contract interface. Each get passes through the
    // same DoubleCheck, so the activity always sees one presenter.
    this.providePresenter$app_ralsavan_seller_proReleaseProvider =
        (Factory)
            StockOccupiedModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory.create(
                builder.stockOccupiedModule, stockOccupiedPresenterProvider);

    // The four providers are passed in the order the activity's members injector expects. The
    // adapter factory takes no dependencies.
    this.stockOccupiedMainActivityMembersInjector =
        StockOccupiedMainActivity_MembersInjector.create(
            (Provider) applicationUseCaseProvider,
            (Provider) networkStateReceiverProvider,
            (Provider) providePresenter$app_ralsavan_seller_proReleaseProvider,
            StockOccupiedMainAdapter_Factory.create());

    this.provideActivityProvider =
        (Factory) ActivityModule_ProvideActivityFactory.create(builder.activityModule);

    // The warehouse chain comes last because only the nested component reads it. It is still
    // complete before any nested component is built, since the constructor finishes initialize
    // first.
    this.warehouseRmDsImplMembersInjector =
        WarehouseRmDsImpl_MembersInjector.create(
            (Provider) RetrofitCore_Factory.create());

    this.warehouseRmDsImplProvider =
        (Factory) WarehouseRmDsImpl_Factory.create(warehouseRmDsImplMembersInjector);

    this.provideRmDsProvider =
        (Factory)
            WarehouseDataModule_ProvideRmDsFactory.create(
                builder.warehouseDataModule, warehouseRmDsImplProvider);
  }

  // Each call overwrites the activity's injected fields. A second call sets the same presenter
  // object again because of the DoubleCheck cache.
  @Override
  public void inject(StockOccupiedMainActivity activity) {
    stockOccupiedMainActivityMembersInjector.injectMembers(activity);
  }

  // Returns whatever activityModule provides; no caching is added here.
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  // Each call builds a new nested component with its own DoubleCheck, so detail presenters are not
  // shared between calls. A null module fails with NullPointerException in the nested constructor.
  @Override
  public OccupiedDetailComponent occupiedDetailComponent(OccupiedDetailModule module) {
    return new OccupiedDetailComponentImpl(module);
  }

  // Each setter null-checks its argument and replaces any earlier value, so the last call wins.
  public static final class Builder {
    private ActivityModule activityModule;

    private StockOccupiedModule stockOccupiedModule;

    private WarehouseDataModule warehouseDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The four data modules fall back to no-arg instances. StockOccupiedModule, ActivityModule and
     * ApplicationComponent have no default and raise IllegalStateException naming the missing
     * class. Checks run in order, so with both stockOccupiedModule and activityModule unset the
     * message names StockOccupiedModule. For example,
     * builder().activityModule(a).stockOccupiedModule(s).build() fails on the missing
     * ApplicationComponent.
     */
    public StockOccupiedComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (stockOccupiedModule == null) {
        throw new IllegalStateException(StockOccupiedModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (warehouseDataModule == null) {
        this.warehouseDataModule = new WarehouseDataModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStockOccupiedComponent(this);
    }

    /**
     * Only null-checks the argument and discards it; it has no effect on the object graph.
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

    public Builder stockOccupiedModule(StockOccupiedModule stockOccupiedModule) {
      this.stockOccupiedModule = Preconditions.checkNotNull(stockOccupiedModule);
      return this;
    }

    public Builder warehouseDataModule(WarehouseDataModule warehouseDataModule) {
      this.warehouseDataModule = Preconditions.checkNotNull(warehouseDataModule);
      return this;
    }

    /**
     * Like mainActivityModule, it checks the argument for null, keeps nothing and leaves the
     * object graph unchanged.
     */
    @Deprecated
    public Builder countryRegionModule(CountryRegionModule countryRegionModule) {
      Preconditions.checkNotNull(countryRegionModule);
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

    public Builder userLoginRegisterDataModule(UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  // A non-static inner class, so it reads the outer fields provideRmDsProvider,
  // provideContextProvider and applicationUseCaseProvider directly and shares those providers with
  // the outer component.
  private final class OccupiedDetailComponentImpl implements OccupiedDetailComponent {
    private MembersInjector<OccupiedDetailPresenter> occupiedDetailPresenterMembersInjector;

    private Provider<OccupiedDetailContract.View> provideView$app_ralsavan_seller_proReleaseProvider;

    private Provider<OccupiedDetailPresenter> occupiedDetailPresenterProvider;

    private Provider<OccupiedDetailContract.Presenter> providePresenter$app_ralsavan_seller_proReleaseProvider;

    private MembersInjector<OccupiedDetailFragment> occupiedDetailFragmentMembersInjector;

    private OccupiedDetailComponentImpl(OccupiedDetailModule module) {
      initialize(Preconditions.checkNotNull(module));
    }

    /**
     * Follows the same bottom-up order: view, presenter members injector, cached presenter,
     * presenter interface, then the fragment injector that consumes them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OccupiedDetailModule module) {
      this.provideView$app_ralsavan_seller_proReleaseProvider =
          OccupiedDetailModule_ProvideView$app_ralsavan_seller_proReleaseFactory.create(module);

      this.occupiedDetailPresenterMembersInjector =
          OccupiedDetailPresenter_MembersInjector.create(
              (Provider) provideView$app_ralsavan_seller_proReleaseProvider,
              (Provider) provideRmDsProvider);

      // The context comes from the outer component's ActivityModule, so the detail presenter
      // shares the screen's context provider.
      this.occupiedDetailPresenterProvider =
          DoubleCheck.provider(
              OccupiedDetailPresenter_Factory.create(
                  occupiedDetailPresenterMembersInjector,
                  provideContextProvider,
                  provideView$app_ralsavan_seller_proReleaseProvider));

      this.providePresenter$app_ralsavan_seller_proReleaseProvider =
          OccupiedDetailModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory.create(
              module, occupiedDetailPresenterProvider);

      // The fragment receives the same use-case provider that the activity's injector uses.
      this.occupiedDetailFragmentMembersInjector =
          OccupiedDetailFragment_MembersInjector.create(
              (Provider) applicationUseCaseProvider,
              (Provider)
                  providePresenter$app_ralsavan_seller_proReleaseProvider);
    }

    /**
     * Each call overwrites the fragment's injected fields; repeated calls on one nested component
     * hand back the same cached presenter.
     */
    @Override
    public void inject(OccupiedDetailFragment fragment) {
      occupiedDetailFragmentMembersInjector.injectMembers(fragment);
    }
  }
}
