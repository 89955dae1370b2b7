/*
 * RecyclerView adapter for a selection dialog that lists collecting quote entries by receiving
 * organization. The inflater, data list, option listener and dialog all come from the
 * ItemSelectDialogRecyclerviewAdapter base. Each bind stores the entry and its position in the
 * holder. A tap on the text reports both to the option listener and then closes the dialog.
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

public class PayServicePlaceItemSelectRecyclerviewAdapter extends ItemSelectDialogRecyclerviewAdapter<SelectBankPaymentServicerResultModel.CollectingQuoteListModel, PayServicePlaceItemSelectRecyclerviewAdapter.ViewHolder> {
    public PayServicePlaceItemSelectRecyclerviewAdapter(Context context, List<SelectBankPaymentServicerResultModel.CollectingQuoteListModel> dataList, ItemSelectionDialog.OnOptionListener<SelectBankPaymentServicerResultModel.CollectingQuoteListModel> onOptionListener) {
        super(context, dataList, onOptionListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_region_select_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelectBankPaymentServicerResultModel.CollectingQuoteListModel item = dataList.get(position);
        holder.mTvItem.setText(item.getReceiveOrganization());
        // Holder fields are overwritten on every bind, so a recycled holder reports the entry it
        // currently shows.
        holder.position = position;
        holder.collectingQuoteListBean = item;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the base holds no list.
        return getDataList() != null ? getDataList().size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public int position;
        public SelectBankPaymentServicerResultModel.CollectingQuoteListModel collectingQuoteListBean;

        @BindView(R.id.tv_item)
        public TextView mTvItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tv_item)
        public void onItemClicked() {
            // The listener is called before dismiss, so it handles the selection while the dialog
            // is still showing.
            getOnOptionListener().onItemSelected(getItemSelectionDialog(), collectingQuoteListBean, position);
            getItemSelectionDialog().dismiss();
        }
    }
}
