/*
 * Lists withdrawal places in an item selection dialog, one row per PlaceBean showing its name.
 * Each bound ViewHolder keeps its row's position and bean. When the row text is tapped, the holder
 * reports that bean and position to the option listener and then dismisses the dialog.
 * layoutInflater, dataList, onOptionListener and itemSelectionDialog come from the base adapter.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.data.model.WithdrawInfoBean.PlaceBean
import com.ralsavan.country.seller.framework.view.ItemSelectionDialog
import com.ralsavan.country.seller.presentation.view.adapter.ItemSelectDialogRecyclerviewAdapter

class WithdrawPlaceAdapter(context: Context, dataList: List<PlaceBean>?,
                           onOptionListener: ItemSelectionDialog.OnOptionListener<PlaceBean>)
    : ItemSelectDialogRecyclerviewAdapter<PlaceBean, WithdrawPlaceAdapter.ViewHolder>(context, dataList, onOptionListener) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.item_region_select_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list shows zero rows.
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = dataList[position]
        holder.mTvItem.text = bean.name
        // Stored on the holder because the click handler reports these saved values instead of
        // looking them up again.
        holder.position = position
        holder.place = bean
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var position: Int? = null
        var place: PlaceBean? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        @OnClick(R.id.tv_item)
        fun onItemClicked() {
            // A holder that was never bound reports a null place and position -1.
            onOptionListener.onItemSelected(itemSelectionDialog, place, position ?: -1)
            itemSelectionDialog.dismiss()
        }

        @BindView(R.id.tv_item)
        lateinit var mTvItem: TextView

    }
}
