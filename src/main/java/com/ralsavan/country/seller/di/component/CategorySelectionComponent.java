/*
 * Builds the Dagger graph for the category selection activity. It takes bindings from
 * ApplicationComponent and adds activity-level modules, with CategorySelectionModule carrying the
 * view and CategoryDataModule supplying category data. Initializer.init wires the module
 * instances, and inject then fills the activity.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.CategorySelectionContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CategoryDataModule;
import com.ralsavan.country.seller.di.module.CategorySelectionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.CategorySelectionActivity;

import dagger.Component;

/**
 * Bindings scoped PerActivity are created once per returned component, so the activity should keep
 * the instance it got from init.
 */
@PerActivity
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {
                MainActivityModule.class,
                ActivityModule.class,
                CategorySelectionModule.class,
                CountrySiteInfoDataModule.class,
                CategoryDataModule.class,
                UserLoginRecordDataModule.class,
                UserLoginRegisterDataModule.class
        }
)
public interface CategorySelectionComponent extends ActivityComponent {
    final class Initializer {
        private Initializer() {
        }

        /**
         * Modules needing arguments are set here. MainActivityModule is not set, so Dagger creates
         * it when it can or throws IllegalStateException in build() when it is required and unset.
         */
        public static CategorySelectionComponent init(
                RalsavanApplication app,
                AppCompatActivity activity,
                ApplicationComponent applicationComponent,
                CategorySelectionContract.View view) {
            return DaggerCategorySelectionComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .categoryDataModule(new CategoryDataModule())
                    .categorySelectionModule(new CategorySelectionModule(view))
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

    // This provision method needs an AppCompatActivity binding; the activity passed to
    // ActivityModule is the only one supplied.
    @Override
    AppCompatActivity activity();

    // Until this call runs, the activity's @Inject fields remain null.
    void inject(CategorySelectionActivity categorySelectionActivity);
}
