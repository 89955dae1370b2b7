/*
 * Backs a ViewPager whose pages each let the user step a chart's week, month or year period
 * backward or forward. The caller supplies the page views, and each one must carry an Integer tag
 * that selects its period kind. On first display, instantiateItem fills in the button labels and a
 * default period and wires the two buttons. Each click computes the period next to the one
 * currently shown, updates the label and posts a MessageChartDateChanged on the default event bus,
 * where chart code can pick up the new range.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.message.MessageChartDateChanged;
import com.ralsavan.country.seller.framework.utils.base.DateUtils;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages come from the caller's views list, so page count and order follow that list; TABS only
 * supplies titles by index.
 */
public class ChartsMoreNavigationAdapter extends PagerAdapter {
    /**
     * Titles are looked up by page index, so a page at index 5 or beyond has no entry here.
     */
    private String[] TABS = { "Week", "Month", "Year", "Product", "Salesman" };
    List<View> views = new ArrayList<>();

    public ChartsMoreNavigationAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page's key object is its own View, so a page matches only the identical instance.
        return o == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is added before its children are looked up, and the same view is returned as
        // the page key.
        container.addView(views.get(position));
        TextView tvLast = (TextView) views.get(position).findViewById(R.id.tv_last);
        TextView tvNext = (TextView) views.get(position).findViewById(R.id.tv_next);
        TextView tvTime = (TextView) views.get(position).findViewById(R.id.tv_time);
        // The tag is unboxed to int, so every page view needs a non-null Integer tag; tags other
        // than 5, 6 or 7 get no labels or listeners.
        int tag = (int) views.get(position).getTag();
        // tag: 5 = month, 6 = week, 7 = year
        switch (tag){
            case 5:
                // An empty time label means this view has not been set up yet. If the page is
                // destroyed and instantiated again, the label still holds the last shown period,
                // so the defaults and listeners are not applied a second time and the period the
                // user chose stays.
                if (StringUtils.isEmpty(tvTime.getText().toString().trim())) {
                    tvLast.setText("Last Month");
                    tvNext.setText("Next Month");
                    // A null argument asks DateUtils for the month before the current one, which
                    // becomes the starting period.
                    DateUtils.TimesBean lastMonth = DateUtils.getLastMonth(null);
                    tvTime.setText(lastMonth.getTimeStr());

                    tvLast.setOnClickListener((view) -> {
                        // The step is relative to the label's current text, so each click moves
                        // one month from whatever is shown, not from today.
                        DateUtils.TimesBean lastMonth2 = DateUtils.getLastMonth(tvTime.getText().toString().trim());
                        String timeStr = lastMonth2.getTimeStr();
                        tvTime.setText(timeStr);
                        MessageChartDateChanged message = new MessageChartDateChanged(5);
                        message.timesBean = lastMonth2;
                        // Month messages carry the period text in the month field only.
                        message.month = timeStr;
                        EventBusUtils.getDefaultBus().post(message);
                    });
                    tvNext.setOnClickListener((view) -> {
                        DateUtils.TimesBean nextMonth = DateUtils.getNextMonth(tvTime.getText().toString().trim());
                        String timeStr = nextMonth.getTimeStr();
                        tvTime.setText(timeStr);
                        MessageChartDateChanged message = new MessageChartDateChanged(5);
                        message.timesBean = nextMonth;
                        message.month = timeStr;
                        EventBusUtils.getDefaultBus().post(message);
                    });
                }
                break;
            case 6:
                if (StringUtils.isEmpty(tvTime.getText().toString().trim())) {
                    tvLast.setText("Last Week");
                    tvNext.setText("Next Week");
                    // Starts on the week before the current one.
                    DateUtils.TimesBean lastWeek = DateUtils.getLastWeek(null);
                    tvTime.setText(lastWeek.getTimeStr());

                    tvLast.setOnClickListener((view) -> {
                        DateUtils.TimesBean lastWeek2 = DateUtils.getLastWeek(tvTime.getText().toString().trim());
                        String timeStr = lastWeek2.getTimeStr();
                        tvTime.setText(timeStr);
                        MessageChartDateChanged message = new MessageChartDateChanged(6);
                        message.timesBean = lastWeek2;
                        // Week labels are read as "start~end": for a label "A~B", index 0 gives
                        // "A" and index 1 gives "B". A label without "~" would make index 1 out of
                        // range.
                        message.orderCreateStartDate = timeStr.split("~")[0];
                        message.orderCreateEndDate = timeStr.split("~")[1];
                        EventBusUtils.getDefaultBus().post(message);
                    });
                    tvNext.setOnClickListener((view) -> {
                        DateUtils.TimesBean nextWeek = DateUtils.getNextWeek(tvTime.getText().toString().trim());
                        String timeStr = nextWeek.getTimeStr();
                        tvTime.setText(timeStr);
                        MessageChartDateChanged message = new MessageChartDateChanged(6);
                        message.timesBean = nextWeek;
                        message.orderCreateStartDate = timeStr.split("~")[0];
                        message.orderCreateEndDate = timeStr.split("~")[1];
                        EventBusUtils.getDefaultBus().post(message);
                    });
                }
                break;
            case 7:
                if (StringUtils.isEmpty(tvTime.getText().toString().trim())) {
                    tvLast.setText("Last Year");
                    tvNext.setText("Next Year");
                    // Starts on the year before the current one; year messages carry the label
                    // text in the year field.
                    DateUtils.TimesBean lastYear = DateUtils.getLastYearStr(null);
                    tvTime.setText(lastYear.getTimeStr());

                    tvLast.setOnClickListener((view) -> {
                        DateUtils.TimesBean lastYear2 = DateUtils.getLastYearStr(tvTime.getText().toString().trim());
                        String timeStr = lastYear2.getTimeStr();
                        tvTime.setText(timeStr);
                        MessageChartDateChanged message = new MessageChartDateChanged(7);
                        message.timesBean = lastYear2;
                        message.year = timeStr;
                        EventBusUtils.getDefaultBus().post(message);
                    });
                    tvNext.setOnClickListener((view) -> {
                        DateUtils.TimesBean nextYear = DateUtils.getNextYearStr(tvTime.getText().toString().trim());
                        String timeStr = nextYear.getTimeStr();
                        tvTime.setText(timeStr);
                        MessageChartDateChanged message = new MessageChartDateChanged(7);
                        message.timesBean = nextYear;
                        message.year = timeStr;
                        EventBusUtils.getDefaultBus().post(message);
                    });
                }
                break;
        }
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the list keeps it, so a later instantiateItem reuses it with its
        // label and listeners intact.
        container.removeView(views.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TABS[position];
    }
}
