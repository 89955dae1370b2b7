/*
 * Renders order rows for a delivery-arrangement list inside a list that mixes several item types.
 * The delegate claims OrderListOrderModel items and inflates one row per holder. The holder writes
 * the labelled order number, date, shipping and settlement modes, buyer name, and a colour-coded
 * delivery-notice status.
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
import com.ralsavan.country.seller.common.types.ArrangeDeliveryListType;
import com.ralsavan.country.seller.data.model.OrderListOrderModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class ArrangeDeliveryListDelegate extends AbsListItemAdapterDelegate<OrderListOrderModel, BaseAdapterItem, ArrangeDeliveryListDelegate.ViewHolder> {

    private ArrangeDeliveryListType arrangeDeliveryListType;

    public ArrangeDeliveryListDelegate(ArrangeDeliveryListType type) {
        arrangeDeliveryListType = type;
    }

    @Override
    protected boolean isForViewType(BaseAdapterItem item, List<BaseAdapterItem> items, int position) {
        return item instanceof OrderListOrderModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflates from the parent's context instead of a stored inflater, with attachToRoot false
        // since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_arrange_delivery_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderListOrderModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        // payloads are ignored, so every update rebinds all row fields.
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tx_order_no)
        TextView mOrderNo;
        @BindView(R.id.tx_order_date)
        TextView mOrderDate;
        @BindView(R.id.tx_shipping_way)
        TextView mShippingWay;
        @BindView(R.id.tx_settlement_way)
        TextView mSettlementWay;
        @BindView(R.id.tx_buyer)
        TextView mBuyer;
        @BindView(R.id.status)
        TextView mStatus;

        @BindView(R.id.btn_arrange)
        Button mBtnArrange;

        /**
         * The last bound order; only bindData writes it.
         */
        private OrderListOrderModel item;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(OrderListOrderModel item) {
            this.item = item;

            // Each line is the localized label joined to its value with no separator, so any
            // spacing must come from the string resource.
            mOrderNo.setText(String.format("%s%s", UIUtils.getString(R.string.order_no_tx), item.getOrderCode()));
            mOrderDate.setText(String.format("%s%s", UIUtils.getString(R.string.order_date_tx), item.getCreateTime()));
            // These flags are compared only against 1: a value of 1 picks the first wording, and
            // every other value, including unexpected ones, picks the second.
            mShippingWay.setText(String.format("%s%s", UIUtils.getString(R.string.shipping_way), item.getIsPickup() == 1 ? "Home Delivery" : "Self Pickup"));
            mSettlementWay.setText(String.format("%s%s", UIUtils.getString(R.string.settlement_way_tx), item.getIsPayOnDelivery() == 1 ? "Pay on Delivery" : "Pay before Delivery"));
            mBuyer.setText(String.format("%s%s", UIUtils.getString(R.string.buyer_tx), item.getUserName()));

            // Status 1 is the only green case. Codes 0 and 2 get their own labels in red, and any
            // other code falls back to the ALL label, also in red, so the colour always sets
            // arranged apart from every other state.
            switch (item.getDeliveryNoticeStatus()) {
                case 0:
                    mStatus.setText(ArrangeDeliveryListType.NOT_ARRANGED.getType());
                    mStatus.setTextColor(Color.RED);
                    break;
                case 1:
                    mStatus.setText(ArrangeDeliveryListType.ARRANGED.getType());
                    mStatus.setTextColor(Color.GREEN);
                    break;
                case 2:
                    mStatus.setText(ArrangeDeliveryListType.PARTIAL_ARRANGED.getType());
                    mStatus.setTextColor(Color.RED);
                    break;
                default:
                    mStatus.setText(ArrangeDeliveryListType.ALL.getType());
                    mStatus.setTextColor(Color.RED);
                    break;
            }

        }

    }

}
