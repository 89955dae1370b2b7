/*
 * Renders the product form's price row and keeps it in step with the product's goods model. The
 * row has a radio group choosing retail, wholesale or both, a retail price field and a cost price
 * field. The holder's constructor builds the text-change streams and the radio listener. bindData
 * then creates the two consumers and fills the retail field, attach subscribes the streams to
 * those consumers, and detach disposes them, so bindData must run before attach. A cost price edit
 * derives retail and wholesale prices from the shop's ratio settings, and price-type changes and
 * wholesale prices leave this row as sticky events on the default bus.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageCostPriceEvents;
import com.ralsavan.country.seller.data.model.message.MessagePriceTypeChanged;
import com.ralsavan.country.seller.data.model.product.ProductAdtProductRetailPriceModel;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.view.base.BaseViewHolder;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ProductPublishRetailPriceDelegate extends AbsListItemAdapterDelegate<ProductAdtProductRetailPriceModel, BaseAdapterItem, ProductPublishRetailPriceDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Picks this delegate by the item's class alone; position and the rest of the list are not
        // consulted.
        return item instanceof ProductAdtProductRetailPriceModel;
    }

    @NonNull
    @Override
    protected ProductPublishRetailPriceDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because the RecyclerView adds the row itself; the
        // parent supplies only the layout parameters.
        View rootView = inflater.inflate(R.layout.item_product_publish_retail_price, parent, false);

        return new ViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ProductAdtProductRetailPriceModel item, @NonNull ProductPublishRetailPriceDelegate.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }


    @Override
    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        if (holder instanceof ProductPublishRetailPriceDelegate.ViewHolder) {
            ProductPublishRetailPriceDelegate.ViewHolder viewHolder = (ProductPublishRetailPriceDelegate.ViewHolder) holder;

            // afterTextChangeEvents emits the field's current text at subscription, so right after
            // attach both consumers run once on the existing text. A non-empty cost text therefore
            // recomputes and overwrites the retail price.
            viewHolder.setSubscription(viewHolder.getRetailPriceObservable().subscribe(viewHolder.getActionRetailPrice()));
            viewHolder.setSubscriptionCostPrice(viewHolder.getCostPriceObservable().subscribe(viewHolder.getActionCostPrice()));
        }
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        // Disposing here stops edits on an off-screen, possibly rebound holder from writing into
        // the model its consumers captured.
        if (holder instanceof ProductPublishRetailPriceDelegate.ViewHolder) {
            ProductPublishRetailPriceDelegate.ViewHolder viewHolder = (ProductPublishRetailPriceDelegate.ViewHolder) holder;

            // 解绑时释放输入监听
            if (!viewHolder.getSubscription().isDisposed()) {
                viewHolder.getSubscription().dispose();
            }

            if (!viewHolder.getSubscriptionCostPrice().isDisposed()) {
                viewHolder.getSubscriptionCostPrice().dispose();
            }
        }
    }

    /**
     * Holds the row's views, the two text streams and their consumers, and the disposables that
     * attach and detach manage.
     */
    public class ViewHolder extends BaseViewHolder<ProductAdtProductRetailPriceModel> {
        public final String TAG = ProductPublishRetailPriceDelegate.ViewHolder.class.getSimpleName();

        @BindView(R.id.rb_retail_price)
        RadioButton rbRetailPrice;
        @BindView(R.id.rb_wholeSale_price)
        RadioButton rbWholeSalePrice;
        @BindView(R.id.rb_retail_and_wholesale)
        RadioButton rbRetailAndWholesale;

        @BindView(R.id.rg_price_type)
        RadioGroup rgPriceType;

        @BindView(R.id.et_product_retail_price)
        EditText etProductRetailPrice;
        @BindView(R.id.ll_retail_price)
        LinearLayout llRetailPrice;

        @BindView(R.id.et_product_cost_price)
        EditText etProductCostPrice;

        /**
         * Set at attach. subscription stays null until the holder's first attach, and bindData
         * relies on that.
         */
        Disposable subscription;
        Disposable subscriptionCostPrice;


        /**
         * Created once per holder in the constructor; each attach subscribes them anew, so a
         * reused holder gets fresh subscriptions.
         */
        Observable<TextViewAfterTextChangeEvent> retailPriceObservable;
        Observable<TextViewAfterTextChangeEvent> costPriceObservable;
        /**
         * Recreated by every bindData so they capture the item just bound; subscriptions made at
         * an earlier attach keep calling the consumers they were given.
         */
        Consumer<TextViewAfterTextChangeEvent> actionCostPrice;
        Consumer<TextViewAfterTextChangeEvent> actionRetailPrice;


        private ProductAdtProductRetailPriceModel itemData;


        public ViewHolder(final View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            retailPriceObservable = RxTextView.afterTextChangeEvents(etProductRetailPrice);
            costPriceObservable = RxTextView.afterTextChangeEvents(etProductCostPrice);

            // Each checked-id change posts a price-type message: 0 for retail only, 1 for
            // wholesale only (the retail block is hidden), 2 for both. An id outside the three,
            // such as the cleared state, posts the message without a type set.
            rgPriceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    MessagePriceTypeChanged messagePriceTypeChanged = new MessagePriceTypeChanged();

                    switch (checkedId) {
                        case R.id.rb_retail_and_wholesale:
                            messagePriceTypeChanged.setType(2);
                            llRetailPrice.setVisibility(View.VISIBLE);
                            break;
                        case R.id.rb_retail_price:
                            messagePriceTypeChanged.setType(0);
                            llRetailPrice.setVisibility(View.VISIBLE);
                            break;
                        case R.id.rb_wholeSale_price:
                            messagePriceTypeChanged.setType(1);
                            llRetailPrice.setVisibility(View.GONE);
                            break;
                        default:

                            break;
                    }

                    // 批发价相关所有联动需通知更新视图
                    rgPriceType.post(new Runnable() {
                        @Override
                        public void run() {
                            // Sticky, so a subscriber that registers after this post still
                            // receives the latest type. The post runs from the group's message
                            // queue once the current callback has returned.
                            EventBusUtils.getDefaultBus().postSticky(messagePriceTypeChanged);
                        }
                    });
                }
            });
        }

        @Override
        public void bindData(ProductAdtProductRetailPriceModel itemData) {
            super.bindData(itemData);

            this.itemData = itemData;

            // Records the holder's current adapter position on the item; while adapter updates are
            // pending this can be NO_POSITION (-1).
            itemData.setPosition(getAdapterPosition());

            // Empty cost text is ignored, and text that Double cannot parse returns before
            // anything changes. Otherwise the retail price from the retail ratio goes to the
            // retail field, the price from the wholesale ratio is posted sticky, and cost and
            // retail are stored on the goods model.
            actionCostPrice = (event) -> {
                String costPrice = event.getEditable().toString();

                // Read on every edit from the item's shop settings; both are percentages added on
                // top of the cost.
                double priceRatio = itemData.getProductPublishInfoResultModel().getEshopSetting().getRetailPriceRatio();
                double wholesalePriceRatio = itemData.getProductPublishInfoResultModel().getEshopSetting().getWholesalePriceRatio();
                if (!TextUtils.isEmpty(costPrice)) {
                    //商品成本价变化
                    MessageCostPriceEvents messageCostPriceEvents = new MessageCostPriceEvents();
                    //计算出来的零售价
                    String goodsPrice;
                    try {
                        goodsPrice = getCostPrice(priceRatio, costPrice);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // While attached, this setText also fires actionRetailPrice, which parses the
                    // same integer text and stores it; the assignment below then stores the same
                    // value.
                    etProductRetailPrice.setText(goodsPrice);
                    //批发价格
                    String wholesalePrice = getCostPrice(wholesalePriceRatio, costPrice);
                    messageCostPriceEvents.setCostPrice(wholesalePrice);
                    EventBusUtils.getDefaultBus().postSticky(messageCostPriceEvents);

                    itemData.getProductPublishParamModel().getGoods().setCostPrice(Double.valueOf(costPrice));
                    itemData.getProductPublishParamModel().getGoods().setGoodsPrice(Double.valueOf(goodsPrice));

                }

            };
            // Empty retail text stores 0.0. Text that fails to parse, such as ".", returns and
            // leaves the stored price unchanged.
            actionRetailPrice = (event) -> {
                String goodsPriceStr = event.getEditable().toString();

                double goodsPrice = 0.00;

                if (!TextUtils.isEmpty(goodsPriceStr)) {
                    try {
                        goodsPrice = Double.parseDouble(goodsPriceStr);
                    } catch (NumberFormatException e) {
                        return;
                    }

                }

                itemData.getProductPublishParamModel().getGoods().setGoodsPrice(goodsPrice);
            };

            // Fills the retail field from the model: Double.toString shows 45 as "45.0", and a
            // missing price shows empty text.
            Double goodsPrice = itemData.getProductPublishParamModel().getGoods().getGoodsPrice();
            if (goodsPrice != null) {
                etProductRetailPrice.setText(goodsPrice.toString());
            } else {
                etProductRetailPrice.setText("");
            }
            // Only the first bind of a new row, not yet attached, clears the sticky events an
            // earlier form left on the default bus; a later bind keeps the cost-price and
            // price-type messages that rows bound after it still need.
            if (subscription == null) {
                EventBusUtils.getDefaultBus().removeAllStickyEvents();
            }



        }

        /**
         * 使用比例计算商品价格
         */
        private String getCostPrice(double priceRatio, String costPrice) {
            // Applies the ratio as a percentage and truncates toward zero: ratio 50 and cost "7"
            // give 1.5 * 7 = 10.5, returned as "10". Text that Double cannot parse throws
            // NumberFormatException.
            return String.valueOf((int) ((100 + priceRatio) / 100 * Double.valueOf(costPrice)));
        }

        public Observable<TextViewAfterTextChangeEvent> getCostPriceObservable() {
            return costPriceObservable;
        }

        public void setCostPriceObservable(Observable<TextViewAfterTextChangeEvent> costPriceObservable) {
            this.costPriceObservable = costPriceObservable;
        }

        public Observable<TextViewAfterTextChangeEvent> getRetailPriceObservable() {
            return retailPriceObservable;
        }

        public void setRetailPriceObservable(Observable<TextViewAfterTextChangeEvent> retailPriceObservable) {
            this.retailPriceObservable = retailPriceObservable;
        }

        /**
         * Null before the first attach; bindData treats that as the sign of a new row.
         */
        public Disposable getSubscription() {
            return subscription;
        }

        public void setSubscription(Disposable subscription) {
            this.subscription = subscription;
        }

        public Disposable getSubscriptionCostPrice() {
            return subscriptionCostPrice;
        }

        public void setSubscriptionCostPrice(Disposable subscriptionCostPrice) {
            this.subscriptionCostPrice = subscriptionCostPrice;
        }

        /**
         * Null until bindData has run; attach subscribes whatever is returned here.
         */
        public Consumer<TextViewAfterTextChangeEvent> getActionCostPrice() {
            return actionCostPrice;
        }

        public void setActionCostPrice(Consumer<TextViewAfterTextChangeEvent> actionCostPrice) {
            this.actionCostPrice = actionCostPrice;
        }

        public Consumer<TextViewAfterTextChangeEvent> getActionRetailPrice() {
            return actionRetailPrice;
        }

        public void setActionRetailPrice(Consumer<TextViewAfterTextChangeEvent> actionRetailPrice) {
            this.actionRetailPrice = actionRetailPrice;
        }
    }
}
