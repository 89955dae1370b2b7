/*
 * Shows orderable products, one row per CreateOrderGoodsEntity, and lets the user toggle in-stock
 * rows in the shared selection held by ConstSelectedProducts. onBindViewHolder hands each entity
 * and its position to ViewHolder.bindData, which fills the image, name, model, warehouse, stock
 * and a price block chosen by the goods' price type. Each holder is registered on the event bus
 * while its row is attached. On every MessageCreateOrdersEvents it reruns bindData with the entity
 * and position it last stored. A row click updates the selection and the check icon, then posts
 * such an event.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.CreateOrderGoodsEntity;
import com.ralsavan.country.seller.data.model.GoodsListBean;
import com.ralsavan.country.seller.data.model.SkusBean;
import com.ralsavan.country.seller.data.model.message.ConstSelectedProducts;
import com.ralsavan.country.seller.data.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.utils.base.BigDecimalUtils;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.SharedPreferencesUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductsAllAdapter extends RecyclerView.Adapter<ProductsAllAdapter.ViewHolder> {
    /**
     * Backing list, read by position in onBindViewHolder. It may be null, and then getItemCount
     * reports no rows.
     */
    public List<CreateOrderGoodsEntity> dataList;
    private OnOptionListener onOptionListener;

    public ProductsAllAdapter(List<CreateOrderGoodsEntity> dataList) {
        super();
        this.dataList = dataList;
    }


    @Override
    public ProductsAllAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the row layout params from
        // the RecyclerView, while leaving the adding of the view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_product, parent, false);
        return new ProductsAllAdapter.ViewHolder(view);

    }


    @Override
    public void onBindViewHolder(final ProductsAllAdapter.ViewHolder holder, final int position) {
        // dataList is non-null here, because getItemCount returns 0 for a null list and no bind
        // then happens.
        holder.bindData(dataList.get(position), position);
    }

    @Override
    public void onViewAttachedToWindow(ProductsAllAdapter.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Registration follows attachment, so only rows on screen rebind when an event arrives.
        // Off-screen holders get fresh data from onBindViewHolder when they are reused.
        EventBusUtils.getDefaultBus().register(holder);
    }

    @Override
    public void onViewDetachedFromWindow(ProductsAllAdapter.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // This must pair with the register call above. A detached holder left registered would
        // keep rebinding and stay reachable from the bus.
        EventBusUtils.getDefaultBus().unregister(holder);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public List<CreateOrderGoodsEntity> getDataList() {
        return dataList;

    }

    /**
     * Builds the retail price text from the entity's market price alone. The price is rounded half
     * via BigDecimalUtils, placed into the retail_price_s format string and parsed as HTML. The
     * result is then concatenated with the current country's currency unit from shared
     * preferences. The concatenation turns the parsed Spanned into a plain String, so only its
     * text survives and any styling is lost.
     */
    public String getDiscountPrice(GoodsListBean item, CreateOrderGoodsEntity dataListBeanItem) {
        String minPrice;
        // API 24 and later take the flags overload of Html.fromHtml; older versions only have the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            minPrice = Html.fromHtml(String.format(UIUtils.getString(R.string.retail_price_s), BigDecimalUtils.getRoundHalf("" + dataListBeanItem.getMarketPrice())), Html.FROM_HTML_MODE_LEGACY) + SharedPreferencesUtils.getCurrentCountryUnit();
        }
        else
        {
            minPrice = Html.fromHtml(String.format(UIUtils.getString(R.string.retail_price_s), BigDecimalUtils.getRoundHalf("" + dataListBeanItem.getMarketPrice()))) + SharedPreferencesUtils.getCurrentCountryUnit();

        }
        return minPrice;
    }



    /**
     * Holds one row's views and the data last bound to it. The stored entity and position let
     * subscrib redraw the row without the adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shopcart_pic)
        ImageView ivShopcartPic;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_model)
        TextView tvModel;
        @BindView(R.id.sku_warehouse)
        TextView skuWarehouse;
        @BindView(R.id.sku_stock)
        TextView skuStock;
        @BindView(R.id.retail_price)
        TextView retailPrice;
        @BindView(R.id.ll_whole)
        LinearLayout llWhole;
        @BindView(R.id.is_not_have_vip)
        TextView isNotHaveVip;
        @BindView(R.id.ll_shopcart_right)
        LinearLayout llShopcartRight;
        @BindView(R.id.ll_wholesale_price)
        LinearLayout llWholeSalePrice;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        /**
         * Set by bindData and reused by subscrib. The position is the one from the last bind and
         * is not updated if the list shifts.
         */
        public CreateOrderGoodsEntity itemEntity;
        public GoodsListBean item;
        public SkusBean skusBean;
        public int position;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void bindData(CreateOrderGoodsEntity itemEntity, final int position) {
            this.itemEntity = itemEntity;
            this.item = itemEntity.getGoodsListBean();
            this.skusBean = itemEntity.getNowSkusBean();
            this.position = position;


            // Loading with the application context ties the request to no activity lifecycle. The
            // placeholder shows while loading, and the error drawable shows if the load fails.
            Glide.with(RalsavanApplication.getInstance())
                    .load(item.getGoods().getOriginalUrl())
                    .placeholder(R.drawable.image_default)
                    .error(R.drawable.error)
                    .into(ivShopcartPic);
            goodsName.setText(item.getGoods().getGoodsName());

            // The icon reflects whether the shared selection already holds this entity, so a
            // recycled row shows the right state for its new item.
            ivCheck.setImageResource(ConstSelectedProducts.checkItem(this.itemEntity) ? R.drawable.icon_check_blue : R.drawable.icon_check_nor);

            // The model line is blank when the goods have no default SKU attribute; otherwise it
            // is the model label followed by that attribute.
            tvModel.setText(StringUtils.isEmpty(item.getGoods().getDefaultSkuAttr()) ? "" : tvModel.getResources().getString(R.string.model) + item.getGoods().getDefaultSkuAttr());

            // A new listener is set on every bind, replacing the one left from the holder's
            // previous item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows whose real stock is zero or negative cannot be selected. A toast is
                    // shown, and the selection, the icon and the event bus are left untouched.
                    if (itemEntity.getStockReal() <= 0) {
                        ToastUtils.show(UIUtils.getString(R.string.stock_not_enough));
                        return;
                    }
                    // -1 means the item was already selected, so clicking toggles it off
                    int result = ConstSelectedProducts.addItem(itemEntity,true);
                    if (result == -1) {
                        ConstSelectedProducts.deleteItem(itemEntity);
                        ivCheck.setImageResource(R.drawable.icon_check_nor);
                    }else {
                        ivCheck.setImageResource(R.drawable.icon_check_blue);
                    }

                    // Posting signals that the selected product count changed. Holders registered
                    // on the bus this posts to redraw themselves through subscrib.
                    MessageCreateOrdersEvents event = new MessageCreateOrdersEvents(MessageCreateOrdersEvents.TYPE_UPDATE_PRODUCTS_NUM);
                    EventBus.getDefault().post(event);
                }
            });

            // The warehouse line is shown only when the current SKU has at least one warehouse
            // stock entry. Its text is still set below even while it is hidden.
            if (itemEntity.getNowSkusBean().getWarehouseStockList() != null && itemEntity.getNowSkusBean().getWarehouseStockList().size() != 0) {
                skuWarehouse.setVisibility(View.VISIBLE);
            }else {
                skuWarehouse.setVisibility(View.GONE);
            }

            // A chosen warehouse id of 0 gets the fixed No such warehouse text; any other id shows
            // the chosen warehouse's name.
            if (itemEntity.getNowSkusBean().getNowChooseWarehouseId() == 0) {
                skuWarehouse.setText("No such warehouse");
            }else {
                skuWarehouse.setText("Warehouse:" + itemEntity.getNowSkusBean().getNowChooseWarehouseName());
            }
            skuStock.setText("Stock:" + itemEntity.getStockReal());


            // The price type picks the price block: 0 shows only retail, 1 only the wholesale
            // block, 2 both. Any other value changes none of these views, so they keep whatever
            // the holder's previous binding set.
            switch (item.getGoods().getPriceType()) {
                // retail price only
                case 0:
                        llWholeSalePrice.setVisibility(View.GONE);
                        retailPrice.setVisibility(View.VISIBLE);
                        retailPrice.setText(getDiscountPrice(item, itemEntity));
                    break;
                // wholesale prices only
                case 1:
                        llWholeSalePrice.setVisibility(View.VISIBLE);
                        retailPrice.setVisibility(View.GONE);
                        // Wholesale tiers are listed only when isIsAdp is true; otherwise the
                        // isNotHaveVip text takes their place.
                        if (item.isIsAdp()) {
                            llWhole.setVisibility(View.VISIBLE);
                            isNotHaveVip.setVisibility(View.GONE);

                            // Clearing first matters because holders are recycled and bindData
                            // also reruns on every event. Without it, each rebind would append
                            // another copy of the tier rows.
                            llWhole.removeAllViews();
                            // Adds one horizontal row per entry of the current SKU's wholesale
                            // map, in the map's iteration order. An empty map leaves the block
                            // empty.
                            for (Map.Entry<String, Double> entry : skusBean.getWholesalePriceMap().entrySet()) {
                                LinearLayout linearLayout = new LinearLayout(llWhole.getContext());
                                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                TextView textView = new TextView(llWhole.getContext());
                                TextView textView2 = new TextView(llWhole.getContext());
                                // For example, an entry 10 → 8.5 shows the quantity label, then
                                // 10:, then 8.5 rounded half, then two spaces.
                                textView.setText(UIUtils.getString(R.string.quantity) + entry.getKey() + ":" + BigDecimalUtils.getRoundHalf(entry.getValue().toString()) + "  ");
                                textView2.setText(BigDecimalUtils.getRoundHalf("" + itemEntity.getMarketPrice()));
                                // The second text is the market price struck through, and it
                                // repeats next to every tier.
                                textView2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                textView2.setTextSize(12);
                                textView.setTextSize(12);
                                linearLayout.addView(textView);
                                linearLayout.addView(textView2);
                                llWhole.addView(linearLayout);
                            }
                        } else {
                            llWhole.setVisibility(View.GONE);
                            isNotHaveVip.setVisibility(View.VISIBLE);
                        }
                    break;
                // retail and wholesale prices
                case 2:
                        llWholeSalePrice.setVisibility(View.VISIBLE);
                        retailPrice.setVisibility(View.VISIBLE);
                        retailPrice.setText(getDiscountPrice(item, itemEntity));
                        // This builds the same tiers as price type 1, with the retail text also
                        // visible.
                        if (item.isIsAdp()) {
                            llWhole.setVisibility(View.VISIBLE);
                            isNotHaveVip.setVisibility(View.GONE);

                            llWhole.removeAllViews();
                            for (Map.Entry<String, Double> entry : skusBean.getWholesalePriceMap().entrySet()) {
                                LinearLayout linearLayout = new LinearLayout(llWhole.getContext());
                                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                                TextView textView = new TextView(llWhole.getContext());
                                TextView textView2 = new TextView(llWhole.getContext());
                                textView.setText(UIUtils.getString(R.string.quantity) + entry.getKey() + ":" + BigDecimalUtils.getRoundHalf(entry.getValue().toString()) + "  ");
                                textView2.setText(BigDecimalUtils.getRoundHalf("" + itemEntity.getMarketPrice()));
                                textView2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                textView2.setTextSize(12);
                                textView.setTextSize(12);
                                linearLayout.addView(textView);
                                linearLayout.addView(textView2);
                                llWhole.addView(linearLayout);
                            }
                        } else {
                            llWhole.setVisibility(View.GONE);
                            isNotHaveVip.setVisibility(View.VISIBLE);
                        }
                    break;
            }
        }

        private void updateWarehouse(CreateOrderGoodsEntity itemEntity, final int position) {
        }

        /**
         * Runs on the main thread because it touches views. Every MessageCreateOrdersEvents
         * delivered while the row is attached redraws it, whatever the event's type.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void subscrib(MessageCreateOrdersEvents event) {
            bindData(itemEntity, position);
        }
    }

    /**
     * Contract for reporting a clicked row by an id string and its position.
     */
    public interface OnOptionListener {
        void onItemClicked(String id,int position);
    }
}
