/*
 * Renders the product form's stock, measure unit and mobile description row and copies edits into
 * the item's goods model. The holder's constructor builds the consumers and text streams that skip
 * their initial emission, and bindData fills the views from the model with defaults. attach
 * registers the holder on the default EventBus and subscribes the streams, and detach undoes both.
 * A click on the unit label posts a unit-selection request; a sticky keyword event, once received,
 * fills the description and is then removed from the bus.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.ProductPublishParamModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageProductPublishEvents;
import com.ralsavan.country.seller.data.model.message.MessagetCategoryByKeywordEvents;
import com.ralsavan.country.seller.data.model.product.ProductAdtProductStockDescriptionModel;
import com.ralsavan.country.seller.framework.view.base.BaseViewHolder;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductPublishStockDescriptionDelegate extends AbsListItemAdapterDelegate<ProductAdtProductStockDescriptionModel, BaseAdapterItem, ProductPublishStockDescriptionDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Chooses this delegate by the item's class alone.
        return item instanceof ProductAdtProductStockDescriptionModel;
    }

    @NonNull
    @Override
    protected ProductPublishStockDescriptionDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rootView = inflater.inflate(R.layout.item_product_publish_stock_description, parent, false);

        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ProductAdtProductStockDescriptionModel item, @NonNull ProductPublishStockDescriptionDelegate.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if (holder instanceof ProductPublishStockDescriptionDelegate.ViewHolder) {
            ProductPublishStockDescriptionDelegate.ViewHolder viewHolder = (ProductPublishStockDescriptionDelegate.ViewHolder) holder;

            // Registered before the streams are subscribed. EventBus delivers a pending sticky
            // keyword event inside register on this main-thread call, so its handler runs before
            // descAction is subscribed and sets the model itself.
            EventBus.getDefault().register(viewHolder);
            // skip(1) drops the current text emitted at subscription, so attach alone writes
            // nothing. Only later changes reach the consumers, including setText from bindData or
            // the keyword handler.
            viewHolder.setSubscribeStock(viewHolder.getStockObservable()
                    .subscribe(viewHolder.getStockAction()));
            viewHolder.setSubscribeDesc(viewHolder.getDescObservable()
                    .subscribe(viewHolder.getDescAction()));
        }
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        if (holder instanceof ProductPublishStockDescriptionDelegate.ViewHolder) {
            ProductPublishStockDescriptionDelegate.ViewHolder viewHolder = (ProductPublishStockDescriptionDelegate.ViewHolder) holder;

            // Unregistering on detach keeps off-screen holders from receiving keyword or unit
            // events. Attach and detach must stay paired, as EventBus rejects a second
            // registration of the same object.
            EventBus.getDefault().unregister(viewHolder);


            // 解绑时释放输入监听
            if (viewHolder.getSubscribeStock() != null) {
                if (!viewHolder.getSubscribeStock().isDisposed()) {
                    viewHolder.getSubscribeStock().dispose();
                }
            }
            if (viewHolder.getSubscribeDesc() != null) {
                if (!viewHolder.getSubscribeDesc().isDisposed()) {
                    viewHolder.getSubscribeDesc().dispose();
                }
            }
        }
    }

    /**
     * Holds the row's three views, the bound item, both text streams with their consumers, and the
     * disposables that attach and detach manage.
     */
    public class ViewHolder extends BaseViewHolder<ProductAdtProductStockDescriptionModel> {
        public String TAG = ProductPublishStockDescriptionDelegate.ViewHolder.class.getName();

        @BindView(R.id.et_input_stock)
        EditText etInputStock;
        @BindView(R.id.tv_measure_unit)
        TextView tvMeasureUnit;
        @BindView(R.id.et_input_desc)
        EditText etInputDesc;

        /**
         * Read by both consumers and the keyword handler at call time, so after a rebind they
         * write into the newly bound item.
         */
        ProductAdtProductStockDescriptionModel itemData;

        Disposable subscribeStock;
        Disposable subscribeDesc;

        Observable<TextViewAfterTextChangeEvent> stockObservable;
        Observable<TextViewAfterTextChangeEvent> descObservable;

        Consumer<TextViewAfterTextChangeEvent> stockAction;
        Consumer<TextViewAfterTextChangeEvent> descAction;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Built once per holder; each attach subscribes afresh, and skip(1) applies to each
            // subscription.
            stockObservable = RxTextView.afterTextChangeEvents(etInputStock)
                    .skip(1);
            descObservable = RxTextView.afterTextChangeEvents(etInputDesc)
                    .skip(1);

            // Stores the parsed stock, or null for empty text: "25" stores 25, and an empty field
            // clears the stock.
            stockAction = new Consumer<TextViewAfterTextChangeEvent>() {
                @Override
                public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {

                    String goodsStockStr = textViewAfterTextChangeEvent.getEditable().toString();

                    Integer goodsStock = null;

                    if (!TextUtils.isEmpty(goodsStockStr)) {
                        // Non-numeric or out-of-int-range text also stores null.
                        try {
                            goodsStock = Integer.parseInt(goodsStockStr);
                        } catch (NumberFormatException e) {
                            goodsStock = null;
                        }
                    }

                    itemData.getProductPublishParamModel().getGoods().setGoodsStock(goodsStock);
                }
            };

            // Stores the description text as typed, empty string included; unlike stock, it never
            // becomes null.
            descAction = new Consumer<TextViewAfterTextChangeEvent>() {
                @Override
                public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                    String mobileDescription = textViewAfterTextChangeEvent.getEditable().toString();

                    itemData.getProductPublishParamModel().getGoods().setMobileDescription(mobileDescription);
                }
            };
        }

        @Override
        public void bindData(ProductAdtProductStockDescriptionModel itemData) {
            super.bindData(itemData);

            // The position goes on the incoming item before the field is replaced; it may be
            // NO_POSITION (-1) if the adapter has pending updates.
            itemData.setPosition(getAdapterPosition());

            this.itemData = itemData;

            ProductPublishParamModel.GoodsBean goodsParam = itemData.getProductPublishParamModel().getGoods();

            // An empty unit only shows "PCS"; the model's unit is not changed.
            String measureUnit = goodsParam.getMeasureUnit();
            if (!TextUtils.isEmpty(measureUnit)) {
                tvMeasureUnit.setText(measureUnit);
            } else {
                tvMeasureUnit.setText("PCS");
            }

            // With no stored stock and the warehouse flag equal to 0, both the field and the model
            // get 1000. With any other flag value the field's text is left untouched.
            Integer goodsStock = goodsParam.getGoodsStock();
            if (goodsStock != null) {
                // While attached, setText passes through the stock consumer, which parses the text
                // back into the same value.
                etInputStock.setText(String.valueOf(goodsStock));
            } else {
                // 店铺未启用仓库时，默认置为1000的库存
                if (itemData.getProductPublishInfoResultModel().getEshopSetting().getIsWarehouseEnabled() == 0) {
                    etInputStock.setText("1000");
                    itemData.getProductPublishParamModel().getGoods().setGoodsStock(1000);
                }
            }

            // A null or empty description empties the field, so a reused holder never shows the
            // previous row's text.
            String mobileDescription = goodsParam.getMobileDescription();
            if (!TextUtils.isEmpty(mobileDescription)) {
                etInputDesc.setText(mobileDescription);
            } else {
                etInputDesc.setText("");
            }
        }

        @OnClick(R.id.tv_measure_unit)
        public void onViewClicked() {
            // Posts a non-sticky selection request. This holder, registered while attached,
            // subscribes to that message type and receives its own post.
            MessageProductPublishEvents messageProductPublishEvents = new MessageProductPublishEvents(MessageProductPublishEvents.TYPE_MEASURE_UNIT_SELECTION);

            EventBus.getDefault().post(messageProductPublishEvents);
        }

        /**
         * 计量单位选择
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageMeasureUnitSelected(MessageProductPublishEvents messageProductPublishEvents) {
        }

        /**
         * 粘性事件：用搜索关键词填充商品描述
         */
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onMessagetCategoryByKeywordEvents(MessagetCategoryByKeywordEvents messagetCategoryByKeywordEvents) {

            // This runs while the stock and description subscriptions are active, so the
            // description consumer also writes the same keyword. The keyword is applied once: a
            // row attached again must not take it over the description written since.
            etInputDesc.setText(messagetCategoryByKeywordEvents.getKeyword());

                // Written directly, not through descAction, because delivery during register comes
                // before the text subscription, and skip(1) would drop the initial text anyway.
                itemData.getProductPublishParamModel().getGoods().setMobileDescription(messagetCategoryByKeywordEvents.getKeyword());
            // removeStickyEvent matches this exact event instance, so a newer keyword posted
            // meanwhile stays pending.
            EventBus.getDefault().removeStickyEvent(messagetCategoryByKeywordEvents);

        }

        /**
         * Returns the skipping stream built in the constructor unless the setter below has
         * replaced it.
         */
        public Observable<TextViewAfterTextChangeEvent> getStockObservable() {
            return stockObservable;
        }

        public void setStockObservable(Observable<TextViewAfterTextChangeEvent> stockObservable) {
            this.stockObservable = stockObservable;
        }

        public Observable<TextViewAfterTextChangeEvent> getDescObservable() {
            return descObservable;
        }

        public void setDescObservable(Observable<TextViewAfterTextChangeEvent> descObservable) {
            this.descObservable = descObservable;
        }

        /**
         * Created in the holder's constructor, so attach subscribes a consumer that exists before
         * any bind.
         */
        public Consumer<TextViewAfterTextChangeEvent> getStockAction() {
            return stockAction;
        }

        public void setStockAction(Consumer<TextViewAfterTextChangeEvent> stockAction) {
            this.stockAction = stockAction;
        }

        public Consumer<TextViewAfterTextChangeEvent> getDescAction() {
            return descAction;
        }

        public void setDescAction(Consumer<TextViewAfterTextChangeEvent> descAction) {
            this.descAction = descAction;
        }

        /**
         * Null until the first attach subscribes the stock stream; detach checks for that.
         */
        public Disposable getSubscribeStock() {
            return subscribeStock;
        }

        public void setSubscribeStock(Disposable subscribeStock) {
            this.subscribeStock = subscribeStock;
        }

        public Disposable getSubscribeDesc() {
            return subscribeDesc;
        }

        public void setSubscribeDesc(Disposable subscribeDesc) {
            this.subscribeDesc = subscribeDesc;
        }
    }
}
