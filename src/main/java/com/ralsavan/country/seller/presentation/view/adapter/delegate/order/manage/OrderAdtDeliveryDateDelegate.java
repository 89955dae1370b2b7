/*
 * Shows the delivery date row of the delivery screen and keeps its typed expected delivery days on
 * the row's model. bindData copies the model's date and days into the views, and a tap on the date
 * posts the holder itself so the receiver can write a picked date into it. The days field is
 * watched only while the row is attached: onViewAttachedToWindow subscribes the holder's
 * daysAction to after-text-change events and onViewDetachedFromWindow disposes that subscription,
 * so a holder off screen does not write into a model.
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
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageOrderDeliveryEvents;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtDeliveryDateModel;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter delegate for the delivery date row of the delivery screen. Tapping the date posts a
 * {@link MessageOrderDeliveryEvents} with this holder so the screen opens its date picker and writes
 * the picked date back here; the expected delivery days are typed in and kept on the model (-1 until
 * the seller enters them).
 */
public class OrderAdtDeliveryDateDelegate extends AbsListItemAdapterDelegate<OrderAdtDeliveryDateModel, BaseAdapterItem, OrderAdtDeliveryDateDelegate.ViewHolder> {
    @Override
    protected boolean isForViewType(BaseAdapterItem item, List<BaseAdapterItem> items, int position) {
        return item instanceof OrderAdtDeliveryDateModel;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_delivery_date, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(OrderAdtDeliveryDateModel item, ViewHolder holder, List<Object> payloads) {
        holder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // afterTextChangeEvents emits the field's current text on subscribe, and nothing skips
            // it, so the model's days are first rewritten from what the field shows. Right after
            // bindData this is the same value.
            viewHolder.daysSubscribe = RxTextView.afterTextChangeEvents(viewHolder.etExpectedDeliveryDay)
                    .subscribe(viewHolder.daysAction);
        }
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Each attach makes a new subscription, and disposing it here keeps one watcher per
            // attached row.
            if (viewHolder.daysSubscribe != null && !viewHolder.daysSubscribe.isDisposed()) {
                viewHolder.daysSubscribe.dispose();
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_delivery_time)
        public TextView tvDeliveryTime;

        @BindView(R.id.et_expected_delivery_day)
        public EditText etExpectedDeliveryDay;

        public OrderAdtDeliveryDateModel itemModel;

        Disposable daysSubscribe;

        final Consumer<TextViewAfterTextChangeEvent> daysAction = new Consumer<TextViewAfterTextChangeEvent>() {
            @Override
            public void accept(TextViewAfterTextChangeEvent event) {
                // No model has been bound yet, so there is nowhere to store the value.
                if (itemModel == null) {
                    return;
                }
                String days = event.getEditable().toString().trim();
                // -1 means no days entered: blank text, or text that Integer.parseInt rejects,
                // stores -1. Example: "7" stores 7, " 7 " is trimmed and stores 7, and "7.5" or
                // "abc" stores -1.
                int value = -1;
                if (!TextUtils.isEmpty(days)) {
                    try {
                        value = Integer.parseInt(days);
                    } catch (NumberFormatException e) {
                        value = -1;
                    }
                }
                itemModel.expectedDeliveryDay = value;
            }
        };

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderAdtDeliveryDateModel model) {
            itemModel = model;
            // The model keeps its current adapter position, which is RecyclerView.NO_POSITION (-1)
            // if the holder is not laid out yet.
            itemModel.setPosition(getAdapterPosition());
            // A null date shows as an empty field rather than being passed to setText.
            tvDeliveryTime.setText(itemModel.deliveryDate == null ? "" : itemModel.deliveryDate);
            // Negative days show as an empty field, matching the -1 the watcher stores for blank
            // input, so the field stays blank across binds.
            etExpectedDeliveryDay.setText(itemModel.expectedDeliveryDay < 0 ? "" : String.valueOf(itemModel.expectedDeliveryDay));
        }

        @OnClick(R.id.tv_delivery_time)
        public void onViewClicked(View view) {
            // The message carries this holder, which gives the receiver both the model and the
            // date view.
            EventBus.getDefault().post(MessageOrderDeliveryEvents.newInstanceDeliveryDate(this));
        }
    }
}
