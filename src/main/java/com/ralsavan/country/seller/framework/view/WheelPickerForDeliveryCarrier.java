/*
 * Fills a wheel picker with each carrier model's toString text, one row per model in list order,
 * so picker position i matches dataList index i. The model list is stored but not read back in
 * this class.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.seller.data.model.OrderDeliveryCarrierSelectionModel;

import java.util.ArrayList;
import java.util.List;

public class WheelPickerForDeliveryCarrier extends WheelPicker {
    private List<OrderDeliveryCarrierSelectionModel> dataList;
    private List<String> dataListTx;

    public WheelPickerForDeliveryCarrier(Context context) {
        this(context,null);
    }

    public WheelPickerForDeliveryCarrier(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectDataList(List<OrderDeliveryCarrierSelectionModel> dataList){
        this.dataList = dataList;
        dataListTx = new ArrayList<>();
        for (OrderDeliveryCarrierSelectionModel item : dataList) {
            // The row text is whatever the model's toString returns, so changing that method
            // changes what the picker shows.
            dataListTx.add(item.toString());
        }
        super.setData(dataListTx);
    }

    /**
     * 重置选择列表的默认位置
     */
    public void resetDefaultPosition(){
        // Position 0 is the first carrier, since no placeholder row is added.
        setSelectedItemPosition(0);
    }
}
