/*
 * Shows one ordered goods line in a delivery-edit list and writes the typed delivery quantity,
 * weight and volume back into the line's model. The adapter delegate claims
 * OrderAdtGoodsItemForDeliveryEditModel items, inflates the row and passes each item to
 * ViewHolder.bindData, which fills the labels and the three edit fields from the model. Each
 * ViewHolder builds one text-change stream and one consumer per edit field in its constructor. The
 * delegate subscribes them when the row is attached to the window and disposes them when it is
 * detached. The consumers parse the text into the model's temporary fields and refresh a label,
 * using the shared shounldMiss flag to drop events meanwhile.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtGoodsItemForDeliveryEditModel;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;

public class OrderAdtGoodsForDeliveryEditDelegate extends AbsListItemAdapterDelegate<OrderAdtGoodsItemForDeliveryEditModel, BaseAdapterItem, OrderAdtGoodsForDeliveryEditDelegate.ViewHolder> {
    /**
     * Matches by runtime type alone, so every OrderAdtGoodsItemForDeliveryEditModel in the list is
     * drawn by this delegate whatever its position.
     */
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof OrderAdtGoodsItemForDeliveryEditModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the layout params are resolved.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_goods_item_for_edit_delivery, parent, false);
        ViewHolder viewHolder = new ViewHolder(rootView);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderAdtGoodsItemForDeliveryEditModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial change still rebinds the whole row.
        viewHolder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder)holder;
            // A fresh subscription is made on every attach, and its Disposable replaces the one
            // stored by the previous attach. skip(1) applies per subscription, so the current-text
            // event is dropped again each time.
            viewHolder.setDeliveryQuantitySubscribe(viewHolder.getDeliveryQuantityObservable().subscribe(viewHolder.getDeliveryQuantityAction()));
            viewHolder.setWeightSubscribe(viewHolder.getWeightObservable().subscribe(viewHolder.getWeightAction()));
            viewHolder.setVolumeSubscribe(viewHolder.getVolumeObservable().subscribe(viewHolder.getVolumeAction()));
        }
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder)holder;
            // Relies on the three Disposables stored by onViewAttachedToWindow. Disposing stops
            // the consumers from writing into the model while the row is off screen.
            if (!viewHolder.getDeliveryQuantitySubscribe().isDisposed()) {
                viewHolder.getDeliveryQuantitySubscribe().dispose();
            }
            if (!viewHolder.getWeightSubscribe().isDisposed()) {
                viewHolder.getWeightSubscribe().dispose();
            }
            if (!viewHolder.getVolumeSubscribe().isDisposed()) {
                viewHolder.getVolumeSubscribe().dispose();
            }
        }
    }


    /**
     * Inner (non-static) class of the delegate; it owns the row's views, the three streams and
     * their subscriptions.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The consumers read this field when an event arrives, not a captured item, so after a
         * rebind edits go to the newly bound model.
         */
        public OrderAdtGoodsItemForDeliveryEditModel itemModel;

        @BindView(R.id.iv_product_image)
        ImageView ivProductImage;

        @BindView(R.id.tv_product_name)
        TextView tvProductName;

        @BindView(R.id.tv_product_attrs)
        TextView tvProductAttrs;

        @BindView(R.id.tv_product_quantity_price)
        TextView tvProductQuantityPrice;

        @BindView(R.id.tv_total_quantity)
        TextView tvTotalQuantity;

        @BindView(R.id.tv_delivery_quantity)
        TextView tvDeliveryQuantity;

        @BindView(R.id.rl_goods_item)
        RelativeLayout rlGoodsItem;

        @BindView(R.id.tv_point_quantity)
        TextView tvPointQuantity;

        @BindView(R.id.tv_delivery_quantity_enter)
        TextView tvDeliveryQuantityEnter;

        @BindView(R.id.et_delivery_quantity)
        EditText etDeliveryQuantity;

        @BindView(R.id.tv_weight)
        TextView tvWeight;

        @BindView(R.id.et_weight)
        EditText etWeight;

        @BindView(R.id.tv_point_price)
        TextView tvPointPrice;

        @BindView(R.id.tv_volume)
        TextView tvVolume;

        @BindView(R.id.et_volume)
        EditText etVolume;

        /**
         * While true, all three stream filters drop their events.
         */
        boolean shounldMiss;

        /**
         * Starts true, so until the first bindData finishes the consumers return at once, before
         * itemModel has been set.
         */
        @Deprecated
        boolean isFirstAttach = true;
        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the streams below are built, since they read etDeliveryQuantity,
            // etWeight and etVolume.
            ButterKnife.bind(this, itemView);

            deliveryQuantityObservable = RxTextView.afterTextChangeEvents(etDeliveryQuantity)
                    .skip(1)  //skip the first event, emitted for the current text on subscribe
                    .filter(textViewAfterTextChangeEvent -> {
                        return !shounldMiss;
                    });

            weightObservable = RxTextView.afterTextChangeEvents(etWeight)
                    .skip(1)
                    .filter(textViewAfterTextChangeEvent -> {
                        return !shounldMiss;
                    });
            volumeObservable = RxTextView.afterTextChangeEvents(etVolume)
                    .skip(1)
                    .filter(textViewAfterTextChangeEvent -> {
                        return !shounldMiss;
                    });
            // Runs for each kept change to the delivery field and stores its integer value as the
            // item's delivering quantity draft.
            deliveryQuantityAction = textViewAfterTextChangeEvent -> {
                if (isFirstAttach) {
                    return;
                }
                String valueText = textViewAfterTextChangeEvent.getEditable().toString();
                if (!TextUtils.isEmpty(valueText)) {
                    Integer value;
                    try {
                        // Integer.valueOf rejects decimals and overflow: "2.5" or "99999999999"
                        // store 0, as does empty text; "12" stores 12.
                        value = Integer.valueOf(valueText);
                    } catch (NumberFormatException e) {
                        value = 0;
                    }
                    itemModel.itemsModel.setDeliveringQuantityTemp(value);
                } else {
                    itemModel.itemsModel.setDeliveringQuantityTemp(0);
                }
                // shounldMiss is raised around the label update so that no text-change event
                // raised in between is fed back into the consumers.
                shounldMiss = true;
                // For example, 12 with measure unit "kg" shows "Delivery : 12 kg", replacing the
                // "Delivered Quantity" text set by bindData.
                tvDeliveryQuantity.setText("Delivery : " + itemModel.itemsModel.getDeliveringQuantityTemp() + " " + itemModel.itemsModel.getMeasureUnit());
                shounldMiss = false;
            };
            // Parses the weight field into TotalWeightTemp; unlike the delivery consumer, it
            // resets its label to fixed text rather than showing the value.
            weightAction = textViewAfterTextChangeEvent -> {
                if (isFirstAttach) {
                    return;
                }
                String valueText = textViewAfterTextChangeEvent.getEditable().toString();
                if (!TextUtils.isEmpty(valueText)) {
                    Double value;
                    try {
                        // Double.valueOf accepts forms such as "2.5" or "1e3" (1000.0); text such
                        // as "." or "abc" stores 0.0.
                        value = Double.valueOf(valueText);
                    } catch (NumberFormatException e) {
                        value = 0.0;
                    }
                    itemModel.itemsModel.setTotalWeightTemp(value);
                } else {
                    itemModel.itemsModel.setTotalWeightTemp(0.);
                }
                shounldMiss = true;
                tvWeight.setText("Weight(kg)");
                shounldMiss = false;
            };
            // Same parsing and fallbacks as the weight consumer, writing into TotalVolumeTemp and
            // resetting the volume label.
            volumeAction = textViewAfterTextChangeEvent -> {
                if (isFirstAttach) {
                    return;
                }
                String valueText = textViewAfterTextChangeEvent.getEditable().toString();
                if (!TextUtils.isEmpty(valueText)) {
                    Double value;
                    try {
                        value = Double.valueOf(valueText);
                    } catch (NumberFormatException e) {
                        value = 0.;
                    }
                    itemModel.itemsModel.setTotalVolumeTemp(value);
                } else {
                    itemModel.itemsModel.setTotalVolumeTemp(0.);
                }
                shounldMiss = true;
                tvVolume.setText("Volume(m³)");
                shounldMiss = false;
            };
        }

        /**
         * Called for each (re)bind of a recycled row; it overwrites every view, so nothing from
         * the previous item stays visible.
         */
        public void bindData(OrderAdtGoodsItemForDeliveryEditModel item) {
            this.itemModel = item;
            // Records the holder's adapter position on the item at bind time.
            item.setPosition(getAdapterPosition());

            // Loaded with the application context, so the request follows the application
            // lifecycle rather than an activity's. The placeholder shows while loading and
            // error_back shows if the load fails.
            Glide.with(RalsavanApplication.getInstance()).
                    load(itemModel.itemsModel.getGoodsImg())
                    .placeholder(R.drawable.image_default2)
                    .error(R.drawable.error_back)
                    .centerCrop()
                    .into(ivProductImage);

            tvProductName.setText(itemModel.itemsModel.getGoodsName());
            tvProductAttrs.setText(itemModel.itemsModel.getSkuName());
            // The quantity-price line is always hidden in this edit row.
            tvProductQuantityPrice.setVisibility(View.GONE);

            tvTotalQuantity.setText("Total Quantity : " + StringUtils.numberFormat(itemModel.itemsModel.getQuantity() + "") + " " + itemModel.itemsModel.getMeasureUnit());
            // Shows the quantity already delivered; typing in the delivery field later replaces
            // this text with the draft value.
            tvDeliveryQuantity.setText("Delivered Quantity : " + StringUtils.numberFormat(itemModel.itemsModel.getDeliveryQuantity()  + "") + " " + itemModel.itemsModel.getMeasureUnit());

            // Loads the item's draft values into the fields, so a recycled row shows this item's
            // draft instead of the previous one's.
            etDeliveryQuantity.setText(itemModel.itemsModel.getDeliveringQuantityTemp() + "");
            // The full value is shown, so a stored 2.7 kg shows as "2.7" (a whole 3 kg as "3"), and
            // on the next edit the typed text replaces the stored value.
            double weight = itemModel.itemsModel.getTotalWeightTemp();
            double volume = itemModel.itemsModel.getTotalVolumeTemp();
            // Comparing the double with its truncation to long detects a fractional part, choosing
            // between the long form and the double form.
            etWeight.setText(weight == (long) weight ? (long) weight + "" : weight + "");
            etVolume.setText(volume == (long) volume ? (long) volume + "" : volume + "");

            // Leaves isFirstAttach false after every bind, so the consumers' early return applies
            // only before the first bind.
            isFirstAttach = true;
            isFirstAttach = false;
        }

        /**
         * Built once per holder in the constructor and subscribed again on each attach.
         */
        Observable<TextViewAfterTextChangeEvent> deliveryQuantityObservable;
        Observable<TextViewAfterTextChangeEvent> weightObservable;
        Observable<TextViewAfterTextChangeEvent> volumeObservable;

        /**
         * Set on attach and disposed on detach; each holds the live subscription of the matching
         * stream.
         */
        Disposable deliveryQuantitySubscribe;
        Disposable weightSubscribe;
        Disposable volumeSubscribe;

        /**
         * Created once in the constructor and shared by every subscription of the matching stream.
         */
        Consumer<TextViewAfterTextChangeEvent> deliveryQuantityAction;
        Consumer<TextViewAfterTextChangeEvent> weightAction;
        Consumer<TextViewAfterTextChangeEvent> volumeAction;

        public Observable<TextViewAfterTextChangeEvent> getDeliveryQuantityObservable() {
            return deliveryQuantityObservable;
        }

        public void setDeliveryQuantityObservable(Observable<TextViewAfterTextChangeEvent> deliveryQuantityObservable) {
            this.deliveryQuantityObservable = deliveryQuantityObservable;
        }

        public Observable<TextViewAfterTextChangeEvent> getWeightObservable() {
            return weightObservable;
        }

        public void setWeightObservable(Observable<TextViewAfterTextChangeEvent> weightObservable) {
            this.weightObservable = weightObservable;
        }

        public Observable<TextViewAfterTextChangeEvent> getVolumeObservable() {
            return volumeObservable;
        }

        public void setVolumeObservable(Observable<TextViewAfterTextChangeEvent> volumeObservable) {
            this.volumeObservable = volumeObservable;
        }

        public Disposable getDeliveryQuantitySubscribe() {
            return deliveryQuantitySubscribe;
        }

        public void setDeliveryQuantitySubscribe(Disposable deliveryQuantitySubscribe) {
            this.deliveryQuantitySubscribe = deliveryQuantitySubscribe;
        }

        public Disposable getWeightSubscribe() {
            return weightSubscribe;
        }

        public void setWeightSubscribe(Disposable weightSubscribe) {
            this.weightSubscribe = weightSubscribe;
        }

        public Disposable getVolumeSubscribe() {
            return volumeSubscribe;
        }

        public void setVolumeSubscribe(Disposable volumeSubscribe) {
            this.volumeSubscribe = volumeSubscribe;
        }

        public Consumer<TextViewAfterTextChangeEvent> getDeliveryQuantityAction() {
            return deliveryQuantityAction;
        }

        public void setDeliveryQuantityAction(Consumer<TextViewAfterTextChangeEvent> deliveryQuantityAction) {
            this.deliveryQuantityAction = deliveryQuantityAction;
        }

        public Consumer<TextViewAfterTextChangeEvent> getWeightAction() {
            return weightAction;
        }

        public void setWeightAction(Consumer<TextViewAfterTextChangeEvent> weightAction) {
            this.weightAction = weightAction;
        }

        public Consumer<TextViewAfterTextChangeEvent> getVolumeAction() {
            return volumeAction;
        }

        public void setVolumeAction(Consumer<TextViewAfterTextChangeEvent> volumeAction) {
            this.volumeAction = volumeAction;
        }
    }
}
