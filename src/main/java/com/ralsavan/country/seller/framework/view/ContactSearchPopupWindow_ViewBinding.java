/*
 * Connects ContactSearchPopupWindow to its inflated layout. The constructor looks up three
 * TextInputLayout/TextInputEditText pairs by id, writes them into the target's fields, and wires
 * the clear and search buttons to the target's onViewClicked. The two button views are kept here
 * so that unbind can detach their listeners. unbind clears the target's fields and may be called
 * only once.
 */
package com.ralsavan.country.seller.framework.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsavan.country.seller.R;

public final class ContactSearchPopupWindow_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to detect a second call.
   */
  private ContactSearchPopupWindow target;

  private View view_button_clear;

  private View view_button_search;

  public ContactSearchPopupWindow_ViewBinding(final ContactSearchPopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in the message, so a layout mismatch fails at bind time.
    target.tilUsername = Utils.findRequiredViewAsType(source, R.id.til_username, "field 'tilUsername'", TextInputLayout.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", TextInputEditText.class);
    target.tilMobile = Utils.findRequiredViewAsType(source, R.id.til_mobile, "field 'tilMobile'", TextInputLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", TextInputEditText.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'tilEmail'", TextInputLayout.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.button_clear, "method 'onViewClicked'");
    view_button_clear = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap calls onViewClicked once. Both buttons share that handler,
    // which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_search, "method 'onViewClicked'");
    view_button_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactSearchPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tilUsername = null;
    target.etUsername = null;
    target.tilMobile = null;
    target.etMobile = null;
    target.tilEmail = null;
    target.etEmail = null;

    // Removing the listeners drops the anonymous classes that hold a reference to target.
    view_button_clear.setOnClickListener(null);
    view_button_clear = null;
    view_button_search.setOnClickListener(null);
    view_button_search = null;
  }
}
