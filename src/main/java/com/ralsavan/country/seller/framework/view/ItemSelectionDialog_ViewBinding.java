/*
 * Looks up the title TextView and the item RecyclerView by id and stores them in the dialog's
 * fields. findRequiredViewAsType fails at construction if either id is missing or has a different
 * view type.
 */
package com.ralsavan.country.seller.framework.view;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views of ItemSelectionDialog into its fields, and clears them again on unbind.
 */
public class ItemSelectionDialog_ViewBinding implements Unbinder {
  private ItemSelectionDialog target;

  public ItemSelectionDialog_ViewBinding(final ItemSelectionDialog target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ItemSelectionDialog target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvItems = null;
  }
}
