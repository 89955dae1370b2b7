/*
 * Declares the roles for filing a withdrawal. Presenter calls take little input, so the item and
 * the WithdrawType come from the view through getItem and getWithdrawType. setAgreement passes in
 * a boolean, getSaveWithdrawBean exposes the request, and saveWithdraw ends in
 * saveWithdrawSuccess.
 */
package com.ralsavan.country.seller.constract

import com.ralsavan.country.seller.common.types.WithdrawType
import com.ralsavan.country.seller.data.model.SaveWithdrawBean
import com.ralsavan.country.seller.data.model.WithdrawInfoBean
import com.ralsavan.country.seller.data.model.WorkListResultBean
import com.ralsavan.country.seller.framework.constract.BaseStateConstract

class WithdrawContract {
    interface View : BaseStateConstract.View<Presenter> {
        fun getWorktimeListSuccess(workTimeList: List<WorkListResultBean.WorkBean>)
        fun saveWithdrawSuccess()
        fun getItem(): WithdrawInfoBean.ItemBean
        fun getWithdrawType(): WithdrawType
    }

    interface Presenter : BaseStateConstract.Presenter<View> {
        /**
         * cpId may be null, and work times come back through getWorktimeListSuccess.
         */
        fun getWorktimeList(cpId: Long?)
        fun countWithdraw()
        fun setAgreement(agreement: Boolean)
        fun getSaveWithdrawBean(): SaveWithdrawBean
        fun saveWithdraw()
    }
}
