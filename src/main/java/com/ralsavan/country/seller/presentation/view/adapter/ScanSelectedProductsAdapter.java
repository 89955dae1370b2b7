/*
 * Feeds a RecyclerView either with goods chosen for an order or, when there are none, with
 * delivery notices. getItemViewType picks one type for the whole list from dataList alone: a
 * non-empty dataList makes every row a goods row bound by ViewHplder, otherwise every row is a
 * delivery-notice row bound by ViewHolder. Goods rows write count changes back into the shared
 * CreateOrderGoodsEntity objects through InTextWatcher and the click handlers. Each change posts a
 * MessageCreateOrdersEvents on the default EventBus so listeners can recompute totals. Tapping a
 * delivery-notice row posts that notice as a MessageStockOperateEvents.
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
import com.ralsavan.country.seller.data.model.DeliveryNoticeListResultBean;
import com.ralsavan.country.seller.data.model.GoodsListBean;
import com.ralsavan.country.seller.data.model.GoodsBean;
import com.ralsavan.country.seller.data.model.SkusBean;
import com.ralsavan.country.seller.data.model.message.ConstSelectedProducts;
import com.ralsavan.country.seller.data.model.message.MessageCreateOrdersEvents;
import com.ralsavan.country.seller.data.model.message.MessageStockOperateEvents;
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

public class ScanSelectedProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private int position_big_item;//父位置

    /**
     * The adapter removes entries from this same list object, so the caller who passed it in sees
     * the removals.
     */
    List<CreateOrderGoodsEntity> dataList;
    private LayoutInflater mLayoutInflater;
    editShopcartGoodsQuantity editShopcartGoodsQuantity;

    /**
     * Read only when dataList is null or empty, and then indexed by adapter position.
     */
    public List<DeliveryNoticeListResultBean.OrderDeliveryListBean> deliveryListData;

    /**
     * onCreateViewHolder maps VIEWTYPE_GOODS to select_goods_list_item and
     * VIEWTYPE_DELIVERY_NOTICE to item_delivery_notice_id_head.
     */
    private final int VIEWTYPE_GOODS = 0;
    private final int VIEWTYPE_DELIVERY_NOTICE = 1;

    /**
     * Either list may be null, because the counting and view-type methods check for it. The
     * context also supplies the inflater used for every row.
     */
    public ScanSelectedProductsAdapter(Context context, List<CreateOrderGoodsEntity> data, List<DeliveryNoticeListResultBean.OrderDeliveryListBean> deliveryListData) {
        mContext = context;
        this.dataList = data;
        this.editShopcartGoodsQuantity = editShopcartGoodsQuantity;
        this.deliveryListData = deliveryListData;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public List<CreateOrderGoodsEntity> getDataList() {
        return dataList;
    }

    /**
     * Replaces only the reference and makes no notify call, so rows already drawn stay until the
     * adapter is notified.
     */
    public void setDataList(List<CreateOrderGoodsEntity> dataList) {
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEWTYPE_GOODS:
                View goodsView = mLayoutInflater.inflate(R.layout.select_goods_list_item, parent, false);
                return new ViewHplder(goodsView);

            case VIEWTYPE_DELIVERY_NOTICE:
                View deliveryView = mLayoutInflater.inflate(R.layout.item_delivery_notice_id_head, parent, false);
                return new ViewHolder(deliveryView);
            // Unknown view types fall back to the goods layout and holder.
            default:
                View defaultView = mLayoutInflater.inflate(R.layout.select_goods_list_item, parent, false);
                return new ViewHplder(defaultView);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from dataList instead of being read from the holder. If dataList
        // changed since the holder was created, the instanceof checks below skip binding.
        int viewtype = getItemViewType(position);
        switch (viewtype) {
            case VIEWTYPE_GOODS: {
                // position indexes dataList directly, because a goods-type list holds nothing
                // else.
                CreateOrderGoodsEntity entity = dataList.get(position);

                if (holder instanceof ViewHplder) {
                    ((ViewHplder) holder).bind(position, entity);
                }
            }
            break;

            case VIEWTYPE_DELIVERY_NOTICE:
                if (deliveryListData != null) {
                    // Reached only when dataList is null or empty. getItemCount counts
                    // deliveryListData only when dataList is null, so position lies within this
                    // list.
                    DeliveryNoticeListResultBean.OrderDeliveryListBean data = deliveryListData.get(position);
                    if (holder instanceof ViewHolder) {
                        ((ViewHolder) holder).bindData(data);
                    }
                }
                break;
            default:
                break;
        }
    }

    private boolean currentHasADP = false;//当前项是否是adp
    private boolean currentHasAMP = false;//当前项是否是amp

    @Override
    public int getItemViewType(int position) {
        // One type for all positions: a dataList of 3 gives goods rows at 0 to 2, while a null or
        // empty dataList makes every position a delivery-notice row.
        if (dataList != null && dataList.size() > 0)
            return VIEWTYPE_GOODS;
        else
            return VIEWTYPE_DELIVERY_NOTICE;
    }

    @Override
    public int getItemCount() {
        // A non-null dataList wins even when empty. An empty dataList gives 0 rows whatever
        // deliveryListData holds, and deliveryListData counts only when dataList is null.
        if (dataList != null)
            return dataList.size();
        else if (deliveryListData != null)
            return deliveryListData.size();
        else return 0;
    }

    /**
     * Holds one goods row. The ButterKnife.bind call in the constructor fills the annotated fields
     * through the matching _ViewBinding class. Each bind resets item, skusBean, entity and
     * textWatcher.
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

        GoodsListBean item;
        private SkusBean skusBean;
        private CreateOrderGoodsEntity entity;
        /**
         * Kept so the next bind can detach it. Listeners stay on an EditText across rebinds unless
         * they are removed.
         */
        private InTextWatcher textWatcher;

        public ViewHplder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int pg, CreateOrderGoodsEntity goodsEntity) {
            item = goodsEntity.getGoodsListBean();
            entity = goodsEntity;
            skusBean = goodsEntity.getNowSkusBean();
            // 复用的视图先移除旧的监听，避免旧监听改动上一个条目的数量
            if (textWatcher != null) {
                popNum.removeTextChangedListener(textWatcher);
            }
            textWatcher = new InTextWatcher(popNum, tvSubTotal, entity);
            //图片
            Glide.with(ivShopcartPic.getContext()).load(item.getGoods().getOriginalUrl()).placeholder(R.drawable.image_default).error(R.drawable.error).into(ivShopcartPic);
            //商品名
            goodsName.setText(item.getGoods().getGoodsName());
            // Falls back to the goods' default SKU attribute when the selected SKU's name is empty
            // according to StringUtils.isEmpty.
            tvSpec.setText(StringUtils.isEmpty(entity.getNowSkusBean().getSkuName()) ? item.getGoods().getDefaultSkuAttr() : entity.getNowSkusBean().getSkuName());
            // The watcher is attached before setText, so setting a positive count fires
            // afterTextChanged. That call writes the same count back through setSelectedCount and
            // posts a total update.
            popNum.addTextChangedListener(textWatcher);
            popNum.setText(entity.getSelectedCount() + "");
            // Subtotal text is the subtotal_tx format applied to the rounded subtotal, followed by
            // the currency unit stored in SharedPreferencesUtils.
            tvSubTotal.setText(String.format(UIUtils.getString(R.string.subtotal_tx), BigDecimalUtils.getRoundHalf(entity.getSubTotal() + "")) + SharedPreferencesUtils.getCurrentCountryUnit());
            //隐藏无关的控件
            tvStock.setVisibility(View.GONE);
            //批发价
            switch (item.getGoods().getPriceType()) {
                case 0:
                    //只显示店铺价
                    llWholeSalePrice.setVisibility(View.GONE);
                    retailPrice.setVisibility(View.VISIBLE);
                    retailPrice.setText(getDiscountPrice(item, goodsEntity));
                    break;
                case 1:
                    //只显示批发价
                    llWholeSalePrice.setVisibility(View.VISIBLE);
                    retailPrice.setVisibility(View.GONE);
                    // isIsAdp chooses between the per-quantity wholesale rows and the isNotHaveVip
                    // notice.
                    if (item.isIsAdp()) {
                        llWhole.setVisibility(View.VISIBLE);
                        isNotHaveVip.setVisibility(View.GONE);
                        // The container comes from a recycled row, so it is cleared first or it
                        // would keep the previous item's rows.
                        llWhole.removeAllViews();
                        // Builds one horizontal row per map entry, in the map's iteration order:
                        // the quantity label, the key, a colon and the rounded value, then the
                        // market price struck through. For an entry 10 mapped to 2.5, the row
                        // reads the quantity label, then 10:, then the rounded 2.5, then the
                        // crossed-out market price.
                        for (Map.Entry<String, Double> m : skusBean.getWholesalePriceMap().entrySet()) {
                            LinearLayout linearLayout = new LinearLayout(llWhole.getContext());
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            linearLayout.setLayoutParams(lp);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            TextView tv2 = new TextView(llWhole.getContext());
                            TextView tv3 = new TextView(llWhole.getContext());
                            tv2.setText(UIUtils.getString(R.string.quantity) + m.getKey() + ":" + BigDecimalUtils.getRoundHalf(m.getValue().toString()) + "  ");
                            tv3.setText(BigDecimalUtils.getRoundHalf(goodsEntity.getMarketPrice() + ""));
                            tv3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            tv3.setTextSize(12);
                            tv2.setTextSize(12);
                            linearLayout.addView(tv2);
                            linearLayout.addView(tv3);
                            llWhole.addView(linearLayout);
                        }
                    } else {
                        llWhole.setVisibility(View.GONE);
                        isNotHaveVip.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    //显示店铺价和批发价
                    llWholeSalePrice.setVisibility(View.VISIBLE);
                    retailPrice.setVisibility(View.VISIBLE);
                    retailPrice.setText(getDiscountPrice(item, goodsEntity));
                    // Same wholesale block as type 1, shown here next to the retail line.
                    if (item.isIsAdp()) {
                        llWhole.setVisibility(View.VISIBLE);
                        isNotHaveVip.setVisibility(View.GONE);
                        llWhole.removeAllViews();
                        for (Map.Entry<String, Double> m : skusBean.getWholesalePriceMap().entrySet()) {
                            LinearLayout linearLayout = new LinearLayout(llWhole.getContext());
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            linearLayout.setLayoutParams(lp);
                            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                            TextView tv2 = new TextView(llWhole.getContext());
                            TextView tv3 = new TextView(llWhole.getContext());
                            tv2.setText(UIUtils.getString(R.string.quantity) + m.getKey() + ":" + BigDecimalUtils.getRoundHalf(m.getValue().toString()) + "  ");
                            tv3.setText(BigDecimalUtils.getRoundHalf(goodsEntity.getMarketPrice() + ""));
                            tv3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            tv3.setTextSize(12);
                            tv2.setTextSize(12);
                            linearLayout.addView(tv2);
                            linearLayout.addView(tv3);
                            llWhole.addView(linearLayout);
                        }
                    } else {
                        llWhole.setVisibility(View.GONE);
                        isNotHaveVip.setVisibility(View.VISIBLE);
                    }
                    break;
            }
            // Applied after the price branches. The quantity stepper, subtotal and delete icon end
            // up GONE for every goods row, so the values and listeners set above stay out of
            // sight.
            llPopnum.setVisibility(View.GONE);
            tvSubTotal.setVisibility(View.GONE);
            ivDelete.setVisibility(View.GONE);
        }

        /**
         * Builds the retail line from the entity's market price. The formatted resource is parsed
         * as HTML, and concatenating it with the currency unit turns the Spanned into a plain
         * String.
         */
        public String getDiscountPrice(GoodsListBean bean, CreateOrderGoodsEntity item) {
            String price;
            // The flags overload of Html.fromHtml exists from API 24, so older versions use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                Spanned spanned = Html.fromHtml(String.format(UIUtils.getString(R.string.retail_price_s), BigDecimalUtils.getRoundHalf(item.getMarketPrice() + "")), Html.FROM_HTML_MODE_LEGACY);
                price = spanned + SharedPreferencesUtils.getCurrentCountryUnit();
            } else {
                Spanned spanned = Html.fromHtml(String.format(UIUtils.getString(R.string.retail_price_s), BigDecimalUtils.getRoundHalf(item.getMarketPrice() + "")));
                price = spanned + SharedPreferencesUtils.getCurrentCountryUnit();
            }
            return price;
        }

        /**
         * Every branch, including those that change nothing, ends with notifyTotalNumUpdate.
         */
        @OnClick({R.id.iv_delete, R.id.pop_reduce, R.id.pop_add})
        public void onClick(View view) {
            int result;
            switch (view.getId()) {
                case R.id.iv_delete:
                    // remove matches by equals on the shared list, then an update-products-list
                    // event is posted. No notify call is made on this adapter here.
                    dataList.remove(entity);
                    MessageCreateOrdersEvents msg = new MessageCreateOrdersEvents(MessageCreateOrdersEvents.TYPE_UPDATE_PRODUCTS_LIST);
                    EventBus.getDefault().post(msg);
                    break;
                case R.id.pop_reduce:
                    // A result of -1 from deleteItemNum leaves the count and subtotal as they
                    // were; any other value is shown as the new count.
                    result = ConstSelectedProducts.deleteItemNum(entity);
                    if (result != -1) {
                        popNum.setText(result + "");
                        tvSubTotal.setText(String.format(UIUtils.getString(R.string.subtotal_tx), BigDecimalUtils.getRoundHalf(entity.getSubTotal() + "")) + SharedPreferencesUtils.getCurrentCountryUnit());
                    }

                    break;
                case R.id.pop_add:
                    // addItemNum's result: -1 skips the update, 0 shows the stock-short toast, and
                    // any other value is the new count.
                    result = ConstSelectedProducts.addItemNum(entity);
                    if (result != -1) {
                        if (result == 0) {
                            ToastUtils.show(UIUtils.getString(R.string.stock_not_enough));
                        } else {//加操作的结果不为0说明成功
                            // Setting popNum also fires the watcher, which passes the same count
                            // to setSelectedCount again.
                            popNum.setText(result + "");
                            tvSubTotal.setText(String.format(UIUtils.getString(R.string.subtotal_tx), BigDecimalUtils.getRoundHalf(entity.getSubTotal() + "")) + SharedPreferencesUtils.getCurrentCountryUnit());
                        }
                    }

                    break;
            }
            notifyTotalNumUpdate();
        }
    }

    /*** 手动更新 Total Num***/
    private void notifyTotalNumUpdate() {
        MessageCreateOrdersEvents msg = new MessageCreateOrdersEvents(MessageCreateOrdersEvents.TYPE_UPDATE_SLECTED_PRODUCTS_NUM_AND_AMOUNT);
        EventBus.getDefault().post(msg);
    }

    /**
     * Keeps the count field a positive whole number and writes accepted values into the entity.
     * Every setText inside it re-enters this watcher with the new text, so the guard branches
     * return after replacing the text and let the nested call finish the work.
     */
    class InTextWatcher implements TextWatcher {

        EditText editText;
        CreateOrderGoodsEntity entity;
        CharSequence sequenceBefore;
        TextView subTotal;

        public InTextWatcher(EditText editText, TextView subTotal, CreateOrderGoodsEntity entity) {
            this.editText = editText;
            this.entity = entity;
            this.subTotal = subTotal;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            sequenceBefore = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Cuts the text at the first dot whenever a dot is present, so 12.5 becomes 12. The
            // cursor then moves to the end of the kept digits.
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") >= 0) {
                    // 去掉小数点及其后面的部分
                    editText.setText(s.toString().subSequence(0, s.toString().indexOf(".")));
                    editText.setSelection(s.toString().subSequence(0, s.toString().indexOf(".")).length());
                }
            }
            // 不能以 “．”开头
            if (s.toString().trim().substring(0).equals(".")) {
                editText.setText("1");
                editText.setSelection(1);
                return;
            }
            // 不能是空格
            if (StringUtils.isEmpty(s.toString())) {
                editText.setText("1");
                editText.setSelection(1);
                return;
            }
            // 需要处理当用户输入 0 到 0.2这样，不让后面可以输入，就跳出
            // A lone "0" is replaced by "1" as well.
            if (s.toString().startsWith("0")) {
                editText.setText("1");
                editText.setSelection(1);
                return;
            }
            if (s.toString().startsWith("0")) {
                if (s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text, text with a dot and a value of 0 are skipped, because onTextChanged
            // replaces each of them and the nested call handles the new text.
            if (StringUtils.isEmpty(s.toString())) return;
            // 含小数点的旧内容已在 onTextChanged 中被替换，这里直接跳过
            if (s.toString().contains(".")) return;
            double numP = Double.parseDouble(s.toString());
            if (numP == 0) {
                return;
            }
            GoodsBean goodsBean = entity.getGoodsListBean().getGoods();

            int price = goodsBean.getPriceType();

            // parseInt throws on non-digit text; onTextChanged strips dots first, so this relies
            // on the field accepting digits only. A number too long for an int restores the count.
            int after;
            try {
                after = Integer.parseInt(s.toString());
            } catch (NumberFormatException e) {
                editText.setText(entity.getSelectedCount() + "");
                editText.setSelection((entity.getSelectedCount() + "").length());
                return;
            }
            // setSelectedCount returns 0 when stock is short. The field is then reset to
            // getStockReal, and that setText re-enters this method with the stock figure.
            int result = entity.setSelectedCount(after);
            if (result == 0) {
                ToastUtils.show("Stock is not enough!");
                editText.setText(entity.getStockReal() + "");
                editText.setSelection((entity.getStockReal() + "").length());
                subTotal.setText(String.format(UIUtils.getString(R.string.subtotal_tx), BigDecimalUtils.getRoundHalf(entity.getSubTotal() + "")) + SharedPreferencesUtils.getCurrentCountryUnit());
            } else {
                subTotal.setText(String.format(UIUtils.getString(R.string.subtotal_tx), BigDecimalUtils.getRoundHalf(entity.getSubTotal() + "")) + SharedPreferencesUtils.getCurrentCountryUnit());
            }

            // Posted on every path that gets this far, including the stock-short one.
            notifyTotalNumUpdate();//更新总价
        }
    }

    /**
     * Callback shape for quantity edits over DataListEntity lists; the adapter declares a field of
     * this type.
     */
    public interface editShopcartGoodsQuantity {
        void changeShopcartSel(List<DataListEntity> dataListEntity);

        void calculateGoodsQuantityPrice(List<DataListEntity> listEntity);
    }


    /**
     * Row for one delivery notice; the matching _ViewBinding class binds its views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_delivery_notice_id)
        TextView tvDeliveryNoticeId;
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_order_buyer)
        TextView tvOrderBuyer;
        @BindView(R.id.ll_item_container)
        LinearLayout llItemContainer;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(DeliveryNoticeListResultBean.OrderDeliveryListBean item) {
            // Each value is joined to an empty string, so a null from the bean prints as the text
            // null instead of throwing.
            tvDeliveryNoticeId.setText(UIUtils.getString(R.string.delivery_notice_id_s, item.getDeliveryNoticeNo() + ""));
            tvOrderId.setText(UIUtils.getString(R.string.order_id_s, item.getOrderCode() + ""));
            tvOrderBuyer.setText(UIUtils.getString(R.string.buyer_s, item.getReceiverName() + ""));
            // A new listener capturing this item is set on every bind, so a recycled row posts the
            // notice it currently shows. It posts through EventBusUtils.getDefaultBus.
            llItemContainer.setOnClickListener(v -> {
                MessageStockOperateEvents msg = new MessageStockOperateEvents(MessageStockOperateEvents.TYPE_SELECTED_DELIVERY_NOTICE);
                msg.setSelectedNotice(item);
                EventBusUtils.getDefaultBus().post(msg);
            });
        }
    }
}
