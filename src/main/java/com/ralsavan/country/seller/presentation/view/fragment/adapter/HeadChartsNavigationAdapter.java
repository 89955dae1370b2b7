/*
 * Backs a ViewPager of chart pages, each with week, month and year radio buttons. A click on any
 * button posts a MessageChartDateChanged on the default event bus for the last full week, month or
 * year before today. Each time a page is instantiated, a month click is also scheduled, so the
 * charts load a default month range without user input.
 */
package com.ralsavan.country.seller.presentation.view.fragment.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewpager.widget.PagerAdapter;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.message.MessageChartDateChanged;
import com.ralsavan.country.seller.framework.utils.base.DateUtils;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

public class HeadChartsNavigationAdapter extends PagerAdapter {
    /**
     * Titles are looked up by page index, so the list of views passed in should not be longer than
     * this array.
     */
    private String[] TABS = { "Sales", "Source", "Customer", "Product", "Salesman" };
    List<View> views = new ArrayList<>();

    public HeadChartsNavigationAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return o == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        // Every page view must contain all three radio buttons, because listeners are set on each
        // one without a null check.
        RadioButton rbWeek = (RadioButton) views.get(position).findViewById(R.id.rb_sort_by_week);
        RadioButton rbMonth = (RadioButton) views.get(position).findViewById(R.id.rb_sort_by_month);
        RadioButton rbYear = (RadioButton) views.get(position).findViewById(R.id.rb_sort_by_year);
        rbWeek.setOnClickListener((view) -> {
            // The argument is always null, so a week click asks for the week before the current
            // one and never steps from an earlier choice.
            DateUtils.TimesBean lastWeek = DateUtils.getLastWeek(null);
            String timeStr = lastWeek.getTimeStr();
            MessageChartDateChanged message = new MessageChartDateChanged(6);
            message.timesBean = lastWeek;
            // The week text is split on "~" into start and end: "A~B" gives start "A" and end "B".
            message.orderCreateStartDate = timeStr.split("~")[0];
            message.orderCreateEndDate = timeStr.split("~")[1];
            EventBusUtils.getDefaultBus().post(message);
        });
        rbMonth.setOnClickListener((view) -> {
            DateUtils.TimesBean lastMonth2 = DateUtils.getLastMonth(null);
            String timeStr = lastMonth2.getTimeStr();
            MessageChartDateChanged message = new MessageChartDateChanged(5);
            message.timesBean = lastMonth2;
            // Month messages fill only the month field with the period text.
            message.month = timeStr;
            EventBusUtils.getDefaultBus().post(message);
        });
        rbYear.setOnClickListener((view) -> {
            DateUtils.TimesBean lastYear2 = DateUtils.getLastYearStr(null);
            String timeStr = lastYear2.getTimeStr();
            MessageChartDateChanged message = new MessageChartDateChanged(7);
            message.timesBean = lastYear2;
            // Year messages fill only the year field with the period text.
            message.year = timeStr;
            EventBusUtils.getDefaultBus().post(message);
        });

        // Runs on every instantiation, so each time the page is shown again another month message
        // is posted after about 500 ms. The delay lets the view attach to the pager before the
        // click fires.
        container.postDelayed(rbMonth::performClick,500);
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the view only; listeners stay set and are replaced on the next instantiation.
        container.removeView(views.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TABS[position];
    }
}
