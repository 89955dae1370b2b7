/*
 * Builds chart points from report rows. Each static mapper walks the given list once in order and
 * makes one point or label per row, so each output is as long as the list and keeps its order.
 * sourceName gives every mapper the same label per order type, which keeps the pie's slices and
 * legend matched when both are built from the same rows.
 */
package com.ralsavan.country.seller.data.model.echart;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.TransactionReportListBean;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One point of a chart as the chart page (assets/echart/myechart2.html) reads it: a name and a
 * value. The static helpers turn the report rows of the backend into the chart's series.
 */
public class EchartsDataBean {
    public String name;
    public double value;

    public EchartsDataBean(String name, double value) {
        this.name = name;
        this.value = value;
    }

    /**
     * The sales line: one point per report row (a day, or a month of a year), valued at the paid
     * amount, in the order the backend sent the rows.
     */
    public static List<EchartsDataBean> mapDatesBean(List<TransactionReportListBean> list) {
        List<EchartsDataBean> datas = new ArrayList<>();
        // A null list throws a NullPointerException here; an empty list gives an empty series.
        for (TransactionReportListBean row : list) {
            // The label is the first of day, month and year that is not null, so a row with no day
            // but a month is labelled by its month; if all three are null the label is null.
            String name = row.getDay() != null ? row.getDay() : row.getMonth() != null ? row.getMonth() : row.getYear();
            datas.add(new EchartsDataBean(name, row.getPaidAmount()));
        }
        return datas;
    }

    /**
     * The source pie: one slice per order source, valued at its paid amount.
     */
    public static List<EchartsDataBean> mapValuesBean(List<TransactionReportListBean> list) {
        List<EchartsDataBean> values = new ArrayList<>();
        for (TransactionReportListBean row : list) {
            values.add(new EchartsDataBean(sourceName(row.getOrderType()), row.getPaidAmount()));
        }
        return values;
    }

    /**
     * The legend of the source pie, in the same order as mapValuesBean.
     */
    public static List<String> mapNames(List<TransactionReportListBean> list) {
        List<String> names = new ArrayList<>();
        for (TransactionReportListBean row : list) {
            names.add(sourceName(row.getOrderType()));
        }
        return names;
    }

    /**
     * Order type 1 is online, 2 offline and 3 social, as on the report screen.
     */
    private static String sourceName(int orderType) {
        // Any type other than 2 or 3, including 1, 0 or an unknown code, gets the online label, so
        // a label is always returned.
        switch (orderType) {
            case 2:
                return UIUtils.getString(R.string.from_offline_tx);
            case 3:
                return UIUtils.getString(R.string.from_social_tx);
            default:
                return UIUtils.getString(R.string.from_online_tx);
        }
    }
}
