/*
 * Shows a list of strings, one per row, and writes each into the tv_name text of the
 * item_my_sub_account layout. Rows have no click handling, and the list is kept by reference, so a
 * caller that edits it must notify the adapter.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;

import java.util.List;

/**
 * One row per customer name.
 */
public class MyCustomerListAdapter extends RecyclerView.Adapter<MyCustomerListAdapter.ViewHolder> {

    /**
     * Must not be null, because the count and bind read it directly.
     */
    private final List<String> dataList;

    public MyCustomerListAdapter(List<String> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the sub-account row layout, so it depends on that layout keeping a tv_name view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_sub_account, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
