/*
 * Runs the new-product form. It shows a loading state, asks the presenter for publish info, and on
 * success fills a RecyclerView through ProductPublishListAdapter. Row actions arrive as EventBus
 * messages on the main thread and are routed to the presenter, to other screens, to the image
 * picker or to a bottom measure-unit popup. The presenter answers through the contract callbacks,
 * which redraw only the affected adapter rows. The photoPosition field links an add-picture event
 * to the later picker result, and isFromProductList is carried from the start intent into the
 * event posted after a successful submit.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.ProductPublishContract;
import com.ralsavan.country.seller.data.model.ProductPublishInfoResultModel;
import com.ralsavan.country.seller.data.model.UnitModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageProductEvents;
import com.ralsavan.country.seller.data.model.message.MessageProductPublishEvents;
import com.ralsavan.country.seller.data.model.message.MessageShowImageOptEvents;
import com.ralsavan.country.seller.data.model.message.MessagetCategoryByKeywordEvents;
import com.ralsavan.country.seller.data.model.product.ProductAdtImageSelectionModel;
import com.ralsavan.country.seller.di.component.ProductPublishComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BasePickerActivity;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.WheelPickerForMeasureUnit;
import com.ralsavan.country.seller.presentation.view.adapter.ProductPublishListAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：商品发布
 * <p>
 * 所属包: com.ralsavan.country.seller.presentation.view.activity
 */
public class ProductPublishActivity extends BasePickerActivity<ProductPublishContract.Presenter, ProductPublishComponent>
        implements ProductPublishContract.View, OnRetryListener, OnShowHideViewListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    @BindView(R.id.rv_product_publish_items)
    RecyclerView rvProductPublishItems;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;

    /**
     * Created on the first successful load and reused by later reloads; it is null until then, so
     * the callbacks that notify rows depend on a load having finished.
     */
    private ProductPublishListAdapter adapter;
    private TextView tvDone;
    /**
     * Both popup fields are built on the first measure-unit request and kept for the life of the
     * screen; the popup is dismissed in onPause.
     */
    private WheelPickerForMeasureUnit wheelPickerForMeasureUnit;
    public PopupWindow pwMeasureUnit;

    /**
     * Row index of the photo slot from the latest add-picture event; it is read back when the
     * picker returns files.
     */
    private int photoPosition;

    /**
     * Holds 0 unless the caller passes another value, and is forwarded unchanged in the event
     * posted after a successful submit.
     */
    private int isFromProductList;

    /**
     * Stores the flag under the key that initData reads; the one-argument overload stores 0, which
     * is also the default initData falls back to.
     */
    public static Intent newStartIntent(Context context, int isFromProductList) {
        Intent intent = new Intent(context, ProductPublishActivity.class);
        intent.putExtra("isFromProductList", isFromProductList);
        return intent;
    }

    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, ProductPublishActivity.class);
        intent.putExtra("isFromProductList", 0);
        return intent;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_product_publish_container;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {

        // Wraps fl_main_content so the status layout manager can swap among loading, error and the
        // activity_product_publish content; this activity acts as both the retry listener and the
        // show/hide listener.
        ViewGroup childView = findViewById(R.id.fl_main_content);

        return StatusLayoutUtils.getDefautlStatusLayoutManager(childView, R.layout.activity_product_publish, this, this);

    }

    @Override
    public ProductPublishComponent onCreateComponent(Bundle bundle, ApplicationComponent applicationComponent) {
        // Built from the application singleton; the saved-state bundle is not used.
        return ProductPublishComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, ProductPublishComponent component) {
        component.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        // The toolbar arrow and the system back key both end in onTitleBack, so back behaviour can
        // be changed in one place.
        toolbarLeft.setOnClickListener(view -> {onTitleBack();});
        toolbarTitle.setText(getString(R.string.new_product));
    }

    @Override
    public void onTitleBack() {
        super.onTitleBack();
    }

    @Override
    public void onBackPressed() {
        onTitleBack();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The screen stays in the loading state until the presenter calls showDataView or
        // showErrorView.
        showLoading();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read before the first request, so the flag is already set by the time any submit can
        // succeed.
        isFromProductList = getIntent().getIntExtra("isFromProductList", 0);
        presenter.getProductPublishInfo();
    }

    @Override
    public void getProductPublishInfoSuccessfully(ArrayList<BaseAdapterItem> createUnitList, ProductPublishInfoResultModel productPublishInfoResultModel) {

        log.d("getWarehouseCreateinfoSuccessful : \n" + GsonUtils.fromJsonObjectToJsonString(productPublishInfoResultModel, true));

        // On the first success a vertical LinearLayoutManager and a new adapter are attached. A
        // later success, such as one after onRetry, swaps the item list in place and redraws every
        // row.
        if (adapter == null) {
            adapter = new ProductPublishListAdapter();
            adapter.setItems(createUnitList);
            rvProductPublishItems.setLayoutManager(new LinearLayoutManager(this));
            rvProductPublishItems.setAdapter(adapter);
        } else {
            adapter.setItems(createUnitList);
            adapter.notifyDataSetChanged();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageProductPublishEvents(MessageProductPublishEvents messageProductPublishEvents) {

        log.d("onMessageProductPublishEvents : \n" + GsonUtils.fromJsonObjectToJsonString(messageProductPublishEvents));

        // Each message type maps to one action; unknown types fall through to default and are
        // ignored.
        switch (messageProductPublishEvents.getType()) {
            case MessageProductPublishEvents.TYPE_ADD_PIC:
                // Saved before the picker opens, because the picker result arrives in
                // onHandledSelectedImage without the slot index.
                this.photoPosition = messageProductPublishEvents.getPhotoPosition();
                presenter.showSelectImagePopupWindow();
                break;
            case MessageProductPublishEvents.TYPE_PIC_VIEW:
                presenter.toShowImagePage(messageProductPublishEvents.getImageSelectModel());
                break;
            case MessageProductPublishEvents.TYPE_CATEGORY_SELECTION:
                log.d("category selection message");
                startActivity(CategorySelectionActivity.newStartIntent(this));
                break;
            case MessageProductPublishEvents.TYPE_ADD_WHOLESALE_PRICE:
                log.d("add wholesale price message");
                presenter.addNewWholesalePriceItem();
                break;
            case MessageProductPublishEvents.TYPE_MEASURE_UNIT_SELECTION:
                log.d("measure unit selection message");
                showMeasureUnitPopupWindow();
                break;
            case MessageProductPublishEvents.TYPE_DELETE_WHOLESALE_PRICE:
                log.d("add wholesale price message");
                presenter.deleteWholesalePriceItem();
                break;
            case MessageProductPublishEvents.TYPE_KEYWORDS:
                startActivity(ProductKeywordActivity.newInstance(this, messageProductPublishEvents.getKeywords()));
                break;
            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageShowImageEvents(MessageShowImageOptEvents messageShowImageOptEvents) {

        log.d("onMessageShowImageEvents : \n" + GsonUtils.fromJsonObjectToJsonString(messageShowImageOptEvents, true));

        presenter.handleImageEditResult(messageShowImageOptEvents);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessagetCategoryByKeywordEvents(MessagetCategoryByKeywordEvents messagetCategoryByKeywordEvents) {

        // Only REQUEST messages trigger a category lookup for the keyword; other types of this
        // event are ignored here.
        if (messagetCategoryByKeywordEvents.getType() == MessagetCategoryByKeywordEvents.REQUEST) {

            presenter.selectCategoryInfoList(messagetCategoryByKeywordEvents.getKeyword());

        }


    }

    @Override
    public void showSelectImagePopupWindow(int maxCount) {

        // Hides the soft keyboard first so it does not cover the picker, then passes 100 as the
        // first argument together with the caller's maxCount.
        hideInput(rootView);

        super.showSelectImagePopupWindow(100, maxCount);
    }

    @Override
    public void onHandledSelectedImage(List<File> resultFileList, int group) {
        // The group argument is not used; the target slot is the photoPosition saved from the last
        // add-picture event.
        presenter.handleSelectedImage(resultFileList, photoPosition);
    }

    @Override
    public void selectImageSuccessfully(ProductAdtImageSelectionModel productAdtImageSelectionModel) {

        // Redraws only the changed photo row, then scrolls the list back to the top.
        adapter.notifyItemChanged(productAdtImageSelectionModel.getPosition());
        rvProductPublishItems.scrollToPosition(0);
    }

    @Override
    public void addNewWholesalePriceItemSuccessfully(Pair<BaseAdapterItem, List<BaseAdapterItem>> baseAdapterItemListPair) {
        // Redraws the rows after the anchor item. For an anchor at position 4 with a list of 3
        // entries, positions 5 to 7 are notified.
        adapter.notifyItemRangeChanged(baseAdapterItemListPair.first.getPosition() + 1, baseAdapterItemListPair.second.size());
    }

    @Override
    public void deleteWholesalePriceItemSuccessfully(int lastItemPosition, Pair<BaseAdapterItem, List<BaseAdapterItem>> baseAdapterItemListPair) {
        // Starts one row before lastItemPosition. With lastItemPosition 8 and 3 entries in the
        // list, positions 7 to 9 are notified.
        adapter.notifyItemRangeChanged(lastItemPosition - 1, baseAdapterItemListPair.second.size());
    }

    @OnClick({R.id.bt_save_draft, R.id.bt_submit})
    public void onSubmit(View view) {
        // Both buttons share one presenter call: true means save as draft, false means submit for
        // publishing.
        switch (view.getId()) {
            case R.id.bt_save_draft:
                presenter.submit(true);
                break;
            case R.id.bt_submit:
                presenter.submit(false);
                break;
        }
    }

    @Override
    public void submitSuccessfully() {
        ToastUtils.show("Success");
        //clean the sticky cache
        EventBusUtils.getDefaultBus().removeAllStickyEvents();
        // Tells listeners of MessageProductEvents that a product was added, carrying whether this
        // screen was opened from the product list, and then closes the screen.
        MessageProductEvents messageProductEvents = new MessageProductEvents(MessageProductEvents.TYPE_UPDATE_AFTER_ADD_NEW_PRODUCT);
        messageProductEvents.setIsFromOtherProductList(isFromProductList);
        EventBus.getDefault().post(messageProductEvents);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A showing popup is dismissed when the activity pauses, so it is not left attached to a
        // window that is moving to the background.
        if (pwMeasureUnit != null && pwMeasureUnit.isShowing()) {
            pwMeasureUnit.dismiss();
        }
    }

    @Override
    public void showMeasureUnitPopupWindow() {
        // The window, its listeners and the wheel data are built only on the first call; later
        // calls only show the cached window. The unit list therefore comes from the presenter's
        // result model as it stood on that first call, and that model must already be loaded.
        if (pwMeasureUnit == null) {
            View pwMeasureUnitView = LayoutInflater.from(this).inflate(R.layout.pw_measure_unit_selection, null);
            //popup window
            pwMeasureUnit = new PopupWindow(pwMeasureUnitView, WindowManager.LayoutParams.MATCH_PARENT, UIUtils.dip2px(300));
            // Making the window focusable and giving it a non-null background lets a tap outside
            // the window or the back key dismiss it.
            pwMeasureUnit.setFocusable(true);
            //setting the background of pw
            pwMeasureUnit.setBackgroundDrawable(new BitmapDrawable());
            tvDone = pwMeasureUnitView.findViewById(R.id.tv_done);
            tvDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int selectPosition = wheelPickerForMeasureUnit.getSelectedItemPosition();
                    // Wheel position 0 is rejected, and positions map to the unit list offset by
                    // one: position 3 selects units.get(2).
                    if (selectPosition == 0) {
                        ToastUtils.show("Please Select.");
                        return;
                    }
                    ProductPublishInfoResultModel productPublishInfoResultModel = presenter.getProductPublishInfoResultModel();
                    List<UnitModel> unitModelList = productPublishInfoResultModel.getUnits();
                    UnitModel selectUnit = unitModelList.get(selectPosition - 1);
                    log.d("selected measure unit : " + selectUnit.getUnitNameEn());
                    // selected unit
                    presenter.handleMeasureSelection(selectUnit);
                    pwMeasureUnit.dismiss();
                }
            });
            wheelPickerForMeasureUnit = pwMeasureUnitView.findViewById(R.id.wp_selector);
            wheelPickerForMeasureUnit.setSelectDataList(presenter.getProductPublishInfoResultModel().getUnits());
            wheelPickerForMeasureUnit.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker wheelPicker, Object o, int i) {
                    // Writes the scrolled-to index back, so getSelectedItemPosition in the Done
                    // handler reads the item the user stopped on.
                    wheelPickerForMeasureUnit.setSelectedItemPosition(i);
                }
            });
            pwMeasureUnit.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    UIUtils.resetBackgroundDefaultAlph(ProductPublishActivity.this);
                }
            });
            pwMeasureUnit.setOnDismissListener(this);
        }
        // Adjusts the window background alpha through UIUtils before the popup is shown at the
        // bottom of the main content frame.
        UIUtils.setBackgroundDefaultAlph(this);
        pwMeasureUnit.showAtLocation(flMainContent, Gravity.BOTTOM, 0, 0);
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
    public void showErrorView(ViewStateType viewStateEmum) {
        // Network errors and any unlisted state show the network-error view; server errors and
        // unknown errors share the generic error view.
        switch (viewStateEmum) {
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
    public void onRetry() {
        // Retry reruns the same request as initData; its success path reuses the existing adapter.
        presenter.getProductPublishInfo();
    }

    /**
     * Required by OnShowHideViewListener; no action is taken when the status layout swaps views.
     */
    @Override
    public void onHideView(View view, int i) {

    }

    @Override
    public void onShowView(View view, int i) {

    }

    /**
     * These accessors are declared by the contract View so its users can reach the list, the
     * submit button and the adapter; the adapter is null before the first successful load.
     */
    @Override
    public RecyclerView getRvProductPublishItems() {
        return rvProductPublishItems;
    }

    @Override
    public Button getBtSubmit() {
        return btSubmit;
    }

    @Override
    public ProductPublishListAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onDestroy() {
        // Rows still shown are not detached when the screen goes away; taking the adapter off
        // detaches them, so their holders leave the event bus.
        rvProductPublishItems.setAdapter(null);
        super.onDestroy();
        // Presenter events are unregistered after the base teardown runs.
        presenter.unRegisterEvent();
    }

}
