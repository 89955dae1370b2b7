/*
 * Provides a date picker dialog with OK and Cancel buttons, created through newInstance. The
 * picker opens on today's date, and the initDate overloads can move it elsewhere. OK reads the
 * picker, turns its zero-based month into a one-based month, and reports year, month, day and a
 * zero-padded "year-MM-DD" string to the optional OnDateOptionListener. Cancel only notifies the
 * listener. The year, month and day fields hold a zero-based month after initDate but a one-based
 * month after OK.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

import com.ralsavan.country.seller.R;

import java.util.Calendar;

public class DateSelectDialog extends AlertDialog implements DialogInterface.OnClickListener, DatePicker.OnDateChangedListener {
    private Context context;
    private LayoutInflater layoutInflater;
    private DatePicker dp_datePicker;
    private OnDateOptionListener optionListener;
    private Calendar now;
    private int year,month,day;
    private String date;
   private Calendar calendar;


    public void setOptionListener(OnDateOptionListener optionListener) {
        this.optionListener = optionListener;
    }

    /**
     * The constructor is private, so this factory is the only way to create the dialog.
     */
    public static DateSelectDialog newInstance(Context context){
        return new DateSelectDialog(context);
    }
    private DateSelectDialog(Context context){
        super(context);
        this.context=context;
       initView(context);
        initEvent();
    }

   /**
    * Sets the picker to the current date and makes this dialog its change listener; setView must
    * run before the dialog is first shown to take effect.
    */
   private void initView(Context context){
       calendar = Calendar.getInstance();
       int Y = calendar.get(Calendar.YEAR);
       int m = calendar.get(Calendar.MONTH);
       int d = calendar.get(Calendar.DAY_OF_MONTH);
        layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.date_pick, null, false);
        dp_datePicker = (DatePicker) view.findViewById(R.id.dp_date);
        dp_datePicker.init(Y, m, d, this);
       setView(view);
   }

    private void initEvent() {
        // Both buttons route to onClick below, which tells them apart by the which argument.
        this.setButton(BUTTON_POSITIVE, "OK", this);
        this.setButton(BUTTON_NEGATIVE, "Cancel", this);
    }

    //初始化日期
   public void initDate(Calendar calendar) {
       this.now=calendar;
       year = calendar.get(Calendar.YEAR);
       month = calendar.get(Calendar.MONTH);
       day = calendar.get(Calendar.DAY_OF_MONTH);
       dp_datePicker.init(year, month, day, this);
    }

    //初始化日期，月份向后偏移
    public void initDate(Calendar calendar,int agg){
        this.now=calendar;
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        dp_datePicker.init(year, month+agg, day, this);
    }
    /*初始化日期 - 控制日期超出 年 月 日*/
    public void initDate(int y,int m,int d, DatePicker.OnDateChangedListener dateChangedListener){
        dp_datePicker.init(y, m, d, dateChangedListener);
    }



    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // The picker is read only when a listener is set; otherwise the fields and date
                // keep their earlier values.
                if(this.optionListener != null){
                    year = dp_datePicker.getYear();
                    // DatePicker months start at 0, so one is added to report a calendar month
                    // from 1 to 12.
                    month = dp_datePicker.getMonth()+1;
                    day = dp_datePicker.getDayOfMonth();
                    Calendar.getInstance().set(year,month,day);
                    String month_Format = month+"";
                    String day_Format = day+"";
                    // Values under 10 get a leading zero: for year Y, picker month 2 and day 5
                    // become month 3 and day 5, and the date string is "Y-03-05".
                    month_Format = month < 10 ? "0"+ month_Format : month_Format;
                    day_Format = day < 10 ? "0"+day_Format : day_Format;
                    date = year+"-"+month_Format+"-"+day_Format;
                    int Y = year;
                    this.optionListener.onSelectedOption(Y, month, day, date);
                }
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                if(this.optionListener != null){
                    this.optionListener.onCancelOption();
                }
                break;
        }
    }

    public static interface OnDateOptionListener{
        public void onSelectedOption(int year,int month,int day,String date);
        public void onCancelOption();
    }

    /**
     * The getters return whatever the last initDate or OK click stored, so the meaning of the
     * month depends on which of those ran last.
     */
    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
    }
