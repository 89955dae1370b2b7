/*
 * Shows collecting places in a RecyclerView, one row per entry in dataList, with company name,
 * mobile, telephone and a joined address. onCreateViewHolder inflates the row layout and
 * onBindViewHolder passes the bean at that position to the ViewHolder. The ViewHolder binds its
 * views with ButterKnife, fills them in bindData and handles taps in onClick, where tapping either
 * phone field opens the dialer with the number shown.
 */
package com.ralsavan.country.seller.presentation.view.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.CommonConstants
import com.ralsavan.country.seller.data.model.OfflineRechargeBean.CollectingPlacesBean
import com.ralsavan.country.seller.framework.utils.base.UIUtils

/**
 * The adapter reads dataList directly for size and position, so changes to the list show only
 * after the matching RecyclerView notify call.
 */
class OfflineRechargeAdapter(val context: Context, var dataList: MutableList<CollectingPlacesBean>)
    : RecyclerView.Adapter<OfflineRechargeAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater  = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_offline_recharge, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return  dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.tv_tele)
        lateinit var tvTele: TextView
        @BindView(R.id.tv_company_name)
        lateinit var tvCompanyName: TextView
        @BindView(R.id.iv_icon_address)
        lateinit var ivIconAddress: ImageView
        @BindView(R.id.tv_recharge_address)
        lateinit var tvRechargeAddress: TextView
        @BindView(R.id.ll_address)
        lateinit var llAddress: LinearLayout
        @BindView(R.id.tv_mobile)
        lateinit var tvMobile: TextView
        @BindView(R.id.ll_item_container)
        lateinit var llItemContainer: LinearLayout

        init {
            // Binding must run before bindData or onClick touch the lateinit views, or they throw.
            ButterKnife.bind(this, view)
        }

        fun bindData(itemBean: CollectingPlacesBean) {

            tvCompanyName.text = itemBean.providerCompanyName
            itemBean.contactorMobile?.let {
                // A number holding a space, for example "86 1234", is shown as "+ 86 1234"; one
                // without a space is shown unchanged.
                if(it.split(" ").size > 1) {
                    tvMobile.text = String.format("+ %s",it)
                } else {
                    tvMobile.text = it
                }
            }

            itemBean.contactorTel?.let {
                if(it.split(" ").size > 1) {
                    tvTele.text = String.format("+ %s",it)
                } else {
                    tvTele.text = it
                }
            }

            // For address "12 Main" and province "East", the result is "12 Main, East, " followed
            // by CommonConstants.countryCode.
            var address = "${itemBean.address}, ${itemBean.provinceName}, ${CommonConstants.countryCode}"
            tvRechargeAddress.text = address

        }

        @OnClick(R.id.ll_address, R.id.ll_item_container, R.id.tv_mobile, R.id.tv_tele)
        fun onClick(view: View) {
            when (view.id) {
                R.id.tv_mobile -> {
                    val mIntent = Intent(Intent.ACTION_DIAL)
                    // The number is read back from the displayed text with spaces removed, so "+
                    // 86 1234" becomes "tel:+861234".
                    val data = Uri.parse("tel:" + tvMobile.text.toString().replace(" ", ""))
                    mIntent.data = data
                    // The intent is started from the application context rather than an Activity,
                    // which Android requires this flag for.
                    mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    UIUtils.getApplicationContext().startActivity(mIntent)
                }
                R.id.tv_tele -> {
                    val mIntent = Intent(Intent.ACTION_DIAL)
                    val data = Uri.parse("tel:" + tvTele.text.toString().replace(" ", ""))
                    mIntent.data = data
                    mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    UIUtils.getApplicationContext().startActivity(mIntent)
                }
                R.id.ll_item_container -> {
                }
            }
        }
    }
}
