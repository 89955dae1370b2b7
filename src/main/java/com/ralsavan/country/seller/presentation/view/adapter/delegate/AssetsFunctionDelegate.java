/*
 * Renders one asset-summary row in a RecyclerView list of mixed items. The delegate claims items
 * that are AssetsFunctionModel, inflates the row layout and hands the model's bean to the holder.
 * The holder fills three labels with the current site's currency unit and three amounts. Amounts
 * above 1000 are shortened to whole thousands with "K+", and all three show "0" when the data is
 * missing. Tapping anywhere on the row opens AssetCenterActivity.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.model.AssetsFunctionBean;
import com.ralsavan.country.seller.data.model.AssetsFunctionModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.activity.AssetCenterActivity;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class AssetsFunctionDelegate extends AbsListItemAdapterDelegate<AssetsFunctionModel, BaseAdapterItem, AssetsFunctionDelegate.ViewHolder> {
    /**
     * Supplied by the owner and reused for every row this delegate inflates.
     */
    private LayoutInflater mInflater;
    public AssetsFunctionDelegate(LayoutInflater mInflater) {
        this.mInflater = mInflater;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only the item's type decides; the position and the list are not consulted.
        return item instanceof AssetsFunctionModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = mInflater.inflate(R.layout.item_assets_function, parent, false);
        AssetsFunctionDelegate.ViewHolder vh = new AssetsFunctionDelegate.ViewHolder(v);
        return vh;
    }

    @Override
    protected void onBindViewHolder(@NonNull AssetsFunctionModel item, @NonNull ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // payloads are ignored, so every bind redraws the whole row, even for a partial change.
        viewHolder.bindData(item.getWalletFunctionBean());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root_view)
        LinearLayout rootView;

        @BindView(R.id.country_unit_1)
        AppCompatTextView countryUnit1;
        @BindView(R.id.country_unit_2)
        AppCompatTextView countryUnit2;
        @BindView(R.id.country_unit_3)
        AppCompatTextView countryUnit3;

        @BindView(R.id.tv_wallet_balance)
        AppCompatTextView tvWalletBalance;
        @BindView(R.id.tv_avaliable_credit)
        AppCompatTextView tvAvaliableCredit;
        @BindView(R.id.tv_pending_repayment)
        AppCompatTextView tvPendingRepayment;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and attaches the root click through the generated
            // binding. The returned Unbinder is not kept, so unbind is never called here.
            ButterKnife.bind(this, itemView);

        }

        public void bindData(AssetsFunctionBean assetsFunctionBean) {

            // Read from the singleton at each bind, so a change of country site shows on the next
            // bind. A null or empty unit becomes "".
            String currencyUnit = UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit();
            countryUnit1.setText(TextUtils.isEmpty(currencyUnit) ? "" : currencyUnit);
            countryUnit2.setText(TextUtils.isEmpty(currencyUnit) ? "" : currencyUnit);
            countryUnit3.setText(TextUtils.isEmpty(currencyUnit) ? "" : currencyUnit);

            //钱包余额
            if (assetsFunctionBean != null && assetsFunctionBean.getData()!=null) {
                // The cast truncates. For example, 2500.7 / 1000 = 2.5007 gives "2K+", and 999.9
                // gives "999". Exactly 1000 is not above 1000, so it shows "1000". The same rule
                // applies to the other two amounts.
                tvWalletBalance.setText(assetsFunctionBean.getData().getWalletAmount() > 1000
                        ? (int) (assetsFunctionBean.getData().getWalletAmount() / 1000) + "K+"
                        : (int) assetsFunctionBean.getData().getWalletAmount() + "");
                tvAvaliableCredit.setText(assetsFunctionBean.getData().getAvailableAmountTotal() > 1000
                        ? (int) (assetsFunctionBean.getData().getAvailableAmountTotal() / 1000) + "K+"
                        : (int) assetsFunctionBean.getData().getAvailableAmountTotal() + "");
                tvPendingRepayment.setText(assetsFunctionBean.getData().getPendingRepaymentTotal() > 1000
                        ? (int) (assetsFunctionBean.getData().getPendingRepaymentTotal() / 1000) + "K+"
                        : (int) assetsFunctionBean.getData().getPendingRepaymentTotal() + "");
            }else {
                // A null bean or null data shows "0" for all three amounts instead of leaving
                // stale text from a recycled row.
                tvWalletBalance.setText("0");
                tvAvaliableCredit.setText("0");
                tvPendingRepayment.setText("0");
            }

        }

        @OnClick(R.id.root_view)
        public void onClick(View view) {

            // Only root_view is handled; any other id does nothing.
            switch (view.getId()) {

                case R.id.root_view:
                    // The activity is started from the row's own context.
                    rootView.getContext().startActivity(
                            AssetCenterActivity.Companion.newIntent(rootView.getContext()));

                    break;
            }
        }
    }
}
