/*
 * Binds eight view fields of the create-store screen under a root view, by default the window's
 * decor view. It also routes clicks on the submit button to the activity's onViewClicked through a
 * debouncing listener. The submit view is kept in a private field as well, so unbind() can remove
 * its listener after nulling the activity's fields. Clearing happens only once; a repeated
 * unbind() throws.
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
 * ButterKnife binding of CreateStoreActivity: its view fields and click handlers, cleared again in unbind().
 */
public class CreateStoreActivity_ViewBinding implements Unbinder {
  private CreateStoreActivity target;
  /**
   * This reference lets unbind() remove the submit listener after target.btSubmit has already been
   * set to null.
   */
  private View viewBtSubmit;

  @UiThread
  public CreateStoreActivity_ViewBinding(CreateStoreActivity target) {
    // The decor view is the root of the window, so every id below must be found in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateStoreActivity_ViewBinding(final CreateStoreActivity target, View source) {
    this.target = target;

    View view;
    target.rvProductPublishItems = Utils.findRequiredViewAsType(source, R.id.rv_product_publish_items, "field 'rvProductPublishItems'", RecyclerView.class);
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    // The save-draft button is only bound as a field; any click handling for it is not set up in
    // this binding.
    target.btSaveDraft = Utils.findRequiredViewAsType(source, R.id.bt_save_draft, "field 'btSaveDraft'", Button.class);
    // The view is found once and then used twice: cast into the btSubmit field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    viewBtSubmit = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap on submit calls onViewClicked only once.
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
    CreateStoreActivity target = this.target;
    // A null target means the binding was already cleared, and a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductPublishItems = null;
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.flMainContent = null;
    target.btSaveDraft = null;
    target.btSubmit = null;

    // The listener is detached through the saved view, because target.btSubmit is already null by
    // now.
    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;
  }
}
