/*
 * Wires the register and login buttons of LoginWithThirdPartyActivity to its onClick method
 * through debouncing listeners. unbind removes both listeners and drops every reference, and it
 * can succeed only once.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class LoginWithThirdPartyActivity_ViewBinding implements Unbinder {
  private LoginWithThirdPartyActivity target;

  private View btnRegisterView;

  private View btnLoginView;

  public LoginWithThirdPartyActivity_ViewBinding(LoginWithThirdPartyActivity target) {
    // Uses the window's decor view as the search root, so the button ids are looked up across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public LoginWithThirdPartyActivity_ViewBinding(final LoginWithThirdPartyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
