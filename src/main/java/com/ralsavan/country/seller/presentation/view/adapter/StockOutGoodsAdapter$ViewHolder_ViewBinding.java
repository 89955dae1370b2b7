/*
 * Connects a StockOutGoodsAdapter row holder to its layout: the constructor looks up each view by
 * id in source and stores it in the holder's fields. Three of those views (tv_add, iv_delete,
 * rl_content) also get click listeners that forward to the holder's onClickView. unbind reverses
 * this once, nulling the fields and removing those listeners.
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

public class StockOutGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockOutGoodsAdapter.ViewHolder target;

  /**
   * Kept only so unbind can take the click listener off this view again; the same holds for the
   * two fields below.
   */
  private View tvAddClickView;

  private View ivDeleteClickView;

  private View rlContentClickView;

  public StockOutGoodsAdapter$ViewHolder_ViewBinding(final StockOutGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view has another type, so a layout change
    // surfaces when the row is created rather than later.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvSpecific = Utils.findRequiredViewAsType(source, R.id.tv_specific, "field 'tvSpecific'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.llWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_warehouse, "field 'llWarehouse'", LinearLayout.class);
    // Looked up once, then used both for the typed field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClickView'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddClickView = view;
    // DebouncingOnClickListener ignores a click that follows another one before the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClickView'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", TextView.class);
    ivDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.llWarehouseOperate = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_operate, "field 'llWarehouseOperate'", LinearLayout.class);
    // Stored as a plain View, so no type cast is checked for it.
    target.tvGap = Utils.findRequiredView(source, R.id.tv_gap, "field 'tvGap'");
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onClickView'");
    target.rlContent = Utils.castView(view, R.id.rl_content, "field 'rlContent'", ConstraintLayout.class);
    rlContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockOutGoodsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is nulled below.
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

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // holder reachable.
    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
    ivDeleteClickView.setOnClickListener(null);
    ivDeleteClickView = null;
    rlContentClickView.setOnClickListener(null);
    rlContentClickView = null;
  }
}
