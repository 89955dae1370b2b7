/*
 * Shows a list of strings in a RecyclerView, one item_one_level row each, writing the string at
 * each position into the row's tv_name text.
 */
package com.ralsavan.country.seller.example.onelevelpackage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;

import java.util.List;

/**
 * The rows of the one-level template screen: one text per row.
 */
public class OneLevelAdapter extends RecyclerView.Adapter<OneLevelAdapter.ViewHolder> {

    /**
     * Kept by reference: later changes to the list show only after the adapter is notified, and
     * getItemCount follows its size.
     */
    private final List<String> data;

    public OneLevelAdapter(List<String> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself; the parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_one_level, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvName.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a recycled row only sets text.
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
