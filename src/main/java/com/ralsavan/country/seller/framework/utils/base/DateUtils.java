package com.ralsavan.country.seller.framework.utils.base;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DateUtils {

    /**
     * The pattern fields are public and not final, so reassigning one changes the output of every
     * method that formats with it.
     */
    public static String DATE_FORMAT_DEFAULT = "yyyy-MM-dd HH:mm:ss";

    public static String DATE_FORMAT_DEFAULT2 = "yyyyMMddHHmmss";

    public static String DATE_FORMAT_YEAR_MONTH_DAY  = "yyyy-MM-dd";

    public static String DATE_FORMAT_YEAR_MONTH  = "yyyy-MM";

    public static String DATE_FORMAT_YEAR2  = "yyyy";

    /**
     * 获取指定格式的时间字符串
     * @param dataFormat 日期格式
     * @return
     */
    public static String getNowString(String dataFormat){
        // Formats the current moment in the default time zone; a fresh formatter per call means no
        // SimpleDateFormat instance is shared across threads.
        Date currentTime=new Date();
        SimpleDateFormat formatter=new SimpleDateFormat(dataFormat);
        String dateString=formatter.format(currentTime);
        return dateString;
    }
    /**
     * 获取默认格式的时间字符串 如2018-07-09 14:21:17
     * @return
     */
    public static String getNowString(){
        return getNowString(DATE_FORMAT_DEFAULT);
    }
    /**
     * 将 yyyy-MM-dd 类型时间字符串格式化成默认格式时间字符串
     * @param dateStr
     * @return
     */
    public static String transformDateStr(String dateStr) {
        // Null input and unparseable input both give null. Parsing reads only the leading date, so
        // "2018-07-09" and "2018-07-09 14:21" both become "2018-07-09 00:00:00".
        if (dateStr == null) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_YEAR_MONTH_DAY);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(DATE_FORMAT_DEFAULT);
        try {
            return simpleDateFormat2.format(simpleDateFormat.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }
    /**
     * 获取默认格式的时间字符串 如20180709142722
     * @return
     */
    public static String getNowString2(){
        return getNowString(DATE_FORMAT_DEFAULT2);
    }
    /**
     * 获取当前时间,如2018-12-12
     * @return
     */
    public static String getNowYearMonthDayString(){
        return getNowString(DATE_FORMAT_YEAR_MONTH_DAY);
    }
    /**
     * 得到当前时间的date
     * @return
     */
    public static Date getNowDate(){
        return new Date();

    }

    /**
     * 根据传进来参数拿上个星期字符串和日期数组；参数为空时取本周
     * @param justWeek "yyyy-MM-dd~yyyy-MM-dd"格式
     * @return
     */
    public static TimesBean getLastWeek(String justWeek) {
        // With empty input the range runs from this week's Monday to now. Otherwise only the part
        // before "~" is read, and the week before it is returned: "2018-07-09~2018-07-15" gives
        // timeStr "2018-07-02~2018-07-08" and times "07/02" through "07/08".
        TimesBean timesBean = new TimesBean();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_YEAR_MONTH_DAY);
        String monday = null;
        String sunDay = null;
        try {
            Date lastWeekMonday;
            Date sunday;
            if (StringUtils.isEmpty(justWeek)) {
                // This Monday keeps the current time of day, so the day count below counts whole
                // days up to today. On a Wednesday, Monday to now is 2 days plus a few
                // milliseconds, which gives 3 entries.
                lastWeekMonday = getThisWeekMonday(getNowDate());
                sunday = new Date();
                monday = simpleDateFormat.format(lastWeekMonday);
                sunDay = simpleDateFormat.format(sunday);

            } else {
                String mondayStr = justWeek.split("~")[0];
                lastWeekMonday = getLastWeekMonday(simpleDateFormat.parse(mondayStr));
                sunday = getSundayFromMonday(getLastWeekMonday(simpleDateFormat.parse(mondayStr)));
                monday = simpleDateFormat.format(lastWeekMonday);
                sunDay = simpleDateFormat.format(sunday);
            }
            // Integer division drops the partial day, and +1 includes both ends; two midnights six
            // days apart give 7 entries.
            int dayNumBetweenSundayAndMonday = (int) ((sunday.getTime() - lastWeekMonday.getTime()) / MILLISECOND_DAY + 1);
            String[] times = new String[dayNumBetweenSundayAndMonday];
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(lastWeekMonday);
            // One "MM/dd" label per day, with the calendar stepping one day at a time from Monday.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");
            for (int i = 0; i < times.length; i++) {
                Date time = calendar.getTime();
                String timeStr = dateFormat.format(time);
                times[i] = timeStr;
                calendar.add(Calendar.DAY_OF_MONTH,1);
            }
            timesBean.setTimes(times);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // monday is still null only when parsing failed, and that case yields an empty label.
        timesBean.setTimeStr(monday == null ? "" : monday + "~" +sunDay);
        return timesBean;
    }
    /**
     * 根据传进来参数拿下个星期字符串和日期数组，不超过当前时间
     * @param justWeek "yyyy-MM-dd~yyyy-MM-dd"格式
     * @return
     */
    public static TimesBean getNextWeek(String justWeek) {
        // The input must contain "~" followed by an end date, because only ParseException is
        // caught. The week after that end date is used unless its Monday is still in the future.
        TimesBean timesBean = new TimesBean();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_YEAR_MONTH_DAY);
        String monday = null;
        String sunDay = null;
        try {
            // Trace with now = 2018-07-11: the end date 2018-07-08 (a Sunday) gives next Monday
            // 2018-07-09, which is not in the future. Its Sunday 07-15 is capped to now, so the
            // result is "2018-07-09~2018-07-11" with times 07/09, 07/10, 07/11.
            Date date = simpleDateFormat.parse(justWeek.split("~")[1]);
            Date mondayDate;
            mondayDate = getNextWeekMonday(date);
            // Stepping back one week from the next Monday lands on the input week's own Monday, so
            // the result stays on the input week.
            if (mondayDate.getTime() > new Date().getTime()) {
                mondayDate = getLastWeekMonday(mondayDate);
            }
            monday = simpleDateFormat.format(mondayDate);
            Date date1 = getSundayFromMonday(mondayDate);
            // Capping Sunday at the current moment also shortens times, because the count below
            // uses this value.
            if (date1.getTime() > new Date().getTime()) {
                 date1 = new Date();
            }
            sunDay = simpleDateFormat.format(date1);
            int dayNumBetweenSundayAndMonday = (int) ((date1.getTime() - mondayDate.getTime()) / MILLISECOND_DAY + 1);
            String[] times = new String[dayNumBetweenSundayAndMonday];

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(mondayDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd");
            for (int i = 0; i < times.length; i++) {
                Date time = calendar.getTime();
                String timeStr = dateFormat.format(time);
                times[i] = timeStr;
                calendar.add(Calendar.DAY_OF_MONTH,1);
            }
            timesBean.setTimes(times);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        timesBean.setTimeStr(monday == null ? "" : monday + "~" +sunDay);
        return timesBean;
    }
    /**
     * 根据传进来参数拿上个月字符串和日期数组；参数为空时取本月
     * @param justMonth "2018-5"格式
     * @return
     */
    public static TimesBean getLastMonth(String justMonth) {
        // With empty input the range runs from the 1st of this month, at the current time of day,
        // to now. Otherwise the previous month is used: "2018-05" gives timeStr "2018-04" and 30
        // labels, "04/1" then "2" through "30".
        TimesBean timesBean = new TimesBean();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_YEAR_MONTH);
        String firstDayOfMonthStr = null;
        try {
            Date firstDayOfMonth;
            Date lastDayOfMonth;
            if (StringUtils.isEmpty(justMonth)) {
                firstDayOfMonth =  getFirstDayOfThisMonth(getNowDate());
                 lastDayOfMonth = new Date();
                simpleDateFormat.format(firstDayOfMonth);
                simpleDateFormat.format(lastDayOfMonth);
            } else {
                String firstDayOfLastMonthStr = justMonth;
                // Parsing "yyyy-MM" gives midnight on the 1st, so the two helpers return
                // 2018-04-01 and 2018-04-30 for "2018-05".
                firstDayOfMonth =  getFirstDayOfLastMonth(simpleDateFormat.parse(firstDayOfLastMonthStr));
                 lastDayOfMonth = getLastDayOfLastMonth(simpleDateFormat.parse(firstDayOfLastMonthStr));
                simpleDateFormat.format(firstDayOfMonth);
                simpleDateFormat.format(lastDayOfMonth);
            }
            // DateFormat.format also accepts a Number of milliseconds, so passing getTime()
            // formats the same instant.
            firstDayOfMonthStr = simpleDateFormat.format(firstDayOfMonth.getTime());
            int dayNumOfMonth = (int) ((lastDayOfMonth.getTime() - firstDayOfMonth.getTime()) / MILLISECOND_DAY + 1);
            String[] times = new String[dayNumOfMonth];
            for (int i = 0; i < times.length; i++) {
                // Only the first label carries the month as "MM/d"; later labels are just the day
                // number i+1, which relies on the range starting on day 1.
                if (i == 0) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/d");
                    String timeStr = dateFormat.format(firstDayOfMonth);
                    times[i] = timeStr;
                } else {
                    times[i] = (i+1)+"";
                }
            }
            timesBean.setTimes(times);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        timesBean.setTimeStr(firstDayOfMonthStr == null ? "" : firstDayOfMonthStr);
        return timesBean;
    }
    /**
     * 根据传进来参数拿下个月字符串和日期数组，不超过当前时间
     * @param justMonth "2018-5"格式
     * @return
     */
    public static TimesBean getNextMonth(String justMonth) {
        // Trace with now = 2018-06-12: "2018-05" moves to 2018-06-01, which is not in the future.
        // The last day is capped to now, giving timeStr "2018-06" and 12 labels, "06/1" then "2"
        // through "12". Input "2018-06" moves to July, which is in the future, so it steps back
        // and stays on June.
        TimesBean timesBean = new TimesBean();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_YEAR_MONTH);

        String firstDayOfMonthStr = null;
        try {
            Date thisMonthDate = simpleDateFormat.parse(justMonth);
            Date firstDayOfMonth;
            Date lastDayOfMonth;
             firstDayOfMonth =  getFirstDayOfNextMonth(thisMonthDate);
            if (firstDayOfMonth.getTime() > new Date().getTime()) {
                 firstDayOfMonth =  getFirstDayOfLastMonth(firstDayOfMonth);
            }
            firstDayOfMonthStr = simpleDateFormat.format(firstDayOfMonth);

            // The month end is taken from the already-adjusted first day, so a month that was
            // stepped back ends on its own last day or at now.
            lastDayOfMonth = getLastDayOfThisMonth(firstDayOfMonth);
            if (lastDayOfMonth.getTime() > new Date().getTime()) {
                lastDayOfMonth = new Date();
            }

            simpleDateFormat.format(lastDayOfMonth);
            firstDayOfMonthStr = simpleDateFormat.format(simpleDateFormat.parse(firstDayOfMonthStr).getTime());
            int dayNumOfMonth = (int) ((lastDayOfMonth.getTime() - firstDayOfMonth.getTime()) / MILLISECOND_DAY + 1);
            String[] times = new String[dayNumOfMonth];
            for (int i = 0; i < times.length; i++) {
                if (i == 0) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/d");
                    String timeStr = dateFormat.format(firstDayOfMonth);
                    times[i] = timeStr;
                } else {
                    times[i] = (i+1)+"";
                }
            }
            timesBean.setTimes(times);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        timesBean.setTimeStr(firstDayOfMonthStr == null ? "" : firstDayOfMonthStr);
        return timesBean;
    }
    /**
     * 根据某一天获取上个星期周一日期
     * @param day
     * @return
     */
    public static Date getLastWeekMonday(Date day){
        // Shifts this week's Monday back 7 days, keeping the time of day.
        Calendar cal = Calendar.getInstance();
        cal.setTime(getThisWeekMonday(day));
        cal.add(Calendar.DATE, -7);
        return cal.getTime();
    }
    /**
     * 根据某一天获取这周周一日期
     * @param day
     * @return
     */
    public static  Date getThisWeekMonday(Date day) {
        // Calendar numbers days from SUNDAY=1 to SATURDAY=7 with MONDAY=2, whatever the first day
        // of the week is set to. Adding MONDAY minus the current day moves back to Monday:
        // Wednesday (4) gets -2, and Monday gets 0. The time of day is kept.
        Calendar cal = Calendar.getInstance();
        cal.setTime(day);
        // 获得当前日期是一个星期的第几天
        int dayWeek = cal.get(Calendar.DAY_OF_WEEK);
        // Sunday is moved back to Saturday first, so it belongs to the preceding Monday's week;
        // without this it would get 2-1=+1 and jump to the next Monday.
        if(1 == dayWeek) {
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }
        // 设置一个星期的第一天，按中国的习惯一个星期的第一天是星期一
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // 获得当前日期是一个星期的第几天
        int day2 = cal.get(Calendar.DAY_OF_WEEK);
        // 根据日历的规则，给当前日期减去星期几与一个星期第一天的差值
        cal.add(Calendar.DATE, cal.getFirstDayOfWeek()-day2);
        return cal.getTime();
    }
    /**
     * 根据某一天获取下个星期周一日期
     * @param day
     * @return
     */
    public static Date getNextWeekMonday(Date day){
        // Shifts this week's Monday forward 7 days; getNextWeek relies on this to step past the
        // input week.
        Calendar cal = Calendar.getInstance();
        cal.setTime(getThisWeekMonday(day));
        cal.add(Calendar.DATE, 7);
        return cal.getTime();
    }
    /**
     * 根据周一获取周天日期
     * @param mondayDate
     * @return
     */
    public static Date getSundayFromMonday(Date mondayDate) {
        // Adds six days and keeps the time of day, so a midnight Monday gives a midnight Sunday.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mondayDate);
        int day = 6;
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }
    /**
     * 根绝传进来的时间获取当月的第一天
     * @param date
     * @return
     */
    public static Date getFirstDayOfThisMonth(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        //获取当前月第一天：
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }
    /**
     * 根绝传进来的时间获取当月的最后一天
     * @param date
     * @return
     */
    public static Date getLastDayOfThisMonth(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // getActualMaximum follows the month and year, so February 2020 ends on the 29th.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return cal.getTime();
    }
    /**
     * 根绝传进来的时间获取上个月的第一天
     * @param date
     * @return
     */
    public static Date getFirstDayOfLastMonth(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Adding a month clamps to the shorter month before the day is set to 1: 2018-03-31
        // becomes 02-28, then 02-01.
        cal.add(Calendar.MONTH,-1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }
    /**
     * 根绝传进来的时间获取上个月的最后一天
     * @param date
     * @return
     */
    public static Date getLastDayOfLastMonth(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        //获取当前月第一天，再减一天：
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.DATE,-1);
        return cal.getTime();
    }
    /**
     * 根绝传进来的时间获取下个月的第一天
     * @param date
     * @return
     */
    public static Date getFirstDayOfNextMonth(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // 2018-01-31 plus one month clamps to 02-28, and setting day 1 gives 2018-02-01.
        cal.add(Calendar.MONTH,1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }
    /**
     * 根绝传进来的时间获取下个月的最后一天
     * @param date
     * @return
     */
    public static Date getLastDayOfNextMonth(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH,1);
        // The maximum is read after the month is added, so 2018-01-31 gives 2018-02-28.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return cal.getTime();
    }
    /**
     * 根据传进来参数拿上一年字符串和月份数组；参数为空时取今年
     * @param thisYear "2018"格式
     * @return
     */
    public static TimesBean getLastYearStr(String thisYear) {
        // With empty input the current year is used and only the months up to now are listed: in
        // July, Calendar.MONTH is 6, giving "1" to "7". Otherwise the previous year is given with
        // all 12 months: "2018" gives "2017".
        TimesBean timesBean = new TimesBean();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_YEAR2);
        int month = 12;
        // Calendar.MONTH is zero-based, so +1 below turns it into a count of months elapsed,
        // including the current one.
        int month1 = Calendar.getInstance().get(Calendar.MONTH);
        String firstDayOfYearStr = null;
        try {
            if (StringUtils.isEmpty(thisYear)) {
                firstDayOfYearStr = simpleDateFormat.format(new Date());
                month = month1 + 1;
            } else {
                Date date = simpleDateFormat.parse(thisYear);
                firstDayOfYearStr = simpleDateFormat.format(getLastYear(date));
            }

            String[] times = new String[month];
            for (int i = 0; i < times.length; i++) {
                times[i] = (i+1)+"";
            }
            timesBean.setTimes(times);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        timesBean.setTimeStr(firstDayOfYearStr == null ? "" : firstDayOfYearStr);
        return timesBean;
    }
    /**
     * 根据传进来参数拿下一年字符串和月份数组，不超过当前时间
     * @param thisYear "2018"格式
     * @return
     */
    public static TimesBean getNextYearStr(String thisYear) {
        TimesBean timesBean = new TimesBean();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_YEAR2);
        int month = 12;
        int month1 = Calendar.getInstance().get(Calendar.MONTH);
        String firstDayOfYearStr = null;
        try {
            if (StringUtils.isEmpty(thisYear)) {
                firstDayOfYearStr = simpleDateFormat.format(new Date());
                month = month1 + 1;
            } else {
                Date date = simpleDateFormat.parse(thisYear);
                // Trace with now in July 2018: "2017" gives "2018" with 7 months, "2018" stays
                // "2018" with 7 months, and "2016" gives "2017" with all 12.
                Date nextYear = getNextYear(date);

                // If the following year starts more than 365 days ahead, or has already started,
                // it is used, listing only the elapsed months when it is the current year;
                // otherwise the year that starts within the coming 365 days
                // stays on the input year, and only its elapsed months are listed.
                if (nextYear.getTime() - new Date().getTime() > MILLISECOND_DAY * 365L || nextYear.getTime() - new Date().getTime() <= 0) {
                    firstDayOfYearStr = simpleDateFormat.format(nextYear);
                    if (firstDayOfYearStr.equals(simpleDateFormat.format(new Date()))) {
                        month = month1 + 1;
                    }
                }else {
                    firstDayOfYearStr = simpleDateFormat.format(date);
                    month = month1 + 1;
                }

            }

            String[] times = new String[month];
            for (int i = 0; i < times.length; i++) {
                times[i] = (i+1)+"";
            }
            timesBean.setTimes(times);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        timesBean.setTimeStr(firstDayOfYearStr == null ? "" : firstDayOfYearStr);
        return timesBean;
    }
    /**
     * 通过2018年获取2017年
     * @param date
     * @return
     */
    public static Date getLastYear(Date date) {
        // Calendar clamps a leap day, so 2020-02-29 gives 2019-02-28.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.YEAR, -1);
        return c.getTime();
    }
    public static Date getNextYear(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.YEAR, 1);
        return c.getTime();
    }
    /**
     * Expects "yyyy-MM-dd HH:mm:ss" and returns null when parsing fails.
     */
    public static Date getDate(String dateStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_DEFAULT);
        Date date = null;
        try {
             date = simpleDateFormat.parse(dateStr);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public static String getDateString(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT_DEFAULT);
        return simpleDateFormat.format(date);
    }
    /**
     * Result of the navigation methods: timeStr is the period label and times holds the axis
     * labels, one per day or month. times stays null when parsing failed.
     */
    public static class TimesBean {

        String timeStr;
        String[] times;

        public String getTimeStr() {
            return timeStr;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }

        public String[] getTimes() {
            return times;
        }

        public void setTimes(String[] times) {
            this.times = times;
        }

        @Override
        public String toString() {
            return "TimesBean{" +
                    "timeStr='" + timeStr + '\'' +
                    ", times=" + Arrays.toString(times) +
                    '}';
        }
    }

    /**
     * Static fields are initialised in textual order when the class loads, before any static
     * method can run, so declaring these after the methods is fine. MILLISECOND_DAY is 86,400,000.
     */
    public static long MILLISECOND_SEC = 1000;
    public static long MILLISECOND_MIN = MILLISECOND_SEC * 60;
    public static long MILLISECOND_HOUR = MILLISECOND_MIN * 60;
    public static long MILLISECOND_DAY = MILLISECOND_HOUR * 24;

    public static String DAY_LEFT = "day";
    public static String HOUR_LEFT = "hour";

    public static Map<String,Long> getTimeLeft(Date start, Date end) {
        long dValue;
        long hValue;
        // Truncated division gives the whole days. The hours value is the leftover hours plus one:
        // a gap of 1 day 5 h 30 min gives day 1 and hour 6, and exactly 2 days gives day 2 and
        // hour 1.
        dValue = (end.getTime() - start.getTime()) / MILLISECOND_DAY;
        hValue = (end.getTime() - start.getTime()) / MILLISECOND_HOUR - dValue * 24 + 1;
        Map<String, Long> map = new HashMap<>();
        map.put(DAY_LEFT, dValue);
        map.put(HOUR_LEFT, hValue);
        return map;
    }

    public static final String KEY_DAY = "KEY_DAY";
    public static final String KEY_HOUR = "KEY_HOUR";
    public static final String KEY_MIN = "KEY_MIN";
    public static final String KEY_SECOND = "KEY_SECOND";

    /**
     * time is in seconds; e.g. 90061 gives 1 day, 1 hour, 1 minute, 1 second.
     */
    public static Map<String,Integer> timeTranform(long time){

        // Trace for 3725 seconds: min 62 and second 5, then hour 1 and min 2, then day 0 and hour
        // 1. Java's remainder keeps the sign of a negative input, so every part would be negative
        // or zero.
        Map<String, Integer> map = new HashMap<>();
        int day, hour, min, second;

        // 总的分钟数
        min = (int) (time / 60);
        // 余下的秒数
        second = (int) (time % 60);
        // 总的小时数
        hour = min / 60;
        // 余下的分钟数
        min = min % 60;
        // 总的天数
        day = hour / 24;
        // 余下的小时数
        hour = hour % 24;

        map.put(KEY_DAY, day);
        map.put(KEY_HOUR, hour);
        map.put(KEY_MIN, min);
        map.put(KEY_SECOND, second);

        return map;
    }
}
