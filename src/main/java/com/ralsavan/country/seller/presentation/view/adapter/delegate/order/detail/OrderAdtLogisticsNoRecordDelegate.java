/*
 * Shows a fixed row from the item_order_logistics_no_record layout for items that are
 * OrderAdtDetailLogisticsNoRecordModel instances. Binding fills no views: bindData only keeps the
 * model and writes the holder's adapter position onto it, so everything on screen comes from the
 * layout itself.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtDetailLogisticsNoRecordModel;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderAdtLogisticsNoRecordDelegate extends AbsListItemAdapterDelegate<OrderAdtDetailLogisticsNoRecordModel, BaseAdapterItem, OrderAdtLogisticsNoRecordDelegate.ViewHolder> {

    private LayoutInflater layoutInflater;


    public OrderAdtLogisticsNoRecordDelegate(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    @Override
    protected boolean isForViewType(BaseAdapterItem item, List<BaseAdapterItem> items, int position) {
        return item instanceof OrderAdtDetailLogisticsNoRecordModel;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_order_logistics_no_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(OrderAdtDetailLogisticsNoRecordModel item, ViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public OrderAdtDetailLogisticsNoRecordModel itemModel;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * The position written here is the one at bind time. If the row moves without being
         * rebound, the model keeps the old value.
         */
        public void bindData(OrderAdtDetailLogisticsNoRecordModel itemModel) {
            this.itemModel = itemModel;
            itemModel.setPosition(getAdapterPosition());


        }


    }


}
