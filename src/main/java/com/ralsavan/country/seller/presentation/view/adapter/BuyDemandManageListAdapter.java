/*
 * Fills a ListView row for each BuyDemandManageListItemBean with its product name, the date part
 * of its creation time and a status label with its own text colour. Rows reuse inflated views
 * through a tag-held Holder. The status code is turned into a string resource and colour in a
 * single switch.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.BuyDemandManageListItemBean;
import com.ralsavan.country.seller.framework.utils.base.ResourceUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;

import java.util.List;

public class BuyDemandManageListAdapter extends MyBaseAdapter {

    public BuyDemandManageListAdapter(LayoutInflater mInflater, List<? extends Object> mData) {
        super(mInflater, mData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;
        String status;
        // This default stays in place only for status codes the switch does not list.
        int statusColor = ResourceUtils.getResources().getColor(R.color.base_bg);

        // A new row is inflated and its three text views are looked up once, then cached in the
        // tag. A recycled row skips the findViewById calls.
        if (convertView == null) {
            holder = new Holder();
            // Inflating with a null parent drops any layout params set on the item layout's root.
            convertView = layoutInflater.inflate(R.layout.buy_demand_manage_list_item, null, false);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_buy_demand_manage_item_title);
            holder.tv_date = (TextView) convertView.findViewById(R.id.tv_buy_demand_manage_date);
            holder.tv_statusDesc = (TextView) convertView.findViewById(R.id.tv_buy_demand_manage_status);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // The cast assumes every element of the data list is a BuyDemandManageListItemBean; any
        // other type throws ClassCastException.
        BuyDemandManageListItemBean itemData = (BuyDemandManageListItemBean) getItem(position);

        holder.tv_title.setText(itemData.getProductName());
        String startTime = itemData.getCreateTime();
        // Keeps the text before the first space, so "D T" shows "D". A time with no space makes
        // indexOf return -1, and substring then throws.
        holder.tv_date.setText(startTime.substring(0, startTime.indexOf(' ')));
        //处理demand 审批状态
        switch (itemData.getStatus()) {

            // Only codes 0, -1, 1, 4 and 5 have a label. Codes 0, 4 and 5 share the grey colour.
            case 0:
                status = StringUtils.getResourceString(R.string.demand_manage_status_not_approval);
                statusColor = ResourceUtils.getResources().getColor(android.R.color.darker_gray);
                break;
            case -1:
                status = StringUtils.getResourceString(R.string.demand_manage_status_approval);
                statusColor = ResourceUtils.getResources().getColor(R.color.layout_view_bg_color);
                break;
            case 1:
                status = StringUtils.getResourceString(R.string.demand_manage_status_quotation);
                statusColor = ResourceUtils.getResources().getColor(R.color.green);
                break;
            case 4:
                status = StringUtils.getResourceString(R.string.demand_manage_status_canceled);
                statusColor = ResourceUtils.getResources().getColor(android.R.color.darker_gray);
                break;
            case 5:
                status = StringUtils.getResourceString(R.string.demand_manage_status_expired);
                statusColor = ResourceUtils.getResources().getColor(android.R.color.darker_gray);
                break;
            // An unknown code shows no text and keeps the base_bg colour.
            default:
                status = null;
        }

        holder.tv_statusDesc.setText(status);
        //设置状态颜色
        holder.tv_statusDesc.setTextColor(statusColor);

        return convertView;
    }

    /**
     * Caches the row's three views so rebinding a recycled row only sets text and colour.
     */
    private class Holder {
        TextView tv_title;
        TextView tv_date;
        TextView tv_statusDesc;
    }

}
