/*
 * Declares a single load: getWithdrawInfo takes no input, and the view receives the whole
 * WithdrawInfoBean through getWithdrawInfoSuccess.
 */
package com.ralsavan.country.seller.constract

import com.ralsavan.country.seller.data.model.WithdrawInfoBean
import com.ralsavan.country.seller.framework.constract.BaseStateConstract

class WithdrawMainContract {
    interface View : BaseStateConstract.View<Presenter> {
        fun getWithdrawInfoSuccess(withdrawInfoBean: WithdrawInfoBean)
    }

    interface Presenter : BaseStateConstract.Presenter<View> {
        fun getWithdrawInfo()
    }
}
