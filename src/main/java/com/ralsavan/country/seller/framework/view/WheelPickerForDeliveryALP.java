/*
 * Shows each logistics company's name in a wheel picker, in list order and with no placeholder
 * row, so picker position i is dataList index i. The bean list is stored but not read back in this
 * class.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.seller.data.model.DeliveryNoticeDetailBean;

import java.util.ArrayList;
import java.util.List;

public class WheelPickerForDeliveryALP extends WheelPicker {
    private List<DeliveryNoticeDetailBean.LogisticsCompanysBean> dataList;
    private List<String> dataListTx;

    public WheelPickerForDeliveryALP(Context context) {
        this(context,null);
    }

    public WheelPickerForDeliveryALP(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * dataList must be non-null because the loop iterates it directly. An empty list gives the
     * picker no rows.
     */
    public void setSelectDataList(List<DeliveryNoticeDetailBean.LogisticsCompanysBean> dataList){
        this.dataList = dataList;
        dataListTx = new ArrayList<>();
        for (DeliveryNoticeDetailBean.LogisticsCompanysBean item : dataList) {
            dataListTx.add(item.getCompanyName());
        }
        super.setData(dataListTx);
    }

    /**
     * 重置选择列表的默认位置
     */
    public void resetDefaultPosition(){
        // Selects the first company, since there is no placeholder row.
        setSelectedItemPosition(0);
    }
}
