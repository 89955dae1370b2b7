/*
 * Shows the buyer block of an order-detail list. It includes the buyer's user name and id, then
 * either a home-delivery address or pickup station, person and appointment details. Optional
 * mobile, telephone and receiver-name rows follow, along with mail and chat buttons. The delegate
 * claims items of the buyer-info model, inflates the row and calls the holder's bindData, which
 * stores the model. onClick later hands that model to onMail or onChat, which open a contact
 * screen or a chat screen keyed by the order's user id, so the click handlers need bindData to
 * have run first.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

import android.content.Intent;
import android.os.Bundle;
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
import com.ralsavan.country.seller.data.model.OrderDetailsInfoModel;
import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.PickupAddressListResultBean;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtBuyerSupplierInfoForOrderDetailModel;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.presentation.view.activity.SimpleContactSupplierActivity;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.garterex.oa.im.imactivity.ChatActivity;

import java.util.List;

public class OrderAdtSupplierBuyerInfoForOrderDetailDelegate extends AbsListItemAdapterDelegate<OrderAdtBuyerSupplierInfoForOrderDetailModel
        , BaseAdapterItem, OrderAdtSupplierBuyerInfoForOrderDetailDelegate.ViewHolder> {
    private LayoutInflater layoutInflater;

    public OrderAdtSupplierBuyerInfoForOrderDetailDelegate(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        if (item instanceof OrderAdtBuyerSupplierInfoForOrderDetailModel) {
            return true;
        }
        return false;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Inflated with attachToRoot false; the RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_order_buyer_supplier_info_for_order_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull OrderAdtBuyerSupplierInfoForOrderDetailModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so each update rebinds the whole row.
        viewHolder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set on every bind and read by the click handlers; it stays null until the first bind.
         */
        public OrderAdtBuyerSupplierInfoForOrderDetailModel itemModel;

        @BindView(R.id.tv_user_name)
        TextView tvUserName;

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

        @BindView(R.id.tv_buyer_mobile)
        TextView tvBuyerMobile;

        @BindView(R.id.ll_mobile)
        LinearLayout llBuyerMobile;

        @BindView(R.id.tv_buyer_name)
        TextView tvBuyerName;

        @BindView(R.id.ll_tel)
        LinearLayout llBuyerTel;

        @BindView(R.id.tv_buyer_tel)
        TextView tvBuyerTel;

        @BindView(R.id.tv_pickup_person)
        TextView tvPickupPerson;

        @BindView(R.id.tv_pickup_person_mobile)
        TextView tvPickUpPersonMobile;

        @BindView(R.id.ll_pick_up_person_container)
        LinearLayout llPickUpPersonContainer;

        @BindView(R.id.ll_pick_up_person_mobile_container)
        LinearLayout llPickupPersonMobile;


        @BindView(R.id.ll_buyer_name)
        LinearLayout llBuyerName;

        @BindView(R.id.tv_appointment_pickup_date)
        TextView tvAppointmentPickupDate;

        @BindView(R.id.ll_appointment_pickup_date_container)
        LinearLayout llAppointmentPickupDateContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderAdtBuyerSupplierInfoForOrderDetailModel itemModel) {
            this.itemModel = itemModel;
            // Records the current adapter position on the model; the value is NO_POSITION (-1)
            // when the holder has none at that moment.
            itemModel.setPosition(getAdapterPosition());

            // The order and the pickup place both come from the same details result. The order is
            // dereferenced below without a null check, so it must be present; the pickup place is
            // checked before use.
            OrderDetailsInfoModel orderDetailsInfoModel = itemModel.orderDetailsResultModel.getOrder();
            PickupAddressListResultBean.PickupPlaceBean pickupPlaceBean = itemModel.orderDetailsResultModel.getPickupPlace();

            // When the order's isPickup value is 1, the home-delivery container is shown with the
            // order address and all four pickup containers are hidden; any other value does the
            // reverse. Both branches set every container's visibility, so a recycled row starts
            // from a known state.
            if (orderDetailsInfoModel.getIsPickup() == 1) {
                llPickUpPersonContainer.setVisibility(View.GONE);
                llPickUpStationContainer.setVisibility(View.GONE);
                llAppointmentPickupDateContainer.setVisibility(View.GONE);
                llPickupPersonMobile.setVisibility(View.GONE);

                llHomeDeliveryContainer.setVisibility(View.VISIBLE);

                tvHomeDeliveryAddress.setText(orderDetailsInfoModel.getAddress());

            } else {
                llPickUpPersonContainer.setVisibility(View.VISIBLE);
                llPickUpStationContainer.setVisibility(View.VISIBLE);
                // Made visible here first; the checks below may hide it again, and the last
                // setVisibility call wins.
                llAppointmentPickupDateContainer.setVisibility(View.VISIBLE);
                llPickupPersonMobile.setVisibility(View.VISIBLE);

                llHomeDeliveryContainer.setVisibility(View.GONE);

                //自提站点
                if (pickupPlaceBean != null) {
                    tvPickupStation.setText(pickupPlaceBean.getAddress());
                }

                // Optional pickup record; only its appointment time is used.
                OrderToDeliveryOrderResultModel.OrderPickupModel orderPickupModel = itemModel.orderDetailsResultModel.getOrderPickup();

                //自提联系人--订单的联系人跟电话
                tvPickupPerson.setText(orderDetailsInfoModel.getConsignee());
                tvPickUpPersonMobile.setText(orderDetailsInfoModel.getMobile());

                if (orderPickupModel != null) {
                    // An appointment time that StringUtils.isEmpty rejects hides the date row, as
                    // does a missing pickup record; otherwise the time text is shown as-is.
                    String appointPickUpTime = orderPickupModel.getAppointmentPickupTime();
                    if (StringUtils.isEmpty(appointPickUpTime)) {
                        llAppointmentPickupDateContainer.setVisibility(View.GONE);
                    } else {
                        tvAppointmentPickupDate.setText(appointPickUpTime);
                    }
                } else {
                    llAppointmentPickupDateContainer.setVisibility(View.GONE);
                }
            }


            //显示用户名和ID号
            tvUserName.setText(orderDetailsInfoModel.getUserName() + "(" + orderDetailsInfoModel.getUserId() + ")");
            //显示收货人信息
            String receiverName = orderDetailsInfoModel.getBuyerName();

            // Mobile, telephone and receiver name each drive their own row. In the pickup branch
            // the mobile is the same value already shown as the pickup person's number.
            String buyerMobile = orderDetailsInfoModel.getMobile();
            String buyerTel = orderDetailsInfoModel.getTelephone();

            // These rows are hidden when empty and set back to VISIBLE otherwise, since a recycled
            // holder may have hidden one for an earlier order.
            if (StringUtils.isEmpty(buyerMobile)) {
                llBuyerMobile.setVisibility(View.GONE);
            } else {
                llBuyerMobile.setVisibility(View.VISIBLE);
                tvBuyerMobile.setText(buyerMobile);
            }


            if (StringUtils.isEmpty(buyerTel)) {
                llBuyerTel.setVisibility(View.GONE);
            } else {
                llBuyerTel.setVisibility(View.VISIBLE);
                tvBuyerTel.setText(buyerTel);
            }

            if (StringUtils.isEmpty(receiverName)) {
                llBuyerName.setVisibility(View.GONE);
            } else {
                llBuyerName.setVisibility(View.VISIBLE);
                tvBuyerName.setText(receiverName);
            }

        }

        @OnClick({R.id.iv_mail, R.id.iv_chat})
        public void onClick(View view) {
            // The two icons are told apart by view id; any other id does nothing.
            switch (view.getId()) {
                case R.id.iv_mail://邮件
                    onMail(itemModel);
                    break;
                case R.id.iv_chat://聊天
                    onChat(itemModel);
                    break;
                default:
                    break;
            }

        }

        /**
         * 发邮件
         */
        public void onMail(OrderAdtBuyerSupplierInfoForOrderDetailModel itemModel) {
            // Any view in the row can supply the Context; this one is used both to build the
            // Intent and to start it.
            Intent intent = new Intent(llAppointmentPickupDateContainer.getContext(), SimpleContactSupplierActivity.class);
            // The supplier user name and id come from the order's user fields, and the company
            // name is sent empty. The id is concatenated with an empty string so it travels as a
            // String extra; for a user id of 42 the supplierId extra is "42".
            intent.putExtra("supplierUserName", itemModel.orderDetailsResultModel.getOrder().getUserName());
            intent.putExtra("companyName", "");
            intent.putExtra("supplierId", "" + itemModel.orderDetailsResultModel.getOrder().getUserId());
            llAppointmentPickupDateContainer.getContext().startActivity(intent);
        }

        /**
         * 聊天
         */
        public void onChat(OrderAdtBuyerSupplierInfoForOrderDetailModel itemModel) {
            Intent intent = new Intent(llAppointmentPickupDateContainer.getContext(), ChatActivity.class);
            Bundle bundle = new Bundle();
            // The order's user id, turned into a String the same way, goes into a Bundle under
            // msgOwn, and the Bundle's entries are copied into the Intent as extras.
            bundle.putSerializable("msgOwn", "" + itemModel.orderDetailsResultModel.getOrder().getUserId());
            intent.putExtras(bundle);
            llAppointmentPickupDateContainer.getContext().startActivity(intent);
        }

    }

}
