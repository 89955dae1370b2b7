/*
 * Renders an order's logistics timeline as a ListView adapter. Each OrderDetailsLogisticsBean
 * becomes one row with a task title, an optional time and a nested ListView of step descriptions.
 * getView builds the step strings from one of two sources: the bean's delivery notice model when
 * the warehouse flag is set, otherwise its delivery record model. It then hands them to a fresh
 * OrderDetailsLogisticsTaskAdapter on the row's inner list. The data list is read on every
 * getView, so anyone replacing it through setDatas must also refresh the adapter.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.OrderDeliveryNoticeModel;
import com.ralsavan.country.seller.data.model.OrderDeliveryRecordModel;
import com.ralsavan.country.seller.data.model.OrderDetailsLogisticsBean;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsLogisticsAdapter extends BaseAdapter {

    /**
     * Backing rows, which may be null. In that case getCount reports zero and the ListView never
     * asks getView for a row.
     */
    List<OrderDetailsLogisticsBean> datas;

    Context context;


    public List<OrderDetailsLogisticsBean> getDatas() {
        return datas;
    }

    public void setDatas(List<OrderDetailsLogisticsBean> datas) {
        // Only swaps the list reference and does not call notifyDataSetChanged, so the caller must
        // trigger the redraw.
        this.datas = datas;
    }

    public OrderDetailsLogisticsAdapter(Context context, List<OrderDetailsLogisticsBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return (datas != null) ? datas.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The position is always in 0..getCount()-1, so datas is non-null whenever this runs.
        OrderDetailsLogisticsBean bean = datas.get(position);
        ViewHolder viewHolder = null;
        // Row views are recycled. The first inflation looks up the three child views once and
        // stores them in a ViewHolder tag, and later calls reuse it through getTag instead of
        // repeating findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_order_details_logistics, null);
            viewHolder = new ViewHolder(convertView);
            viewHolder.tvTiltle = (TextView) convertView.findViewById(R.id.item_order_details_logistics_tv_title);
            viewHolder.tvTime = (TextView) convertView.findViewById(R.id.item_order_details_logistics_tv_time);
            viewHolder.listTask = (ListView) convertView.findViewById(R.id.list_view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvTiltle.setText(bean.getTaskName());
        // getTime must not be null, since startsWith is called on it. A value starting with "-1"
        // or "-2" hides the time view, and anything else is shown as is. VISIBLE is set again here
        // because a recycled row may have been hidden earlier.
        if (bean.getTime().startsWith("-1")) {
            viewHolder.tvTime.setVisibility(View.GONE);
        } else if (bean.getTime().startsWith("-2")) {
            viewHolder.tvTime.setVisibility(View.GONE);
        } else {
            viewHolder.tvTime.setVisibility(View.VISIBLE);
            viewHolder.tvTime.setText(bean.getTime());
        }

        // Each call fills only one of these lists, picked by isWarehouseEnabled, and the same flag
        // decides which list is attached below.
        List<String> taskDetailList_home_delivery = new ArrayList<>();
        List<String> taskDetailList_other_delivery = new ArrayList<>();

        if (bean.isWarehouseEnabled()) {
            // warehouse delivery
            if (null != bean.getDeliveryNoticeModel()) {
                OrderDeliveryNoticeModel odnModel = bean.getDeliveryNoticeModel();
                // One builder is reused for every step, and setLength(0) after each add empties it
                // for the next one. Every null field is replaced by an empty string, so no step
                // shows the text null.
                StringBuilder sbStringBuilder = new StringBuilder();
                sbStringBuilder.append("Arranged [");
                sbStringBuilder.append(null != odnModel.getWarehouseName() ? odnModel.getWarehouseName() : "");
                sbStringBuilder.append("] Stock Out\n");
                sbStringBuilder.append(odnModel.getCreateTime() != null ? odnModel.getCreateTime() : "");
                taskDetailList_home_delivery.add(sbStringBuilder.toString());

                sbStringBuilder.setLength(0);
                sbStringBuilder.append("Going To Stock Out\n");
                sbStringBuilder.append((odnModel.getStockOutTime() != null) ? odnModel.getStockOutTime() : "");
                taskDetailList_home_delivery.add(sbStringBuilder.toString());

                sbStringBuilder.setLength(0);
                // Without a delivery list only the two stock-out steps appear. With one, a carrier
                // step follows, and a signed step is added only when its receive status is 1,
                // which gives at most four steps.
                if (null != odnModel.getDeliveryList()) {
                    sbStringBuilder.append("Deliveryman [");
                    sbStringBuilder.append(null != odnModel.getDeliveryList().getCarrierName() ? odnModel.getDeliveryList().getCarrierName() : "");
                    sbStringBuilder.append("] Has Set Out\n");
                    sbStringBuilder.append("Contact Number : [");
                    sbStringBuilder.append(null != odnModel.getDeliveryList().getCarrierMobile() ? odnModel.getDeliveryList().getCarrierMobile() : "");
                    sbStringBuilder.append("]\n");
                    sbStringBuilder.append(null != odnModel.getDeliveryList().getTakeTime() ? odnModel.getDeliveryList().getTakeTime() : "");
                    taskDetailList_home_delivery.add(sbStringBuilder.toString());

                    sbStringBuilder.setLength(0);
                    if (odnModel.getDeliveryList().getReceiveStatus() == 1) {
                        sbStringBuilder.append("Delivery Note Has Been Signed\n");
                        sbStringBuilder.append((null != odnModel.getDeliveryList().getReceiveTime() ? odnModel.getDeliveryList().getReceiveTime() : ""));
                        taskDetailList_home_delivery.add(sbStringBuilder.toString());

                        sbStringBuilder.setLength(0);
                    }
                }
            }

        } else {
            // third party delivery
            if (null != bean.getOrderDeliveryRecordModel()) {
                OrderDeliveryRecordModel odrModel = bean.getOrderDeliveryRecordModel();

                StringBuilder sbStringBuilder = new StringBuilder();
                // Calling "1".equals keeps a null take status from throwing. A null, like any
                // value other than "1", simply leaves out the pickup step.
                if ("1".equals(odrModel.getTakeStatus())) {
                    sbStringBuilder.append("Deliveryman [");
                    sbStringBuilder.append(odrModel.getCarrierName());
                    sbStringBuilder.append("] Has Take Out\n");
                    sbStringBuilder.append("Contact Number : [");
                    sbStringBuilder.append(odrModel.getCarrierMobile());
                    sbStringBuilder.append("]\n");
                    sbStringBuilder.append(odrModel.getTakeTime());
                    taskDetailList_other_delivery.add(sbStringBuilder.toString());

                    sbStringBuilder.setLength(0);
                }

                // The two steps are independent: a record with receive status 1 but no pickup
                // status yields a single signed step. A null record model yields an empty list.
                if (odrModel.getReceiveStatus() == 1) {
                    sbStringBuilder.append("Delivery Note Has Been Signed\n");
                    sbStringBuilder.append((odrModel.getReceiveTime() != null) ? odrModel.getReceiveTime() : "");
                    taskDetailList_other_delivery.add(sbStringBuilder.toString());

                    sbStringBuilder.setLength(0);
                }
            }
        }

        // A new task adapter is created on every bind, so a recycled row never keeps the previous
        // row's steps.
        if (bean.isWarehouseEnabled()) {
            OrderDetailsLogisticsTaskAdapter logisticsTaskAdapter = new OrderDetailsLogisticsTaskAdapter(context, taskDetailList_home_delivery);
            viewHolder.listTask.setAdapter(logisticsTaskAdapter);
        } else {
            // third party delivery
            OrderDetailsLogisticsTaskAdapter logisticsTaskAdapter = new OrderDetailsLogisticsTaskAdapter(context, taskDetailList_other_delivery);
            viewHolder.listTask.setAdapter(logisticsTaskAdapter);
        }
        return convertView;
    }

    /**
     * Caches the row's child views. getView fills the fields; the constructor does not.
     */
    class ViewHolder {

        TextView tvTiltle;
        TextView tvTime;
        ListView listTask;

        public ViewHolder(View itemView) {
        }
    }

}
