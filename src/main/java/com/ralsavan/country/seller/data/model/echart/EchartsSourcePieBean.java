/*
 * Public fields only; values and names stay matched only when both come from the same rows, as
 * EchartsDataBean's mappers make them.
 */
package com.ralsavan.country.seller.data.model.echart;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

import java.util.List;

/**
 * The order source pie chart, handed to the chart page as JSON: one slice per source (values) and
 * the legend (names).
 */
public class EchartsSourcePieBean extends BaseAdapterItem {
    public List<EchartsDataBean> values;
    public List<String> names;
}
