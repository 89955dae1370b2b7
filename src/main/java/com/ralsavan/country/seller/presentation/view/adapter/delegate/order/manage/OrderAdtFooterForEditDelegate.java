/*
 * Shows the editable footer of an order in a RecyclerView list: goods total, an editable logistics
 * fee, the order total and editable terms. The delegate claims OrderAdtFooterForEditModel items,
 * inflates the footer layout and passes each item to ViewHolder.bindData, which fills the views
 * from the model's order. While a holder is attached to the window, the delegate keeps it
 * subscribed to text-change streams of the two edit fields. Fee edits recompute the order total as
 * goods total plus fee, show it and post an update event, and terms edits are copied into the
 * order. Detaching disposes both subscriptions.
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
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtFooterForEditModel;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderAdtFooterForEditDelegate extends AbsListItemAdapterDelegate<OrderAdtFooterForEditModel, BaseAdapterItem, OrderAdtFooterForEditDelegate.ViewHolder> {
    @Override
    protected boolean isForViewType(BaseAdapterItem item, List<BaseAdapterItem> items, int position) {
        // Other item types in the same list fall through to other delegates.
        return item instanceof OrderAdtFooterForEditModel;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself; parent is still
        // passed so the layout root's params apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_adt_footer_item_for_edit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(OrderAdtFooterForEditModel item, ViewHolder holder, List<Object> payloads) {
        // Payloads are ignored, so any bind, partial or full, refills every view from the model.
        holder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Subscribes anew on each attach and keeps the Disposables on the holder so detach can
            // cancel them.
            viewHolder.setLogisticsFeeSubscribe(viewHolder.getLogisticsFeeObservable().subscribe(viewHolder.getLogisticsAction()));
            viewHolder.setTermsSubscribe(viewHolder.getTermsObservable().subscribe(viewHolder.getTermsAction()));
        }
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Disposing stops edits from reaching the model while the holder is off screen or
            // waiting for reuse; the next attach subscribes again.
            if (!viewHolder.getLogisticsFeeSubscribe().isDisposed()) {
                viewHolder.getLogisticsFeeSubscribe().dispose();
            }
            if (!viewHolder.getTermsSubscribe().isDisposed()) {
                viewHolder.getTermsSubscribe().dispose();
            }
        }
    }

    /**
     * The listeners read itemModel, so they always act on the item bound last to this holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * True until the first bindData ends; until then logisticsAction returns early, before
         * itemModel is read.
         */
        @Deprecated
        private boolean isFirstAttach = true;

        @BindView(R.id.tv_goods_amount)
        TextView tvGoodsAmount;

        @BindView(R.id.et_logistics_fee)
        EditText etLogisticsFee;

        @BindView(R.id.tv_total_amountkj)
        TextView tvTotalAmountkj;

        @BindView(R.id.tv_terms)
        TextView tvTerms;

        @BindView(R.id.et_terms)
        EditText etTerms;

        /**
         * Set by bindData.
         */
        public OrderAdtFooterForEditModel itemModel;

        /**
         * Both streams are built once in the constructor and reused for every subscription.
         */
        Observable<TextViewAfterTextChangeEvent> logisticsFeeObservable;
        Observable<TextViewAfterTextChangeEvent> termsObservable;

        Disposable logisticsFeeSubscribe;

        Disposable termsSubscribe;

        Consumer<TextViewAfterTextChangeEvent> logisticsAction, termsAction;

        // Set while the total is being refreshed so that fee events are ignored
        boolean shounldMiss;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // skip(1) drops the event emitted with the current text as soon as a subscriber
            // attaches, so attaching does not count as a fee edit.
            logisticsFeeObservable = RxTextView.afterTextChangeEvents(etLogisticsFee)
                    .skip(1)
                    .filter(new Predicate<TextViewAfterTextChangeEvent>() {
                        @Override
                        public boolean test(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                            if (shounldMiss) {
                                return false;
                            }

                            return true;
                        }
                    });
            // No skip here: on subscribe, the initial event copies whatever etTerms holds into the
            // order's terms.
            termsObservable = RxTextView.afterTextChangeEvents(etTerms);

            logisticsAction = new Consumer<TextViewAfterTextChangeEvent>() {
                @Override
                public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                    if (isFirstAttach) {
                        return;
                    }

                    String logisticsValue = textViewAfterTextChangeEvent.getEditable().toString();

                    Integer logisticsFee;

                    if (!TextUtils.isEmpty(logisticsValue)) {
                        // Integer.valueOf throws on text that is not a whole number (a decimal
                        // point, or a value past Integer.MAX_VALUE); such text is ignored and the
                        // order keeps its last fee.
                        try {
                            logisticsFee = Integer.valueOf(logisticsValue);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        itemModel.orderToEditOrDeliveryOrderResultModel.getOrder().setExpressFeeTemp(logisticsFee);
                    } else {
                        // An empty field counts as a fee of zero, so clearing it brings the total
                        // back to the goods total.
                        itemModel.orderToEditOrDeliveryOrderResultModel.getOrder().setExpressFeeTemp(0.0d);
                    }

                    double goodsTotalAmount = itemModel.orderToEditOrDeliveryOrderResultModel.getOrder().getGoodsTotalAmountTemp();
                    double expressFee = itemModel.orderToEditOrDeliveryOrderResultModel.getOrder().getExpressFeeTemp();
                    double orderTotalAmount = itemModel.orderToEditOrDeliveryOrderResultModel.getOrder().getOrderTotalAmountTemp();
                    // With goods total 100.0 and fee text "15", the temp fee becomes 15, the total
                    // 115.0, and the view shows StringUtils.numberFormat("115.0").
                    orderTotalAmount = goodsTotalAmount + expressFee;

                    itemModel.orderToEditOrDeliveryOrderResultModel.getOrder().setOrderTotalAmountTemp(orderTotalAmount);

                    // The flag is set around setText on the total view here; the fee filter reads
                    // it, so fee events fired during that call are dropped.
                    shounldMiss = true;
                    tvTotalAmountkj.setText(StringUtils.numberFormat(orderTotalAmount + ""));
                    shounldMiss = false;

                    // Posted on the default EventBus with the item and the code 3, after the
                    // order's temp fields are updated, so listeners read the new fee and total.
                    MessageGoodsEditUpdate messageGoodsEditUpdate = MessageGoodsEditUpdate.newInstance(itemModel, 3);
                    EventBus.getDefault().post(messageGoodsEditUpdate);
                }
            };

            termsAction = new Consumer<TextViewAfterTextChangeEvent>() {
                @Override
                public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                    String terms = textViewAfterTextChangeEvent.getEditable().toString();
                    // Every change is stored as it stands, including an empty string.
                    itemModel.orderToEditOrDeliveryOrderResultModel.getOrder().setTerms(terms);
                }
            };
        }

        public void bindData(OrderAdtFooterForEditModel model) {
            itemModel = model;
            // Stores the holder's current adapter position in the model; during a pending layout
            // change getAdapterPosition returns RecyclerView.NO_POSITION.
            itemModel.setPosition(getAdapterPosition());

            // The currency unit comes from the shared user session and is put before both amounts,
            // with a space.
            String countryUnit = UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit();

            tvGoodsAmount.setText(countryUnit + " " + StringUtils.numberFormat(
                    String.valueOf(
                            itemModel.orderToEditOrDeliveryOrderResultModel.getOrder().getGoodsTotalAmountTemp()
                    )
            )
            );

            tvTotalAmountkj.setText(countryUnit + " " + StringUtils.numberFormat(
                    String.valueOf(
                            itemModel.orderToEditOrDeliveryOrderResultModel.getOrder().getOrderTotalAmountTemp()
                    )
            )
            );

            tvTerms.setVisibility(View.VISIBLE);

            // A null terms value clears the field, so a recycled holder does not keep terms from
            // the order it showed before.
            if (itemModel.orderToEditOrDeliveryOrderResultModel.getOrder().getTerms() != null) {
                // If the terms stream is subscribed, this setText fires it and writes the same
                // text back to the order.
                etTerms.setText(itemModel.orderToEditOrDeliveryOrderResultModel.getOrder().getTerms());
            } else {
                etTerms.setText("");
            }

            // The fee is shown as a whole number, cutting off any fraction: 12.75 shows as 12. The
            // flag keeps this text from being taken as an edit, so a rebind does not write 12 back.
            shounldMiss = true;
            etLogisticsFee.setText("" + (new Double(itemModel.orderToEditOrDeliveryOrderResultModel.getOrder().getExpressFeeTemp())).intValue());
            shounldMiss = false;

            // From here on fee edits are applied; nothing sets the flag back to true for this
            // holder.
            if (isFirstAttach) {
                isFirstAttach = false;
            }
        }

        /**
         * These accessors let the delegate subscribe and dispose from outside the holder; a setter
         * changes what the next attach or detach uses.
         */
        public Observable<TextViewAfterTextChangeEvent> getLogisticsFeeObservable() {
            return logisticsFeeObservable;
        }

        public void setLogisticsFeeObservable(Observable<TextViewAfterTextChangeEvent> logisticsFeeObservable) {
            this.logisticsFeeObservable = logisticsFeeObservable;
        }

        public Observable<TextViewAfterTextChangeEvent> getTermsObservable() {
            return termsObservable;
        }

        public void setTermsObservable(Observable<TextViewAfterTextChangeEvent> termsObservable) {
            this.termsObservable = termsObservable;
        }

        public Disposable getLogisticsFeeSubscribe() {
            return logisticsFeeSubscribe;
        }

        public void setLogisticsFeeSubscribe(Disposable logisticsFeeSubscribe) {
            this.logisticsFeeSubscribe = logisticsFeeSubscribe;
        }

        public Disposable getTermsSubscribe() {
            return termsSubscribe;
        }

        public void setTermsSubscribe(Disposable termsSubscribe) {
            this.termsSubscribe = termsSubscribe;
        }

        public Consumer<TextViewAfterTextChangeEvent> getLogisticsAction() {
            return logisticsAction;
        }

        public void setLogisticsAction(Consumer<TextViewAfterTextChangeEvent> logisticsAction) {
            this.logisticsAction = logisticsAction;
        }

        public Consumer<TextViewAfterTextChangeEvent> getTermsAction() {
            return termsAction;
        }

        public void setTermsAction(Consumer<TextViewAfterTextChangeEvent> termsAction) {
            this.termsAction = termsAction;
        }
    }
}
