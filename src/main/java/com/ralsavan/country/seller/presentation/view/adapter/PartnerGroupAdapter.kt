/*
 * Shows partner groups in a RecyclerView and lets each row either be edited and deleted, or be
 * picked, depending on the entrance value passed as type. onBindViewHolder hands each bean and its
 * position to ViewHolder.bindData, which binds the views once per holder, stores the bean and
 * index, and sets icon visibility for the mode. Taps then go to ViewHolder.onClick. A content tap
 * in select mode posts the chosen bean on the app bus and finishes the activity. Edit and delete
 * open dialogs whose confirmation calls the presenter with the group id and stored index.
 */
package com.ralsavan.country.seller.presentation.view.adapter

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.PartnerGroupType
import com.ralsavan.country.seller.data.model.PartnerGroupBean
import com.ralsavan.country.seller.data.model.message.MessagePartnerGroupEvents
import com.ralsavan.country.seller.framework.utils.base.BusUtils
import com.ralsavan.country.seller.framework.view.BasicAlertDialog
import com.ralsavan.country.seller.presentation.presenter.PartnerGroupPresenter
import com.ralsavan.country.seller.presentation.view.activity.PartnerGroupActivity

class PartnerGroupAdapter : RecyclerView.Adapter<PartnerGroupAdapter.ViewHolder> {
    val context: Context
    val presenter: PartnerGroupPresenter
    /**
     * Id of the currently chosen group; in select mode only the row whose bean id equals it shows
     * the check mark.
     */
    val groupId: Long
    /**
     * Compared with PartnerGroupType entrance values in bindData and onClick; for any other value
     * bindData leaves icon visibility unchanged.
     */
    val type: Int
    /**
     * getItemCount and onBindViewHolder read this list directly, so after reassigning it the
     * adapter must be notified before rows change.
     */
    var partnerGroupList: List<PartnerGroupBean>

    private val mInflater: LayoutInflater

    constructor(context: Context, presenter: PartnerGroupPresenter, groupId: Long,
                type: Int, partnerGroupList: List<PartnerGroupBean>) {
        this.mInflater = LayoutInflater.from(context)
        this.context = context
        this.presenter = presenter
        this.groupId = groupId
        this.type = type
        this.partnerGroupList = partnerGroupList
    }

    /**
     * 作用为 当 RecyclerView 需要一个新的 ViewHolder，
     * 该类使用指定视图内的数据来展示一条数据
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_partner_group, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        var partnerGroupBean: PartnerGroupBean? = null
        /**
         * Position from the last bindData call, null before it; passed with the group id to
         * editGroup and deleteGroup.
         */
        internal var index: Int? = null
        private var bind: Unbinder? = null
        @BindView(R.id.group_name)
        lateinit var mGroupName: TextView
        @BindView(R.id.iv_edit)
        lateinit var mEdit: ImageView
        @BindView(R.id.iv_delete)
        lateinit var mDelete: ImageView
        @BindView(R.id.iv_check)
        lateinit var mCheck: ImageView

        fun bindData(partnerGroupBean: PartnerGroupBean, index: Int) {
            // Binding happens on the first bindData and is kept for later rebinds, so the lateinit
            // views cannot be used before that call.
            if (null == bind) {
                bind = ButterKnife.bind(this@ViewHolder, view)
            }
            this.partnerGroupBean = partnerGroupBean
            this.index = index
            mGroupName.text = partnerGroupBean.name
            if (type == PartnerGroupType.PARTNER_MANAGE_GROUP.entrance) {
                mEdit.visibility = View.VISIBLE
                mDelete.visibility = View.VISIBLE
                // Example: in manage mode, a bean whose type flag is true has both icons hidden
                // again, so only rows with the flag false offer edit and delete.
                if (partnerGroupBean.type) {
                    mEdit.visibility = View.GONE
                    mDelete.visibility = View.GONE
                }
            } else if (type == PartnerGroupType.PARTNER_SELECT_GROUP.entrance) {
                mEdit.visibility = View.GONE
                mDelete.visibility = View.GONE
                if (partnerGroupBean.id == groupId) {
                    mCheck.visibility = View.VISIBLE
                } else {
                    mCheck.visibility = View.GONE
                }
            }
        }

        @OnClick(R.id.iv_edit, R.id.iv_delete, R.id.cl_content)
        fun onClick(view: View) {
            val viewId = view.id
            when (viewId) {
                // In any mode other than select, tapping the row body does nothing.
                R.id.cl_content -> if (type == PartnerGroupType.PARTNER_SELECT_GROUP.entrance) {
                    // The event is posted only when a bean is bound, but the activity is finished
                    // either way; the cast fails if the context is not a PartnerGroupActivity.
                    partnerGroupBean?.let {
                        BusUtils.getAppBus().post(MessagePartnerGroupEvents(it))
                    }
                    (context as PartnerGroupActivity).finish()
                }
                R.id.iv_edit -> {
                    // A fresh EditText filled with groupName goes to the activity's dialog; its
                    // text is read only when the listener runs.
                    val et = EditText(context)
                    et.setText(partnerGroupBean?.groupName)
                    (context as PartnerGroupActivity).addOrEditGroup(et, DialogInterface.OnClickListener { dialog, which ->
                        if (partnerGroupBean != null && index != null) {
                            // Bean and index are read when the button is pressed, not when the
                            // dialog opened.
                            presenter.editGroup(partnerGroupBean!!.id, et.text.toString(), index!!)
                        }
                        // The dialog is dismissed whether or not editGroup was called.
                        dialog.dismiss()
                    })
                }
                R.id.iv_delete -> {
                    val basicAlertDialog = BasicAlertDialog(context)
                    basicAlertDialog.setMessage("Delete the group?")
                    basicAlertDialog.setActionListener(object : BasicAlertDialog.OnActionListener {
                        override fun onActionYes(basicAlertDialog: BasicAlertDialog) {
                            // Delete needs both values: inside apply, this is the bean id and it
                            // is the index; if either is null nothing is sent.
                            partnerGroupBean?.id?.apply {
                                index?.let { presenter.deleteGroup(this, it) }
                            }
                        }

                        override fun onActionNo(basicAlertDialog: BasicAlertDialog?) {
                            basicAlertDialog?.dismiss()
                        }
                    })
                    basicAlertDialog.show()
                }
            }
        }
    }

    /**
     * 作用为 获取数据的数量
     */
    override fun getItemCount(): Int {
        return partnerGroupList.size
    }

    /**
     * 作用为 RecyclerView 能够将数据和通过 ViewHolder 展示的 item 视图进行绑定的时候 ，就调用这样的方法
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(partnerGroupList[position], position)
    }
}
