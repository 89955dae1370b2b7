/*
 * Fixes ItemSelectionDialog's item type to
 * SelectPaymentServicerResultModel.CollectingQuoteListModel and passes the context straight to the
 * parent.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;

import com.ralsavan.country.seller.data.model.SelectPaymentServicerResultModel;

public class PayServicerItemSelectionDialog extends ItemSelectionDialog<SelectPaymentServicerResultModel.CollectingQuoteListModel> {

    public PayServicerItemSelectionDialog(Context context) {
        super(context);
    }
}
