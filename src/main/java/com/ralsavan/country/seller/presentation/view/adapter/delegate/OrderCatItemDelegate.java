/*
 * Renders one order category row in a mixed adapter-delegate list and reports taps to a listener
 * supplied by the owner. Binding shows the status name, the count and a mark when the category is
 * selected. Binding also writes the row's adapter position back into the model, so the listener
 * receives a model that knows its row.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.OrderCatModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderCatItemDelegate extends AbsListItemAdapterDelegate<OrderCatModel, BaseAdapterItem, OrderCatItemDelegate.ViewHolder> {

    /**
     * May be null; taps are then ignored.
     */
    private OnOptionListener onOptionListener;

    public OrderCatItemDelegate(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item,
                                    @NonNull List<BaseAdapterItem> items, int position) {
        // Matches purely on type, so every OrderCatModel in the list uses this row layout.
        return item instanceof OrderCatModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_category_popup_layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderCatModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }

    /**
     * Inner (non-static) class so its click handler can reach the enclosing delegate's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_order_name)
        TextView tvOrderName;
        @BindView(R.id.tv_order_count)
        TextView tvOrderCount;
        @BindView(R.id.tv_selected)
        TextView tvSelected;
        @BindView(R.id.ll_order_category_item)
        LinearLayout llOrderCategoryItem;

        private OrderCatModel item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void bindData(OrderCatModel item) {
            this.item = item;

            // Records the current row index in the model, so the listener handling a tap can tell
            // which row was chosen.
            item.setPosition(getAdapterPosition());

            tvOrderName.setText(item.getStatusType().getOrderStatusName());
            tvOrderCount.setText(String.valueOf(item.getCount()));
            // The mark is removed with GONE rather than INVISIBLE, so it takes no space when the
            // category is not selected.
            tvSelected.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        }

        /**
         * Passes the model from the most recent bind; nothing is changed here, so any change to
         * the selection is left to the listener.
         */
        @OnClick(R.id.ll_order_category_item)
        public void onOrderSelected() {
            if(OrderCatItemDelegate.this.onOptionListener != null){
                OrderCatItemDelegate.this.onOptionListener.onCatSelected(item);
            }
        }
    }

    /**
     * Callback for category taps, implemented by the delegate's owner.
     */
    public interface OnOptionListener{
        void onCatSelected(OrderCatModel item);
    }
}
