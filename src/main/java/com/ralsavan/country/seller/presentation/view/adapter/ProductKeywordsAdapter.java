/*
 * Shows each keyword string with a delete icon. A tap on the icon removes that entry from the
 * caller's list in place and animates the row out. Since the adapter edits that list directly, the
 * caller sees deletions without any callback.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;

import java.util.List;

/**
 * Lists the keywords of the product being published; the cross on a row removes that keyword from
 * the list the screen sends back.
 */
public class ProductKeywordsAdapter extends RecyclerView.Adapter<ProductKeywordsAdapter.ViewHolder> {

    /**
     * Deletes change this list in place, so the caller must pass a list that supports remove, or
     * the tap throws.
     */
    private final List<String> dataList;

    public ProductKeywordsAdapter(List<String> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_keyword, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvKeyword.setText(dataList.get(position));
        // Replaced on every bind, and the handler reads the position itself instead of capturing
        // the bind-time value.
        holder.ivDelete.setOnClickListener(v -> {
            // Read at tap time, because notifyItemRemoved shifts the rows below without rebinding
            // them. A position captured at bind time would then be one too high.
            int adapterPosition = holder.getAdapterPosition();
            // NO_POSITION (-1) means the row is already leaving, for example after a second tap
            // during the removal animation. That tap is ignored.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // This is remove(int), so it deletes by index; it is not remove(Object), which
                // would delete the first equal string.
                dataList.remove(adapterPosition);
                notifyItemRemoved(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, but the delete handler still needs a real list.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvKeyword;
        ImageView ivDelete;

        ViewHolder(View view) {
            super(view);
            tvKeyword = view.findViewById(R.id.tv_keyword);
            ivDelete = view.findViewById(R.id.iv_delete);
        }
    }
}
