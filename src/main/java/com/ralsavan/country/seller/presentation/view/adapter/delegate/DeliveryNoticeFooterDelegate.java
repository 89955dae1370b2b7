/*
 * An adapter delegate that renders the delivery-notice footer item in a RecyclerView and copies
 * the seller's entries into that item's OrderStockOutParamModel. isForViewType matches footer
 * models, onCreateViewHolder inflates item_notice_footer, and onBindViewHolder passes the item to
 * the ViewHolder. In the ViewHolder, text watchers and a date picker write the carrier name,
 * mobile number, fee and send date into the param model. Attach and detach work as a pair: attach
 * registers the holder on the default EventBus and subscribes to the fee and delivery-day text
 * streams, and detach unregisters and disposes them. Clicks on the carrier and delivery-man rows
 * post MessageOrderDeliveryEvents that carry the holder itself.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.OrderStockOutParamModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageOrderDeliveryEvents;
import com.ralsavan.country.seller.data.model.message.MessageStoreCreateEvents;
import com.ralsavan.country.seller.data.model.store.DeliveryNoticeFooterInfoModel;
import com.ralsavan.country.seller.framework.utils.base.SharedPreferencesUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.SimpleTextWatcher;
import com.ralsavan.country.seller.framework.view.base.BaseViewHolder;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeliveryNoticeFooterDelegate extends AbsListItemAdapterDelegate<DeliveryNoticeFooterInfoModel, BaseAdapterItem,
        DeliveryNoticeFooterDelegate.ViewHolder> {
    /**
     * Used only as the DatePickerDialog's context; layout inflation uses the parent's context
     * instead.
     */
    Context mContext;

    public DeliveryNoticeFooterDelegate(Context con) {
        this.mContext = con;

    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // The result depends only on the item's type; items and position are ignored.
        return item instanceof DeliveryNoticeFooterInfoModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_footer, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull DeliveryNoticeFooterInfoModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // payloads are ignored, so a partial update still rebinds the whole footer.
        viewHolder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Default EventBus rejects a subscriber that is already registered, so every attach
            // must be matched by the unregister in onViewDetachedFromWindow before the next
            // attach.
            EventBus.getDefault().register(viewHolder);
            // Each attach creates fresh subscriptions on the observables built in the constructor.
            // RxBinding's afterTextChangeEvents emits the current text as soon as it is
            // subscribed, so deliveryDayAction runs immediately and needs itemData already set by
            // bindData.
            viewHolder.setLogisticsFeeSubcription(viewHolder.getLogisticsFeeObser().subscribe(viewHolder.getLogisticsFeeActicon()));
            viewHolder.setDeliveryDaysSubscription(viewHolder.getDeliveryDayObser().subscribe(viewHolder.getDeliveryDayAction()));
        }
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            EventBus.getDefault().unregister(viewHolder);
            // The null check covers a detach with no earlier attach, and the isDisposed check
            // skips subscriptions that are already disposed.
            if (viewHolder.getLogisticsFeeSubcription() != null && !viewHolder.getLogisticsFeeSubcription().isDisposed()) {
                viewHolder.getLogisticsFeeSubcription().dispose();
            }
            if (viewHolder.getDeliveryDaysSubscription() != null && !viewHolder.getDeliveryDaysSubscription().isDisposed()) {
                viewHolder.getDeliveryDaysSubscription().dispose();
            }
        }
    }

    /**
     * This is an inner (non-static) class so it can reach the outer delegate's mContext when it
     * builds the date picker.
     */
    public class ViewHolder extends BaseViewHolder<DeliveryNoticeFooterInfoModel> {
        private final String TAG = ViewHolder.class.getSimpleName();
        @BindView(R.id.et_logistics_fee)
        public EditText etLogisticsFee;
        @BindView(R.id.ll_logistics)
        public LinearLayout llLogistics;
        @BindView(R.id.tv_delivery_time)
        public TextView tvDeliveryTime;
        @BindView(R.id.ll_delivery_time)
        public LinearLayout llDeliveryTime;
        @BindView(R.id.et_expected_delivery_day)
        public EditText etExpectedDeliveryDay;
        @BindView(R.id.ll_expected_delivery_day)
        public LinearLayout llExpectedDeliveryDay;
        @BindView(R.id.tv_carrier)
        public TextView tvCarrier;
        @BindView(R.id.title_logistics_fee)
        public TextView titleLogisticsFee;
        @BindView(R.id.ll_carrier)
        public LinearLayout llCarrier;
        @BindView(R.id.ll_delivery)
        public LinearLayout llDelivery;
        @BindView(R.id.tv_deliveryman_selection)
        public TextView tvDeliverymanSelection;
        @BindView(R.id.tv_available_delivery_quota)
        public TextView tvAvailableDeliveryQuota;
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
        public TextView tvInnerAndAlpTitle;
        @BindView(R.id.ll_carrier_inner_and_alp)
        public LinearLayout llCarrierInnerAndAlp;
        /**
         * Refreshed from the item on every bind; the date picker's listener writes through this
         * field, so a picked date goes to whichever item is currently bound.
         */
        public OrderStockOutParamModel deliveryParamModel;
        public DeliveryNoticeFooterInfoModel itemData;

        /**
         * Built lazily on the holder's first bind and reused after that; its starting date is the
         * day of that first bind.
         */
        DatePickerDialog datePickerDialog;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The observables are created once per holder; each subscribe in
            // onViewAttachedToWindow adds its own watcher to the EditText.
            logisticsFeeObser = RxTextView.afterTextChangeEvents(etLogisticsFee);
            deliveryDayObser = RxTextView.afterTextChangeEvents(etExpectedDeliveryDay);
            logisticsFeeActicon = new Consumer<TextViewAfterTextChangeEvent>() {
                @Override
                public void accept(TextViewAfterTextChangeEvent e) throws Exception {
                    String s = e.getEditable().toString();
                }
            };
            deliveryDayAction = new Consumer<TextViewAfterTextChangeEvent>() {
                @Override
                public void accept(TextViewAfterTextChangeEvent e) throws Exception {
                    String s = e.getEditable().toString();
                    // The raw text is stored without an emptiness check, so clearing the field
                    // stores an empty string, unlike the watchers in bindData. itemData must be
                    // non-null by the time this runs.
                    itemData.getParamModel().setSendDays(s);
                }
            };
        }

        @Override
        public void bindData(DeliveryNoticeFooterInfoModel item) {
            super.bindData(itemData);
            itemData = item;
            item.setPosition(getAdapterPosition());
            deliveryParamModel = itemData.getParamModel();
            // The prefix is read from shared preferences on every bind, and it is copied into
            // itemData.phonePrefix further down for the mobile watcher to use.
            tvPhonePrefix.setText(SharedPreferencesUtils.getCurrentCountryPhonePrefix());
            titleLogisticsFee.setText(UIUtils.getString(R.string.logistics_fee_s, SharedPreferencesUtils.getCurrentCountryUnit()));
            // Only the first bind of this holder creates the dialog. Later binds keep it, and its
            // callback still reaches the current item through deliveryParamModel.
            if (datePickerDialog == null) {
                Calendar instance = Calendar.getInstance();
                instance.setTime(new Date());
                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH);//月份从0开始
                int day = instance.get(Calendar.DAY_OF_MONTH);
                datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        //注：月份下标从0，0-11为1-12月。所以实际使用中月份通常需要+1
                        String monthStr=(month+1)+"";
                        String dayStr=day+"";
                        if(month+1<10){
                            monthStr="0"+(month+1);
                        }
                        if(day<10){
                            dayStr="0"+day;
                        }
                        // Worked example: month index 2 and day 5 become 03 and 05, so the stored
                        // value reads as the year followed by -03-05 00:00:00. The same string is
                        // then shown in tvDeliveryTime.
                        deliveryParamModel.setSendDate(year + "-" + monthStr + "-" + dayStr+" "+"00:00:00");
                        tvDeliveryTime.setText(deliveryParamModel.getSendDate());
                    }
                }, year, month, day);
            }

            //运输人信息
            etCarrier.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Blank or whitespace-only input leaves the previous carrier name in place.
                    // Only non-blank trimmed text is written to both itemData.carrier and the
                    // param model.
                    String enter = s.toString().trim();
                    if (TextUtils.isEmpty(enter)) {
                    } else if (TextUtils.isEmpty(enter.trim())) {
                    } else {
                        itemData.carrier = enter.trim();
                        itemData.getParamModel().setCarrierName(itemData.carrier);
                    }
                }
            });
            // This must be set before the mobile watcher fires, because that watcher joins
            // phonePrefix to the typed number.
            itemData.phonePrefix = tvPhonePrefix.getText().toString().trim();
            etMobile.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String enter = s.toString().trim();
                    if (TextUtils.isEmpty(enter)) {
                    } else if (TextUtils.isEmpty(enter.trim())) {
                    } else {
                        itemData.mobile = enter.trim();
                        // For example, a prefix P and typed text " 555 " store "P 555", with one
                        // space between the prefix and the trimmed number.
                        itemData.getParamModel().setCarrierMobile(itemData.phonePrefix + " " + enter.trim());
                    }
                }
            });
            //运输费用
            etLogisticsFee.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String enter = s.toString().trim();
                    if (TextUtils.isEmpty(enter)) {
                    } else if (TextUtils.isEmpty(enter.trim())) {
                    } else {
                        // The fee is stored as the trimmed string, without parsing. Blank input
                        // keeps the previous fee.
                        itemData.getParamModel().setDeliveryExpressFee(enter.trim());
                    }
                }
            });

            // The delivery section is shown only when the item carries a deliveryNoticeDetailBean.
            // The null case hides it with GONE, so it takes no layout space.
            if (itemData.deliveryNoticeDetailBean == null) {
                llDelivery.setVisibility(View.GONE);
            } else {
                llDelivery.setVisibility(View.VISIBLE);
            }

        }

        /**
         * The three ids match the rows that the binding wired to this method; any other id falls
         * through the switch and does nothing.
         */
        @OnClick({R.id.ll_delivery_time, R.id.ll_carrier, R.id.tv_deliveryman_selection})
        public void onClickViews(View v) {
            switch (v.getId()) {
                case R.id.ll_delivery_time:
                {
                    // The isShowing check stops a second show call while the picker is already
                    // open.
                    if (datePickerDialog != null && !datePickerDialog.isShowing()) {
                        //显示时间
                        datePickerDialog.show();
                    }
                }
                break;
                case R.id.ll_carrier://Deliver by carrier:
                {
                    // The event carries this holder, so whoever receives it gets the holder's
                    // views and itemData.
                    MessageOrderDeliveryEvents obj = MessageOrderDeliveryEvents.newInstanceDeliveryCarrier(this);
                    EventBus.getDefault().post(obj);
                }
                break;
                case R.id.tv_deliveryman_selection:
                {
                    // Without a selected carrier option, the user sees a toast and no event is
                    // posted.
                    if (itemData.selectedCarrierOption == null) {
                        ToastUtils.show("Please Select carrier.");
                        return;
                    }
                    // Position 0 gets the same toast as having no option, positions 1 to 3 each
                    // post a different delivery-man event, and any other position does nothing.
                    switch (itemData.selectedCarrierOption.getPosition()) {
                        case 0: {
                            ToastUtils.show("Please Select carrier.");
                        }
                        break;
                        case 1:
                        {
                            MessageOrderDeliveryEvents obj = MessageOrderDeliveryEvents.newInstanceDeliveryManForInnerDeliveryMan(this);
                            EventBus.getDefault().post(obj);
                        }
                        break;
                        case 2:
                        {
                            MessageOrderDeliveryEvents obj = MessageOrderDeliveryEvents.newInstanceDeliveryManForALP(this);
                            EventBus.getDefault().post(obj);
                        }
                        break;
                        case 3: {
                            MessageOrderDeliveryEvents obj = MessageOrderDeliveryEvents.newInstanceDeliveryManForOther(this);
                            EventBus.getDefault().post(obj);
                        }
                        break;
                    }
                }
                break;
            }
        }

        Observable<TextViewAfterTextChangeEvent> logisticsFeeObser;
        Observable<TextViewAfterTextChangeEvent> deliveryDayObser;
        Consumer<TextViewAfterTextChangeEvent> logisticsFeeActicon, deliveryDayAction;
        /**
         * Replaced on every attach and disposed on detach; they stay null until the first attach.
         */
        Disposable logisticsFeeSubcription, deliveryDaysSubscription;

        public Observable<TextViewAfterTextChangeEvent> getLogisticsFeeObser() {
            return logisticsFeeObser;
        }

        public void setLogisticsFeeObser(Observable<TextViewAfterTextChangeEvent> logisticsFeeObser) {
            this.logisticsFeeObser = logisticsFeeObser;
        }

        public Observable<TextViewAfterTextChangeEvent> getDeliveryDayObser() {
            return deliveryDayObser;
        }

        public void setDeliveryDayObser(Observable<TextViewAfterTextChangeEvent> deliveryDayObser) {
            this.deliveryDayObser = deliveryDayObser;
        }

        public Consumer<TextViewAfterTextChangeEvent> getLogisticsFeeActicon() {
            return logisticsFeeActicon;
        }

        public void setLogisticsFeeActicon(Consumer<TextViewAfterTextChangeEvent> logisticsFeeActicon) {
            this.logisticsFeeActicon = logisticsFeeActicon;
        }

        public Consumer<TextViewAfterTextChangeEvent> getDeliveryDayAction() {
            return deliveryDayAction;
        }

        public void setDeliveryDayAction(Consumer<TextViewAfterTextChangeEvent> deliveryDayAction) {
            this.deliveryDayAction = deliveryDayAction;
        }

        public Disposable getLogisticsFeeSubcription() {
            return logisticsFeeSubcription;
        }

        public void setLogisticsFeeSubcription(Disposable logisticsFeeSubcription) {
            this.logisticsFeeSubcription = logisticsFeeSubcription;
        }

        public Disposable getDeliveryDaysSubscription() {
            return deliveryDaysSubscription;
        }

        public void setDeliveryDaysSubscription(Disposable deliveryDaysSubscription) {
            this.deliveryDaysSubscription = deliveryDaysSubscription;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)//所有的方法名字可以随便取
        public void onMessage(MessageStoreCreateEvents msg) {
        }
    }

}
