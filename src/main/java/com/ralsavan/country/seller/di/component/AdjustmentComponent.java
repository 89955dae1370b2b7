/*
 * Builds the Dagger object graph for the adjustment activity. It combines bindings exported by
 * ApplicationComponent with activity-level modules, among them AdjustmentModule, which carries the
 * screen's view, and WarehouseDataModule. A caller gets the component from Initializer.init and
 * then calls inject on the activity. Scoped bindings live as long as the component instance that
 * is returned.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.AdjustmentContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.AdjustmentModule;
import com.ralsavan.country.seller.di.module.CountryRegionModule;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.WarehouseDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.AdjustmentActivity;

import dagger.Component;

/**
 * Bindings marked PerActivity are created once per component instance, so each init call yields a
 * fresh set. As a dependency, ApplicationComponent exposes to this graph only what its provision
 * methods declare.
 */
@PerActivity
@Component(
        dependencies = {ApplicationComponent.class},
        modules = {
                MainActivityModule.class,
                ActivityModule.class,
                AdjustmentModule.class,
                WarehouseDataModule.class,
                CountryRegionModule.class,
                CountrySiteInfoDataModule.class,
                UserLoginRecordDataModule.class,
                UserLoginRegisterDataModule.class
        }
)
public interface AdjustmentComponent extends ActivityComponent {
    final class Initializer {
        private Initializer() {
        }

        /**
         * Modules that take constructor arguments must be set here. MainActivityModule and
         * CountryRegionModule are not set, so Dagger's build() creates them itself when it can use
         * a no-arg constructor; a required module left unset makes build() throw
         * IllegalStateException.
         */
        public static AdjustmentComponent init(
                RalsavanApplication app,
                AppCompatActivity activity,
                ApplicationComponent applicationComponent,
                AdjustmentContract.View view) {
            // The builder is generated by Dagger from this interface, and its setters reject null,
            // so a null applicationComponent fails here with a NullPointerException.
            return DaggerAdjustmentComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .adjustmentModule(new AdjustmentModule(view))
                    .warehouseDataModule(new WarehouseDataModule())
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

    // This provision method needs an AppCompatActivity binding in this graph; the only activity
    // handed in is the one given to ActivityModule.
    @Override
    AppCompatActivity activity();

    // Fills the activity's @Inject members from this graph; those fields stay null until this call
    // runs.
    void inject(AdjustmentActivity adjustmentActivity);
}
