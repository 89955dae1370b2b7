/*
 * Declares the roles for listing what occupies a SKU's stock. Each of the two requests has its own
 * success callback, and each callback takes the whole result bean.
 */
package com.ralsavan.country.seller.constract

import com.ralsavan.country.seller.data.model.warehouse.AdjustmentOccupiedResultBean
import com.ralsavan.country.seller.data.model.warehouse.OrderOccupiedResultBean
import com.ralsavan.country.seller.framework.constract.BaseStateConstract

class OccupiedDetailContract : BaseStateConstract() {
    interface View : BaseStateConstract.View<Presenter> {
        fun getOrderOccupiedListSuccessful(orderOccupiedResultBean: OrderOccupiedResultBean)
        fun getAdjustmentOccupiedListSuccessful(adjustmentOccupiedResultBean: AdjustmentOccupiedResultBean)
    }

    interface Presenter : BaseStateConstract.Presenter<View> {
        fun getOrderOccupiedList(skuId: Long)
        /**
         * Needs a warehouse id as well as the SKU id, while getOrderOccupiedList needs only the
         * SKU.
         */
        fun getAdjustmentOccupiedList(skuId: Long, warehouseId: Long)
    }
}
