/*
 * Shows one online payment record in the order detail list, as one delegate of a list adapter.
 * Items that are OrderAdtPayRecordOnlineModel get a holder inflated from the online record layout,
 * and each bind goes to ViewHolder.bindData. bindData reads the record's create time, amounts and
 * evidence list, its collecting quote for payee details and fee, and the current country site's
 * currency unit. Payment evidence is shown in a nested four-column grid, and the grid's adapter is
 * created once per holder and then refilled on later binds.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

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
import com.ralsavan.country.seller.data.model.OrderPaymentCollectQuoteModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtPayRecordOnlineModel;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.presentation.view.adapter.PaymentEvidenceAdapter2;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderAdtPaymentOnlineDelegate extends
        AbsListItemAdapterDelegate<OrderAdtPayRecordOnlineModel, BaseAdapterItem, OrderAdtPaymentOnlineDelegate.ViewHolder> {

    private LayoutInflater layoutInflater;

    public OrderAdtPaymentOnlineDelegate(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only the runtime type of the item decides; the list and the position are ignored.
        return item instanceof OrderAdtPayRecordOnlineModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = layoutInflater.inflate(
                R.layout.item_order_detail_payment_record_online, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderAdtPayRecordOnlineModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind redraws all fields and reloads the evidence list.
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_payment_title)
        TextView tvPaymentTitle;
        @BindView(R.id.tv_payment_type)
        TextView tvPaymentType;
        @BindView(R.id.tv_payment_tool)
        TextView tvPaymentTool;
        @BindView(R.id.ll_payment_tool)
        LinearLayout llPaymentTool;
        @BindView(R.id.tv_payment_payee_account_name)
        TextView tvPaymentPayeeAccountName;
        @BindView(R.id.ll_payment_payee_account_name)
        LinearLayout llPaymentPayeeAccountName;
        @BindView(R.id.tv_receiver_account)
        TextView tvReceiverAccount;
        @BindView(R.id.ll_receiver_account)
        LinearLayout llReceiverAccount;
        @BindView(R.id.tv_beneficiary)
        TextView tvBeneficiary;
        @BindView(R.id.ll_beneficiary)
        LinearLayout llBeneficiary;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.ll_fee)
        LinearLayout llFee;
        @BindView(R.id.tv_payment_total)
        TextView tvPaymentTotal;
        @BindView(R.id.tv_payment_paid)
        TextView tvPaymentPaid;
        @BindView(R.id.tv_payment_time)
        TextView tvPaymentTime;
        @BindView(R.id.rv_paymet_evidence)
        RecyclerView rvPaymetEvidence;

        /**
         * The last record bound. It changes whenever the holder is reused for another row.
         */
        public OrderAdtPayRecordOnlineModel itemModel;
        /**
         * Created on the first bind of this holder. Later binds only swap its data list.
         */
        private PaymentEvidenceAdapter2 paymentEvidenceAdapter;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderAdtPayRecordOnlineModel itemModel) {
            this.itemModel = itemModel;

            // Stores the holder's position in the model, which is -1 when the holder has no
            // current adapter position.
            itemModel.setPosition(getAdapterPosition());

            String currencyUnit = UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit();

            // The quote may be null. In that case the payee details and the fee show "-".
            OrderPaymentCollectQuoteModel quoteModel = itemModel.paymentRecordModel.getCollectingQuote();
            // Example: create time T, unit U and a paying amount of 200 give "T Paid U " followed
            // by numberFormat("200"). This record uses the paying amount, while the cash record
            // uses the order amount.
            String title = itemModel.paymentRecordModel.getCreateTime() + " Paid " + currencyUnit + " " +
                    StringUtils.numberFormat(String.valueOf(itemModel.paymentRecordModel.getPayingAmount()));
            tvPaymentTitle.setText(title);
            tvPaymentType.setText("Online Payment");

            if (quoteModel != null) {
                tvPaymentTool.setText(quoteModel.getReceiveOrganization());
                tvPaymentPayeeAccountName.setText(quoteModel.getReceiveRealName());
                tvReceiverAccount.setText(quoteModel.getReceiveAccount());
                tvBeneficiary.setText(quoteModel.getReceiveOrganization());
                // The unit and the fee are joined with no space and the fee is not passed through
                // numberFormat. For example, unit U with fee 5 shows "U5".
                tvFee.setText(currencyUnit + quoteModel.getFeeAmount());

            } else {
                // Each quote field is reset, so a reused holder never shows the previous record's
                // payee.
                tvPaymentTool.setText("-");
                tvPaymentPayeeAccountName.setText("-");
                tvReceiverAccount.setText("-");
                tvBeneficiary.setText("-");
                tvFee.setText("-");
            }

            // The unit is joined to the formatted amount with no space, unlike the title.
            tvPaymentTotal.setText(currencyUnit + StringUtils.numberFormat(("" + itemModel.paymentRecordModel.getOrderTotalAmount())));
            tvPaymentPaid.setText(currencyUnit + StringUtils.numberFormat(("" + itemModel.paymentRecordModel.getPayingAmount())));

            tvPaymentTime.setText(itemModel.paymentRecordModel.getCreateTime());

            // A new four-column GridLayoutManager built on the application context replaces the
            // old one on every bind.
            rvPaymetEvidence.setLayoutManager(new GridLayoutManager(RalsavanApplication.getInstance(), 4));

            // The first bind creates the adapter and attaches it. Binds after that reuse it, so
            // the grid is not rebuilt for each row.
            if (paymentEvidenceAdapter == null) {
                paymentEvidenceAdapter = new PaymentEvidenceAdapter2(itemModel.paymentRecordModel.getEvidenceList());
                rvPaymetEvidence.setAdapter(paymentEvidenceAdapter);
            } else {
                // Replaces the list reference directly and then forces a full redraw, because the
                // new record's evidence may differ in length and content.
                paymentEvidenceAdapter.dataList = itemModel.paymentRecordModel.getEvidenceList();
                paymentEvidenceAdapter.notifyDataSetChanged();
            }
        }
    }

}
