/*
 * Shows country rows with an optional letter header, the flag, the English name and the dialling
 * prefix. A header appears on the first row of each run of names that start with the same
 * character. The mode decides whether the selection check box is visible. Each holder handles its
 * own clicks: it calls an optional listener and posts a MessageCountryInfoSelection on the app
 * bus. Row taps carry the requestCode, while check box messages carry only the checked or
 * unchecked type.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.message.MessageCountryInfoSelection;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class CountryInfoListAdapter extends RecyclerView.Adapter<CountryInfoListAdapter.ViewHolder> {

    public List<RegionInfoModel> mData;
    private ViewHolder.OnCountryOptionListener listener;
    private int mode = MODE_SINGLE_ITME;// 1 单项选择模式，2 多项选择模式
    public static final int MODE_SINGLE_ITME = 1;
    public static final int MODE_MULTI_ITME= 2;

    /**
     * Copied into every holder at bind time and put into row tap messages, so the receiver can
     * tell which request a selection answers.
     */
    public int requestCode;

    public CountryInfoListAdapter(List<RegionInfoModel> data, ViewHolder.OnCountryOptionListener listener, int mode, int requestCode) {
        this.mData = data;
        this.listener = listener;
        this.mode = mode;
        this.requestCode = requestCode;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflates with the application context rather than the parent's context, so the row does
        // not take the parent's theme.
        View view = LayoutInflater.from(RalsavanApplication.getInstance().getApplicationContext()).inflate(R.layout.country_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view, listener);
        return holder;
    }

    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        RegionInfoModel model = mData.get(position);

        char cFrist = getFristLetter(model.getRegionNameEn());
        // getSectionForPosition returns the character unchanged, so this asks whether the row is
        // the first whose name starts with cFrist. For "Albania" then "Algeria", row 0 gets the
        // "A" header and row 1 does not. The match is case-sensitive, and headers are only correct
        // when the list is grouped by first letter.
        boolean section = position == getPositionForSection(getSectionForPosition(cFrist));
        if (section) {
            viewHolder.mTvLetter.setVisibility(View.VISIBLE);
            viewHolder.mTvLetter.setText((cFrist + "").toUpperCase());
        } else {
            viewHolder.mTvLetter.setVisibility(View.GONE);
        }

        // 设置多项选项模式的 情况
        if(mode == MODE_SINGLE_ITME)
            viewHolder.mCbSelected.setVisibility(View.GONE);
        else
            viewHolder.mCbSelected.setVisibility(View.VISIBLE);

        viewHolder.mTvName.setText(model.getRegionNameEn());
        // The prefix is shown with a leading "+".
        viewHolder.mTvCode.setText("+"+model.getPhonePrefix());

        // 默认故障图
        // 防止翻页alt图片（图片没加载出来时候应该设置默认图片）
        Glide.with(RalsavanApplication.getInstance())
                .load(model.getCountryLogo())
                .override(80, 60)
                .placeholder(R.drawable.image_default)
                .error(R.drawable.error_back)
                .into(viewHolder.mIvCountryImg);

        // Runs last, so the holder keeps this row's model, index and requestCode for its click
        // handlers.
        viewHolder.bindData(model, position, requestCode);
    }

    public int getItemCount() {
        return mData != null? mData.size(): 0;
    }

    // 获取 字符的 第一个字母
    private char getFristLetter(String parameter) {
        // An empty name makes charAt throw, so every name needs at least one character.
        return parameter.charAt(0);
    }

    /**
     * 根据 字母 索引来返回相应的位置
     * @param section
     * @return
     */
    public int getPositionForSection(int section) {
        // A linear scan on every bind. It returns the first index whose first character equals the
        // section, or -1 if none does. A null element counts as character 0.
        for (int i = 0; i < getItemCount(); i++) {
            char c = 0;
            if(mData.get(i) instanceof RegionInfoModel) {
                c = getFristLetter(mData.get(i).getRegionNameEn());
            }
            if (c == section) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 根据索引位置来返回 字母字符
     * @param sectionIndex
     * @return 字符
     */
    public int getSectionForPosition(char sectionIndex) {
        // The char widens to its code value, so a section is just that character's number.
        return sectionIndex;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        int requestCode;

        public View itemView;

        @BindView(R.id.tv_country_fristletter)
        TextView mTvLetter;
        @BindView(R.id.iv_country_pic)
        ImageView mIvCountryImg;
        @BindView(R.id.tv_country_name)
        TextView mTvName;
        @BindView(R.id.cb_country_check)
        CheckBox mCbSelected;
        @BindView(R.id.tv_country_code)
        TextView mTvCode;
        @BindView(R.id.ll_item_container)
        LinearLayout mLlContainer;

        private OnCountryOptionListener listener;
        private RegionInfoModel mItemData;
        private int position;

        public ViewHolder(View itemView, OnCountryOptionListener listener) {
            super(itemView);

            this.itemView = itemView;
            this.listener = listener;

            ButterKnife.bind(this, itemView);
        }

        public void bindData(RegionInfoModel itemData, int position, int code) {
            this.mItemData = itemData;
            this.position = position;
            this.requestCode = code;

            // The model records the holder's adapter position, while the position field keeps the
            // index passed at bind time.
            itemData.setPosition(getAdapterPosition());
        }

        @OnClick(R.id.ll_item_container)
        public void onItemclicked() {
            // The listener is optional, but the bus message is always posted.
            if(listener != null) {
                listener.onItemClicked(mLlContainer, position);
            }

            // Type 0 marks a row tap; the message carries the requestCode and the bound model.
            MessageCountryInfoSelection message = new MessageCountryInfoSelection(requestCode, 0,mItemData);
            BusUtils.getAppBus().post(message);
        }

        @OnClick(R.id.cb_country_check)
        public void onItemChecked() {
            if(listener != null) {
                listener.onItemChecked(mCbSelected, position, mCbSelected.isChecked());
            }

            MessageCountryInfoSelection message;
            // The check box has already toggled by the time this runs, so a checked box posts
            // TYPT_MULTI_CHECKED and an unchecked one posts TYPT_MULTI_UNCHECKED.
            if(mCbSelected.isChecked()) {
                message = new MessageCountryInfoSelection(MessageCountryInfoSelection.TYPT_MULTI_CHECKED,mItemData);
            } else {
                message = new MessageCountryInfoSelection(MessageCountryInfoSelection.TYPT_MULTI_UNCHECKED,mItemData);
            }
            BusUtils.getAppBus().post(message);
        }

        public interface OnCountryOptionListener {
            void onItemClicked(View v, int position);
            void onItemChecked(View v, int position, boolean isCheck);
        }
    }
}
