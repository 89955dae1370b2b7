/*
 * Models the result of a goods stock detail query: a BaseResultBean whose data holds one goods/SKU
 * record with aggregate counts, and whose stockList splits that stock across warehouses.
 */
package com.ralsavan.country.seller.data.model.warehouse

import com.ralsavan.country.seller.framework.bean.BaseResultBean

/**
 *
 * Description: 商品库存详情(返回结果)
 *
 */
data class GoodsStockDetailResultBean(
    val data: GoodsStockDetailBean
) : BaseResultBean() {

    /**
     * The aggregate counts here are passed in separately and are not computed from stockList.
     */
    data class GoodsStockDetailBean(
        val goodsId: Long,
        val goodsName: String,
        val goodsModel: String,
        val coverUrl: String,
        val measureUnit: String,
        val totalNum: Int,
        val skuId: Int,
        val skuName: String,
        val sellableNum: Int,
        val orderLockStock: Int,
        val transferOutNum: Int,
        val stockList: List<StockListBean>
    )

    /**
     * Each entry gives one warehouse's sellable and transfer-out counts.
     */
    data class StockListBean(
        val warehouseId: Long,
        val warehouseName: String,
        val sellableNum: Int,
        val transferOutNum: Int
    )
}
