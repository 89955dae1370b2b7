/*
 * Shows one order goods line as an editable row and writes the seller's edits back into the line's
 * model. The delegate claims list items of the edit model type, inflates the row and hands the
 * item to the ViewHolder's bindData. On attach it subscribes three text-change streams (quantity,
 * reduce, price) and on detach it disposes them. Each edit parses the field, updates the model's
 * temporary values, and refreshes the other widgets while the shared shounldMiss flag mutes the
 * watchers. It then posts a MessageGoodsEditUpdate on the default EventBus with a code telling
 * which field changed.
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
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.model.MessageGoodsEditUpdate;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtGoodsItemForEditModel;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter delegate for rows whose item is an OrderAdtGoodsItemForEditModel. Its ViewHolder holds
 * the views, the Rx streams and their subscriptions, so that state lives with each recycled row.
 */
public class OrderAdtGoodsForEditDelegate extends AbsListItemAdapterDelegate<OrderAdtGoodsItemForEditModel, BaseAdapterItem, OrderAdtGoodsForEditDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Chosen by type only, so every edit-model item in the list gets this row whatever its
        // position.
        return item instanceof OrderAdtGoodsItemForEditModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail_goods_item_for_edit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderAdtGoodsItemForEditModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so any partial update still rebinds the whole row.
        viewHolder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if(holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder)holder;
            // A fresh subscription is made on every attach. The skip(1) in each stream therefore
            // drops the current-text emission delivered at each subscribe, not only the first one.
            viewHolder.setQuantitySubscribe(viewHolder.getQuantityObservable().subscribe(viewHolder.getQuantityAction()));
            viewHolder.setReduceSubscribe(viewHolder.getReduceObservable().subscribe(viewHolder.getReduceAction()));
            viewHolder.setPriceSubscribe(viewHolder.getPriceObservable().subscribe(viewHolder.getPriceAction()));
        }
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if(holder instanceof ViewHolder){
            ViewHolder viewHolder = (ViewHolder)holder;
            // Expects the three disposables stored by onViewAttachedToWindow. Disposing on detach
            // stops edits to an off-screen row from reaching a model that the holder may later be
            // rebound away from.
            if(!viewHolder.getQuantitySubscribe().isDisposed()){
                viewHolder.getQuantitySubscribe().dispose();
            }

            if(!viewHolder.getReduceSubscribe().isDisposed()){
                viewHolder.getReduceSubscribe().dispose();
            }
            if(!viewHolder.getPriceSubscribe().isDisposed()){
                viewHolder.getPriceSubscribe().dispose();
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Set by bindData and read and changed by all three edit actions. The actions write into
         * its itemsModel, so edits land directly on the adapter's item.
         */
        public OrderAdtGoodsItemForEditModel itemModel;
        @BindView(R.id.iv_product_image)
        ImageView ivProductImage;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_attrs)
        TextView tvProductAttrs;
        @BindView(R.id.tv_product_quantity_price)
        TextView tvProductQuantityPrice;
        @BindView(R.id.rl_goods_item)
        RelativeLayout rlGoodsItem;
        @BindView(R.id.tv_order_quantity)
        TextView tvOrderQuantity;
        @BindView(R.id.tv_order_amount)
        TextView tvOrderAmount;
        @BindView(R.id.tv_point_quantity)
        TextView tvPointQuantity;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;
        @BindView(R.id.et_quantity)
        EditText etQuantity;
        @BindView(R.id.tv_reduce)
        TextView tvReduce;
        @BindView(R.id.et_reduce)
        EditText etReduce;
        @BindView(R.id.tv_point_price)
        TextView tvPointPrice;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.et_price)
        EditText etPrice;

        /**
         * Each action returns early while this is true. It starts true, and bindData leaves it
         * false.
         */
        @Deprecated
        boolean isFirstAttach = true;

        /**
         * Built once in the constructor and reused across attaches. Only the Disposables change
         * per attach.
         */
        Observable<TextViewAfterTextChangeEvent> quantityObservable;
        Observable<TextViewAfterTextChangeEvent> reduceObservable;
        Observable<TextViewAfterTextChangeEvent> priceObservable;

        Consumer<TextViewAfterTextChangeEvent> quantityAction;
        Consumer<TextViewAfterTextChangeEvent> reduceAction;
        Consumer<TextViewAfterTextChangeEvent> priceAction;
        /**
         * Live subscriptions for the current attach, replaced on each attach and disposed on
         * detach.
         */
        Disposable quantitySubscribe;
        Disposable reduceSubscribe;
        Disposable priceSubscribe;

        // set while the fields are updated from code, so the text watchers ignore those changes
        boolean shounldMiss;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The filter reads shounldMiss when each event arrives, not when the stream is built.
            // Text set from code inside a shounldMiss block is dropped, because EditText runs its
            // watchers synchronously inside setText.
            quantityObservable = RxTextView.afterTextChangeEvents(etQuantity)
                    .skip(1) // skip initial value
                    .filter(new Predicate<TextViewAfterTextChangeEvent>() {
                        @Override
                        public boolean test(@io.reactivex.annotations.NonNull TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                            return !shounldMiss;
                        }
                    });
            reduceObservable = RxTextView.afterTextChangeEvents(etReduce)
                    .skip(1) // skip initial value
                    .filter(new Predicate<TextViewAfterTextChangeEvent>() {
                        @Override
                        public boolean test(@io.reactivex.annotations.NonNull TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                            return !shounldMiss;
                        }
                    });
            priceObservable = RxTextView.afterTextChangeEvents(etPrice)
                    .skip(1) // skip initial value
                    .filter(new Predicate<TextViewAfterTextChangeEvent>() {
                        @Override
                        public boolean test(@io.reactivex.annotations.NonNull TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                            return !shounldMiss;
                        }
                    });

            quantityAction = new Consumer<TextViewAfterTextChangeEvent>() {
                @Override
                public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                    if(isFirstAttach){
                        return;
                    }
                    // Empty text counts as 0. Text that does not parse as an int, such as "12a" or
                    // "3000000000" (beyond the int range), returns here. The model is then left
                    // untouched and no event is posted.
                    String quantityS = textViewAfterTextChangeEvent.getEditable().toString();

                    Integer quantity;
                    if(!TextUtils.isEmpty(quantityS)){
                        try {
                            quantity = Integer.valueOf(quantityS);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        itemModel.itemsModel.setQuantityTemp(quantity);
                    }else{
                        itemModel.itemsModel.setQuantityTemp(0);
                    }

                    // The subtotal is goods price times quantity, minus reduce, fraction kept. For
                    // example, price 12.5, quantity 3 and reduce 5 gives 37.5 - 5 = 32.5.
                    double newSubtotal = itemModel.itemsModel.getGoodsPrice() * itemModel.itemsModel.getQuantityTemp() - itemModel.itemsModel.getReduce();
                    itemModel.itemsModel.setSubtotalAmountTemp(newSubtotal);

                    // 更新显示
                    {
                        // Without the flag, setting etPrice below would fire priceAction, which
                        // rewrites etQuantity. That would fire this action again and the updates
                        // would loop.
                        shounldMiss = true;

                        tvOrderQuantity.setText("Quantity : " + itemModel.itemsModel.getQuantityTemp() + " " + itemModel.itemsModel.getMeasureUnit());
                        tvOrderAmount.setText(UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit() + " " + StringUtils.numberFormat(String.valueOf(itemModel.itemsModel.getSubtotalAmountTemp())));

                        // etQuantity itself is not rewritten, so the user's text stays as typed.
                        // For example, a cleared field stays empty while the model holds 0.
                        etReduce.setText(""+ itemModel.itemsModel.getReduce());
                        // The cast drops the fraction, so a subtotal of 32.5 shows as "32". When
                        // reduce exceeds price times quantity the value goes negative: price 10,
                        // quantity 1 and reduce 15 gives -5.
                        etPrice.setText(""+(int)itemModel.itemsModel.getSubtotalAmountTemp());

                        shounldMiss = false;
                    }

                    // Update List
                    MessageGoodsEditUpdate event = MessageGoodsEditUpdate.newInstance(itemModel, 0);
                    // Code 0 marks a quantity edit. The event carries the whole item, including
                    // the position recorded in bindData.
                    EventBus.getDefault().post(event);
                }
            };

            reduceAction = new Consumer<TextViewAfterTextChangeEvent>() {
                @Override
                public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                    if(isFirstAttach){
                        return;
                    }
                    String reduceS = textViewAfterTextChangeEvent.getEditable().toString();

                    Integer reduce;
                    if(!TextUtils.isEmpty(reduceS)){
                        try {
                            reduce = Integer.valueOf(reduceS);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // The reduce amount is stored as a whole number. The subtotal below uses
                        // the quantityTemp already on the model, not the quantity field's current
                        // text.
                        itemModel.itemsModel.setReduce(reduce);
                    }else{
                        itemModel.itemsModel.setReduce(0);
                    }

                    double newSubtotal = itemModel.itemsModel.getGoodsPrice() * itemModel.itemsModel.getQuantityTemp() - itemModel.itemsModel.getReduce();
                    itemModel.itemsModel.setSubtotalAmountTemp(newSubtotal);

                    // 更新显示
                    {
                        shounldMiss = true;

                        tvOrderQuantity.setText("Quantity : " + itemModel.itemsModel.getQuantityTemp() + " " + itemModel.itemsModel.getMeasureUnit());
                        tvOrderAmount.setText(UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit() + " " + StringUtils.numberFormat(String.valueOf(itemModel.itemsModel.getSubtotalAmountTemp())));

                        // The quantity field is rewritten from the model, so an empty quantity
                        // field becomes "0" here. etReduce keeps the text as typed.
                        etQuantity.setText(""+itemModel.itemsModel.getQuantityTemp());
                        etPrice.setText(""+(int)itemModel.itemsModel.getSubtotalAmountTemp());

                        shounldMiss = false;
                    }

                    // Update List
                    MessageGoodsEditUpdate event = MessageGoodsEditUpdate.newInstance(itemModel, 1);
                    // Code 1 marks a reduce edit.
                    EventBus.getDefault().post(event);
                }
            };

            priceAction = new Consumer<TextViewAfterTextChangeEvent>() {
                @Override
                public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                    if(isFirstAttach){
                        return;
                    }
                    String priceS = textViewAfterTextChangeEvent.getEditable().toString();

                    Integer price;
                    if(!TextUtils.isEmpty(priceS)){
                        try {
                            price = Integer.valueOf(priceS);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // The typed whole number becomes the subtotal as it is. Quantity and
                        // reduce keep their values, and no recomputation from price times quantity
                        // happens in this action.
                        itemModel.itemsModel.setSubtotalAmountTemp(price);
                    }else{
                        itemModel.itemsModel.setSubtotalAmountTemp(0);
                    }


                    // 更新显示
                    {
                        shounldMiss = true;

                        tvOrderQuantity.setText("Quantity : " + itemModel.itemsModel.getQuantityTemp() + " " + itemModel.itemsModel.getMeasureUnit());
                        tvOrderAmount.setText(UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit() + " " + StringUtils.numberFormat(String.valueOf(itemModel.itemsModel.getSubtotalAmountTemp())));

                        // Quantity and reduce are redrawn from the model, while etPrice keeps the
                        // text the user typed.
                        etQuantity.setText(""+itemModel.itemsModel.getQuantityTemp());
                        etReduce.setText(""+ itemModel.itemsModel.getReduce());

                        shounldMiss = false;
                    }

                    // Update List
                    MessageGoodsEditUpdate event = MessageGoodsEditUpdate.newInstance(itemModel, 2);
                    // Code 2 marks a price edit.
                    EventBus.getDefault().post(event);
                }
            };

        }

        /**
         * Stores the item for the edit actions, then fills every widget from the model's temporary
         * values. The Quantity text and subtotal shown here are the edited values, not separate
         * originals.
         */
        public void bindData(OrderAdtGoodsItemForEditModel itemsModel) {
            this.itemModel = itemsModel;
            // Writes the holder's current adapter position onto the model. That position travels
            // in every event this row posts.
            itemsModel.setPosition(getAdapterPosition());

            // Glide shows the placeholder while the image loads and the error drawable if loading
            // fails. centerCrop fills the image view.
            Glide.with(RalsavanApplication.getInstance())
                    .load(itemsModel.itemsModel.getGoodsImg())
                    .placeholder(R.drawable.image_default2)
                    .error(R.drawable.error_back)
                    .centerCrop()
                    .into(ivProductImage);

            tvProductName.setText(itemsModel.itemsModel.getGoodsName());
            tvProductAttrs.setText(itemsModel.itemsModel.getSkuName());


            // The combined quantity and price line is always hidden in this editable row.
            tvProductQuantityPrice.setVisibility(View.GONE);

            tvOrderQuantity.setText("Quantity : " + itemsModel.itemsModel.getQuantityTemp() + " " + itemsModel.itemsModel.getMeasureUnit());
            tvOrderAmount.setText(UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit() + " " + StringUtils.numberFormat(String.valueOf(itemsModel.itemsModel.getSubtotalAmountTemp())));

            // Watchers may still be subscribed when an attached row is rebound. shounldMiss is set
            // here so these setText calls are not treated as user edits.
            shounldMiss = true;
            etQuantity.setText(""+itemsModel.itemsModel.getQuantityTemp());
            etReduce.setText(""+ itemsModel.itemsModel.getReduce());
            etPrice.setText(""+(int)itemsModel.itemsModel.getSubtotalAmountTemp());
            shounldMiss = false;

            // The field labels carry the item's measure unit and the current country site's
            // currency unit. The reduce and price inputs are therefore amounts in that currency.
            tvQuantity.setText("Quantity(" + itemsModel.itemsModel.getMeasureUnit() + ")");
            tvReduce.setText("Reduce(" + UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit() + ")");
            tvPrice.setText("Price(" + UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit() + ")");

            // Whatever it held before, the flag ends false, so the actions are active once any
            // bind has completed.
            isFirstAttach = true;

            isFirstAttach = false;
        }

        /**
         * Accessors used by the delegate's attach and detach hooks to subscribe each stream to its
         * action and to keep the resulting Disposable.
         */
        public Observable<TextViewAfterTextChangeEvent> getQuantityObservable() {
            return quantityObservable;
        }

        public void setQuantityObservable(Observable<TextViewAfterTextChangeEvent> quantityObservable) {
            this.quantityObservable = quantityObservable;
        }

        public Observable<TextViewAfterTextChangeEvent> getReduceObservable() {
            return reduceObservable;
        }

        public void setReduceObservable(Observable<TextViewAfterTextChangeEvent> reduceObservable) {
            this.reduceObservable = reduceObservable;
        }

        public Observable<TextViewAfterTextChangeEvent> getPriceObservable() {
            return priceObservable;
        }

        public void setPriceObservable(Observable<TextViewAfterTextChangeEvent> priceObservable) {
            this.priceObservable = priceObservable;
        }

        public Disposable getQuantitySubscribe() {
            return quantitySubscribe;
        }

        public void setQuantitySubscribe(Disposable quantitySubscribe) {
            this.quantitySubscribe = quantitySubscribe;
        }

        public Disposable getReduceSubscribe() {
            return reduceSubscribe;
        }

        public void setReduceSubscribe(Disposable reduceSubscribe) {
            this.reduceSubscribe = reduceSubscribe;
        }

        public Disposable getPriceSubscribe() {
            return priceSubscribe;
        }

        public void setPriceSubscribe(Disposable priceSubscribe) {
            this.priceSubscribe = priceSubscribe;
        }

        public Consumer<TextViewAfterTextChangeEvent> getQuantityAction() {
            return quantityAction;
        }

        public void setQuantityAction(Consumer<TextViewAfterTextChangeEvent> quantityAction) {
            this.quantityAction = quantityAction;
        }

        public Consumer<TextViewAfterTextChangeEvent> getReduceAction() {
            return reduceAction;
        }

        public void setReduceAction(Consumer<TextViewAfterTextChangeEvent> reduceAction) {
            this.reduceAction = reduceAction;
        }

        public Consumer<TextViewAfterTextChangeEvent> getPriceAction() {
            return priceAction;
        }

        public void setPriceAction(Consumer<TextViewAfterTextChangeEvent> priceAction) {
            this.priceAction = priceAction;
        }
    }
}
