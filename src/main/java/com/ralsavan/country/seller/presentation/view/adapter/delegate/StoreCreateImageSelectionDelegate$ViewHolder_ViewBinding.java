/*
 * Binds the banner, state containers and the two add-picture buttons of the store image row holder
 * by resource id. Both buttons share the holder's onViewClicked, which receives the tapped view so
 * it can tell them apart. The constructor keeps both button views so that unbind can detach their
 * listeners. unbind may run only once, and later calls throw.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.view.KannerView;
import com.ralsavan.country.seller.framework.view.RatioLayout;

public class StoreCreateImageSelectionDelegate$ViewHolder_ViewBinding implements Unbinder {
  private StoreCreateImageSelectionDelegate.ViewHolder target;

  private View ivAddPic2View;

  private View ivAddPicView;

  @UiThread
  public StoreCreateImageSelectionDelegate$ViewHolder_ViewBinding(final StoreCreateImageSelectionDelegate.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.kanner = Utils.findRequiredViewAsType(source, R.id.kanner, "field 'kanner'", KannerView.class);
    target.rlStateShowPic = Utils.findRequiredViewAsType(source, R.id.rl_state_show_pic, "field 'rlStateShowPic'", FrameLayout.class);
    target.rlStateAddPic = Utils.findRequiredViewAsType(source, R.id.rl_state_add_pic, "field 'rlStateAddPic'", RatioLayout.class);
    // The description names both the field and the method, so a missing iv_add_pic_2 id reports
    // both in one error.
    view = Utils.findRequiredView(source, R.id.iv_add_pic_2, "field 'ivAddPic2' and method 'onViewClicked'");
    target.ivAddPic2 = Utils.castView(view, R.id.iv_add_pic_2, "field 'ivAddPic2'", AppCompatImageView.class);
    ivAddPic2View = view;
    // Each listener passes the tapped view p0 through, so the holder's switch on view.getId()
    // picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same steps as the first button: look up, cast into the field, keep the view, attach a
    // debounced listener that calls the same handler.
    view = Utils.findRequiredView(source, R.id.iv_add_pic, "field 'ivAddPic' and method 'onViewClicked'");
    target.ivAddPic = Utils.castView(view, R.id.iv_add_pic, "field 'ivAddPic'", AppCompatImageView.class);
    ivAddPicView = view;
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
    StoreCreateImageSelectionDelegate.ViewHolder target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kanner = null;
    target.rlStateShowPic = null;
    target.rlStateAddPic = null;
    target.ivAddPic2 = null;
    target.ivAddPic = null;

    // Both listeners are removed so neither anonymous class keeps the holder reachable through its
    // view.
    ivAddPic2View.setOnClickListener(null);
    ivAddPic2View = null;
    ivAddPicView.setOnClickListener(null);
    ivAddPicView = null;
  }
}
