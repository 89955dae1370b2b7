/*
 * Runs a camera barcode scanner next to a sku input box and asks the presenter to look up each
 * code it reads. initView opens the camera through CameraManager and adds a CameraPreview to
 * capturePreview. previewCb decodes frames with ZBar, pauses after each hit and resumes after 1.5
 * s, while autoFocusCB and doAutoFocus refocus the camera every second. The previewing and
 * barcodeScanned flags and mCamera are shared by these callbacks and the lifecycle methods:
 * onPause releases the camera and onResume reopens it. queryGoodsSuccess and the EventBus handler
 * keep the list and the count/total line up to date.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.ScanSelectProductsContract;
import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;
import com.ralsavan.country.seller.data.model.message.ConstSelectedProducts;
import com.ralsavan.country.seller.data.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.seller.di.component.ScanSelectProductsComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.BigDecimalUtils;
import com.ralsavan.country.seller.framework.utils.base.SharedPreferencesUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.adapter.ScanSelectedProductsAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.zbar.scan.CameraManager;
import com.zbar.scan.CameraPreview;

import java.io.IOException;
import java.util.List;

import net.sourceforge.zbar.Config;
import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.ImageScanner;
import net.sourceforge.zbar.Symbol;
import net.sourceforge.zbar.SymbolSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Picks the products of a cash-spot / appointment order by scanning their barcodes (or typing the
 * sku id). Each product found is added to the selected products ({@link ConstSelectedProducts}) by
 * the presenter and listed here; Done goes back to the order, which refreshes its list.
 * Started from CreateSpotOrderActivity ("scan to select").
 */
public class ScanToSelectProductsActivity extends BaseActivity<ScanSelectProductsContract.Presenter, ScanSelectProductsComponent>
        implements ScanSelectProductsContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.capture_preview)
    FrameLayout capturePreview;
    @BindView(R.id.et_input_skuid)
    EditText etInputSkuid;
    @BindView(R.id.rv_scan_result)
    RecyclerView rvScanResult;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.tv_done)
    TextView tvDone;

    /**
     * Created on the first successful lookup; later lookups only refresh it.
     */
    ScanSelectedProductsAdapter adapter;

    /**
     * Stays non-null even when opening the camera failed, and onResume uses that to retry.
     */
    private CameraManager mCameraManager;
    private Camera mCamera;
    private ImageScanner mImageScanner;
    private Handler autoFocusHandler;
    /**
     * Gates the refocus loop; it is false while a scan result is being handled and after the
     * camera is released.
     */
    private boolean previewing = true;
    /**
     * True from a decoded frame until restartScan; previewCb ignores every frame while it is set.
     */
    private boolean barcodeScanned = false;

    public static Intent newStartIntent(Context context) {
        return new Intent(context, ScanToSelectProductsActivity.class);
    }

    @Override
    public ScanSelectProductsComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return ScanSelectProductsComponent.Initializer.init(RalsavanApplication.getInstance(),
                this, applicationComponent, this);
    }

    @Override
    protected void initLog() {
        super.initLog();
        setLogTag(ScanToSelectProductsActivity.class.getSimpleName());
    }

    @Override
    protected void inject(Bundle savedInstanceState, ScanSelectProductsComponent component) {
        component.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // The empty toolbar title leaves tvTitleText as the only visible title.
        toolbar.setTitle("");
        tvTitleText.setText(R.string.scan_to_select_tx);
        setSupportActionBar(toolbar);
        // The navigation icon goes through onTitleBack, so the presenter can intercept it in the
        // same way as the back key.
        toolbar.setNavigationOnClickListener(v -> onTitleBack());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_scan_to_select_products;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Returning null means this screen has no status layout, which is also why showLoading and
        // the state methods below are empty.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Locks the screen to portrait while the preview frames are passed to the scanner without
        // rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        etInputSkuid.setOnEditorActionListener((v, actionId, event) -> {
            // The event can be null for soft-keyboard actions, so it is checked before its key
            // code is read. Both the search action and a hardware Enter submit the typed id.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                dealResultSkuId(v.getText().toString().trim());
                return true;
            }
            return false;
        });
        initScanner();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Shows the count and total of products that are already selected before anything is
        // scanned.
        updateSelected();
    }

    /** Opens the camera and shows its preview; every preview frame is handed to the barcode scanner. */
    private void initScanner() {
        mImageScanner = new ImageScanner();
        // ZBar density 3 samples every third column and row of each frame for all symbol types
        // (config symbol 0).
        mImageScanner.setConfig(0, Config.X_DENSITY, 3);
        mImageScanner.setConfig(0, Config.Y_DENSITY, 3);
        // The focus handler is created on the thread running initScanner, so refocus runs are
        // posted back to that thread.
        autoFocusHandler = new Handler();
        mCameraManager = new CameraManager(this);
        try {
            mCameraManager.openDriver();
        } catch (IOException | RuntimeException e) {
            // No camera: the sku id can still be typed in.
            log.e("camera: " + e.getMessage());
            return;
        }
        mCamera = mCameraManager.getCamera();
        // Without a camera no preview is added, and the doAutoFocus and restartScan guards then
        // skip their work.
        if (mCamera == null) {
            return;
        }
        // The preview is built with previewCb and autoFocusCB; it is replaced whenever onResume
        // reopens the camera.
        CameraPreview preview = new CameraPreview(this, mCamera, previewCb, autoFocusCB);
        capturePreview.addView(preview);
    }

    /**
     * Skips the focus request once scanning is paused or the camera is released, and this ends the
     * loop after onPause.
     */
    private final Runnable doAutoFocus = new Runnable() {
        public void run() {
            if (previewing && mCamera != null) {
                mCamera.autoFocus(autoFocusCB);
            }
        }
    };

    final Camera.AutoFocusCallback autoFocusCB = new Camera.AutoFocusCallback() {
        public void onAutoFocus(boolean success, Camera camera) {
            // Schedules the next focus 1000 ms after each focus attempt, whether or not it
            // succeeded, so focusing repeats about once a second.
            autoFocusHandler.postDelayed(doAutoFocus, 1000);
        }
    };

    final Camera.PreviewCallback previewCb = new Camera.PreviewCallback() {
        public void onPreviewFrame(byte[] data, Camera camera) {
            // Frames that arrive while a result is being handled are dropped.
            if (barcodeScanned || data == null) {
                return;
            }
            Camera.Size size = camera.getParameters().getPreviewSize();
            // The whole frame is the scan area; the preview shows it as it is.
            Image barcode = new Image(size.width, size.height, "Y800");
            // The Y800 image reads the first width×height bytes of the frame as grey levels.
            barcode.setData(data);
            barcode.setCrop(0, 0, size.width, size.height);
            String resultStr = null;
            // scanImage returns the number of symbols found; 0 means the frame held no code.
            if (mImageScanner.scanImage(barcode) != 0) {
                SymbolSet syms = mImageScanner.getResults();
                // When a frame holds several codes, only the last one's data is kept.
                for (Symbol sym : syms) {
                    resultStr = sym.getData();
                }
            }
            if (TextUtils.isEmpty(resultStr)) {
                return;
            }
            // Pauses scanning before the result is dispatched, so the same code is not looked up
            // again from the next frames.
            barcodeScanned = true;
            previewing = false;
            camera.setPreviewCallback(null);
            // Any result that contains "http" is treated as a product link; anything else, such as
            // "6901234567892", is shown in the box and looked up as a sku id.
            if (resultStr.contains("http")) {
                dealResultUrl(resultStr);
            } else {
                etInputSkuid.setText(resultStr);
                dealResultSkuId(resultStr);
            }
            // Resumes scanning 1500 ms after the hit; restartScan does nothing if onPause released
            // the camera in the meantime.
            new Handler().postDelayed(() -> restartScan(), 1500);
        }
    };

    private void restartScan() {
        // Also returns when scanning was already resumed, so a late or repeated call does not
        // restart the preview twice.
        if (mCamera == null || !barcodeScanned) {
            return;
        }
        barcodeScanned = false;
        previewing = true;
        mCamera.setPreviewCallback(previewCb);
        mCamera.startPreview();
    }

    /** A barcode or typed number is a sku id. */
    private void dealResultSkuId(String skuId) {
        // Blank input is ignored. Text that is not a long, such as "AB-12" or a number longer than
        // 19 digits, shows the "unavailable" toast instead of a lookup.
        if (StringUtils.isEmpty(skuId)) {
            return;
        }
        try {
            // A sku lookup passes null as the goods id; dealResultUrl does the reverse.
            presenter.loadGoodsBySkuOrGoodsId(null, Long.parseLong(skuId));
        } catch (NumberFormatException e) {
            ToastUtils.show("Barcode is unavailable");
        }
    }

    /** A product page link (".../product/<name>_<goodsId>.html") names the goods. */
    private void dealResultUrl(String resultCode) {
        String[] ss = resultCode.split("/");
        // The link must contain the expected site word and have "product" as its second-to-last
        // path segment; any other link is rejected.
        if (!resultCode.contains("ralsavan") || ss.length < 2 || !"product".equals(ss[ss.length - 2])) {
            ToastUtils.show("Barcode is unavailable");
            return;
        }
        // Example: the last segment "red-shirt_1024.html" is split on "_", and removing ".html"
        // from "1024.html" gives goods id 1024. A segment without "_" is used whole.
        String[] strings = ss[ss.length - 1].split("_");
        String goodsId = strings[strings.length - 1].replace(".html", "");
        try {
            presenter.loadGoodsBySkuOrGoodsId(Long.parseLong(goodsId), null);
        } catch (NumberFormatException e) {
            ToastUtils.show("Barcode is unavailable");
        }
    }

    private void updateSelected() {
        // Reads the shared ConstSelectedProducts list and total, so it also shows changes made on
        // other screens. It produces the entry count, a line break, then the rounded total and the
        // current country's unit.
        tvSelected.setText(ConstSelectedProducts.dataListEntities.size() + " items" + "\n"
                + BigDecimalUtils.getRoundHalf(ConstSelectedProducts.getTotalAmount() + "") + " "
                + SharedPreferencesUtils.getCurrentCountryUnit());
    }

    @Override
    public void queryGoodsSuccess() {
        if (adapter == null) {
            // The adapter keeps the list objects the presenter returns now; later successes only
            // call notifyDataSetChanged, so the data must change inside those same lists.
            adapter = new ScanSelectedProductsAdapter(this, presenter.getGoodsList(), presenter.getDeliveryListBeans());
            rvScanResult.setLayoutManager(new LinearLayoutManager(this));
            rvScanResult.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        updateSelected();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvents(MessageCreateOrdersEvents event) {
        // The adapter may still be null if nothing has been found yet; the count and total line is
        // refreshed either way.
        switch (event.getType()) {
            case MessageCreateOrdersEvents.TYPE_UPDATE_PRODUCTS_LIST:
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                updateSelected();
                break;
            case MessageCreateOrdersEvents.TYPE_UPDATE_SLECTED_PRODUCTS_NUM_AND_AMOUNT:
                updateSelected();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.tv_done)
    public void onClick() {
        // Finishing is all Done does; the order screen is told to refresh in onDestroy.
        finish();
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same path as the toolbar's back arrow.
        onTitleBack();
    }

    @Override
    public void onTitleBack() {
        // The presenter gets the first chance to consume back; the screen closes only if it
        // declines.
        if (!presenter.onBackPressedIntercept()) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens the camera only after onPause released it. On the first resume, initView has
        // already opened it, and if opening failed, every later resume tries again.
        if (mCamera == null && mCameraManager != null) {
            // Resets both flags so that the new preview's frames are scanned and refocusing
            // resumes.
            barcodeScanned = false;
            previewing = true;
            initScanner();
        }
    }

    @Override
    protected void onPause() {
        // Stops the focus loop and the frame callback before closing the driver, so neither
        // touches a closed camera. Nulling mCamera is what onResume checks to reopen it.
        if (mCamera != null) {
            previewing = false;
            autoFocusHandler.removeCallbacks(doAutoFocus);
            mCamera.setPreviewCallback(null);
            capturePreview.removeAllViews();
            mCameraManager.closeDriver();
            mCamera = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The order screen refreshes its product list and totals from the selected products.
        EventBus.getDefault().post(new MessageCreateOrdersEvents(MessageCreateOrdersEvents.TYPE_UPDATE_PRODUCTS_LIST));
        EventBus.getDefault().post(new MessageCreateOrdersEvents(MessageCreateOrdersEvents.TYPE_UPDATE_SLECTED_PRODUCTS_NUM_AND_AMOUNT));
        // Releases the camera if it is still held at this point.
        if (mCamera != null) {
            previewing = false;
            mCamera.setPreviewCallback(null);
            mCameraManager.closeDriver();
            mCamera = null;
        }
        super.onDestroy();
    }

    @Override
    public TextView getTvTitleText() {
        return tvTitleText;
    }

    @Override
    public PopupWindow getOrderCatPopup() {
        return null;
    }

    @Override
    public void onTitleClicked() {
    }

    @Override
    public void showCatPop() {
    }

    @Override
    public void queryOrderListDataSuccess(List<WarehouseOrderGoodsListResult.ResultListBean> list) {
    }

    @Override
    public void showFragment(OrderStatusType orderStatusType) {
    }

    @Override
    public void chooseDeliveryNoticeSuccess() {
    }

    @Override
    public void showDataView() {
    }

    @Override
    public void showErrorView(ViewStateType stateType) {
    }

    @Override
    public void showLoading() {
    }
}
