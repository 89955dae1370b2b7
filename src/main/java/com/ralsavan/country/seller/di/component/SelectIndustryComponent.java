/*
 * Builds the per-activity Dagger graph for SelectIndustryActivity on top of ApplicationComponent,
 * which it takes as a component dependency. Initializer.init is where the graph is made: it hands
 * the application graph, the activity and the screen's contract view to the generated builder, and
 * the activity then calls inject on the result. The graph also exposes the country-site,
 * login-register and login-record repositories, DAOs and data sources. Through getMessageComponent
 * it creates SelectIndustrySubComponent instances for the two fragments, and those children can
 * use every binding of this parent.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.SelectIndustryContract;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.ICountrySiteInfoRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.module.SelectIndustryModule;
import com.ralsavan.country.seller.di.module.SelectIndustrySubModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.SelectIndustryActivity;

import dagger.Component;

/**
 * PerActivity ties each scoped binding to one instance of this component, so a new component made
 * by init starts with new scoped objects.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {MainActivityModule.class, ActivityModule.class, SelectIndustryModule.class,
                CountrySiteInfoDataModule.class, UserLoginRegisterDataModule.class, UserLoginRecordDataModule.class})
public interface SelectIndustryComponent extends ActivityComponent {

    // Redeclared from ActivityComponent with AppCompatActivity as the return type; in init, the
    // only input that carries the activity is the ActivityModule.
    @Override
    AppCompatActivity activity();
    // Fills the activity's @Inject members from this graph; those members stay unset until this
    // call runs.
    void inject(SelectIndustryActivity selectIndustryActivity);


    // This and the provision methods below let code that holds the component pull a binding
    // directly, without member injection.
    ICountrySiteInfoReposity provideCountrySiteInfoRepo();

    ICountrySiteInfoDao provideCountrySiteInfoDao();

    ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource();

    ILoginRegisterDataSource provideLoginRegisterDataSource();

    ILoginRegisterReposity provideLoginRegisterReposity();

    IUserLoginRecordDao provideUserLoginRecordDao();

    IUserLoginRecordReposity provideUserLoginRecordReposity();

    // Each call creates a new child graph with its own PerFragment instances, built from the two
    // module instances the caller passes.
    SelectIndustrySubComponent getMessageComponent(SelectIndustrySubModule selectIndustrySubModule, OrderDataModule orderDataModule);

    // Holds only the static factory for this component.
    final class Initializer {
        /**
         * Private so the holder class is never instantiated.
         */
        private Initializer() {
        }


        public static SelectIndustryComponent init(RalsavanApplication application, AppCompatActivity activity,
                                                    ApplicationComponent applicationComponent,
                                                    SelectIndustryContract.View selectProductsView) {

            // Only the modules that need constructor arguments are set here, plus the dependency.
            // Dagger creates the data modules itself from their no-argument constructors, which
            // the other components call explicitly. If applicationComponent, activityModule or
            // selectIndustryModule were dropped, build() would fail, because Dagger cannot create
            // those itself.
            return DaggerSelectIndustryComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .selectIndustryModule(new SelectIndustryModule(selectProductsView))
                    .build();
        }
    }

}
