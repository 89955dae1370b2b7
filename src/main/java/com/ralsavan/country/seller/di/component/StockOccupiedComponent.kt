/*
 * Wires the stock-occupation screen: Initializer.init builds a per-activity graph from the
 * ApplicationComponent, the activity and the contract view, and StockOccupiedMainActivity fills
 * its @Inject members through inject. Alongside the other data modules it adds a
 * WarehouseDataModule, so warehouse data can be supplied to this screen. For the occupation detail
 * part, the activity asks this component for an OccupiedDetailComponent by passing an
 * OccupiedDetailModule. Each such child graph can read this component's bindings, including the
 * PerActivity ones, so they are shared with the parent rather than rebuilt.
 */
package com.ralsavan.country.seller.di.component

import androidx.appcompat.app.AppCompatActivity

import com.ralsavan.country.seller.constract.StockOccupiedContract
import com.ralsavan.country.seller.di.component.base.ActivityComponent
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.di.module.CountryRegionModule
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule
import com.ralsavan.country.seller.di.module.MainActivityModule
import com.ralsavan.country.seller.di.module.OccupiedDetailModule
import com.ralsavan.country.seller.di.module.StockOccupiedModule
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule
import com.ralsavan.country.seller.di.module.WarehouseDataModule
import com.ralsavan.country.seller.di.module.base.ActivityModule
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.framework.RalsavanApplication
import com.ralsavan.country.seller.presentation.view.activity.StockOccupiedMainActivity

import dagger.Component

/**
 * 库存占用 Component
 */

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [
    MainActivityModule::class,
    ActivityModule::class,
    StockOccupiedModule::class,
    WarehouseDataModule::class,
    CountryRegionModule::class,
    CountrySiteInfoDataModule::class,
    UserLoginRecordDataModule::class,
    UserLoginRegisterDataModule::class
])
interface StockOccupiedComponent : ActivityComponent {

    /**
     * 注入 Component 到 [StockOccupiedMainActivity] 中
     */
    fun inject(activity: StockOccupiedMainActivity)

    /**
     * 创建 [OccupiedDetailComponent] 子组件
     */
    fun occupiedDetailComponent(occupiedDetailModule: OccupiedDetailModule): OccupiedDetailComponent

    /**
     * Redeclared so that this component's graph must supply an AppCompatActivity binding under
     * this exact type.
     */
    override fun activity(): AppCompatActivity

    object Initializer {
        /**
         * Each call returns a new component whose PerActivity cache is empty, so call it once per
         * activity instance and keep the result if child graphs need the same scoped objects.
         */
        fun init(application: RalsavanApplication, activity: AppCompatActivity, applicationComponent: ApplicationComponent, v: StockOccupiedContract.View): StockOccupiedComponent {
            return DaggerStockOccupiedComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(ActivityModule(activity))
                    .stockOccupiedModule(StockOccupiedModule(v))
                    .warehouseDataModule(WarehouseDataModule())
                    .countrySiteInfoDataModule(CountrySiteInfoDataModule())
                    .countryRegionModule(CountryRegionModule())
                    .userLoginRecordDataModule(UserLoginRecordDataModule())
                    .userLoginRegisterDataModule(UserLoginRegisterDataModule())
                    .build()
        }
    }
}
