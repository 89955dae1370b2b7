/*
 * Dagger component that builds the object graph for AddBankCardActivity. It combines the bindings
 * ApplicationComponent exposes with the screen module, the withdrawal, site-info and login data
 * modules, and an ActivityModule. Initializer.init creates a component wired to a given activity
 * and view, and inject then fills the activity's @Inject members.
 */
package com.ralsavan.country.seller.di.component

import androidx.appcompat.app.AppCompatActivity

import com.ralsavan.country.seller.constract.AddBankCardContract
import com.ralsavan.country.seller.di.component.base.ApplicationComponent
import com.ralsavan.country.seller.di.component.base.BaseComponent
import com.ralsavan.country.seller.di.module.AddBankCardModule
import com.ralsavan.country.seller.di.module.CountrySiteInfoDataModule
import com.ralsavan.country.seller.di.module.UserLoginRecordDataModule
import com.ralsavan.country.seller.di.module.UserLoginRegisterDataModule
import com.ralsavan.country.seller.di.module.WithdrawDataModule
import com.ralsavan.country.seller.di.module.base.ActivityModule
import com.ralsavan.country.seller.di.scope.base.PerActivity
import com.ralsavan.country.seller.presentation.view.activity.AddBankCardActivity

import dagger.Component

/**
 * A dependency component contributes only the bindings that ApplicationComponent exposes through
 * its own provision methods, not everything inside its graph.
 */
@Component(dependencies = [ApplicationComponent::class],
        modules = [AddBankCardModule::class, WithdrawDataModule::class, CountrySiteInfoDataModule::class, UserLoginRecordDataModule::class, UserLoginRegisterDataModule::class, ActivityModule::class])
@PerActivity
interface AddBankCardComponent : BaseComponent {

    fun inject(activity: AddBankCardActivity)

    object Initializer {
        // Every call builds a new component, so the activity should keep the one it gets. v
        // reaches the graph only through AddBankCardModule, and activity only through
        // ActivityModule.
        fun init(applicationComponent: ApplicationComponent, activity: AppCompatActivity, v: AddBankCardContract.View): AddBankCardComponent {
            // build() throws IllegalStateException if applicationComponent is not set, or if any
            // module whose constructor needs arguments is not set. WithdrawDataModule and the
            // other modules left unset must be ones Dagger can create itself, or ones that need no
            // instance.
            return DaggerAddBankCardComponent
                    .builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(ActivityModule(activity))
                    .addBankCardModule(AddBankCardModule(v))
                    .build()
        }
    }
}
