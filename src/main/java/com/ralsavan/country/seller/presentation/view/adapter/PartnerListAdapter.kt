/*
 * Presents partner groups as an expandable list: each PartnerGroupBean in partnerGroupList is a
 * group row, and each entry of its partnerList is a child row. getGroupView and getChildView
 * inflate a row layout once, keep its holder in the view's tag, and rebind recycled rows with the
 * data at the requested position. On the first bindData call, each holder binds its views through
 * ButterKnife. It then fills text and images, hides contact icons whose data is empty, and writes
 * checkbox changes back into the beans. Checking a group marks every partner in it and asks the
 * list to redraw.
 */
package com.ralsavan.country.seller.presentation.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.NewPartnerType
import com.ralsavan.country.seller.data.model.PartnerBean
import com.ralsavan.country.seller.data.model.PartnerGroupBean
import com.ralsavan.country.seller.framework.utils.base.Utils
import com.ralsavan.country.seller.presentation.view.activity.NewPartnerActivity
import com.bumptech.glide.Glide

/**
 * partnerGroupList is read by position on every call, so changes made to it show up only after the
 * adapter is notified.
 */
class PartnerListAdapter(val context: Context, var partnerGroupList: MutableList<PartnerGroupBean>) : BaseExpandableListAdapter() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Returning true tells the list that ids from getGroupId and getChildId identify the same item
     * across data changes.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    override fun getGroup(groupPosition: Int): Any {
        return partnerGroupList[groupPosition]
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return partnerGroupList[groupPosition].partnerList.size
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return partnerGroupList[groupPosition].partnerList[childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return partnerGroupList[groupPosition].id
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // The cast and !! mean a child that is not a PartnerBean, or whose id is null, throws
        // here.
        return (partnerGroupList[groupPosition].partnerList[childPosition] as PartnerBean).id!!.toLong()
    }

    override fun getGroupCount(): Int {
        return partnerGroupList.size
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // A null convertView means there is no recycled row, so a new one is inflated with
        // attachToRoot false, since the list adds the row itself.
        if (convertView == null) {
            val view = mInflater.inflate(R.layout.item_partner_list_group, parent, false)
            val holder = GroupViewHolder(view)
            holder.bindData(partnerGroupList[groupPosition])
            view.tag = holder
            return view
        } else {
            // Recycled group rows are expected to carry the GroupViewHolder stored in their tag by
            // the branch above.
            val holder = convertView.tag as GroupViewHolder
            holder.bindData(partnerGroupList[groupPosition])
            return convertView
        }
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        if (convertView == null) {
            val view = mInflater.inflate(R.layout.item_partner_list_child, parent, false)
            val holder = ChildViewHolder(view)
            // Children are cast to PartnerBean, so an element of another type throws
            // ClassCastException.
            holder.bindData(partnerGroupList[groupPosition].partnerList[childPosition] as PartnerBean)
            view.tag = holder
            return view
        } else {
            val holder = convertView.tag as ChildViewHolder
            holder.bindData(partnerGroupList[groupPosition].partnerList[childPosition] as PartnerBean)
            return convertView
        }
    }


    inner class ChildViewHolder(var view: View) {
        @BindView(R.id.cb_check)
        lateinit var mCheck: CheckBox
        @BindView(R.id.partner_pic)
        lateinit var mPartnerPic: ImageView
        @BindView(R.id.name)
        lateinit var mName: TextView
        @BindView(R.id.mobile)
        lateinit var mMobile: TextView
        @BindView(R.id.iv_chat)
        lateinit var mChat: ImageView
        @BindView(R.id.iv_call)
        lateinit var mCall: ImageView
        @BindView(R.id.iv_email)
        lateinit var mEmaill: ImageView
        @BindView(R.id.iv_message)
        lateinit var mMessage: ImageView
        private var partner: PartnerBean? = null
        /**
         * Holds the Unbinder from ButterKnife.bind. A non-null value means the fields are already
         * bound, so binding happens once per holder.
         */
        private var bind: Unbinder? = null

        fun bindData(partner: PartnerBean) {
            // Views are bound on the first bindData call rather than in the constructor, so the
            // lateinit fields cannot be read before this runs.
            if (bind == null) {
                bind = ButterKnife.bind(this, view)
            }
            this.partner = partner
            if (TextUtils.isEmpty(partner.logoUrl)) {
                mPartnerPic.setImageResource(R.drawable.icon_default)
            } else {
                // Glide shows image_default while loading and icon_default if the load fails, the
                // same icon used for an empty url.
                Glide.with(mPartnerPic).load(partner.logoUrl).placeholder(R.drawable.image_default).error(R.drawable.icon_default).into(mPartnerPic)
            }

            // The full name is used when either part is present. For example, firstName "Ana" with
            // an empty lastName gives "Ana " with a trailing space.
            if (TextUtils.isEmpty(partner.firstName) && TextUtils.isEmpty(partner.lastName)) {
                mName.text = partner.name
            } else {
                mName.text = String.format("%s %s", partner.firstName, partner.lastName)
            }

            // For example, prefix "+34" and mobile "600" show "+34 600".
            if (TextUtils.isEmpty(partner.mobilePrefix)) {
                mMobile.text = partner.mobile
            } else {
                mMobile.text = String.format("%s %s", partner.mobilePrefix, partner.mobile)
            }

            if (TextUtils.isEmpty(partner.whatsapp)) {
                mChat.visibility = View.GONE
            } else {
                mChat.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(partner.email)) {
                mEmaill.visibility = View.GONE
            } else {
                mEmaill.visibility = View.VISIBLE
            }

            // Call and message both depend on mobile, so they are shown or hidden together.
            if (TextUtils.isEmpty(partner.mobile)) {
                mCall.visibility = View.GONE
                mMessage.visibility = View.GONE
            } else {
                mCall.visibility = View.VISIBLE
                mMessage.visibility = View.VISIBLE
            }
            // The old listener is removed before isChecked is restored, so rebinding a recycled
            // row does not write into the previously bound partner.
            mCheck.setOnCheckedChangeListener(null)
            mCheck.isChecked = partner.isChecked
            // The new listener captures this row's partner, so user toggles update only that bean.
            mCheck.setOnCheckedChangeListener { _, isChecked ->
                partner.isChecked = isChecked
            }

        }

        @OnClick(R.id.iv_chat, R.id.iv_call, R.id.iv_email, R.id.iv_message, R.id.edit)
        fun onClick(view: View) {
            // Dispatches by the clicked view's id. partner is null only until bindData first runs.
            when (view.id) {
                R.id.iv_chat -> Utils.openWhatsApp(context, partner?.whatsapp)
                R.id.iv_call -> Utils.callPhone(context, partner?.mobile)
                R.id.iv_email -> Utils.sendEmail(context, partner?.email)
                R.id.iv_message -> Utils.sendMessage(context, partner?.mobile)
                // Opens NewPartnerActivity for the bound partner, passing the PARTNER_EDIT
                // entrance value.
                R.id.edit -> context.startActivity(partner?.let {
                    NewPartnerActivity.newIntent(
                            context,
                            NewPartnerType.PARTNER_EDIT.entrance, it)
                })
            }
        }


    }

    inner class GroupViewHolder(var view: View) {
        @BindView(R.id.cb_check)
        lateinit var mCheck: CheckBox
        @BindView(R.id.group_name)
        lateinit var mGroupName: TextView
        @BindView(R.id.partner_count)
        lateinit var mPartnerCount: TextView
        @BindView(R.id.arrow)
        lateinit var mArrow: ImageView

        private var partnerGroup: PartnerGroupBean? = null
        private var bind: Unbinder? = null

        fun bindData(partnerGroup: PartnerGroupBean) {
            if (bind == null) {
                bind = ButterKnife.bind(this, view)
            }
            this.partnerGroup = partnerGroup

            mGroupName.text = partnerGroup.groupName
            // The count is the size of partnerList at bind time; for example, three partners show
            // "3".
            mPartnerCount.text = partnerGroup.partnerList.size.toString()

            // Same detach-then-set order as the child holder, so rebinding a recycled group row
            // does not toggle the previous group's partners.
            mCheck.setOnCheckedChangeListener(null)
            mCheck.isChecked = partnerGroup.isChecked
            mCheck.setOnCheckedChangeListener { _, isChecked ->

                partnerGroup.isChecked = isChecked
                // Checking the group copies its state to each partner. notifyDataSetChanged runs
                // inside the loop, once per partner, so visible child rows rebind with the new
                // state. A group with no partners triggers no redraw.
                for (item in partnerGroup.partnerList) {
                    item.isChecked = isChecked
                    notifyDataSetChanged()
                }
            }

        }
    }


}
