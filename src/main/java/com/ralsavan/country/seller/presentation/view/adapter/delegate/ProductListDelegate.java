/*
 * Adapter delegate that renders ProductModel entries of a mixed BaseAdapterItem list as
 * product-management rows. The delegate claims items by type, inflates the row layout, and hands
 * each item to its inner ViewHolder, which fills name, id, model, stock, new and hot badges, price
 * or discounted price, and the cover image. The management tab type given at construction is
 * shared by every holder: it decides whether the edit button shows and is passed on when a row
 * opens the product detail screen. Edit taps are forwarded to the optional OnOptionListener with
 * the item last bound to that row.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ProductMGType;
import com.ralsavan.country.seller.data.model.ProductModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.presentation.view.activity.ProductDetailActivity;
import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * @brief 产品管理列表 item
 */

public class ProductListDelegate extends AbsListItemAdapterDelegate<ProductModel, BaseAdapterItem, ProductListDelegate.ViewHolder> {

    /**
     * Same value for every row; read on each bind for edit-button visibility and the detail-screen
     * intent.
     */
    private ProductMGType productMGType;

    private OnOptionListener onOptionListener;

    /**
     * Callback for the row's edit button; it receives the ProductModel currently bound to that
     * row.
     */
    public interface OnOptionListener{
        void onEditProduct(ProductModel item);
    }

    public ProductListDelegate(ProductMGType productMGType, OnOptionListener onOptionListener) {
        super();

        this.productMGType = productMGType;
        this.onOptionListener = onOptionListener;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        // Only the item's runtime type matters; list and position are ignored.
        return item instanceof ProductModel;
    }

    @NonNull
    @Override
    protected ProductListDelegate.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only for layout params.
        View subView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_management, parent, false);
        return new ViewHolder(subView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ProductModel item, @NonNull ProductListDelegate.ViewHolder holder, @NonNull List<Object> payloads) {
        holder.bindData(item);
    }

    /**
     * Non-static inner class so bindData and onViewClicked can read productMGType and
     * onOptionListener from the enclosing delegate.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_product_name) TextView tvProductName;
        @BindView(R.id.tv_product_price) TextView tvProductPrice;
        @BindView(R.id.tv_product_id) TextView tvProductId;
        @BindView(R.id.tv_product_model) TextView tvProductModel;
        @BindView(R.id.tv_product_stock) TextView tvProductStock;
        @BindView(R.id.tv_product_new) TextView tvProductNew;
        @BindView(R.id.tv_product_hot) TextView tvProductHot;
        @BindView(R.id.ll_new_hot_container) LinearLayout llNewHotContainer;
        @BindView(R.id.ib_edit) ImageButton ibEdit;
        @BindView(R.id.iv_product_image) ImageView ivProductImage;
        @BindView(R.id.tv_discount) TextView tvDiscount;
        @BindView(R.id.tv_discount_price) TextView tvDiscountPrice;
        /**
         * Root row view, used for its Context when resolving colors and loading images.
         */
        private View view;
        /**
         * Last bound item; the edit click forwards this, so it changes on every rebind of a
         * recycled row.
         */
        private ProductModel item;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bindData(ProductModel item) {
            this.item = item;
            // Stores the holder's current adapter position on the model, which may be NO_POSITION
            // while layout is pending.
            item.setPosition(getAdapterPosition());

            tvProductName.setText(item.getGoodsName());
            String formatPrice;
            // A zero price is not formatted as a number: the model's getField() text is shown
            // instead, and the discount branch below is skipped.
            if(item.getGoodsPrice().doubleValue() == 0){
                formatPrice = item.getField();
            }else {
                formatPrice = StringUtils.numberFormat(item.getGoodsPrice() + "");
            }

            tvProductId.setText("ID:"+item.getId());
            tvProductModel.setText("Model:"+item.getGoodsModel());
            tvProductStock.setText("Stock:"+item.getGoodsStock()+" "+item.getMeasureUnit());
            tvProductNew.setVisibility(item.getIsNew() == 1? View.VISIBLE: View.GONE);
            tvProductHot.setVisibility(item.getIsHot() == 1? View.VISIBLE: View.GONE);

            // The badge container hides only when both flags are 0; any other value keeps it
            // visible even if both badges are GONE.
            if(item.getIsNew() == 0 && item.getIsHot() == 0){
                llNewHotContainer.setVisibility(View.GONE);
            }else {
                llNewHotContainer.setVisibility(View.VISIBLE);
            }

            // The strike-through original price and the red discounted price are shown only for a
            // discounted, non-zero price; otherwise one plain price in the default text color is
            // shown.
            if(item.getIsDiscount() == 1 && item.getGoodsPrice().doubleValue() != 0) {
                tvDiscount.setText(item.getDiscount() + " % OFF");
                tvDiscount.setVisibility(View.VISIBLE);

                tvProductPrice.setText(String.format("%s%s", UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit(), formatPrice));
                tvProductPrice.setVisibility(View.VISIBLE);
                // setFlags replaces all paint flags with just strike-through rather than adding it
                // to the existing ones.
                tvProductPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                tvDiscountPrice.setTextColor(view.getContext().getResources().getColor(R.color.red));

                // Example: price 200 with discount 25 gives 200 * (75 / 100) = 150.0, which is
                // then passed to numberFormat as the string "150.0".
                double afterDiscountPrice = item.getGoodsPrice() * (((double) (100 - item.getDiscount())) / 100);
                tvDiscountPrice.setText(String.format("%s%s", UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit(), StringUtils.numberFormat(String.valueOf(afterDiscountPrice))));
            }else {
                tvDiscount.setVisibility(View.GONE);
                tvProductPrice.setVisibility(View.GONE);

                tvDiscountPrice.setTextColor(view.getContext().getResources().getColor(R.color.text_111));
                // This branch puts a space between currency unit and amount; the discount branch
                // does not.
                tvDiscountPrice.setText(String.format("%s %s", UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit(), formatPrice));
            }

            // Only these five values are handled; for any value not listed, the edit button keeps
            // whatever visibility it already had.
            switch (productMGType){
                case ON_SALE:
                case OFF_SHELF:
                case NO_PASS:
                    ibEdit.setVisibility(View.VISIBLE);
                    break;
                case DRAFT:
                case APPLY:
                    ibEdit.setVisibility(View.GONE);
                    break;
            }

            // The placeholder shows while loading and the error drawable if the cover URL fails to
            // load.
            Glide.with(view.getContext())
                    .load(item.getCoverUrl())
                    .placeholder(R.drawable.image_default2)
                    .error(R.drawable.error_back)
                    .into(ivProductImage);

            // Set again on every bind so the lambda captures the current item; its parameter
            // shadows the view field.
            itemView.setOnClickListener(view -> {
                itemView.getContext().startActivity(ProductDetailActivity.newStartIntent(itemView.getContext(), item.getId(), item, productMGType));
            });
        }

        @OnClick(R.id.ib_edit)
        public void onViewClicked() {
            // The listener is optional; with null, edit taps do nothing.
            if(onOptionListener != null){
                onOptionListener.onEditProduct(item);
            }
        }
    }
}
