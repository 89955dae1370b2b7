/*
 * Fills the header row of the order edit list from one OrderAdtOrderInfoForEditModel. The adapter
 * asks isForViewType whether an item belongs here, calls onCreateViewHolder to inflate a row, then
 * calls onBindViewHolder, which passes the model on to ViewHolder.bindData. bindData writes the
 * model's adapter position back onto it, then copies code, creation time, status and total from
 * the nested order into the four text views.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.model.OrderToEditOrDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtOrderInfoForEditModel;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * Adapter delegate for the head row of the confirm or modify screen: order number, state, date and total.
 */
public class OrderAdtOrderStatusForEditDelegate extends AbsListItemAdapterDelegate<OrderAdtOrderInfoForEditModel, BaseAdapterItem, OrderAdtOrderStatusForEditDelegate.ViewHolder> {
    /**
     * Only the runtime type matters here; the list and position are ignored, so every
     * OrderAdtOrderInfoForEditModel in the list is drawn by this delegate.
     */
    @Override
    protected boolean isForViewType(BaseAdapterItem item, List<BaseAdapterItem> items, int position) {
        return item instanceof OrderAdtOrderInfoForEditModel;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing the parent with attachToRoot false applies the parent's layout params to the row
        // without adding it, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_status_for_edit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(OrderAdtOrderInfoForEditModel item, ViewHolder holder, List<Object> payloads) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_order_data)
        TextView tvOrderData;
        @BindView(R.id.tv_order_total_amount)
        TextView tvOrderTotalAmount;

        public OrderAdtOrderInfoForEditModel itemModel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderAdtOrderInfoForEditModel model) {
            itemModel = model;
            // Records the row's current adapter position on the model, so code holding the model
            // can find which row shows it.
            itemModel.setPosition(getAdapterPosition());

            OrderToEditOrDeliveryOrderResultModel.OrderModel order = itemModel.orderToEditOrDeliveryOrderResultModel.getOrder();
            tvOrderNo.setText(order.getOrderCode());
            tvOrderData.setText(order.getCreateTime());
            // A null status becomes empty text, and surrounding spaces are trimmed before the
            // first letter is capitalised. For example, " pending " becomes "Pending".
            String orderState = order.getOrderStatus() == null ? "" : order.getOrderStatus().trim();
            // An empty status is checked first and left as it is, because substring(0, 1) on an
            // empty string would throw.
            tvOrderState.setText(orderState.isEmpty() ? orderState : orderState.substring(0, 1).toUpperCase() + orderState.substring(1));
            // The total is turned into text with String.valueOf and then formatted. The current
            // country site's currency unit and one space are put in front of it.
            tvOrderTotalAmount.setText(UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit() + " "
                    + StringUtils.numberFormat(String.valueOf(order.getOrderTotalAmount())));
        }
    }
}
