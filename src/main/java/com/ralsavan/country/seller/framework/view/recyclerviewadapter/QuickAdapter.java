/*
 * Every row uses one layout: onCreateViewHolder inflates it into a BaseAdapterHelper, and
 * onBindViewHolder hands the helper, the item and its position to the subclass's convert().
 */
package com.ralsavan.country.seller.framework.view.recyclerviewadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A one-layout RecyclerView adapter: each row inflates layoutResId and is filled by convert(). The
 * list is kept as given, so changes to it show after notifyDataSetChanged().
 */
public abstract class QuickAdapter<T> extends RecyclerView.Adapter<BaseAdapterHelper> {

    protected final Context context;
    protected final int layoutResId;
    protected final List<T> data;

    public QuickAdapter(Context context, int layoutResId, List<T> data) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.data = data;
    }

    @Override
    public BaseAdapterHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the RecyclerView's layout params and leaves
        // attaching the row to the RecyclerView.
        return new BaseAdapterHelper(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseAdapterHelper holder, int position) {
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty; with a count of 0, onBindViewHolder is never called, so
        // data.get is never reached.
        return data == null ? 0 : data.size();
    }

    protected abstract void convert(BaseAdapterHelper helper, T item, int position);
}
