/*
 * Finds the four views that DataFragment's @BindView fields name in the inflated layout and
 * assigns them; unbind clears them again.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class DataFragment_ViewBinding implements Unbinder {
  private DataFragment target;

  public DataFragment_ViewBinding(DataFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and the message names the field; no cast is
    // needed because the field is a plain View.
    target.vFakeStatusbar = Utils.findRequiredView(source, R.id.v_fake_statusbar, "field 'vFakeStatusbar'");
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", RelativeLayout.class);
    target.rvDataModels = Utils.findRequiredViewAsType(source, R.id.rv_data_models, "field 'rvDataModels'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DataFragment target = this.target;
    // A second unbind throws rather than silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the fragment.
    this.target = null;

    target.vFakeStatusbar = null;
    target.tvBarTitle = null;
    target.llToolbar = null;
    target.rvDataModels = null;
  }
}
