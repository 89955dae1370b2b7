/*
 * Binds the placeholder row used when an order detail item is an
 * OrderAdtDetailPaymentNoRecordModel. It inflates the no-record layout as it is and writes no data
 * into it. The only effect of a bind is to record the holder's adapter position in the model.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtDetailPaymentNoRecordModel;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderAdtPaymentNoRecordDelegate extends
        AbsListItemAdapterDelegate<OrderAdtDetailPaymentNoRecordModel, BaseAdapterItem, OrderAdtPaymentNoRecordDelegate.ViewHolder> {

    private LayoutInflater layoutInflater;

    public OrderAdtPaymentNoRecordDelegate(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only the runtime type of the item decides; the list and the position are ignored.
        return item instanceof OrderAdtDetailPaymentNoRecordModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The parent supplies layout params only; RecyclerView attaches the view itself.
        View view = layoutInflater.inflate(
                R.layout.item_order_payment_no_record, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderAdtDetailPaymentNoRecordModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored; every bind just records the position again.
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public OrderAdtDetailPaymentNoRecordModel itemModel;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderAdtDetailPaymentNoRecordModel itemModel) {
            this.itemModel = itemModel;

            // The position is -1 (RecyclerView.NO_POSITION) when the holder has no current adapter
            // position.
            itemModel.setPosition(getAdapterPosition());

        }
    }

}
