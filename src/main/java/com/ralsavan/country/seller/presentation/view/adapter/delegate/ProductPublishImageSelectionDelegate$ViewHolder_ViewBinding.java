/*
 * Generated ButterKnife binder for the image-selection row holder of the product publish form. It
 * stores the carousel, the two state containers and both add-picture images into the holder, and
 * sends clicks on either add image through a debounced listener to the holder's onViewClicked with
 * the tapped view. unbind may run once: it nulls those fields and removes both listeners.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.view.KannerView;
import com.ralsavan.country.seller.framework.view.RatioLayout;

public class ProductPublishImageSelectionDelegate$ViewHolder_ViewBinding implements Unbinder {
  private ProductPublishImageSelectionDelegate.ViewHolder target;

  /**
   * Each clickable view is kept separately so unbind can detach the listener it installed.
   */
  private View ivAddPic2ClickView;

  private View ivAddPicClickView;

  @UiThread
  public ProductPublishImageSelectionDelegate$ViewHolder_ViewBinding(
      final ProductPublishImageSelectionDelegate.ViewHolder target, View source) {
    this.target = target;

    // Shared scratch variable for the two views that need both a field and a click handler.
    View view;
    target.kanner = Utils.findRequiredViewAsType(source, R.id.kanner, "field 'kanner'", KannerView.class);
    target.rlStateShowPic = Utils.findRequiredViewAsType(source, R.id.rl_state_show_pic, "field 'rlStateShowPic'", FrameLayout.class);
    target.rlStateAddPic = Utils.findRequiredViewAsType(source, R.id.rl_state_add_pic, "field 'rlStateAddPic'", RatioLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_pic_2, "field 'ivAddPic2' and method 'onViewClicked'");
    target.ivAddPic2 = Utils.castView(view, R.id.iv_add_pic_2, "field 'ivAddPic2'", ImageView.class);
    ivAddPic2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through so the holder can tell the two images apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_pic, "field 'ivAddPic' and method 'onViewClicked'");
    target.ivAddPic = Utils.castView(view, R.id.iv_add_pic, "field 'ivAddPic'", ImageView.class);
    ivAddPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductPublishImageSelectionDelegate.ViewHolder target = this.target;
    // Calling unbind again after clearing throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kanner = null;
    target.rlStateShowPic = null;
    target.rlStateAddPic = null;
    target.ivAddPic2 = null;
    target.ivAddPic = null;

    // Both listeners captured the holder, so they are removed before the references are dropped.
    ivAddPic2ClickView.setOnClickListener(null);
    ivAddPic2ClickView = null;
    ivAddPicClickView.setOnClickListener(null);
    ivAddPicClickView = null;
  }
}
