/*
 * Turns one order's details into a timeline of logistics entries and shows it in a ListView inside
 * the row, for items that are OrderAdtLogisticsRecordModel instances. onCreateViewHolder makes a
 * new entry list and saves the inflater's context. bindData then clears that list and fills it in
 * order: order created, an optional seller confirmation, the delivery entries, and an optional
 * signed entry. It then hands the list to an OrderDetailsLogisticsAdapter. The adapter, the list
 * and the context are fields of the delegate, so every holder of this type shares them.
 * onCreateViewHolder must run before any bind, since datas and context start out null.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.OrderDeliveryNoticeModel;
import com.ralsavan.country.seller.data.model.OrderDeliveryRecordModel;
import com.ralsavan.country.seller.data.model.OrderDetailsLogisticsBean;
import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.order.detail.OrderAdtLogisticsRecordModel;
import com.ralsavan.country.seller.presentation.view.adapter.OrderDetailsLogisticsAdapter;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class OrderAdtLogisticsRecordDelegate extends AbsListItemAdapterDelegate<OrderAdtLogisticsRecordModel, BaseAdapterItem, OrderAdtLogisticsRecordDelegate.ViewHolder> {

    /**
     * Created on the first bind and kept; each later bind passes it the current list and notifies
     * it.
     */
    OrderDetailsLogisticsAdapter adapter;
    List<OrderDetailsLogisticsBean> datas;
    private LayoutInflater layoutInflater;
    Context context;

    public OrderAdtLogisticsRecordDelegate(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    @Override
    protected boolean isForViewType(BaseAdapterItem item, List<BaseAdapterItem> items, int position) {
        return item instanceof OrderAdtLogisticsRecordModel;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent) {
        // This runs each time a holder is created, so the shared list is replaced by a new empty
        // one.
        datas = new ArrayList<>();
        View view = layoutInflater.inflate(R.layout.item_order_logistics_record, parent, false);
        // Saved here because bindData needs a context to build the list adapter.
        context=layoutInflater.getContext();
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(OrderAdtLogisticsRecordModel item, ViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public OrderAdtLogisticsRecordModel itemModel;
        @BindView(R.id.item_order_details_logistics_lv)
        ListView lv;

        public ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderAdtLogisticsRecordModel itemModel) {
            // the record list is rebuilt on every bind
            if (datas.size() > 0) {
                // Entries are only ever appended below, so leftovers from the previous bind have
                // to be removed first.
                datas.clear();
            }

            this.itemModel = itemModel;
            itemModel.setPosition(getAdapterPosition());

            itemModel.setPosition(getAdapterPosition());

            OrderDetailsResultModel orderResultModel = itemModel.orderResultModel;
            OrderDetailsLogisticsBean bean;

            //第一条
            OrderDetailsLogisticsBean first = new OrderDetailsLogisticsBean();
            //第二条
            OrderDetailsLogisticsBean two = new OrderDetailsLogisticsBean();
            // A non-empty confirmed time gives two opening entries: the creation time, then the
            // confirmation time. Missing tracking or an empty confirmed time gives only the
            // creation entry, worded differently.
            if (orderResultModel.getDeliveryTracking() != null
                    && !TextUtils.isEmpty(orderResultModel.getDeliveryTracking().getConfirmedTime())) {
                //这里代表有两条
                first.setTaskName("The buyer submits the order\nand waits for the seller to confirm.");
                first.setTime(orderResultModel.getOrder().getCreateTime());
                datas.add(first);
                two.setTaskName("The seller confirmed the order.");
                two.setTime(orderResultModel.getDeliveryTracking().getConfirmedTime());
                datas.add(two);
            } else {
                //只有一条
                first.setTaskName("You submitted the order");
                first.setTime(orderResultModel.getOrder().getCreateTime());
                datas.add(first);
            }


            // The warehouse flag picks the source of the delivery entries: delivery notices when
            // it is set, otherwise delivery lists.
            if (orderResultModel.isWarehouseEnabled()) {
                if (orderResultModel.getDeliveryNotices() != null && orderResultModel.getDeliveryNotices().size() > 0) {
                    // Tasks are numbered from 1 in notice order, so three notices become "Delivery
                    // Task 1", "Delivery Task 2" and "Delivery Task 3".
                    int index = 1;
                    for (OrderDeliveryNoticeModel d : orderResultModel.getDeliveryNotices()) {
                        bean = new OrderDetailsLogisticsBean();
                        bean.setDeliveryNoticeModel(d);
                        bean.setWarehouseEnabled(orderResultModel.isWarehouseEnabled());
                        bean.setTaskName("Delivery Task " + index);
                        if (d.getDeliveryList() != null) {
                            // The time field holds a marker, not a timestamp: "-1" when the
                            // receive status is 1, and "-2" for any other status or when the
                            // notice has no delivery list.
                            if (d.getDeliveryList().getReceiveStatus() == 1) {
                                bean.setTime("-1");
                            } else {
                                bean.setTime("-2");
                            }
                        } else {
                            bean.setTime("-2");
                        }
                        index++;

                        // The order id is set only when tracking exists, and the delivery id only
                        // when the notice has a delivery list; otherwise the bean keeps its
                        // defaults.
                        if (orderResultModel.getDeliveryTracking() != null) {
                            bean.setOrderId(orderResultModel.getDeliveryTracking().getOrderId());
                        }

                        if (d.getDeliveryList() != null) {
                            bean.setDeliveryId(d.getDeliveryList().getDeliveryListCode());
                        }
                        datas.add(bean);
                    }

                }
            } else {
                if (orderResultModel.getDeliveryLists() != null && orderResultModel.getDeliveryLists().size() > 0) {
                    for (OrderDeliveryRecordModel d : orderResultModel.getDeliveryLists()) {

                        bean = new OrderDetailsLogisticsBean();
                        bean.setOrderDeliveryRecordModel(d);
                        bean.setWarehouseEnabled(orderResultModel.isWarehouseEnabled());
                        if (d.getReceiveStatus() == 1) {
                            bean.setTime("-1");
                        } else {
                            bean.setTime("-2");
                        }


                        // Entries from delivery lists get an empty task name, unlike the numbered
                        // warehouse tasks.
                        bean.setTaskName("");
                        if (orderResultModel.getDeliveryTracking() != null) {
                            bean.setOrderId(orderResultModel.getDeliveryTracking().getOrderId());
                        }
                        bean.setDeliveryId(d.getDeliveryListCode());
                        datas.add(bean);
                    }
                }
            }

            // The signed entry always comes last and is added only when the received time is
            // non-empty. Its task name and time carry three leading spaces.
            if (orderResultModel.getDeliveryTracking() != null
                    && !TextUtils.isEmpty(orderResultModel.getDeliveryTracking().getReceivedTime())) {
                OrderDetailsLogisticsBean b = new OrderDetailsLogisticsBean();
                b.setTaskName("   Order Has Been Signed");
                b.setTime("   "+orderResultModel.getDeliveryTracking().getReceivedTime());
                datas.add(b);
            }


            // setAdapter is called only on the first bind, which creates the adapter. Later binds
            // just replace its data and call notifyDataSetChanged.
            if (adapter == null) {
                adapter = new OrderDetailsLogisticsAdapter(context, datas);
                lv.setAdapter(adapter);
            } else {
                adapter.setDatas(datas);
                adapter.notifyDataSetChanged();
            }
        }


    }


}
