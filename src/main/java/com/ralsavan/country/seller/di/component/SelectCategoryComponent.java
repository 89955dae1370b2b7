/*
 * Builds the graph for SelectCategoryActivity from ApplicationComponent plus activity, category
 * and data modules. Besides injecting the activity, it exposes the login, country-site and
 * login-record data sources, DAOs and repositories as provision methods, so code holding the
 * component can fetch them directly. Init supplies the parent, an ActivityModule and a
 * SelectCategoryModule built around the view. Dagger creates the remaining data modules itself.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.SelectCategoryContract;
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
import com.ralsavan.country.seller.di.module.SelectCategoryModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.SelectCategoryActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                MainActivityModule.class,
                ActivityModule.class,
                SelectCategoryModule.class,
                CountrySiteInfoDataModule.class,
                UserLoginRegisterDataModule.class,
                UserLoginRecordDataModule.class
        }
)
public interface SelectCategoryComponent extends ActivityComponent {

    // Injects the activity's members from the graph built by init.
    void inject(SelectCategoryActivity activity);

    // Each provision method makes Dagger produce the bound instance on demand. A binding scoped to
    // PerActivity in a module is returned as the same object on every call to that component,
    // while an unscoped one is built anew each time.
    ILoginRegisterDataSource provideLoginRegisterDataSource();

    ILoginRegisterReposity provideLoginRegisterReposity();

    ICountrySiteInfoRemoteDataSource provideCountrySiteInfoDataSource();

    // DAO bindings must come from the listed modules or from ApplicationComponent's exposed
    // methods, otherwise the component fails to compile.
    ICountrySiteInfoDao provideCountrySiteInfoDao();

    ICountrySiteInfoReposity provideCountrySiteInfoRepo();

    IUserLoginRecordReposity provideUserLoginRecordReposity();

    IUserLoginRecordDao provideUserLoginRecordDao();

    // Activity provision required by ActivityComponent, resolved from this graph.
    @Override
    AppCompatActivity activity();

    final class Initializer {
        private Initializer() {
        }

        public static SelectCategoryComponent init(RalsavanApplication instance,
                                                   AppCompatActivity activity,
                                                   ApplicationComponent applicationComponent,
                                                   SelectCategoryContract.View view) {
            // Only the arguments that Dagger cannot create are passed: the parent component, the
            // activity and the view. Every other listed module must have a constructor Dagger can
            // call, or build() throws IllegalStateException.
            return DaggerSelectCategoryComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .selectCategoryModule(new SelectCategoryModule(view))
                    .build();
        }
    }
}
