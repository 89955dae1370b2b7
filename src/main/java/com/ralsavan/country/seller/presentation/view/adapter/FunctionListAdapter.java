/*
 * Builds the RecyclerView adapter for a sectioned function screen. The constructor stores the
 * inflater and then registers one delegate per row kind. For each BaseAdapterItem in the list
 * handed to the adapter later, the adapterdelegates library picks the delegate that claims it to
 * create and bind the row. Every delegate but the logistics one gets the same inflater; that one
 * is built without arguments.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.ARPCenterFunctionListDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.ActivityListDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.AssetsFunctionDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.BuyLeadsFunctionListDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.HeadChartViewDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.LogisticsFunctionListDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.NewsListDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.OrderFunctionListDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.OtherFunctionListDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.PartnerFunctionListDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.ProductFunctionListDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.RecentlyFunctionListDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.StockFunctionListDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.TodoFunctionListDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

public class FunctionListAdapter  extends AbsDelegationAdapter<List<BaseAdapterItem>> {
    /**
     * Shared by the delegates built in initDelegates and read there, so it has to be set first.
     */
    LayoutInflater mInflater;
    public FunctionListAdapter(LayoutInflater inflater) {
        mInflater = inflater;
        // Runs after the inflater is stored, because each delegate captures the inflater value
        // when it is constructed; calling it earlier would hand them null.
        initDelegates();
    }

    private void initDelegates() {
        // The manager gives each delegate the next view type number in the order added. For each
        // item it uses the first delegate whose check accepts it, so an earlier delegate wins when
        // two accept the same item. An item that none accepts makes the library throw, since no
        // fallback delegate is set.
        delegatesManager.addDelegate(new HeadChartViewDelegate(mInflater));
        delegatesManager.addDelegate(new AssetsFunctionDelegate(mInflater));
        delegatesManager.addDelegate(new TodoFunctionListDelegate(mInflater));
        delegatesManager.addDelegate(new RecentlyFunctionListDelegate(mInflater));
        delegatesManager.addDelegate(new OrderFunctionListDelegate(mInflater));
        delegatesManager.addDelegate(new ARPCenterFunctionListDelegate(mInflater));
        delegatesManager.addDelegate(new ProductFunctionListDelegate(mInflater));
        delegatesManager.addDelegate(new StockFunctionListDelegate(mInflater));
        delegatesManager.addDelegate(new LogisticsFunctionListDelegate());
        delegatesManager.addDelegate(new BuyLeadsFunctionListDelegate(mInflater));
        delegatesManager.addDelegate(new PartnerFunctionListDelegate(mInflater));
        delegatesManager.addDelegate(new OtherFunctionListDelegate(mInflater));

        delegatesManager.addDelegate(new ActivityListDelegate(mInflater));
        delegatesManager.addDelegate(new NewsListDelegate(mInflater));
    }

    @Override
    public int getItemCount() {
        // Reports 0 rows until a list has been set, so the RecyclerView can lay out before data
        // arrives.
        return this.items != null ? this.items.size() : 0;
    }


}
