/*
 * A fragment-scoped child graph for WalletFragment that WalletMainComponent creates from a
 * WalletModule; it also reads all of that parent's bindings.
 */
package com.ralsavan.country.seller.di.component

import com.ralsavan.country.seller.di.component.base.BaseComponent
import com.ralsavan.country.seller.di.module.WalletModule
import com.ralsavan.country.seller.di.scope.base.PerFragment
import com.ralsavan.country.seller.presentation.view.fragment.WalletFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [WalletModule::class])
interface WalletComponent : BaseComponent {

    /**
     * 注入 Component 到 [WalletFragment] 中
     */
    fun inject(fragment: WalletFragment)
}
