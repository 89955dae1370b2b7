/*
 * Binds the goods chosen for a new order into RecyclerView rows and keeps each row's quantity and
 * subtotal in step with its CreateOrderGoodsEntity. Each row shows the image, name, spec, stock,
 * subtotal and a price block picked by the goods' priceType. The reduce and add buttons hand the
 * count change to ConstSelectedProducts, while typed input goes through InTextWatcher, which
 * normalises the text and writes it back with setSelectedCount. After a change the row posts a
 * MessageCreateOrdersEvents on the default EventBus so the order totals can be recomputed
 * elsewhere. Deleting removes the entity from the list shared with the caller; the adapter issues
 * no notify call itself, so the visible list changes only through whoever handles the posted
 * list-update event.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.entity.DataListEntity;
import com.ralsavan.country.seller.data.model.CreateOrderGoodsEntity;
import com.ralsavan.country.seller.data.model.GoodsListBean;
import com.ralsavan.country.seller.data.model.SkusBean;
import com.ralsavan.country.seller.data.model.message.ConstSelectedProducts;
import com.ralsavan.country.seller.data.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.seller.framework.utils.base.BigDecimalUtils;
import com.ralsavan.country.seller.framework.utils.base.SharedPreferencesUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建订单页面，显示的选择的商品列表
 */
public class SelectedProductsAdapter extends RecyclerView.Adapter<SelectedProductsAdapter.ViewHplder> {

    private Context mContext;
    /**
     * The caller's list, held by reference: a delete in a row removes from this same list, so the
     * caller sees the removal too.
     */
    List<CreateOrderGoodsEntity> dataList;
    private LayoutInflater mLayoutInflater;
    editShopcartGoodsQuantity editShopcartGoodsQuantity = null;

    private int position_big_item;
    private boolean currentHasADP = false;
    private boolean currentHasAMP = false;


    /**
     * Keeps the list reference rather than a copy and prepares the inflater used for every row.
     */
    public SelectedProductsAdapter(Context context, List<CreateOrderGoodsEntity> dataList) {
        this.mContext = context;
        this.dataList = dataList;
        this.editShopcartGoodsQuantity = editShopcartGoodsQuantity;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public List<CreateOrderGoodsEntity> getDataList() {
        return dataList;
    }

    /**
     * Only swaps the reference; the RecyclerView is not told, so rows change only after a notify
     * call or a later rebind.
     */
    public void setDataList(List<CreateOrderGoodsEntity> dataList) {
        this.dataList = dataList;
    }

    @Override
    public SelectedProductsAdapter.ViewHplder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row takes the parent's layout params but is left for the
        // RecyclerView to attach.
        View view = mLayoutInflater.inflate(R.layout.select_goods_list_item, parent, false);
        return new SelectedProductsAdapter.ViewHplder(view);
    }

    @Override
    public void onBindViewHolder(SelectedProductsAdapter.ViewHplder holder, int position) {
        holder.bind(position, dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface editShopcartGoodsQuantity {
        /**
         * 选择全部或者全不选了
         *
         * @param childList
         */
        void changeShopcartSel(List<DataListEntity> childList);

        /**
         * 计算购物车商品数量和价格
         *
         * @param childList
         */
        void calculateGoodsQuantityPrice(List<DataListEntity> childList);


    }

    /**
     * Posts a fresh event of the number-and-amount type; every click, and every typed quantity the
     * watcher accepts, ends here.
     */
    private void notifyTotalNumUpdate() {
        MessageCreateOrdersEvents messageCreateOrdersEvents = new MessageCreateOrdersEvents(MessageCreateOrdersEvents.TYPE_UPDATE_SLECTED_PRODUCTS_NUM_AND_AMOUNT);
        EventBus.getDefault().post(messageCreateOrdersEvents);
    }

    /**
     * Holds one row's views, which ButterKnife.bind fills through the view binding, and the entity
     * last bound, which onClick and the watcher act on.
     */
    class ViewHplder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_shopcart_pic)
        ImageView ivShopcartPic;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_model)
        TextView tvModel;
        @BindView(R.id.retail_price)
        TextView retailPrice;
        @BindView(R.id.ll_whole)
        LinearLayout llWhole;
        @BindView(R.id.is_not_have_vip)
        TextView isNotHaveVip;
        @BindView(R.id.pop_reduce)
        TextView popReduce;
        @BindView(R.id.pop_num)
        EditText popNum;
        @BindView(R.id.pop_add)
        TextView popAdd;
        @BindView(R.id.ll_popnum)
        LinearLayout llPopnum;
        @BindView(R.id.tv_stock)
        TextView tvStock;
        @BindView(R.id.tv_sub_total)
        TextView tvSubTotal;
        @BindView(R.id.ll_shopcart_right)
        LinearLayout llShopcartRight;
        @BindView(R.id.ll_wholesale_price)
        LinearLayout llWholeSalePrice;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        /**
         * Refreshed on every bind, since a recycled holder would otherwise still point at the
         * goods of its previous row.
         */
        GoodsListBean item;
        private CreateOrderGoodsEntity entity;
        private SkusBean skusBean;


        public ViewHplder(View itemView) {
            super(itemView);
            // Must run in the constructor, before any bind, because bind reads every bound view.
            ButterKnife.bind(this, itemView);

        }

        private InTextWatcher textWatcher;


        /**
         * Fills the row for position. The watcher is attached before the count is written, so
         * setting popNum runs the watcher, which calls setSelectedCount with the same count and
         * posts a total update. For example, a count of 3 gives the text "3", which
         * afterTextChanged parses back to 3.
         */
        public void bind(int position, CreateOrderGoodsEntity goodsEntity) {
            this.item = goodsEntity.getGoodsListBean();
            this.entity = goodsEntity;
            this.skusBean = goodsEntity.getNowSkusBean();

            // a recycled holder must not keep the watcher of its previous item
            if (textWatcher != null) {
                popNum.removeTextChangedListener(textWatcher);
            }
            textWatcher = new InTextWatcher(popNum, tvSubTotal, entity);

            Glide.with(ivShopcartPic.getContext())
                    .load(item.getGoods().getOriginalUrl())
                    .placeholder(R.drawable.image_default)
                    .error(R.drawable.error)
                    .into(ivShopcartPic);
            goodsName.setText(item.getGoods().getGoodsName());
            // Falls back to the goods' default attribute text when the current SKU has an empty
            // name.
            tvSpec.setText(StringUtils.isEmpty(entity.getNowSkusBean().getSkuName()) ? item.getGoods().getDefaultSkuAttr() : entity.getNowSkusBean().getSkuName());

            popNum.addTextChangedListener(textWatcher);
            popNum.setText(entity.getSelectedCount() + "");

            // The subtotal is rounded half before it goes into the subtotal_tx format, and the
            // country currency unit is appended after the formatted text.
            tvSubTotal.setText((String.format(UIUtils.getString(R.string.subtotal_tx), (BigDecimalUtils.getRoundHalf(entity.getSubTotal() + ""))) + SharedPreferencesUtils.getCurrentCountryUnit()));//小计金额
            tvStock.setText(UIUtils.getString(R.string.stock_tx) + goodsEntity.getStockReal());
            //priceType是 0 是零售， 1 是大客户 2混合

            int priceType = item.getGoods().getPriceType();
            // 0 shows only the retail price, 1 only the wholesale block, and 2 both. Any other
            // value matches no case, so a recycled row keeps the visibility its previous item
            // left.
            switch (priceType) {
                case 0:
                    llWholeSalePrice.setVisibility(View.GONE);
                    retailPrice.setVisibility(View.VISIBLE);
                    retailPrice.setText(getDiscountPrice(item, goodsEntity));
                    break;
                case 1:
                    llWholeSalePrice.setVisibility(View.VISIBLE);
                    retailPrice.setVisibility(View.GONE);

                    //是否是大客户
                    if (item.isIsAdp()) {
                        llWhole.setVisibility(View.VISIBLE);
                        isNotHaveVip.setVisibility(View.GONE);
                        // Clearing first matters because the row may be recycled; without it, tier
                        // rows from an earlier binding would pile up.
                        llWhole.removeAllViews();

                        // One horizontal row per map entry, in the map's iteration order: the key
                        // is the quantity label and the value is the rounded tier price, followed
                        // by the market price struck through. For an entry of 10 to 4.5, the first
                        // text is the quantity string, "10:", the rounded 4.5 and two spaces. The
                        // loop variable shadows the field item inside the loop.
                        for (Map.Entry<String, Double> item : skusBean.getWholesalePriceMap().entrySet()) {
                            LinearLayout linearLayout = new LinearLayout(llWhole.getContext());
                            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                            TextView textView1 = new TextView(llWhole.getContext());

                            TextView textView2 = new TextView(llWhole.getContext());

                            textView1.setText(UIUtils.getString(R.string.quantity) + item.getKey() + ":" + BigDecimalUtils.getRoundHalf(item.getValue() + "") + "  ");
                            textView2.setText(BigDecimalUtils.getRoundHalf(goodsEntity.getMarketPrice() + ""));

                            textView2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            textView2.setTextSize(12);
                            textView1.setTextSize(12);

                            linearLayout.addView(textView1);
                            linearLayout.addView(textView2);
                            llWhole.addView(linearLayout);
                        }
                    } else {
                        llWhole.setVisibility(View.GONE);
                        isNotHaveVip.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    llWholeSalePrice.setVisibility(View.VISIBLE);
                    retailPrice.setVisibility(View.VISIBLE);
                    retailPrice.setText(getDiscountPrice(item, goodsEntity));
                    // Same tier list as case 1, but the retail price above it stays visible.
                    if (item.isIsAdp()) {
                        llWhole.setVisibility(View.VISIBLE);
                        this.isNotHaveVip.setVisibility(View.GONE);
                        llWhole.removeAllViews();
                        for (Map.Entry<String, Double> item : skusBean.getWholesalePriceMap().entrySet()) {
                            LinearLayout linearLayout = new LinearLayout(llWhole.getContext());
                            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                            TextView textView1 = new TextView(llWhole.getContext());
                            TextView textView2 = new TextView(llWhole.getContext());

                            textView1.setText(UIUtils.getString(R.string.quantity) + item.getKey() + ":" + BigDecimalUtils.getRoundHalf(item.getValue() + "") + "  ");
                            textView2.setText(BigDecimalUtils.getRoundHalf(goodsEntity.getMarketPrice() + ""));
                            textView2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            textView2.setTextSize(12);
                            textView1.setTextSize(12);

                            linearLayout.addView(textView1);
                            linearLayout.addView(textView2);
                            llWhole.addView(linearLayout);
                        }
                    } else {
                        llWhole.setVisibility(View.GONE);
                        this.isNotHaveVip.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }


        /**
         * Fills retail_price_s with the half-rounded market price and parses it as HTML, using the
         * flagged overload from API 24 and the one-argument form before that. Joining the Spanned
         * to a String keeps only its text, so the returned value is plain text with the currency
         * unit appended.
         */
        public String getDiscountPrice(GoodsListBean goods, CreateOrderGoodsEntity goodsEntity) {
            String discountPrice;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Spanned spanned = Html.fromHtml(String.format(UIUtils.getString(R.string.retail_price_s), BigDecimalUtils.getRoundHalf(goodsEntity.getMarketPrice() + "")), Html.FROM_HTML_MODE_LEGACY);
                discountPrice = spanned + SharedPreferencesUtils.getCurrentCountryUnit();
            } else {
                Spanned spanned = Html.fromHtml(String.format(UIUtils.getString(R.string.retail_price_s), BigDecimalUtils.getRoundHalf(goodsEntity.getMarketPrice() + "")));
                discountPrice = spanned + SharedPreferencesUtils.getCurrentCountryUnit();
            }
            return discountPrice;
        }


        /**
         * All three buttons reach here through the binding's debounced listeners, and every branch
         * falls through to the total update at the end.
         */
        @OnClick({R.id.pop_reduce, R.id.pop_add, R.id.iv_delete})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.pop_reduce:
                    //减少数量
                    int remaining = ConstSelectedProducts.deleteItemNum(entity);
                    if (remaining != -1) {
                        popNum.setText(remaining + "");
                        tvSubTotal.setText((String.format(UIUtils.getString(R.string.subtotal_tx), (BigDecimalUtils.getRoundHalf(entity.getSubTotal() + ""))) + SharedPreferencesUtils.getCurrentCountryUnit()));//小计金额
                    }
                    break;
                case R.id.pop_add:
                    //增加数量
                    int adds = ConstSelectedProducts.addItemNum(entity);
                    if (adds != -1) {
                        if (adds == 0) {
                            ToastUtils.show(UIUtils.getString(R.string.stock_not_enough));
                        } else {
                            popNum.setText(adds + "");

                            tvSubTotal.setText((String.format(UIUtils.getString(R.string.subtotal_tx), (BigDecimalUtils.getRoundHalf(entity.getSubTotal() + ""))) + SharedPreferencesUtils.getCurrentCountryUnit()));//小计金额
                        }
                    }
                    break;
                case R.id.iv_delete:
                    //删除购物项
                    dataList.remove(entity);
                    MessageCreateOrdersEvents messageCreateOrdersEvents = new MessageCreateOrdersEvents(MessageCreateOrdersEvents.TYPE_UPDATE_PRODUCTS_LIST);
                    EventBus.getDefault().post(messageCreateOrdersEvents);
                    break;
            }
            // Runs even when the helper returned -1 and nothing changed.
            notifyTotalNumUpdate();
        }

    }

    /**
     * Tied to one EditText and one entity; bind builds a new instance for each binding, so typed
     * counts go to the current row's goods.
     */
    class InTextWatcher implements TextWatcher {

        EditText editText;
        CreateOrderGoodsEntity entity;
        TextView subTotal;
        CharSequence sequenceBefore;

        public InTextWatcher(EditText editText, TextView tvSubTotal, CreateOrderGoodsEntity entity) {
            this.editText = editText;
            this.entity = entity;
            this.subTotal = tvSubTotal;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            this.sequenceBefore = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any dot cuts the text to what comes before the first one: "12.5" becomes "12", with
            // the cursor after it. The nested setText re-enters this watcher with the shortened
            // text.
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") >= 0) {
                    editText.setText(s.toString().subSequence(0, s.toString().indexOf(".")));
                    editText.setSelection(s.toString().subSequence(0, s.toString().indexOf(".")).length());
                }
            }

            // A lone dot, once trimmed, turns into "1".
            if ((s.toString().trim().substring(0)).equals(".")) {
                editText.setText("1");
                editText.setSelection(1);
                return;
            }

            // Empty text becomes "1", so the field never stays blank and the nested pass stores a
            // count of 1.
            if (StringUtils.isEmpty(s.toString())) {
                editText.setText("1");
                editText.setSelection(1);
                return;
            }
            // A lone "0" or any multi-character value with a leading zero, such as "05", is
            // replaced by "1" rather than being trimmed.
            if (s.toString().startsWith("0")) {
                editText.setText("1");
                editText.setSelection(1);
                return;
            }


            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    //可以根据具体情况而定是否setText
                    editText.setText(s.subSequence(0, 1));
                    //setSelection用来设置EditText中光标的位置
                    //本例将光标设置到末尾
                    editText.setSelection(1);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty or zero input is ignored here; onTextChanged has already replaced such text
            // with "1". Text with a dot is the old content that onTextChanged has already cut.
            if (!StringUtils.isEmpty(s.toString()) && !s.toString().contains(".") && Double.parseDouble(s.toString()) != 0) {
                entity.getGoodsListBean().getGoods().getPriceType();

                // This assumes the text is digits only, which the dot stripping and leading-zero
                // checks above are meant to ensure; an overflowing value restores the current count.
                int i;
                try {
                    i = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    editText.setText(entity.getSelectedCount() + "");
                    editText.setSelection((entity.getSelectedCount() + "").length());
                    return;
                }
                // setSelectedCount returns 0 when the stock cannot cover the count. The text is
                // then reset to the real stock, and the nested watcher pass stores that figure.
                // For example, with a stock of 5, typing 8 shows a toast and the field shows 5.
                int i1 = entity.setSelectedCount(i);
                if (i1 == 0) {
                    //库存不足
                    ToastUtils.show("Stock is not enough!");
                    editText.setText(entity.getStockReal() + "");
                    editText.setSelection((entity.getStockReal() + "").length());

                    //小计金额
                    subTotal.setText((String.format(UIUtils.getString(R.string.subtotal_tx), (BigDecimalUtils.getRoundHalf(entity.getSubTotal() + ""))) + SharedPreferencesUtils.getCurrentCountryUnit()));

                } else {

                    subTotal.setText((String.format(UIUtils.getString(R.string.subtotal_tx), (BigDecimalUtils.getRoundHalf(entity.getSubTotal() + ""))) + SharedPreferencesUtils.getCurrentCountryUnit()));

                }

                // Posted after both outcomes, but never for text that failed the checks above.
                notifyTotalNumUpdate();
            }
        }

    }

}
