/*
 * Lists a seller's warehouses in a RecyclerView, one card per
 * WarehouseListResultBean.DataListBean, and reports taps on a row's set-default button through
 * OnItemClickLitener. The adapter keeps the caller's list reference in listData and reads it
 * directly for counts and binding, so changes to that list show only after the caller notifies the
 * adapter. Each ViewHolder gets its views from ButterKnife in its constructor, and bindData fills
 * text and toggles labels from the bean's flags.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.warehouse.WarehouseListResultBean;

import java.util.List;

public class WarehouseManageAdapter extends RecyclerView.Adapter<WarehouseManageAdapter.ViewHolder> {

    Context context;
    private LayoutInflater mInflater;
    public List<WarehouseListResultBean.DataListBean> listData;
    private int index=-1;
    public void setPosition(int index) {
        this.index = index;
    }
    public WarehouseManageAdapter(Context context, List<WarehouseListResultBean.DataListBean> datas) {
        this.context=context;
        mInflater= LayoutInflater.from(context);
        listData=datas;
    }


    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载布局文件
        return new ViewHolder(mInflater.inflate(R.layout.item_warehouse_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        //设置点击回调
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

        @BindView(R.id.btn_default)
        TextView btnDefault;

        ViewHolder(View holderView) {
            super(holderView);
            ButterKnife.bind(this, holderView);


        }

        public void bindData(WarehouseListResultBean.DataListBean itemData, int pos){
            this.itemBean = itemData;
            tvWarehouseName.setText(itemData.getWarehouseName());
            tvWarehouseName1.setText(itemBean.getWarehouseName());

            // Joins city before province with a comma and no space; for example, city A and
            // province B give "A,B".
            tvRegion.setText(String.format("%s,%s",itemBean.getCityName(),itemBean.getProvinceName()));
            tvDetailAddress.setText(itemBean.getAddress());
            // Example: name X, prefix 62 and mobile 8123 give "Contact:X  +62 8123"; the plus sign
            // is added by the format.
            tv_contact.setText(String.format("Contact:%s  +%s %s",itemBean.getContactName(),itemBean.getMobilePrefix(),itemBean.getMobile()));
            // Each flag is compared with exact values: only 1 shows the pickup and default labels,
            // and only qualityType 0 shows the defective-goods label; any other value hides them.
            tv_is_supporting_self_pick_up.setVisibility(itemBean.getIsPickupSupported()==1?View.VISIBLE:View.GONE);
            vIsDefault.setVisibility(itemBean.getIsDefaultWarehouse()==1?View.VISIBLE:View.GONE);
            tv_defective_goods_warehouse.setVisibility(itemBean.getQualityType()==0?View.VISIBLE:View.GONE);

            // Inverse of the default badge above, so a row shows either the badge or the
            // set-default button, never both.
            btnDefault.setVisibility(itemBean.getIsDefaultWarehouse()==1?View.GONE:View.VISIBLE);
            btnDefault.setOnClickListener(v -> {
                // The listener may be unset, and taps are then ignored.
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(pos);
                }
            });

        }

    }
    public interface OnItemClickLitener {
        void onItemClick(int position);

    }

}
