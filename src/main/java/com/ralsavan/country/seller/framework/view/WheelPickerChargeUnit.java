/*
 * Feeds a list of strings to a wheel picker with a "Please Select" row in front. The original list
 * is kept so that callers can map a picked row back to it.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelPickerChargeUnit extends WheelPicker {
    private List<String> dataList;
    private List<String> dataListTx;

    public WheelPickerChargeUnit(Context context) {
        this(context,null);
    }

    public WheelPickerChargeUnit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectDataList(List<String> dataList){
        this.dataList = dataList;
        dataListTx = new ArrayList<>();
        for (String item : dataList) {
            dataListTx.add(item);
        }
        // Every entry moves down one position. For example, ["A","B"] shows as Please Select, A,
        // B, so picker position 2 is dataList index 1.
        dataListTx.add(0,"Please Select");
        super.setData(dataListTx);
    }

    /**
     * 重置选择列表的默认位置
     */
    public void resetDefaultPosition(){
        // Position 0 is the placeholder row.
        setSelectedItemPosition(0);
    }

    /**
     * 获取Picker的数据列表
     */
    public List<String> getDataList() {
        // Returns the list that was passed in, without the placeholder.
        return dataList;
    }
}
