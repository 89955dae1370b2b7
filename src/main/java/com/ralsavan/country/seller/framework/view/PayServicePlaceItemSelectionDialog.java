/*
 * Fixes ItemSelectionDialog's item type to
 * SelectBankPaymentServicerResultModel.CollectingQuoteListModel and passes the context straight to
 * the parent.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;

import com.ralsavan.country.seller.data.model.SelectBankPaymentServicerResultModel;

public class PayServicePlaceItemSelectionDialog extends ItemSelectionDialog<SelectBankPaymentServicerResultModel.CollectingQuoteListModel> {

    public PayServicePlaceItemSelectionDialog(Context context) {
        super(context);
    }
}
