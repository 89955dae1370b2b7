/*
 * Ties one quantity field to one stock bean. On each text change it parses the quantity, stores it
 * as the bean's in-stock number and refreshes the expected stock label. The adapter creates one
 * watcher per successful warehouse query and removes earlier ones, so only the current bean is
 * written.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsavan.country.seller.data.model.QueryWarehouseStockResult;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;

public class StockInTextChangeListener implements TextWatcher {

    /**
     * Bean that receives the parsed quantity through setInStockNum.
     */
    QueryWarehouseStockResult.SkuStockListBean stockListBean;
    EditText editText;
    TextView expectedView;
    int stockTypeInt;

    public StockInTextChangeListener(QueryWarehouseStockResult.SkuStockListBean stockListBean, EditText editText, TextView expectedView, int stockTypeInt){
        this.stockListBean = stockListBean;
        this.editText = editText;
        this.expectedView = expectedView;
        this.stockTypeInt = stockTypeInt;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();

        // Empty text counts as 0. Non-numeric or out-of-int-range text, including a lone "-",
        // is ignored.
        int num;
        try {
            num = Integer.parseInt(StringUtils.isEmpty(text) ? "0" : text);
        } catch (NumberFormatException e) {
            return;
        }

        // Negative input resets the field to "0". That fires this method again with "0", which
        // stores 0. For example, pasting "-5" ends with 0 stored and the field showing "0".
        if(num < 0){
            editText.setText("0");
            return;
        }

        stockListBean.setInStockNum(num);

        // The label is rebuilt from the bean's stock number and the typed quantity on every valid
        // change.
        expectedView.setText(String.format("Expected Stock: %s", stockListBean.getStockNum() + num));

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
