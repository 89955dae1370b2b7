/*
 * Adapter delegate that renders one bank transfer, cash or check payment record into a single row.
 * bindData reads the record and its order from the model, builds a title line and picks a type
 * label. It then shows either the bank section or the cash/check section and fills it from the
 * collecting quote and, for cash or check, from the collecting place. Amounts are prefixed with
 * the current country site's currency unit. Attached evidence appears in a four-column grid whose
 * adapter lives on the holder and is reused across rebinds.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.model.OrderPaymentCollectPlaceModel;
import com.ralsavan.country.seller.data.model.OrderPaymentCollectQuoteModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtPayRecordBankCheckCashModel;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.presentation.view.adapter.PaymentEvidenceAdapter2;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * 转账、支票、现金付款方式
 */
public class OrderAdtPaymentBankCheckCashDelegate extends AbsListItemAdapterDelegate<OrderAdtPayRecordBankCheckCashModel, BaseAdapterItem, OrderAdtPaymentBankCheckCashDelegate.ViewHolder> {
    /**
     * Supplied by the host and used for every row this delegate inflates.
     */
    private LayoutInflater layoutInflater;

    public OrderAdtPaymentBankCheckCashDelegate(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // The model type alone selects this delegate, so all three payment types share one view
        // type and one layout.
        return item instanceof OrderAdtPayRecordBankCheckCashModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_order_detail_payment_record_bank_check_cash, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderAdtPayRecordBankCheckCashModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The last bound model, kept on the holder and overwritten on each bind.
         */
        public OrderAdtPayRecordBankCheckCashModel itemModel;

        @BindView(R.id.tv_payment_title)
        TextView tvPaymentTitle;
        @BindView(R.id.tv_payment_type)
        TextView tvPaymentType;
        @BindView(R.id.tv_payment_finance_service)
        TextView tvPaymentFinanceService;
        @BindView(R.id.ll_payment_finance_service)
        LinearLayout llPaymentFinanceService;
        @BindView(R.id.tv_payment_finance_bank)
        TextView tvPaymentFinanceBank;
        @BindView(R.id.ll_payment_finance_bank)
        LinearLayout llPaymentFinanceBank;
        @BindView(R.id.tv_swift_code)
        TextView tvSwiftCode;
        @BindView(R.id.ll_swift_code)
        LinearLayout llSwiftCode;
        @BindView(R.id.tv_bank_address)
        TextView tvBankAddress;
        @BindView(R.id.ll_bank_address)
        LinearLayout llBankAddress;
        @BindView(R.id.tv_beneficiary)
        TextView tvBeneficiary;
        @BindView(R.id.ll_beneficiary)
        LinearLayout llBeneficiary;
        @BindView(R.id.tv_fee_type)
        TextView tvFeeType;
        @BindView(R.id.ll_fee_type)
        LinearLayout llFeeType;
        @BindView(R.id.tv_fee_rate)
        TextView tvFeeRate;
        @BindView(R.id.ll_fee_rate)
        LinearLayout llFeeRate;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.ll_part_bank_check)
        LinearLayout llPartBankCheck;
        @BindView(R.id.tv_station_name)
        TextView tvStationName;
        @BindView(R.id.ll_station_name)
        LinearLayout llStationName;
        @BindView(R.id.tv_station_address)
        TextView tvStationAddress;
        @BindView(R.id.ll_station_address)
        LinearLayout llStationAddress;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.ll_mobile)
        LinearLayout llMobile;
        @BindView(R.id.tv_tel)
        TextView tvTel;
        @BindView(R.id.ll_tel)
        LinearLayout llTel;
        @BindView(R.id.ll_part_cash)
        LinearLayout llPartCash;
        @BindView(R.id.tv_payment_total)
        TextView tvPaymentTotal;
        @BindView(R.id.tv_payment_paid)
        TextView tvPaymentPaid;
        @BindView(R.id.tv_payment_time)
        TextView tvPaymentTime;
        @BindView(R.id.rv_paymet_evidence)
        RecyclerView rvPaymetEvidence;
        /**
         * Created on the first bind and reused afterward, so a recycled holder swaps data rather
         * than building a new adapter.
         */
        private PaymentEvidenceAdapter2 paymentEvidenceAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderAdtPayRecordBankCheckCashModel itemModel) {
            this.itemModel = itemModel;
            // Stores the adapter position known at bind time on the model.
            this.itemModel.setPosition(getAdapterPosition());

            // Read from the current country site on every bind, so a site change shows the new
            // unit the next time a row binds.
            String currencyUnit = UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit();

            // paymentType: 1 bank, 2 cash, 3 check
            int paymentType = itemModel.paymentRecordModel.getPaymentType();
            StringBuilder sb = new StringBuilder();
            // The title joins the create time, the word Paid, the unit and the formatted paying
            // amount; for unit U and amount 1500, the text is the create time followed by " Paid U
            // " and the formatted 1500.
            sb.append(itemModel.paymentRecordModel.getCreateTime()).append(" Paid ").append(currencyUnit).append(" ").append(StringUtils.numberFormat(String.valueOf(itemModel.paymentRecordModel.getPayingAmount())));

            // Payment status 3 on the parent order adds an indented second line, so every record
            // of such an order shows the waiting note.
            if (itemModel.orderResultModel.getOrder().getPaymentStatus() == 3) {
                sb.append("\n\t\t\t").append("Waiting for Ralsavan Finance Partner processing...");
            }

            tvPaymentTitle.setText(sb.toString());

            // Type codes outside 1 to 3, such as 0, get a dash as the label.
            if (paymentType == 1) {
                tvPaymentType.setText("Bank Payment");
            } else if (paymentType == 2) {
                tvPaymentType.setText("Cash Payment");
            } else if (paymentType == 3) {
                tvPaymentType.setText("Check Payment");
            } else {
                tvPaymentType.setText("-");
            }

            // Cash and check share one section, and every other code, including unknown ones,
            // shows the bank section; for example, paymentType 3 hides llPartBankCheck and shows
            // llPartCash.
            if (paymentType == 2 || paymentType == 3) {
                llPartBankCheck.setVisibility(View.GONE);
                llPartCash.setVisibility(View.VISIBLE);
            } else {
                llPartBankCheck.setVisibility(View.VISIBLE);
                llPartCash.setVisibility(View.GONE);
            }

            OrderPaymentCollectQuoteModel collectingQuote;
            OrderPaymentCollectPlaceModel collectingPlace;

            if (paymentType == 1) {
                // The bank branch reads the quote without a null check, so bank records are
                // expected to carry one.
                collectingQuote = itemModel.paymentRecordModel.getCollectingQuote();

                llPaymentFinanceService.setVisibility(View.VISIBLE);
                tvPaymentFinanceService.setText(collectingQuote.getProviderCompanyName());
                tvBeneficiary.setText(collectingQuote.getReceiveOrganization());
                tvPaymentFinanceBank.setText(collectingQuote.getReceiveAccount());
                tvBankAddress.setText(collectingQuote.getBankAddress());
                // The swift code is always blanked for bank records; the quote is never read for
                // it.
                tvSwiftCode.setText("");

                // Fee type 0 means a percentage, so a rate of 2 shows as 2%; any other fee type
                // shows the rate as an amount, as U 2 for unit U.
                if (collectingQuote.getFeeType() == 0) {
                    tvFeeType.setText("By Percent");
                    tvFeeRate.setText(collectingQuote.getFeeRate() + "%");
                } else {
                    tvFeeType.setText("By Amount");
                    tvFeeRate.setText(currencyUnit + " " + collectingQuote.getFeeRate());
                }

                String feeText = "";
                // An empty or missing fee amount leaves the fee text blank rather than showing a
                // unit with no number.
                if(!TextUtils.isEmpty(collectingQuote.getFeeAmount())){
                    feeText = currencyUnit + " " + StringUtils.numberFormat(String.valueOf(collectingQuote.getFeeAmount()));
                }

                tvFee.setText(feeText);

                // The total and paid amounts use the same unit, space, formatted-number pattern as
                // the title.
                tvPaymentTotal.setText(currencyUnit + " " + StringUtils.numberFormat(String.valueOf(itemModel.paymentRecordModel.getOrderTotalAmount())));
                tvPaymentPaid.setText(currencyUnit + " " + StringUtils.numberFormat(String.valueOf(itemModel.paymentRecordModel.getPayingAmount())));
                tvPaymentTime.setText(itemModel.paymentRecordModel.getCreateTime());
            } else if (paymentType == 2 || paymentType == 3) {
                collectingPlace = itemModel.paymentRecordModel.getCollectingPlace();
                // Here both the place and the quote may be null, and each is checked before use; a
                // missing quote leaves the fee type and rate text unchanged and the fee blank.
                collectingQuote = itemModel.paymentRecordModel.getCollectingQuote();

                // Only the finance-service row is hidden in this branch, since the bank section as
                // a whole is already gone.
                llPaymentFinanceService.setVisibility(View.GONE);

                if (null != collectingPlace) {
                    tvStationName.setText(collectingPlace.getName());
                    tvStationAddress.setText(collectingPlace.getAddress());
                    tvMobile.setText(collectingPlace.getContactorMobile());
                    tvTel.setText(collectingPlace.getContactorTel());
                }

                if (null != collectingQuote) {
                    if (collectingQuote.getFeeType() == 0) {
                        tvFeeType.setText("By Percent");
                        tvFeeRate.setText(collectingQuote.getFeeRate() + "%");
                    } else {
                        tvFeeType.setText("By Amount");
                        tvFeeRate.setText(currencyUnit + " " + collectingQuote.getFeeRate());
                    }
                }

                String feeText = "";

                if(null!=collectingQuote && !TextUtils.isEmpty(collectingQuote.getFeeAmount())){
                    feeText = currencyUnit + " " + StringUtils.numberFormat(String.valueOf(collectingQuote.getFeeAmount()));
                }

                tvFee.setText(feeText);
                tvPaymentTotal.setText(currencyUnit + " " + StringUtils.numberFormat(String.valueOf(itemModel.paymentRecordModel.getOrderTotalAmount())));
                tvPaymentPaid.setText(currencyUnit + " " + StringUtils.numberFormat(String.valueOf(itemModel.paymentRecordModel.getPayingAmount())));
                tvPaymentTime.setText(itemModel.paymentRecordModel.getCreateTime());
            }

            // A new four-column GridLayoutManager, built on the application context, is set on
            // every bind.
            rvPaymetEvidence.setLayoutManager(new GridLayoutManager(RalsavanApplication.getInstance(), 4));

            // The first bind creates the adapter with the record's evidence list; later binds of
            // the same holder replace its dataList and call notifyDataSetChanged to redraw the
            // whole grid.
            if (null == paymentEvidenceAdapter) {
                paymentEvidenceAdapter = new PaymentEvidenceAdapter2(itemModel.paymentRecordModel.getEvidenceList());
                rvPaymetEvidence.setAdapter(paymentEvidenceAdapter);
            } else {
                paymentEvidenceAdapter.dataList = itemModel.paymentRecordModel.getEvidenceList();
                paymentEvidenceAdapter.notifyDataSetChanged();
            }
        }
    }
}
