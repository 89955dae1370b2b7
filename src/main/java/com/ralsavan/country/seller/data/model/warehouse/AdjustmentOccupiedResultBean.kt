/*
 * Holds a total count alongside a non-null list of occupancy records; totalNum is a separate
 * field, so nothing here makes it equal the list size.
 */
package com.ralsavan.country.seller.data.model.warehouse

import com.ralsavan.country.seller.framework.bean.BaseResultBean

data class AdjustmentOccupiedResultBean(
        val totalNum: Int,
        val data: List<AdjustmentOccupiedBean>
) : BaseResultBean() {
    data class AdjustmentOccupiedBean(
            val noticeCode: String,
            val warehouseInName: String,
            val warehouseOutName: String,
            val createTime: String,
            val status: Int,
            val quantity: Int,
            val measureUnit: String
    )

}
