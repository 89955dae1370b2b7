/*
 * Shows one product's details to the seller. It reads the goods id, product model and management
 * type from the launching intent, shows a loading state and asks the presenter to load the detail.
 * It then fills every section from presenter.productDetailJson once onDataSuccess is called.
 * inflateGoodsFormInfo sets priceType, and getAllGoodsInfoList and getAllSkuBarCodeInfoList
 * rebuild promotionList and skuBarCodeBeans; the price and barcode sections read that shared
 * state, so those calls must run first. The full barcode list comes from a ViewStub that is
 * inflated on demand, and isBarMoreShow makes back and the toolbar arrow close that list before
 * they close the screen.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.WebConstants;
import com.ralsavan.country.seller.common.types.ProductMGType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.ProductDetailContract;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.ProductDetailPromoteBeen;
import com.ralsavan.country.seller.data.model.ProductModel;
import com.ralsavan.country.seller.data.model.SkuBarCodeBean;
import com.ralsavan.country.seller.di.component.ProductDetailComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.BigDecimalUtils;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.view.KannerView;
import com.ralsavan.country.seller.framework.view.ProductEditOptionPopupDialog;
import com.ralsavan.country.seller.presentation.presenter.ProductDetailPresenter;
import com.ralsavan.country.seller.presentation.view.adapter.ProductPublishKannerAdapter;
import com.bumptech.glide.Glide;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * BaseActivity calls the init hooks below; this class builds its own DI component and acts as
 * contract view, retry listener and show/hide listener for the status layout.
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter, ProductDetailComponent> implements ProductDetailContract.View, OnRetryListener, OnShowHideViewListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.title_main)
    TextView titleMain;
    @BindView(R.id.title_sub)
    TextView titleSub;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;

    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_price_type)
    TextView tvPriceType;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_retail_price)
    TextView tvRetailPrice;
    @BindView(R.id.tv_stock)
    TextView tvStock;

    @BindView(R.id.ll_wholesale_price)
    LinearLayout llWholesalePrice;
    @BindView(R.id.ll_wholesale_price_range)
    LinearLayout llWholesalePriceRange;

    @BindView(R.id.kanner)
    KannerView kanner;
    @BindView(R.id.webview_description)
    WebView webviewDescription;

    /**
     * Inflated at most once, on the first "view more" tap; after that svContainer holds the
     * inflated content.
     */
    @BindView(R.id.vs_bar_code_list)
    ViewStub vsBarCodeList;

    @BindView(R.id.ll_has_sku)
    LinearLayout llHasSku;
    @BindView(R.id.ll_no_sku)
    LinearLayout llNoSku;
    @BindView(R.id.ll_price_type)
    LinearLayout llPriceType;
    @BindView(R.id.ll_stock)
    LinearLayout llStock;
    @BindView(R.id.ll_retail_price)
    LinearLayout llRetailPrice;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.ll_description)
    LinearLayout llDescription;
    @BindView(R.id.ll_model)
    LinearLayout llModel;
    @BindView(R.id.ll_sku_bar_code)
    LinearLayout llSkuBarCode;
    /**
     * Not bound by ButterKnife; assigned after the stub is inflated and receives one row per
     * barcode.
     */
    LinearLayout llBarCodeMore;

    @BindView(R.id.bt_share)
    Button btShare;
    @BindView(R.id.fl_main_content)
    FrameLayout flMainContent;
    @BindView(R.id.iv_default_bar_code)
    ImageView ivDefaultBarCode;
    @BindView(R.id.tv_download_barcode)
    TextView tvDownloadBarcode;
    @BindView(R.id.tv_view_more_barcode)
    TextView tvViewMoreBarcode;
    @BindView(R.id.iv_goods_qr_code)
    ImageView ivGoodsQrCode;
    @BindView(R.id.tv_download_qr_code)
    TextView tvDownloadQRCode;

    /**
     * Null until the barcode stub is inflated, and the click handler uses that null to build the
     * list only once. The back handlers dereference it only when isBarMoreShow is true, which can
     * only happen after it is assigned.
     */
    ScrollView svContainer;

    /**
     * Running sum: each bean builder adds the SKU or goods stock to it, and rush-buy entries also
     * add their retail and wholesale rush quantities. getAllGoodsInfoList does not clear it.
     */
    private double stock = 0;
    /**
     * Filled from the intent extra, with 0 when the extra is absent, and passed to
     * presenter.loadProductDetail.
     */
    Long goodsId;
    int status;
    /**
     * Price mode from goods.priceType: 0 retail, 1 wholesale, 2 both, per the switch comments.
     * inflateGoodsFormInfo must set it before inflatePriceFormInfo reads it, and any other value
     * leaves the price rows unfilled.
     */
    int priceType;
    /**
     * Becomes true only when the barcode list's fade-in reaches full opacity, and is reset when
     * the list is hidden again.
     */
    boolean isBarMoreShow;

    /**
     * Comes from the intent, not from the loaded JSON. Sharing, the edit dialog and
     * getCurrentProduct all use it.
     */
    ProductModel productModel;
    ProductMGType productMGType;

    /**
     * One bean per sale entry, rebuilt and sorted by getAllGoodsInfoList and read by
     * inflatePriceFormInfo.
     */
    List<ProductDetailPromoteBeen> promotionList = new ArrayList<>();
    /**
     * Holds only SKUs with a non-empty barcode URL, so its indexes need not match those of
     * skuList.
     */
    List<SkuBarCodeBean> skuBarCodeBeans = new ArrayList<>();
    /**
     * Created on the first tap of the right toolbar button and reused afterwards.
     */
    private ProductEditOptionPopupDialog productEditOptionPopupDialog;

    /**
     * Puts the three values under the keys that initArguments reads back, so the key strings in
     * both places must stay identical.
     */
    public static Intent newStartIntent(Context context, Long goodsId, ProductModel productModel, ProductMGType productMGType) {
        Intent intent = new Intent(context, ProductDetailActivity.class);

        intent.putExtra("goodsId", goodsId);
        intent.putExtra("productModel", productModel);
        intent.putExtra("productMGType", productMGType);

        // NEW_TASK lets a caller start this screen from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // The detail layout is placed inside fl_main_content by the status manager, which switches
        // between loading, content and error views.
        StatusLayoutManager statusLayoutManager = StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) findViewById(R.id.fl_main_content), R.layout.activity_product_detail, this, this);
        return statusLayoutManager;
    }

    @Override
    public ProductDetailComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {

        // Binds the component to the application instance and to this activity as the view.
        return ProductDetailComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, ProductDetailComponent component) {
        component.inject(this);
    }

    @Override
    protected void initArguments(Bundle savedInstanceState) {
        super.initArguments(savedInstanceState);

        // Uses 0 when no id was passed, and that 0 still goes to the presenter.
        goodsId = getIntent().getLongExtra("goodsId", 0l);
        productModel = getIntent().getParcelableExtra("productModel");
        // Read as Serializable to match how newStartIntent stored it.
        productMGType = (ProductMGType) getIntent().getSerializableExtra("productMGType");
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        // Same two-step behaviour as onBackPressed: close the open barcode list first, otherwise
        // finish.
        toolbarLeft.setOnClickListener(view -> {
            if (isBarMoreShow) {
                svContainer.setVisibility(View.GONE);
                btShare.setVisibility(View.VISIBLE);
                isBarMoreShow = false;
            } else {
                this.finish();
            }
        });

        toolbarRight.setOnClickListener(view -> {
            // Built lazily; the presenter is cast to the dialog's listener type, so it must
            // implement OnOptionListener or the first tap throws ClassCastException.
            if (productEditOptionPopupDialog == null) {
                productEditOptionPopupDialog = new ProductEditOptionPopupDialog(this, productMGType);
                productEditOptionPopupDialog.setOnOptionListener((ProductEditOptionPopupDialog.OnOptionListener) presenter);
            }
            // The item is set on every tap so the dialog always sees the current productModel.
            productEditOptionPopupDialog.setItem(productModel);
            productEditOptionPopupDialog.show();
        });

        if (productMGType == ProductMGType.DRAFT) {
            toolbarRight.setVisibility(View.GONE);
        }

        if (productMGType == ProductMGType.APPLY) {
            toolbarRight.setVisibility(View.GONE);
        }
        // Hides the edit button for every management type, whatever the two checks above decided.
        toolbarRight.setVisibility(View.GONE);
        // productMGType must be non-null here, since getType is called on it directly.
        titleSub.setText(productMGType.getType());
        titleSub.setAllCaps(true);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The loading view stays up until the status manager is told to show content or an error.
        showLoading();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The loaded detail is read by onDataSuccess from presenter.productDetailJson.
        presenter.loadProductDetail(goodsId);
    }

    @Override
    protected int getContentLayoutId() {
        // Outer container only; the product detail layout itself is attached by
        // initStatusLayoutManager.
        return R.layout.activity_product_detail_container;
    }

    /**
     * Left empty, so the error view's retry action has no effect here.
     */
    @Override
    public void onRetry() {

    }

    /**
     * The share content comes from the intent's productModel, not from the loaded JSON.
     */
    @OnClick(R.id.bt_share)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_share:
                showShare(productModel);
                break;
        }
    }

    /**
     * Builds the share text from name, price and preview link, and uses the cover URL as the
     * image.
     */
    private void showShare(ProductModel productModel) {

        String goodsId = String.valueOf(productModel.getId());
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(productModel.getGoodsName());

        // A zero goods price shows getField() instead of a number; otherwise the price is
        // formatted after the currency unit.
        String price = UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit()
                + (productModel.getGoodsPrice().doubleValue() == 0d ? productModel.getField() : StringUtils.numberFormat(productModel.getGoodsPrice() + ""));

        // When discounted, the price becomes price × (100 − discount) / 100; for example, 200 with
        // discount 25 gives 200 × 0.75 = 150. The 100d keeps the division in floating point.
        if (productModel.getIsDiscount() == 1 && productModel.getGoodsPrice().doubleValue() != 0d) {
            double afterGoodsPrice = productModel.getGoodsPrice() * ((100 - productModel.getDiscount()) / 100d);

            price = String.format("%s%s", UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit(),
                    StringUtils.numberFormat(String.valueOf(afterGoodsPrice)));
        }


        // Only spaces become hyphens to build the link slug; other characters pass through
        // unchanged.
        String goodsNameEncode = productModel.getGoodsName().replace(" ", "-");
        // The same preview URL goes into the text body and is set as the share link.
        String previewUrl = String.format(WebConstants.PREVIEW_GOODS, goodsNameEncode, goodsId);
        oks.setText(productModel.getGoodsName() + "\n" + price + "\n" + previewUrl);
        oks.setUrl(String.format(WebConstants.PREVIEW_GOODS, goodsNameEncode, goodsId));
        oks.setImageUrl(productModel.getCoverUrl());
        // The callback only logs; completion also shows a toast and errors print their stack
        // trace.
        oks.setCallback(new PlatformActionListener() {
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LoggerUtils.i("ssss日志", "onComplete");
                ToastUtils.show("Complete");
            }

            public void onError(Platform platform, int i, Throwable throwable) {
                LoggerUtils.i("ssss日志", "onError" + throwable);
                throwable.printStackTrace();
            }

            public void onCancel(Platform platform, int i) {
                LoggerUtils.i("ssss日志", "oncancel");
            }
        });
        oks.show(this);
    }

    @Override
    public void onDataSuccess() {

        if (presenter.productDetailJson == null) {
            showErrorView(ViewStateType.STATE_ERROE_UNKNOW);
            return;
        }

        inflateImageKanner();
        inflateGoodsFormInfo();
        getAllGoodsInfoList(presenter.productDetailJson);
        getAllSkuBarCodeInfoList(presenter.productDetailJson);
        inflatePriceFormInfo();
        inflateBarCodeFormInfo();
    }

    @Override
    public ProductModel getCurrentProduct() {
        // Returns the intent's model, which is not updated from the loaded detail.
        return productModel;
    }

    private void inflateBarCodeFormInfo() {
        // Expects a "goods" object in the JSON, because qrCodeUrl is read from it without a null
        // check.
        JSONObject jsonObject = presenter.productDetailJson;

        // The same drawable serves as placeholder and error image for every barcode and QR image
        // here.
        Glide.with(this).load(jsonObject.getJSONObject("goods").getString("qrCodeUrl"))
                .placeholder(R.drawable.icon_default_ken)
                .error(R.drawable.icon_default_ken)
                .into(ivGoodsQrCode);

        // Keeps the list non-null for the checks below and hides the barcode section when there is
        // nothing to show.
        if (skuBarCodeBeans == null || skuBarCodeBeans.isEmpty()) {
            if (skuBarCodeBeans == null) {
                skuBarCodeBeans = new ArrayList<>();
            }
            llSkuBarCode.setVisibility(View.GONE);
        }

        // With exactly one barcode the default image already shows it, so "view more" is hidden.
        if (skuBarCodeBeans.size() == 1) {
            tvViewMoreBarcode.setVisibility(View.GONE);
        }

        if (!skuBarCodeBeans.isEmpty()) {
            // The first barcode is the one shown in the default slot and the one the default
            // download link fetches.
            Glide.with(this).load(skuBarCodeBeans.get(0).getBarCodeUrl())
                    .placeholder(R.drawable.icon_default_ken)
                    .error(R.drawable.icon_default_ken)
                    .into(ivDefaultBarCode);
        }

        tvViewMoreBarcode.setOnClickListener(v -> {

            // The svContainer null check stops the stub from being inflated twice, which ViewStub
            // would reject. Later taps skip straight to showing the existing list.
            if (vsBarCodeList != null && svContainer == null) {
                vsBarCodeList.inflate();

                svContainer = findViewById(R.id.sv_container);
                llBarCodeMore = findViewById(R.id.ll_bar_code_more);

                for (int i = 0; i < skuBarCodeBeans.size(); i++) {
                    // Inflated without a parent and added to llBarCodeMore afterwards.
                    View inflate = getLayoutInflater().inflate(R.layout.item_sku_barcode_list, null);
                    // These locals shadow the activity fields, so each row sets its own image and
                    // link.
                    ImageView ivDefaultBarCode = inflate.findViewById(R.id.iv_default_bar_code);
                    TextView tvDownloadBarcode = inflate.findViewById(R.id.tv_download_barcode);

                    Glide.with(this).load(skuBarCodeBeans.get(i).getBarCodeUrl())
                            .placeholder(R.drawable.icon_default_ken)
                            .error(R.drawable.icon_default_ken)
                            .into(ivDefaultBarCode);
                    // Copies the loop index into an effectively final local so the lambda can
                    // capture it.
                    int index = i;
                    tvDownloadBarcode.setOnClickListener(view -> {
                        presenter.onDownLoad(skuBarCodeBeans.get(index).getBarCodeUrl());
                    });
                    llBarCodeMore.addView(inflate);
                }
            }
            // Showing the list hides the share button; closing the list through back or the
            // toolbar arrow restores it.
            svContainer.setVisibility(View.VISIBLE);
            btShare.setVisibility(View.GONE);

            // Fades in over 600 ms. isBarMoreShow is set only when the animated value reaches
            // exactly 1, so back pressed during the fade finishes the activity.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(svContainer, "alpha", 0f, 1f).setDuration(600);
            alpha.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (Float) animation.getAnimatedValue();
                    if (value == 1) {
                        isBarMoreShow = true;
                    }
                }
            });
            alpha.start();
        });

        tvDownloadBarcode.setOnClickListener(view -> {
            // Downloads entry 0, the same barcode shown in ivDefaultBarCode.
            presenter.onDownLoad(skuBarCodeBeans.get(0).getBarCodeUrl());
        });

        tvDownloadQRCode.setOnClickListener(view -> {
            // Reads the QR URL again from the JSON captured when the form was filled.
            presenter.onDownLoad(jsonObject.getJSONObject("goods").getString("qrCodeUrl"));
        });

    }

    /**
     * inflate price form
     **/
    private void inflatePriceFormInfo() {
        // Without sale properties, the first bean fills the static rows inside llNoSku. With sale
        // properties, one inflated row per bean is added to llHasSku.
        JSONObject jsonObject = presenter.productDetailJson;
        List<ProductDetailPromoteBeen> allGoodsInfoList = promotionList;
        Log.e("ProductDetailActivity", allGoodsInfoList.toString());


        boolean saleProperty = isSaleProperty(jsonObject);
        if (!saleProperty) {
            llHasSku.setVisibility(View.GONE);
            // An empty list leaves the no-SKU rows unfilled.
            if (allGoodsInfoList!=null && allGoodsInfoList.size()>0){
                ProductDetailPromoteBeen productDetailPromoteBeen = allGoodsInfoList.get(0);
                // Stock is rounded by BigDecimalUtils and followed by the measure unit.
                tvStock.setText(BigDecimalUtils.getRoundHalf(productDetailPromoteBeen.getSkuStock())+" "+productDetailPromoteBeen.getMeasureUnit());
                // 0 hides the wholesale block, 1 hides the retail row and builds the tiers, 2
                // shows both. Other values leave the rows as laid out.
                switch (priceType) {
                    case 0://retail price
                        llWholesalePrice.setVisibility(View.GONE);
                        tvRetailPrice.setText(UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit()+BigDecimalUtils.getRoundHalfAndShowPrice(productDetailPromoteBeen.getPrice()));
                        break;
                    case 1:// wholesale
                        llRetailPrice.setVisibility(View.GONE);
                        applyWholePrice(llNoSku,productDetailPromoteBeen);
                        break;
                    case 2:// both
                        tvRetailPrice.setText(String.format("%s%s",UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit(),BigDecimalUtils.getRoundHalfAndShowPrice(productDetailPromoteBeen.getPrice())));
                        applyWholePrice(llNoSku,productDetailPromoteBeen);
                        break;
                }
            }

        } else {
            llNoSku.setVisibility(View.GONE);
            // Cleared first so that a repeated load does not stack duplicate SKU rows.
            llHasSku.removeAllViews();
            //the attribute of the view for each SKU / has attribute
            for (int i = 0; i < allGoodsInfoList.size(); i++) {
                ProductDetailPromoteBeen productDetailPromoteBeen = allGoodsInfoList.get(i);

                View view = getLayoutInflater().inflate(R.layout.productdetail_has_sku, null);
                // These locals shadow the activity fields, so each SKU row writes to its own
                // views.
                TextView tvRetailPrice = view.findViewById(R.id.tv_retail_price);
                LinearLayout llRetailPrice = view.findViewById(R.id.ll_retail_price);
                TextView tvStock = view.findViewById(R.id.tv_stock);
                TextView tvSkuName = view.findViewById(R.id.tv_sku_name);
                LinearLayout llWholesalePriceRange = view.findViewById(R.id.ll_wholesale_price_range);
                LinearLayout llWholesalePrice = view.findViewById(R.id.ll_wholesale_price);

                tvStock.setText(BigDecimalUtils.getRoundHalf(productDetailPromoteBeen.getSkuStock())+" "+productDetailPromoteBeen.getMeasureUnit());
                tvSkuName.setText(productDetailPromoteBeen.getSkuName());

                switch (priceType) {
                    case 0://retails
                        llWholesalePrice.setVisibility(View.GONE);
                        tvRetailPrice.setText(String.format("%s%s",UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit(),BigDecimalUtils.getRoundHalfAndShowPrice(productDetailPromoteBeen.getPrice())));
                        break;
                    case 1:// wholesale
                        llRetailPrice.setVisibility(View.GONE);
                        applyWholePrice(view,productDetailPromoteBeen);
                        break;
                    case 2:// both
                        tvRetailPrice.setText(String.format("%s%s",UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit(),BigDecimalUtils.getRoundHalfAndShowPrice(productDetailPromoteBeen.getPrice())));
                        applyWholePrice(view,productDetailPromoteBeen);
                        break;
                }

                // Rows are added in promotionList order, which is the order left by the
                // comparator's sort.
                llHasSku.addView(view);
            }
        }


    }

    /**
     * Finds the tier container inside the given view, so it works for both the no-SKU block and
     * each SKU row. It adds one line per tier in getOrderResult order.
     */
    public void applyWholePrice(View view, ProductDetailPromoteBeen productDetailPromoteBeen) {
        LinearLayout llWholesalePriceRange = view.findViewById(R.id.ll_wholesale_price_range);
        // Cleared first so calling it again for the same view does not duplicate tiers.
        llWholesalePriceRange.removeAllViews();

        for (Map.Entry<String, String> entry : getOrderResult(productDetailPromoteBeen.getSkuPriceMap()).entrySet()) {
            String key = entry.getKey().trim();
            // Each tier's price is read from the bean's map with the trimmed key.
            String value = productDetailPromoteBeen.getSkuPriceMap().getString(key);
            LinearLayout llWhosaleData = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.productdetail_wholesale_layout, llWholesalePriceRange, false);
            TextView tx_key = (TextView) llWhosaleData.findViewById(R.id.tx_key);
            // The wholesale percentage is cut to an int before discounting, so 12.9 acts as 12.
            String discountPrice = UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit() + getDisountPrice(value,(int)productDetailPromoteBeen.getWholesaleDiscountPercentage());
            // Shows "QTY <tier>: <currency><discounted price>", with the undiscounted value beside
            // it.
            tx_key.setText("QTY " + key + ": " + discountPrice);
            TextView tx_value = (TextView) llWhosaleData.findViewById(R.id.tx_value);
            tx_value.setText(value);
            // Strikes through the original tier price so it reads as replaced by the discounted
            // one.
            tx_value.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            llWholesalePriceRange.addView(llWhosaleData);
        }
    }

    /**
     * Calculate the discount price
     * @param price Seller original price
     * @param discount discount
     */
    private String getDisountPrice(String price, int discount) {
        // Computes price / 100 × (100 − discount). Dividing by 100 always terminates, so the exact
        // BigDecimal divide cannot throw here. A price that is not numeric throws
        // NumberFormatException.
        BigDecimal discountPercentOff = new BigDecimal(price).divide(new BigDecimal(100)).multiply(new BigDecimal(100 - discount));
        // Rounding mode 5 is ROUND_HALF_DOWN. Example: "199.99" with discount 15 gives 169.9915,
        // which becomes 169.99 here.
        BigDecimal bigDecimal1 = new BigDecimal(discountPercentOff.setScale(2, 5).toString());
        // Rounds half-down to a whole number: 169.99 becomes 170, while 12.50 becomes 12 because a
        // tie rounds down.
        BigDecimal roundFloor = bigDecimal1.setScale(0, 5);
        return roundFloor.toBigInteger().toString();
    }

    /**
     * Orders tiers by numeric value instead of string order, so "5-9" comes before "10-20". An
     * open-ended key without "-" always goes last.
     */
    private LinkedHashMap<String, String> getOrderResult(JSONObject skuPriceMap) {
        LinkedHashMap result = new LinkedHashMap<>();
        if (!skuPriceMap.isEmpty()) {
            // Sizes the array to the map and trims it to the number of keys with "-" afterwards;
            // a key without "-" (the open-ended last tier) is kept separately.
            double[] priceKeys = new double[skuPriceMap.size()];
            String lastKey = null;
            int index = 0;
            for (String key : skuPriceMap.keySet()) {
                if (key.contains("-")) {
                    // A trailing "9" is appended so trailing zeros survive the double round trip:
                    // "10-20" becomes 10.209, whereas without it 10.20 would print as "10.2".
                    priceKeys[index] = Double.parseDouble(key.replace('-', '.') + "9");
                    index++;
                } else {
                    lastKey = key.trim();
                }
            }
            priceKeys = Arrays.copyOf(priceKeys, index);
            Arrays.sort(priceKeys);
            for (int i = 0; i < priceKeys.length; i++) {
                // Reverses the encoding: 10.209 prints as "10.209", becomes "10-209", and dropping
                // the last character restores "10-20".
                String thisKey = String.valueOf(priceKeys[i]).replace('.', '-');
                thisKey = thisKey.substring(0, thisKey.length() - 1);
                result.put(thisKey, skuPriceMap.get(thisKey));
            }
            // Only one key without "-" is kept; if there are several, the last one iterated wins.
            if (lastKey != null) {
                result.put(lastKey, skuPriceMap.get(lastKey));
            }
        }
        return result;
    }


    /**
     * Clears and rebuilds promotionList, then returns that same list object. Entries with a
     * rushBuyDto become rush-buy beans and all others become regular beans.
     */
    public List<ProductDetailPromoteBeen> getAllGoodsInfoList(JSONObject productDetailJson) {
        this.promotionList.clear();
        boolean saleProperty = isSaleProperty(productDetailJson);
        if (!saleProperty) {
            // Without sale properties there is a single entry. The goods object is used when it
            // carries a rushBuyDto; otherwise the "meanless" SKU entry is used.
            if (productDetailJson.getJSONObject("goods") == null || productDetailJson.getJSONObject("goods").getJSONObject("rushBuyDto") == null) {
                //popular
                promotionList.add(setDiscountOrNotGoods(productDetailJson, "meanless"));
            } else {
                //flash/redda
                promotionList.add(setRushDoBeen(productDetailJson.getJSONObject("goods")));
            }
        } else {

            // Iterates the keys of saleAttrValueIdsAndSkuMap, read through a LinkedHashMap built
            // from that map's JSON text.
            for (Object o : GsonUtils.fromJsonStringToJsonObject(productDetailJson.getJSONObject("saleAttrValueIdsAndSkuMap").toString(), LinkedHashMap.class).keySet()) {
                // Each SKU entry is routed on its own rushBuyDto, so one product can mix rush-buy
                // and regular SKUs.
                if (productDetailJson.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject((String)
                        o).getJSONObject("rushBuyDto") == null) {
                    //popular
                    promotionList.add(setDiscountOrNotGoods(presenter.productDetailJson, (String) o));
                } else {
                    //flash/redda
                    promotionList.add(setRushDoBeen(productDetailJson.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject((String) o)));
                }
            }
        }
        // The sort runs after all entries are built; the display order comes from
        // ProductDetailUpdateComparator.
        Collections.sort(promotionList, new ProductDetailUpdateComparator());
        return promotionList;
    }



    /**
     * jsonObjectPre is either the goods object or a SKU entry, and in both cases carries
     * rushBuyDto. The remaining fields come from the shared detail JSON.
     */
    private ProductDetailPromoteBeen setRushDoBeen(JSONObject jsonObjectPre) {
        JSONObject jsonObject = jsonObjectPre.getJSONObject("rushBuyDto");
        ProductDetailPromoteBeen productDetailPromoteBeen = new ProductDetailPromoteBeen();
        // Uses "id" and falls back to "goodsId". If both are absent, toString throws
        // NullPointerException.
        Long goodsId = jsonObjectPre.getLong("id");
        if (goodsId == null) {
            goodsId = jsonObjectPre.getLong("goodsId");
        } productDetailPromoteBeen.setGoodsId(goodsId.toString());
        // rushBuyId must be present, because toString is called on it.
        productDetailPromoteBeen.setRushBuyId(jsonObject.getLong("rushBuyId").toString());
        productDetailPromoteBeen.setIsFlash(0);//表示是清仓
        productDetailPromoteBeen.setThumbUrl(presenter.productDetailJson.getJSONObject("goods").getString("thumbUrl"));
        productDetailPromoteBeen.setMeasureUnit(getMeasureUnit());

        productDetailPromoteBeen.setGoodsName(presenter.productDetailJson.getJSONObject("goods").getString("goodsName"));
        productDetailPromoteBeen.setPromotionPrice(jsonObject.getString("promotionPrice"));
        productDetailPromoteBeen.setPriceType(presenter.productDetailJson.getJSONObject("goods").getIntValue("priceType"));
        productDetailPromoteBeen.setSecondeCat(presenter.productDetailJson.getString("secondCat"));
        productDetailPromoteBeen.setGoodsStock(presenter.productDetailJson.getJSONObject("goods").getString("goodsStock"));
        productDetailPromoteBeen.setRushQuantity(jsonObject.getIntValue("rushQuantity"));
        productDetailPromoteBeen.setRushedQuantity(jsonObject.getIntValue("rushedQuantity"));
        productDetailPromoteBeen.setMinRushQuantity(jsonObject.getIntValue("minRushQuantity"));
        productDetailPromoteBeen.setMaxRushQuantity(jsonObject.getIntValue("maxRushQuantity"));
        //minimum wholesale protection
        productDetailPromoteBeen.setMinWholeSaleOriginalPrice(presenter.productDetailJson.getString("minWholesalePrice"));
        //discount rate wholesale protection
        productDetailPromoteBeen.setWholesaleDiscountPercentage(jsonObject.getDoubleValue("wholesaleDiscountPercentage"));
        // The stored percentage keeps its fraction, but this value is truncated to an int.
        productDetailPromoteBeen.setWholesaleDiscount((int) jsonObject.getDoubleValue("wholesaleDiscountPercentage"));

        // 表示为 4 - 5折清仓抢购，还是4 - 5折批发抢购 但是也要判断是否有 现结清仓
        // Indicates 4-5 discount sale, or 4-5 discount wholesale purchase, but also to determine whether there is an immediate sale
        productDetailPromoteBeen.setAmpDiscountPercentage(jsonObject.getIntValue("ampDiscount"));
        productDetailPromoteBeen.setAmpWholesaleDiscountPercentage(jsonObject.getDoubleValue("ampWholesaleDiscount"));
        productDetailPromoteBeen.setWholesaleMaxRushQuantity(jsonObject.getIntValue("wholesaleMaxRushQuantity"));
        productDetailPromoteBeen.setWholesaleMinRushQuantity(jsonObject.getIntValue("wholesaleMinRushQuantity"));
        productDetailPromoteBeen.setWholesaleRushQuantity(jsonObject.getIntValue("wholesaleRushQuantity"));
        productDetailPromoteBeen.setWholesaleRushedQuantity(jsonObject.getIntValue("wholesaleRushedQuantity"));

        // Both rush quantities are added to the running stock before the SKU or goods stock below.
        stock += jsonObject.getIntValue("rushQuantity");
        stock += jsonObject.getIntValue("wholesaleRushQuantity");

        productDetailPromoteBeen.setTimeLeft(jsonObject.getString("rushBuyTime"));
        Integer minRushQuantity = jsonObject.getInteger("minRushQuantity");
        int disountPercentage = (int) jsonObject.getDoubleValue("discountPercentage");
        // Retail counts as present only when both a minimum quantity exists and the discount is
        // non-zero. getDoubleValue returns 0 for a missing "discountPercentage", which counts as
        // no retail discount.
        boolean retailFlag = minRushQuantity != null && disountPercentage != 0 ? true : false;
        // The wholesale side tests for the presence of "wholesaleRushQuantity" together with a
        // non-zero truncated discount.
        Integer wholesaleMinRushQuantity = jsonObject.getInteger("wholesaleRushQuantity");
        int wholesaleDisountPercentage = jsonObject.getDouble("wholesaleDiscountPercentage").intValue();
        boolean wholesaleFlag = wholesaleMinRushQuantity != null && wholesaleDisountPercentage != 0 ? true : false;
        // 2 means both, 0 retail only, and 1 otherwise, including when neither flag holds.
        // Example: minRushQuantity 5, discount 30 and wholesale discount 0 give type 0.
        if (retailFlag && wholesaleFlag) {// retail and wholesale
            productDetailPromoteBeen.setRushType(2);
        } else if (retailFlag) {// retail
            productDetailPromoteBeen.setRushType(0);
        } else {// wholesale
            productDetailPromoteBeen.setRushType(1);
        }

        // Wholesale-only entries replace the retail bounds set above with the wholesale ones. Type
        // 0 rereads the same retail bounds, and type 2 keeps them.
        switch (productDetailPromoteBeen.getRushType()) {
            case 0:
                productDetailPromoteBeen.setMinRushQuantity(jsonObject.getIntValue("minRushQuantity"));
                productDetailPromoteBeen.setMaxRushQuantity(jsonObject.getIntValue("maxRushQuantity"));
                break;
            case 1:
                productDetailPromoteBeen.setMinRushQuantity(jsonObject.getIntValue("wholesaleMinRushQuantity"));
                productDetailPromoteBeen.setMaxRushQuantity(jsonObject.getIntValue("wholesaleMaxRushQuantity"));
                break;
        }


        //determine whether to configure the product properties, to divide the agreed
        //Determine whether to configure the commodity attribute, according to the agreement of the
        // commodity attribute of minRushQuantity to maxRushQuantity the previous experience
        boolean saleProperty = isSaleProperty(presenter.productDetailJson);
        // A SKU entry supplies its own price, price map and skuId. Remaining rush stock is
        // rushQuantity − rushedQuantity, so 50 and 12 give "38".
        if (saleProperty) {
            productDetailPromoteBeen.setPrice(jsonObjectPre.getString("skuPrice"));
            productDetailPromoteBeen.setSkuStock("" + (jsonObject.getIntValue("rushQuantity") - jsonObject.getIntValue("rushedQuantity")));
            productDetailPromoteBeen.setWholeSaleSkuStock("" + jsonObject.getIntValue("wholesaleRushQuantity"));
            stock += Double.parseDouble(jsonObjectPre.getString("skuStock"));
            productDetailPromoteBeen.setSkuPriceMap(jsonObjectPre.getJSONObject("skuPriceMap"));

            productDetailPromoteBeen.setSkuId(jsonObjectPre.getLong("skuId").toString());
        } else {
            // Without sale properties, price comes from the goods object, while skuId and price
            // map come from the "meanless" SKU entry.
            productDetailPromoteBeen.setSkuStock(jsonObject.getIntValue("rushQuantity")
                    - jsonObject.getIntValue("rushedQuantity") + "");
            productDetailPromoteBeen.setWholeSaleSkuStock(jsonObject.getIntValue("wholesaleRushQuantity") + "");
            productDetailPromoteBeen.setPrice(presenter.productDetailJson.getJSONObject("goods").getString("goodsPrice"));
            productDetailPromoteBeen.setSkuId(presenter.productDetailJson.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject("meanless").getString("skuId"));
            productDetailPromoteBeen.setSkuPriceMap(presenter.productDetailJson.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject("meanless").getJSONObject("skuPriceMap"));
            stock += Double.parseDouble(presenter.productDetailJson.getJSONObject("goods").getString("goodsStock"));

        }
        // The discount is only set when the key is present, and is then truncated to an int.
        if (jsonObject.getDouble("discountPercentage") != null) {
            productDetailPromoteBeen.setDiscountPercentage(jsonObject.getDouble("discountPercentage").intValue());
            productDetailPromoteBeen.setDiscount(jsonObject.getDouble("discountPercentage").intValue());
        }

        return productDetailPromoteBeen;
    }

    private String getMeasureUnit() {
        // Every bean gets the product-level unit, even SKU beans.
        return presenter.productDetailJson.getJSONObject("goods").getString("measureUnit");
    }

    /**
     * jsonObject is the whole detail JSON at both call sites, and s is a key into
     * saleAttrValueIdsAndSkuMap. The local priceType shadows the field and is read straight from
     * goods.
     */
    private ProductDetailPromoteBeen setDiscountOrNotGoods(JSONObject jsonObject, String s) {
        int priceType = presenter.productDetailJson.getJSONObject("goods").getIntValue("priceType");
        ProductDetailPromoteBeen productDetailPromoteBeen = new ProductDetailPromoteBeen();
        productDetailPromoteBeen.setSkuId(jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(s).getString("skuId"));
        productDetailPromoteBeen.setGoodsId(jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(s).getString("goodsId"));
        // A missing skuName becomes an empty string.
        productDetailPromoteBeen.setSkuName(jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(s).getString("skuName") == null ? "" :
                jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(s).getString("skuName"));
        // Marked 1 only when isDiscount is 1 and discount is set to something other than "100"; a
        // discount of "100" gives 2. isDiscount must be present, because intValue is called on it.
        if (presenter.productDetailJson.getJSONObject("goods").getDouble("isDiscount").intValue() == 1
                && presenter.productDetailJson.getJSONObject("goods").getString("discount") != null
                && !"100".equals(presenter.productDetailJson.getJSONObject("goods").getString("discount"))) {
            productDetailPromoteBeen.setIsFlash(1);//push discount
        } else {
            productDetailPromoteBeen.setIsFlash(2);//regular goods
        }

        // A SKU product adds that SKU's stock to the running total; otherwise the whole goods
        // stock is added.
        if (isSaleProperty(presenter.productDetailJson)) {
            productDetailPromoteBeen.setSkuStock(jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(s).getString("skuStock"));
            stock += Double.parseDouble(jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(s).getString("skuStock"));
        } else {
            productDetailPromoteBeen.setSkuStock(presenter.productDetailJson.getJSONObject("goods").getString("goodsStock"));
            stock += Double.parseDouble(presenter.productDetailJson.getJSONObject("goods").getString("goodsStock"));

        }
        productDetailPromoteBeen.setGoodsName(presenter.productDetailJson.getJSONObject("goods").getString("goodsName"));
        productDetailPromoteBeen.setPriceType(presenter.productDetailJson.getJSONObject("goods").getIntValue("priceType"));
        productDetailPromoteBeen.setSecondeCat(presenter.productDetailJson.getString("secondCat"));
        productDetailPromoteBeen.setThumbUrl(presenter.productDetailJson.getJSONObject("goods").getString("thumbUrl"));
        productDetailPromoteBeen.setGoodsStock(presenter.productDetailJson.getJSONObject("goods").getString("goodsStock"));

        productDetailPromoteBeen.setMeasureUnit(getMeasureUnit());

        // The "meanless" entry takes the goods price. Other entries use skuPrice, or else the
        // value of the first tier in skuPriceMap's iteration order.
        if (s.equals("meanless")) {
            productDetailPromoteBeen.setPrice(jsonObject.getJSONObject("goods").getString("goodsPrice"));
        } else {
            String string = jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(s).getString("skuPrice");
            if (string != null) {
                productDetailPromoteBeen.setPrice(string);
            } else {
                String price;
                Map.Entry<String, Object> next = jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(s).getJSONObject("skuPriceMap").entrySet().iterator().next();
                price = next.getKey();
                productDetailPromoteBeen.setPrice(jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(s).getJSONObject("skuPriceMap").getString(price));
            }
        }
        int min;
        int i;
        // Retail sets the minimum to 0 and wholesale takes it from the first tier key, both capped
        // at goods stock. Type 2 leaves both bounds unset.
        switch (priceType) {
            case 0:
                productDetailPromoteBeen.setMinRushQuantity(0);
                productDetailPromoteBeen.setMaxRushQuantity(presenter.productDetailJson.getJSONObject("goods").getIntValue("goodsStock"));
                break;
            case 1:
                String price;
                Map.Entry<String, Object> next = jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(s).getJSONObject("skuPriceMap").entrySet().iterator().next();
                price = next.getKey();
                // "10-20" gives 10. A key of two space-separated parts uses the second part, and
                // any other shape gives 0.
                String[] strs = price.split("-");
                if (strs.length == 2) {
                    min = Integer.parseInt(strs[0]);
                } else {
                    strs = price.split(" ");
                    if (strs.length == 2) {
                        min = Integer.parseInt(strs[1]);
                    } else {
                        min = 0;
                    }
                }
                productDetailPromoteBeen.setMinRushQuantity(min);
                productDetailPromoteBeen.setMaxRushQuantity(presenter.productDetailJson.getJSONObject("goods").getIntValue("goodsStock"));
                break;
        }
        if (presenter.productDetailJson.getJSONObject("goods").getDouble("isDiscount").intValue() == 1
                && jsonObject.getJSONObject("goods").getString("discount") != null) {
            // Keeps the integer part, so "85.0" gives 85. A value of 100 is stored as 0, and the
            // three blocks below treat 100 the same way.
            i = Integer.parseInt(jsonObject.getJSONObject("goods").getString("discount").split("\\.")[0]);
            productDetailPromoteBeen.setDiscount(i == 100 ? 0 : i);
        }
        if (presenter.productDetailJson.getJSONObject("goods").getDouble("isDiscount").intValue() == 1
                && jsonObject.getJSONObject("goods").getString("ampDiscount") != null) {
            i = Integer.parseInt(jsonObject.getJSONObject("goods").getString("ampDiscount").split("\\.")[0]);
            productDetailPromoteBeen.setAmpDiscountPercentage(i == 100 ? 0 : i);
        }
        if (presenter.productDetailJson.getJSONObject("goods").getString("wholesaleDiscount") != null) {
            i = Integer.parseInt(jsonObject.getJSONObject("goods").getString("wholesaleDiscount").split("\\.")[0]);
            productDetailPromoteBeen.setWholesaleDiscount(i == 100 ? 0 : i);
            productDetailPromoteBeen.setWholesaleDiscountPercentage(i == 100 ? 0d : i);
        }
        if (presenter.productDetailJson.getJSONObject("goods").getString("ampWholesaleDiscount") != null) {
            i = Integer.parseInt(jsonObject.getJSONObject("goods").getString("ampWholesaleDiscount").split("\\.")[0]);
            productDetailPromoteBeen.setAmpWholesaleDiscountPercentage(i == 100 ? 0d : i);
        }
        // The price map is only replaced when the entry has one, so applyWholePrice sees whatever
        // map this bean already had otherwise.
        if (jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(s).getJSONObject("skuPriceMap") != null) {
            productDetailPromoteBeen.setSkuPriceMap(jsonObject.getJSONObject("saleAttrValueIdsAndSkuMap").getJSONObject(s).getJSONObject("skuPriceMap"));
        }
        return productDetailPromoteBeen;
    }

    /**
     * inflate goods info form
     **/
    private void inflateGoodsFormInfo() {
        // Also sets the priceType and status fields. inflatePriceFormInfo depends on priceType.
        JSONObject jsonObject = presenter.productDetailJson;

        if (jsonObject.getJSONObject("goods") != null) {
            tvGoodsName.setText(jsonObject.getJSONObject("goods").getString("goodsName"));
            tvModel.setText(jsonObject.getJSONObject("goods").getString("goodsModel"));
            priceType = jsonObject.getJSONObject("goods").getIntValue("priceType");
            status = jsonObject.getJSONObject("goods").getIntValue("status");
            // Values other than 0, 1 and 2 leave the label as laid out.
            switch (priceType) {
                case 0:// retails
                    tvPriceType.setText(R.string.retail_price_type);
                    break;
                case 1:// wholesale
                    tvPriceType.setText(R.string.wholesale_price_type);
                    break;
                case 2:// both
                    tvPriceType.setText(R.string.retail_wholesale_price_type);
                    break;
            }
            switch (priceType) {
                case 0:// retails
                    tvPriceType.setText(R.string.retail_price_type);
                    break;
                case 1:// wholesale
                    tvPriceType.setText(R.string.wholesale_price_type);
                    break;
                case 2:// both
                    tvPriceType.setText(R.string.retail_wholesale_price_type);
                    break;
            }
            // categoryPath and description must be present, because trim is called on each result.
            tvCategory.setText(jsonObject.getJSONObject("goods").getString("categoryPath").trim());
            String descString = jsonObject.getJSONObject("goods").getString("description").trim();
            // Loaded with a base URL so the HTML is taken as-is rather than as URL data.
            webviewDescription.loadDataWithBaseURL(null, descString, "text/html", "UTF-8", null);
            tvModel.setText(jsonObject.getJSONObject("goods").getString("goodsModel"));
        }
    }

    private void inflateImageKanner() {
        // The goods cover, when present, becomes the first slide. Each skuImageList entry follows
        // in array order, with its thumbnail and original URL.
        JSONObject jsonObject = presenter.productDetailJson;
        ImageSelectModel in;
        List<ImageSelectModel> list = new ArrayList<>();
        in = new ImageSelectModel();
        if (jsonObject.getJSONObject("goods") != null) {
            String coverUrl = jsonObject.getJSONObject("goods").getString("coverUrl");
            String originalUrl = jsonObject.getJSONObject("goods").getString("originalUrl");
            in.setImagePath(coverUrl);
            in.setBigImagePath(originalUrl);
            list.add(in);
        }
        JSONArray imagelist = jsonObject.getJSONArray("skuImageList");
        if (imagelist != null) {
            for (int i = 0; i < imagelist.size(); i++) {
                in = new ImageSelectModel();
                String url = jsonObject.getJSONArray("skuImageList").getJSONObject(i).getString("imageUrl");
                String originalUrl = jsonObject.getJSONArray("skuImageList").getJSONObject(i).getString("originalUrl");
                in.setImagePath(url);
                in.setBigImagePath(originalUrl);
                list.add(in);
            }
        }

        // A new adapter is set on every load, replacing the previous slides.
        ProductPublishKannerAdapter kannerAdapter = new ProductPublishKannerAdapter(list);
        kanner.setAdapter(kannerAdapter);
    }

    private void getAllSkuBarCodeInfoList(JSONObject jsonObject) {
        // Rebuilt on each load. skuList must exist in the JSON, because size is called on it.
        skuBarCodeBeans.clear();
        JSONArray skuList = jsonObject.getJSONArray("skuList");
        for (int i = 0; i < skuList.size(); i++) {
            JSONObject jsonObjectChild = skuList.getJSONObject(i);
            SkuBarCodeBean skuBarCodeBean = new SkuBarCodeBean();
            skuBarCodeBean.setSkuId(jsonObjectChild.getString("skuId"));
            skuBarCodeBean.setSkuName(jsonObjectChild.getString("skuName"));
            skuBarCodeBean.setSkuCode(jsonObjectChild.getString("skuCode"));
            skuBarCodeBean.setSaleAttrValueIds(jsonObjectChild.getString("saleAttrValueIds"));
            skuBarCodeBean.setGoodsName(jsonObjectChild.getString("goodsName"));
            skuBarCodeBean.setGoodsId(jsonObjectChild.getString("goodsId"));
            skuBarCodeBean.setBarCodeUrl(jsonObjectChild.getString("barCodeUrl"));

            // SKUs without a barcode URL are dropped, so the barcode views never get an empty
            // image URL.
            if (StringUtils.isNotEmpty(skuBarCodeBean.getBarCodeUrl())) {
                skuBarCodeBeans.add(skuBarCodeBean);
            }
        }
    }

    public boolean isSaleProperty(JSONObject jsonObject) {
        // Returns false for an empty or missing value and for "meanless"; any other value counts
        // as a product with sale properties.
        if (!TextUtils.isEmpty(jsonObject.getString("defaultSkuAttrValueIds"))) {
            return !jsonObject.getString("defaultSkuAttrValueIds").equals("meanless");
        } else {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Calls finish instead of super, so back either closes the barcode list or ends the
        // screen.
        if (isBarMoreShow) {
            svContainer.setVisibility(View.GONE);
            btShare.setVisibility(View.VISIBLE);
            isBarMoreShow = false;
        } else {
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void showLoading() {
        // These delegates use the status manager created in initStatusLayoutManager.
        statusLayoutManager.showLoading();
    }

    @Override
    public void showDataView() {
        statusLayoutManager.showContent();
    }

    @Override
    public void showErrorView(ViewStateType viewStateType) {
        // The state type is ignored, so every error shows the same error view.
        statusLayoutManager.showError();
    }

    @Override
    public void onHideView(View view, int i) {

    }

    @Override
    public void onShowView(View view, int i) {

    }
}
