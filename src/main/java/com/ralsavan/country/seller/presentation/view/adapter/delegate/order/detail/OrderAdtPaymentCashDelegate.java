/*
 * Shows one cash payment record in the order detail list, as one delegate of a list adapter.
 * isForViewType claims items that are OrderAdtPayRecordCashModel, onCreateViewHolder inflates the
 * cash record layout for them, and onBindViewHolder hands each item to ViewHolder.bindData. The
 * holder's view fields are filled by ButterKnife when the holder is constructed. bindData reads
 * the record's create time, order amount, status and names, plus the current country site's
 * currency unit, and writes them into those views.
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

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtPayRecordCashModel;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.presentation.view.adapter.PaymentEvidenceAdapter2;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * The type arguments are the item type this delegate handles, the common item type of the whole
 * list, and the holder type it creates.
 */
public class OrderAdtPaymentCashDelegate extends
        AbsListItemAdapterDelegate<OrderAdtPayRecordCashModel, BaseAdapterItem, OrderAdtPaymentCashDelegate.ViewHolder> {

    /**
     * The caller supplies this inflater, and it is used for every holder the delegate creates.
     */
    private LayoutInflater layoutInflater;

    public OrderAdtPaymentCashDelegate(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only the runtime type of the item decides; the list and the position are ignored.
        return item instanceof OrderAdtPayRecordCashModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because parent is only used for layout params; RecyclerView
        // attaches the view itself.
        View view = layoutInflater.inflate(
                R.layout.item_order_detail_payment_record_cash, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderAdtPayRecordCashModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial rebind redraws every field just like a full bind.
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_payment_title)
        TextView tvPaymentTitle;
        @BindView(R.id.tv_waiting_confirm)
        TextView tvWaitingConfirm;
        @BindView(R.id.tv_payment_type)
        TextView tvPaymentType;
        @BindView(R.id.tv_payment_beneficiary)
        TextView tvPaymentBeneficiary;
        @BindView(R.id.ll_payment_beneficiary)
        LinearLayout llPaymentBeneficiary;
        @BindView(R.id.tv_payment_account_name)
        TextView tvPaymentAccountName;
        @BindView(R.id.ll_payment_account_name)
        LinearLayout llPaymentAccountName;
        @BindView(R.id.tv_payment_contacts)
        TextView tvPaymentContacts;
        @BindView(R.id.ll_payment_contacts)
        LinearLayout llPaymentContacts;
        @BindView(R.id.rv_paymet_evidence)
        RecyclerView rvPaymetEvidence;
        @BindView(R.id.tv_payment_payment_total_amount)
        TextView tvPaymentPaymentTotalAmount;
        @BindView(R.id.ll_payment_payment_order_total_amount)
        LinearLayout llPaymentPaymentOrderTotalAmount;
        @BindView(R.id.tv_payment_payment_actual_amount)
        TextView tvPaymentPaymentActualAmount;
        @BindView(R.id.ll_payment_payment_order_actual_amount)
        LinearLayout llPaymentPaymentOrderActualAmount;
        @BindView(R.id.tv_payment_amount)
        TextView tvPaymentAmount;
        @BindView(R.id.tv_payment_time)
        TextView tvPaymentTime;

        /**
         * The record that was bound last. It is replaced on each bind, because one holder is
         * reused for different rows.
         */
        public OrderAdtPayRecordCashModel itemModel;
        private PaymentEvidenceAdapter2 paymentEvidenceAdapter;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields, which must be set before bindData writes to them.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderAdtPayRecordCashModel itemModel) {
            this.itemModel = itemModel;

            // Any exception in this block, for example a null record model or country site, is
            // printed and then swallowed. Views set before the failure show the new record, while
            // views after it keep the values of the previously bound record.
            try {
                // Stores the holder's position in the model. The value is RecyclerView.NO_POSITION
                // (-1) when the holder has no current adapter position.
                itemModel.setPosition(getAdapterPosition());
                String currencyUnit = UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit();

                // Example: create time T, unit U and an order amount of 1500 give "T Paid U "
                // followed by the result of numberFormat("1500").
                String time = itemModel.paymentToSellerRecordModel.getCreateTime() + " Paid " + currencyUnit + " " +
                        StringUtils.numberFormat(String.valueOf(itemModel.paymentToSellerRecordModel.getOrderAmount()));


                // status 0: still waiting for confirmation
                if (itemModel.paymentToSellerRecordModel.getStatus() == 0) {
                    tvWaitingConfirm.setVisibility(View.VISIBLE);
                } else {

                    // GONE rather than INVISIBLE, so a holder reused from a status-0 row neither
                    // keeps the label nor reserves its space.
                    tvWaitingConfirm.setVisibility(View.GONE);
                }
                tvPaymentTitle.setText(time);
                tvPaymentBeneficiary.setText(itemModel.paymentToSellerRecordModel.getSellerUserName());
                tvPaymentAccountName.setText(itemModel.paymentToSellerRecordModel.getAccountName());
                tvPaymentContacts.setText(itemModel.paymentToSellerRecordModel.getSellerUserName());

                // Unlike the title, this shows only the unit and the formatted amount, separated
                // by one space.
                tvPaymentAmount.setText(currencyUnit + " " + StringUtils.numberFormat(("" + itemModel.paymentToSellerRecordModel.getOrderAmount())));
                tvPaymentTime.setText(itemModel.paymentToSellerRecordModel.getCreateTime());

                tvPaymentTime.setText(itemModel.paymentToSellerRecordModel.getCreateTime());

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
