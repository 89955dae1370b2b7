/*
 * Shows a list of warehouses in a RecyclerView and turns a tap on a row into an event posted on
 * the app's default event bus. Each row is inflated from item_warehouse, bound by ButterKnife in
 * the ViewHolder constructor, and filled by bindData from the bean at its position. messageType is
 * fixed at construction and decides both which of two row layouts is shown and what a tap does.
 * For types 8 and 10 a tap picks a default or a second warehouse, and a warehouse that already
 * holds the other role is refused. For any other type the tap echoes the type back together with
 * warehouseViewhashCode.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.message.MessageStoreCreateEvents;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import java.util.List;

public class SelectWarehouseAdapter extends RecyclerView.Adapter<SelectWarehouseAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * The constructor stores the caller's list reference as is, so it must not be null;
     * getItemCount and onBindViewHolder read it directly, and changes to it appear only after a
     * notify call.
     */
    public List<WarehouseListResultBean.DataListBean> listData;
    Context context;
    /**
     * Not read while binding; it is copied only into the event posted for message types other than
     * 8 and 10.
     */
    private long warehouseViewhashCode;
    int messageType;
    private int index = -1;

    /**
     * 设置选中的position
     * @param position
     */
    public void setPosition(int position) {
        this.index = position;
    }

    public SelectWarehouseAdapter(Context context, List<WarehouseListResultBean.DataListBean> datas, int messageType, long warehouseViewhashCode) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.listData = datas;
        this.warehouseViewhashCode = warehouseViewhashCode;
        this.messageType = messageType;
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the parent only supplies layout params; RecyclerView
        // attaches the row itself.
        return new ViewHolder(mInflater.inflate(R.layout.item_warehouse, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bindData(listData.get(position),position);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        WarehouseListResultBean.DataListBean itemBean;
        @BindView(R.id.tv_warehouse_name)
        TextView tvWarehouseName;
        @BindView(R.id.tv_warehouse_name_1)
        TextView tvWarehouseName1;
        @BindView(R.id.tv_region)
        TextView tvRegion;
        @BindView(R.id.tv_detail_address)
        TextView tvDetailAddress;
        @BindView(R.id.tv_contact)
        TextView tv_contact;
        @BindView(R.id.tv_is_supporting_self_pick_up)
        TextView tv_is_supporting_self_pick_up;
        @BindView(R.id.tv_defective_goods_warehouse)
        TextView tv_defective_goods_warehouse;
        @BindView(R.id.v_is_default)
        TextView vIsDefault;
        @BindView(R.id.content_wide)
        ConstraintLayout contentWide;
        @BindView(R.id.content_little)
        ConstraintLayout contentLittle;
        @BindView(R.id.iv_check)
        ImageView ivCheck;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(WarehouseListResultBean.DataListBean itemData,int position) {

            // Stored so that onClickView acts on the bean this holder currently shows, which
            // changes each time the holder is recycled.
            itemBean=itemData;

            // The check mark shows when the warehouse holds either role, default or second.
            // INVISIBLE keeps its space, so the row layout does not shift.
            if(itemData.isAsDefault()||itemBean.isAsSeconde()){
                ivCheck.setVisibility(View.VISIBLE);
            }else {
                ivCheck.setVisibility(View.INVISIBLE);
            }

            tvWarehouseName.setText(itemBean.getWarehouseName());
            tvWarehouseName1.setText(itemBean.getWarehouseName());
            // Joined with a bare comma, so city "A" and province "B" give "A,B".
            tvRegion.setText(itemBean.getCityName() + "," + itemBean.getProvinceName());
            tvDetailAddress.setText(itemBean.getAddress());
            // Two spaces separate the name from the number; contact N, prefix P and mobile M give
            // "Contact:N  +P M".
            tv_contact.setText("Contact:"+itemBean.getContactName()+"  "+"+"+itemBean.getMobilePrefix()+" "
                    +itemBean.getMobile());
            // Only a flag equal to exactly 1 shows the badge, and any other value hides it; the
            // defective-goods badge is the reverse and shows only when the quality type is 0.
            tv_is_supporting_self_pick_up.setVisibility(itemBean.getIsPickupSupported() ==1? View.VISIBLE:View.GONE);
            vIsDefault.setVisibility(itemBean.getIsDefaultWarehouse() == 1 ? View.VISIBLE : View.GONE);
            tv_defective_goods_warehouse.setVisibility(itemBean.getQualityType()==0? View.VISIBLE:View.GONE);

            // Types 13 to 19 show contentWide and every other type shows contentLittle. Both
            // visibilities are set on each bind because a recycled holder keeps the state of its
            // previous bind.
            if(messageType==13||messageType==14||messageType==15||messageType==16
                    ||messageType==17||messageType==18||messageType==19){
                contentLittle.setVisibility(View.GONE);
                contentWide.setVisibility(View.VISIBLE);
            }else {
                contentLittle.setVisibility(View.VISIBLE);
                contentWide.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.rl_content)
        public void onClickView(View view) {
            switch (view.getId()) {
                case R.id.rl_content:
                    // The four branches cover types 8 and 10 completely, so the final else runs
                    // only for other types.
                    if(messageType==8&&!itemBean.isAsSeconde()){
                        // Type 8 selects the default warehouse, but only if this item is not
                        // already the second warehouse; otherwise a toast explains the refusal and
                        // nothing is posted.
                        MessageStoreCreateEvents innerMessage = new MessageStoreCreateEvents(MessageStoreCreateEvents.TYPE_SELECT_DEFAULT_WAREHOUSE_RESULT);
                        innerMessage.setWarehouseBean(itemBean);
                        EventBusUtils.getDefaultBus().post(innerMessage);
                    }else if(messageType==8&&itemBean.isAsSeconde()) {
                        ToastUtils.show("this warehouse has been set as second warehouse");
                    }else if (messageType==10&&!itemBean.isAsDefault()){
                        MessageStoreCreateEvents innerMessage = new MessageStoreCreateEvents(MessageStoreCreateEvents.TYPE_SELECT_SECONDE_WAREHOUSE_RESULT);
                        innerMessage.setWarehouseBean(itemBean);
                        EventBusUtils.getDefaultBus().post(innerMessage);
                    }else if (messageType==10&&itemBean.isAsDefault()){
                        ToastUtils.show("this warehouse has been set as default warehouse");
                    }else {
                        // Here the event type is messageType itself, so the receiver gets back the
                        // same type the adapter was built with.
                        MessageStoreCreateEvents innerMessage = new MessageStoreCreateEvents(messageType);
                        innerMessage.setWarehouseBean(itemBean);
                        innerMessage.setWarehouseViewhashCode(warehouseViewhashCode);
                        EventBusUtils.getDefaultBus().post(innerMessage);
                    }
                    break;
            }
        }
    }

    public interface OnItemClickLitener //自定义点击回调接口
    {
        void onItemClick(int position);

    }

}
