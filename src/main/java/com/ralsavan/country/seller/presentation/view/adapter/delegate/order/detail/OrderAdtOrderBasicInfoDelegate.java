/*
 * Shows an order's basic details as one row type in a RecyclerView list of BaseAdapterItem
 * entries: its code, creation time, status, payment and delivery state, amounts, pickup and
 * settlement mode, and a buyer-confirmation countdown. The delegate claims
 * OrderAdtOrderBasicInfoModel items, inflates the row and hands each model to the holder's
 * bindData, which fills the views from the model's order. While a row is attached to the window,
 * its holder is registered on the default event bus. This lets onReceiveCountDown refresh the
 * countdown text on the main thread, and detaching the row unregisters the holder.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.data.model.OrderDetailsInfoModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageGroupDealCountdown;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtOrderBasicInfoModel;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.utils.base.DateUtils;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderAdtOrderBasicInfoDelegate extends AbsListItemAdapterDelegate<OrderAdtOrderBasicInfoModel, BaseAdapterItem, OrderAdtOrderBasicInfoDelegate.ViewHolder> {

    /**
     * Inflater supplied by the owner and used for every row this delegate creates.
     */
    private LayoutInflater layoutInflater;

    public OrderAdtOrderBasicInfoDelegate(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only this model type is routed to this delegate; other items go to other delegates of
        // the same adapter.
        return item instanceof OrderAdtOrderBasicInfoModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // With attachToRoot set to false, the parent only supplies layout params and the
        // RecyclerView adds the view itself.
        View view = layoutInflater.inflate(R.layout.item_order_details_info_2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderAdtOrderBasicInfoModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so partial updates also rebind the whole row.
        viewHolder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Registering on attach and unregistering on detach keep each holder on the bus only while
        // its row is on screen, and at most once.
        EventBusUtils.getDefaultBus().register(holder);
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Without this step, a detached or recycled holder would keep receiving countdown events
        // and stay referenced by the bus.
        EventBusUtils.getDefaultBus().unregister(holder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_order_data)
        TextView tvOrderData;
        @BindView(R.id.tv_order_state)
        TextView tvOrderState;
        @BindView(R.id.tv_order_payment_status)
        TextView tvOrderPaymentStatus;
        @BindView(R.id.tv_order_init_payment)
        TextView tvOrderInitPayment;
        @BindView(R.id.ll_order_payment_status)
        LinearLayout llOrderPaymentStatus;
        @BindView(R.id.tv_delivery_status)
        TextView tvDeliveryStatus;
        @BindView(R.id.rl_delivery_status)
        RelativeLayout rlDeliveryStatus;
        @BindView(R.id.tv_order_total_amount)
        TextView tvOrderTotalAmount;
        @BindView(R.id.tv_order_paid)
        TextView tvOrderPaid;
        @BindView(R.id.tv_pickup_way)
        TextView tvPickupWay;
        @BindView(R.id.tv_copy)
        TextView tvCopy;
        @BindView(R.id.tv_settlement_way)
        TextView tvSettlementWay;
        @BindView(R.id.tv_order_unpaid)
        TextView tvOrderUnpaid;
        @BindView(R.id.tv_waiting_receiving_time)
        TextView tv_waiting_receiving_time;

        /**
         * Model last bound. onReceiveCountDown reads it to match events to this row, so it must be
         * set by bindData before any event arrives.
         */
        public OrderAdtOrderBasicInfoModel orderInfoModel;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching binding class.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderAdtOrderBasicInfoModel orderInfoModel) {
            this.orderInfoModel = orderInfoModel;
            // Stores the holder's current adapter position on the model at bind time.
            this.orderInfoModel.setPosition(getAdapterPosition());

            OrderDetailsInfoModel info = orderInfoModel.orderDetailsResultModel.getOrder();

            tvOrderNo.setText(info.getOrderCode());
            tvOrderData.setText(info.getCreateTime());
            // After trimming, the status must not be empty, because substring(0, 1) throws on an
            // empty string. Example: "pending" is shown as "Pending".
            String orderState = info.getOrderStatus().trim();
            tvOrderState.setText(orderState.substring(0, 1).toUpperCase() + orderState.substring(1));

            // The payment, amount and delivery rows are shown only for the uncompleted status.
            // Every other status hides both containers and leaves their texts unchanged.
            if (info.getOrderStatus().trim().equals(OrderStatusType.UNCOMPLETED.getOrderStatus())) {
                llOrderPaymentStatus.setVisibility(View.VISIBLE);
                rlDeliveryStatus.setVisibility(View.VISIBLE);

                // Codes 0 to 3 map to labels. Any other code throws IllegalStateException out of
                // bindData.
                switch (info.getPaymentStatus()) {
                    case 0:
                        tvOrderPaymentStatus.setText("Not Paid");
                        break;

                    case 1:
                        tvOrderPaymentStatus.setText("Paid");
                        break;
                    case 2:
                        tvOrderPaymentStatus.setText("Partial Paid");
                        break;

                    case 3:
                        tvOrderPaymentStatus.setText("Payment Process");
                        break;

                    default:
                        throw new IllegalStateException("Payment status error : " + info.getPaymentStatus());
                }

                // Each amount is the current site's currency unit, then a space, then the number's
                // string form formatted by StringUtils.numberFormat.
                tvOrderTotalAmount.setText(UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit() + " " + StringUtils.numberFormat(String.valueOf(info.getOrderTotalAmount())));
                tvOrderPaid.setText(UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit() + " " + StringUtils.numberFormat(String.valueOf(info.getPaidAmount())));
                tvOrderUnpaid.setText(UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit() + " " + StringUtils.numberFormat(String.valueOf(info.getUnpaidAmount())));

                // Codes 2 and 3 both show "Partial Delivered". Codes outside 0 to 3 throw.
                switch (info.getShippingStatus()) {
                    case 0:
                        tvDeliveryStatus.setText("Not Delivered");
                        break;

                    case 1:
                        tvDeliveryStatus.setText("Delivered");
                        break;

                    case 2:
                        tvDeliveryStatus.setText("Partial Delivered");
                        break;

                    case 3:
                        tvDeliveryStatus.setText("Partial Delivered");
                        break;

                    default:
                        throw new IllegalStateException("Delivery status error : " + info.getShippingStatus());
                }
            } else {
                llOrderPaymentStatus.setVisibility(View.GONE);
                rlDeliveryStatus.setVisibility(View.GONE);
            }

            // A value of 1 shows "Home Delivery". Any other value, including 0, shows "Self
            // Pick-up".
            if (info.getIsPickup() == 1) {
                tvPickupWay.setText("Home Delivery");
            } else {
                tvPickupWay.setText("Self Pick-up");
            }

            // Only 0 maps to paying before delivery; any non-zero value shows "Pay On Delivery".
            tvSettlementWay.setText(info.getIsPayOnDelivery() == 0 ? "Pay Before Delivery" : "Pay On Delivery");


            // The listener is replaced on each bind and reads tvOrderNo when clicked, so it copies
            // whichever order number the row shows at that moment.
            tvCopy.setOnClickListener(v -> {
                // The clipboard service is taken from the application instance rather than from
                // the row's view.
                ClipboardManager clipboard = (ClipboardManager) RalsavanApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(tvOrderNo.getText());
                ToastUtils.show("Order number copied.");
            });

            // This value goes to timeTranform unchanged, while onReceiveCountDown divides its
            // value by 1000 before making the same call.
            long receivedTime = info.getReceivedTime();
            // Zero or a negative value hides the countdown line.
            if (receivedTime > 0) {
                tv_waiting_receiving_time.setVisibility(View.VISIBLE);

                // The map must hold KEY_DAY, KEY_HOUR, KEY_MIN and KEY_SECOND. A missing key
                // returns null, and unboxing that null for the comparison or the format throws.
                Map<String, Integer> timeTranform = DateUtils.timeTranform(receivedTime);

                // When the day count is 0, both the day number and " days " are empty, leaving
                // only the hh:mm:ss part. Example: 1 day, 2 h, 3 min and 4 s give "1", " days "
                // and "02:03:04". The filled-in resource string is then parsed as HTML.
                Spanned approximately = Html.fromHtml(StringUtils.getResourceString(R.string.buyer_waiting_confirmation_time
                        , (timeTranform.get("KEY_DAY") > 0 ? "" + timeTranform.get("KEY_DAY") : "")
                        , (timeTranform.get("KEY_DAY") > 0 ? " days " : "")
                        , String.format("%02d:%02d:%02d"
                                , timeTranform.get("KEY_HOUR")
                                , timeTranform.get("KEY_MIN")
                                , timeTranform.get("KEY_SECOND"))));
                tv_waiting_receiving_time.setText(approximately);
            } else {
                tv_waiting_receiving_time.setVisibility(View.GONE);
            }
        }


        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onReceiveCountDown(MessageGroupDealCountdown item) {
            // Only oType 1 updates the countdown. Any other type hides the line in every
            // registered holder, with no key check.
            if (item.oType == 1) {
                // Events are matched by the order object's hashCode plus 1, so the sender must
                // build its key the same way for this row. This line depends on orderInfoModel
                // having been set by bindData.
                if (this.orderInfoModel.orderDetailsResultModel.getOrder().hashCode() + 1 == item.getKey()) {
                    tv_waiting_receiving_time.setVisibility(View.VISIBLE);

                    long receivedTime = item.getCurrentTimeLeft();
                    // The time left is divided by 1000 before conversion, unlike the receivedTime
                    // path in bindData.
                    Map<String, Integer> timeTranform = DateUtils.timeTranform(receivedTime / 1000);
                    // The text is built the same way as in bindData: the day parts are empty when
                    // there are no days, and hours, minutes and seconds are zero-padded to two
                    // digits.
                    Spanned approximately = Html.fromHtml(StringUtils.getResourceString(R.string.buyer_waiting_confirmation_time
                            , (timeTranform.get("KEY_DAY") > 0 ? "" + timeTranform.get("KEY_DAY") : "")
                            , (timeTranform.get("KEY_DAY") > 0 ? " days " : "")
                            , String.format("%02d:%02d:%02d", timeTranform.get("KEY_HOUR"), timeTranform.get("KEY_MIN"), timeTranform.get("KEY_SECOND"))));
                    tv_waiting_receiving_time.setText(approximately);
                }
            } else {
                tv_waiting_receiving_time.setVisibility(View.GONE);
            }
        }
    }
}
