/*
 * Models one day of a store's business week as a day number, a day name, a selected flag and
 * opening and closing times. The static factories build fresh lists of these objects, map(int)
 * turns a day number into a name, and map1 joins the names of a list into one string. The day
 * number and the name are separate fields that nothing here keeps in step, so a caller that
 * changes one must change the other. The default constructor gives Monday, number 1, unchecked,
 * open from 08:00:00 to 18:00:00.
 */
package com.ralsavan.country.seller.data.model.store;

import java.util.ArrayList;
import java.util.List;

public class BusinessWeekBeen {

    public static final String MONDAY = "Monday";
    public static final String TUESDAY = "Tuesday";
    /**
     * The name THRUSDAY is used as is; its value is "Thursday" and it is paired with number 4.
     */
    public static final String THRUSDAY = "Thursday";
    public static final String WEDNESDAY = "Wednesday";
    public static final String FRIDAY = "Friday";
    public static final String SATURDAY = "Saturday";
    public static final String SUNDAY = "Sunday";

    /**
     * Opening and closing times are stored as "HH:mm:ss" text; nothing here parses or compares
     * them, so the setters accept any string.
     */
    private String businessStartTime = "08:00:00";
    private String businessEndTime = "18:00:00";
    /**
     * Day number, 1 for Monday through 7 for Sunday as in map(int); setWeek does not update
     * weekStr, and setWeekStr does not update this.
     */
    private int week = 1;
    private String weekStr = MONDAY;
    /**
     * Selected flag; false unless the three-argument constructor or setChecked sets it.
     */
    private boolean checked;

    public BusinessWeekBeen() {
    }

    /**
     * Leaves checked false; getOriginalList relies on this to make Saturday and Sunday unselected.
     */
    public BusinessWeekBeen(int week, String weekStr) {
        this.week = week;
        this.weekStr = weekStr;
    }

    public BusinessWeekBeen(int week, String weekStr, boolean checked) {
        this.week = week;
        this.weekStr = weekStr;
        this.checked = checked;
    }

    /**
     * Builds a new list of the five weekdays, all checked. Number 3 is Wednesday and 4 is
     * Thursday, matching map(int).
     */
    public static List<BusinessWeekBeen> getDefaultList() {

        // Every call creates new objects, so changing the flags or times of one returned list
        // never touches another list.
        List<BusinessWeekBeen> list = new ArrayList<>();


        BusinessWeekBeen monday = new BusinessWeekBeen(1, MONDAY, true);
        BusinessWeekBeen tuesday = new BusinessWeekBeen(2, TUESDAY, true);
        BusinessWeekBeen wednesday = new BusinessWeekBeen(3, WEDNESDAY, true);
        BusinessWeekBeen thursday = new BusinessWeekBeen(4, THRUSDAY, true);
        BusinessWeekBeen friday = new BusinessWeekBeen(5, FRIDAY, true);
        list.add(monday);
        list.add(tuesday);
        list.add(wednesday);
        list.add(thursday);
        list.add(friday);

        return list;
    }

    /**
     * Builds all seven days in order 1 to 7; Monday to Friday are checked, and Saturday and Sunday
     * stay unchecked because they use the two-argument constructor.
     */
    public static List<BusinessWeekBeen> getOriginalList() {
        List<BusinessWeekBeen> list = new ArrayList<>();


        BusinessWeekBeen monday = new BusinessWeekBeen(1, MONDAY, true);
        BusinessWeekBeen tuesday = new BusinessWeekBeen(2, TUESDAY, true);
        BusinessWeekBeen wednesday = new BusinessWeekBeen(3, WEDNESDAY, true);
        BusinessWeekBeen thursday = new BusinessWeekBeen(4, THRUSDAY, true);
        BusinessWeekBeen friday = new BusinessWeekBeen(5, FRIDAY, true);
        BusinessWeekBeen saturday = new BusinessWeekBeen(6, SATURDAY);
        BusinessWeekBeen sunday = new BusinessWeekBeen(7, SUNDAY);

        list.add(monday);
        list.add(tuesday);
        list.add(wednesday);
        list.add(thursday);
        list.add(friday);
        list.add(saturday);
        list.add(sunday);

        return list;
    }

    /**
     * Appends the weekStr of every element in list order, each followed by one space, and ignores
     * the checked flag; [Monday, Friday] gives "Monday Friday " with a trailing space, and an
     * empty list gives "".
     */
    public static String map1(List<BusinessWeekBeen> selectedWeekList) {

        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < selectedWeekList.size(); i++) {

            String selectedweek = selectedWeekList.get(i).getWeekStr();

            builder.append(selectedweek + " ");
        }

        String sel_week_str = builder.toString();

        return sel_week_str;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getWeekStr() {
        return weekStr;
    }

    public void setWeekStr(String weekStr) {
        this.weekStr = weekStr;
    }

    public String getBusinessStartTime() {
        return businessStartTime;
    }

    public void setBusinessStartTime(String businessStartTime) {
        this.businessStartTime = businessStartTime;
    }

    public String getBusinessEndTime() {
        return businessEndTime;
    }

    public void setBusinessEndTime(String businessEndTime) {
        this.businessEndTime = businessEndTime;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    /**
     * Turns a day number into its name using the same pairing as the lists: 3 gives Wednesday and
     * 4 gives Thursday. Any number outside 1 to 7 gives "".
     */
    public static String map(int week) {

        String weekStr = "";
        switch (week) {
            case 1:
                weekStr = MONDAY;
                break;
            case 2:
                weekStr = TUESDAY;
                break;
            case 3:
                weekStr = WEDNESDAY;
                break;
            case 4:
                weekStr = THRUSDAY;
                break;
            case 5:
                weekStr = FRIDAY;
                break;
            case 6:
                weekStr = SATURDAY;
                break;
            case 7:
                weekStr = SUNDAY;
                break;
            default:
                break;
        }

        return weekStr;
    }

}
