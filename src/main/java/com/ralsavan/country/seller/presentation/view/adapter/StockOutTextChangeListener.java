/*
 * Validates a stock-out quantity typed into an EditText against one SKU's warehouse stock. Bad
 * input is clamped by rewriting the field; valid input is stored on the bean, and the remaining
 * stock is shown. Rewriting the field fires this watcher again, so every rejected entry ends in a
 * second pass through the valid branch.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsavan.country.seller.data.model.QueryWarehouseStockResult;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

public class StockOutTextChangeListener implements TextWatcher {

    QueryWarehouseStockResult.SkuStockListBean stockListBean;
    EditText editText;
    TextView expectedView;
    int stockTypeInt;

    public StockOutTextChangeListener(QueryWarehouseStockResult.SkuStockListBean stockListBean, EditText editText, TextView textView,int type) {
        this.stockListBean = stockListBean;
        this.editText = editText;
        this.expectedView = textView;
        this.stockTypeInt = type;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String stockNumStr = s.toString();
        // An empty field counts as 0, so the stored quantity resets to 0 and the label shows the
        // full stock.
        if(StringUtils.isEmpty(stockNumStr))stockNumStr="0";
        int outStockNum;
        try {
            outStockNum = Integer.parseInt(stockNumStr);
        } catch (NumberFormatException e) {
            // A lone minus sign or an over-long negative number counts as below 0; an over-long
            // positive number counts as above any stock.
            outStockNum = stockNumStr.startsWith("-") ? -1 : Integer.MAX_VALUE;
        }
        // Example with stock 10: typing 15 shows the toast and rewrites the field to 10, which
        // re-enters here and stores 10 with expected stock 0. Typing -3 rewrites the field to 0.
        if (outStockNum<0){
            editText.setText("0");
        }else if(outStockNum> stockListBean.getStockNum()){
            ToastUtils.show("Exceeds warehouse stock limit");
            editText.setText(String.format("%s",stockListBean.getStockNum()));
        }else {
            stockListBean.setOutStockNum(outStockNum);
            expectedView.setText(String.format("Expected Stock: %s",stockListBean.getStockNum()-outStockNum));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
