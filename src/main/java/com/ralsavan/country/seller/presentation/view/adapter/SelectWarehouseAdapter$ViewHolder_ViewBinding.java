/*
 * Binds the views of one warehouse row to a SelectWarehouseAdapter.ViewHolder and sends taps on
 * the row container to that holder's onClickView. The constructor looks up each required view by
 * its layout id and casts it to the type of the field it fills. It also keeps the container view
 * so that unbind can detach its listener. unbind clears every holder field and the listener, and
 * it works only once, because nulling target marks the binding as released.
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

public class SelectWarehouseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind nulls it, and a null value is how a second unbind call is
   * detected.
   */
  private SelectWarehouseAdapter.ViewHolder target;

  /**
   * The row container has no field in the holder, so it is kept here only so that unbind can
   * remove its click listener.
   */
  private View rlContentView;

  public SelectWarehouseAdapter$ViewHolder_ViewBinding(final SelectWarehouseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvWarehouseName1 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name_1, "field 'tvWarehouseName1'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.tv_is_supporting_self_pick_up = Utils.findRequiredViewAsType(source, R.id.tv_is_supporting_self_pick_up, "field 'tv_is_supporting_self_pick_up'", TextView.class);
    target.tv_defective_goods_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_defective_goods_warehouse, "field 'tv_defective_goods_warehouse'", TextView.class);
    target.vIsDefault = Utils.findRequiredViewAsType(source, R.id.v_is_default, "field 'vIsDefault'", TextView.class);
    target.contentWide = Utils.findRequiredViewAsType(source, R.id.content_wide, "field 'contentWide'", ConstraintLayout.class);
    target.contentLittle = Utils.findRequiredViewAsType(source, R.id.content_little, "field 'contentLittle'", ConstraintLayout.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    // The container only needs a click handler, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClickView'");
    rlContentView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that come before it re-enables
    // itself on a later main-thread pass, so a quick double tap runs onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectWarehouseAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of running the cleanup again on already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the holder from pointing at views of a layout that is being
    // torn down.
    target.tvWarehouseName = null;
    target.tvWarehouseName1 = null;
    target.tvRegion = null;
    target.tvDetailAddress = null;
    target.tv_contact = null;
    target.tv_is_supporting_self_pick_up = null;
    target.tv_defective_goods_warehouse = null;
    target.vIsDefault = null;
    target.contentWide = null;
    target.contentLittle = null;
    target.ivCheck = null;

    // The listener is removed before the reference is dropped, because the anonymous listener
    // holds target.
    rlContentView.setOnClickListener(null);
    rlContentView = null;
  }
}
