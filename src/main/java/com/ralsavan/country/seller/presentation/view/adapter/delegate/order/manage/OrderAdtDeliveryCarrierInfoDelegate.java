/*
 * Renders the editable delivery-carrier section of an order-management list and keeps its model in
 * step with the user's typing. The delegate claims OrderAdtDeliveryCarrierModel items. Each
 * ViewHolder builds two text-change streams, for the carrier and mobile inputs, and two consumers
 * that copy trimmed non-blank text into the bound model. The delegate subscribes these streams
 * when a row attaches to the window and disposes them on detach, so typing reaches the model only
 * while the row is attached. Taps on the carrier or delivery-man selectors post EventBus messages
 * carrying the holder, and the selection itself is left to whoever receives them.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageOrderDeliveryEvents;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtDeliveryCarrierModel;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderAdtDeliveryCarrierInfoDelegate extends AbsListItemAdapterDelegate<OrderAdtDeliveryCarrierModel, BaseAdapterItem, OrderAdtDeliveryCarrierInfoDelegate.ViewHolder> {
    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {

        // Chosen by runtime type alone; the position and the other items play no part.
        if (item instanceof OrderAdtDeliveryCarrierModel) {
            return true;
        }

        return false;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflates through the parent's context instead of a stored inflater. attachToRoot is
        // false so RecyclerView can add the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_delivery_carrier_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderAdtDeliveryCarrierModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // payloads are ignored, so any change notification rebinds the full row.
        viewHolder.bindData(item);
    }

    @CallSuper
    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // The base call runs first. Each attach then creates fresh subscriptions on the holder's
        // prebuilt streams, because the previous ones were disposed on detach.
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            // Each Disposable is stored on the holder so onViewDetachedFromWindow disposes exactly
            // the subscriptions made here.
            Disposable deliveryCarrierSubscribe = viewHolder.getDeliveryCarrierObservable().subscribe(viewHolder.getDeliveryCarrierAction());
            viewHolder.setDeliveryCarrierSubscribe(deliveryCarrierSubscribe);
            Disposable mobileSubscribe = viewHolder.getMobileObservable().subscribe(viewHolder.getMobileAction());
            viewHolder.setMobileSubscribe(mobileSubscribe);

        }
    }


    @CallSuper
    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if(holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder) holder;
            // Checking isDisposed first makes a repeated detach harmless. This expects attach to
            // have already run for this holder, so that both Disposables are set.
            if (!viewHolder.getDeliveryCarrierSubscribe().isDisposed()) {
                viewHolder.getDeliveryCarrierSubscribe().dispose();
            }
            if (!viewHolder.getMobileSubscribe().isDisposed()) {
                viewHolder.getMobileSubscribe().dispose();
            }
        }


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Model from the last bindData call. The text consumers write into whichever object this
         * field holds when an event arrives, not the one current when they were built.
         */
        public OrderAdtDeliveryCarrierModel itemModel;
        @BindView(R.id.tv_shipping_way)
        TextView tvShippingWay;
        @BindView(R.id.tv_carrier_selection)
        public
        TextView tvCarrierSelection;
        @BindView(R.id.tv_deliveryman_selection)
        public TextView tvDeliverymanSelection;
        @BindView(R.id.tv_available_delivery_quota)
        public
        TextView tvAvailableDeliveryQuota;
        @BindView(R.id.tv_mobile)
        public TextView tvMobile;

        @BindView(R.id.ll_delivery_man_default)
        public LinearLayout llDeliveryManDefault;
        @BindView(R.id.et_carrier)
        EditText etCarrier;
        @BindView(R.id.tv_phone_prefix)
        TextView tvPhonePrefix;
        @BindView(R.id.et_mobile)
        EditText etMobile;
        @BindView(R.id.ll_delivery_man_other)
        public LinearLayout llDeliveryManOther;

        @BindView(R.id.tv_inner_and_alp_title)
        public
        TextView tvInnerAndAlpTitle;
        @BindView(R.id.ll_carrier_inner_and_alp)
        public LinearLayout llCarrierInnerAndAlp;

        /**
         * The streams are built once per holder in the constructor and subscribed again on every
         * attach.
         */
        Observable<TextViewAfterTextChangeEvent> deliveryCarrierObservable;
        Observable<TextViewAfterTextChangeEvent> mobileObservable;
        /**
         * Set by the delegate on attach and disposed by it on detach.
         */
        Disposable deliveryCarrierSubscribe;
        Disposable mobileSubscribe;

        /**
         * Consumers are built once in the constructor and passed to subscribe on each attach.
         */
        Consumer<TextViewAfterTextChangeEvent> deliveryCarrierAction;
        Consumer<TextViewAfterTextChangeEvent> mobileAction;

        public Observable<TextViewAfterTextChangeEvent> getDeliveryCarrierObservable() {
            return deliveryCarrierObservable;
        }

        public void setDeliveryCarrierObservable(Observable<TextViewAfterTextChangeEvent> deliveryCarrierObservable) {
            this.deliveryCarrierObservable = deliveryCarrierObservable;
        }

        public Observable<TextViewAfterTextChangeEvent> getMobileObservable() {
            return mobileObservable;
        }

        public void setMobileObservable(Observable<TextViewAfterTextChangeEvent> mobileObservable) {
            this.mobileObservable = mobileObservable;
        }

        public Disposable getDeliveryCarrierSubscribe() {
            return deliveryCarrierSubscribe;
        }

        public void setDeliveryCarrierSubscribe(Disposable deliveryCarrierSubscribe) {
            this.deliveryCarrierSubscribe = deliveryCarrierSubscribe;
        }

        public Disposable getMobileSubscribe() {
            return mobileSubscribe;
        }

        public void setMobileSubscribe(Disposable mobileSubscribe) {
            this.mobileSubscribe = mobileSubscribe;
        }

        public Consumer<TextViewAfterTextChangeEvent> getDeliveryCarrierAction() {
            return deliveryCarrierAction;
        }

        public void setDeliveryCarrierAction(Consumer<TextViewAfterTextChangeEvent> deliveryCarrierAction) {
            this.deliveryCarrierAction = deliveryCarrierAction;
        }

        public Consumer<TextViewAfterTextChangeEvent> getMobileAction() {
            return mobileAction;
        }

        public void setMobileAction(Consumer<TextViewAfterTextChangeEvent> mobileAction) {
            this.mobileAction = mobileAction;
        }

        /**
         * While true, the filters in both streams drop every text event, so text changed during
         * that time never reaches the model. A boolean field starts as false.
         */
        boolean shounldMiss;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // skip(1) drops the event that afterTextChangeEvents emits at subscription with the
            // current text. Without it, every attach would write the text already on screen back
            // into the model.
            deliveryCarrierObservable = RxTextView.afterTextChangeEvents(etCarrier).skip(1)
                    .filter(new Predicate<TextViewAfterTextChangeEvent>() {
                        @Override
                        public boolean test(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                            // The flag is read at event time rather than build time, so changing
                            // shounldMiss affects live subscriptions at once.
                            return !shounldMiss;
                        }
                    });
            mobileObservable = RxTextView.afterTextChangeEvents(etMobile).skip(1)
                    .filter(new Predicate<TextViewAfterTextChangeEvent>() {
                        @Override
                        public boolean test(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                            return !shounldMiss;
                        }
                    });


            deliveryCarrierAction =  new Consumer<TextViewAfterTextChangeEvent>() {
                @Override
                public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                    String str = textViewAfterTextChangeEvent.getEditable().toString();
                    // Blank or whitespace-only text is ignored, so clearing the field leaves the
                    // previous carrier in the model. For example, typing " abc " stores "abc", and
                    // deleting it all still leaves "abc".
                    if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str.trim())) {
                        itemModel.carrier = str.trim();
                    }
                }
            };


            mobileAction = new Consumer<TextViewAfterTextChangeEvent>() {
                @Override
                public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                    // Same rule as the carrier: only trimmed non-blank text is stored. The country
                    // prefix is kept separately in phonePrefix and never typed here.
                    String str = textViewAfterTextChangeEvent.getEditable().toString();
                    if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str.trim())) {
                        itemModel.mobile = str.trim();
                    }
                }
            };

        }

        public void bindData(OrderAdtDeliveryCarrierModel itemModel) {
            this.itemModel = itemModel;
            // Records the adapter position on the model; this may be RecyclerView.NO_POSITION (-1)
            // if the holder has no position at that moment.
            itemModel.setPosition(getAdapterPosition());

            // The prefix is read from the current country site on every bind, shown with a leading
            // plus, and stored on the model without it. For example, a prefix of 12 shows "+12"
            // and stores "12".
            String phonePrefix = UserInfo.getInstance().getCurrentCountrySite().getPhonePrefix();
            tvPhonePrefix.setText("+" + phonePrefix);
            itemModel.phonePrefix = phonePrefix;

            // Text is set from the model when it has a value, and cleared when it is empty, so a
            // recycled view never keeps the previous item's text.
            if (!TextUtils.isEmpty(itemModel.mobile)) {
                etMobile.setText(itemModel.mobile);
            } else {
                etMobile.setText("");
            }
            if (!TextUtils.isEmpty(itemModel.carrier)) {
                etCarrier.setText(itemModel.carrier);
            } else {
                etCarrier.setText("");
            }


        }

        @OnClick({R.id.tv_carrier_selection, R.id.tv_deliveryman_selection})
        public void onViewClicked(View view) {


            // Dispatches on the clicked view's id. The binding registers this method only for the
            // two ids below, so no other case is expected.
            switch (view.getId()) {
                case R.id.tv_carrier_selection:
                    // The message carries this holder, which gives the EventBus subscriber the
                    // row's views and its itemModel.
                    MessageOrderDeliveryEvents messageOrderDeliveryEvents = MessageOrderDeliveryEvents.newInstanceDeliveryCarrier(this);
                    EventBus.getDefault().post(messageOrderDeliveryEvents);
                    break;
                case R.id.tv_deliveryman_selection:
                    // A delivery man can be chosen only once a carrier option is set. Without one,
                    // the user gets a toast and nothing is posted.
                    if (itemModel.selectedCarrierOption == null) {
                        ToastUtils.show("Please Select carrier.");
                        return;
                    }
                    // The option's position picks the message. 0 repeats the carrier prompt; 1, 2
                    // and 3 post the inner, ALP and other delivery-man events. Any other value
                    // posts nothing.
                    int radioButtonId = itemModel.selectedCarrierOption.getPosition();

                    switch (radioButtonId) {
                        case 0:

                            ToastUtils.show("Please Select carrier.");
                            break;

                        case 1:
                            // Each factory builds a different event variant around the same
                            // holder, so a receiver can tell the cases apart by the message alone.
                            MessageOrderDeliveryEvents messageInnerDeliveryMan = MessageOrderDeliveryEvents.newInstanceDeliveryManForInnerDeliveryMan(this);
                            EventBus.getDefault().post(messageInnerDeliveryMan);
                            break;
                        case 2:
                            MessageOrderDeliveryEvents messageALP = MessageOrderDeliveryEvents.newInstanceDeliveryManForALP(this);
                            EventBus.getDefault().post(messageALP);

                            break;
                        case 3:
                            MessageOrderDeliveryEvents messageManual = MessageOrderDeliveryEvents.newInstanceDeliveryManForOther(this);
                            EventBus.getDefault().post(messageManual);
                            break;
                    }
                    break;
            }
        }

    }
}
