/*
 * Lists regions inside an item selection dialog, one text row per region showing its English name.
 * Binding stores the region and its position in the holder. A tap on the row passes both, together
 * with the dialog, to the superclass's option listener and then dismisses the dialog.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.framework.view.ItemSelectionDialog;

import java.util.List;

public class RegionItemSelectRecyclerviewAdapter
        extends ItemSelectDialogRecyclerviewAdapter<RegionInfoModel, RegionItemSelectRecyclerviewAdapter.ViewHolder> {

    public RegionItemSelectRecyclerviewAdapter(Context context, List<RegionInfoModel> dataList,
                                               ItemSelectionDialog.OnOptionListener<RegionInfoModel> onOptionListener) {
        super(context, dataList, onOptionListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_region_select_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder keeps the bean and position so the click handler can report the choice
        // without looking up the list again.
        RegionInfoModel bean = dataList.get(position);
        holder.mTvItem.setText(bean.getRegionNameEn());
        holder.position = position;
        holder.countryRegionBean = bean;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return getDataList() != null ? getDataList().size() : 0;
    }



    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item)
        public TextView mTvItem;

        public RegionInfoModel countryRegionBean;

        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.tv_item})
        public void onItemClicked() {
            // The listener runs before the dismiss, so it receives the dialog while it is still
            // showing.
            getOnOptionListener().onItemSelected(getItemSelectionDialog(), countryRegionBean, position);
            getItemSelectionDialog().dismiss();

        }
    }
}
