/*
 * Connects an OrderDtPaymentMpesaDelegate.ViewHolder to the views inside its inflated row. The
 * constructor looks up each required view in source by id and stores it in the matching holder
 * field, and unbind clears those fields again. Binding has to happen before the holder's bindData
 * touches any view. unbind works once per instance: it nulls target and throws on a second call.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderDtPaymentMpesaDelegate$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills. unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private OrderDtPaymentMpesaDelegate.ViewHolder target;

    @UiThread
    public OrderDtPaymentMpesaDelegate$ViewHolder_ViewBinding(OrderDtPaymentMpesaDelegate.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or the view is not of
        // the given class, and the quoted field name appears in that error. A layout lacking any
        // of these twelve ids therefore fails at construction rather than later in bindData.
        target.tvPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_title, "field 'tvPaymentTitle'", TextView.class);
        target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
        target.tvPaymentTool = Utils.findRequiredViewAsType(source, R.id.tv_payment_tool, "field 'tvPaymentTool'", TextView.class);
        target.llPaymentTool = Utils.findRequiredViewAsType(source, R.id.ll_payment_tool, "field 'llPaymentTool'", LinearLayout.class);
        target.tvPaymentKyc = Utils.findRequiredViewAsType(source, R.id.tv_payment_kyc, "field 'tvPaymentKyc'", TextView.class);
        target.llPaymentKyc = Utils.findRequiredViewAsType(source, R.id.ll_payment_kyc, "field 'llPaymentKyc'", LinearLayout.class);
        target.tvPaymentMsisdn = Utils.findRequiredViewAsType(source, R.id.tv_payment_msisdn, "field 'tvPaymentMsisdn'", TextView.class);
        target.llPaymentMsisdn = Utils.findRequiredViewAsType(source, R.id.ll_payment_msisdn, "field 'llPaymentMsisdn'", LinearLayout.class);
        target.tvPaymentPaymentCode = Utils.findRequiredViewAsType(source, R.id.tv_payment_payment_code, "field 'tvPaymentPaymentCode'", TextView.class);
        target.llPaymentPaymentCode = Utils.findRequiredViewAsType(source, R.id.ll_payment_payment_code, "field 'llPaymentPaymentCode'", LinearLayout.class);
        target.tvPaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_total, "field 'tvPaymentTotal'", TextView.class);
        target.rvPaymetEvidence = Utils.findRequiredViewAsType(source, R.id.rv_paymet_evidence, "field 'rvPaymetEvidence'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is copied to a local before the field is cleared, so the nulling below still
        // has a holder to work on.
        OrderDtPaymentMpesaDelegate.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these view references stops the holder from keeping the row's views reachable
        // after unbind.
        target.tvPaymentTitle = null;
        target.tvPaymentType = null;
        target.tvPaymentTool = null;
        target.llPaymentTool = null;
        target.tvPaymentKyc = null;
        target.llPaymentKyc = null;
        target.tvPaymentMsisdn = null;
        target.llPaymentMsisdn = null;
        target.tvPaymentPaymentCode = null;
        target.llPaymentPaymentCode = null;
        target.tvPaymentTotal = null;
        target.rvPaymetEvidence = null;
    }
}
