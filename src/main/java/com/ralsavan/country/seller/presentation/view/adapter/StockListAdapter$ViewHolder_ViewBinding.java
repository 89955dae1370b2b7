/*
 * Connects a StockListAdapter.ViewHolder to the views of one inflated row. The constructor looks
 * up each required view in source by id, stores it in the holder's matching field, and gives the
 * three clickable views a listener that passes the clicked view to the holder's onClickView. Those
 * three views are also kept in this object so that unbind can detach their listeners later. unbind
 * works once: it clears the holder's fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class StockListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockListAdapter.ViewHolder target;

  /**
   * view7f090669, view7f0909c7 and view7f0909c5 hold the clickable views only so unbind can remove
   * their listeners; the holder's own fields are nulled before that happens.
   */
  private View view7f090669;

  private View view7f0909c7;

  private View view7f0909c5;

  public StockListAdapter$ViewHolder_ViewBinding(final StockListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws instead of returning null when the id is missing from the row
    // or the view has the wrong type; the quoted string names the field in that error.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    // The lookup and the cast are two steps because the same plain View is both cast into
    // tvStockIn and kept in view7f0909c5 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_stock_in, "field 'tvStockIn' and method 'onClickView'");
    target.tvStockIn = Utils.castView(view, R.id.tv_stock_in, "field 'tvStockIn'", TextView.class);
    view7f0909c5 = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a fast double tap reaches onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stock_out, "field 'tvStockOut' and method 'onClickView'");
    target.tvStockOut = Utils.castView(view, R.id.tv_stock_out, "field 'tvStockOut'", TextView.class);
    view7f0909c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // tvGap is declared as a plain View, so it is stored without a cast.
    target.tvGap = Utils.findRequiredView(source, R.id.tv_gap, "field 'tvGap'");
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onClickView'");
    target.rlContent = Utils.castView(view, R.id.rl_content, "field 'rlContent'", ConstraintLayout.class);
    view7f090669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvSkuName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvSkuName'", TextView.class);
  }

  @Override
  public void unbind() {
    StockListAdapter.ViewHolder target = this.target;
    // Reading target into a local and checking it for null makes a second unbind call fail at
    // once; nulling this.target marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvStockNum = null;
    target.tvStockIn = null;
    target.tvStockOut = null;
    target.tvGap = null;
    target.rlContent = null;
    target.tvSkuName = null;

    // Removing the listeners drops the anonymous listeners' references to the captured holder.
    view7f0909c5.setOnClickListener(null);
    view7f0909c5 = null;
    view7f0909c7.setOnClickListener(null);
    view7f0909c7 = null;
    view7f090669.setOnClickListener(null);
    view7f090669 = null;
  }
}
