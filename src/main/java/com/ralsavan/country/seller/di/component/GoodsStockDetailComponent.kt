/*
 * Dagger component for GoodsStockDetailActivity that also acts as an ActivityComponent, exposing
 * the activity it was built with. Its graph draws on ApplicationComponent's exposed bindings plus
 * the screen module, the warehouse, country region, site-info and login data modules,
 * MainActivityModule and ActivityModule. Initializer.init builds it with the activity, the view
 * contract implementation and fresh data module instances, after which inject populates the
 * activity's @Inject members.
 */
package com.ralsavan.country.seller.di.component

import androidx.appcompat.app.AppCompatActivity

import com.ralsavan.country.seller.constract.GoodsStockDetailContract
import com.ralsavan.country.seller.di.component.base.ActivityComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.di.module.CountryRegionModule
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule
import com.ralsavan.country.seller.di.module.GoodsStockDetailModule
import com.ralsavan.country.seller.di.module.MainActivityModule
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule
import com.ralsavan.country.seller.di.module.WarehouseDataModule
import com.ralsavan.country.seller.di.module.base.ActivityModule
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.RalsavanApplication
import com.ralsavan.country.seller.presentation.view.activity.GoodsStockDetailActivity

import dagger.Component

/**
 * MainActivityModule is listed here but never set in init, so Dagger must construct it itself or
 * need no instance of it.
 */
@Component(dependencies = [ApplicationComponent::class],
        modules = [MainActivityModule::class, ActivityModule::class, GoodsStockDetailModule::class, WarehouseDataModule::class, CountryRegionModule::class, CountrySiteInfoDataModule::class, UserLoginRecordDataModule::class, UserLoginRegisterDataModule::class])
@PerActivity
interface GoodsStockDetailComponent : ActivityComponent {

    /**
     * This overrides ActivityComponent's accessor. Dagger refuses to build the component unless a
     * module listed here, or ApplicationComponent, provides AppCompatActivity.
     */
    override fun activity(): AppCompatActivity

    fun inject(activity: GoodsStockDetailActivity)

    object Initializer {
        // Each call gives a separate graph, so scoped objects are not shared between two
        // components made from the same arguments.
        fun init(application: RalsavanApplication, activity: AppCompatActivity, applicationComponent: ApplicationComponent, v: GoodsStockDetailContract.View): GoodsStockDetailComponent {
            // The data modules are passed as new no-argument instances, which matches what Dagger
            // would create if they were left out. applicationComponent, ActivityModule and
            // GoodsStockDetailModule need real values, and build() throws IllegalStateException
            // without them.
            return DaggerGoodsStockDetailComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(ActivityModule(activity))
                    .goodsStockDetailModule(GoodsStockDetailModule(v))
                    .warehouseDataModule(WarehouseDataModule())
                    .countrySiteInfoDataModule(CountrySiteInfoDataModule())
                    .countryRegionModule(CountryRegionModule())
                    .userLoginRecordDataModule(UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(UserLoginRegisterDataModule())
                    .build()
        }
    }
}
