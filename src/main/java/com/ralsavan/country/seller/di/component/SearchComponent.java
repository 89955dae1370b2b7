/*
 * Builds the graph for SearchActivity, the category search screen. It combines
 * ApplicationComponent's exposed bindings with activity, search and data modules. Initializer.init
 * provides the parent, an ActivityModule around the activity and a SearchModule around the
 * SearchCategoryContact view. Dagger creates the remaining listed modules itself, and the activity
 * is then passed to inject.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.SearchCategoryContact;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.SearchModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.SearchActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                MainActivityModule.class,
                ActivityModule.class,
                SearchModule.class,
                CountrySiteInfoDataModule.class,
                UserLoginRegisterDataModule.class,
                UserLoginRecordDataModule.class
        }
)
public interface SearchComponent extends ActivityComponent {

    // Fills SearchActivity's injectable members. This is valid only on a component returned by
    // init, because that is where the view reaches SearchModule.
    void inject(SearchActivity activity);

    // Activity binding required by ActivityComponent, resolved from this component's graph.
    @Override
    AppCompatActivity activity();

    final class Initializer{
        private Initializer() {
        }

        public static SearchComponent init(RalsavanApplication instance,
                                           AppCompatActivity activity,
                                           ApplicationComponent applicationComponent,
                                           SearchCategoryContact.View view){
            // Only the modules that need runtime arguments are set here. Setting
            // applicationComponent is mandatory, because Dagger's build() throws
            // IllegalStateException when a component dependency is missing.
            return DaggerSearchComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .searchModule(new SearchModule(view))
                    .build();
        }
    }
}
