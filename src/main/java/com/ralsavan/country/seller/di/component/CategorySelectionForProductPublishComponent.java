/*
 * Builds the Dagger graph for the category selection activity used when publishing a product. It
 * has the same set of modules as the plain category selection graph, but
 * CategorySelectionForProductPublishModule carries this screen's view. Initializer.init wires the
 * module instances into the generated builder, and inject then fills the activity's members from
 * the graph.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.CategorySelectionForProductPublishContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CategoryDataModule;
import com.ralsavan.country.seller.di.module.CategorySelectionForProductPublishModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.CategorySelectionForProductPublishActivity;

import dagger.Component;

/**
 * With PerActivity, each scoped binding exists once per component instance, and a second init call
 * builds an independent set.
 */
@PerActivity
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {
                MainActivityModule.class,
                ActivityModule.class,
                CategorySelectionForProductPublishModule.class,
                CountrySiteInfoDataModule.class,
                CategoryDataModule.class,
                UserLoginRecordDataModule.class,
                UserLoginRegisterDataModule.class
        }
)
public interface CategorySelectionForProductPublishComponent extends ActivityComponent {
    final class Initializer {
        private Initializer() {
        }

        /**
         * Only modules that take constructor arguments need setting. MainActivityModule is not
         * set, so Dagger builds it itself or fails in build() with IllegalStateException if it is
         * required and cannot be constructed.
         */
        public static CategorySelectionForProductPublishComponent init(
                RalsavanApplication app,
                AppCompatActivity activity,
                ApplicationComponent applicationComponent,
                CategorySelectionForProductPublishContract.View view) {
            // Generated setters reject null, so each argument passed to init must be non-null
            // before the builder runs.
            return DaggerCategorySelectionForProductPublishComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .categoryDataModule(new CategoryDataModule())
                    .categorySelectionForProductPublishModule(new CategorySelectionForProductPublishModule(view))
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

    @Override
    AppCompatActivity activity();

    // Members injection fills the activity's @Inject fields from this graph; the parameter name
    // does not change which type is injected.
    void inject(CategorySelectionForProductPublishActivity categorySelectionActivity);
}
