/*
 * Builds a per-activity injection graph that depends on ApplicationComponent and exposes the host
 * AppCompatActivity. Initializer.init creates it from an application component plus the activity
 * to bind.
 */
package com.ralsavan.country.seller.di.component.base;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent extends BaseComponent {

    AppCompatActivity activity();

    final class Initializer {

        private Initializer() {

        }

        public static ActivityComponent init(ApplicationComponent applicationComponent, AppCompatActivity appCompatActivity) {

            // Each call wraps the given activity in a new ActivityModule, so every component
            // returned is bound to that one activity.
            return DaggerActivityComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(appCompatActivity))
                    .build();
        }

    }

}
