/*
 * Shows one delivery notice per row in a list of notices: its notice and order codes, buyer,
 * shipping and settlement way, warehouse, and a coloured stock-out status. The delegate takes only
 * DeliveryListItemBean items, inflates item_delivery_notices_list and calls ViewHolder.bindData.
 * bindData writes each line as a string-resource label followed by the item's value. The list type
 * given to the constructor is kept in a field, but the status text comes from each item's
 * stock-out status, not from that field.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.DeliveryNoticesListType;
import com.ralsavan.country.seller.data.model.DeliveryListItemBean;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class DeliveryNoticesListDelegate extends AbsListItemAdapterDelegate<DeliveryListItemBean, BaseAdapterItem, DeliveryNoticesListDelegate.ViewHolder> {

    private DeliveryNoticesListType deliveryNoticesListType;

    public DeliveryNoticesListDelegate(DeliveryNoticesListType deliveryNoticesListType) {
        this.deliveryNoticesListType = deliveryNoticesListType;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Rows are chosen by item class alone; every DeliveryListItemBean uses this layout.
        return item instanceof DeliveryListItemBean;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_notices_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull DeliveryListItemBean item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so each update rebinds the full row.
        viewHolder.bindData(item);
    }

    /**
     * Extends RecyclerView.ViewHolder directly, so binding happens only through this class's own
     * bindData.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tx_delivery_notice_no)
        TextView mDeliveryNoticeNo;
        @BindView(R.id.tx_order_no)
        TextView mOrderNo;
        @BindView(R.id.tx_buyer)
        TextView mBuyer;
        @BindView(R.id.tx_shipping_way)
        TextView mShippingWay;
        @BindView(R.id.tx_settlement_way)
        TextView mSettlementWay;
        @BindView(R.id.tx_warehouse)
        TextView mWarehouse;
        @BindView(R.id.status)
        TextView mStatus;
        @BindView(R.id.btn_delivery)
        Button mBtnDelivery;

        /**
         * Last bean bound to this row; each bind replaces it.
         */
        private DeliveryListItemBean item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(DeliveryListItemBean item) {
            this.item = item;
            // "%s%s" joins the label and value with nothing between them, so any separator must be
            // in the string resource. A null code prints as "null".
            mDeliveryNoticeNo.setText(String.format("%s%s", UIUtils.getString(R.string.delivery_notice_no_tx), item.getDeliveryNoticeCode()));
            mOrderNo.setText(String.format("%s%s", UIUtils.getString(R.string.order_no_tx), item.getOrderCode()));
            mBuyer.setText(String.format("%s%s", UIUtils.getString(R.string.buyer_tx), item.getReceiverName()));
            // An isPickup flag of 1 selects "Home Delivery" and any other value selects "Self
            // Pickup"; for example, 0 shows "Self Pickup". A null order throws
            // NullPointerException.
            mShippingWay.setText(String.format("%s%s", UIUtils.getString(R.string.shipping_way), (item.getOrder().getIsPickup() == 1) ? "Home Delivery" : "Self Pickup"));
            // An isPayOnDelivery flag of 1 shows "Pay on Delivery"; any other value, for example
            // 0, shows "Pay before Delivery".
            mSettlementWay.setText(String.format("%s%s", UIUtils.getString(R.string.settlement_way_tx), (item.getOrder().getIsPayOnDelivery() == 1) ? "Pay on Delivery" : "Pay before Delivery"));
            mWarehouse.setText(String.format("%s%s", UIUtils.getString(R.string.warehouse_tx), item.getWarehouseName()));
            // 0: not yet out of stock, 1: out of stock, anything else falls back to "all"
            switch (item.getStockOutStatus()){
                // Notices not yet out of stock show in red.
                case 0:
                    mStatus.setText(DeliveryNoticesListType.NOT_OUT.getType());
                    mStatus.setTextColor(Color.RED);
                    break;
                // Notices already out of stock show in green.
                case 1:
                    mStatus.setText(DeliveryNoticesListType.OUT.getType());
                    mStatus.setTextColor(Color.GREEN);
                    break;
                // Any other status shows the ALL label, in the same red as case 0.
                default:
                    mStatus.setText(DeliveryNoticesListType.ALL.getType());
                    mStatus.setTextColor(Color.RED);
                    break;
            }
        }
    }
}
