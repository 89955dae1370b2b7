/*
 * Shows each registration activity as one line of text holding its English activity name.
 * BaseAdapter keeps the list. This class only supplies the row layout and a holder whose bindData
 * writes the text.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.RegisterActivityInfoModel;
import com.ralsavan.country.seller.framework.view.base.BaseAdapter;
import com.ralsavan.country.seller.framework.view.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of the list of registration activities on the first register step.
 */
public class RegisterActivityItemAdapter extends BaseAdapter<RegisterActivityInfoModel> {

    public RegisterActivityItemAdapter(List<RegisterActivityInfoModel> dataList) {
        super(dataList);
    }

    @Override
    public BaseViewHolder<RegisterActivityInfoModel> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the popup list row layout with the origin list, so both lists look alike and both
        // use tv_item.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_register_popup_list, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends BaseViewHolder<RegisterActivityInfoModel> {
        private final TextView tvItem;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so rebinding a recycled row only sets the text.
            tvItem = itemView.findViewById(R.id.tv_item);
        }

        @Override
        public void bindData(RegisterActivityInfoModel item) {
            super.bindData(item);
            tvItem.setText(item.getActivityNameEn());
        }
    }
}
