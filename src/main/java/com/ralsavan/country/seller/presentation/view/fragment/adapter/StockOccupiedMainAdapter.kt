/*
 * Supplies a fragment navigator with two stock-occupied detail tabs, one per occupied type.
 * Callers set skuId and warehouseId before fragments are created, since onCreateFragment reads
 * them only at that moment.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter

import androidx.fragment.app.Fragment

import com.ralsavan.country.seller.common.types.StockOccupiedType
import com.ralsavan.country.seller.presentation.view.fragment.OccupiedDetailFragment
import com.aspsine.fragmentnavigator.FragmentNavigatorAdapter

import javax.inject.Inject

class StockOccupiedMainAdapter @Inject constructor() : FragmentNavigatorAdapter {
    private val strings = arrayOf("STOCK_OCCUPIED_ORDER", "STOCK_OCCUPIED_ADJUSTMENT")
    /**
     * Stays -1 until a caller assigns it, and is passed to newInstance as is.
     */
    var skuId: Long = -1
    var warehouseId: Long = -1

    override fun onCreateFragment(position: Int): Fragment {
        return if (position == StockOccupiedType.STOCK_OCCUPIED_ORDER.rank) {
            // The order tab passes -1 in place of a warehouse id, so only the adjustment tab is
            // scoped to warehouseId.
            OccupiedDetailFragment.newInstance(skuId, -1, StockOccupiedType.STOCK_OCCUPIED_ORDER.rank)
        } else if (position == StockOccupiedType.STOCK_OCCUPIED_ADJUSTMENT.rank) {
            OccupiedDetailFragment.newInstance(skuId, warehouseId, StockOccupiedType.STOCK_OCCUPIED_ADJUSTMENT.rank)
        } else {
            // Any position matching neither rank fails here instead of yielding a fragment.
            throw IllegalStateException("stock occupied position error : position = $position")
        }
    }

    override fun getTag(position: Int): String {
        return strings[position]
    }

    override fun getCount(): Int {
        return strings.size
    }
}
