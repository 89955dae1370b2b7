/*
 * A fragment-scoped child graph for WithdrawFragment that WithdrawMainComponent creates from a
 * WithdrawModule; it reads every binding of that parent.
 */
package com.ralsavan.country.seller.di.component

import com.ralsavan.country.seller.di.component.base.BaseComponent
import com.ralsavan.country.seller.di.module.WithdrawModule
import com.ralsavan.country.seller.di.scope.base.PerFragment
import com.ralsavan.country.seller.presentation.view.fragment.WithdrawFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [WithdrawModule::class])
interface WithdrawComponent : BaseComponent {
    /**
     * 注入 Component 到 [WithdrawFragment] 中
     */
    fun inject(fragment: WithdrawFragment)
}
