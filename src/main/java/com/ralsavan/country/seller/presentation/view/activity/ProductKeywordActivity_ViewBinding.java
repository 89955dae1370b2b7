/*
 * Connects ProductKeywordActivity's toolbar, its right-hand toolbar text, the rv_my_contacts list
 * and the keyword input to the activity's fields. It also makes the add icon call the activity's
 * no-argument onClick(). The add icon has no field, so its only reference is kept here for
 * unbind(). Every lookup is required and typed; here toolbar_right must be a TextView. unbind()
 * clears everything once and throws if called again.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views and click handlers of ProductKeywordActivity; generated-style code.
 */
public class ProductKeywordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); the null afterwards marks the bindings as cleared.
   */
  private ProductKeywordActivity target;

  /**
   * The only reference to the add icon, used by unbind() to detach its listener.
   */
  private View viewIvAdd;

  @UiThread
  public ProductKeywordActivity_ViewBinding(ProductKeywordActivity target) {
    // Starts from the window's decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductKeywordActivity_ViewBinding(final ProductKeywordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_right is bound as a TextView, so a layout declaring an ImageView there fails the
    // cast.
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.rvMyContacts = Utils.findRequiredViewAsType(source, R.id.rv_my_contacts, "field 'rvMyContacts'", RecyclerView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    viewIvAdd = view;
    // The listener ignores the clicked view and calls onClick() with no arguments, because only
    // the add icon uses it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductKeywordActivity target = this.target;
    // A second unbind() throws here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvMyContacts = null;
    target.etKeyword = null;

    // Removes the listener, which holds the activity through the captured target.
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
  }
}
