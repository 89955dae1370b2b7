/*
 * Binds WebCommonActivity's toolbar, close and back icons, title, web view and root layout to its
 * fields with ButterKnife, and clears them again on unbind. The one-argument constructor looks the
 * views up in the activity's window decor view, so it must run after the content view is set. Each
 * lookup throws if the id is missing or the view has another type. unbind works once only.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views of WebCommonActivity by id.
 */
public class WebCommonActivity_ViewBinding implements Unbinder {
  private WebCommonActivity target;

  public WebCommonActivity_ViewBinding(WebCommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebCommonActivity_ViewBinding(final WebCommonActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarClose = Utils.findRequiredViewAsType(source, R.id.toolbar_close, "field 'toolbarClose'", ImageView.class);
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebCommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields are cleared is what makes a second unbind fail at the
    // check above.
    this.target = null;

    target.toolbar = null;
    target.toolbarClose = null;
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.webView = null;
    target.mRootView = null;
  }
}
