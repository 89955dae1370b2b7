/*
 * Wires the Dagger dependency graph that fills a SelectCountrySiteInfoActivity with a use case, a
 * network receiver and a presenter. The builder collects the modules and the parent
 * ApplicationComponent, then the component's constructor chains Provider objects in initialize.
 * Database access comes from the parent component's GreenDao manager. The DAO, repository and
 * remote data-source providers feed both the login and country-site branches of the graph. The
 * constructor builds every provider once, and later inject calls only read from that fixed graph.
 */
package com.ralsavan.country.seller.di.component;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.SelectCountrySiteInfoContract;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao_Factory;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao_Factory;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper_Factory;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.CountrySiteInfoRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_Factory;
import com.ralsavan.country.seller.data.repository.datasource.impl.LoginRegisterRmDsImpl_MembersInjector;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl;
import com.ralsavan.country.seller.data.repository.impl.CountrySiteInfoRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl_Factory;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl;
import com.ralsavan.country.seller.data.repository.impl.UserLoginRecordRepImpl_Factory;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.ApplicationDaoModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideDaoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRepoFactory;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule_ProvideRmDsFactory;
import com.ralsavan.country.seller.di.module.SelectCountrySiteInfoModule;
import com.ralsavan.country.seller.di.module.SelectCountrySiteInfoModule_ProvideSelectCountrySitePresenterFactory;
import com.ralsavan.country.seller.di.module.SelectCountrySiteInfoModule_ProvideSelectCountrySiteViewFactory;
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
import com.ralsavan.country.seller.presentation.presenter.SelectCountrySiteInfoPresenter;
import com.ralsavan.country.seller.presentation.presenter.SelectCountrySiteInfoPresenter_Factory;
import com.ralsavan.country.seller.presentation.presenter.SelectCountrySiteInfoPresenter_MembersInjector;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountrySiteInfoActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountrySiteInfoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the component interface by holding one Provider or MembersInjector per binding; the
 * fields are filled once in initialize and not reassigned afterwards.
 */
public final class DaggerSelectCountrySiteInfoComponent implements SelectCountrySiteInfoComponent {
  /**
   * Wraps the parent component's database manager; both DAO providers share this one provider.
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

  /**
   * Injects fields of ApplicationUseCase after its constructor runs; its only input is the mapper
   * provider.
   */
  private MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private Provider<ApplicationUseCase> applicationUseCaseProvider;

  private Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private Provider<SelectCountrySiteInfoContract.View> provideSelectCountrySiteViewProvider;

  private MembersInjector<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplMembersInjector;

  private Provider<CountrySiteInfoRmDsImpl> countrySiteInfoRmDsImplProvider;

  private Provider<ICountrySiteInfoRemoteDataSource> provideRmDsProvider;

  private Provider<CountrySiteInfoRepImpl> countrySiteInfoRepImplProvider;

  private Provider<ICountrySiteInfoReposity> provideRepoProvider;

  private Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  /**
   * Fills the presenter's fields with the view and the country-site repository after its
   * constructor runs.
   */
  private MembersInjector<SelectCountrySiteInfoPresenter>
      selectCountrySiteInfoPresenterMembersInjector;

  private Provider<Context> provideContextProvider;

  /**
   * The only provider wrapped in DoubleCheck, so one presenter instance is kept for the lifetime
   * of this component.
   */
  private Provider<SelectCountrySiteInfoPresenter> selectCountrySiteInfoPresenterProvider;

  private Provider<SelectCountrySiteInfoContract.Presenter> provideSelectCountrySitePresenterProvider;

  private MembersInjector<SelectCountrySiteInfoActivity>
      selectCountrySiteInfoActivityMembersInjector;

  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Private so that instances come only from Builder.build, which has already checked the required
   * modules before initialize reads them.
   */
  private DaggerSelectCountrySiteInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses only fields assigned above it. Moving a line ahead of its inputs would
   * hand a still-null field to a factory. The raw Provider and MembersInjector casts let
   * implementation-typed providers pass where interface-typed ones are declared, hence the
   * unchecked suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The no-op injector means the mapper gets no field injection beyond its constructor.
    this.countrySiteInfoMapperProvider = CountrySiteInfoMapper_Factory.create((MembersInjector) MembersInjectors.noOp());
    this.applicationUseCaseMembersInjector = ApplicationUseCase_MembersInjector.create((Provider) countrySiteInfoMapperProvider);
    // Anonymous factory that asks the parent component for the database manager on every get,
    // rather than once here.
    this.greenDaoDBManagerProvider = new Factory<IGreenDaoDBManager>() {
      // Captures the parent component from the builder now, so later changes to the builder do not
      // affect this provider.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IGreenDaoDBManager get() {
        // Dagger's checkNotNull throws NullPointerException with this message if the parent
        // component returns null.
        return Preconditions.checkNotNull(
            applicationComponent.greenDaoDBManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    }
    ;
    this.countrySiteInfoDaoProvider = CountrySiteInfoDao_Factory.create(greenDaoDBManagerProvider);
    this.provideDaoProvider = CountrySiteInfoDataModule_ProvideDaoFactory.create(builder.countrySiteInfoDataModule, countrySiteInfoDaoProvider);
    // Shares greenDaoDBManagerProvider with the country-site DAO above, so both DAOs draw from the
    // same manager source.
    this.userLoginRcordDaoProvider = UserLoginRcordDao_Factory.create(greenDaoDBManagerProvider);
    this.provideUserLoginRecordDaoProvider = UserLoginRecordDataModule_ProvideUserLoginRecordDaoFactory.create(builder.userLoginRecordDataModule, userLoginRcordDaoProvider);
    // The login-record repository receives both DAO providers, the login-record one and the
    // country-site one.
    this.userLoginRecordRepImplProvider = UserLoginRecordRepImpl_Factory.create(provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideUserLoginRecordReposityProvider = UserLoginRecordDataModule_ProvideUserLoginRecordReposityFactory.create(builder.userLoginRecordDataModule, (Provider) userLoginRecordRepImplProvider);
    // Gets its own RetrofitCore factory, separate from the one the country-site remote data source
    // gets further down.
    this.loginRegisterRmDsImplMembersInjector = LoginRegisterRmDsImpl_MembersInjector.create((Provider) RetrofitCore_Factory.create());
    this.loginRegisterRmDsImplProvider = LoginRegisterRmDsImpl_Factory.create(loginRegisterRmDsImplMembersInjector);
    this.provideLoginRegisterDataSourceProvider = UserLoginRegisterDataModule_ProvideLoginRegisterDataSourceFactory.create(builder.userLoginRegisterDataModule, loginRegisterRmDsImplProvider);
    // Combines the remote login data source with the same two DAO providers the login-record
    // repository uses.
    this.loginRegisterRepImplProvider = LoginRegisterRepImpl_Factory.create((Provider) provideLoginRegisterDataSourceProvider, provideUserLoginRecordDaoProvider, provideDaoProvider);
    this.provideLoginRegisterReposityProvider = UserLoginRegisterDataModule_ProvideLoginRegisterReposityFactory.create(builder.userLoginRegisterDataModule, (Provider) loginRegisterRepImplProvider);
    // Joins the country-site DAO, the login-record repository and the login repository. Together
    // with the members injector above, this is the full input set for ApplicationUseCase.
    this.applicationUseCaseProvider = ApplicationUseCase_Factory.create(applicationUseCaseMembersInjector, provideDaoProvider, provideUserLoginRecordReposityProvider, provideLoginRegisterReposityProvider);
    // As with the mapper, the receiver gets no field injection.
    this.networkStateReceiverProvider = NetworkStateReceiver_Factory.create((MembersInjector) MembersInjectors.noOp());
    // The view comes from SelectCountrySiteInfoModule, which build requires, so this provider has
    // no default.
    this.provideSelectCountrySiteViewProvider = SelectCountrySiteInfoModule_ProvideSelectCountrySiteViewFactory.create(builder.selectCountrySiteInfoModule);
    this.countrySiteInfoRmDsImplMembersInjector = CountrySiteInfoRmDsImpl_MembersInjector.create((Provider) RetrofitCore_Factory.create());
    this.countrySiteInfoRmDsImplProvider = CountrySiteInfoRmDsImpl_Factory.create(countrySiteInfoRmDsImplMembersInjector);
    this.provideRmDsProvider = CountrySiteInfoDataModule_ProvideRmDsFactory.create(builder.countrySiteInfoDataModule, (Provider) countrySiteInfoRmDsImplProvider);
    // The country-site repository pairs the remote data source with the same DAO provider used by
    // the login branch.
    this.countrySiteInfoRepImplProvider = CountrySiteInfoRepImpl_Factory.create((Provider) provideRmDsProvider, (Provider) provideDaoProvider);
    this.provideRepoProvider = CountrySiteInfoDataModule_ProvideRepoFactory.create(builder.countrySiteInfoDataModule, (Provider) countrySiteInfoRepImplProvider);
    this.selectCountrySiteInfoPresenterMembersInjector = SelectCountrySiteInfoPresenter_MembersInjector.create((Provider) provideSelectCountrySiteViewProvider, (Provider) provideRepoProvider);
    // Context and AppCompatActivity both come from ActivityModule, which build requires.
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
    // DoubleCheck caches the first presenter built, so repeated inject calls on this component
    // receive the same instance. The view provider is passed both here and to the members
    // injector.
    this.selectCountrySiteInfoPresenterProvider = DoubleCheck.provider(SelectCountrySiteInfoPresenter_Factory.create(selectCountrySiteInfoPresenterMembersInjector, provideContextProvider, provideSelectCountrySiteViewProvider));
    // The module-level presenter binding sits on top of the cached provider. Caching holds only if
    // the module method returns the object it is given.
    this.provideSelectCountrySitePresenterProvider = SelectCountrySiteInfoModule_ProvideSelectCountrySitePresenterFactory.create(builder.selectCountrySiteInfoModule, (Provider) selectCountrySiteInfoPresenterProvider);
    // The three providers listed here are exactly what inject reads for the activity's fields.
    this.selectCountrySiteInfoActivityMembersInjector = SelectCountrySiteInfoActivity_MembersInjector.create((Provider) applicationUseCaseProvider, (Provider) networkStateReceiverProvider, provideSelectCountrySitePresenterProvider);
    // Uncached here, so each call to activity asks ActivityModule's provider again.
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public void inject(SelectCountrySiteInfoActivity activity) {
    selectCountrySiteInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  /**
   * Gathers modules and the parent component before construction. Setters reject null at once, and
   * build applies defaults or enforces required pieces.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private SelectCountrySiteInfoModule selectCountrySiteInfoModule;

    private CountrySiteInfoDataModule countrySiteInfoDataModule;

    private UserLoginRecordDataModule userLoginRecordDataModule;

    private UserLoginRegisterDataModule userLoginRegisterDataModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The three data modules have defaults. The view module, activity module and parent component
     * do not. For example, setting only applicationComponent and activityModule leaves the three
     * data modules defaulted, then fails on selectCountrySiteInfoModule.
     */
    public SelectCountrySiteInfoComponent build() {
      // A default instance is created only when none was supplied, so a module set earlier is
      // kept.
      if (countrySiteInfoDataModule == null) {
        this.countrySiteInfoDataModule = new CountrySiteInfoDataModule();
      }
      if (userLoginRecordDataModule == null) {
        this.userLoginRecordDataModule = new UserLoginRecordDataModule();
      }
      if (userLoginRegisterDataModule == null) {
        this.userLoginRegisterDataModule = new UserLoginRegisterDataModule();
      }
      // These checks run after the defaults are applied, so a missing required piece throws
      // IllegalStateException only once the data modules are already filled in.
      if (selectCountrySiteInfoModule == null) {
        throw new IllegalStateException(SelectCountrySiteInfoModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the constructor. initialize reads its fields, so the builder must
      // be fully set before this line.
      return new DaggerSelectCountrySiteInfoComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws immediately rather than at build time.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder selectCountrySiteInfoModule(
        SelectCountrySiteInfoModule selectCountrySiteInfoModule) {
      this.selectCountrySiteInfoModule = Preconditions.checkNotNull(selectCountrySiteInfoModule);
      return this;
    }

    /**
     * Accepts the module but discards it after the null check. Nothing in initialize reads a DAO
     * module, since the DAOs come from the parent component's database manager.
     */
    @Deprecated
    public Builder applicationDaoModule(ApplicationDaoModule applicationDaoModule) {
      Preconditions.checkNotNull(applicationDaoModule);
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
     * Required by build; its greenDaoDBManager method supplies every DAO in the graph.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
