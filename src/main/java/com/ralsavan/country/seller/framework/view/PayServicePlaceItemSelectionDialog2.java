/*
 * Fixes ItemSelectionDialog's item type to
 * SelectBankPaymentServicerResultModel.CollectingPlaceListModel and passes the context straight to
 * the parent unchanged.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;

import com.ralsavan.country.seller.data.model.SelectBankPaymentServicerResultModel;

public class PayServicePlaceItemSelectionDialog2 extends ItemSelectionDialog<SelectBankPaymentServicerResultModel.CollectingPlaceListModel> {

    public PayServicePlaceItemSelectionDialog2(Context context) {
        super(context);
    }
}
