/*
 * Looks up StockMainActivity's four view fields in a view tree and clears them again, acting as
 * the ButterKnife Unbinder that the activity keeps from ButterKnife.bind. The one-argument
 * constructor searches under the window's decor view.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class StockMainActivity_ViewBinding implements Unbinder {
  private StockMainActivity target;

  public StockMainActivity_ViewBinding(StockMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockMainActivity_ViewBinding(StockMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.rvStockMain = Utils.findRequiredViewAsType(source, R.id.rv_stock_list, "field 'rvStockMain'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StockMainActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvStockMain = null;
  }
}
