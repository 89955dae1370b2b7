/*
 * Renders and edits the basic store-information card in a list. The delegate claims
 * StoreBasesInfoModel items, inflates the card and binds it. Its attach and detach hooks connect
 * each holder to the default EventBus and to text-change streams for the store name, mobile and
 * tel fields, which write every edit back into the item's StoreCreateParamModel. Clicking the
 * region, address or business-time rows posts a request event on the bus, and onMessage applies
 * events of types 3, 5 and 7 to both the model and the labels. The first-name and last-name rows
 * are shown only when the delegate was built with isFirstTimeCreate set.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.StoreCreateParamModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageStoreCreateEvents;
import com.ralsavan.country.seller.data.model.store.BusinessWeekBeen;
import com.ralsavan.country.seller.data.model.store.StoreBasesInfoModel;
import com.ralsavan.country.seller.framework.view.SimpleTextWatcher;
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

public class BaseStoreInfoDelegate extends AbsListItemAdapterDelegate<StoreBasesInfoModel, BaseAdapterItem, BaseStoreInfoDelegate.ViewHolder> {


    /**
     * Each ViewHolder constructor reads this through the enclosing delegate instance to decide
     * whether the first-name and last-name rows are visible.
     */
    private boolean isFirstTimeCreate = false;

    public BaseStoreInfoDelegate(boolean isFirstTimeCreate) {
        this.isFirstTimeCreate = isFirstTimeCreate;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Matching is by class alone, so this delegate handles every StoreBasesInfoModel in the
        // list wherever it appears.
        return item instanceof StoreBasesInfoModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the layout's own layout params are applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_store_base_info, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    protected void onBindViewHolder(@NonNull StoreBasesInfoModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial-update notification still rebinds the whole card.
        viewHolder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof BaseStoreInfoDelegate.ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            // Registering the holder lets its onMessage receive events while the row is attached.
            // EventBus throws if the same subscriber is registered twice, so every attach must be
            // matched by the unregister in the detach hook before the next attach.
            EventBus.getDefault().register(viewHolder);
            // afterTextChangeEvents emits the field's current text as soon as it is subscribed.
            // Each consumer therefore runs at once and copies the displayed text into the model.
            // This relies on itemData already having been set by bindData, which RecyclerView
            // calls before attaching the row.
            viewHolder.setSubscriptionStoreName(viewHolder.getStoreNameObservable().subscribe(viewHolder.getStoreNameAction()));
            viewHolder.setSubscriptionMobile(viewHolder.getMobileObservable().subscribe(viewHolder.getMobileAction()));
            viewHolder.setSubscriptionTel(viewHolder.getTelObservable().subscribe(viewHolder.getTelAction()));
        }
    }

    @Override
    protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof BaseStoreInfoDelegate.ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Unregistering stops an off-screen holder from applying bus events to the item it
            // last bound.
            EventBus.getDefault().unregister(viewHolder);


            // The null checks cover a detach with no earlier attach. Disposing ends the text
            // subscriptions so that edits stop reaching the model while the row is detached, and
            // the next attach creates fresh ones.
            if (viewHolder.getSubscriptionStoreName() != null && !viewHolder.getSubscriptionStoreName().isDisposed()) {
                viewHolder.getSubscriptionStoreName().dispose();
            }

            if (viewHolder.getSubscriptionMobile() != null && !viewHolder.getSubscriptionMobile().isDisposed()) {
                viewHolder.getSubscriptionMobile().dispose();
            }

            if (viewHolder.getSubscriptionTel() != null && !viewHolder.getSubscriptionTel().isDisposed()) {
                viewHolder.getSubscriptionTel().dispose();
            }
        }
    }

    public class ViewHolder extends BaseViewHolder<StoreBasesInfoModel> {

        private final String TAG = ViewHolder.class.getSimpleName();
        @BindView(R.id.et_store_name)
        EditText etStoreName;
        @BindView(R.id.ll_store_name)
        LinearLayout llStoreName;
        @BindView(R.id.tv_region)
        TextView tvRegion;
        @BindView(R.id.ll_region)
        LinearLayout llRegion;
        @BindView(R.id.tv_detail_address)
        TextView tvDetailAddress;
        @BindView(R.id.ll_detail_address)
        LinearLayout llDetailAddress;
        @BindView(R.id.et_mobile)
        EditText etMobile;
        @BindView(R.id.ll_mobile)
        LinearLayout llMobile;
        @BindView(R.id.et_tel)
        EditText etTel;
        @BindView(R.id.ll_tel)
        LinearLayout llTel;
        @BindView(R.id.ll_first_name)
        LinearLayout llFirstName;
        @BindView(R.id.ll_last_name)
        LinearLayout llLastName;
        @BindView(R.id.divider_first_name)
        View divider_first_name;
        @BindView(R.id.tv_business_time)
        TextView tvBusinessTime;
        @BindView(R.id.et_first_name)
        EditText etFirstName;
        @BindView(R.id.et_last_name)
        EditText etLastName;
        @BindView(R.id.ll_business_time)
        LinearLayout llBusinessTime;

        /**
         * The most recently bound item. Every consumer, watcher and onMessage branch writes
         * through its StoreCreateParamModel, so none of them may run before the first bindData.
         */
        StoreBasesInfoModel itemData;
        /**
         * bindData caches this only for reading; every write path fetches the model again from
         * itemData instead.
         */
        StoreCreateParamModel paramModel;

        /**
         * These streams are created once per holder in the constructor. Each attach subscribes
         * them, and the resulting Disposables are kept in the subscription fields so the detach
         * hook can dispose of them.
         */
        Observable<TextViewAfterTextChangeEvent> storeNameObservable;
        Observable<TextViewAfterTextChangeEvent> mobileObservable;
        Observable<TextViewAfterTextChangeEvent> telObservable;

        Consumer<TextViewAfterTextChangeEvent> storeNameAction;
        Consumer<TextViewAfterTextChangeEvent> mobileAction;
        Consumer<TextViewAfterTextChangeEvent> telAction;

        Disposable subscriptionStoreName;
        Disposable subscriptionMobile;
        Disposable subscriptionTel;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Binding has to come first because the lines that follow use the bound EditText
            // fields.
            ButterKnife.bind(this, itemView);

            storeNameObservable = RxTextView.afterTextChangeEvents(etStoreName);
            mobileObservable = RxTextView.afterTextChangeEvents(etMobile);
            telObservable = RxTextView.afterTextChangeEvents(etTel);

            storeNameAction = new Consumer<TextViewAfterTextChangeEvent>() {
                @Override
                public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {

                    // getEditable returns the full text after the change. Store name, mobile and
                    // tel are stored untrimmed.
                    String s = textViewAfterTextChangeEvent.getEditable().toString();

                    itemData.getStoreCreateParamModel().setStoreName(s);
                }
            };

            mobileAction = new Consumer<TextViewAfterTextChangeEvent>() {
                @Override
                public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                    String s = textViewAfterTextChangeEvent.getEditable().toString();

                    itemData.getStoreCreateParamModel().setMobile(s);
                }
            };

            telAction = new Consumer<TextViewAfterTextChangeEvent>() {
                @Override
                public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                    String s = textViewAfterTextChangeEvent.getEditable().toString();

                    itemData.getStoreCreateParamModel().setTel(s);
                }
            };

            // First and last name use plain TextWatchers that are added once for the holder's
            // lifetime, not attach-scoped subscriptions. They keep writing to whichever item was
            // bound last. Their values are trimmed, so " abc " is stored as "abc".
            etFirstName.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    itemData.getStoreCreateParamModel().setFirstName(s.toString().trim());
                }
            });

            etLastName.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    itemData.getStoreCreateParamModel().setLastName(s.toString().trim());
                }
            });

            // Visibility is set once per holder here, never in bindData, so it follows the
            // delegate's flag and not anything in the item.
            if (isFirstTimeCreate) {
                llFirstName.setVisibility(View.VISIBLE);
                divider_first_name.setVisibility(View.VISIBLE);
                llLastName.setVisibility(View.VISIBLE);
            } else {
                llFirstName.setVisibility(View.GONE);
                divider_first_name.setVisibility(View.GONE);
                llLastName.setVisibility(View.GONE);
            }
        }

        /**
         * Fills fields from the model; store name, mobile and tel are cleared when empty, while
         * other empty values leave whatever text a recycled view already shows.
         */
        @Override
        public void bindData(StoreBasesInfoModel itemData) {
            super.bindData(itemData);

            // Records on the item the adapter position the holder has at bind time.
            itemData.setPosition(getAdapterPosition());

            this.itemData = itemData;
            paramModel = itemData.getStoreCreateParamModel();

            // TextUtils.isEmpty treats null the same as an empty string, so a null model value
            // also clears the field.
            if (!TextUtils.isEmpty(paramModel.getStoreName())) {
                etStoreName.setText(paramModel.getStoreName());
            } else {
                etStoreName.setText("");
            }

            // Only the province name is checked, but the label puts the city first: city "X" and
            // province "Y" show as "X,Y".
            if (!TextUtils.isEmpty(paramModel.getStoreProvinceName())) {
                tvRegion.setText(paramModel.getStoreCityName() + "," + paramModel.getStoreProvinceName());
            }

            if (!TextUtils.isEmpty(paramModel.getStoreAddress())) {
                tvDetailAddress.setText(paramModel.getStoreAddress());
            }

            if (!TextUtils.isEmpty(paramModel.getMobile())) {
                etMobile.setText(paramModel.getMobile());
            } else {
                etMobile.setText("");
            }

            if (!TextUtils.isEmpty(paramModel.getTel())) {
                etTel.setText(paramModel.getTel());
            } else {
                etTel.setText("");
            }

            // BusinessWeekBeen.map turns each week value into display text, and each one is
            // followed by a comma. Two entries mapped to "A" and "B" therefore show as "A,B,".
            if (paramModel.getBusinessHoursList() != null && paramModel.getBusinessHoursList().size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();

                for (BusinessWeekBeen businessWeekBeen : paramModel.getBusinessHoursList()) {
                    stringBuilder.append(BusinessWeekBeen.map(businessWeekBeen.getWeek()));
                    stringBuilder.append(",");
                }

                tvBusinessTime.setText(stringBuilder.toString());
            }
        }

        /**
         * Runs on the main thread because it updates views. It fires only while the holder is
         * registered, between attach and detach.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessage(MessageStoreCreateEvents event) {

            // Any type other than 3, 5 or 7 matches no case and leaves the model and the views
            // unchanged.
            int type = event.getType();

            switch (type) {
                case 3: // region selected
                    // Both the names and the ids of the province and city are copied into the
                    // model. The label order, city then province, matches the one bindData uses.
                    itemData.getStoreCreateParamModel().setStoreProvinceName(event.getRegionProvince().getRegionName());
                    itemData.getStoreCreateParamModel().setStoreProvinceId(event.getRegionProvince().getId());

                    itemData.getStoreCreateParamModel().setStoreCityName(event.getRegionCity().getRegionName());
                    itemData.getStoreCreateParamModel().setStoreCityId(event.getRegionCity().getId());

                    tvRegion.setText(event.getRegionCity().getRegionName() + "," + event.getRegionProvince().getRegionName());
                    break;
                case 5: // detail address selected
                    itemData.getStoreCreateParamModel().setStoreAddress(event.getAddress().getAddress());
                    // Latitude and longitude are stored as strings through string concatenation,
                    // so 12.5 becomes "12.5".
                    itemData.getStoreCreateParamModel().setLatitude(event.getAddress().getLatLng().latitude + "");
                    itemData.getStoreCreateParamModel().setLongitude(event.getAddress().getLatLng().longitude + "");

                    tvDetailAddress.setText(event.getAddress().getAddress());
                    break;
                case 7: // business time selected
                    StringBuilder stringBuilder = new StringBuilder();

                    // Here each mapped day is followed by a space instead of a comma. The event's
                    // list is then stored in the model, so a later bindData formats the same days
                    // with commas.
                    for (BusinessWeekBeen beens : event.getBusinessWeekBeens()) {
                        stringBuilder.append(BusinessWeekBeen.map(beens.getWeek()));
                        stringBuilder.append(" ");
                    }

                    tvBusinessTime.setText(stringBuilder.toString());
                    itemData.getStoreCreateParamModel().setBusinessHoursList(event.getBusinessWeekBeens());
                    break;
            }
        }

        @OnClick({R.id.ll_region, R.id.ll_detail_address, R.id.ll_business_time})
        public void onViewClicked(View view) {
            // Each row posts a new event that carries only a request type. This holder is itself
            // registered for MessageStoreCreateEvents, so it also receives its own request in
            // onMessage, where the type switch decides whether the request has any effect.
            switch (view.getId()) {
                case R.id.ll_region:
                    MessageStoreCreateEvents event = new MessageStoreCreateEvents(MessageStoreCreateEvents.TYPE_SELECT_REGION);
                    EventBus.getDefault().post(event);
                    break;
                case R.id.ll_detail_address:
                    MessageStoreCreateEvents event2 = new MessageStoreCreateEvents(MessageStoreCreateEvents.TYPE_SELECT_ADDRESS);
                    EventBus.getDefault().post(event2);
                    break;
                case R.id.ll_business_time:
                    MessageStoreCreateEvents event3 = new MessageStoreCreateEvents(MessageStoreCreateEvents.TYPE_SELECT_BUSINESSTIME);
                    EventBus.getDefault().post(event3);
                    break;
            }
        }

        /**
         * These accessors expose the streams, consumers and disposables to the delegate's attach
         * and detach hooks. Replacing an observable or consumer takes effect only at the next
         * attach.
         */
        public Observable<TextViewAfterTextChangeEvent> getStoreNameObservable() {
            return storeNameObservable;
        }

        public Observable<TextViewAfterTextChangeEvent> getTelObservable() {
            return telObservable;
        }

        public void setTelObservable(Observable<TextViewAfterTextChangeEvent> telObservable) {
            this.telObservable = telObservable;
        }

        public Consumer<TextViewAfterTextChangeEvent> getTelAction() {
            return telAction;
        }

        public void setTelAction(Consumer<TextViewAfterTextChangeEvent> telAction) {
            this.telAction = telAction;
        }

        public Disposable getSubscriptionTel() {
            return subscriptionTel;
        }

        public void setSubscriptionTel(Disposable subscriptionTel) {
            this.subscriptionTel = subscriptionTel;
        }

        public void setStoreNameObservable(Observable<TextViewAfterTextChangeEvent> storeNameObservable) {
            this.storeNameObservable = storeNameObservable;
        }

        public Observable<TextViewAfterTextChangeEvent> getMobileObservable() {
            return mobileObservable;
        }

        public void setMobileObservable(Observable<TextViewAfterTextChangeEvent> mobileObservable) {
            this.mobileObservable = mobileObservable;
        }

        public Consumer<TextViewAfterTextChangeEvent> getStoreNameAction() {
            return storeNameAction;
        }

        public void setStoreNameAction(Consumer<TextViewAfterTextChangeEvent> storeNameAction) {
            this.storeNameAction = storeNameAction;
        }

        public Consumer<TextViewAfterTextChangeEvent> getMobileAction() {
            return mobileAction;
        }

        public void setMobileAction(Consumer<TextViewAfterTextChangeEvent> mobileAction) {
            this.mobileAction = mobileAction;
        }

        public Disposable getSubscriptionStoreName() {
            return subscriptionStoreName;
        }

        public void setSubscriptionStoreName(Disposable subscriptionStoreName) {
            this.subscriptionStoreName = subscriptionStoreName;
        }

        public Disposable getSubscriptionMobile() {
            return subscriptionMobile;
        }

        public void setSubscriptionMobile(Disposable subscriptionMobile) {
            this.subscriptionMobile = subscriptionMobile;
        }
    }
}
