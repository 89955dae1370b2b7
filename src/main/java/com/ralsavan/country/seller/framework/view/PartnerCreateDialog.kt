/*
 * Shows an alert dialog with three ways to add partners: create one partner, open group
 * management, or import from the phone book. ButterKnife binds the click handler to the inflated
 * layout. Each choice starts the matching activity through the dialog's context and then dismisses
 * the dialog.
 */
package com.ralsavan.country.seller.framework.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog

import butterknife.ButterKnife
import butterknife.OnClick

import com.ralsavan.country.seller.R
import com.ralsavan.country.seller.common.types.NewPartnerType
import com.ralsavan.country.seller.common.types.PartnerGroupType
import com.ralsavan.country.seller.presentation.view.activity.NewPartnerActivity
import com.ralsavan.country.seller.presentation.view.activity.NewPartnerFromBookActivity
import com.ralsavan.country.seller.presentation.view.activity.PartnerGroupActivity

class PartnerCreateDialog(context: Context): AlertDialog(context) {

    init {
        initView()
    }

    fun initView() {
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_partner_create, null)
        setView(root)
        // Binding has to come after inflation, because ButterKnife looks up the three clicked ids
        // inside root.
        ButterKnife.bind(this, root)
    }

    @OnClick(R.id.tv_new_partner, R.id.tv_create_group, R.id.tv_add_phone_book)
    fun onClick(v: View) {
        val context = context
        when(v.id) {
            //新建伙伴
            R.id.tv_new_partner -> {
                context.startActivity(NewPartnerActivity.newIntent(context, NewPartnerType.PARTNER_NEW.entrance))
                // Dismissing right after the launch stops the dialog from still being shown when
                // the user comes back.
                dismiss()
            }
            //创建分组
            R.id.tv_create_group -> {
                context.startActivity(PartnerGroupActivity.newIntent(context, PartnerGroupType.PARTNER_MANAGE_GROUP.entrance))
                dismiss()
            }
            //从手机通讯录导入
            R.id.tv_add_phone_book -> {
                context.startActivity(NewPartnerFromBookActivity.newIntent(context))
                dismiss()
            }
            else -> {
            }
        }
    }
}
