/*
 * Each OrderPaymentEvidenceModel becomes an item_payment_evidence cell whose ImageView Glide fills
 * from the model's evidence URL. ButterKnife sets the holder's single view when the holder is
 * created. The list is a public field the caller may replace, after which the caller must notify
 * the adapter.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.OrderPaymentEvidenceModel;

import java.util.List;

/**
 * Grid of the evidence pictures (bank slips, checks) of one payment record in the order detail.
 */
public class PaymentEvidenceAdapter2 extends RecyclerView.Adapter<PaymentEvidenceAdapter2.ViewHolder> {

    /**
     * Public and kept by reference. A null list shows no cells.
     */
    public List<OrderPaymentEvidenceModel> dataList;

    public PaymentEvidenceAdapter2(List<OrderPaymentEvidenceModel> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_evidence, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_evidence)
        ImageView ivEvidence;

        public ViewHolder(View itemView) {
            super(itemView);
            // Sets ivEvidence through the matching ViewBinding, which throws if the row has no
            // iv_evidence ImageView.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderPaymentEvidenceModel model) {
            // The request is tied to the row's context, and loading into the recycled ImageView
            // cancels its previous request. The same default picture stands in while loading and
            // after a failure, so a broken URL looks like a pending one. centerCrop fills the cell
            // and trims whatever overflows.
            Glide.with(itemView.getContext())
                    .load(model.getEvidenceUrl())
                    .placeholder(R.drawable.image_default2)
                    .error(R.drawable.image_default2)
                    .centerCrop()
                    .into(ivEvidence);
        }
    }
}
