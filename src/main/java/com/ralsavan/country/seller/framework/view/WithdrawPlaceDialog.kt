/*
 * Selection dialog typed to WithdrawInfoBean.PlaceBean items, adding no behaviour.
 */
package com.ralsavan.country.seller.framework.view

import android.content.Context

import com.ralsavan.country.seller.data.model.WithdrawInfoBean

class WithdrawPlaceDialog(context: Context) : ItemSelectionDialog<WithdrawInfoBean.PlaceBean>(context)
