/*
 * Lists collecting places in a selection dialog, one text row per place. onBindViewHolder writes
 * the place name into each row and stores the item and its position on the holder. A tap hands
 * those stored values to the dialog's option listener and then closes the dialog. ViewHolder is an
 * inner class, so it calls the adapter's getOnOptionListener and getItemSelectionDialog directly.
 * A null list counts as zero rows.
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
import com.ralsavan.country.seller.data.model.SelectBankPaymentServicerResultModel;
import com.ralsavan.country.seller.framework.view.ItemSelectionDialog;

import java.util.List;

public class PayServicePlaceItemSelectRecyclerviewAdapter2 extends ItemSelectDialogRecyclerviewAdapter<SelectBankPaymentServicerResultModel.CollectingPlaceListModel, PayServicePlaceItemSelectRecyclerviewAdapter2.ViewHolder> {

    public PayServicePlaceItemSelectRecyclerviewAdapter2(Context context, List<SelectBankPaymentServicerResultModel.CollectingPlaceListModel> list, ItemSelectionDialog.OnOptionListener<SelectBankPaymentServicerResultModel.CollectingPlaceListModel> onOptionListener) {
        super(context, list, onOptionListener);
    }

    @Override
    public PayServicePlaceItemSelectRecyclerviewAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies layout params.
        View view = layoutInflater.inflate(R.layout.item_region_select_layout, parent, false);
        return new PayServicePlaceItemSelectRecyclerviewAdapter2.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PayServicePlaceItemSelectRecyclerviewAdapter2.ViewHolder holder, int position) {
        SelectBankPaymentServicerResultModel.CollectingPlaceListModel item = dataList.get(position);
        holder.mTvItem.setText(item.getName());
        // The item and position are kept on the holder because the click handler has no other way
        // to find the row's data when a tap comes in.
        holder.position = position;
        holder.collectingQuoteListBean = item;
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of a NullPointerException.
        return getDataList() != null ? getDataList().size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        public TextView mTvItem;
        public SelectBankPaymentServicerResultModel.CollectingPlaceListModel collectingQuoteListBean;
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tv_item)
        public void onItemClicked() {
            // The listener is called before dismiss, so it gets the dialog while that dialog is
            // still showing.
            getOnOptionListener().onItemSelected(getItemSelectionDialog(), collectingQuoteListBean, position);
            getItemSelectionDialog().dismiss();
        }
    }
}
