/*
 * Lets a seller set up delivery for one order. The order id and warehouse flag come from the
 * launching intent, and a loading state shows while the presenter fetches delivery info into a
 * RecyclerView. Rows post MessageOrderDeliveryEvents, which the subscribed handler turns into a
 * date-then-time dialog pair or a bottom wheel-picker popup. Before opening a picker, the handler
 * stores a weak reference to the tapped row's ViewHolder, and the picker callbacks write the
 * choice back into that holder's item model and views. Each popup is built once and reused, and
 * showing it dims the window until the shared onDismiss restores it. The submit button hands off
 * to the presenter, and deliveryOrderSuccessfully closes the screen with RESULT_OK.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.OrderOperationType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.OrderDeliveryContract;
import com.ralsavan.country.seller.data.model.OrderDeliveryALPSelectionModel;
import com.ralsavan.country.seller.data.model.OrderDeliveryCarrierSelectionModel;
import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageOrderDeliveryEvents;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtDeliveryCarrierModel;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtDeliveryDateModel;
import com.ralsavan.country.seller.di.component.OrderDeliveryComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.WheelPickerForDeliveryCarrier;
import com.ralsavan.country.seller.framework.view.WheelPickerForDeliveryMan;
import com.ralsavan.country.seller.framework.view.WheelPickerForDeliverySimulateALP;
import com.ralsavan.country.seller.presentation.view.adapter.OrderDeliveryListAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtDeliveryCarrierInfoDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtDeliveryDateDelegate;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDeliveryActivity extends BaseActivity<
        OrderDeliveryContract.Presenter, OrderDeliveryComponent> implements
        OrderDeliveryContract.View, OnRetryListener, OnShowHideViewListener, PopupWindow.OnDismissListener {

    /**
     * Public request code. This screen sets RESULT_OK when delivery succeeds and RESULT_CANCELED
     * when the toolbar back is used.
     */
    public static final int RC_DELIVERY = 777;
    /**
     * Also used as the saved-state key for orderId, so a restored activity reads it from the
     * bundle rather than the intent.
     */
    private static final String TAG_ORDER_ID = "TAG_ORDER_ID";
    private static final String TAG_OPEN_STOCK = "TAG_OPEN_STOCK";
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    @BindView(R.id.rv_order_items)
    RecyclerView rvOrderItems;
    @BindView(R.id.bt_delivery)
    Button btDelivery;
    /**
     * Boxed order id. A missing intent extra yields -1, which initView rejects.
     */
    private Long orderId;
    private OrderDeliveryListAdapter deliveryListAdapter;

    /**
     * Read from the intent each time initView runs, even on restore, because it is not saved in
     * onSaveInstanceState. It picks the button label and is exposed to the presenter through
     * getWarehouseEnabled.
     */
    private boolean isWarehouseEnabled;

    /**
     * Holder of the row that last raised a date event. It is read later by the time-picker
     * callback, so the event must be handled before the dialog finishes.
     */
    private WeakReference<OrderAdtDeliveryDateDelegate.ViewHolder> deliveryDateViewHolderRef;
    /**
     * Holder of the row that last raised a carrier, deliveryman or ALP event. Every
     * carrier-related picker writes its result back through this reference. Weak references do not
     * keep a recycled row's holder reachable from the activity.
     */
    private WeakReference<OrderAdtDeliveryCarrierInfoDelegate.ViewHolder> deliveryCarrierViewHolderRef;
    /**
     * Created lazily on first use and reused for the activity's lifetime. All three popups share
     * this activity as their dismiss listener.
     */
    public PopupWindow pwCarrierSelection;
    public PopupWindow pwInnerDeliveryManSelection;
    public PopupWindow pwALPSelection;
    private TextView tvDoneDeliveryCarrier;
    private WheelPickerForDeliveryCarrier wheelPickerForDeliveryCarrier;
    /**
     * Data behind the carrier wheel. The wheel's selected position indexes this list directly, and
     * position 0 is rejected as "Please Select."
     */
    private List<OrderDeliveryCarrierSelectionModel> defaultListCarrier;
    private WheelPickerForDeliveryMan wheelPickerForDeliveryInnerDeliveryMan;
    private WheelPickerForDeliverySimulateALP wheelPickerForDeliveryALP;
    /**
     * Built from the presenter's order-to-delivery result model when the ALP popup is first
     * created. It is not rebuilt on later shows.
     */
    private List<OrderDeliveryALPSelectionModel> defaultListALP;
    private TextView tvDoneDeliveryInnerMan;
    private TextView tvDoneDeliveryALP;

    /**
     * Packs the order id and warehouse flag under the two extras keys that initView reads back.
     */
    public static Intent newStartIntent(Context context, Long orderId, boolean isWarehouseEnabled, OrderOperationType orderOpType) {
        Intent intent = new Intent(context, OrderDeliveryActivity.class);
        intent.putExtra(TAG_ORDER_ID, orderId);
        intent.putExtra(TAG_OPEN_STOCK, isWarehouseEnabled);
        return intent;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Wraps fl_main_content so the status manager swaps between loading, error and the
        // activity_order_delivery_content layout. This activity serves as both the retry listener
        // and the show/hide listener.
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) findViewById(R.id.fl_main_content), R.layout.activity_order_delivery_content, this, this);
    }

    @Override
    public OrderDeliveryComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return OrderDeliveryComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void initLog() {
        super.initLog();
        setLogTag(OrderDeliveryActivity.class.getSimpleName());
    }

    @Override
    protected void inject(Bundle savedInstanceState, OrderDeliveryComponent component) {
        component.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    public void onTitleBack() {
        // Back from the toolbar reports cancellation so the caller can tell it apart from a
        // completed delivery.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // On restore, the id comes from the saved bundle, but the warehouse flag always comes from
        // the intent.
        if (savedInstanceState != null) {
            orderId = savedInstanceState.getLong(TAG_ORDER_ID);
            isWarehouseEnabled = getIntent().getBooleanExtra(TAG_OPEN_STOCK, false);
        } else {
            isWarehouseEnabled = getIntent().getBooleanExtra(TAG_OPEN_STOCK, false);
            orderId = getIntent().getLongExtra(TAG_ORDER_ID, -1);
        }

        // Guards against a missing id. For example, an intent without TAG_ORDER_ID gives -1 here
        // and the activity throws before loading anything.
        if (orderId < 0) {
            throw new IllegalArgumentException("Order id error : " + orderId);
        }

        // Both modes use the same title and differ only in the button label: the literal text with
        // a warehouse, the submit string resource without.
        if (isWarehouseEnabled) {
            toolbarTitle.setText("Create Delivery List");
            btDelivery.setText("Create Delivery List");
        } else {
            toolbarTitle.setText("Create Delivery List");
            btDelivery.setText(R.string.submit_tx);
        }

        // Content stays hidden behind the loading view until showDataView or showErrorView
        // switches the status layout.
        showLoading();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved before super so the restored instance skips the intent lookup for the id.
        outState.putLong(TAG_ORDER_ID, orderId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initStatusBar(Bundle savedInstanceState) {
        super.initStatusBar(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts the load for this order. The list arrives through
        // getOrderDeliveryInfoSuccessfully.
        presenter.initDeliveryInfo(orderId);
    }

    @Override
    public void getOrderDeliveryInfoSuccessfully(List<BaseAdapterItem> deliveryInfoList) {
        // The first result creates the adapter and layout manager. Later results reuse the adapter
        // and refresh the whole list with notifyDataSetChanged.
        if (deliveryListAdapter == null) {
            deliveryListAdapter = new OrderDeliveryListAdapter();
            deliveryListAdapter.setItems(deliveryInfoList);
            rvOrderItems.setLayoutManager(new LinearLayoutManager(this));
            rvOrderItems.setAdapter(deliveryListAdapter);
        } else {
            deliveryListAdapter.setItems(deliveryInfoList);
            deliveryListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the main thread. Event type 0 opens the date picker, 1 the carrier popup, 2 the
     * inner deliveryman popup, 3 the ALP popup, and 4 the "other" handler. Any other value is
     * ignored. Each case replaces the stored holder reference first, so the picker writes to the
     * row that raised this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageOrderDeliveryEvents(MessageOrderDeliveryEvents messageOrderDeliveryEvents) {
        int evnetType = messageOrderDeliveryEvents.getEvnetType();
        switch (evnetType) {
            case 0:
                if (deliveryDateViewHolderRef != null) {
                    deliveryDateViewHolderRef = null;
                }

                deliveryDateViewHolderRef = new WeakReference<OrderAdtDeliveryDateDelegate.ViewHolder>(messageOrderDeliveryEvents.getDeliveryDateViewHolder());

                OrderAdtDeliveryDateDelegate.ViewHolder deliveryDateViewHolder = deliveryDateViewHolderRef.get();

                showDeliveryDateSelectionView(deliveryDateViewHolder.itemModel);
                break;
            case 1:

                if (deliveryCarrierViewHolderRef != null) {
                    deliveryCarrierViewHolderRef = null;
                }

                deliveryCarrierViewHolderRef = new WeakReference<OrderAdtDeliveryCarrierInfoDelegate.ViewHolder>(messageOrderDeliveryEvents.getDeliveryCarrierViewHolder());

                OrderAdtDeliveryCarrierInfoDelegate.ViewHolder deliveryCarrierViewHolder = deliveryCarrierViewHolderRef.get();

                showDeliveryCarrierSelectionView(deliveryCarrierViewHolder.itemModel);
                break;
            case 2:

                if (deliveryCarrierViewHolderRef != null) {
                    deliveryCarrierViewHolderRef = null;
                }

                deliveryCarrierViewHolderRef = new WeakReference<OrderAdtDeliveryCarrierInfoDelegate.ViewHolder>(messageOrderDeliveryEvents.getDeliveryCarrierViewHolder());

                OrderAdtDeliveryCarrierInfoDelegate.ViewHolder deliveryCarrierViewHolderD = deliveryCarrierViewHolderRef.get();

                showDeliveryManForInnerSelectionView(deliveryCarrierViewHolderD.itemModel);
                break;
            case 3:
                if (deliveryCarrierViewHolderRef != null) {
                    deliveryCarrierViewHolderRef = null;
                }

                deliveryCarrierViewHolderRef = new WeakReference<OrderAdtDeliveryCarrierInfoDelegate.ViewHolder>(messageOrderDeliveryEvents.getDeliveryCarrierViewHolder());

                OrderAdtDeliveryCarrierInfoDelegate.ViewHolder deliveryCarrierViewHolderE = deliveryCarrierViewHolderRef.get();

                showDeliveryManForALPSelectionView(deliveryCarrierViewHolderE.itemModel);
                break;

            case 4:
                if (deliveryCarrierViewHolderRef != null) {
                    deliveryCarrierViewHolderRef = null;
                }

                deliveryCarrierViewHolderRef = new WeakReference<OrderAdtDeliveryCarrierInfoDelegate.ViewHolder>(messageOrderDeliveryEvents.getDeliveryCarrierViewHolder());

                OrderAdtDeliveryCarrierInfoDelegate.ViewHolder deliveryCarrierViewHolderF = deliveryCarrierViewHolderRef.get();

                showDeliveryManForOtherSelectionView(deliveryCarrierViewHolderF.itemModel);
                break;
        }
    }

    @Override
    public void showDeliveryDateSelectionView(final OrderAdtDeliveryDateModel itemModel) {
        // The current date and time seed the initial values of both dialogs.
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMiute = c.get(Calendar.MINUTE);


        // Built first but shown only from the date callback. The true argument selects 24-hour
        // mode, so hour runs 0 to 23.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker arg0, int hour, int minute) {
                String hr = "" + hour;
                String min = "" + minute;
                // Zero-pads single digits. For example, hour 9 and minute 5 become "09:05", and
                // the appended text is " 09:05:00".
                if (hour < 10) {
                    hr = "0" + hour;
                }
                if (minute < 10) {
                    min = "0" + minute;
                }
                // Appends to the date string left in datePic by the date step, giving a
                // "yyyy-MM-dd HH:mm:ss"-shaped value. That value is stored in the row model's
                // deliveryDate and shown in the row.
                datePic = datePic + " " + hr + ":" + min + ":00";
                OrderAdtDeliveryDateDelegate.ViewHolder holder = deliveryDateViewHolderRef.get();
                holder.itemModel.deliveryDate = datePic;
                holder.tvDeliveryTime.setText(datePic);

            }

        }, mHour, mMiute, true);

        // Shown first. Its callback builds the date part, then opens the time dialog, so a
        // delivery time is always set as a date followed by a time.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // the picker reports months starting at 0
                int displayMonth = month + 1;
                String months = "" + displayMonth;
                String days = "" + dayOfMonth;
                // Both parts are padded to two digits. For example, month index 2 becomes 3 and
                // then "03", and day 7 becomes "07". The year is used as given.
                if (displayMonth < 10) {
                    months = "0" + displayMonth;
                }
                if (dayOfMonth < 10) {
                    days = "0" + dayOfMonth;
                }
                // Stored in the field rather than a local so the later time callback can append to
                // it.
                datePic = year + "-" + months + "-" + days;
                timePickerDialog.show();

            }
        }, mYear, mMonth, mDay);

        datePickerDialog.show();
    }

    @Override
    public void showDeliveryCarrierSelectionView(OrderAdtDeliveryCarrierModel itemModel) {
        // Opens the carrier popup. The selection is applied to the holder in
        // deliveryCarrierViewHolderRef, not to the passed model.
        showDeliveryCarrierPopupWindow();
    }

    private void showDeliveryCarrierPopupWindow() {
        // Built only on the first call. The list, wheel and listeners are wired once, and later
        // calls just dim the window and reshow.
        if (pwCarrierSelection == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pw_delivery_carrier_selection, null);

            // Full width, with a height of 300 dp converted to pixels.
            pwCarrierSelection = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(300));
            pwCarrierSelection.setFocusable(true);
            // A non-null background lets the focusable popup close on outside touches and on back.
            pwCarrierSelection.setBackgroundDrawable(new BitmapDrawable());

            tvDoneDeliveryCarrier = (TextView) contentView.findViewById(R.id.tv_done);
            tvDoneDeliveryCarrier.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position 0 is the "Please Select." entry and is refused. Any other position
                    // indexes defaultListCarrier directly; for example, position 2 picks list item
                    // 2.
                    int partCodeEditingIndex = wheelPickerForDeliveryCarrier.getSelectedItemPosition();
                    if (partCodeEditingIndex == 0) {
                        ToastUtils.show("Please Select.");
                    } else {
                        OrderDeliveryCarrierSelectionModel selectedItem = defaultListCarrier.get(partCodeEditingIndex);
                        log.d(selectedItem.getCarrierSelectionName());
                        handleOrderDeliveryCarrierSelection(selectedItem);

                        pwCarrierSelection.dismiss();
                    }
                }
            });

            wheelPickerForDeliveryCarrier = (WheelPickerForDeliveryCarrier) contentView.findViewById((R.id.wp_selector));
            defaultListCarrier = OrderDeliveryCarrierSelectionModel.createDefaultListData();
            wheelPickerForDeliveryCarrier.setSelectDataList(defaultListCarrier);
            // Writes each scrolled-to position back into the wheel, so getSelectedItemPosition in
            // the Done handler reflects the user's last stop.
            wheelPickerForDeliveryCarrier.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker wheelPicker, Object data, int position) {
                    wheelPickerForDeliveryCarrier.setSelectedItemPosition(position);
                }
            });

            // A popup keeps only its last dismiss listener. The next line replaces this empty one
            // with the activity's onDismiss, which undoes the background dimming.
            pwCarrierSelection.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                }
            });
            pwCarrierSelection.setOnDismissListener(this);
        }

        // Dims the window behind the popup. onDismiss resets it whether the popup closes through
        // Done or by an outside tap.
        UIUtils.setBackgroundDefaultAlph(OrderDeliveryActivity.this);
        pwCarrierSelection.showAtLocation(flMainContent, Gravity.BOTTOM, 0, 0);
    }

    private void handleOrderDeliveryCarrierSelection(OrderDeliveryCarrierSelectionModel selectedItem) {
        OrderAdtDeliveryCarrierInfoDelegate.ViewHolder holder = deliveryCarrierViewHolderRef.get();

        // The choice's position decides which row sections show. Position 0 hides them all.
        // Positions 1 and 2 show the shared inner/ALP section, titled for the inner deliveryman or
        // the logistics partner. Position 3 shows only the "other" deliveryman panel. Other
        // positions change no visibility.
        switch (selectedItem.getPosition()) {
            case 0:
                holder.itemModel.selectedCarrierOption = selectedItem;
                holder.llCarrierInnerAndAlp.setVisibility(View.GONE);
                holder.llDeliveryManDefault.setVisibility(View.GONE);
                holder.llDeliveryManOther.setVisibility(View.GONE);
                break;
            case 1:
                holder.itemModel.selectedCarrierOption = selectedItem;
                holder.llCarrierInnerAndAlp.setVisibility(View.VISIBLE);
                holder.tvInnerAndAlpTitle.setText("Inner Deliveryman");

                //init selected deliver man info
                holder.tvDeliverymanSelection.setText("Please Select");
                holder.itemModel.selectedInnerDeliveryMan = null;

                holder.llDeliveryManDefault.setVisibility(View.GONE);
                holder.llDeliveryManOther.setVisibility(View.GONE);
                break;
            case 2:
                holder.itemModel.selectedCarrierOption = selectedItem;
                holder.llCarrierInnerAndAlp.setVisibility(View.VISIBLE);
                holder.tvInnerAndAlpTitle.setText("Ralsavan Logistics Partner");

                //init selected deliver man info
                holder.tvDeliverymanSelection.setText("Please Select");
                holder.itemModel.selectedInnerDeliveryMan = null;

                holder.llDeliveryManDefault.setVisibility(View.GONE);
                holder.llDeliveryManOther.setVisibility(View.GONE);
                break;
            case 3:
                holder.itemModel.selectedCarrierOption = selectedItem;
                holder.llCarrierInnerAndAlp.setVisibility(View.GONE);

                //init selected deliver man info
                holder.tvDeliverymanSelection.setText("Please Select");
                holder.itemModel.selectedInnerDeliveryMan = null;

                holder.llDeliveryManDefault.setVisibility(View.GONE);
                holder.llDeliveryManOther.setVisibility(View.VISIBLE);
                break;
        }
        // Runs for every position, including ones the switch does not list. It shows the carrier
        // name and clears any earlier deliveryman choice, because that choice belonged to the
        // previous carrier.
        holder.tvCarrierSelection.setText(selectedItem.getCarrierSelectionName());
        //init selected deliver man info
        holder.tvDeliverymanSelection.setText("Please Select");
        holder.itemModel.selectedInnerDeliveryMan = null;

        // Keeps the edited row on screen after its height may have changed from the visibility
        // updates.
        rvOrderItems.scrollToPosition(holder.itemModel.getPosition());

        // Logs the whole row model as pretty-printed JSON to trace the resulting state.
        log.d("select for carrier : " + "\n" +
                GsonUtils.fromJsonObjectToJsonString(holder.itemModel, true));
    }

    private void showDeliveryInnerDeliveryManPopupWindow(final OrderAdtDeliveryCarrierModel itemModel) {
        // Built once, and the Done listener and wheel data capture the itemModel from this first
        // call. Later calls only reshow the popup with that same list.
        if (pwInnerDeliveryManSelection == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pw_delivery_inner_delivery_selection, null);

            pwInnerDeliveryManSelection = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(300));
            pwInnerDeliveryManSelection.setFocusable(true);
            pwInnerDeliveryManSelection.setBackgroundDrawable(new BitmapDrawable());

            tvDoneDeliveryInnerMan = (TextView) contentView.findViewById(R.id.tv_done);
            tvDoneDeliveryInnerMan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int partCodeEditingIndex = wheelPickerForDeliveryInnerDeliveryMan.getSelectedItemPosition();
                    if (partCodeEditingIndex == 0) {
                        ToastUtils.show("Please Select.");
                    } else {
                        // The wheel position is one ahead of the quota list. For example, wheel
                        // position 3 selects quota entry 2, and position 0 is refused above.
                        OrderToDeliveryOrderResultModel.ZzhDeliveryQuotaListModel selectedItem = itemModel.orderToDeliveryOrderResultModel.getZzhDeliveryQuotaList().get(
                                partCodeEditingIndex - 1
                        );
                        log.d(selectedItem.getSubaccountName());
                        handleOrderDeliveryInnerManSelection(selectedItem);

                        pwInnerDeliveryManSelection.dismiss();
                    }
                }
            });

            wheelPickerForDeliveryInnerDeliveryMan = (WheelPickerForDeliveryMan) contentView.findViewById((R.id.wp_selector));
            wheelPickerForDeliveryInnerDeliveryMan.setSelectDataList(
                    itemModel.orderToDeliveryOrderResultModel.getZzhDeliveryQuotaList()
            );
            wheelPickerForDeliveryInnerDeliveryMan.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker wheelPicker, Object data, int position) {
                    wheelPickerForDeliveryInnerDeliveryMan.setSelectedItemPosition(position);
                }
            });

            pwInnerDeliveryManSelection.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                }
            });
            pwInnerDeliveryManSelection.setOnDismissListener(this);
        }

        UIUtils.setBackgroundDefaultAlph(OrderDeliveryActivity.this);
        pwInnerDeliveryManSelection.showAtLocation(flMainContent, Gravity.BOTTOM, 0, 0);
    }

    private void handleOrderDeliveryInnerManSelection(OrderToDeliveryOrderResultModel.ZzhDeliveryQuotaListModel selectedItem) {
        OrderAdtDeliveryCarrierInfoDelegate.ViewHolder holder = deliveryCarrierViewHolderRef.get();

        // Stores the chosen sub-account on the row model and switches the row to the default
        // deliveryman panel.
        holder.itemModel.selectedInnerDeliveryMan = selectedItem;
        holder.llDeliveryManDefault.setVisibility(View.VISIBLE);
        holder.llDeliveryManOther.setVisibility(View.GONE);

        holder.tvDeliverymanSelection.setText(selectedItem.getSubaccountName());
        // Formats the quota as the current country site's currency unit, a space, then the number
        // formatted by StringUtils.numberFormat from its string form.
        holder.tvAvailableDeliveryQuota.setText(String.format("%s %s",
                        UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit(),
                        StringUtils.numberFormat(selectedItem.getAvailableDeliveryQuota() + ""))
        );
        holder.tvMobile.setText(selectedItem.getMobile());

        // Scrolls back to the edited row so the newly shown panel is visible.
        rvOrderItems.scrollToPosition(holder.itemModel.getPosition());
    }

    /**
     * 物流合作伙伴的配送员选择框
     */
    private void showDeliveryALPPopupWindow() {
        // Created lazily like the other popups. Its list comes from the presenter's result model
        // at creation time and is not refreshed on later shows.
        if (pwALPSelection == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.pw_delivery_simulate_alp_selection, null);

            pwALPSelection = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(300));
            pwALPSelection.setFocusable(true);
            pwALPSelection.setBackgroundDrawable(new BitmapDrawable());

            tvDoneDeliveryALP = (TextView) contentView.findViewById(R.id.tv_done);
            tvDoneDeliveryALP.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int partCodeEditingIndex = wheelPickerForDeliveryALP.getSelectedItemPosition();
                    if (partCodeEditingIndex == 0) {
                        ToastUtils.show("Please Select.");
                    } else {
                        // Unlike the inner deliveryman list, the wheel position indexes
                        // defaultListALP directly, and position 0 is refused.
                        OrderDeliveryALPSelectionModel selectedItem = defaultListALP.get(partCodeEditingIndex);
                        handleOrderDeliveryALPSelection(selectedItem);

                        pwALPSelection.dismiss();
                    }
                }
            });

            wheelPickerForDeliveryALP = (WheelPickerForDeliverySimulateALP) contentView.findViewById((R.id.wp_selector));
            defaultListALP = OrderDeliveryALPSelectionModel.createDefaultListData(presenter.getOrderToDeliveryOrderResultModel());
            wheelPickerForDeliveryALP.setSelectDataList(defaultListALP);
            wheelPickerForDeliveryALP.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker wheelPicker, Object data, int position) {
                    wheelPickerForDeliveryALP.setSelectedItemPosition(position);
                }
            });

            pwALPSelection.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                }
            });
            pwALPSelection.setOnDismissListener(this);
        }

        UIUtils.setBackgroundDefaultAlph(OrderDeliveryActivity.this);
        pwALPSelection.showAtLocation(flMainContent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 物流合作伙伴的配送员选择处理
     */
    @Override
    public void handleOrderDeliveryALPSelection(OrderDeliveryALPSelectionModel selectedItem) {
        OrderAdtDeliveryCarrierInfoDelegate.ViewHolder holder = deliveryCarrierViewHolderRef.get();

        // A position-0 entry does not replace the stored ALP on the row, yet its company name is
        // still shown below.
        if (selectedItem.getPosition() != 0) {
            holder.itemModel.selectedALP = selectedItem;
        }

        holder.tvDeliverymanSelection.setText(selectedItem.getLogisticsCompanysBean().getCompanyName());

        // Keeps the inner/ALP section visible and hides both deliveryman panels, so only the
        // partner choice shows.
        holder.llCarrierInnerAndAlp.setVisibility(View.VISIBLE);
        holder.llDeliveryManDefault.setVisibility(View.GONE);
        holder.llDeliveryManOther.setVisibility(View.GONE);
    }

    @Override
    public void deliveryOrderSuccessfully(BaseResultBean baseResultBean) {
        // Reports success to the caller and closes the screen.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 显示内部配送员的配送
     */
    @Override
    public void showDeliveryManForInnerSelectionView(OrderAdtDeliveryCarrierModel itemModel) {
        log.d("showDeliveryManForInnerSelectionView");
        // Passes the row model because the popup takes the quota list to display from it.
        showDeliveryInnerDeliveryManPopupWindow(itemModel);

    }

    /**
     * 显示ALP物流平台配送员的配送
     */
    @Override
    public void showDeliveryManForALPSelectionView(OrderAdtDeliveryCarrierModel itemModel) {
        log.d("showDeliveryManForALPSelectionView");
        showDeliveryALPPopupWindow();
    }

    @Override
    public void showDeliveryManForOtherSelectionView(OrderAdtDeliveryCarrierModel itemModel) {
        // Only logs. No popup is opened for the "other" carrier path.
        log.d("showDeliveryManForOtherSelectionView");
    }

    @Override
    public OrderDeliveryListAdapter getDeliveryListAdapter() {
        return deliveryListAdapter;
    }

    /**
     * Lets the presenter reach the rows currently being edited through the view contract.
     */
    @Override
    public WeakReference<OrderAdtDeliveryDateDelegate.ViewHolder> getDeliveryDateViewHolderRef() {
        return deliveryDateViewHolderRef;
    }

    @Override
    public WeakReference<OrderAdtDeliveryCarrierInfoDelegate.ViewHolder> getDeliveryCarrierViewHolderRef() {
        return deliveryCarrierViewHolderRef;
    }

    /**
     * Shared by the date and time callbacks: the date step overwrites it and the time step appends
     * to it.
     */
    String datePic = null;

    @Override
    public void onDismiss() {
        // Restores the window alpha that setBackgroundDefaultAlph lowered before any of the three
        // popups was shown.
        UIUtils.resetBackgroundDefaultAlph(this);
    }

    @Override
    public void showLoading() {
        statusLayoutManager.showLoading();
    }

    @Override
    public void showDataView() {
        statusLayoutManager.showContent();
    }

    @Override
    public void showErrorView(ViewStateType viewStateType) {
        // Server and unknown errors both show the generic error view. Network errors and any
        // unlisted state show the network-error view.
        switch (viewStateType) {
            case STATE_ERROR_NET:
                statusLayoutManager.showNetWorkError();
                break;
            case STATE_ERROR_SERVER:
                statusLayoutManager.showError();
                break;
            case STATE_ERROE_UNKNOW:
                statusLayoutManager.showError();
                break;

            default:
                statusLayoutManager.showNetWorkError();
                break;
        }
    }

    @Override
    public void onHideView(View view, int id) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onShowView(View view, int id) {

    }

    @Override
    protected int getContentLayoutId() {
        // Outer layout holding fl_main_content. The status manager inflates the actual content
        // layout into that frame.
        return R.layout.activity_order_delivery_container;
    }

    @Override
    public RxAppCompatActivity getRxAppCompatActivity() {
        return this;
    }

    @OnClick(R.id.bt_delivery)
    public void onViewClicked() {
        log.d("on delivery goods : ");
        // The presenter's checkDeliveryDataEnter decides what happens next. This screen closes
        // only through deliveryOrderSuccessfully or the toolbar back.
        presenter.checkDeliveryDataEnter();
    }

    @Override
    public boolean getWarehouseEnabled() {
        return isWarehouseEnabled;
    }

    @Override
    public Long getOrderId() {
        return orderId;
    }

    @Override
    public Button getBtDelivery() {
        return btDelivery;
    }
}
