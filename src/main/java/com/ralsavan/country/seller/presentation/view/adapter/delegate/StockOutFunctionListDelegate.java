/*
 * Shows a stock-out function block in a list by reusing StockInFunctionListDelegate's holder and
 * layout, so stock-in and stock-out rows look the same. isForViewType claims only
 * StockOutFunctionListModel items; onCreateViewHolder takes the holder from the shared factory,
 * and onBindViewHolder passes the model's function name and order models to that holder.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.ralsavan.country.seller.data.model.StockOutFunctionListModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

import java.util.List;

/**
 * Adapter delegate that renders one StockOutFunctionListModel row with the same titled block of
 * function items as StockInFunctionListDelegate.
 */
public class StockOutFunctionListDelegate extends AbsListItemAdapterDelegate<StockOutFunctionListModel, BaseAdapterItem, StockInFunctionListDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof StockOutFunctionListModel;
    }

    @NonNull
    @Override
    protected StockInFunctionListDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The holder comes from StockInFunctionListDelegate, so a change to that layout or holder
        // changes this row too.
        return StockInFunctionListDelegate.newViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull StockOutFunctionListModel item, @NonNull StockInFunctionListDelegate.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item.getFunctionName(), item.getOrderModels());
    }
}
