/*
 * Assigns MailBoxActivity's pager, container and tab layout fields from the view tree. unbind
 * nulls those same fields, and it can succeed only once.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;
import com.google.android.material.tabs.TabLayout;

public class MailBoxActivity_ViewBinding implements Unbinder {
  private MailBoxActivity target;

  public MailBoxActivity_ViewBinding(MailBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MailBoxActivity_ViewBinding(MailBoxActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class, naming the
    // field in the message.
    target.vpMail = Utils.findRequiredViewAsType(source, R.id.vp_mail, "field 'vpMail'", ViewPager.class);
    target.llMailContainer = Utils.findRequiredViewAsType(source, R.id.ll_mail_container, "field 'llMailContainer'", LinearLayout.class);
    target.tlTabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tlTabs'", TabLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target before nulling this.target lets a second unbind fail fast while this call
    // still clears the fields.
    MailBoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMail = null;
    target.llMailContainer = null;
    target.tlTabs = null;
  }
}
