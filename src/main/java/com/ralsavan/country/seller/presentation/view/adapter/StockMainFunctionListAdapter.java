/*
 * Builds the stock management menu list: each BaseAdapterItem is drawn by one of four delegates,
 * for query, stock-in, stock-out and settings. The delegates are registered with the
 * AdapterDelegates manager as the adapter is built.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.StockInFunctionListDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.StockOutFunctionListDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.StockQueryFunctionListDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.StockSettingFunctionListDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

/**
 * @description 库存管理主功能列表。
 * 包含的功能：库存查询、入库管理、出库管理、库存设置
 */
public class StockMainFunctionListAdapter extends AbsDelegationAdapter<List<BaseAdapterItem>> {

    LayoutInflater mInflater;

    public StockMainFunctionListAdapter(LayoutInflater inflater) {
        mInflater = inflater;
        initDelegates();
    }

    private void initDelegates() {
        // The manager assigns view types in registration order, and for each item it uses the
        // first delegate that accepts it, so this order matters when two delegates accept the same
        // item.
        delegatesManager.addDelegate(new StockQueryFunctionListDelegate());
        delegatesManager.addDelegate(new StockInFunctionListDelegate());
        delegatesManager.addDelegate(new StockOutFunctionListDelegate());
        delegatesManager.addDelegate(new StockSettingFunctionListDelegate());
    }

    @Override
    public int getItemCount() {
        // items stays null until it is set, so the count is 0 rather than a NullPointerException.
        return items != null ? items.size() : 0;
    }
}
