/*
 * Shows each signature entry of one delivery list as a thumbnail, loaded from its signed evidence
 * URL through PicassoUtils. The list is fixed at construction, because no setter replaces it.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.DeliveryListItemBean;
import com.ralsavan.country.seller.framework.utils.base.PicassoUtils;

import java.util.List;

/**
 * The signed evidence pictures of one delivery list, as thumbnails.
 */
public class DeliveryPictureAdapter extends RecyclerView.Adapter<DeliveryPictureAdapter.ViewHolder> {

    private List<DeliveryListItemBean.SignatureListBean> pictures;

    public DeliveryPictureAdapter(List<DeliveryListItemBean.SignatureListBean> pictures) {
        this.pictures = pictures;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The context comes from the image view itself, so the adapter holds none of its own; the
        // default icon fills both drawable arguments.
        PicassoUtils.setPicture2(holder.ivPicture.getContext(), pictures.get(position).getSignedEvidenceUrl(),
                holder.ivPicture, R.drawable.icon_default_ken, R.drawable.icon_default_ken);
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows rather than an exception.
        return pictures == null ? 0 : pictures.size();
    }

    /**
     * Static, because it needs nothing from the adapter; it only caches the image view lookup.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture;

        ViewHolder(View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(R.id.iv_picture);
        }
    }
}
