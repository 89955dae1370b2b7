/*
 * Public fields with no logic, set by whoever builds the chart; nothing here keeps times and datas
 * the same length or minValue at or below maxValue.
 */
package com.ralsavan.country.seller.data.model.echart;

import com.ralsavan.country.seller.data.model.TransactionReportListBean;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

import java.util.List;

/**
 * The sales line chart, handed to the chart page as JSON: the period's labels (times), the paid
 * amount per label (datas), the value axis range, and the totals of the period (socialBean).
 */
public class EchartsSalesLineBean extends BaseAdapterItem {
    public TransactionReportListBean socialBean;
    public double maxValue;
    public double minValue;
    public List<EchartsDataBean> datas;
    public String[] times;
}
