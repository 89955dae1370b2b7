/*
 * Binds PartnerBean rows and keeps each bean's isChecked flag in step with its row's check box.
 * The caller can therefore read the selection straight from partnerList without any callback. A
 * tap anywhere on the row toggles the box, and the box's listener writes the new state into the
 * bean.
 */
package com.ralsavan.country.seller.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.data.model.PartnerBean

/**
 * Phone-book contacts offered for import; each row's check box marks the partner to import.
 */
class NewPartnerFromBookAdapter(val context: Context, var partnerList: MutableList<PartnerBean>)
    : RecyclerView.Adapter<NewPartnerFromBookAdapter.ViewHolder>() {

    /**
     * Created once from the constructor context and reused for every row.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mInflater.inflate(R.layout.item_new_partner_from_book, parent, false))
    }

    override fun getItemCount(): Int {
        // partnerList is a public var, so a caller that swaps or edits it must notify the adapter
        // itself.
        return partnerList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(partnerList[position])
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a missing view id fail when the holder is created, not later during bind.
         */
        private val mCheck: CheckBox = view.findViewById<CheckBox>(R.id.cb_check)!!
        private val mName: TextView = view.findViewById<TextView>(R.id.name)!!
        private val mMobile: TextView = view.findViewById<TextView>(R.id.mobile)!!

        fun bindData(partner: PartnerBean) {
            mName.text = partner.name
            mMobile.text = partner.mobile
            // The listener is dropped before the state is set, so a recycled row does not write
            // its old partner.
            mCheck.setOnCheckedChangeListener(null)
            mCheck.isChecked = partner.isChecked
            // Installed only after the state is set, so only changes made by the user reach this
            // bean.
            mCheck.setOnCheckedChangeListener { _, isChecked -> partner.isChecked = isChecked }
            // toggle fires the check box's listener, so a tap on the row updates the bean exactly
            // as a tap on the box does.
            itemView.setOnClickListener { mCheck.toggle() }
        }
    }
}
