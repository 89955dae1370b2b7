/*
 * Renders one payment-record row in an order-detail list whose items are BaseAdapterItem objects.
 * The delegate claims OrderDtPayRecordMpesaModel items, inflates the row layout with the injected
 * LayoutInflater, and hands each item to ViewHolder.bindData. bindData fills the text views from
 * the item's payment-info object, or shows dashes when that object is null. The holder's views are
 * bound through ButterKnife in its constructor, so they exist before any bindData call.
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
import com.ralsavan.country.seller.data.model.MpesaPaymentInfoModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.detail.OrderDtPayRecordMpesaModel;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.presentation.view.adapter.PaymentEvidenceAdapter2;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderDtPaymentMpesaDelegate extends AbsListItemAdapterDelegate<OrderDtPayRecordMpesaModel, BaseAdapterItem, OrderDtPaymentMpesaDelegate.ViewHolder> {

    /**
     * Supplied once by the owner and reused for every row this delegate inflates.
     */
    private LayoutInflater layoutInflater;

    public OrderDtPaymentMpesaDelegate(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Selection depends only on runtime type; the position and the other items are ignored, so
        // an instance of any subclass of the model also lands here.
        if (item instanceof OrderDtPayRecordMpesaModel) {
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {

        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = layoutInflater.inflate(R.layout.item_order_detail_payment_record_mpesa, parent, false);

        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderDtPayRecordMpesaModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // payloads are ignored, so a partial-change notification rebinds the whole row.
        viewHolder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Last model bound; replaced on each bindData as the holder is recycled.
         */
        public OrderDtPayRecordMpesaModel itemModel;

        @BindView(R.id.tv_payment_title)
        TextView tvPaymentTitle;
        @BindView(R.id.tv_payment_type)
        TextView tvPaymentType;
        @BindView(R.id.tv_payment_tool)
        TextView tvPaymentTool;
        @BindView(R.id.ll_payment_tool)
        LinearLayout llPaymentTool;
        @BindView(R.id.tv_payment_kyc)
        TextView tvPaymentKyc;
        @BindView(R.id.ll_payment_kyc)
        LinearLayout llPaymentKyc;
        @BindView(R.id.tv_payment_msisdn)
        TextView tvPaymentMsisdn;
        @BindView(R.id.ll_payment_msisdn)
        LinearLayout llPaymentMsisdn;
        @BindView(R.id.tv_payment_payment_code)
        TextView tvPaymentPaymentCode;
        @BindView(R.id.ll_payment_payment_code)
        LinearLayout llPaymentPaymentCode;
        @BindView(R.id.tv_payment_total)
        TextView tvPaymentTotal;
        @BindView(R.id.rv_paymet_evidence)
        RecyclerView rvPaymetEvidence;

        private PaymentEvidenceAdapter2 paymentEvidenceAdapter;

        public void bindData(OrderDtPayRecordMpesaModel itemModel){
            this.itemModel = itemModel;
            // Writes the holder's current adapter position into the model. getAdapterPosition
            // returns RecyclerView.NO_POSITION (-1) when the holder has no position at that
            // moment.
            itemModel.setPosition(getAdapterPosition());
            MpesaPaymentInfoModel mpesaPaymentInfoModel = itemModel.mpesaPaymentInfoModel;
            if(mpesaPaymentInfoModel!=null){
                // The title is the transaction time, the word Paid, the currency unit, then the
                // formatted amount. For example, a time of 10:02, a unit of USD and an amount of
                // 1500 give "10:02 Paid USD " followed by whatever numberFormat returns for
                // "1500".
                tvPaymentTitle.setText(mpesaPaymentInfoModel.getTransTime()+
                        " Paid "+
                        UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit()+
                        " "+
                        StringUtils.numberFormat(String.valueOf(mpesaPaymentInfoModel.getTransAmount()))
                );
                tvPaymentType.setText(mpesaPaymentInfoModel.getTransType());
                // The tool label is a fixed string and is not read from the model.
                tvPaymentTool.setText("M-Pesa");
                tvPaymentKyc.setText(mpesaPaymentInfoModel.getKycInfo());
                tvPaymentMsisdn.setText(mpesaPaymentInfoModel.getMsisdn());
                tvPaymentPaymentCode.setText(mpesaPaymentInfoModel.getThirdPartyTransId());
                // Unlike the title, no space separates the unit from the amount here. The amount
                // is made into text by concatenation instead of String.valueOf, which gives the
                // same text for the same value.
                tvPaymentTotal.setText(UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit()+
                        StringUtils.numberFormat(""+mpesaPaymentInfoModel.getTransAmount()));
            }else{
                // Each text view is reset to a dash, so a recycled row does not keep the previous
                // record's values. The LinearLayout rows and the evidence list are left as they
                // were.
                tvPaymentTitle.setText("-");
                tvPaymentType.setText("-");
                tvPaymentTool.setText("-");
                tvPaymentKyc.setText("-");
                tvPaymentMsisdn.setText("-");
                tvPaymentPaymentCode.setText("-");
                tvPaymentTotal.setText("-");
            }
        }

        public ViewHolder(View itemView) {
            super(itemView);

            // Fills the @BindView fields through the matching ViewBinding class; this must run
            // before bindData.
            ButterKnife.bind(this, itemView);


        }
    }
}
