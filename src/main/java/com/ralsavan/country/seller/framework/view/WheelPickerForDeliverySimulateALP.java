/*
 * Builds one wheel picker row per logistics selection model, in list order and without a
 * placeholder, so picker position i is dataList index i. Each row shows the partner name when it
 * is non-empty, and otherwise the company name of the nested logistics company bean.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.seller.data.model.OrderDeliveryALPSelectionModel;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流商列表选择
 */
public class WheelPickerForDeliverySimulateALP extends WheelPicker {
    private List<OrderDeliveryALPSelectionModel> dataList;
    private List<String> dataListTx;

    public WheelPickerForDeliverySimulateALP(Context context) {
        this(context,null);
    }

    public WheelPickerForDeliverySimulateALP(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectDataList(List<OrderDeliveryALPSelectionModel> dataList){
        this.dataList = dataList;
        dataListTx = new ArrayList<>();
        for (OrderDeliveryALPSelectionModel item : dataList) {
            /**
             * 优先显示Amanbo物流商名
             */
            if(StringUtils.isNotEmpty(item.getRalsavanLogisticsPartner())){
                dataListTx.add(item.getRalsavanLogisticsPartner());
            }else {
                // A model whose partner name is empty must carry a logistics company bean, because
                // this line dereferences it directly.
                dataListTx.add(item.getLogisticsCompanysBean().getCompanyName());
            }
        }
        super.setData(dataListTx);
    }

    /**
     * 重置选择列表的默认位置
     */
    public void resetDefaultPosition(){
        // Selects the first model's row.
        setSelectedItemPosition(0);
    }
}
