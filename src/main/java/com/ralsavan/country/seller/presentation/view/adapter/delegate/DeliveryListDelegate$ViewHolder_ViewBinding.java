/*
 * Binds the ten view fields of a DeliveryListDelegate.ViewHolder to the views under a source view
 * and later clears them. The constructor looks up each view by its layout id and assigns it to the
 * holder. unbind releases the holder and nulls those fields, and it may run only once.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class DeliveryListDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is set to null by unbind, which marks the bindings as
   * cleared.
   */
  private DeliveryListDelegate.ViewHolder target;

  @UiThread
  public DeliveryListDelegate$ViewHolder_ViewBinding(DeliveryListDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id under source and casts it to the given class;
    // the quoted field name is used in the error raised when the id is absent or the view has
    // another type.
    target.tvToWho = Utils.findRequiredViewAsType(source, R.id.tv_to_who, "field 'tvToWho'", TextView.class);
    target.txSignStatus = Utils.findRequiredViewAsType(source, R.id.tx_sign_status, "field 'txSignStatus'", TextView.class);
    target.txDeliveryListNo = Utils.findRequiredViewAsType(source, R.id.tx_delivery_list_no, "field 'txDeliveryListNo'", TextView.class);
    target.mSettlementWay = Utils.findRequiredViewAsType(source, R.id.tx_settlement_way, "field 'mSettlementWay'", TextView.class);
    target.txDeliveryTo = Utils.findRequiredViewAsType(source, R.id.tx_delivery_to, "field 'txDeliveryTo'", TextView.class);
    target.txCarrier = Utils.findRequiredViewAsType(source, R.id.tx_carrier, "field 'txCarrier'", TextView.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
    target.deliveredStatus = Utils.findRequiredViewAsType(source, R.id.delivered_status, "field 'deliveredStatus'", TextView.class);
    target.btDelivery = Utils.findRequiredViewAsType(source, R.id.bt_delivery, "field 'btDelivery'", Button.class);
    target.btEvidence = Utils.findRequiredViewAsType(source, R.id.bt_evidence, "field 'btEvidence'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryListDelegate.ViewHolder target = this.target;
    // A second call to unbind throws IllegalStateException because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is detached before its fields are cleared, so any later unbind fails fast at the
    // check above.
    this.target = null;

    target.tvToWho = null;
    target.txSignStatus = null;
    target.txDeliveryListNo = null;
    target.mSettlementWay = null;
    target.txDeliveryTo = null;
    target.txCarrier = null;
    target.rvPicture = null;
    target.deliveredStatus = null;
    target.btDelivery = null;
    target.btEvidence = null;
  }
}
