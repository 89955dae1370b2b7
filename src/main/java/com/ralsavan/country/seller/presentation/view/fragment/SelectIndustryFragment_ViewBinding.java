/*
 * Binds the fragment's ExpandableListView field to its layout view with ButterKnife and clears it
 * again on unbind.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class SelectIndustryFragment_ViewBinding implements Unbinder {
  private SelectIndustryFragment target;

  public SelectIndustryFragment_ViewBinding(SelectIndustryFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or if the view there is not an ExpandableListView.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    SelectIndustryFragment target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableListView = null;
  }
}
