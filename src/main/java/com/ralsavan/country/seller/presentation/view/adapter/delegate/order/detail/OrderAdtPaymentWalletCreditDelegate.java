/*
 * Shows one wallet or credit payment record inside an order-detail list. The delegate claims list
 * items of the wallet-credit record model, inflates the record layout for them and hands each item
 * to the holder's bindData. bindData fills the title, type, totals and time, and decides whether
 * the interest rows appear. The currency unit is read from the shared user-info singleton at each
 * bind, so the shown unit follows whichever country site is current at that moment.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtPayRecordWalletCreditModel;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderAdtPaymentWalletCreditDelegate extends AbsListItemAdapterDelegate<OrderAdtPayRecordWalletCreditModel
        , BaseAdapterItem, OrderAdtPaymentWalletCreditDelegate.ViewHolder> {

    /**
     * Inflater supplied by the caller, reused for every holder this delegate creates.
     */
    private LayoutInflater layoutInflater;

    public OrderAdtPaymentWalletCreditDelegate(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        if (item instanceof OrderAdtPayRecordWalletCreditModel) {
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // With attachToRoot false, the root takes its layout params from the parent but is not
        // added to it; the RecyclerView attaches it itself.
        View view = layoutInflater.inflate(R.layout.item_order_detail_payment_record_wallet_credit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderAdtPayRecordWalletCreditModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Last bound record, replaced on every bind.
         */
        public OrderAdtPayRecordWalletCreditModel itemModel;

        @BindView(R.id.tv_payment_title)
        TextView tvPaymentTitle;

        @BindView(R.id.tv_payment_type)
        TextView tvPaymentType;

        @BindView(R.id.tv_payment_total)
        TextView tvPaymentTotal;

        @BindView(R.id.tv_payment_paid)
        TextView tvPaymentPaid;

        @BindView(R.id.tv_payment_time)
        TextView tvPaymentTime;

        @BindView(R.id.tv_interest_free_day)
        TextView tvInterestFreeDay;

        @BindView(R.id.ll_interest_free_day)
        LinearLayout llInterestFreeDay;

        @BindView(R.id.tv_interest_fee)
        TextView tvInterestFee;

        @BindView(R.id.ll_interest_fee)
        LinearLayout llInterestFee;

        @BindView(R.id.tv_check_detail)
        TextView tvCheckDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderAdtPayRecordWalletCreditModel itemModel) {
            this.itemModel = itemModel;
            // Stores the holder's current adapter position on the model; RecyclerView gives
            // NO_POSITION (-1) if the holder has no adapter position at that moment.
            itemModel.setPosition(getAdapterPosition());

            String currency = UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit();
            // The title joins the creation time, the word Paid, the currency unit and the
            // formatted paying amount; the amount is turned into a String first because
            // numberFormat is handed text.
            tvPaymentTitle.setText(itemModel.paymentRecordModel.getCreateTime() + " Paid " + currency + " " + StringUtils.numberFormat(String.valueOf(itemModel.paymentRecordModel.getPayingAmount())));

            int paymentType = itemModel.paymentRecordModel.getPaymentType();
            // Type 4 is labelled Credit and is the only case that shows both interest rows. Type 5
            // is labelled My Wallet, and any other value shows a dash. Every branch sets both
            // rows' visibility, so a recycled holder does not keep rows from a previous record.
            if (paymentType == 4) {
                tvPaymentType.setText("Credit");

                llInterestFee.setVisibility(View.VISIBLE);
                llInterestFreeDay.setVisibility(View.VISIBLE);

                // A fee above zero is shown as its value followed by "% per day"; zero or a
                // negative value takes the else branch.
                if (itemModel.orderResultModel.getInterestFee() > 0) {
                    tvInterestFee.setVisibility(View.VISIBLE);
                    tvInterestFee.setText(itemModel.orderResultModel.getInterestFee() + "% per day");
                } else {
                    // Only the value text is hidden here while its row stays visible; the branch
                    // above sets it back to VISIBLE for later records that do have a fee.
                    tvInterestFee.setVisibility(View.GONE);
                }

                if (itemModel.orderResultModel.getInterestFree() > 0) {
                    tvInterestFreeDay.setVisibility(View.VISIBLE);
                    tvInterestFreeDay.setText(itemModel.orderResultModel.getInterestFree() + " days");
                } else {
                    // Same as the fee: the day count is hidden here and the branch above
                    // restores it.
                    tvInterestFreeDay.setVisibility(View.GONE);
                }

            } else if (paymentType == 5) {
                tvPaymentType.setText("My Wallet");

                llInterestFee.setVisibility(View.GONE);
                llInterestFreeDay.setVisibility(View.GONE);
            } else {
                tvPaymentType.setText("-");

                llInterestFee.setVisibility(View.GONE);
                llInterestFreeDay.setVisibility(View.GONE);
            }

            // Total and paid follow the title's currency-plus-formatted-number pattern, reading
            // the order total and the paying amount from the payment record.
            tvPaymentTotal.setText(currency + " " + StringUtils.numberFormat(String.valueOf(itemModel.paymentRecordModel.getOrderTotalAmount())));
            tvPaymentPaid.setText(currency + " " + StringUtils.numberFormat(String.valueOf(itemModel.paymentRecordModel.getPayingAmount())));
            tvPaymentTime.setText(itemModel.paymentRecordModel.getCreateTime());
        }

        @OnClick(R.id.tv_check_detail)
        public void onClick() {

        }
    }
}
