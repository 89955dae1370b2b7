/*
 * Builds the dependency graph for SearchProductslistActivity, the product-list screen, on top of
 * the bindings that ApplicationComponent exposes. Callers get an instance from Initializer.init
 * and then pass the activity to inject, so injection can only happen after init has returned. Init
 * sets the parent component, an ActivityModule that wraps the activity and a GoodsListModule that
 * wraps the view. Dagger creates the other listed modules by itself.
 */
package com.ralsavan.country.seller.di.component;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.constract.GoodListContact;
import com.ralsavan.country.seller.di.component.base.ActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule;
import com.ralsavan.country.seller.di.module.GoodsListModule;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule;
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.SearchProductslistActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                MainActivityModule.class,
                ActivityModule.class,
                GoodsListModule.class,
                CountrySiteInfoDataModule.class,
                UserLoginRegisterDataModule.class,
                UserLoginRecordDataModule.class
        }
)
public interface ProductsListComponent extends ActivityComponent {

    // Fills the activity's injectable members from this graph. Dagger matches the method by its
    // parameter type, so only SearchProductslistActivity instances are injected here.
    void inject(SearchProductslistActivity activity);

    // Provision method declared in ActivityComponent. Dagger resolves it from this component's
    // graph, so callers can read the activity back from the built component.
    @Override
    AppCompatActivity activity();

    final class Initializer {
        private Initializer() {
        }

        public static ProductsListComponent init(RalsavanApplication instance,
                                                 AppCompatActivity activity,
                                                 ApplicationComponent applicationComponent,
                                                 GoodListContact.View view) {
            // Component dependencies must always be supplied, so build() throws
            // IllegalStateException if applicationComponent is not set. The modules left out here
            // must have a constructor Dagger can call, or build() fails the same way.
            return DaggerProductsListComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(new ActivityModule(activity))
                    .goodsListModule(new GoodsListModule(view))
                    .build();
        }
    }
}
