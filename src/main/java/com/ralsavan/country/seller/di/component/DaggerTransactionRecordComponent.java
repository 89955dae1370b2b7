/*
 * Builds the object graph a TransactionRecordActivity needs and fills that activity's injected
 * members. Builder collects module instances and the parent ApplicationComponent. It creates
 * defaults for the data modules and refuses to build without TransactionRecordModule,
 * ActivityModule or ApplicationComponent. The private constructor runs initialize once, chaining
 * providers from the parent's database manager through DAOs, repositories, remote data sources and
 * the use case up to the presenter. inject then gives the activity an ApplicationUseCase, a
 * NetworkStateReceiver and the contract Presenter drawn from those stored providers.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import com.ralsavan.country.seller.constract.TransactionRecordContract;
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
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.AssetsRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.AssetsRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.AssetsRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.AssetsDataModule;
import com.ralsavan.country.seller.di.module.AssetsDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.TransactionRecordModule;
import com.ralsavan.country.seller.di.module.TransactionRecordModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.TransactionRecordModule_ProvideView$app_ralsavan_seller_proReleaseFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideContextFactory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_Factory;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase_MembersInjector;
import com.ralsavan.country.seller.framework.net.RetrofitCore_Factory;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;
import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver_Factory;
import com.ralsavan.country.seller.presentation.presenter.TransactionRecordPresenter;
import com.ralsavan.country.seller.presentation.presenter.TransactionRecordPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.TransactionRecordPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.TransactionRecordActivity;
import com.ralsavan.country.seller.presentation.view.activity.TransactionRecordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances exist only through builder().build(), so every field below is assigned by initialize
 * before inject can run.
 */
public final class DaggerTransactionRecordComponent implements TransactionRecordComponent {
  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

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

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  /**
   * Supplies the contract View from the TransactionRecordModule instance; both the presenter's
   * constructor and its members injector read it.
   */
  private Provider<TransactionRecordContract.View> provideView$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<AssetsRmDsImpl> assetsRmDsImplMembersInjector;

  private Provider<AssetsRmDsImpl> assetsRmDsImplProvider;

  private Provider<IAssetsDataSource> provideRmDs$app_ralsavan_seller_proReleaseProvider;

  private MembersInjector<TransactionRecordPresenter> transactionRecordPresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  /**
   * Holds the memoizing wrapper, so every read of this field within one component yields the same
   * presenter.
   */
  private Provider<TransactionRecordPresenter> transactionRecordPresenterProvider;

  private Provider<TransactionRecordContract.Presenter> providePresenter$app_ralsavan_seller_proReleaseProvider;

  /**
   * The only injector inject uses; it is the last provider built, after everything it depends on.
   */
  private MembersInjector<TransactionRecordActivity> transactionRecordActivityMembersInjector;

  /**
   * Only Builder.build calls this, after it has filled or rejected every module, so initialize can
   * read builder fields directly.
   */
  private DaggerTransactionRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Provider fields are assigned in dependency order: each create call takes earlier fields as
   * arguments. Moving a line above its dependency would pass a null field into the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // A no-op members injector means the mapper gets nothing injected after construction.
    this.countrySiteInfoMapperProvider =
        CountrySiteInfoMapper_Factory.create(MembersInjectors.<CountrySiteInfoMapper>noOp());

    // ApplicationUseCase has members filled after construction from the mapper provider;
    // applicationUseCaseProvider below consumes this injector.
    this.applicationUseCaseMembersInjector =
        ApplicationUseCase_MembersInjector.create(countrySiteInfoMapperProvider);

    // Bridges to the parent component: each get() asks applicationComponent for its database
    // manager and throws a NullPointerException with the given message if it returns null. Both
    // DAO factories below share this provider.
    this.greenDaoDBManagerProvider =
        new Factory<IGreenDaoDBManager>() {
          // Captured once while initialize runs, so replacing the builder's applicationComponent
          // afterwards has no effect on this component.
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public IGreenDaoDBManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.greenDaoDBManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);

    // The module exposes the concrete DAO as ICountrySiteInfoDao; this provider is reused by both
    // repositories and by the use case.
    this.provideDaoProvider =
        CountrySiteInfoDataModule_ProvideDaoFactory.create(
            builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);

    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);

    // Same pattern as the country site DAO: concrete UserLoginRcordDao in, IUserLoginRecordDao out
    // through the module.
    this.provideUserLoginRecordDaoProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(builder.userLoginRecordDataModule, userLoginRcordDaoProvider);

    // The record repository needs both interface DAOs, so it must follow both module providers
    // above.
    this.userLoginRecordRepImplProvider =
        UserLoginRecordRepImpl_Factory.create(
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideUserLoginRecordReposityProvider =
        UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(builder.userLoginRecordDataModule, userLoginRecordRepImplProvider);

    // The remote login data source gets its RetrofitCore dependency through member injection, from
    // a RetrofitCore_Factory.create() call separate from the one the assets data source uses
    // below.
    this.loginRegisterRmDsImplMembersInjector =
        LoginRegisterRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.loginRegisterRmDsImplProvider =
        LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);

    this.provideLoginRegisterDataSourceProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);

    // The login repository combines the remote data source with both local DAOs.
    this.loginRegisterRepImplProvider =
        LoginRegisterRepImpl_Factory.create(
            provideLoginRegisterDataSourceProvider,
            provideUserLoginRecordDaoProvider,
            provideDaoProvider);

    this.provideLoginRegisterReposityProvider =
        UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(builder.userLoginRegisterDataModule, loginRegisterRepImplProvider);

    // The use case takes the country site DAO and both repositories through its constructor, then
    // has its mapper filled by the members injector.
    this.applicationUseCaseProvider =
        ApplicationUseCase_Factory.create(
            applicationUseCaseMembersInjector,
            provideDaoProvider,
            provideUserLoginRecordReposityProvider,
            provideLoginRegisterReposityProvider);

    // As with the mapper, the receiver gets nothing injected beyond construction.
    this.networkStateReceiverProvider =
        NetworkStateReceiver_Factory.create(MembersInjectors.<NetworkStateReceiver>noOp());

    // The view comes solely from the TransactionRecordModule instance, which is why build insists
    // that module is set.
    this.provideView$app_ralsavan_seller_proReleaseProvider =
        TransactionRecordModule_ProvideView$app_ralsavan_seller_proReleaseFactory.create(
            builder.transactionRecordModule);

    // Mirrors the login data source wiring, producing the IAssetsDataSource the presenter
    // receives.
    this.assetsRmDsImplMembersInjector =
        AssetsRmDsImpl_MembersInjector.create(RetrofitCore_Factory.create());

    this.assetsRmDsImplProvider = AssetsRmDsImpl_Factory.create(assetsRmDsImplMembersInjector);

    this.provideRmDs$app_ralsavan_seller_proReleaseProvider =
        AssetsDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory.create(
            builder.assetsDataModule, assetsRmDsImplProvider);

    // After construction, the presenter has the view and the assets data source filled in as
    // members.
    this.transactionRecordPresenterMembersInjector =
        TransactionRecordPresenter_MembersInjector.create(
            provideView$app_ralsavan_seller_proReleaseProvider,
            provideRmDs$app_ralsavan_seller_proReleaseProvider);

    this.provideContextProvider =
        ActivityModule_ProvideContextFactory.create(builder.activityModule);

    // DoubleCheck.provider memoizes with a lock: the first get() runs the factory, giving the
    // presenter its context, view and members. Later calls return that same instance for the life
    // of this component.
    this.transactionRecordPresenterProvider =
        DoubleCheck.provider(
            TransactionRecordPresenter_Factory.create(
                transactionRecordPresenterMembersInjector,
                provideContextProvider,
                provideView$app_ralsavan_seller_proReleaseProvider));

    // Maps the concrete presenter to TransactionRecordContract.Presenter. Because the source is
    // memoized, repeated reads still share one presenter.
    this.providePresenter$app_ralsavan_seller_proReleaseProvider =
        TransactionRecordModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory.create(
            builder.transactionRecordModule, transactionRecordPresenterProvider);

    // Unlike the presenter, the use case and receiver providers are not wrapped in DoubleCheck
    // here.
    this.transactionRecordActivityMembersInjector =
        TransactionRecordActivity_MembersInjector.create(
            applicationUseCaseProvider,
            networkStateReceiverProvider,
            providePresenter$app_ralsavan_seller_proReleaseProvider);
  }

  @Override
  public void inject(TransactionRecordActivity activity) {
    transactionRecordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the seven inputs; setters return this for chaining, and build may be called before
   * every optional module is set.
   */
  public static final class Builder {
    private TransactionRecordModule transactionRecordModule;

    private AssetsDataModule assetsDataModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The four data modules fall back to no-arg instances; the other three inputs are mandatory.
     * Example: builder().activityModule(a).applicationComponent(c).build() throws
     * IllegalStateException naming TransactionRecordModule's canonical class name. The three
     * earlier defaults are still stored on the builder when that happens.
     */
    public TransactionRecordComponent build() {
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      if (transactionRecordModule == null) {
        throw new IllegalStateException(TransactionRecordModule.class.getCanonicalName() + " must be set");
      }
      if (assetsDataModule == null) {
        this.assetsDataModule = new AssetsDataModule();
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransactionRecordComponent(this);
    }

    /**
     * Required. Every setter rejects null with checkNotNull, so null cannot be used to clear a
     * value already set.
     */
    public Builder transactionRecordModule(TransactionRecordModule transactionRecordModule) {
      this.transactionRecordModule = Preconditions.checkNotNull(transactionRecordModule);
      return this;
    }

    /**
     * Optional: a supplied instance replaces the default that build would otherwise create.
     */
    public Builder assetsDataModule(AssetsDataModule assetsDataModule) {
      this.assetsDataModule = Preconditions.checkNotNull(assetsDataModule);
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

    /**
     * Required; it is the sole source of the Context handed to the presenter's constructor.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Required; it is where the database manager behind both DAOs comes from.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
