/*
 * Models the orders occupying a goods item: data holds one row per order, and totalNum is passed
 * in separately rather than taken from data's size.
 */
package com.ralsavan.country.seller.data.model.warehouse

import com.ralsavan.country.seller.framework.bean.BaseResultBean

/**
 *
 * Description: 占用该商品的订单
 *
 */
data class OrderOccupiedResultBean(
    val totalNum: Int,
    val data: List<OrderOccupiedBean>
) : BaseResultBean() {

    /**
     * paymentStatus and shippingStatus are raw Int codes.
     */
    data class OrderOccupiedBean(
        val orderCode: String,
        val createTime: String,
        val userName: String,
        val paymentStatus: Int,
        val shippingStatus: Int,
        val quantity: Int,
        val measureUnit: String
    )
}
