/*
 * Adapter delegate for the wholesale price tier rows of the product publish screen: it claims
 * ProductAdtProductWholeSalePriceItemModel items, inflates one row per item and keeps the quantity
 * and price EditTexts in step with that item. bindData copies the model into the fields. While a
 * row is attached, text-change subscriptions parse the fields back into the model held in
 * itemData, and the holder listens on the default EventBus for price type and cost price messages.
 * Attach subscribes and registers; detach unregisters and disposes. As a result, a row writes to
 * its model and reacts to messages only while it is on screen.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageCostPriceEvents;
import com.ralsavan.country.seller.data.model.message.MessagePriceTypeChanged;
import com.ralsavan.country.seller.data.model.product.ProductAdtProductWholeSalePriceItemModel;
import com.ralsavan.country.seller.framework.view.base.BaseViewHolder;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductPublishWholesalePriceItemDelegate extends AbsListItemAdapterDelegate<ProductAdtProductWholeSalePriceItemModel, BaseAdapterItem, ProductPublishWholesalePriceItemDelegate.ViewHolder> {
    /**
     * Price type for which moqPriceAction does not cap the tier price at the goods price.
     */
    private static final int TYPE_GOODS_PRICE = 1;

    @Override
    protected boolean isForViewType(BaseAdapterItem item, List<BaseAdapterItem> items, int position) {
        return item instanceof ProductAdtProductWholeSalePriceItemModel;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_publish_wholesale_price_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ProductAdtProductWholeSalePriceItemModel item, ViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Subscribing on attach rather than in the constructor ties the text listeners to the
            // row being on screen. Each attach stores a fresh Disposable in place of the one the
            // previous detach disposed.
            viewHolder.setSubscribemoqNum(viewHolder.getMoqNumObservable().subscribe(viewHolder.getMoqNumAction()));
            viewHolder.setSubscribemoqPrice(viewHolder.getMoqPriceObservable().subscribe(viewHolder.getMoqPriceAction()));

            // Both subscribers in ViewHolder are sticky, so registering delivers the last posted
            // MessagePriceTypeChanged and MessageCostPriceEvents at once, and a newly attached row
            // shows the current state.
            EventBus.getDefault().register(viewHolder);
        }
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // This and the disposals below undo both steps of attach; after this, edits in a
            // detached row no longer reach its model.
            EventBus.getDefault().unregister(viewHolder);

            // The null checks cover a holder that never got attached, whose Disposable fields are
            // still null.
            if (viewHolder.getSubscribemoqNum() != null) {
                if (!viewHolder.getSubscribemoqNum().isDisposed()) {
                    viewHolder.getSubscribemoqNum().dispose();
                }
            }
            if (viewHolder.getSubscribemoqPrice() != null) {
                if (!viewHolder.getSubscribemoqPrice().isDisposed()) {
                    viewHolder.getSubscribemoqPrice().dispose();
                }
            }
        }
    }

    /**
     * One wholesale tier row. Its itemData is read by both text consumers and by the cost price
     * handler, so bindData has to run before the row is attached and edited.
     */
    public class ViewHolder extends BaseViewHolder<ProductAdtProductWholeSalePriceItemModel> {
        public final String TAG = ViewHolder.class.getSimpleName();
        @BindView(R.id.et_moq_number)
        EditText etMoqNumber;
        @BindView(R.id.et_moq_price)
        EditText etMoqPrice;
        @BindView(R.id.tv_currency_unit)
        TextView tvCurrencyUnit;
        @BindView(R.id.ll_wholesale_price_moq)
        LinearLayout llWholeSalePriceMOQ;
        @BindView(R.id.ll_wholesale_price_price)
        LinearLayout llWholeSalePricePrice;
        @BindView(R.id.view_empty)
        View view_empty;

        /**
         * Each is built once per holder. skip(1) drops the current text that RxBinding emits on
         * every subscribe, so attaching a row again does not write its displayed text back into
         * the model.
         */
        Observable<TextViewAfterTextChangeEvent> moqNumObservable;
        Observable<TextViewAfterTextChangeEvent> moqPriceObservable;

        Consumer<TextViewAfterTextChangeEvent> moqNumAction;
        Consumer<TextViewAfterTextChangeEvent> moqPriceAction;

        /**
         * These hold the subscriptions made in onViewAttachedToWindow so that
         * onViewDetachedFromWindow can dispose them.
         */
        Disposable subscribemoqNum;
        Disposable subscribemoqPrice;

        /**
         * The model of the row last bound; both consumers store parsed values into it.
         */
        ProductAdtProductWholeSalePriceItemModel itemData;

        Observable<String> wholesalePriceUpdateObservable;
        Observer<String> wholesalePriceUpdateAction;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            moqNumObservable = RxTextView.afterTextChangeEvents(etMoqNumber).skip(1);
            moqPriceObservable = RxTextView.afterTextChangeEvents(etMoqPrice).skip(1);

            moqNumAction = new Consumer<TextViewAfterTextChangeEvent>() {
                @Override
                public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                    String editable = textViewAfterTextChangeEvent.getEditable().toString();
                    Integer num = null;
                    // Empty text stores null, not zero. Text that parseInt rejects, such as
                    // "3000000000", also stores null.
                    if (!TextUtils.isEmpty(editable)) {
                        try {
                            num = Integer.parseInt(editable);
                        } catch (NumberFormatException e) {
                            num = null;
                        }
                    }

                    // Example: "15" stores 15, and "abc" stores null.
                    itemData.setMoqNum(num);
                }
            };

            moqPriceAction = new Consumer<TextViewAfterTextChangeEvent>() {
                @Override
                public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                    String editable = textViewAfterTextChangeEvent.getEditable().toString();
                    // Empty text leaves the stored price as it was, unlike the quantity field,
                    // which stores null.
                    if (!TextUtils.isEmpty(editable)) {
                        Double maxPrice = itemData.getProductPublishParamModel().getGoods().getGoodsPrice();
                        Double inputPrice;
                        try {
                            // Text that is not a number, such as "." or "-" alone, returns here
                            // and leaves the stored price unchanged.
                            inputPrice = Double.valueOf(editable);
                        } catch (NumberFormatException e) {
                            return;
                        }

                        // Cap the wholesale price at the goods price, shown without decimals
                        if (itemData.getProductPublishParamModel().getGoods().getPriceType() != TYPE_GOODS_PRICE) {
                            // Example: with a price type other than 1 and a goods price of 150.75,
                            // typing 200 replaces the text with "150", because longValue drops the
                            // fraction, but the stored price is 150.75. The clear and insert both
                            // change the same Editable, so this consumer runs again for each
                            // change; the outer call's store comes last. A value equal to the
                            // goods price is kept as typed.
                            if (inputPrice > maxPrice) {
                                textViewAfterTextChangeEvent.getEditable().clear();
                                String maxPriceStr = String.valueOf(maxPrice.longValue());
                                textViewAfterTextChangeEvent.getEditable().insert(0, maxPriceStr);
                                inputPrice = maxPrice;
                            }
                        }
                        itemData.setMoqPrice(inputPrice);
                    }
                }
            };
        }

        @Override
        public void bindData(ProductAdtProductWholeSalePriceItemModel itemData) {
            super.bindData(itemData);
            // Runs on every bind, so the model's position is refreshed only when the row is bound
            // again.
            itemData.setPosition(getAdapterPosition());

            // This is assigned before the setText calls below because, on an attached row, those
            // calls fire the text consumers, which write into itemData and must see the new model.
            this.itemData = itemData;

            // Sort order 1 is the first tier: a missing quantity defaults to 2 in both the field
            // and the model, and a missing price leaves the field unchanged. Orders 2 and 3 show
            // empty fields for missing values. Any other order leaves both fields as they were.
            switch (itemData.getMoqSortOrder()) {
                case 1:
                    if (itemData.getMoqNum() != null) {
                        etMoqNumber.setText(String.valueOf(itemData.getMoqNum()));
                    } else {
                        etMoqNumber.setText("2");
                        itemData.setMoqNum(2);
                    }

                    if (itemData.getMoqPrice() != null) {
                        // The price is shown without its fraction, so 12.9 displays as 12.
                        Integer num = itemData.getMoqPrice().intValue();
                        etMoqPrice.setText(String.valueOf(num));
                    }
                    break;
                case 2:
                case 3:
                    if (itemData.getMoqNum() != null) {
                        etMoqNumber.setText(String.valueOf(itemData.getMoqNum()));
                    } else {
                        etMoqNumber.setText(null);
                    }

                    if (itemData.getMoqPrice() != null) {
                        Integer num = itemData.getMoqPrice().intValue();
                        etMoqPrice.setText(String.valueOf(num));
                    } else {
                        etMoqPrice.setText(null);
                    }
                    break;
            }

            switch (itemData.getMoqSortOrder()) {
                case 4:
                    break;
            }
        }

        /**
         * Sticky and on the main thread, so it runs on register with the last posted type. Retail
         * only hides both tier inputs and shows view_empty in their place; wholesale, or retail
         * and wholesale, shows the inputs; any other type changes nothing.
         */
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void receiveMsg(MessagePriceTypeChanged obj) {
            switch (obj.getType()) {
                case MessagePriceTypeChanged.TYPE_WHOLESALE:
                case MessagePriceTypeChanged.TYPE_RETAIL_AND_WHOLESALE:
                    view_empty.setVisibility(View.GONE);
                    llWholeSalePricePrice.setVisibility(View.VISIBLE);
                    llWholeSalePriceMOQ.setVisibility(View.VISIBLE);
                    break;
                case MessagePriceTypeChanged.TYPE_RETAIL:
                    view_empty.setVisibility(View.VISIBLE);
                    llWholeSalePricePrice.setVisibility(View.GONE);
                    llWholeSalePriceMOQ.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onMessageCostPriceEvents(MessageCostPriceEvents messageCostPriceEvents) {
            // Only the first tier takes the cost price, and an empty cost price is ignored.
            // Registration happens only while the row is attached, so this setText runs
            // moqPriceAction, and the value is parsed and capped like typed input.
            if (!TextUtils.isEmpty(messageCostPriceEvents.getCostPrice()) && itemData.getMoqSortOrder() == 1) {
                etMoqPrice.setText(messageCostPriceEvents.getCostPrice());
            }
        }

        /**
         * The Observable, Consumer and Disposable accessors are what the delegate's attach and
         * detach code uses to create and dispose the subscriptions from outside the holder.
         */
        public Observable<TextViewAfterTextChangeEvent> getMoqNumObservable() {
            return moqNumObservable;
        }

        public void setMoqNumObservable(Observable<TextViewAfterTextChangeEvent> moqNumObservable) {
            this.moqNumObservable = moqNumObservable;
        }

        public Observable<TextViewAfterTextChangeEvent> getMoqPriceObservable() {
            return moqPriceObservable;
        }

        public void setMoqPriceObservable(Observable<TextViewAfterTextChangeEvent> moqPriceObservable) {
            this.moqPriceObservable = moqPriceObservable;
        }

        public Consumer<TextViewAfterTextChangeEvent> getMoqNumAction() {
            return moqNumAction;
        }

        public void setMoqNumAction(Consumer<TextViewAfterTextChangeEvent> moqNumAction) {
            this.moqNumAction = moqNumAction;
        }

        public Consumer<TextViewAfterTextChangeEvent> getMoqPriceAction() {
            return moqPriceAction;
        }

        public void setMoqPriceAction(Consumer<TextViewAfterTextChangeEvent> moqPriceAction) {
            this.moqPriceAction = moqPriceAction;
        }

        public Disposable getSubscribemoqNum() {
            return subscribemoqNum;
        }

        public void setSubscribemoqNum(Disposable subscribemoqNum) {
            this.subscribemoqNum = subscribemoqNum;
        }

        public Disposable getSubscribemoqPrice() {
            return subscribemoqPrice;
        }

        public void setSubscribemoqPrice(Disposable subscribemoqPrice) {
            this.subscribemoqPrice = subscribemoqPrice;
        }

        public Observable<String> getWholesalePriceUpdateObservable() {
            return wholesalePriceUpdateObservable;
        }

        public void setWholesalePriceUpdateObservable(Observable<String> wholesalePriceUpdateObservable) {
            this.wholesalePriceUpdateObservable = wholesalePriceUpdateObservable;
        }

        public Observer<String> getWholesalePriceUpdateAction() {
            return wholesalePriceUpdateAction;
        }

        public void setWholesalePriceUpdateAction(Observer<String> wholesalePriceUpdateAction) {
            this.wholesalePriceUpdateAction = wholesalePriceUpdateAction;
        }
    }
}
