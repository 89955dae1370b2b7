/*
 * Connects an AdjustmentGoodsAdapter.ViewHolder to its row layout by looking up each view by id
 * and storing it in the holder's fields. Three of those views also get debouncing click listeners
 * that forward to the holder's onClickView. The clickable views are kept here as well, so unbind
 * can detach their listeners. unbind clears both the holder fields and the listeners, and it may
 * run only once per binding: a second call throws.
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

public class AdjustmentGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the binding as already released.
   */
  private AdjustmentGoodsAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove its click listener; the next two fields serve the same purpose.
   */
  private View tvAddView;

  private View ivDeleteView;

  private View rlContentView;

  public AdjustmentGoodsAdapter$ViewHolder_ViewBinding(final AdjustmentGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, with the field name in the message,
    // so a missing view fails when the holder is created rather than at first use.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvSpecific = Utils.findRequiredViewAsType(source, R.id.tv_specific, "field 'tvSpecific'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.llWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_warehouse, "field 'llWarehouse'", LinearLayout.class);
    // A view that also takes clicks is looked up once, cast to the field type and remembered, so
    // the field and the listener share the same view object.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClickView'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClickView'");
    // The delete control is cast to TextView to match the holder's field type, so the layout view
    // with this id must be a TextView or the cast throws.
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", TextView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.llWarehouseOperate = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_operate, "field 'llWarehouseOperate'", LinearLayout.class);
    // No cast is needed here because the holder declares this field as a plain View.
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
    AdjustmentGoodsAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, because by then the fields below are already null.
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

    // Listeners are detached so these views no longer reference the holder after release.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    rlContentView.setOnClickListener(null);
    rlContentView = null;
  }
}
