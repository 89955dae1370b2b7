/*
 * Wheel picker that shows the English name of each unit in a given list, with a "Please Select"
 * entry inserted at position 0. It can also move the wheel back to that entry.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.seller.data.model.UnitModel;

import java.util.ArrayList;
import java.util.List;

public class WheelPickerForMeasureUnit extends WheelPicker {

    private List<UnitModel> dataList;
    private List<String> dataListTx;

    public WheelPickerForMeasureUnit(Context context) {
        this(context, null);
    }

    public WheelPickerForMeasureUnit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the display list from the units in their given order, then inserts the placeholder at
     * the front. Wheel position n therefore maps to dataList index n-1; for example, position 2 is
     * the second unit. A null list throws in the loop.
     */
    public void setSelectDataList(List<UnitModel> dataList) {
        this.dataList = dataList;
        this.dataListTx = new ArrayList<>();
        for (UnitModel tradeTypeModel : dataList) {
            this.dataListTx.add(tradeTypeModel.getUnitNameEn());
        }
        //添加默认选项
        dataListTx.add(0, "Please Select");
        super.setData(dataListTx);
    }

    /**
     * Position 0 is the placeholder entry, not a unit.
     */
    public void resetDefaultPosition() {
        setSelectedItemPosition(0);
    }
}
