/*
 * Declares the view and presenter roles for adding a check withdrawal account. The presenter
 * exposes the check record through getCheck, takes a name through setName and submits with
 * addCheckAccount, which answers with addCheckAccountSuccess. Check types arrive through
 * getCheckTypeListSuccess after getCheckTypeList.
 */
package com.ralsavan.country.seller.constract

import com.ralsavan.country.seller.data.model.CheckTypeResultBean
import com.ralsavan.country.seller.data.model.WithdrawInfoBean
import com.ralsavan.country.seller.framework.constract.BaseStateConstract

class AddCheckContract {
    interface View : BaseStateConstract.View<Presenter> {
        fun getCheckTypeListSuccess(checkTypeList: List<CheckTypeResultBean.CheckTypeBean>)
        fun addCheckAccountSuccess()
    }

    interface Presenter : BaseStateConstract.Presenter<View> {
        fun addCheckType()
        fun getCheckTypeList()
        fun addCheckAccount()
        fun setName(name: String)
        fun getCheck(): WithdrawInfoBean.CheckBean
    }
}
