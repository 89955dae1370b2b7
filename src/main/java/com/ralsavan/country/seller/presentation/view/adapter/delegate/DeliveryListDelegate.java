/*
 * Supplies the RecyclerView rows for delivery-list items in a list of BaseAdapterItem. The
 * delegate manager asks isForViewType which items are DeliveryListItemBean and then calls
 * onCreateViewHolder and onBindViewHolder for them. Each row's ViewHolder has its views filled by
 * ButterKnife at construction. bindData writes the receiver, list code, settlement way, address
 * and carrier. It then sets status texts and colours from the item's take and receive status
 * codes.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.DeliveryListStatusType;
import com.ralsavan.country.seller.data.model.DeliveryListItemBean;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.presentation.view.adapter.DeliveryPictureAdapter;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.litesuits.android.log.Log;

import java.util.List;

public class DeliveryListDelegate extends AbsListItemAdapterDelegate<DeliveryListItemBean, BaseAdapterItem, DeliveryListDelegate.ViewHolder> {
    private DeliveryListStatusType productMGType;
    private ProductListDelegate.OnOptionListener onOptionListener;

    /**
     * Both arguments are only stored; nothing in this class reads them.
     */
    public DeliveryListDelegate( DeliveryListStatusType productMGType, ProductListDelegate.OnOptionListener onOptionListener) {
        this.productMGType = productMGType;
        this.onOptionListener = onOptionListener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only DeliveryListItemBean rows are claimed; every other BaseAdapterItem is left to other
        // delegates.
        return item instanceof DeliveryListItemBean;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; attaching it here would
        // give the view a parent twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_list,parent,false);
        return new DeliveryListDelegate.ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull DeliveryListItemBean item, @NonNull ViewHolder viewHolder, @NonNull List<Object> list) {
        viewHolder.bindData(item);
    }



     /**
      * As an inner class, each holder keeps a reference to its enclosing delegate.
      */
     public class ViewHolder extends RecyclerView.ViewHolder {
         @BindView(R.id.tv_to_who)
         TextView tvToWho;
         @BindView(R.id.tx_sign_status)
         TextView txSignStatus;
         @BindView(R.id.tx_delivery_list_no)
         TextView txDeliveryListNo;
         @BindView(R.id.tx_settlement_way)
         TextView mSettlementWay;
         @BindView(R.id.tx_delivery_to)
         TextView txDeliveryTo;
         @BindView(R.id.tx_carrier)
         TextView txCarrier;
         @BindView(R.id.rv_picture)
         RecyclerView rvPicture;
         @BindView(R.id.delivered_status)
         TextView deliveredStatus;
         @BindView(R.id.bt_delivery)
         Button btDelivery;
         @BindView(R.id.bt_evidence)
         Button btEvidence;
         private DeliveryListItemBean item;
         private View view;
         private DeliveryPictureAdapter mDeliveryPictureAdapter;

         public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // Fills the @BindView fields through DeliveryListDelegate$ViewHolder_ViewBinding; if
            // any required id is missing from item_delivery_list, construction throws.
            ButterKnife.bind(this, itemView);
        }

        /**
         * The item must have a non-null order, since getOrder().getIsPayOnDelivery() is called
         * without a check.
         */
        public void bindData(DeliveryListItemBean item){
            this.item = item;
            Log.e("BindData","Nind");
            // A fresh picture adapter and grid manager are made on every bind, so a recycled row
            // shows only the new item's signature pictures, five per grid row.
            mDeliveryPictureAdapter=new DeliveryPictureAdapter(item.getDeliveryListSignatureList());
            rvPicture.setLayoutManager(new GridLayoutManager(rvPicture.getContext(), 5));
            rvPicture.setAdapter(mDeliveryPictureAdapter);
            tvToWho.setText(String.format("To: %s",item.getReceiverName()));
            txDeliveryListNo.setText(String.format("%s%s",UIUtils.getString(R.string.delivery_list_no),item.getDeliveryListCode()));
            // Only an isPayOnDelivery value of 1 gives "Pay on Delivery"; 0 or any other value
            // gives "Pay before Delivery".
            mSettlementWay.setText(String.format("%s%s",UIUtils.getString(R.string.settlement_way_tx),(item.getOrder().getIsPayOnDelivery() == 1 ?"Pay on Delivery":"Pay before Delivery")));
            txDeliveryTo.setText(String.format("%s%s",UIUtils.getString(R.string.delivery_to),item.getReceiverAddress()));
            // The carrier name and mobile number are separated by a tab.
            txCarrier.setText(String.format("%s%s\t%s",UIUtils.getString(R.string.carrier_tx),item.getCarrierName(),item.getCarrierMobile()));
            //如果出库 物流未收单
            if(item.getReceiveStatus()==0 && item.getTakeStatus()==1){
                txSignStatus.setText(UIUtils.getString(R.string.unsigned_status));
                // Colours are ARGB ints: 0xffff0000 is opaque red and 0xff00ff00 is opaque green.
                txSignStatus.setTextColor(0xffff0000);

                deliveredStatus.setText(R.string.delivered_status);
                deliveredStatus.setTextColor(0xff00ff00);

                btDelivery.setVisibility(View.GONE);
                btEvidence.setVisibility(View.VISIBLE); //显示上传证据

                //如果出库 物流已收单
            }else if(item.getTakeStatus()==1 && item.getReceiveStatus()==1){
                txSignStatus.setText(UIUtils.getString(R.string.signed_status));
                txSignStatus.setTextColor(0xff00ff00);
                btDelivery.setVisibility(View.GONE);
                btEvidence.setVisibility(View.GONE);
                deliveredStatus.setText(R.string.delivered_status);
                deliveredStatus.setTextColor(0xff00ff00);
            }
            //没有出库
            else if(item.getTakeStatus()==0){
                txSignStatus.setText(UIUtils.getString(R.string.unsigned_status));
                txSignStatus.setTextColor(0xffff0000);
                btDelivery.setVisibility(View.VISIBLE);
                btEvidence.setVisibility(View.GONE);
                deliveredStatus.setText(R.string.not_delivered_status);
                deliveredStatus.setTextColor(0xffff0000);
            }

            else{
                deliveredStatus.setText(R.string.not_delivered_status);
                deliveredStatus.setTextColor(0xffff0000);
                btDelivery.setVisibility(View.GONE);
                btEvidence.setVisibility(View.GONE);
            }
            // These run after every branch, so both buttons end up GONE whatever the status codes
            // were.
            btDelivery.setVisibility(View.GONE);
            btEvidence.setVisibility(View.GONE);
        }

    }
}
