/*
 * Binds NewPartnerFromBookActivity's toolbar views, search field, list, import button and
 * select-all checkbox to its fields, and sends import taps to the activity's onClick. The import
 * view is kept so unbind can remove its listener after clearing the six fields.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class NewPartnerFromBookActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which stops any second call.
   */
  private NewPartnerFromBookActivity target;

  /**
   * Kept only for unbind, to detach the import listener after mImport is nulled.
   */
  private View view_btn_import;

  public NewPartnerFromBookActivity_ViewBinding(NewPartnerFromBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPartnerFromBookActivity_ViewBinding(final NewPartnerFromBookActivity target, View source) {
    this.target = target;

    View view;
    // Fields are assigned in this order, so a missing id leaves earlier ones set and later ones
    // null.
    target.mToolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'mToolbarLeft'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both the mImport field and the onClick listener, and castView checks it is
    // a Button.
    view = Utils.findRequiredView(source, R.id.btn_import, "field 'mImport' and method 'onClick'");
    target.mImport = Utils.castView(view, R.id.btn_import, "field 'mImport'", Button.class);
    view_btn_import = view;
    // Debounced, so a quick double tap on import reaches onClick once, with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound after the import button with no listener, so the check-all state is read or handled
    // elsewhere.
    target.mCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'mCheckAll'", CheckBox.class);
  }

  @Override
  public void unbind() {
    NewPartnerFromBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarLeft = null;
    target.mToolbarTitle = null;
    target.mSearch = null;
    target.mRecyclerView = null;
    target.mImport = null;
    target.mCheckAll = null;

    // Removing the listener frees the anonymous class's hold on the activity.
    view_btn_import.setOnClickListener(null);
    view_btn_import = null;
  }
}
