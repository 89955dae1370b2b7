/*
 * Adapts a list of product name strings to rows of the featured item layout, one text view per
 * row. The list is held by reference in a public field and can be swapped from outside. Nothing
 * here calls a notify method, so a new list shows only once the caller notifies the adapter.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;

import java.util.List;

/**
 * The recently viewed products row of the featured tab of the product picker; each item is a product name.
 */
public class ProductsRecentlyAdapter extends RecyclerView.Adapter<ProductsRecentlyAdapter.ViewHolder> {

    public List<String> dataList;

    public ProductsRecentlyAdapter(List<String> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_products_featured, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvProductName.setText(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list reads as zero rows, so onBindViewHolder, which reads the list without a
        // check, is never reached for it.
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product_name)
        TextView tvProductName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvProductName through the matching ViewBinding class for this holder; a
            // missing view throws there.
            ButterKnife.bind(this, itemView);
        }
    }
}
