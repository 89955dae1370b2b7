/*
 * Shows a list of strings in a RecyclerView. Each entry gets one item_my_category row, and the
 * string at that position goes into the row's name text. The list is kept by reference and read on
 * every bind and count, so a caller that changes it must notify the adapter itself.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;

import java.util.List;

/**
 * The rows of the category screen: one category name per row.
 */
public class MyCategoryAdapter extends RecyclerView.Adapter<MyCategoryAdapter.ViewHolder> {

    /**
     * Must not be null, because getItemCount and onBindViewHolder read it with no check.
     */
    private final List<String> data;

    public MyCategoryAdapter(List<String> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is passed only so the row's layout params resolve against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvCategoryName.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCategoryName;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, then reused each time a recycled row is rebound.
            tvCategoryName = itemView.findViewById(R.id.tv_category_name);
        }
    }
}
