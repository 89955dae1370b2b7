/*
 * Groups the sales line bean and the source pie bean into one adapter item, which takes its list
 * position from BaseAdapterItem; both fields are public and have no setters.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.echart.EchartsSalesLineBean;
import com.ralsavan.country.seller.data.model.echart.EchartsSourcePieBean;

/**
 * The chart block at the top of the workbench. The presenter fills in the chart data as each
 * report arrives; either bean stays null until its report has been loaded.
 */
public class WorkBenchHeadChartModel extends BaseAdapterItem {
    public EchartsSalesLineBean salesLineBean;
    public EchartsSourcePieBean sourcePieBean;
}
