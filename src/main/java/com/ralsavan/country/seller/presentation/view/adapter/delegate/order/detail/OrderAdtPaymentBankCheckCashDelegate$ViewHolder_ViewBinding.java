/*
 * Binds every view of the bank, check and cash payment record holder from its inflated row and
 * releases them on unbind. The constructor runs one required lookup per field. Most TextView
 * values sit alongside a LinearLayout bound from a matching ll_ id, and the two section containers
 * and the evidence RecyclerView are also bound. Unbind nulls the same fields in the same order and
 * refuses a second call.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderAdtPaymentBankCheckCashDelegate$ViewHolder_ViewBinding implements Unbinder {
    private OrderAdtPaymentBankCheckCashDelegate.ViewHolder target;

    /**
     * Each findRequiredViewAsType call throws an exception naming the field if the id is absent or
     * the view has a different type. A layout missing any of these thirty-one views therefore
     * fails here instead of leaving a null field.
     */
    public OrderAdtPaymentBankCheckCashDelegate$ViewHolder_ViewBinding(OrderAdtPaymentBankCheckCashDelegate.ViewHolder target, View source) {
        this.target = target;

        // The header views have no ll_ container bound, and the delegate sets their text on every
        // bind.
        target.tvPaymentTitle = Utils.findRequiredViewAsType(source, R.id.tv_payment_title, "field 'tvPaymentTitle'", TextView.class);
        target.tvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymentType'", TextView.class);
        // Bank-transfer fields come in text and ll_ pairs; of these containers, the delegate
        // changes visibility only on llPaymentFinanceService.
        target.tvPaymentFinanceService = Utils.findRequiredViewAsType(source, R.id.tv_payment_finance_service, "field 'tvPaymentFinanceService'", TextView.class);
        target.llPaymentFinanceService = Utils.findRequiredViewAsType(source, R.id.ll_payment_finance_service, "field 'llPaymentFinanceService'", LinearLayout.class);
        target.tvPaymentFinanceBank = Utils.findRequiredViewAsType(source, R.id.tv_payment_finance_bank, "field 'tvPaymentFinanceBank'", TextView.class);
        target.llPaymentFinanceBank = Utils.findRequiredViewAsType(source, R.id.ll_payment_finance_bank, "field 'llPaymentFinanceBank'", LinearLayout.class);
        target.tvSwiftCode = Utils.findRequiredViewAsType(source, R.id.tv_swift_code, "field 'tvSwiftCode'", TextView.class);
        target.llSwiftCode = Utils.findRequiredViewAsType(source, R.id.ll_swift_code, "field 'llSwiftCode'", LinearLayout.class);
        target.tvBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_bank_address, "field 'tvBankAddress'", TextView.class);
        target.llBankAddress = Utils.findRequiredViewAsType(source, R.id.ll_bank_address, "field 'llBankAddress'", LinearLayout.class);
        target.tvBeneficiary = Utils.findRequiredViewAsType(source, R.id.tv_beneficiary, "field 'tvBeneficiary'", TextView.class);
        target.llBeneficiary = Utils.findRequiredViewAsType(source, R.id.ll_beneficiary, "field 'llBeneficiary'", LinearLayout.class);
        target.tvFeeType = Utils.findRequiredViewAsType(source, R.id.tv_fee_type, "field 'tvFeeType'", TextView.class);
        target.llFeeType = Utils.findRequiredViewAsType(source, R.id.ll_fee_type, "field 'llFeeType'", LinearLayout.class);
        target.tvFeeRate = Utils.findRequiredViewAsType(source, R.id.tv_fee_rate, "field 'tvFeeRate'", TextView.class);
        target.llFeeRate = Utils.findRequiredViewAsType(source, R.id.ll_fee_rate, "field 'llFeeRate'", LinearLayout.class);
        // tvFee has no ll_ partner bound, unlike the fields around it.
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        // llPartBankCheck and llPartCash, bound further down, are the two section containers that
        // the delegate switches between visible and gone by payment type.
        target.llPartBankCheck = Utils.findRequiredViewAsType(source, R.id.ll_part_bank_check, "field 'llPartBankCheck'", LinearLayout.class);
        // Collection-station fields for cash and check payments, again paired with ll_ containers.
        target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
        target.llStationName = Utils.findRequiredViewAsType(source, R.id.ll_station_name, "field 'llStationName'", LinearLayout.class);
        target.tvStationAddress = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'tvStationAddress'", TextView.class);
        target.llStationAddress = Utils.findRequiredViewAsType(source, R.id.ll_station_address, "field 'llStationAddress'", LinearLayout.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.llMobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.llTel = Utils.findRequiredViewAsType(source, R.id.ll_tel, "field 'llTel'", LinearLayout.class);
        target.llPartCash = Utils.findRequiredViewAsType(source, R.id.ll_part_cash, "field 'llPartCash'", LinearLayout.class);
        // The totals, the payment time and the evidence grid are filled for both the bank and the
        // cash/check types.
        target.tvPaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_payment_total, "field 'tvPaymentTotal'", TextView.class);
        target.tvPaymentPaid = Utils.findRequiredViewAsType(source, R.id.tv_payment_paid, "field 'tvPaymentPaid'", TextView.class);
        target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
        // Bound here, but it receives its layout manager and adapter only in the delegate's
        // bindData.
        target.rvPaymetEvidence = Utils.findRequiredViewAsType(source, R.id.rv_paymet_evidence, "field 'rvPaymetEvidence'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local first so the field can be cleared before the views are
        // nulled; a second call finds null and throws.
        OrderAdtPaymentBankCheckCashDelegate.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls the same thirty-one fields, so a holder used after unbind fails with a
        // NullPointerException on its first view access.
        target.tvPaymentTitle = null;
        target.tvPaymentType = null;
        target.tvPaymentFinanceService = null;
        target.llPaymentFinanceService = null;
        target.tvPaymentFinanceBank = null;
        target.llPaymentFinanceBank = null;
        target.tvSwiftCode = null;
        target.llSwiftCode = null;
        target.tvBankAddress = null;
        target.llBankAddress = null;
        target.tvBeneficiary = null;
        target.llBeneficiary = null;
        target.tvFeeType = null;
        target.llFeeType = null;
        target.tvFeeRate = null;
        target.llFeeRate = null;
        target.tvFee = null;
        target.llPartBankCheck = null;
        target.tvStationName = null;
        target.llStationName = null;
        target.tvStationAddress = null;
        target.llStationAddress = null;
        target.tvMobile = null;
        target.llMobile = null;
        target.tvTel = null;
        target.llTel = null;
        target.llPartCash = null;
        target.tvPaymentTotal = null;
        target.tvPaymentPaid = null;
        target.tvPaymentTime = null;
        target.rvPaymetEvidence = null;
    }
}
