/*
 * Declares the view and presenter roles for adding a bank account. The presenter exposes a bank
 * record through getBank and sends it with addBankAccount. The view hears back only through
 * addBankAccountSuccess, which carries no data.
 */
package com.ralsavan.country.seller.constract

import com.ralsavan.country.seller.data.model.WithdrawInfoBean
import com.ralsavan.country.seller.framework.constract.BaseStateConstract

class AddBankCardContract {
    interface View : BaseStateConstract.View<Presenter> {
        fun addBankAccountSuccess()
    }

    interface Presenter : BaseStateConstract.Presenter<View> {
        fun addBankAccount()
        fun getBank(): WithdrawInfoBean.BankBean
    }
}
