/*
 * Lets the user scan a barcode with the camera (through ZBar) or type an id, then asks the
 * presenter to load a delivery notice, an order list or goods, depending on the mode passed in the
 * start intent. initViews opens the camera, picks a preview size and attaches a CameraPreview that
 * feeds each frame to previewCb. previewCb rotates, crops and decodes the frame; on a hit it
 * pauses the preview, routes the text and restarts scanning 1.5 s later. The flags previewing and
 * barcodeScanned, and the nullable mCamera, are shared between the frame callback, the autofocus
 * loop and onPause, onResume and onDestroy. The Done button posts the selection on the event bus
 * and closes the screen.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.ralsavan.country.seller.data.model.message.MessageStockOperateEvents;
import com.ralsavan.country.seller.di.component.ScanSelectProductsComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.BigDecimalUtils;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.SharedPreferencesUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.presentation.view.adapter.ExpandableSelectGoodsAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.ScanSelectedProductsAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.zbar.scan.CameraManager;
import com.zbar.scan.CameraPreview;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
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
 * 1、如果请求码是requestCode = REQUEST_DELIVERY_NOTICE,则通过扫描的id查询发货通知
 *
 * 2、如果请求码是requestCode = REQUEST_ORDER，则通过扫描的id查询订单列表，再选择订单商品
 *
 * 3、其他情况通过扫描的id查询商品
 */
public class ScanProductsDeliveryOrderActivity extends BaseActivity<ScanSelectProductsContract.Presenter, ScanSelectProductsComponent>  implements ScanSelectProductsContract.View {

    /**
     * Intent extra key that carries the mode; initView reads it with a default of 0, so a missing
     * extra means goods lookup.
     */
    public static final String REQUEST_TAG = "REQUEST_TAG";

    private CameraManager mCameraManager;

    private CameraPreview mPreview;

    private RelativeLayout scanContainer;
    private RelativeLayout scanCropView;
    private ImageView scanLine;

    @BindView(R.id.et_input_skuid)
    EditText etInputSkuid;

    @BindView(R.id.tv_selected)
    TextView tvSelected;

    @BindView(R.id.tv_done)
    TextView tvDone;

    @BindView(R.id.rv_scan_result)
    RecyclerView rvScanResult;

    @BindView(R.id.ll_empty_tips)
    RelativeLayout llEmptyTips;
    private TextView scanResult;

    private Button scanRestart;
private FrameLayout scanPreview;
    /**
     * Scan window in rotated camera-frame pixels; initCrop rebuilds it on every preview frame
     * before the frame is handed to ZBar.
     */
    private Rect mCropRect = null;
    /**
     * Set once a code has been read and the preview paused; restartScan only resumes the preview
     * while this is true, so an extra delayed restart does nothing.
     */
    private boolean barcodeScanned = false;
    /**
     * Gates the autofocus loop: doAutoFocus refocuses only while this is true, and every path that
     * stops or drops the preview clears it first.
     */
    private boolean previewing = true;

    private ImageScanner mImageScanner = null;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title_text)
    TextView tvTitleText;

    @BindView(R.id.capture_preview)
    FrameLayout capturePreview;

    @BindView(R.id.capture_container)
    RelativeLayout captureContainer;

    @BindView(R.id.capture_crop_view)
    RelativeLayout captureCropView;

    @BindView(R.id.capture_scan_line)
    ImageView captureScanLine;

    @BindView(R.id.capture_mask_left)
    ImageView captureMaskLeft;

    @BindView(R.id.capture_mask_right)
    ImageView captureMaskRight;

    @BindView(R.id.capture_mask_bottom)
    ImageView captureMaskBottom;
    ScanSelectedProductsAdapter adapter;
    ExpandableSelectGoodsAdapter expandableSelectGoodsAdapter;
    /**
     * Modes chosen by the caller through newStartIntent; any other value, including the default 0,
     * means goods lookup.
     */
    public static final int REQUEST_DELIVERY_NOTICE = 1001;
    public static final int REQUEST_ORDER = 1002;
    public int requestCode = 0;

    /**
     * Starts the screen without a mode extra, so scanned ids are looked up as goods.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, ScanProductsDeliveryOrderActivity.class);
        return intent;
    }

    @Override
    public ScanSelectProductsComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return ScanSelectProductsComponent.Initializer.init(RalsavanApplication.getInstance(),
                this, applicationComponent, this);
    }

    @Override
    protected void initLog() {
        super.initLog();
        setLogTag(ScanProductsDeliveryOrderActivity.class.getSimpleName());
    }

    @Override
    protected void inject(Bundle savedInstanceState, ScanSelectProductsComponent applicationComponent) {
        applicationComponent.inject2(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        toolbar.setTitle("Select Products");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onTitleBack());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_scan_products_notice_order;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showCatPop() {

    }

    @Override
    public void onTitleClicked() {
        showCatPop();
    }

    @Override
    public void onTitleBack() {
        // The presenter may consume the back action; only when it does not is the shared
        // selected-products list emptied and the screen closed.
        if(!presenter.onBackPressedIntercept()){
            ConstSelectedProducts.dataListEntities.clear();
            finish();
        }
    }

    @Override
    public void showFragment(OrderStatusType orderStatus) {

    }

    @Override
    public PopupWindow getOrderCatPopup() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar.requestFocus();
        // The mode is read first so that dealResultSkuId and onClick see it; the views are looked
        // up before initViews, which uses scanPreview and scanLine.
        requestCode = getIntent().getIntExtra(REQUEST_TAG, 0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        findViewById();
        addEvents();
        initViews();
    }


    public static Intent newStartIntent(Context context, int requestCode) {
        Intent intent = new Intent(context, ScanProductsDeliveryOrderActivity.class);
        intent.putExtra(REQUEST_TAG, requestCode);
        return intent;
    }

    @Override
    public void queryGoodsSuccess() {//查询到货物之后
        // The empty tips are hidden when either the goods list or the delivery notice list has
        // entries; an empty result leaves them as they are.
        if((presenter.getGoodsList() != null && presenter.getGoodsList().size() > 0)
            || (presenter.getDeliveryListBeans() != null && presenter.getDeliveryListBeans().size() > 0)){
            showDataView();
        }

        // The adapter is built once over the presenter's two lists; later results only call
        // notifyDataSetChanged on it.
        if(adapter == null) {
            adapter = new ScanSelectedProductsAdapter(this, presenter.getGoodsList(), presenter.getDeliveryListBeans());
            rvScanResult.setLayoutManager(new LinearLayoutManager(this));
            rvScanResult.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void chooseDeliveryNoticeSuccess() {

    }

    @Override
    public void queryOrderListDataSuccess(List<WarehouseOrderGoodsListResult.ResultListBean> dataListBeans) {
        // beenList is the list the expandable adapter was built on, so it is refilled in place
        // rather than replaced, and setParentList gets the same object again.
        beenList.clear();
        beenList.addAll(dataListBeans);
        if(expandableSelectGoodsAdapter == null) {
            expandableSelectGoodsAdapter = new ExpandableSelectGoodsAdapter(this, beenList);
            rvScanResult.setLayoutManager(new LinearLayoutManager(this));
            rvScanResult.setAdapter(expandableSelectGoodsAdapter);
        }else{
            expandableSelectGoodsAdapter.setParentList(beenList, true);
            expandableSelectGoodsAdapter.notifyDataSetChanged();
        }
    }

    private void findViewById() {
        scanPreview = (FrameLayout) findViewById(R.id.capture_preview);
        scanResult = (TextView) findViewById(R.id.capture_scan_result);
        scanContainer = (RelativeLayout) findViewById(R.id.capture_container);
        scanCropView = (RelativeLayout) findViewById(R.id.capture_crop_view);
        scanLine = (ImageView) findViewById(R.id.capture_scan_line);
    }


    private void addEvents() {

        // The search key or Enter submits the typed text just as a scanned code would be
        // submitted; returning false for other actions leaves them to the default handling.
        etInputSkuid.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                dealResultSkuId(v.getText().toString());
                return true;
            }
            return false;
        });
    }


    private void initViews() {
        //初始化zbar实例

        mImageScanner = new ImageScanner();
        // ZBar is set to scan every third pixel line along both axes.
        mImageScanner.setConfig(0, Config.X_DENSITY, 3);
        mImageScanner.setConfig(0, Config.Y_DENSITY, 3);
        autoFocusHandler = new Handler();

        // The manager is kept even when opening fails, so onResume later finds a manager with a
        // null camera and calls initViews again.
        mCameraManager = new CameraManager(ScanProductsDeliveryOrderActivity.this);
        try{
            // If opening fails the trace is printed and the preview is left out; the sku id can
            // still be typed in.
            mCameraManager.openDriver();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return;
        }
        // The screen width and 220 dp give the target shape that getOptimalPreviewSize matches
        // against the sizes the camera supports.
        Display display = getWindowManager().getDefaultDisplay();
        int sWidth = display.getWidth();
        int sHeight = display.getHeight();

        mCamera = mCameraManager.getCamera();
        Camera.Parameters mParams = mCamera.getParameters();
        Camera.Size previewSize = getOptimalPreviewSize(mParams.getSupportedPreviewSizes(), sWidth, UIUtils.dip2px(220));
        mParams.setPreviewSize(previewSize.width, previewSize.height);
        mCamera.setParameters(mParams);

        // The preview view feeds frames to previewCb and focus results to autoFocusCB, which
        // together drive the scan and autofocus loops.
        mPreview = new CameraPreview(this, mCamera, previewCb, autoFocusCB);
        scanPreview.addView(mPreview); //为布局添加预览窗

        //设置平移动画,参数:fromXType,  fromXValue,  toXType,  toXValue,  fromYType,  fromYValue,  toYType,  toYValue
        TranslateAnimation mScanAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.85f);
        // The scan line slides from the top of its parent to 85% of the parent's height in 5 s,
        // then back, without end.
        mScanAnimation.setDuration(5000);
        mScanAnimation.setRepeatCount(Animation.INFINITE); //设置重复次数.INFINITE不停重复
        mScanAnimation.setRepeatMode(Animation.REVERSE);
        scanLine.startAnimation(mScanAnimation);
    }




    private Handler autoFocusHandler;

    private Camera mCamera;
    /**
     * Refocus step of the autofocus loop; it is skipped once previewing is false, which ends the
     * loop.
     */
    private Runnable doAutoFocus = new Runnable() {
        public void run() {
            if (previewing)
                mCamera.autoFocus(autoFocusCB);
        }
    };

    Camera.PreviewCallback previewCb = new Camera.PreviewCallback() {
        public void onPreviewFrame(byte[] data, Camera camera) {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = parameters.getPreviewSize();

            // Rotates the luminance plane 90° clockwise: source pixel (x, y) of a W×H frame lands
            // at x*H + (H-1-y). With W=4 and H=2, pixel (0,0) goes to index 1 and pixel (3,1) to
            // index 6. Only the first W*H bytes are filled, which is all the grey Y800 image
            // reads.
            byte[] rotatedData = new byte[data.length];
            for (int y = 0; y < size.height; y++) {
                for (int x = 0; x < size.width; x++)
                    rotatedData[x * size.height + size.height - y - 1] = data[x + y * size.width];
            }

            // 宽高也要调整
            int tmp = size.width;
            // Width and height are swapped so the Image below matches the rotated buffer.
            size.width = size.height;
            size.height = tmp;

            // The crop is recomputed from the current layout each frame, so it follows any change
            // in the scan box position.
            initCrop();

            Image barcode = new Image(size.width, size.height, "Y800");
            barcode.setData(rotatedData);
            barcode.setCrop(mCropRect.left, mCropRect.top, mCropRect.width(),
                    mCropRect.height());
            int result = mImageScanner.scanImage(barcode);
            String resultStr = null;

            if (result != 0) {

                SymbolSet syms = mImageScanner.getResults();

                // When several symbols are found, the last one's data is kept.
                for (Symbol sym : syms) {
                    //获取解析好的条形码
                    resultStr = sym.getData();
                }

            }
            if(!TextUtils.isEmpty(resultStr)) {
                // Clearing previewing ends the autofocus loop, and clearing the callback stops
                // further frames before the preview is stopped; releaseCamera only unhooks frames,
                // so the camera stays open for restartScan.
                previewing = false;
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                releaseCamera();
                barcodeScanned = true;
                if (StringUtils.isNotEmpty(resultStr)) {
                    // Text containing "http" is handled as a link; anything else is shown in the
                    // input box and looked up as a numeric id.
                    if (resultStr.contains("http")) {
                        deelResultUrl(resultStr);
                    } else {//如果扫描结果不是链接，直接设置值到输入框去
                        etInputSkuid.setText(resultStr);
                        dealResultSkuId(resultStr);
                    }
                }


                // Scanning resumes 1.5 s after a hit; restartScan does nothing if the camera was
                // closed in the meantime.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        restartScan();
                    }
                }, 1500);
            }
        }
    };


    /**
     * Each finished focus attempt, successful or not, schedules another one 1 s later through
     * doAutoFocus, so focusing continues for as long as the preview runs.
     */
    Camera.AutoFocusCallback autoFocusCB = new Camera.AutoFocusCallback() {
        public void onAutoFocus(boolean success, Camera camera) {
            autoFocusHandler.postDelayed(doAutoFocus, 1000);
        }
    };

    private void restartScan() {
        // A null camera means it was let go in onPause or onDestroy; onResume opens it again.
        if (mCamera == null) {
            return;
        }
        // The frame callback is registered again before startPreview so the first new frame is
        // scanned; then the autofocus loop is restarted.
        if (barcodeScanned) {
            barcodeScanned = false;
            mCamera.setPreviewCallback(previewCb);
            mCamera.startPreview();
            previewing = true;
            mCamera.autoFocus(autoFocusCB);
        }
    }

    private void dealResultSkuId(String skuId){
        if (StringUtils.isEmpty(skuId)) return;

        try{
            // The input must parse as a long; letters, spaces or too many digits throw, and the
            // catch shows a toast. The mode decides whether the number is a notice id, an order
            // id, or a goods lookup key passed as the second argument, while deelResultUrl passes
            // its id as the first.
            Long goodId = Long.parseLong(skuId);
            if(requestCode == REQUEST_DELIVERY_NOTICE){//如果是发货通知，以发货通知id来请求数据
                LoggerUtils.e(LOG_TAG, "请求notice id" + goodId);
                presenter.loadDeliveryNoticeById(goodId, null);
            }else if(requestCode == REQUEST_ORDER){
                LoggerUtils.e(LOG_TAG, "请求order id" + goodId);
                presenter.loadOrderListById(goodId);//先直接请求
            }else{
                presenter.loadGoodsBySkuOrGoodsId(null, goodId);
            }
        }catch (Exception e){
            e.printStackTrace();
            ToastUtils.show("Barcode is unavailable");
        }
    }

    /**
     * 如果说扫描结果是url链接则进行处理，獲取到里面的id
     */
    private void deelResultUrl(String resultCode) {
        // Links that do not contain "ralsavan" are refused.
        if(!resultCode.contains("ralsavan")){
            ToastUtils.show("Barcode is unavailable");
            return;
        }

        if (resultCode.contains("/user/")) {
            String[] ps = resultCode.split("\\?");
            String pStr = ps[ps.length - 1];
            String[] kv = pStr.split("=");
            String k = kv[0];
            String rP = kv[kv.length - 1];
            if (k.equals("parentId")) {

            }
        } else {
            // Other links are split on "/", and only a link whose next-to-last segment is
            // "product" is read. For example, ".../product/shoe_12345.html" splits on "_" into two
            // parts and gives "12345", and ".../product/12345.html" gives "12345" from its single
            // part. Any other count of parts uses the first part.
            String[] ss = resultCode.split("/");
            if (ss[ss.length - 2].equals("product")) {
                String rStr = ss[ss.length - 1];
                String[] strings = rStr.split("_");
                String goodsId = "";
                if (strings.length == 2) {
                    goodsId = strings[1].replace(".html", "");
                } else {
                    goodsId = strings[0].replace(".html", "");
                }
                try {
                    // A non-numeric id shows the same toast as the other unusable codes.
                    Long idL = Long.parseLong(goodsId);
                    presenter.loadGoodsBySkuOrGoodsId(idL, null);
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtils.show("Barcode is unavailable");
                }

                LoggerUtils.d("dev", "--goodsId--" + goodsId);
                return;
            }
        }

    }


    /**
     * 停止预览回调
     *
     */
    private void releaseCamera() {
        // Only stops the delivery of frames; the camera stays open until onPause closes the driver
        // or onDestroy releases it.
        if (mCamera != null) {
            previewing = false;
            mCamera.setPreviewCallback(null);
        }
    }

    /**
     * 初始化截取的矩形区域
     *
     */
    private void initCrop() {

        // The x and y of the camera resolution are swapped because frames are rotated to portrait
        // before they are cropped.
        int cameraWidth = mCameraManager.getCameraResolution().y;
        int cameraHeight = mCameraManager.getCameraResolution().x;

        /** 获取布局中扫描框的位置信息 */
        int[] location = new int[2];
        // The location is in window coordinates, so the status bar height is taken off the top
        // before scaling.
        scanCropView.getLocationInWindow(location);

        int cropLeft = location[0];
        int cropTop = location[1] - getStatusBarHeight();


        int cropWidth = scanCropView.getWidth();
        int cropHeight = scanCropView.getHeight();

        /** 获取布局容器的宽高 */
        int containerWidth = scanContainer.getWidth();
        int containerHeight = scanContainer.getHeight();

        /** 计算最终截取的矩形的左上角顶点x坐标 */
        int x = cropLeft * cameraWidth / containerWidth;
        /** 计算最终截取的矩形的左上角顶点y坐标 */
        int y = cropTop * cameraHeight / containerHeight;

        /** 计算最终截取的矩形的宽度 */
        int width = cropWidth * cameraWidth / containerWidth;
        /** 计算最终截取的矩形的高度 */
        int height = cropHeight * cameraHeight / containerHeight;

        /** 生成最终的截取的矩形 */
        mCropRect = new Rect(x, y, width + x, height + y);
    }



    /** 询问指定的预览尺寸是否在对应的手机是否支持，不支持的话找个最相近的可支持的预览尺寸 */
    private Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int w,
                                                     int h) {

        final double ASPECT_TOLERANCE = 0.1;
        // First pass keeps sizes whose width/height ratio is within 0.1 of w/h and picks the
        // height closest to h. For example, with w=1080 and h=660 (ratio 1.636), 1920×1080 and
        // 1280×720 (1.778) and 640×480 (1.333) are skipped, and 800×480 (1.667) is chosen. A null
        // list gives null.
        double targetRatio = (double) w / h;
        if (sizes == null)
            return null;

        Camera.Size optimalSize = null; //保存最终选定出的最优尺寸
        double minDiff = Double.MAX_VALUE;
        int targetHeight = h;

        // Try to find an size match aspect ratio and size   
        for (Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;

            //首先保证横向宽度与目标大小越相接近的尺寸，其高度越相接近
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE)
                continue;
            if (Math.abs(size.height - targetHeight) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - targetHeight);
            }
        }
        //接着接着保证其宽度也就是横向宽度，得到与目标大小最相近的一个尺寸
        if (optimalSize == null) {
            // When no size fits the ratio, the closest height wins regardless of shape.
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : sizes) {
                if (Math.abs(size.height - targetHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - targetHeight);
                }
            }
        }
        return optimalSize;
    }

    private int getStatusBarHeight(){
        try {
            // Reads the status bar dimension id from the platform's internal resource class by
            // reflection; any failure prints the trace and returns 0, which leaves the crop top
            // unadjusted.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Orders shown in order mode; onClick reads the selection flags from these same objects.
     */
    List<WarehouseOrderGoodsListResult.ResultListBean> beenList = new ArrayList<>();

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @OnClick(R.id.tv_done)
    public void onClick() {
        // Notice mode sends only the first notice; if there is none, nothing is posted and the
        // screen stays open.
        if(requestCode == REQUEST_DELIVERY_NOTICE){
            if(presenter.getDeliveryListBeans() != null && presenter.getDeliveryListBeans().size() > 0){
                MessageStockOperateEvents messageStockOperateEvents = new MessageStockOperateEvents(MessageStockOperateEvents.TYPE_SELECTED_DELIVERY_NOTICE);
                messageStockOperateEvents.setSelectedNotice(presenter.getDeliveryListBeans().get(0));
                EventBusUtils.getDefaultBus().post(messageStockOperateEvents);
                finish();
            }
        }else if (requestCode == REQUEST_ORDER){
            //遍历订单列表，找出被选中的订单商品列表，然后传出去
            List<WarehouseOrderGoodsListResult.OrderItemListBean> mOrderItemListBeans = new ArrayList<>();
            for(WarehouseOrderGoodsListResult.ResultListBean orderBean : beenList){
                //遍历订单，找出被选中的商品列表
                for(WarehouseOrderGoodsListResult.OrderItemListBean itemListBean: orderBean.getOrderItemList()){
                    if(itemListBean.isSelected()){
                        itemListBean.setOrderBean(orderBean.getOrder());
                        mOrderItemListBeans.add(itemListBean);
                    }
                }
            }

            MessageStockOperateEvents messageStockOperateEvents = new MessageStockOperateEvents(MessageStockOperateEvents.TYPE_SELECTED_GOODS_FROM_ORDER);
            messageStockOperateEvents.setOrderItemListBeans(mOrderItemListBeans);
            EventBusUtils.getDefaultBus().post(messageStockOperateEvents);
            finish();
        }else{
            // Goods mode sends the presenter's SKU list as it stands.
            MessageStockOperateEvents messageStockOperateEvents = new MessageStockOperateEvents(MessageStockOperateEvents.TYPE_SELECTED_GOODS);
            messageStockOperateEvents.setGoodsSkuBeans(presenter.getGoodsSkuBeans());
            EventBusUtils.getDefaultBus().post(messageStockOperateEvents);
            finish();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The footer shows how many products are selected in the shared list and their total,
        // rounded by getRoundHalf, with the current country's currency unit; the empty tips stay
        // shown until the first result arrives.
        tvSelected.setText(ConstSelectedProducts.dataListEntities.size()+" items"+"\n"
                + BigDecimalUtils.getRoundHalf(ConstSelectedProducts.getTotalAmount()+"") + " " + SharedPreferencesUtils.getCurrentCountryUnit());
        showErrorView(ViewStateType.STATE_NO_DATA);
    }

    /**
     * Runs on the main thread so it can touch the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvents(MessageCreateOrdersEvents event) {

        switch (event.getType()){
            case MessageCreateOrdersEvents.TYPE_UPDATE_PRODUCTS_LIST:
                // The list is refreshed after any outside change, and the empty tips return once
                // the goods list is empty.
                if (presenter.getGoodsList().size() == 0) {
                    showErrorView(ViewStateType.STATE_NO_DATA);
                }
                adapter.notifyDataSetChanged();
                break;

            case MessageCreateOrdersEvents.TYPE_UPDATE_SLECTED_PRODUCTS_NUM_AND_AMOUNT:
                // Recomputes the footer from the shared selection after its count or amounts
                // change.
                tvSelected.setText(ConstSelectedProducts.dataListEntities.size()+" items"+"\n"
                        + BigDecimalUtils.getRoundHalf(ConstSelectedProducts.getTotalAmount()+"") + " " + SharedPreferencesUtils.getCurrentCountryUnit());
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The camera let go in onPause is opened again with a new preview.
        if (mCamera == null && mCameraManager != null) {
            barcodeScanned = false;
            previewing = true;
            initViews();
        }
    }

    @Override
    protected void onPause() {
        // The camera is let go while the screen is in the background, so other apps can use it.
        if (mCamera != null) {
            // Stops the autofocus loop and cancels a pending refocus, unhooks frames, removes the
            // preview view and closes the driver. Setting the camera to null tells restartScan to
            // skip and onResume to reopen.
            previewing = false;
            autoFocusHandler.removeCallbacks(doAutoFocus);
            mCamera.setPreviewCallback(null);
            scanPreview.removeView(mPreview);
            mCameraManager.closeDriver();
            mCamera = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen posts a list-update event on the default bus so subscribers refresh
        // their product lists; the camera is released if it is still held.
        MessageCreateOrdersEvents createOrdersEvents = new MessageCreateOrdersEvents(MessageCreateOrdersEvents.TYPE_UPDATE_PRODUCTS_LIST);
        EventBus.getDefault().post(createOrdersEvents);
        if(mCamera != null){
            previewing = false;
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
        super.onDestroy();
    }

    @Override
    public void showDataView() {
        llEmptyTips.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView(ViewStateType stateType) {
        // Only the no-data state shows the tips; other states are ignored.
        if(stateType  == ViewStateType.STATE_NO_DATA) {
            llEmptyTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public TextView getTvTitleText() {
        return tvTitleText;
    }
}
