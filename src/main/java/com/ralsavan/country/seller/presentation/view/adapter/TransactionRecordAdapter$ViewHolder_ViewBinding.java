/*
 * Binds the view fields of a TransactionRecordAdapter.ViewHolder to the child views of one
 * inflated row, and later clears them. The constructor looks up each child by resource id inside
 * source and casts it to the field's widget type. unbind drops the holder reference and nulls the
 * same five fields. One binding object can be unbound only once.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class TransactionRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TransactionRecordAdapter.ViewHolder target;

    /**
     * findRequiredViewAsType throws if an id is missing from source or the view has another type.
     * The quoted field name is used in that error's message.
     */
    public TransactionRecordAdapter$ViewHolder_ViewBinding(TransactionRecordAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tvTransactionType = Utils.findRequiredViewAsType(
                source,
                R.id.tv_transaction_type,
                "field 'tvTransactionType'",
                TextView.class
        );
        target.tvTransactionCreateTime = Utils.findRequiredViewAsType(
                source,
                R.id.tv_transaction_create_time,
                "field 'tvTransactionCreateTime'",
                TextView.class
        );
        target.tvTransactionBalanceCollection = Utils.findRequiredViewAsType(
                source,
                R.id.tv_transaction_balance_collection,
                "field 'tvTransactionBalanceCollection'",
                TextView.class
        );
        target.tvTransactionBalanceTransaction = Utils.findRequiredViewAsType(
                source,
                R.id.tv_transaction_balance_transaction,
                "field 'tvTransactionBalanceTransaction'",
                TextView.class
        );
        target.llItemContainer = Utils.findRequiredViewAsType(
                source,
                R.id.ll_item_container,
                "field 'llItemContainer'",
                LinearLayout.class
        );
    }

    @Override
    public void unbind() {
        TransactionRecordAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so double clearing is reported
        // rather than ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so any later unbind call fails at the null
        // check above.
        this.target = null;

        target.tvTransactionType = null;
        target.tvTransactionCreateTime = null;
        target.tvTransactionBalanceCollection = null;
        target.tvTransactionBalanceTransaction = null;
        target.llItemContainer = null;
    }
}
