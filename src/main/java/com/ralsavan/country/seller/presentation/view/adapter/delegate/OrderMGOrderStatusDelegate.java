/*
 * Renders one order-management row that shows an order's amounts, payment and shipping text, a
 * confirmation countdown, and action buttons that depend on status. The list adapter selects this
 * delegate for OrderMGListStatusItem entries, inflates item_order_list_status and hands it to a
 * ViewHolder, which ButterKnife binds. On each bind, bindData fills the amount fields and calls
 * initPayRelated for the payment and shipping label. It then hides every button and shows only
 * those that the order status, the payment and shipping codes, the COD flag and the user's isArp
 * allow. Button taps go through onClick to the OnOptionListener passed in at construction, which
 * receives the item that was last bound.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.data.model.OrderMGListStatusItem;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.framework.utils.base.DateUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;
import java.util.Map;

/**
 * 订单管理订单状态条目 Adapter Delegate
 */

public class OrderMGOrderStatusDelegate extends AbsListItemAdapterDelegate<OrderMGListStatusItem, BaseAdapterItem, OrderMGOrderStatusDelegate.ViewHolder> {

    /**
     * May be null; each click handler checks it first, so with no listener the buttons do nothing.
     */
    private OnOptionListener onOptionListener;

    public OrderMGOrderStatusDelegate(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    /**
     * This delegate claims a position only when the item there is an OrderMGListStatusItem; other
     * item types go to other delegates.
     */
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof OrderMGListStatusItem;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself;
        // passing the parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list_status, parent, false);
        return new ViewHolder(view, onOptionListener);
    }


    @Override
    protected void onBindViewHolder(@NonNull OrderMGListStatusItem item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by bindData and read by onClick, so a callback always receives the item that was
         * most recently bound to this row.
         */
        public OrderMGListStatusItem itemModel;

        @BindView(R.id.tv_goods_price_text)
        TextView tvGoodsPriceText;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;

        @BindView(R.id.tv_logistics_fee_text)
        TextView tvLogisticsFeeText;
        @BindView(R.id.tv_order_logistics_fee_amount)
        TextView tvOrderLogisticsFeeAmount;

        @BindView(R.id.tv_total_ammount_text)
        TextView tvTotalAmmountText;
        @BindView(R.id.tv_total_ammount_total)
        TextView tvTotalAmmountTotal;
        @BindView(R.id.tv_actual_payment)
        TextView tv_actual_payment;

        @BindView(R.id.tv_settle_method)
        TextView tvSettleMethod;

        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;

        @BindView(R.id.bt_cancel)
        Button btCancel;
        @BindView(R.id.bt_delete)
        Button btDelete;
        @BindView(R.id.bt_delivery)
        Button btDelivery;
        @BindView(R.id.bt_receipt)
        Button btReceipt;
        @BindView(R.id.bt_confirm)
        Button btConfirm;
        @BindView(R.id.bt_modify)
        Button btModify;

        @BindView(R.id.tv_state_pay_shipping)
        TextView tvStatePayShipping;
        @BindView(R.id.tv_remainReceiveTime)
        TextView tvRemainReceiveTime;

        private OnOptionListener onOptionListener;

        public ViewHolder(View itemView, OnOptionListener onOptionListener) {
            super(itemView);
            this.onOptionListener = onOptionListener;

            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderMGListStatusItem itemModel) {

            // The current adapter position is written into the model so that listener callbacks
            // that receive only the model know which row it belongs to.
            itemModel.setPosition(getAdapterPosition());

            this.itemModel = itemModel;

            // Each amount is built as the current site's currency unit, a space, and the value
            // passed through String.valueOf and then StringUtils.numberFormat.
            tvGoodsPrice.setText(UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit() + " " + StringUtils.numberFormat(String.valueOf(itemModel.orderListOrderModel.getGoodsTotalAmount())));
            tvOrderLogisticsFeeAmount.setText(UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit() + " " + StringUtils.numberFormat(String.valueOf(itemModel.orderListOrderModel.getExpressFee())));
            tvTotalAmmountTotal.setText(UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit() + " " + StringUtils.numberFormat(String.valueOf(itemModel.orderListOrderModel.getOrderTotalAmount())));

            tv_actual_payment.setText(UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit() + " " + StringUtils.numberFormat(String.valueOf(itemModel.orderListOrderModel.getActualPaymentAmount())));

            // Only the value 1 counts as pay on delivery; 0 or any other code shows the pay-before
            // text.
            if (itemModel.orderListOrderModel.getIsPayOnDelivery() == 1) {
                tvSettleMethod.setText("(Pay on Delivery)");
            } else {
                tvSettleMethod.setText("(Pay before Delivery)");
            }

            // Must run after itemModel is assigned above, because initPayRelated reads the order
            // through that field.
            initPayRelated();

            // The status is trimmed before the exact-match checks below and must not be null.
            String orderStatus = itemModel.orderListOrderModel.getOrderStatus().trim();

            /**
             * 根据订单状态显示/隐藏 对应订单操作按钮
             */
            btCancel.setVisibility(View.GONE);
            // All buttons are hidden first so a recycled holder never keeps the previous row's
            // buttons; a status that matches no branch below, such as REFUND, leaves all of them
            // hidden.
            btConfirm.setVisibility(View.GONE);
            btModify.setVisibility(View.GONE);
            btDelete.setVisibility(View.GONE);
            btDelivery.setVisibility(View.GONE);
            btReceipt.setVisibility(View.GONE);

            //订单状态
            tvOrderStatus.setText(orderStatus);

            // An order awaiting confirmation can only be cancelled or confirmed.
            if (OrderStatusType.CONFIRMING.getOrderStatus().equals(orderStatus)) {
                //待确认  待接单

                btCancel.setVisibility(View.VISIBLE);
                btConfirm.setVisibility(View.VISIBLE);
                btModify.setVisibility(View.GONE);
                btDelete.setVisibility(View.GONE);
                btDelivery.setVisibility(View.GONE);
                btReceipt.setVisibility(View.GONE);

            } else if (OrderStatusType.UNCOMPLETED.getOrderStatus().equals(orderStatus)) {
                //未完成 待支付
                btCancel.setVisibility(View.GONE);
                // For uncompleted orders, the rules below run in order and later ones override
                // earlier ones, so the last rule that touches a button decides whether it is
                // visible.
                btConfirm.setVisibility(View.GONE);
                btModify.setVisibility(View.GONE);
                btDelete.setVisibility(View.GONE);
                btDelivery.setVisibility(View.GONE);
                btReceipt.setVisibility(View.GONE);

                //显示取消 修改按钮
                if ((itemModel.orderListOrderModel.getPaymentStatus() == 0)
                        && (itemModel.orderListOrderModel.getShippingStatus() == 0)) {
                    // Cancel and modify are offered only while the order is both unpaid (0) and
                    // not shipped (0).
                    btCancel.setVisibility(View.VISIBLE);
                    btModify.setVisibility(View.VISIBLE);
                } else {
                    btCancel.setVisibility(View.GONE);
                    btModify.setVisibility(View.GONE);
                }

                //显示发货按钮
                if (((itemModel.orderListOrderModel.getShippingStatus() == 0) || (itemModel.orderListOrderModel.getShippingStatus() == 2))
                        && ((itemModel.orderListOrderModel.getPaymentStatus() == 1) || (itemModel.orderListOrderModel.getPaymentStatus() == 2))
                        || (itemModel.orderListOrderModel.getIsPayOnDelivery() == 1)) {
                    // Because && binds before ||, any COD order reaches this point whatever its
                    // codes; a non-COD order needs shipping 0 or 2 and payment 1 or 2. For
                    // example, COD with shipping 1 and payment 0 reaches here, but the next rule
                    // hides the button again.
                    btDelivery.setVisibility(View.VISIBLE);
                } else {
                    btDelivery.setVisibility(View.GONE);
                }

                //已发货 未支付  隐藏发货按钮
                if ((itemModel.orderListOrderModel.getShippingStatus() == 1) && (itemModel.orderListOrderModel.getPaymentStatus() == 0)) {
                    // Shipped (1) but unpaid (0) overrides the delivery rule above and hides both
                    // delivery and cancel.
                    btDelivery.setVisibility(View.GONE);
                    btCancel.setVisibility(View.GONE);  //取消按钮
                }

                //显示收款按钮：
                //非COD：未支付或部分支付
                //COD:   未收款(包括部分收款)，且 isArp == 1
                if (((itemModel.orderListOrderModel.getIsPayOnDelivery() == 0)
                        && ((itemModel.orderListOrderModel.getPaymentStatus() == 0) || (itemModel.orderListOrderModel.getPaymentStatus() == 2)))
                        || ((itemModel.orderListOrderModel.getIsPayOnDelivery() == 1)
                        && (itemModel.orderListOrderModel.getPaymentStatus() != 1)) && UserInfo.getInstance().getUserInfo().getIsArp() == 1) {

                    // Because && binds tighter than ||, isArp == 1 applies only to the COD half of
                    // the condition: non-COD with payment 0 or 2 always shows receipt, while COD
                    // with payment 3 shows it only when isArp is 1.
                    btReceipt.setVisibility(View.VISIBLE);
                } else {
                    btReceipt.setVisibility(View.GONE);
                }

                /**
                 * 显示取消按钮：非COD 且未支付
                 */
                if (((itemModel.orderListOrderModel.getIsPayOnDelivery() == 0) && (itemModel.orderListOrderModel.getPaymentStatus() == 0))) {
                    // This final rule replaces the earlier cancel decisions; for example, a COD
                    // order with payment 0 and shipping 0 had cancel shown by the first rule but
                    // ends up hidden here.
                    btCancel.setVisibility(View.VISIBLE);
                } else {
                    btCancel.setVisibility(View.GONE);
                }

            } else if (OrderStatusType.COMPLETED.getOrderStatus().equals(orderStatus)) {
                //完成
                btCancel.setVisibility(View.GONE);
                // Completed and cancelled orders offer no actions, which matches the reset above.
                btConfirm.setVisibility(View.GONE);
                btModify.setVisibility(View.GONE);
                btDelete.setVisibility(View.GONE);
                btDelivery.setVisibility(View.GONE);
                btReceipt.setVisibility(View.GONE);

            } else if (OrderStatusType.CANCELLED.getOrderStatus().equals(orderStatus)) {
                //取消
                btCancel.setVisibility(View.GONE);
                btConfirm.setVisibility(View.GONE);
                btModify.setVisibility(View.GONE);
                btDelete.setVisibility(View.GONE);
                btDelivery.setVisibility(View.GONE);
                btReceipt.setVisibility(View.GONE);

            }

            /**
             * 等待确认时间
             */
            long receivedTime = itemModel.orderListOrderModel.getReceivedTime();
            // Any positive receivedTime shows the countdown; zero or a negative value hides it.
            // This block runs after initPayRelated, so it sets the final visibility even for
            // cancelled, completed or refund orders.
            if (receivedTime > 0) {

                tvRemainReceiveTime.setVisibility(View.VISIBLE);

                // The format arguments are the map's KEY_DAY and KEY_HOUR entries; Html.fromHtml
                // lets the waiting_confirmation_time string carry markup.
                Map timeTransFormMap = DateUtils.timeTranform(receivedTime);

                Spanned spanned = Html.fromHtml(StringUtils.getResourceString(R.string.waiting_confirmation_time, timeTransFormMap.get("KEY_DAY"), timeTransFormMap.get("KEY_HOUR")));
                tvRemainReceiveTime.setText(spanned);

            } else {
                tvRemainReceiveTime.setVisibility(View.GONE);
            }

        }

        @OnClick({R.id.bt_cancel, R.id.bt_confirm, R.id.bt_delivery, R.id.bt_delete, R.id.bt_modify, R.id.bt_receipt})
        public void onClick(View view) {

            // The button is identified by its view id; each case forwards itemModel to the
            // matching listener method only when a listener is set.
            switch (view.getId()) {
                case R.id.bt_cancel: {
                    /**
                     * 取消
                     */
                    if (onOptionListener != null) {
                        // Passes the item from the last bindData call, which also carries the
                        // position recorded there.
                        onOptionListener.onCancel(itemModel);
                    }
                    break;
                }
                case R.id.bt_confirm: {
                    /**
                     * 确认订单
                     */
                    if (onOptionListener != null) {
                        onOptionListener.onComfirm(itemModel);
                    }
                    break;
                }

                case R.id.bt_delete: {
                    /**
                     * 删除订单
                     */
                    if (onOptionListener != null) {
                        onOptionListener.onDelete(itemModel);
                    }
                    break;
                }

                case R.id.bt_delivery: {
                    /**
                     * 发货
                     */
                    if (onOptionListener != null) {
                        onOptionListener.onDelivery(itemModel);
                    }
                    break;
                }

                case R.id.bt_modify: {
                    /**
                     * 修改
                     */
                    if (onOptionListener != null) {
                        onOptionListener.onModify(itemModel);
                    }
                    break;
                }

                case R.id.bt_receipt: {
                    /**
                     * 收款
                     */
                    if (onOptionListener != null) {
                        onOptionListener.onRecepit(itemModel);
                    }
                    break;
                }

                default:
                    break;
            }

        }

        /**
         * Reads itemModel, so it can only run after bindData has assigned that field. It sets the
         * combined payment and shipping label and its colour.
         */
        private void initPayRelated() {
            //支付状态: 0 未付款, 1 已付款, 2 部分支付, 3 付款过程

            int paymentStatus = itemModel.orderListOrderModel.getPaymentStatus();

            String payDesc = "";

            // Codes outside 0 to 3 leave payDesc empty; for example, payment 5 with shipping 1
            // produces " , Delivered".
            switch (paymentStatus) {
                case 0:
                    payDesc = "Not Paid";
                    break;

                case 1:
                    payDesc = "Paid";
                    break;
                case 2:
                    payDesc = "Partial Paid";
                    break;

                case 3:
                    payDesc = "Payment Process";
                    break;

                default:
                    break;
            }


            /**
             * 发货状态
             */
            //0 未处理
            //1 完全发货
            //2 部分发货

            String shipDesc = "";

            int shippingStatus = itemModel.orderListOrderModel.getShippingStatus();

            switch (shippingStatus) {
                case 0:
                    shipDesc = "Not Delivered";
                    break;

                case 1:
                    shipDesc = "Delivered";
                    break;

                case 2:
                    shipDesc = "Partial Delivered";
                    break;

                default:
                    break;
            }

            // The label is always visible; only its text and colour change by status.
            tvStatePayShipping.setVisibility(View.VISIBLE);

            // Unlike bindData, this check uses equalsIgnoreCase on the untrimmed status. A status
            // that differs only by case matches here but not there, and one with surrounding
            // spaces matches there but not here.
            if (OrderStatusType.CANCELLED.getOrderStatus().equalsIgnoreCase(itemModel.orderListOrderModel.getOrderStatus())) {
                tvStatePayShipping.setText("Cancelled");
                // Android colour ints are ARGB, so 0xFFFF0000 is opaque red and 0xFF00FF00 below
                // is opaque green.
                tvStatePayShipping.setTextColor(0xFFFF0000);
                tvRemainReceiveTime.setVisibility(View.GONE);
            } else if (OrderStatusType.COMPLETED.getOrderStatus().equalsIgnoreCase(itemModel.orderListOrderModel.getOrderStatus())) {
                tvStatePayShipping.setText("Completed");
                tvStatePayShipping.setTextColor(0xFF00FF00);
                tvRemainReceiveTime.setVisibility(View.GONE);
            } else if (OrderStatusType.REFUND.getOrderStatus().equalsIgnoreCase(itemModel.orderListOrderModel.getOrderStatus())) {
                tvStatePayShipping.setText("Refund");
                tvStatePayShipping.setTextColor(0xFFFF0000);
                tvRemainReceiveTime.setVisibility(View.GONE);
            } else {
                // For any other status, the two descriptions are joined; for example, payment 0
                // and shipping 2 show "Not Paid , Partial Delivered" in red.
                tvStatePayShipping.setText(payDesc + " , " + shipDesc);
                tvStatePayShipping.setTextColor(0xFFFF0000);
            }

        }
    }


    /**
     * Has one callback per action button, and each receives the bound OrderMGListStatusItem rather
     * than a position.
     */
    public interface OnOptionListener {
        void onCancel(OrderMGListStatusItem itemModel);

        void onComfirm(OrderMGListStatusItem itemModel);

        void onDelete(OrderMGListStatusItem itemModel);

        void onDelivery(OrderMGListStatusItem itemModel);

        void onModify(OrderMGListStatusItem itemModel);

        void onRecepit(OrderMGListStatusItem itemModel);

    }

}
