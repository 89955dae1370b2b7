/*
 * Assembles the dependency graph for the category screen. The Builder collects modules and a
 * parent ApplicationComponent, and build() fills in defaults and checks that the required parts
 * are present. initialize() then links providers in dependency order: from the parent's database
 * manager through the DAOs, repositories and use case, up to the presenter. inject() sets the
 * activity's fields from three of those providers, and activity() returns the activity supplied by
 * ActivityModule. Only the presenter provider is wrapped in DoubleCheck, so it is the one object
 * the component itself caches.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.MyCategoryContract;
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
import com.ralsavan.country.seller.di.module.MyCategoryDataModule;
import com.ralsavan.country.seller.di.module.MyCategoryModule;
import com.ralsavan.country.seller.di.module.MyCategoryModule_ProvidePresenterFactory;
import com.ralsavan.country.seller.di.module.MyCategoryModule_ProvideViewsFactory;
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
import com.ralsavan.country.seller.presentation.presenter.MyCategoryPresenter;
import com.ralsavan.country.seller.presentation.presenter.MyCategoryPresenter_Factory;
import com.ralsavan.country.seller.presentation.view.activity.MyCategoryActivity;
import com.ralsavan.country.seller.presentation.view.activity.MyCategoryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyCategoryComponent implements MyCategoryComponent {
  /**
   * Fills the post-construction fields of each ApplicationUseCase with a CountrySiteInfoMapper
   * taken from countrySiteInfoMapperProvider.
   */
  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private Provider<CountrySiteInfoDao> countrySiteInfoDaoProvider;

  /**
   * Bridge to the parent ApplicationComponent, shared by both DAO factories, so every DAO built
   * here draws its database manager from the parent.
   */
  private Provider<IGreenDaoDBManager> greenDaoDBManagerProvider;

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

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<Context> provideContextProvider;

  private Provider<MyCategoryContract.View> provideViewsProvider;

  /**
   * Cached presenter provider; providePresenterProvider reads through it, so every injection
   * served by this component instance gets the same presenter.
   */
  private Provider<MyCategoryPresenter> myCategoryPresenterProvider;

  private Provider<MyCategoryContract.Presenter> providePresenterProvider;

  private MembersInjector<MyCategoryActivity> myCategoryActivityMembersInjector;

  /**
   * Read only by activity(); the injection path never uses it.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already replaced missing
   * optional modules and rejected missing required ones before initialize reads the builder
   * fields.
   */
  private DaggerMyCategoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create() call receives the current field value, so a provider
   * must be assigned before any factory that depends on it. For example, moving the
   * countrySiteInfoMapperProvider assignment below the applicationUseCaseMembersInjector
   * assignment would pass null into that injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The mapper gets a no-op members injector because nothing is injected into its fields after
    // construction.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // Captures builder.applicationComponent once, when the factory is created. On each get() it
    // asks the parent for the manager and fails with a NullPointerException carrying the given
    // message if the parent returns null.
    this.greenDaoDBManagerProvider = new Factory<IGreenDaoDBManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IGreenDaoDBManager get() {
        return Preconditions.checkNotNull(applicationComponent.greenDaoDBManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.countrySiteInfoDaoProvider =
        CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // Binds the ICountrySiteInfoDao interface through the module's provide method, fed by the
    // concrete CountrySiteInfoDao provider. The module is either the one the caller set or the
    // default created in build().
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider =
        UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(
            builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The user-login-record repository needs both DAO interfaces, the record DAO and the site-info
    // DAO.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider, provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(
            builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // The Retrofit core reaches LoginRegisterRmDsImpl by field injection after construction rather
    // than as a constructor argument, which is why the data-source factory takes this members
    // injector.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // The login/register repository combines the remote data source with the same two DAO
    // providers used by the record repository.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(
            builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // The use case is built from three providers and then has its fields filled by
    // applicationUseCaseMembersInjector, which supplies the mapper.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(
            MembersInjectors.<NetworkStateReceiver>noOp());

    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    this.provideViewsProvider =
        MyCategoryModule_ProvideViewsFactory.create(builder.myCategoryModule);

    // DoubleCheck makes the first get() build the presenter from the activity context and the
    // category view, and later calls return that same instance.
    this.myCategoryPresenterProvider =
        DoubleCheck.provider(
            MyCategoryPresenter_Factory.create(
                MembersInjectors.<MyCategoryPresenter>noOp(),
                provideContextProvider,
                provideViewsProvider));

    // The presenter interface binding goes through the category module, which receives the cached
    // provider rather than the raw factory.
    this.providePresenterProvider =
        MyCategoryModule_ProvidePresenterFactory.create(
            builder.myCategoryModule, myCategoryPresenterProvider);

    // The activity's injector sets three fields: the application use case, the network state
    // receiver and the presenter.
    this.myCategoryActivityMembersInjector =
        MyCategoryActivity_MembersInjector.create(
            applicationUseCaseProvider, networkStateReceiverProvider, providePresenterProvider);

    this.provideActivityProvider =
        ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  /**
   * Must run before the activity touches its injected fields. Each call pulls values from the use
   * case and receiver providers, which are not cached here, but always reuses the component's
   * single presenter.
   */
  @Override
  public void inject(MyCategoryActivity myCategoryActivity) {
    myCategoryActivityMembersInjector.injectMembers(myCategoryActivity);
  }

  /**
   * Delegates to ActivityModule on every call; no value is cached at this level.
   */
  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Collects the modules and the parent component. The three data modules are optional and get
   * defaults in build(); activityModule, myCategoryModule and applicationComponent are required.
   */
  public static final class Builder {
    private CountrySiteInfoDataModule countrySiteInfoDataModule;
    private UserLoginRecordDataModule userLoginRecordDataModule;
    private UserLoginRegisterDataModule userLoginRegisterDataModule;
    private ActivityModule activityModule;
    private MyCategoryModule myCategoryModule;
    private ApplicationComponent applicationComponent;
    private Builder() {
    }

    /**
     * Rejects null, then discards the module. The graph never reads a MainActivityModule, so
     * calling this has no further effect.
     */
    @Deprecated
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * checkNotNull throws on a null argument, so a stored module is never null. Calling a setter
     * again replaces the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder myCategoryModule(MyCategoryModule myCategoryModule) {
      this.myCategoryModule = Preconditions.checkNotNull(myCategoryModule);
      return this;
    }

    /**
     * Like mainActivityModule, this null-checks the module and drops it, because nothing in
     * initialize uses a MyCategoryDataModule.
     */
    @Deprecated
    public Builder myCategoryDataModule(MyCategoryDataModule myCategoryDataModule) {
      Preconditions.checkNotNull(myCategoryDataModule);
      return this;
    }

    public Builder countrySiteInfoDataModule(
        CountrySiteInfoDataModule countrySiteInfoDataModule) {
      this.countrySiteInfoDataModule = Preconditions.checkNotNull(countrySiteInfoDataModule);
      return this;
    }

    public Builder userLoginRecordDataModule(
        UserLoginRecordDataModule userLoginRecordDataModule) {
      this.userLoginRecordDataModule = Preconditions.checkNotNull(userLoginRecordDataModule);
      return this;
    }

    public Builder userLoginRegisterDataModule(
        UserLoginRegisterDataModule userLoginRegisterDataModule) {
      this.userLoginRegisterDataModule = Preconditions.checkNotNull(userLoginRegisterDataModule);
      return this;
    }

    /**
     * The parent component is the only source of the database manager used by both DAOs.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Optional data modules are created first with their no-argument constructors. Each missing
     * required part then throws IllegalStateException naming its class, checked in the order
     * ActivityModule, MyCategoryModule, ApplicationComponent. For instance, a builder with only
     * applicationComponent set fails on ActivityModule first.
     */
    public MyCategoryComponent build() {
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
      if (myCategoryModule == null) {
        throw new IllegalStateException(MyCategoryModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyCategoryComponent(this);
    }
  }
}
