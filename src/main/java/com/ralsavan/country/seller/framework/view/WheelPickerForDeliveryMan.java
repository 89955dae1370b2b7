/*
 * Lists sub-account names in a wheel picker after a "Please Select" row. Each real entry therefore
 * sits one position after its index in the stored model list, which this class does not read back.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;

import java.util.ArrayList;
import java.util.List;

public class WheelPickerForDeliveryMan extends WheelPicker {
    private List<OrderToDeliveryOrderResultModel.ZzhDeliveryQuotaListModel> dataList;
    private List<String> dataListTx;

    public WheelPickerForDeliveryMan(Context context) {
        this(context,null);
    }

    public WheelPickerForDeliveryMan(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectDataList(List<OrderToDeliveryOrderResultModel.ZzhDeliveryQuotaListModel> dataList){
        this.dataList = dataList;
        dataListTx = new ArrayList<>();
        for (OrderToDeliveryOrderResultModel.ZzhDeliveryQuotaListModel item : dataList) {
            dataListTx.add(item.getSubaccountName());
        }
        // For example, the names X and Y display as Please Select, X, Y. Choosing Y gives position
        // 2, which is dataList index 1.
        dataListTx.add(0,"Please Select");
        super.setData(dataListTx);
    }

    /**
     * 重置选择列表的默认位置
     */
    public void resetDefaultPosition(){
        // Position 0 is the placeholder, so this clears the visible choice.
        setSelectedItemPosition(0);
    }
}
