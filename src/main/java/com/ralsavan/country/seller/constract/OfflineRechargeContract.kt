/*
 * Declares the roles for fetching offline recharge places. getOfflineRechargeInfo takes no input.
 * The view receives a mutable list that may be null, so it must handle a missing list.
 */
package com.ralsavan.country.seller.constract

import com.ralsavan.country.seller.data.model.OfflineRechargeBean
import com.ralsavan.country.seller.framework.constract.BaseStateConstract

class OfflineRechargeContract {

    interface View : BaseStateConstract.View<Presenter> {
        fun getOfflineRechargeInfoSuccess(dataList: MutableList<OfflineRechargeBean.CollectingPlacesBean>?)
    }

    interface Presenter : BaseStateConstract.Presenter<View> {
        fun getOfflineRechargeInfo()
    }
}
