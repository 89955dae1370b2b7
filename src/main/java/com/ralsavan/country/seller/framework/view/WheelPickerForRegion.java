/*
 * Wheel picker that lists the English names of the given regions under a "Please Select" entry at
 * position 0. It keeps the source list so callers can map the chosen position back to a region.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.seller.data.model.RegionInfoModel;

import java.util.ArrayList;
import java.util.List;

public class WheelPickerForRegion extends WheelPicker {

    private List<RegionInfoModel> dataList;
    private List<String> dataListTx;

    public WheelPickerForRegion(Context context) {
        this(context, null);
    }

    public WheelPickerForRegion(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Names are added in list order and the placeholder goes in front, so wheel position 3
     * corresponds to dataList.get(2). A null list throws in the loop.
     */
    public void setSelectDataList(List<RegionInfoModel> dataList) {
        this.dataList = dataList;
        this.dataListTx = new ArrayList<>();
        for (RegionInfoModel tradeTypeModel : dataList) {
            this.dataListTx.add(tradeTypeModel.getRegionNameEn());
        }

        dataListTx.add(0, "Please Select");

        super.setData(dataListTx);
    }

    /**
     * Selects the placeholder, not the first region.
     */
    public void resetDefaultPosition() {
        setSelectedItemPosition(0);
    }

    /**
     * Returns the list last given to setSelectDataList, without the placeholder. It is null before
     * the first call.
     */
    public List<RegionInfoModel> getDataList() {
        return dataList;
    }
}
