/*
 * Displays the header of one order in the order-management list: the delegate accepts
 * OrderMGListHeader items, inflates the header layout and binds the order data into its texts.
 * Which of two layouts is shown depends on the static nowCheckID of OrderMGActivity, so that value
 * must be set before binding. Every tap on the header's clickable parts goes to the
 * OnOptionListener given at construction, together with the bound order model.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.OrderMGListHeader;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderMGHeaderDelegate extends AbsListItemAdapterDelegate<OrderMGListHeader, BaseAdapterItem, OrderMGHeaderDelegate.ViewHolder> {

    /**
     * Shared by all headers; it must be non-null before any tap, because onClick calls it without
     * a check.
     */
    private OrderMGOrderItemDelegate.OnOptionListener onOptionListener;

    public OrderMGHeaderDelegate(OrderMGOrderItemDelegate.OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof OrderMGListHeader;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflated from the parent's context; attachToRoot is false so RecyclerView can attach the
        // row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderMGListHeader item, @NonNull ViewHolder viewHolder, @NonNull List<Object> list) {
        viewHolder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_supplier_name)
        TextView tvSupplierName;
        @BindView(R.id.tv_order_time)
        TextView tvOrderTime;
        @BindView(R.id.tv_buyer_msg)
        TextView tvBuyerMsg;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNO;
        @BindView(R.id.tv_order_create_time)
        TextView tvOrderCreateTime;
        @BindView(R.id.tv_buyer)
        TextView tvBuyer;
        @BindView(R.id.rl_seller)
        RelativeLayout rlSeller;
        @BindView(R.id.rl_order_msg)
        RelativeLayout rlOrderMsg;

        public OrderMGListHeader item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderMGListHeader item) {
            // The position is stored on the model first, and the holder keeps the model for later
            // clicks.
            item.setPosition(getAdapterPosition());
            this.item = item;

            tvSupplierName.setText(item.orderListOrderModel.getSupplierUserName());
            tvOrderTime.setText(item.orderListOrderModel.getCreateTime());

            //下单用户信息展示规则  Customer Name (手机号，如果手机号不存在则显示email)
            String buyer = item.orderListOrderModel.getUserName() + "(" + (StringUtils.isEmpty(item.orderListOrderModel.getMobile()) ? item.orderListOrderModel.getEmail() : item.orderListOrderModel.getMobile()) + ")";

            // The arguments fill the resource's format placeholders in order: order code, order
            // time, create time, then the buyer text.
            tvBuyerMsg.setText(String.format(UIUtils.getString(R.string.tv_order_buyer_msg), item.orderListOrderModel.getOrderCode(), item.orderListOrderModel.getOrderTime(),
                    item.orderListOrderModel.getCreateTime(), buyer));

            // The second layout shows the same data as three labelled lines, for example 'Order
            // NO: ' followed by the order code.
            tvOrderNO.setText(String.format("Order NO: %s", item.orderListOrderModel.getOrderCode()));
            tvOrderCreateTime.setText(String.format("Order Date: %s", item.orderListOrderModel.getCreateTime()));
            tvBuyer.setText(String.format("Buyer: %s", buyer));


            // rb_from_unline shows the labelled block and hides the combined message, and
            // rb_from_offline does the reverse. Any other id leaves both visibilities as the
            // layout or a previous bind left them, which matters for recycled holders.
            switch (OrderMGActivity.nowCheckID) {
                case R.id.rb_from_unline:
                    rlOrderMsg.setVisibility(View.VISIBLE);
                    tvBuyerMsg.setVisibility(View.GONE);
                    break;
                case R.id.rb_from_offline:
                    rlOrderMsg.setVisibility(View.GONE);
                    tvBuyerMsg.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @OnClick({R.id.tv_buyer_msg, R.id.tv_buyer, R.id.rl_order_msg})
        public void onClick(View v) {
            // All three ids lead to the same onOrderDetails call with the last-bound order; item
            // is null until bindData has run.
            switch (v.getId()) {
                case R.id.tv_buyer:
                    onOptionListener.onOrderDetails(item.orderListOrderModel);
                    break;
                case R.id.rl_order_msg:
                    onOptionListener.onOrderDetails(item.orderListOrderModel);
                    break;
                case R.id.tv_buyer_msg:
                    onOptionListener.onOrderDetails(item.orderListOrderModel);
                    break;

            }
        }
    }
}
