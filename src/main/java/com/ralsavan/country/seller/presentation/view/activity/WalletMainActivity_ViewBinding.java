/*
 * Binds WalletMainActivity's single fragment container by id and clears it again on one allowed
 * unbind.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class WalletMainActivity_ViewBinding implements Unbinder {
  private WalletMainActivity target;

  public WalletMainActivity_ViewBinding(WalletMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletMainActivity_ViewBinding(final WalletMainActivity target, View source) {
    this.target = target;

    // The container comes from fl_fragment_container. The field name mMainContentContainer does
    // not follow the id, so search by id when renaming either one.
    target.mMainContentContainer = Utils.findRequiredViewAsType(source, R.id.fl_fragment_container, "field 'mMainContentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WalletMainActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainContentContainer = null;
  }
}
