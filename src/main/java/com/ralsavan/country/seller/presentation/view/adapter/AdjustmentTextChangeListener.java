/*
 * Keeps the quantity typed into a stock row's EditText between 0 and the stock line's stockNum. An
 * accepted value is stored as the line's out-stock number, and the remaining quantity is shown in
 * a separate text view. Out-of-range input is replaced by setting the field's text, which calls
 * this watcher again with the clamped value.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsavan.country.seller.data.model.QueryWarehouseStockResult;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

public class AdjustmentTextChangeListener implements TextWatcher {
    QueryWarehouseStockResult.SkuStockListBean stockListBean;
    EditText editText;
    TextView expectedView;
    public AdjustmentTextChangeListener(QueryWarehouseStockResult.SkuStockListBean skuStockListBean, EditText editText, TextView expectedView){
        stockListBean=skuStockListBean;
        this.editText=editText;
        this.expectedView=expectedView;
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String amount = charSequence.toString();
        int amountInt;
        try {
            // Empty text counts as 0. Example with stockNum 10: typing 3 stores 3 and shows
            // Quantity:7, while typing 12 shows a toast and sets the field to 10, and that change
            // then stores 10 and shows Quantity:0.
            amountInt = Integer.parseInt(StringUtils.isEmpty(amount)?"0":amount);
        } catch (NumberFormatException e) {
            // A lone minus or a too-long negative is clamped to 0; other text is clamped to the stock.
            amountInt = amount.startsWith("-") ? -1 : Integer.MAX_VALUE;
        }
        if(amountInt<0){
            editText.setText("0");
            return;
        }
        if(amountInt>stockListBean.getStockNum()){
            ToastUtils.show("Exceeds warehouse stock limit");
            editText.setText(String.format("%s",stockListBean.getStockNum()));
            return;
        }
        // Only a value that passed both range checks reaches the bean.
        stockListBean.setOutStockNum(amountInt);
        expectedView.setText(String.format("Quantity:%s", (stockListBean.getStockNum()-amountInt) ));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
