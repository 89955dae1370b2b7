/*
 * Shows the delivery footer: the goods amount, an editable logistics fee and the total, all read
 * from the order's Temp values. bindData fills the views with the binding flag up. While the row
 * is attached, onViewAttachedToWindow subscribes logisticsAction to the fee field and
 * onViewDetachedFromWindow disposes that subscription. Each real edit parses the fee, stores it
 * and the new total on the order, redraws the total and posts MessageGoodsEditUpdate.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.model.MessageGoodsEditUpdate;
import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtFooterForDeliveryEditModel;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter delegate for the footer row of the delivery screen: the goods amount, the logistics fee of
 * this delivery (editable; written to the order's expressFeeTemp) and the resulting total.
 */
public class OrderAdtFooterForDeliveryEditDelegate extends AbsListItemAdapterDelegate<OrderAdtFooterForDeliveryEditModel, BaseAdapterItem, OrderAdtFooterForDeliveryEditDelegate.ViewHolder> {
    @Override
    protected boolean isForViewType(BaseAdapterItem item, List<BaseAdapterItem> items, int position) {
        return item instanceof OrderAdtFooterForDeliveryEditModel;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_footer_for_delivery_edit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(OrderAdtFooterForDeliveryEditModel item, ViewHolder holder, List<Object> payloads) {
        holder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.logisticsFeeSubscribe = RxTextView.afterTextChangeEvents(viewHolder.etLogisticsFee)
                    .skip(1)
                    .subscribe(viewHolder.logisticsAction);
        }
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            if (viewHolder.logisticsFeeSubscribe != null && !viewHolder.logisticsFeeSubscribe.isDisposed()) {
                viewHolder.logisticsFeeSubscribe.dispose();
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_goods_amount)
        TextView tvGoodsAmount;

        @BindView(R.id.et_logistics_fee)
        EditText etLogisticsFee;

        @BindView(R.id.tv_total_amountkj)
        TextView tvTotalAmountkj;

        public OrderAdtFooterForDeliveryEditModel itemModel;

        Disposable logisticsFeeSubscribe;

        // Set while the views are filled from the model, so those changes are not taken as edits.
        boolean binding;

        final Consumer<TextViewAfterTextChangeEvent> logisticsAction = new Consumer<TextViewAfterTextChangeEvent>() {
            @Override
            public void accept(TextViewAfterTextChangeEvent event) {
                // The binding flag covers setText in bindData while the row is attached; without
                // it a rebind would post an update for the model's own fee.
                if (binding || itemModel == null) {
                    return;
                }
                String logisticsValue = event.getEditable().toString();
                OrderToDeliveryOrderResultModel.OrderModel order = itemModel.orderToDeliveryOrderResultModel.getOrder();
                // Blank or unparsable text counts as a fee of 0. Example: "12.5" with goods 100
                // sets the fee to 12.5 and the total to 112.5; "abc" sets the fee to 0 and the
                // total to 100.
                double fee = 0.0d;
                if (!TextUtils.isEmpty(logisticsValue)) {
                    try {
                        fee = Double.parseDouble(logisticsValue);
                    } catch (NumberFormatException e) {
                        fee = 0.0d;
                    }
                }
                order.setExpressFeeTemp(fee);
                // The total is worked out again from the goods Temp amount each time, so repeated
                // edits replace the fee rather than add up.
                order.setOrderTotalAmountTemp(order.getGoodsTotalAmountTemp() + fee);
                tvTotalAmountkj.setText(UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit() + " "
                        + StringUtils.numberFormat(String.valueOf(order.getOrderTotalAmountTemp())));

                // Posted after the order and the total view are updated, so receivers see the new
                // fee and total.
                EventBus.getDefault().post(MessageGoodsEditUpdate.newInstance(itemModel, MessageGoodsEditUpdate.TYPE_EDIT_LOGISTICEE_DELIVERY));
            }
        };

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderAdtFooterForDeliveryEditModel model) {
            itemModel = model;
            itemModel.setPosition(getAdapterPosition());

            String countryUnit = UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit();
            OrderToDeliveryOrderResultModel.OrderModel order = itemModel.orderToDeliveryOrderResultModel.getOrder();

            // Raised around every setText below. Setting the fee text fires the watcher at once,
            // and the flag makes logisticsAction ignore that event.
            binding = true;
            tvGoodsAmount.setText(countryUnit + " " + StringUtils.numberFormat(String.valueOf(order.getGoodsTotalAmountTemp())));
            tvTotalAmountkj.setText(countryUnit + " " + StringUtils.numberFormat(String.valueOf(order.getOrderTotalAmountTemp())));
            double expressFee = order.getExpressFeeTemp();
            // Whole fees drop the decimal part: 15.0 shows as 15, while 15.25 shows as 15.25, so
            // the field shows no trailing .0.
            etLogisticsFee.setText(expressFee == (long) expressFee ? String.valueOf((long) expressFee) : String.valueOf(expressFee));
            binding = false;
        }
    }
}
