/*
 * Connects a GoodsStockDetailActivity to its layout. The constructor looks up each view by id
 * inside a source view and stores it in the matching activity field. It routes taps on four views,
 * the order-lock and transfer-out values plus the stock-in and stock-out buttons, to the
 * activity's single onClick method. unbind reverses this, clearing the fields and detaching the
 * click listeners, and may run only once.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class GoodsStockDetailActivity_ViewBinding implements Unbinder {
  private GoodsStockDetailActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners; stock_in and stock_out
   * have no activity field of their own.
   */
  private View orderLockStockClickView;

  private View transferOutNumClickView;

  private View stockInClickView;

  private View stockOutClickView;

  public GoodsStockDetailActivity_ViewBinding(GoodsStockDetailActivity target) {
    // Without an explicit source, views are searched in the activity window's decor view, which
    // holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsStockDetailActivity_ViewBinding(final GoodsStockDetailActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws if the id is missing or the view is not of the
    // requested type, naming the field in the message.
    target.mToolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'mToolbarLeft'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'mGoodsImg'", ImageView.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'mGoodsName'", TextView.class);
    target.mSkuName = Utils.findRequiredViewAsType(source, R.id.sku_name_value, "field 'mSkuName'", TextView.class);
    target.mGoodsModel = Utils.findRequiredViewAsType(source, R.id.goods_model_value, "field 'mGoodsModel'", TextView.class);
    target.mMeasureUnit = Utils.findRequiredViewAsType(source, R.id.measure_unit_value, "field 'mMeasureUnit'", TextView.class);
    target.mTotalStock = Utils.findRequiredViewAsType(source, R.id.total_stock_value, "field 'mTotalStock'", TextView.class);
    // This view is both a field and a click target, so it is looked up once as a plain View, then
    // cast for the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.order_lock_stock_value, "field 'mOrderLockStock' and method 'onClick'");
    target.mOrderLockStock = Utils.castView(view, R.id.order_lock_stock_value, "field 'mOrderLockStock'", TextView.class);
    orderLockStockClickView = view;
    // Butter Knife's debouncing listener drops a second tap that arrives before the first has
    // finished dispatching, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_out_num_value, "field 'mTransferOutNum' and method 'onClick'");
    target.mTransferOutNum = Utils.castView(view, R.id.transfer_out_num_value, "field 'mTransferOutNum'", TextView.class);
    transferOutNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSellableNum = Utils.findRequiredViewAsType(source, R.id.sellable_num_value, "field 'mSellableNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mStockInOut = Utils.findRequiredViewAsType(source, R.id.ll_stock_in_out, "field 'mStockInOut'", LinearLayout.class);
    // Click-only binding: the view gets a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.stock_in, "method 'onClick'");
    stockInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_out, "method 'onClick'");
    stockOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsStockDetailActivity target = this.target;
    // A second unbind throws, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarLeft = null;
    target.mToolbarTitle = null;
    target.mGoodsImg = null;
    target.mGoodsName = null;
    target.mSkuName = null;
    target.mGoodsModel = null;
    target.mMeasureUnit = null;
    target.mTotalStock = null;
    target.mOrderLockStock = null;
    target.mTransferOutNum = null;
    target.mSellableNum = null;
    target.mRecyclerView = null;
    target.mStockInOut = null;

    // Detaching the listeners stops later taps from calling onClick on an activity whose fields
    // are now null.
    orderLockStockClickView.setOnClickListener(null);
    orderLockStockClickView = null;
    transferOutNumClickView.setOnClickListener(null);
    transferOutNumClickView = null;
    stockInClickView.setOnClickListener(null);
    stockInClickView = null;
    stockOutClickView.setOnClickListener(null);
    stockOutClickView = null;
  }
}
