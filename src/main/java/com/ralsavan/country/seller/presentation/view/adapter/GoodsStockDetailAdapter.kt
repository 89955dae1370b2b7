/*
 * Shows one RecyclerView row per warehouse stock entry, inflated from item_stock_detail and filled
 * with the warehouse name, sellable count and transfer-out count. Each ViewHolder keeps the bean
 * it last showed. Tapping the transfer-out count opens StockOccupiedMainActivity with the
 * adapter's skuId and that row's warehouseId. The caller must set skuId before rows are tapped, or
 * -1 is sent.
 */
package com.ralsavan.country.seller.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.StockOccupiedType
import com.ralsavan.country.seller.data.model.warehouse.GoodsStockDetailResultBean
import com.ralsavan.country.seller.presentation.view.activity.StockOccupiedMainActivity

class GoodsStockDetailAdapter(
        val context: Context,
        var stockList: MutableList<GoodsStockDetailResultBean.StockListBean>
):RecyclerView.Adapter<GoodsStockDetailAdapter.ViewHolder>(){

    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Read at click time, not bind time, so assigning it later still affects rows already on
     * screen.
     */
    var skuId: Long = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder{
        // attachToRoot is false because RecyclerView attaches the row itself, and parent only
        // supplies layout params.
        val view = mInflater.inflate(R.layout.item_stock_detail, parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return stockList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bindData(stockList[position])
    }

    /**
     * Declared inner so onClick can reach the adapter's context and skuId.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){

        @BindView(R.id.warehouse_name)
        lateinit var mWarehouseName:TextView
        @BindView(R.id.sellable_num_value)
        lateinit var mSellableNum:TextView //可售库存
        @BindView(R.id.transfer_out_num_value)
        lateinit var mTransferOutNum:TextView //出库中

        /**
         * Stored per holder because holders are recycled, so onClick uses the bean of the row
         * currently shown.
         */
        private var stockBean:GoodsStockDetailResultBean.StockListBean? = null

        init {
            // Fills the lateinit views through the generated binding, and reading them before this
            // throws.
            ButterKnife.bind(this, view)
        }

        fun bindData(stockListBean: GoodsStockDetailResultBean.StockListBean) {

            stockBean = stockListBean
            // When warehouseName is null, this text view is left as it was.
            stockBean?.warehouseName?.let {
                mWarehouseName.text = it
            }
            stockBean?.let {
                mSellableNum.text = it.sellableNum.toString()
            }
            stockBean?.let {
                mTransferOutNum.text = it.transferOutNum.toString()
            }
        }

        @OnClick(R.id.transfer_out_num_value)
        fun onClick(){

            // The !! throws if the view is clicked before bindData has run on this holder.
            context.startActivity(StockOccupiedMainActivity.newIntent(context,skuId,stockBean!!.warehouseId, StockOccupiedType.STOCK_OCCUPIED_ADJUSTMENT.rank))
        }
    }
}
