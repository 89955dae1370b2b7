/*
 * Builds the per-activity Dagger graph for SelectProductsActivity on top of ApplicationComponent.
 * Initializer.init joins the application graph, the activity, the screen's contract view and fresh
 * data-module instances in the generated builder. The activity is then filled by inject. The
 * featured and all-products fragments get their own child graph from getMessageComponent, and that
 * child can still reach everything bound here.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.SelectProductsContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.OrderDataModule;
import com.ralsavan.country.seller.di.module.SelectProductsModule;
import com.ralsavan.country.seller.di.module.SelectProductsSubModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.SelectProductsActivity;

import dagger.Component;

/**
 * The module list decides what can be injected; a type that the fragments need and no listed
 * module, the dependency or the subcomponent binds will fail at compile time.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {MainActivityModule.class, ActivityModule.class, SelectProductsModule.class,
                CountrySiteInfoDataModule.class, UserLoginRecordDataModule.class,
                UserLoginRegisterDataModule.class})
public interface SelectProductsComponent extends ActivityComponent {

    // Narrowed to AppCompatActivity; the activity reaches the graph only through the
    // ActivityModule built in init.
    @Override
    AppCompatActivity activity();

    // Sets the activity's @Inject members; until this runs they are unset.
    void inject(SelectProductsActivity selectProductsActivity);

    // A new SelectProductsSubComponent per call, so each caller gets its own PerFragment-scoped
    // objects.
    SelectProductsSubComponent getMessageComponent(SelectProductsSubModule selectProductsSubModule, OrderDataModule orderDataModule);

    // Static-factory holder for the component.
    final class Initializer {
        /**
         * Private constructor: only the static method is meant to be used.
         */
        private Initializer() {
        }


        public static SelectProductsComponent init(RalsavanApplication application, AppCompatActivity activity,
                                                   ApplicationComponent applicationComponent,
                                                   SelectProductsContract.View selectProductsView) {

            // The view goes into SelectProductsModule so the graph can supply it to whatever
            // depends on the contract view. Omitting applicationComponent, activityModule or
            // selectProductsModule makes build() fail.
            return DaggerSelectProductsComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .selectProductsModule(new SelectProductsModule(selectProductsView))
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
