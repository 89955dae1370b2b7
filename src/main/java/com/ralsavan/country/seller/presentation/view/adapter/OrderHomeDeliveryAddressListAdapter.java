/*
 * RecyclerView adapter that lists saved home-delivery addresses, one card per AddressEntity.
 * ButterKnife binds each ViewHolder in its constructor. bindData then formats the name, address,
 * two phone lines, selection arrow and default label, and stores the entity and position for later
 * clicks. Clicks go to an optional OnOptionListener set through setOptionListener, and a click on
 * the row also rebinds every row. The list is public and is read directly by getItemCount,
 * onBindViewHolder and the row click handler.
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
import com.ralsavan.country.seller.data.entity.AddressEntity;
import com.ralsavan.country.seller.framework.utils.base.ResourceUtils;

import java.util.List;

public class OrderHomeDeliveryAddressListAdapter extends RecyclerView.Adapter<OrderHomeDeliveryAddressListAdapter.ViewHolder> {

    public List<AddressEntity> dataList;
    private OnOptionListener optionListener;

    public void setOptionListener(OnOptionListener optionListener) {
        this.optionListener = optionListener;
    }

    public OrderHomeDeliveryAddressListAdapter(List<AddressEntity> dataList) {
        this.dataList = dataList;
    }

    @Override
    public OrderHomeDeliveryAddressListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row its layout params from
        // the RecyclerView while leaving attachment to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_home_delivery_address_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderHomeDeliveryAddressListAdapter.ViewHolder holder, int position) {
        holder.bindData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_contact_name)
        TextView tvContactName;
        @BindView(R.id.tv_contact_address)
        TextView tvContactAddress;
        @BindView(R.id.tv_contact_mobile_1)
        TextView tvContactMobile1;
        @BindView(R.id.tv_contact_mobile_2)
        TextView tvContactMobile2;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_default)
        TextView tvDefault;
        @BindView(R.id.rl_to_select_home_delivery_address)
        RelativeLayout rlToSelectHomeDeliveryAddress;

        public int position;
        public AddressEntity addressBean;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(AddressEntity model, int position) {
            this.addressBean = model;
            // The position is captured at bind time and passed unchanged to the listener, so it
            // reflects this holder's most recent bind.
            this.position = position;

            tvContactName.setText(model.getConsignee());
            // Parts are joined with ", " as they come, in the order street, city, province,
            // country.
            String addressStr = model.getAddress() + ", " + model.getCityName() + ", " + model.getProvinceName() + ", " + model.getCountryName();
            tvContactAddress.setText(addressStr);
            if (model.getMobile() != null) {
                // The mobile is split on spaces. With two or more tokens, the first is shown with
                // a plus and the rest after the second are dropped, so "86 13800000000" becomes
                // "+86 13800000000". A single token is shown as stored.
                String[] strArray = model.getMobile().split(" ");
                if (strArray.length >= 2) {
                    String mobile = "+" + strArray[0] + " " + strArray[1];
                    tvContactMobile1.setText(mobile);
                } else {
                    tvContactMobile1.setText(model.getMobile());
                }
            } else {
                tvContactMobile1.setText("");
            }

            String phonePrefix = model.getPhonePrefix();
            String phoneArea = model.getPhoneArea();
            String phoneNo = model.getPhoneNo();
            StringBuilder sbStringBuilder = new StringBuilder();
            // Each non-empty part is appended with a trailing space. For example, prefix "86", an
            // empty area and number "5551234" build "+86 5551234 ".
            if (!TextUtils.isEmpty(phonePrefix)) {
                sbStringBuilder.append('+' + phonePrefix + ' ');
            }
            if (!TextUtils.isEmpty(phoneArea)) {
                sbStringBuilder.append(phoneArea + ' ');
            }
            if (!TextUtils.isEmpty(phoneNo)) {
                sbStringBuilder.append(phoneNo + ' ');
            }

            if (!TextUtils.isEmpty(sbStringBuilder.toString())) {
                // The text is shown only when splitting on spaces yields more than one token. The
                // example above gives two tokens and is shown, while a lone prefix "+86 " gives
                // one and the line is cleared.
                if (sbStringBuilder.toString().split(" ").length > 1) {
                    tvContactMobile2.setText(sbStringBuilder.toString());
                } else {
                    tvContactMobile2.setText("");
                }
            } else {
                tvContactMobile2.setText("");
            }

            // Both branches set the visibility, so a recycled holder never keeps a previous row's
            // arrow. INVISIBLE keeps the arrow's space in the layout.
            if (model.getIsSelected()) {
                ivArrow.setVisibility(View.VISIBLE);
            } else {
                ivArrow.setVisibility(View.INVISIBLE);
            }

            // The label text is the same in both cases. A default value of 1 only disables the
            // label and switches it to the default color, so a disabled label delivers no tap to
            // onClick.
            if (Integer.valueOf(model.getIsDefault()) == 1) {
                tvDefault.setText(R.string.shipping_address);
                tvDefault.setEnabled(false);
                tvDefault.setTextColor(ResourceUtils.getResources().getColor(R.color.cust_address_default));
            } else {
                tvDefault.setText(R.string.shipping_address);
                tvDefault.setEnabled(true);
                tvDefault.setTextColor(ResourceUtils.getResources().getColor(R.color.colorAccent));
            }
        }


        @OnClick({R.id.tv_edit, R.id.tv_delete, R.id.tv_default})
        public void onClick(View view) {
            // Each action is reported only when a listener has been set; otherwise the tap does
            // nothing.
            switch (view.getId()) {
                case R.id.tv_edit:
                    if (optionListener != null) {
                        optionListener.onItemEdit(addressBean, position);
                    }
                    break;

                case R.id.tv_delete:
                    if (optionListener != null) {
                        optionListener.onItemDelete(addressBean, position);
                    }
                    break;

                case R.id.tv_default:
                    if (optionListener != null) {
                        optionListener.onItemSetDefault(addressBean, position);
                    }
                    break;
            }
        }

        @OnClick(R.id.rl_to_select_home_delivery_address)
        public void onClick() {
            for (int i = 0; i < dataList.size(); i++) {

            }
            if (optionListener != null) {
                optionListener.onItemClicked(addressBean, position);
            }
            // Rebinding all rows makes each one re-read its selection flag, so the arrow moves if
            // the listener changed which entity is selected.
            notifyDataSetChanged();
        }
    }

    public interface OnOptionListener {
        void onItemClicked(AddressEntity model, int position);

        void onItemEdit(AddressEntity model, int position);

        void onItemSetDefault(AddressEntity model, int position);

        void onItemDelete(AddressEntity model, int position);
    }


}
