/*
 * Message describing a chart change, where a type code picks which of the public fields matter.
 * The constructors set only type, only tagDateType, or both. The date strings, timesBean, year,
 * month, the adapter item and chart_position are filled by direct assignment.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.framework.utils.base.DateUtils;

public class MessageChartDateChanged {

    public final static int TYPE_CHOOSE_DATETYPE = 0;
    public final static int TYPE_CHOOSE_CHART_TYPE = 1;
    public final static int TYPE_DATA_UPDATE = 2;
    public final static int TYPE_HIND_CHART = 3;

    public int type = TYPE_CHOOSE_DATETYPE;
    public int tagDateType;

    public BaseAdapterItem baseAdapterItem;

    public int chart_position = 0;

    public String orderCreateStartDate;
    public String orderCreateEndDate;
    public DateUtils.TimesBean timesBean;
    public String year;
    public String month;

    public MessageChartDateChanged(int tagDateType) {
        this.tagDateType = tagDateType;
    }

    public MessageChartDateChanged(int tyoe, int tagDateType) {
        this.type = tyoe;
        this.tagDateType = tagDateType;
    }

    /**
     * Only a boxed Integer argument reaches this constructor. A primitive int, as in new
     * MessageChartDateChanged(2), selects the tagDateType constructor instead and leaves type at
     * 0. A null Integer throws on unboxing.
     */
    public MessageChartDateChanged(Integer type) {
        this.type = type;
    }

    public MessageChartDateChanged() {

    }

    public BaseAdapterItem getBaseAdapterItem() {
        return baseAdapterItem;
    }

    public void setBaseAdapterItem(BaseAdapterItem baseAdapterItem) {
        this.baseAdapterItem = baseAdapterItem;
    }

    public int getTagDateType() {
        return tagDateType;
    }

    public void setTagDateType(int tagDateType) {
        this.tagDateType = tagDateType;
    }
}
