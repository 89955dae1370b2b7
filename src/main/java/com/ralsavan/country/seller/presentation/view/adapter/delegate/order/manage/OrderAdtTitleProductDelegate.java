/*
 * Supplies the static product title row of an order list in a RecyclerView. The adapter chooses
 * this delegate for OrderAdtProductTitleModel items, inflates the title layout and hands the item
 * to the holder, which only remembers it.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtProductTitleModel;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderAdtTitleProductDelegate extends AbsListItemAdapterDelegate<OrderAdtProductTitleModel, BaseAdapterItem, OrderAdtTitleProductDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Matching depends only on the item's runtime type.
        return item instanceof OrderAdtProductTitleModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_product_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderAdtProductTitleModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored; the bind call does the same work either way.
        viewHolder.bindData(item);
    }

    /**
     * Declares no bound view fields, so the ButterKnife.bind call below fills nothing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        public OrderAdtProductTitleModel itemModel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderAdtProductTitleModel itemModel) {
            // No view is changed, so every row looks exactly as the inflated layout leaves it.
            this.itemModel = itemModel;
        }
    }
}
