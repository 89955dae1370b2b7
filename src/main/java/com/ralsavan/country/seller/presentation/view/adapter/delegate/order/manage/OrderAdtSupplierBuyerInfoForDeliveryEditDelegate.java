/*
 * Renders the buyer and delivery block of a delivery order as a single RecyclerView row. The
 * adapter picks this delegate for OrderAdtBuyerSupplierInfoForDeliveryModel items, inflates the
 * row and hands each item to ViewHolder.bindData. bindData reads the order, pickup and warehouse
 * data held in the item and switches between two layouts, home delivery or self pick-up, by
 * showing or hiding containers.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage;

import android.text.TextUtils;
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
import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.manage.OrderAdtBuyerSupplierInfoForDeliveryModel;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class OrderAdtSupplierBuyerInfoForDeliveryEditDelegate extends AbsListItemAdapterDelegate<OrderAdtBuyerSupplierInfoForDeliveryModel, BaseAdapterItem, OrderAdtSupplierBuyerInfoForDeliveryEditDelegate.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only the runtime type of the item decides the match; its position and the rest of the
        // list are not consulted.
        return item instanceof OrderAdtBuyerSupplierInfoForDeliveryModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the root take its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_buyer_supplier_info_for_delivery, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderAdtBuyerSupplierInfoForDeliveryModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so partial updates rebind the whole row.
        viewHolder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_settlement_way)
        TextView tvSettlementWay;
        @BindView(R.id.tv_shipping_way)
        TextView tvShippingWay;
        @BindView(R.id.tv_pickup_station)
        TextView tvPickupStation;
        @BindView(R.id.ll_pick_up_station_container)
        LinearLayout llPickUpStationContainer;
        @BindView(R.id.tv_home_delivery_address)
        TextView tvHomeDeliveryAddress;
        @BindView(R.id.ll_home_delivery_container)
        LinearLayout llHomeDeliveryContainer;
        @BindView(R.id.tv_mobile_buyer_1)
        TextView tvMobileBuyer1;
        @BindView(R.id.tv_mobile_buyer_2)
        TextView tvMobileBuyer2;
        @BindView(R.id.tv_pickup_person)
        TextView tvPickupPerson;
        @BindView(R.id.ll_pick_up_person_container)
        LinearLayout llPickUpPersonContainer;
        @BindView(R.id.tv_appointment_pickup_date)
        TextView tvAppointmentPickupDate;
        @BindView(R.id.ll_appointment_pickup_date_container)
        LinearLayout llAppointmentPickupDateContainer;
        /**
         * Last model bound to this holder; it is replaced on every bind.
         */
        public OrderAdtBuyerSupplierInfoForDeliveryModel itemModel;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching _ViewBinding class; they are null
            // until this runs.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderAdtBuyerSupplierInfoForDeliveryModel itemModel) {
            this.itemModel = itemModel;
            // The model is given the holder's current adapter position, which RecyclerView reports
            // as NO_POSITION (-1) while a layout change is pending.
            itemModel.setPosition(getAdapterPosition());
            // getOrder() must be non-null here, since getIsPickup is called on it at once.
            OrderToDeliveryOrderResultModel.OrderModel order = itemModel.orderToDeliveryOrderResultModel.getOrder();
            // Only the exact value 1 takes this branch; 0 or any other value shows the self
            // pick-up layout.
            if (order.getIsPickup() == 1) {//Home Delivery
                // Both branches set all four containers because recycled holders keep the
                // visibility left by the item they showed before.
                llPickUpPersonContainer.setVisibility(View.GONE);
                llPickUpStationContainer.setVisibility(View.GONE);
                llAppointmentPickupDateContainer.setVisibility(View.GONE);
                llHomeDeliveryContainer.setVisibility(View.VISIBLE);
                tvShippingWay.setText("Home Delivery");
                tvHomeDeliveryAddress.setText(itemModel.orderToDeliveryOrderResultModel.getOrder().getAddress());
            } else {//Self Pick-up
                llPickUpPersonContainer.setVisibility(View.VISIBLE);
                llPickUpStationContainer.setVisibility(View.VISIBLE);
                llAppointmentPickupDateContainer.setVisibility(View.VISIBLE);
                llHomeDeliveryContainer.setVisibility(View.GONE);
                tvShippingWay.setText("Self Pick-up");
                // Cleared before the address check so an empty or null warehouse address leaves a
                // blank line instead of the previous row's station.
                tvPickupStation.setText("");
                // In this branch both getOrderPickup() and getWarehouse() must be non-null; each
                // result is dereferenced below.
                OrderToDeliveryOrderResultModel.OrderPickupModel orderPickup = itemModel.orderToDeliveryOrderResultModel.getOrderPickup();
                OrderToDeliveryOrderResultModel.WarehouseModel warehouse = itemModel.orderToDeliveryOrderResultModel.getWarehouse();
                String address = warehouse.getAddress();
                if (!TextUtils.isEmpty(address)) {
                    tvPickupStation.setText(address);
                }
                // Concatenation puts the mobile first, then one space, then the contact name; a
                // null part appears as the text null.
                tvPickupPerson.setText(warehouse.getMobile() + " " + warehouse.getContactName());
                tvAppointmentPickupDate.setText(orderPickup.getAppointmentPickupTime());
            }
            tvUserName.setText(order.getUserName());
            // Any value other than 0 (for example 2) also shows Pay On Delivery.
            tvSettlementWay.setText(order.getIsPayOnDelivery() == 0 ? "Pay Before Delivery" : "Pay On Delivery");//0 is not 1 is yes
            // Both buyer phone lines are filled from the order whatever the shipping way.
            tvMobileBuyer1.setText(itemModel.orderToDeliveryOrderResultModel.getOrder().getMobile());
            tvMobileBuyer2.setText(itemModel.orderToDeliveryOrderResultModel.getOrder().getTelephone());
        }
    }
}
