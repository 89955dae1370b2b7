/*
 * Binds the stock goods row holder to its layout: each holder field is looked up in the row view,
 * and clicks on the add, delete and content views are routed to the holder's onClickView. The
 * three clickable views are also kept here, so that unbind can detach their listeners after
 * clearing the holder's fields. Each binding can be cleared once; a second unbind throws.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class StockInGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private StockInGoodsAdapter.ViewHolder target;

  /**
   * These three views are kept only so unbind can remove their click listeners; the holder's own
   * fields are nulled before that happens.
   */
  private View tvAddView;

  private View ivDeleteView;

  private View rlContentView;

  public StockInGoodsAdapter$ViewHolder_ViewBinding(final StockInGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type; the string names the field in that error.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvSpecific = Utils.findRequiredViewAsType(source, R.id.tv_specific, "field 'tvSpecific'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.llWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_warehouse, "field 'llWarehouse'", LinearLayout.class);
    // One lookup serves both the field and the click listener, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClickView'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // The debouncing listener filters rapid repeat clicks, then forwards the clicked view to
    // onClickView, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClickView'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", TextView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.llWarehouseOperate = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_operate, "field 'llWarehouseOperate'", LinearLayout.class);
    // tvGap is bound as a plain View, so it gets no type check.
    target.tvGap = Utils.findRequiredView(source, R.id.tv_gap, "field 'tvGap'");
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onClickView'");
    target.rlContent = Utils.castView(view, R.id.rl_content, "field 'rlContent'", ConstraintLayout.class);
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockInGoodsAdapter.ViewHolder target = this.target;
    // Reading and clearing target first means a second call fails fast instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvWarehouse = null;
    target.tvSpecific = null;
    target.tvStock = null;
    target.llWarehouse = null;
    target.tvAdd = null;
    target.ivDelete = null;
    target.llWarehouseOperate = null;
    target.tvGap = null;
    target.rlContent = null;

    // Removing the listeners means the views no longer reach the holder through the anonymous
    // listeners.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    rlContentView.setOnClickListener(null);
    rlContentView = null;
  }
}
