/*
 * Binds five fields of ThirdPartyUserBindActivity by id and sends clicks on the Facebook and
 * Twitter rows to its onClick. The text views bound as mFacebook and mTwitter are separate from
 * the clickable rows rl_facebook and rl_twitter. The rows are held only in this binder so unbind
 * can detach their listeners. Binding searches the window's decor view unless a root is passed,
 * and any missing id fails straight away.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views of ThirdPartyUserBindActivity by id and routes its clicks.
 */
public class ThirdPartyUserBindActivity_ViewBinding implements Unbinder {
  private ThirdPartyUserBindActivity target;

  /**
   * Row view held here so unbind can clear its listener; the activity keeps no reference to it.
   */
  private View rlFacebookView;

  private View rlTwitterView;

  public ThirdPartyUserBindActivity_ViewBinding(ThirdPartyUserBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThirdPartyUserBindActivity_ViewBinding(final ThirdPartyUserBindActivity target, View source) {
    this.target = target;

    target.mToolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'mToolbarLeft'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mToolbarRight'", ImageView.class);
    target.mFacebook = Utils.findRequiredViewAsType(source, R.id.tv_facebook, "field 'mFacebook'", TextView.class);
    target.mTwitter = Utils.findRequiredViewAsType(source, R.id.tv_twitter, "field 'mTwitter'", TextView.class);
    View view;
    // Both rows call the same onClick, which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_facebook, "method 'onClick'");
    rlFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_twitter, "method 'onClick'");
    rlTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThirdPartyUserBindActivity target = this.target;
    // A second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarLeft = null;
    target.mToolbarTitle = null;
    target.mToolbarRight = null;
    target.mFacebook = null;
    target.mTwitter = null;
    // Listeners are cleared before the views are released, so taps after unbind do not reach the
    // activity.
    rlFacebookView.setOnClickListener(null);
    rlFacebookView = null;
    rlTwitterView.setOnClickListener(null);
    rlTwitterView = null;
  }
}
