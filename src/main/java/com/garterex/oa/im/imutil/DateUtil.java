/*
 * Formats epoch-millisecond timestamps into chat-list and due-date labels, and converts between
 * Date objects and strings. The relative labels first compare "yyyy-MM" strings from dateToString.
 * They then subtract the day-of-month numbers to pick a word such as today or yesterday, and fall
 * back to getTime with a caller pattern. isZh chooses Chinese or English wording on each call by
 * reading the application-wide locale. Every method builds a fresh SimpleDateFormat in the default
 * time zone, so no state is kept between calls.
 */
package com.garterex.oa.im.imutil;

import android.text.TextUtils;

import com.garterex.oa.OaApplication;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

	/**
	 * Formats with the caller's pattern in the default locale and time zone; an invalid pattern
	 * makes the SimpleDateFormat constructor throw IllegalArgumentException.
	 */
	public static String getTime(long time, String formart) {
		SimpleDateFormat format = new SimpleDateFormat(formart);
		return format.format(new Date(time));
	}

	/**
	 * Joins the relative label from getTopChatTime with the weekday name, so a timestamp from two
	 * days ago becomes the "day before yesterday" word followed by that weekday.
	 */
	public static String getTimeAndWeek(long time, String formart) {
		String dateStr = getTopChatTime(time, formart) + " "
				+ getWeekOfDate(new Date(time));
		return dateStr;
	}

	/**
	 * 得到中英文的星期
	 * 
	 * @param dt
	 * @return
	 */
	public static String getWeekOfDate(Date dt) {
		String[] arrWeekZH = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
		String[] arrWeekEN = { "Sun", "Mon", "Tues", "Wed", "Thur", "Fri", "Sat" };
		Calendar cal = Calendar.getInstance();
		cal.setTime(dt);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes both
		// arrays with Sunday at 0.
		int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (w < 0) {
			w = 0;
		}
		return isZh() ? arrWeekZH[w] : arrWeekEN[w];
	}

	public static String getTopChatTime(long timesamp, String formart) {
		String timesampString = "";
		Date today = new Date(System.currentTimeMillis());
		Date otherDay = new Date(timesamp);
		// The minimum int marks "no relative label": it matches no case, so any timestamp outside
		// the current month reaches default.
		int temp = Integer.MIN_VALUE;

		if ((dateToString(today, "yyyy-MM")).equals((dateToString(otherDay,
				"yyyy-MM")))) {
			SimpleDateFormat sdf = new SimpleDateFormat("dd");
			String nowDay = sdf.format(today);
			String otherDayStr = sdf.format(otherDay);
			// Only the day-of-month numbers are subtracted. With today the 15th, the 14th gives 1
			// and "yesterday"; on the 1st, the 30th of the previous month fails the month test and
			// is shown with formart instead. Future days in this month give negative values and
			// also fall to default.
			temp = Integer.parseInt(nowDay) - Integer.parseInt(otherDayStr);
		}
		switch (temp) {
		case 0:
			timesampString = isZh() ? "今天 " : "Today";
			break;
		case 1:
			timesampString = isZh() ? "昨天 " : "yesterday";
			break;
		case 2:
			timesampString = isZh() ? "前天 " : "the day before yesterday";
			break;

		default:
			timesampString = getTime(timesamp, formart);
			break;
		}
		return timesampString;
	}

	public static String getRecentChatTime(long timesamp) {
		String timesampString = "";
		SimpleDateFormat sdf = new SimpleDateFormat("dd");
		Date today = new Date(System.currentTimeMillis());
		Date otherDay = new Date(timesamp);
		int temp = Integer.MIN_VALUE;

		if ((dateToString(today, "yyyy-MM")).equals((dateToString(otherDay,
				"yyyy-MM")))) {
			String nowDay = sdf.format(today);
			String otherDayStr = sdf.format(otherDay);
			temp = Integer.parseInt(nowDay) - Integer.parseInt(otherDayStr);
		}
		switch (temp) {
		case 0:
			// Today's messages show only the clock time, for example "09:05".
			timesampString = getTime(timesamp, "HH:mm");
			break;
		case 1:
			timesampString = isZh() ? "昨天 " : "yesterday ";
			break;
		case 2:
			timesampString = isZh() ? "前天 " : "the day before yesterday";
			break;

		default:
			// Older messages get month and day plus the weekday through getTimeAndWeek; the
			// literal Chinese month character in this pattern stays in the output in either
			// language.
			timesampString = getTimeAndWeek(timesamp, "MM月dd");
			break;
		}
		return timesampString;
	}

	/**
	 * 是否为中文
	 * 
	 * @return
	 */
	private static boolean isZh() {
		Locale locale = OaApplication.getInstance().getResources()
				.getConfiguration().locale;
		String language = locale.getLanguage();
		// Matches any language code ending in "zh", which includes the standard Chinese code "zh"
		// itself.
		if (language.endsWith("zh")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 完成时间显示格式
	 * 
	 * @param timesamp
	 * @param formart
	 * @return
	 */
	public static String getFinishTime(long timesamp, String formart) {
		String timesampString = "";
		SimpleDateFormat sdf = new SimpleDateFormat("dd");
		Date today = new Date(System.currentTimeMillis());
		Date otherDay = new Date(timesamp);
		// -10 lies outside 0..-2, so timestamps in other months get no suffix. The difference here
		// is today minus target, so future days are negative: with today the 10th and the target
		// the 11th, the result is the formatted date followed by "(Tomorrow)".
		int temp = -10;

		if ((dateToString(today, "yyyy-MM")).equals((dateToString(otherDay,
				"yyyy-MM")))) {
			String nowDay = sdf.format(today);
			String otherDayStr = sdf.format(otherDay);
			temp = Integer.parseInt(nowDay) - Integer.parseInt(otherDayStr);
		}
		switch (temp) {
		case 0:
			timesampString = isZh() ? "(今天)" : "(Today)";
			break;
		case -1:
			timesampString = isZh() ? "(明天)" : "(Tomorrow)";
			break;
		case -2:
			timesampString = isZh() ? "(后天)" : "(the day after tomorrow)";
			break;

		default:
			break;
		}
		// The suffix, possibly empty, always comes after the formatted date.
		timesampString = getTime(timesamp, formart) + timesampString;
		return timesampString;

	}

	public static int dateDiff(String startTime, String endTime, String format) {
		// 按照传入的格式生成一个simpledateformate对象
		SimpleDateFormat sd = new SimpleDateFormat(format);

		long nd = 1000 * 24 * 60 * 60;// 一天的毫秒数
		long nh = 1000 * 60 * 60;// 一小时的毫秒数
		long nm = 1000 * 60;// 一分钟的毫秒数
		long ns = 1000;// 一秒钟的毫秒数
		long diff;
		long day = 0;
		try {
			// 获得两个时间的毫秒时间差异
			diff = sd.parse(endTime).getTime() - sd.parse(startTime).getTime();
			// Division truncates toward zero: a gap of 90,061,000 ms gives 1 day, 1 hour, 1 minute
			// and 1 second, and only the 1 is returned; a reversed pair of times gives a negative
			// count.
			day = diff / nd;// 计算差多少天
			long hour = diff % nd / nh;// 计算差多少小时
			long min = diff % nd % nh / nm;// 计算差多少分钟
			long sec = diff % nd % nh % nm / ns;// 计算差多少秒
			// 输出结果
			System.out.println("时间相差：" + day + "天" + hour + "小时" + min + "分钟"
					+ sec + "秒。");
		} catch (java.text.ParseException e) {
			// On a parse failure day stays 0, so the result cannot tell "same day" apart from
			// "unparseable".
			e.printStackTrace();
		}
		return (int) day;
	}

	public static Date stringToDate(String date){
		// Empty or null input returns null before any parsing; a parse failure also returns null,
		// after printing the stack trace.
		if(TextUtils.isEmpty(date))
			return null;
		Date timeDate=null;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			timeDate=format.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeDate;
	}
	public static Date stringToDate(String date,String formart){
		if(TextUtils.isEmpty(date))
			return null;
		Date timeDate=null;
		SimpleDateFormat format = new SimpleDateFormat(formart);
		try {
			timeDate=format.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeDate;
	}
	public static Date stringToDate(String date,Format formart){
		if(TextUtils.isEmpty(date))
			return null;
		Date timeDate=null;
		// The Format must be a SimpleDateFormat, otherwise the cast throws a ClassCastException
		// that is not caught here.
		SimpleDateFormat format = (SimpleDateFormat) formart;
		try {
			timeDate=format.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return timeDate;
	}
	public static String dateToString(Date date){
		String dateString="";
		// A null date yields an empty string rather than an exception.
		if(date==null)
			return dateString;
		try{
		SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		dateString=format.format(date);
		}catch(Exception e){
			e.printStackTrace();
		}
		return dateString;
	}
	public static String dateToString(Date date,String simpFomart){
		String dateString="";
		if(date==null)
			return dateString;
		try{
		// An invalid pattern throws inside the try, the error is printed, and the empty string is
		// returned.
		SimpleDateFormat format=new SimpleDateFormat(simpFomart);
		dateString=format.format(date);
		}catch(Exception e){
			e.printStackTrace();
		}
		return dateString;
	}
	/**
	 * 获取两个日期天数差
	 * 
	 * @param   date1 日期1
	 * @param   date2 日期2
	 * @return   相差天数
	 */
	public static int getQuot(Date date1, Date date2){
		long quot = 0;
		try{
			new SimpleDateFormat("yyyy-MM-dd");
			// Counts whole 24-hour blocks from date1 to date2, truncated toward zero: 36 hours
			// apart gives 1, and date2 before date1 gives a negative count. A null date throws
			// NullPointerException, which the Exception handler turns into 0.
			quot = date2.getTime() - date1.getTime();  
			quot = quot / 1000 / 60 / 60 / 24;
		}catch(Exception e){
			e.printStackTrace();
			return 0;
		}catch(Throwable t){
			return 0;
		}
			return (int)quot;  
	} 
}
