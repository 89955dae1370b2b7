/*
 * Binds the seven views of a GoodlistAdapter.ViewHolder by id within the row view, and routes taps
 * on the content layout to the holder's onClickView. The content layout is found once as a plain
 * View, cast for the field and kept in rlContentView, so that unbind can remove its click listener
 * later. unbind works once only.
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

/**
 * Binds a goods row of the goods picker and its tap to the holder.
 */
public class GoodlistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodlistAdapter.ViewHolder target;

  /**
   * Kept apart from target.rlContent because unbind nulls the target's fields before it clears the
   * listener.
   */
  private View rlContentView;

  public GoodlistAdapter$ViewHolder_ViewBinding(final GoodlistAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onClickView'");
    target.rlContent = Utils.castView(view, R.id.rl_content, "field 'rlContent'", ConstraintLayout.class);
    rlContentView = view;
    // The debouncing listener ignores clicks that follow an accepted one until the main thread
    // re-enables it, so a fast double tap calls onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvSpecific = Utils.findRequiredViewAsType(source, R.id.tv_specific, "field 'tvSpecific'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.ivSelectedState = Utils.findRequiredViewAsType(source, R.id.iv_selected_state, "field 'ivSelectedState'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodlistAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvModel = null;
    target.tvSpecific = null;
    target.tvStock = null;
    target.ivSelectedState = null;

    // Clearing the listener releases the anonymous listener's reference to the holder.
    rlContentView.setOnClickListener(null);
    rlContentView = null;
  }
}
