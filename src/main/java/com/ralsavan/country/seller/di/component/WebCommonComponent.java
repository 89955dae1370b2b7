/*
 * Declares the Dagger graph for WebCommonActivity, combining bindings from ApplicationComponent
 * with modules for the activity, WebCommonModule, site info and login data. Initializer.init
 * assembles it from an activity, the app-level component and a WebCommonContract.View. inject then
 * fills the activity's @Inject members from that graph.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.WebCommonContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.WebCommonModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.WebCommonActivity;

import dagger.Component;

/**
 * Of these modules, only MainActivityModule is left for the generated code to create; init passes
 * the rest.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {
        MainActivityModule.class, //fragment activity宿主Module
        ActivityModule.class, //activity的Module
        //fragment的数据源等Module
        WebCommonModule.class,
        CountrySiteInfoDataModule.class,
        UserLoginRecordDataModule.class,
        UserLoginRegisterDataModule.class
})
public interface WebCommonComponent extends ActivityComponent  {

    // Dagger must bind AppCompatActivity within this graph or through ApplicationComponent for
    // this accessor to compile.
    @Override
    AppCompatActivity activity();

    // Dagger injects members of WebCommonActivity and its superclasses, so fields added in a
    // subclass would stay unset.
    void inject(WebCommonActivity activity);

    static final class Initializer {
        private Initializer(){}

        /**
         * ralsavanApplication is unused; only applicationComponent links this graph to app-wide
         * bindings. v is bound through WebCommonModule.
         */
        public static WebCommonComponent init(RalsavanApplication ralsavanApplication,
                                              AppCompatActivity activity,
                                              ApplicationComponent applicationComponent,
                                              WebCommonContract.View v) {
            // A new graph is built on each call, and @PerActivity objects are cached within it
            // only. build() refuses to run without applicationComponent.
            return DaggerWebCommonComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .webCommonModule(new WebCommonModule(v))
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
