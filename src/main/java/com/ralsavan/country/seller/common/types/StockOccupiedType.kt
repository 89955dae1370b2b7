/*
 * Names the two kinds of occupied stock, by orders and by adjustments, each with an integer rank
 * and a title resource.
 */
package com.ralsavan.country.seller.common.types

import com.ralsavan.country.seller.R

enum class StockOccupiedType(val rank: Int, val title: Int) {
    STOCK_OCCUPIED_ORDER(0, R.string.stock_occupied_by_orders_tx),
    STOCK_OCCUPIED_ADJUSTMENT(1, R.string.stock_occupied_by_adjustment_tx)
}
