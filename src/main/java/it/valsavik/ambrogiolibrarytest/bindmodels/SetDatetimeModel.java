/*
 * Holds a date and time that bound views edit through system date and time pickers and read as
 * formatted text, epoch milliseconds or seconds since a fixed start. The calendar is static, so
 * all instances share one value, and each constructor call resets it to the current time. The
 * picker callbacks write the chosen fields back and notify bound views.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class SetDatetimeModel extends BaseObservable implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {
    /**
     * Built at class load as midnight on 1 January 2000 in the default time zone, and read by the
     * static initializer before any constructor replaces it.
     */
    static Calendar mCalendar = new GregorianCalendar(2000,0,1,0,0,0);
    static long START_DATE = 0;

    static  {
        // Captured once, so START_DATE stays fixed after constructors swap mCalendar for the
        // current time.
        START_DATE = mCalendar.getTimeInMillis();
    }

    public SetDatetimeModel(String macAddress) {
        mCalendar = new GregorianCalendar();
        mCalendar.setTime(new Date());
    }

    public void setDate(View v) {
        new DatePickerDialog(v.getContext(),
                this,
                mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void setTime(View v) {
        boolean isSystem24Hour = DateFormat.is24HourFormat(v.getContext());
        new TimePickerDialog(v.getContext(),
                this,
                mCalendar.get(Calendar.HOUR_OF_DAY),
                mCalendar.get(Calendar.MINUTE),
                isSystem24Hour).show();
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int i, int i1) {
        mCalendar.set(Calendar.HOUR_OF_DAY, i);
        mCalendar.set(Calendar.MINUTE, i1);
        // Seconds are cleared so the stored time falls on a whole minute.
        mCalendar.set(Calendar.SECOND, 0);
        notifyPropertyChanged(277);
    }


    @Override
    public void onDateSet(DatePicker datePicker, int i, int i1, int i3) {
        mCalendar.set(Calendar.YEAR, i);
        // DatePicker and Calendar both count months from zero, so i1 passes through unchanged.
        mCalendar.set(Calendar.MONTH, i1);
        mCalendar.set(Calendar.DAY_OF_MONTH, i3);
        notifyPropertyChanged(61);
    }
    /**
     * Returns whole seconds from START_DATE to the stored time, adding the zone's daylight offset
     * when that time is in daylight time. Example: one day after START_DATE outside daylight time
     * gives 86400, and inside a one-hour daylight period gives 90000.
     */
    public int getDate() {
        Date time =  mCalendar.getTime();
        TimeZone timeZone = TimeZone.getDefault();
        if (timeZone.inDaylightTime(time)) {
            Date dstDate = new Date(time.getTime() + timeZone.getDSTSavings());
            time = dstDate;
        }
        return (int) ((time.getTime() - START_DATE) / 1000);
    }

    public long getCalendarDate() {
        return mCalendar.getTime().getTime();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusCodes
    {
        public static final int ERROR = -1;
        public static final int WRONG_PASSWORD = -2;
        public static final int SUCCESS = 1;
    }

    @Bindable
    public String getDateString() {
        return java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG).format(mCalendar.getTime());
    }

    @Bindable
    public String getTimeString() {
        return java.text.DateFormat.getTimeInstance(java.text.DateFormat.MEDIUM).format(mCalendar.getTime());
    }
}
