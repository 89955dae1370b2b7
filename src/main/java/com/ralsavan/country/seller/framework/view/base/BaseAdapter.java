/*
 * Binds each item through its BaseViewHolder and sends row taps to one listener; subclasses still
 * supply onCreateViewHolder. The list is held by reference, not copied, so callers edit it and
 * then notify the adapter.
 */
package com.ralsavan.country.seller.framework.view.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items whose rows report a tap on an item to one listener.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    protected List<T> dataList = new ArrayList<>();

    private OnItemClickListener<T> onItemClickListener;

    public BaseAdapter(List<T> dataList) {
        // A null list keeps the empty ArrayList from the field, so getItemCount never meets null.
        if (dataList != null) {
            this.dataList = dataList;
        }
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList != null ? dataList : new ArrayList<T>();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        final T item = dataList.get(position);
        holder.bindData(item);
        // The click listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time rather than fixed at bind, so it follows moves
                // made since then.
                onItemClickListener.onItemClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
