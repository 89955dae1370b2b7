/*
 * Builds the per-activity Dagger graph for ShowImageActivity with ApplicationComponent as its
 * dependency. Initializer.init puts the application graph, the activity, the image contract view
 * and new data-module instances into the generated builder. ShowImageActivity then calls inject to
 * receive its members. This graph has a single level, with no child component.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.base.ShowImageContract;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.ShowImageModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.ShowImageActivity;

import dagger.Component;

/**
 * Every PerActivity binding here exists once per component built by init.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {MainActivityModule.class, ActivityModule.class, ShowImageModule.class,
                CountrySiteInfoDataModule.class, UserLoginRecordDataModule.class,
                UserLoginRegisterDataModule.class})
public interface ShowImageComponent extends ActivityComponent {

    // Narrowed to AppCompatActivity; the activity reaches the graph only through the
    // ActivityModule in init.
    @Override
    AppCompatActivity activity();

    // Supplies the activity's @Inject members; they are unset until this runs.
    void inject(ShowImageActivity showImageActivity);

    // Static-factory holder.
    final class Initializer {
        /**
         * Private so no holder instance is created.
         */
        private Initializer() {
        }


        public static ShowImageComponent init(RalsavanApplication application, AppCompatActivity activity,
                                              ApplicationComponent applicationComponent,
                                              ShowImageContract.View showImageView) {

            // The image view goes in through ShowImageModule. The dependency and the two
            // argument-taking modules must be set, or build() fails.
            return DaggerShowImageComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .showImageModule(new ShowImageModule(showImageView))
                    .countrySiteInfoDataModule(new CountrySiteInfoDataModule())
                    .userLoginRecordDataModule(new UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(new UserLoginRegisterDataModule())
                    .build();
        }
    }

}
