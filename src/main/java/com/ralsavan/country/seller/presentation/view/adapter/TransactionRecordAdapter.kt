/*
 * Shows transaction records in a RecyclerView, one row per element of dataList. onCreateViewHolder
 * inflates the row layout, and the ViewHolder fills its view fields through ButterKnife when it is
 * built. onBindViewHolder hands the element at each position to bindData, which writes the type,
 * amount, balance line and creation time into those views, with placeholders for missing values.
 */
package com.ralsavan.country.seller.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.data.model.TransactionRecordResultBean
import com.ralsavan.country.seller.framework.utils.base.StringUtils

/**
 * dataList is read on every count and bind, so a replaced list shows only after the RecyclerView
 * is notified of the change.
 */
class TransactionRecordAdapter(
    val context: Context,
    var dataList: List<TransactionRecordResultBean.TransactionRecordBean>,
    var onOptionListener: TransactionRecordAdapter.OnOptionListener
) : RecyclerView.Adapter<TransactionRecordAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        val itemView = mInflater.inflate(R.layout.item_transaction_record, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * position must lie within dataList, or the list index throws.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemBean = dataList[position]
        holder.bindData(itemBean)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * ButterKnife.bind fills the lateinit fields below through the generated binding class.
         * Reading one of them before this runs throws UninitializedPropertyAccessException.
         */
        init {
            ButterKnife.bind(this, itemView)
        }

        @BindView(R.id.tv_transaction_type)
        lateinit var tvTransactionType: TextView
        @BindView(R.id.tv_transaction_create_time)
        lateinit var tvTransactionCreateTime: TextView
        @BindView(R.id.tv_transaction_balance_collection)
        lateinit var tvTransactionBalanceCollection: TextView
        @BindView(R.id.tv_transaction_balance_transaction)
        lateinit var tvTransactionBalanceTransaction: TextView
        @BindView(R.id.ll_item_container)
        lateinit var llItemContainer: LinearLayout

        fun bindData(itemBean: TransactionRecordResultBean.TransactionRecordBean) {
            // A null type shows "-" instead of blank text.
            tvTransactionType.text = if (itemBean.bizTypeStr != null) itemBean.bizTypeStr else "-"
            // A null amount is formatted as "0".
            tvTransactionBalanceTransaction.text = StringUtils.numberFormat(if (itemBean.transactionAmount != null) itemBean.transactionAmount else "0")
            val currencyUnit = if (itemBean.currencyUnit != null) itemBean.currencyUnit else ""
            // For example, a null currencyUnit gives "Balance: " followed directly by the
            // formatted closing balance.
            tvTransactionBalanceCollection.text = String.format(
                "Balance: %s%s",
                currencyUnit,
                StringUtils.numberFormat(itemBean.closingBalance.toString()))
            // A null createTime leaves whatever text the view already holds.
            if (itemBean.createTime != null) {
                tvTransactionCreateTime.text = itemBean.createTime
            }

            llItemContainer.setOnClickListener { v ->

            }
        }
    }


    interface OnOptionListener {
        fun onItemClicked(itemBean: TransactionRecordResultBean.TransactionRecordBean)
    }
}
