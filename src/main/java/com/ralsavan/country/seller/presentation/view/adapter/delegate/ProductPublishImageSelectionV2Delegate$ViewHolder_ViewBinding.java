/*
 * Wires the image-selection ViewHolder to its row layout. The constructor looks up the flex
 * container and ten image views, stores each one on the holder, and gives the five camera views
 * and five delete views listeners that forward taps to onViewClicked and onDelClicked. Each
 * clicked view is also kept in a field of this class, so that unbind can detach its listener.
 * unbind can run only once after construction, because a second call finds target already null and
 * throws.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;
import com.google.android.flexbox.FlexboxLayout;

public class ProductPublishImageSelectionV2Delegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ProductPublishImageSelectionV2Delegate.ViewHolder target;

  /**
   * Each ClickView field keeps the view that received a listener, so unbind can remove that
   * listener even after the holder's own field has been cleared.
   */
  private View ivCamera1ClickView;

  private View ivDel1ClickView;

  private View ivCamera2ClickView;

  private View ivDel2ClickView;

  private View ivCamera3ClickView;

  private View ivDel3ClickView;

  private View ivCamera4ClickView;

  private View ivDel4ClickView;

  private View ivCamera5ClickView;

  private View ivDel5ClickView;

  /**
   * Every lookup is a required lookup, so a layout missing any of these ids makes construction
   * throw. The quoted description strings are used only in that error message.
   */
  public ProductPublishImageSelectionV2Delegate$ViewHolder_ViewBinding(final ProductPublishImageSelectionV2Delegate.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The container gets no listener. bindData uses it only as the Context for image loading.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FlexboxLayout.class);
    // The same view object becomes both the holder's ivCamera1 field and the source of its click
    // events.
    view = Utils.findRequiredView(source, R.id.iv_camera_1, "field 'ivCamera1' and method 'onViewClicked'");
    target.ivCamera1 = Utils.castView(view, R.id.iv_camera_1, "field 'ivCamera1'", AppCompatImageView.class);
    ivCamera1ClickView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // first one, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete icons go to a different handler, which works out the slot from the view id.
    view = Utils.findRequiredView(source, R.id.iv_del_1, "field 'ivDel1' and method 'onDelClicked'");
    target.ivDel1 = Utils.castView(view, R.id.iv_del_1, "field 'ivDel1'", AppCompatImageView.class);
    ivDel1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_2, "field 'ivCamera2' and method 'onViewClicked'");
    target.ivCamera2 = Utils.castView(view, R.id.iv_camera_2, "field 'ivCamera2'", AppCompatImageView.class);
    ivCamera2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_2, "field 'ivDel2' and method 'onDelClicked'");
    target.ivDel2 = Utils.castView(view, R.id.iv_del_2, "field 'ivDel2'", AppCompatImageView.class);
    ivDel2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_3, "field 'ivCamera3' and method 'onViewClicked'");
    target.ivCamera3 = Utils.castView(view, R.id.iv_camera_3, "field 'ivCamera3'", AppCompatImageView.class);
    ivCamera3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_3, "field 'ivDel3' and method 'onDelClicked'");
    target.ivDel3 = Utils.castView(view, R.id.iv_del_3, "field 'ivDel3'", AppCompatImageView.class);
    ivDel3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_4, "field 'ivCamera4' and method 'onViewClicked'");
    target.ivCamera4 = Utils.castView(view, R.id.iv_camera_4, "field 'ivCamera4'", AppCompatImageView.class);
    ivCamera4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_4, "field 'ivDel4' and method 'onDelClicked'");
    target.ivDel4 = Utils.castView(view, R.id.iv_del_4, "field 'ivDel4'", AppCompatImageView.class);
    ivDel4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_5, "field 'ivCamera5' and method 'onViewClicked'");
    target.ivCamera5 = Utils.castView(view, R.id.iv_camera_5, "field 'ivCamera5'", AppCompatImageView.class);
    ivCamera5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_5, "field 'ivDel5' and method 'onDelClicked'");
    target.ivDel5 = Utils.castView(view, R.id.iv_del_5, "field 'ivDel5'", AppCompatImageView.class);
    ivDel5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClicked(p0);
      }
    });
  }

  /**
   * Detaches the holder from its views so that neither keeps the other reachable.
   */
  @Override
  public void unbind() {
    // The local copy is taken and the field is nulled before any other work, so a second call
    // throws at once and does not clear anything again.
    ProductPublishImageSelectionV2Delegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the holder, in the same order the constructor bound them.
    target.flContainer = null;
    target.ivCamera1 = null;
    target.ivDel1 = null;
    target.ivCamera2 = null;
    target.ivDel2 = null;
    target.ivCamera3 = null;
    target.ivDel3 = null;
    target.ivCamera4 = null;
    target.ivDel4 = null;
    target.ivCamera5 = null;
    target.ivDel5 = null;

    // Each anonymous listener captures target, so removing the listeners is what stops the views
    // from keeping the holder alive.
    ivCamera1ClickView.setOnClickListener(null);
    ivCamera1ClickView = null;
    ivDel1ClickView.setOnClickListener(null);
    ivDel1ClickView = null;
    ivCamera2ClickView.setOnClickListener(null);
    ivCamera2ClickView = null;
    ivDel2ClickView.setOnClickListener(null);
    ivDel2ClickView = null;
    ivCamera3ClickView.setOnClickListener(null);
    ivCamera3ClickView = null;
    ivDel3ClickView.setOnClickListener(null);
    ivDel3ClickView = null;
    ivCamera4ClickView.setOnClickListener(null);
    ivCamera4ClickView = null;
    ivDel4ClickView.setOnClickListener(null);
    ivDel4ClickView = null;
    ivCamera5ClickView.setOnClickListener(null);
    ivCamera5ClickView = null;
    ivDel5ClickView.setOnClickListener(null);
    ivDel5ClickView = null;
  }
}
