/*
 * Connects ProductPublishActivity's toolbar views, main content frame, the
 * rv_product_publish_items list and its two action buttons to the activity's fields. Submit and
 * save-draft both call onSubmit(View), so the activity must use the clicked view to tell the two
 * actions apart. Only the submit button is stored in a field. Both button references are kept here
 * so unbind() can detach their listeners. All lookups are required, and unbind() throws if it runs
 * a second time.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * ButterKnife binding of ProductPublishActivity: its view fields and click handlers, cleared again in unbind().
 */
public class ProductPublishActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled in unbind(), which uses the null to reject repeat calls.
   */
  private ProductPublishActivity target;
  /**
   * Held only for unbind(), because save-draft has no field on the activity.
   */
  private View viewBtSaveDraft;
  private View viewBtSubmit;

  /**
   * Searches from the window's decor view, so it must run after the content view is set.
   */
  @UiThread
  public ProductPublishActivity_ViewBinding(ProductPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductPublishActivity_ViewBinding(final ProductPublishActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.rvProductPublishItems = Utils.findRequiredViewAsType(source, R.id.rv_product_publish_items, "field 'rvProductPublishItems'", RecyclerView.class);
    // One lookup gives the view for both the btSubmit field and its listener.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onSubmit'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    viewBtSubmit = view;
    // The clicked view is passed on, because onSubmit is shared with the save-draft button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit(p0);
      }
    });
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    // Save-draft gets a listener but no field, so viewBtSaveDraft is its only reference.
    view = Utils.findRequiredView(source, R.id.bt_save_draft, "method 'onSubmit'");
    viewBtSaveDraft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductPublishActivity target = this.target;
    // Reads target into a local and checks it first, so a repeat call throws before using the
    // nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, including btSubmit, so the activity keeps no views
    // from this binding.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.flMainContent = null;
    target.rvProductPublishItems = null;
    target.btSubmit = null;
    target.toolbarLeft = null;
    target.toolbarRight = null;

    // Both listeners are removed. Each holds the activity through the captured target.
    viewBtSaveDraft.setOnClickListener(null);
    viewBtSaveDraft = null;

    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;
  }
}
