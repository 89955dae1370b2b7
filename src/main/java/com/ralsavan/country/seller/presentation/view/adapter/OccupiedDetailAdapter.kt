/*
 * Shows the stock held by orders or by adjustment notices as a RecyclerView list, with one kind
 * per adapter instance. The constructor's type picks which list is read and which row layout and
 * view holder are used. onCreateViewHolder, getItemCount and onBindViewHolder all branch on that
 * same value, and each throws IllegalStateException for any other value. Each view holder binds
 * its TextViews through ButterKnife when it is created, and bindData copies one bean into them,
 * turning numeric status codes into text.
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

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.StockOccupiedType
import com.ralsavan.country.seller.data.model.warehouse.AdjustmentOccupiedResultBean
import com.ralsavan.country.seller.data.model.warehouse.OrderOccupiedResultBean

/**
 * type must equal the rank of STOCK_OCCUPIED_ORDER or of STOCK_OCCUPIED_ADJUSTMENT. Only the list
 * matching type is ever read, so the other may be null.
 */
class OccupiedDetailAdapter (
    val context: Context, var orderOccupiedList: List<OrderOccupiedResultBean.OrderOccupiedBean>?,
    var adjustmentOccupiedList: List<AdjustmentOccupiedResultBean.AdjustmentOccupiedBean>?, val type: Int)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once from context and reused for every row that is inflated.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)


    /**
     * viewType is ignored, so every row of one adapter uses the layout chosen by type. Passing
     * parent with attachToRoot false gives the row layout params from the RecyclerView and leaves
     * attaching the row to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            StockOccupiedType.STOCK_OCCUPIED_ORDER.rank -> {
                val view = mInflater.inflate(R.layout.item_occupied_order, parent, false)
                 OrderOccupiedViewHolder(view)
            }
            StockOccupiedType.STOCK_OCCUPIED_ADJUSTMENT.rank -> {
                val view = mInflater.inflate(R.layout.item_occupied_adjustment, parent, false)
                 AdjustmentOccupiedViewHolder(view)
            }
            else -> throw IllegalStateException("type error : type = $type")
        }

    }

    /**
     * Because of the !! assertions, a null list for the active type throws NullPointerException
     * here rather than counting as zero rows.
     */
    override fun getItemCount(): Int {
        return when (type) {
            StockOccupiedType.STOCK_OCCUPIED_ORDER.rank -> {
                orderOccupiedList!!.size
            }
            StockOccupiedType.STOCK_OCCUPIED_ADJUSTMENT.rank -> {
                adjustmentOccupiedList!!.size
            }
            else -> throw IllegalStateException("type error : type = $type")
        }
    }

    /**
     * The casts hold because onCreateViewHolder built the holder class from this same type value.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (type == StockOccupiedType.STOCK_OCCUPIED_ORDER.rank) {
            (holder as OccupiedDetailAdapter.OrderOccupiedViewHolder).bindData(orderOccupiedList?.get(position))
        } else if (type == StockOccupiedType.STOCK_OCCUPIED_ADJUSTMENT.rank) {
            (holder as OccupiedDetailAdapter.AdjustmentOccupiedViewHolder).bindData(adjustmentOccupiedList?.get(position))
        } else {
            throw IllegalStateException("type error : type = $type")
        }

    }


    class OrderOccupiedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.order_id_value)
        lateinit var mOrderId: TextView

        @BindView(R.id.order_date_value)
        lateinit var mOrderDate: TextView

        @BindView(R.id.buyer_value)
        lateinit var mBuyer: TextView

        @BindView(R.id.status_value)
        lateinit var mStatus: TextView

        @BindView(R.id.quantity)
        lateinit var mQuantity: TextView

        @BindView(R.id.measure_unit)
        lateinit var mMeasureUnit: TextView

        /**
         * Fills the annotated fields from view. bindData depends on this, since reading an unset
         * lateinit property throws.
         */
        init {
            ButterKnife.bind(this, view)
        }

        /**
         * A null bean leaves the view's previous text, so a recycled row can keep values from an
         * earlier item; a null field clears its view.
         */
        fun bindData(orderOccupiedBean: OrderOccupiedResultBean.OrderOccupiedBean?) {

            orderOccupiedBean?.let {
                mOrderId.text = orderOccupiedBean.orderCode ?: ""
            }

            orderOccupiedBean?.let {
                mOrderDate.text = orderOccupiedBean.createTime ?: ""
            }

            orderOccupiedBean?.let {
                mBuyer.text = orderOccupiedBean.userName ?: ""
            }

            orderOccupiedBean?.let {
                orderOccupiedBean.quantity.let {
                    mQuantity.text = it.toString()
                }
            }

            orderOccupiedBean?.let {
                mMeasureUnit.text = orderOccupiedBean.measureUnit ?: ""
            }



            // Status text is "<payment status>,<shipping status>"
            val sb: StringBuilder = StringBuilder()

            // For example, paymentStatus 2 and shippingStatus 0 give "Paid,Not Delivered". An
            // unknown or null code adds nothing, so a null bean yields just ",".
            var value: Int? = orderOccupiedBean?.paymentStatus
            when (value) {
                0 -> sb.append("Not Paid")
                1 -> sb.append("Partial Paid")
                2 -> sb.append("Paid")
                3 -> sb.append("Waiting for Seller processing")
                else -> sb.append("")
            }
            // The separator is always added, even when one or both halves are empty.
            sb.append(",")

            value = orderOccupiedBean?.shippingStatus
            when (value) {
                0 -> sb.append("Not Delivered")
                1 -> sb.append("Partial Delivered")
                2 -> sb.append("Delivered")
                else -> sb.append("")
            }
            // Unlike the fields above, the status text is replaced even when the bean is null.
            mStatus.text = sb
        }

    }


    /**
     * Row holder for one adjustment notice. Its seven TextViews are bound by ButterKnife in init,
     * before any bindData call.
     */
    class AdjustmentOccupiedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.adjustment_notice_no_value)
        lateinit var mAdjustmentNoticeNo: TextView

        @BindView(R.id.warehouse_out_value)
        lateinit var mWarehouseOut: TextView

        @BindView(R.id.warehouse_in_value)
        lateinit var mWarehouseIn: TextView

        @BindView(R.id.create_time_value)
        lateinit var mCreateTime: TextView

        @BindView(R.id.status_value)
        lateinit var mStatus: TextView

        @BindView(R.id.quantity)
        lateinit var mQuantity: TextView

        @BindView(R.id.measure_unit)
        lateinit var mMeasureUnit: TextView

        init {
            ButterKnife.bind(this, view)
        }

        /**
         * A text field is written only when both the bean and that field are non-null. A null
         * field therefore keeps whatever the view already showed, possibly from a recycled row.
         * Quantity is written whenever the bean is non-null.
         */
        fun bindData(adjustmentOccupiedBean: AdjustmentOccupiedResultBean.AdjustmentOccupiedBean?) {
            adjustmentOccupiedBean?.let {
                adjustmentOccupiedBean.noticeCode?.let {
                    mAdjustmentNoticeNo.text = it
                }
            }

            adjustmentOccupiedBean?.let {
                adjustmentOccupiedBean.warehouseOutName?.let {
                    mWarehouseOut.text = it
                }
            }

            adjustmentOccupiedBean?.let {
                adjustmentOccupiedBean.warehouseInName?.let {
                    mWarehouseIn.text = it
                }
            }

            adjustmentOccupiedBean?.let {
                adjustmentOccupiedBean.createTime?.let {
                    mCreateTime.text = it
                }
            }

            adjustmentOccupiedBean?.let {
                adjustmentOccupiedBean.quantity.let {
                    mQuantity.text = it.toString()
                }
            }

            adjustmentOccupiedBean?.let {
                adjustmentOccupiedBean.measureUnit?.let {
                    mMeasureUnit.text = it
                }
            }

            // Codes 1 to 3 map to text, so status 2 shows "Pending Adjust In". Code 0, any other
            // code and a null bean all leave the status empty.
            val sb: StringBuilder = StringBuilder()
            val value: Int? = adjustmentOccupiedBean?.status
            when (value) {
                0 -> sb.append("")
                1 -> sb.append("Pending Adjust Out")
                2 -> sb.append("Pending Adjust In")
                3 -> sb.append("Adjusted")
                else -> sb.append("")
            }

            mStatus.text = sb
        }
    }
}
