/*
 * Turns each withdrawal record into a row of five texts. The list is a public var read on each
 * count and bind, so an assigned new list shows only after a notify call from outside. Unknown or
 * missing values fall back to raw numbers or empty text instead of failing.
 */
package com.ralsavan.country.seller.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.WithdrawType
import com.ralsavan.country.seller.data.model.WithdrawResultBean
import com.ralsavan.country.seller.framework.utils.base.StringUtils

/**
 * The seller's withdrawal applications: way, amount, account, time and state.
 */
class WithdrawalApplicationAdapter(val context: Context, var dataList: List<WithdrawResultBean.WithdrawBean>)
    : RecyclerView.Adapter<WithdrawalApplicationAdapter.ViewHolder>() {

    /**
     * Created once from the adapter's context and used for every row.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_withdrawal_application, parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvWithdrawType: TextView = view.findViewById<TextView>(R.id.tv_withdraw_type)!!
        private val tvWithdrawAmount: TextView = view.findViewById<TextView>(R.id.tv_withdraw_amount)!!
        private val tvReceiptAccount: TextView = view.findViewById<TextView>(R.id.tv_receipt_account)!!
        private val tvCreateTime: TextView = view.findViewById<TextView>(R.id.tv_create_time)!!
        private val tvStatus: TextView = view.findViewById<TextView>(R.id.tv_status)!!

        fun bindData(bean: WithdrawResultBean.WithdrawBean) {
            // Matches the record's numeric way against the enum. With no match, for example a way
            // the enum lacks, the raw number is shown instead of a title.
            val type = WithdrawType.values().firstOrNull { it.withdrawType == bean.withdrawType }
            tvWithdrawType.text = if (type != null) context.getString(type.title) else bean.withdrawType.toString()
            // A null amount is formatted as the string "0".
            tvWithdrawAmount.text = StringUtils.numberFormat(bean.withdrawAmount ?: "0")
            // The receipt account comes first, then the address, then empty text.
            tvReceiptAccount.text = bean.receiptAccount ?: bean.address ?: ""
            tvCreateTime.text = bean.createTime ?: ""
            val states = context.resources.getStringArray(R.array.withdraw_status_titles)
            // The status is used as an index into the title array. With three titles, status 2
            // shows the third, while 3 or -1 show the number itself.
            tvStatus.text = if (bean.status in states.indices) states[bean.status] else bean.status.toString()
        }
    }
}
