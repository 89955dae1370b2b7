/*
 * Lists payment servicer quotes in a selection dialog, one text row per quote showing the provider
 * company name. onBindViewHolder saves each row's quote and position on the holder. A tap passes
 * them to the dialog's option listener and then dismisses the dialog. The inner ViewHolder reaches
 * the adapter's listener and dialog through the enclosing instance. A null list is reported as
 * zero rows.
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
import com.ralsavan.country.seller.data.model.SelectPaymentServicerResultModel;
import com.ralsavan.country.seller.framework.view.ItemSelectionDialog;

import java.util.List;

public class PayServicerItemSelectRecyclerviewAdapter extends ItemSelectDialogRecyclerviewAdapter<SelectPaymentServicerResultModel.CollectingQuoteListModel, PayServicerItemSelectRecyclerviewAdapter.ViewHolder> {
    public PayServicerItemSelectRecyclerviewAdapter(Context context, List<SelectPaymentServicerResultModel.CollectingQuoteListModel> dataList, ItemSelectionDialog.OnOptionListener<SelectPaymentServicerResultModel.CollectingQuoteListModel> onOptionListener) {
        super(context, dataList, onOptionListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_region_select_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelectPaymentServicerResultModel.CollectingQuoteListModel item = dataList.get(position);
        // The row shows only the provider company name, and the whole quote object is kept on the
        // holder for the click.
        holder.mTvItem.setText(item.getProviderCompanyName());
        // The position is stored at bind time, so after a later list change without a rebind it
        // can be stale.
        holder.position = position;
        holder.collectingQuoteListBean = item;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return getDataList() != null ? getDataList().size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        public TextView mTvItem;
        public SelectPaymentServicerResultModel.CollectingQuoteListModel collectingQuoteListBean;
        public int position;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tv_item)
        public void onItemClicked() {
            // The selection is reported first and the dialog is closed only after that.
            getOnOptionListener().onItemSelected(getItemSelectionDialog(), collectingQuoteListBean, position);
            getItemSelectionDialog().dismiss();
        }
    }
}
