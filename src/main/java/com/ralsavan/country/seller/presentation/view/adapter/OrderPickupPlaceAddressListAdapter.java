/*
 * Pickup places are bound through ViewHolder.bindData. It fills the texts and also stores the bean
 * and position on the holder, so the row's tap can pass them to the optional listener. The
 * holder's views are found by ButterKnife when the holder is created. Each bean's selected flag
 * decides whether the arrow shows, so the caller changes the selection by updating the beans and
 * notifying the adapter.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.PickupAddressListResultBean;

import java.util.List;

/**
 * The supplier's self-pickup places; tapping one picks it for the order.
 */
public class OrderPickupPlaceAddressListAdapter extends RecyclerView.Adapter<OrderPickupPlaceAddressListAdapter.ViewHolder> {

    /**
     * Public and kept by reference, so the caller may swap or edit it but must notify the adapter
     * afterwards. A null list shows no rows.
     */
    public List<PickupAddressListResultBean.PickupPlaceBean> dataList;

    /**
     * May be null, and taps are then ignored.
     */
    private OnOptionListener optionListener;

    public OrderPickupPlaceAddressListAdapter(List<PickupAddressListResultBean.PickupPlaceBean> dataList, OnOptionListener optionListener) {
        this.dataList = dataList;
        this.optionListener = optionListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_pickup_place_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Passes the bind-time position, which the holder keeps and reports on tap.
        holder.bindData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_pickup_place_name)
        TextView tvPickupPlaceName;
        @BindView(R.id.tv_pickup_place_address)
        TextView tvPickupPlaceAddress;
        @BindView(R.id.tv_pickup_place_mobile)
        TextView tvPickupPlaceMobile;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.rl_to_select_pickup_place)
        RelativeLayout rlToSelectPickupPlace;

        /**
         * Set by the last bindData call. It is not updated if items move without a rebind, unlike
         * getAdapterPosition.
         */
        public int position;
        public PickupAddressListResultBean.PickupPlaceBean placeBean;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds every annotated field and the @OnClick handler, and throws here if any of
            // those ids is missing from the row.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(PickupAddressListResultBean.PickupPlaceBean model, int position) {
            this.placeBean = model;
            this.position = position;
            tvPickupPlaceName.setText(model.getName());
            // Address, city and province are joined with comma-space: address A, city B and
            // province C show "A, B, C". A null part prints as "null".
            tvPickupPlaceAddress.setText(model.getAddress() + ", " + model.getCityName() + ", " + model.getProvinceName());
            // Builds the mobile first and then the landline, each as "+prefix number", with two
            // spaces between them when both exist. Prefix 234 with mobile 8012345678, plus prefix
            // 1 with phone 555, gives "+234 8012345678  +1 555". If neither is set, the text is
            // empty.
            StringBuilder phones = new StringBuilder();
            if (!TextUtils.isEmpty(model.getMobile())) {
                phones.append('+').append(model.getMobilePrefix()).append(' ').append(model.getMobile());
            }
            if (!TextUtils.isEmpty(model.getPhone())) {
                // The separator goes in only after a mobile has been added, so a lone landline has
                // no leading spaces.
                if (phones.length() > 0) {
                    phones.append("  ");
                }
                phones.append('+').append(model.getPhonePrefix()).append(' ').append(model.getPhone());
            }
            tvPickupPlaceMobile.setText(phones.toString());
            // INVISIBLE keeps the arrow's space, so the row layout does not shift when the
            // selection changes.
            ivArrow.setVisibility(model.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }

        @OnClick(R.id.rl_to_select_pickup_place)
        public void onClick() {
            if (optionListener != null) {
                optionListener.onItemClicked(placeBean, position);
            }
        }
    }

    /**
     * Told which place was tapped. Any selection change is left to the implementer, who must
     * update the beans' selected flags and notify the adapter.
     */
    public interface OnOptionListener {
        void onItemClicked(PickupAddressListResultBean.PickupPlaceBean pickupPlaceBean, int position);
    }
}
