/*
 * Builds the dependency graph that injects EditDeliveryAddressActivity. Initializer.init supplies
 * the application graph, an ActivityModule around the activity and an EditDeliveryAddressModule
 * around the screen's view. Beyond activity(), no bindings are exposed to components that depend
 * on this one.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.EditDeliveryAddressContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.EditDeliveryAddressDataModule;
import com.ralsavan.country.seller.di.module.EditDeliveryAddressModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.EditDeliveryAddressActivity;

import dagger.Component;

/**
 * MainActivityModule is listed but never set in the builder chain below, so Dagger creates it at
 * build() time.
 */
@PerActivity
@Component(

        dependencies = {ApplicationComponent.class},

        modules = {

                MainActivityModule.class,

                ActivityModule.class,

                EditDeliveryAddressDataModule.class,

                EditDeliveryAddressModule.class,

                CountrySiteInfoDataModule.class,

                UserLoginRecordDataModule.class,

                UserLoginRegisterDataModule.class
        }

)
public interface EditDeliveryAddressComponent extends ActivityComponent {


    //暴露出的用于别的Component依赖
    AppCompatActivity activity();




    // Fills the activity's @Inject fields from this graph; call it after init and before any of
    // those fields are read.
    void inject(EditDeliveryAddressActivity editDeliveryAddressActivity);






    final class Initializer {

        private Initializer() {

        }


        public static EditDeliveryAddressComponent init(RalsavanApplication application,
                                          AppCompatActivity context,
                                          ApplicationComponent applicationComponent,
                                          EditDeliveryAddressContract.View view) {

            // Each data module is passed as a new instance on every call, so two address screens
            // never share module objects. The view reaches the graph only through
            // EditDeliveryAddressModule.
            return DaggerEditDeliveryAddressComponent

                    .builder()

                    .applicationComponent(applicationComponent)

                    .activityModule(new ActivityModule(context))

                    .editDeliveryAddressModule(new EditDeliveryAddressModule(view))

                    .editDeliveryAddressDataModule(new EditDeliveryAddressDataModule())

                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())

                    .userLoginRecordDataModule(new UserLoginRecordDataModule())

                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())

                    .build();
        }
    }

}
