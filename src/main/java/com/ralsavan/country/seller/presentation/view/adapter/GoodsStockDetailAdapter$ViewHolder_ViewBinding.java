/*
 * Finds the three text views of one stock row inside the item view, stores them on the holder, and
 * sends debounced clicks on the transfer-out count to the holder's onClick. unbind undoes this
 * once: it nulls the holder's view fields, removes the click listener and drops its own
 * references, and a second call throws.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

// ButterKnife finds this class by name for GoodsStockDetailAdapter.ViewHolder.
public final class GoodsStockDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsStockDetailAdapter.ViewHolder target;
  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View transferOutNumView;

  public GoodsStockDetailAdapter$ViewHolder_ViewBinding(final GoodsStockDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;
    target.mWarehouseName = Utils.findRequiredViewAsType(source, R.id.warehouse_name,
        "field 'mWarehouseName'", TextView.class);
    target.mSellableNum = Utils.findRequiredViewAsType(source, R.id.sellable_num_value,
        "field 'mSellableNum'", TextView.class);
    // Fetched as a plain View first because the same view both fills mTransferOutNum and gets the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.transfer_out_num_value,
        "field 'mTransferOutNum' and method 'onClick'");
    target.mTransferOutNum = Utils.castView(view, R.id.transfer_out_num_value,
        "field 'mTransferOutNum'", TextView.class);
    transferOutNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsStockDetailAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that any later unbind call fails the null check above.
    this.target = null;
    target.mWarehouseName = null;
    target.mSellableNum = null;
    target.mTransferOutNum = null;
    transferOutNumView.setOnClickListener(null);
    transferOutNumView = null;
  }

}
