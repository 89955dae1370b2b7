/*
 * Binds the product detail screen's views into ProductDetailActivity's fields. These cover toolbar
 * parts, the banner, model, price, stock, barcode and QR code, category, description, and the
 * download and share controls. The constructor looks each view up by id under the source view and
 * checks it against the field's type. Only the share button also gets a click listener, which
 * forwards to onViewClicked. unbind reverses this by clearing every field and that listener, and
 * it may run only once.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.view.KannerView;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  private View btShareView;

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity has set
    // its content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: an id missing from the layout, or a view of the wrong class,
    // throws an IllegalStateException naming the field.
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleMain = Utils.findRequiredViewAsType(source, R.id.title_main, "field 'titleMain'", TextView.class);
    target.titleSub = Utils.findRequiredViewAsType(source, R.id.title_sub, "field 'titleSub'", TextView.class);
    // kanner is typed as the custom KannerView. The view with this id must be that class or a
    // subclass, or the type check fails.
    target.kanner = Utils.findRequiredViewAsType(source, R.id.kanner, "field 'kanner'", KannerView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.llModel = Utils.findRequiredViewAsType(source, R.id.ll_model, "field 'llModel'", LinearLayout.class);
    // The price rows are bound both as TextViews holding values and as separate LinearLayout ids,
    // which gives the activity handles on the rows and on their text.
    target.llPriceType = Utils.findRequiredViewAsType(source, R.id.ll_price_type, "field 'llPriceType'", LinearLayout.class);
    target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tvPriceType'", TextView.class);
    target.tvRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_retail_price, "field 'tvRetailPrice'", TextView.class);
    target.llRetailPrice = Utils.findRequiredViewAsType(source, R.id.ll_retail_price, "field 'llRetailPrice'", LinearLayout.class);
    target.llWholesalePriceRange = Utils.findRequiredViewAsType(source, R.id.ll_wholesale_price_range, "field 'llWholesalePriceRange'", LinearLayout.class);
    target.llWholesalePrice = Utils.findRequiredViewAsType(source, R.id.ll_wholesale_price, "field 'llWholesalePrice'", LinearLayout.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.ivGoodsQrCode = Utils.findRequiredViewAsType(source, R.id.iv_goods_qr_code, "field 'ivGoodsQrCode'", ImageView.class);
    target.ivDefaultBarCode = Utils.findRequiredViewAsType(source, R.id.iv_default_bar_code, "field 'ivDefaultBarCode'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvViewMoreBarcode = Utils.findRequiredViewAsType(source, R.id.tv_view_more_barcode, "field 'tvViewMoreBarcode'", TextView.class);
    target.llStock = Utils.findRequiredViewAsType(source, R.id.ll_stock, "field 'llStock'", LinearLayout.class);
    // llNoSku, llSkuBarCode and llHasSku are three separate containers. This binding only stores
    // them and sets no visibility.
    target.llNoSku = Utils.findRequiredViewAsType(source, R.id.ll_no_sku, "field 'llNoSku'", LinearLayout.class);
    target.llSkuBarCode = Utils.findRequiredViewAsType(source, R.id.ll_sku_bar_code, "field 'llSkuBarCode'", LinearLayout.class);
    target.llHasSku = Utils.findRequiredViewAsType(source, R.id.ll_has_sku, "field 'llHasSku'", LinearLayout.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    // The ViewStub itself is stored. After inflation the stub leaves the hierarchy, so this field
    // keeps pointing at the stub, not at the inflated layout.
    target.vsBarCodeList = Utils.findRequiredViewAsType(source, R.id.vs_bar_code_list, "field 'vsBarCodeList'", ViewStub.class);
    target.llCategory = Utils.findRequiredViewAsType(source, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    // The WebView is only stored; no settings or content are applied here.
    target.webviewDescription = Utils.findRequiredViewAsType(source, R.id.webview_description, "field 'webviewDescription'", WebView.class);
    target.llDescription = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'llDescription'", LinearLayout.class);
    target.tvDownloadQRCode = Utils.findRequiredViewAsType(source, R.id.tv_download_qr_code, "field 'tvDownloadQRCode'", TextView.class);
    target.tvDownloadBarcode = Utils.findRequiredViewAsType(source, R.id.tv_download_barcode, "field 'tvDownloadBarcode'", TextView.class);
    // The share button is looked up once and used twice: it is cast into the btShare field and
    // kept in btShareView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_share, "field 'btShare' and method 'onViewClicked'");
    target.btShare = Utils.castView(view, R.id.bt_share, "field 'btShare'", Button.class);
    btShareView = view;
    // The debouncing listener drops clicks that come in immediate succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // Calling unbind a second time throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is cleared so the activity no longer holds the views after unbinding.
    target.flMainContent = null;
    target.toolbarLeft = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.titleMain = null;
    target.titleSub = null;
    target.kanner = null;
    target.tvModel = null;
    target.llModel = null;
    target.llPriceType = null;
    target.tvPriceType = null;
    target.tvRetailPrice = null;
    target.llRetailPrice = null;
    target.llWholesalePriceRange = null;
    target.llWholesalePrice = null;
    target.tvStock = null;
    target.ivGoodsQrCode = null;
    target.ivDefaultBarCode = null;
    target.tvGoodsName = null;
    target.tvViewMoreBarcode = null;
    target.llStock = null;
    target.llNoSku = null;
    target.llSkuBarCode = null;
    target.llHasSku = null;
    target.tvCategory = null;
    target.vsBarCodeList = null;
    target.llCategory = null;
    target.webviewDescription = null;
    target.llDescription = null;
    target.tvDownloadQRCode = null;
    target.tvDownloadBarcode = null;
    target.btShare = null;

    // The listener captures target. It is removed here so the button no longer references the
    // activity.
    btShareView.setOnClickListener(null);
    btShareView = null;
  }
}
