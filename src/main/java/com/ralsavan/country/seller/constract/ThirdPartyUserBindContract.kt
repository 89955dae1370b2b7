/*
 * Declares the roles for binding and unbinding third party accounts. bind takes only an
 * outUserType string, while unBind takes a whole UserBindBean. The success callbacks may receive a
 * null bean, and the list callback may receive a null ArrayList.
 */
package com.ralsavan.country.seller.constract

import com.ralsavan.country.seller.data.model.UserBindBean
import com.ralsavan.country.seller.framework.constract.BaseStateConstract
import java.util.ArrayList

class ThirdPartyUserBindContract : BaseStateConstract() {
    interface View : BaseStateConstract.View<Presenter> {
        fun getBindInfoSuccess(userBindList: ArrayList<UserBindBean>?)
        fun bindSuccess(userBind: UserBindBean?)
        fun unBindSuccess(userBind: UserBindBean?)
    }

    interface Presenter : BaseStateConstract.Presenter<View> {
        fun getBindInfo()
        fun bind(outUserType: String)
        fun unBind(userBind: UserBindBean)
    }
}
