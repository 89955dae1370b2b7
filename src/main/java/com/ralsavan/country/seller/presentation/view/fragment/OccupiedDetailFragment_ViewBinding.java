/*
 * Connects the occupied-stock detail layout to OccupiedDetailFragment's view fields. The
 * constructor copies five required views into the fragment, with no click handling. unbind clears
 * them again and can run only once.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

/**
 * Binds the occupied-stock fragment's toolbar, header and list views.
 */
public class OccupiedDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null marks this instance as already unbound.
   */
  private OccupiedDetailFragment target;

  public OccupiedDetailFragment_ViewBinding(OccupiedDetailFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to have the given class; otherwise
    // construction throws with the field description.
    target.mToolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'mToolbarLeft'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mOccupiedType = Utils.findRequiredViewAsType(source, R.id.occupied_type, "field 'mOccupiedType'", TextView.class);
    target.mTotalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'mTotalNum'", TextView.class);
    // The list is stored as a RecyclerView; its adapter and layout manager are not set here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OccupiedDetailFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view tree be collected while the fragment instance
    // lives on.
    target.mToolbarLeft = null;
    target.mToolbarTitle = null;
    target.mOccupiedType = null;
    target.mTotalNum = null;
    target.mRecyclerView = null;
  }
}
