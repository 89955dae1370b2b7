/*
 * Wires three views of a PartnerCreateDialog to its onClick method through debouncing click
 * listeners, and keeps each view so unbind can detach its listener. Because all three share one
 * handler, onClick has to tell them apart by view id. unbind clears the target first, so a second
 * call throws instead of touching views that are already released.
 */
package com.ralsavan.country.seller.framework.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class PartnerCreateDialog_ViewBinding implements Unbinder {
  private PartnerCreateDialog target;

  private View viewTvNewPartner;

  private View viewTvCreateGroup;

  private View viewTvAddPhoneBook;

  @UiThread
  public PartnerCreateDialog_ViewBinding(PartnerCreateDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must already hold the three
    // ids, else findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerCreateDialog_ViewBinding(final PartnerCreateDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_new_partner, "method 'onClick'");
    viewTvNewPartner = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before it re-enables,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_group, "method 'onClick'");
    viewTvCreateGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_phone_book, "method 'onClick'");
    viewTvAddPhoneBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaches the listeners so the views no longer call into the dialog.
    viewTvNewPartner.setOnClickListener(null);
    viewTvNewPartner = null;
    viewTvCreateGroup.setOnClickListener(null);
    viewTvCreateGroup = null;
    viewTvAddPhoneBook.setOnClickListener(null);
    viewTvAddPhoneBook = null;
  }
}
