/*
 * Holds a service date and a recharge date for binding. Each date is stored as year, month and day
 * integers plus a "no date" flag, and is shown as formatted text and a status colour. Date strings
 * such as "2024-5-17" come in through the string setters, which parse them and send change
 * notifications. The View-taking methods open date pickers and pass the chosen date to the
 * presenter; they do not store it here. Each colour getter builds a Calendar from the stored
 * fields and passes it to getDateColor, which compares it with the current time.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.databinding.Bindable;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class BrMemoUiViewModel extends UiViewModel {

    /**
     * Receives picked or cleared dates. The picker callbacks check it for null, but
     * deleteServiceDate calls it directly.
     */
    private OnServiceDatePresenter presenter;
    private String robot_id;

    private int mServiceYear = 2000;
    private int mServiceMonth = 1;
    private int mServiceDay = 1;
    /**
     * While this flag is true the getters return the placeholder text and grey, and the three
     * fields above are not read.
     */
    private boolean mNullServiceDate = true;

    private int mRechargeYear = 2000;
    private int mRechargeMonth = 1;
    private int mRechargeDay = 1;
    private boolean mNullRechargeDate = true;

    public interface OnServiceDatePresenter {
        void onSetServiceDate(int year, int month, int day);
        void onSetRechargeDate(int year, int month, int day);
    }

    private static final String NULL_ROBOT_DATE = "2000-1-1";

    public BrMemoUiViewModel(OnServiceDatePresenter presenter) { this.presenter = presenter; }

    public BrMemoUiViewModel(OnServiceDatePresenter presenter, String robot_id) {
        this(presenter);
        this.robot_id = robot_id;
    }

    public BrMemoUiViewModel(OnServiceDatePresenter presenter, String robot_id, String serviceDate, String rechargeDate) {
        this(presenter);
        this.robot_id = robot_id;
        setServiceDate(serviceDate);
        setRechargeDate(rechargeDate);
    }

    public BrMemoUiViewModel(OnServiceDatePresenter presenter, Robot_DAO robot) {
        this(presenter);
        this.robot_id = robot.getRobotId();
    }

    @Bindable
    public String getServiceDate() {
        if (mNullServiceDate) return "--/--/----";
        Calendar cal = GregorianCalendar.getInstance();
        // Calendar months are zero-based, so a stored month of 5 becomes 4 (May); the time of day
        // stays at the current time.
        cal.set(mServiceYear, mServiceMonth - 1, mServiceDay);
        return getDate(cal);
    }

    private String getDate(Calendar cal) {
        // Uses the default date style of the default locale, so the text depends on device
        // settings.
        return DateFormat.getDateInstance().format(cal.getTime());
    }

    @Bindable
    public String getRechargeDate() {
        if (mNullRechargeDate) return "--/--/----";
        Calendar cal = GregorianCalendar.getInstance();
        cal.set(mRechargeYear, mRechargeMonth - 1, mRechargeDay);
        return getDate(cal);
    }

    public void setServiceDate(String serviceDate) {
        // A null string leaves the current date in place and sends no notification.
        if (serviceDate == null) return;
        Log.d("MEMO Service", robot_id + " " + serviceDate);
        // Splitting "2024-5-17" on "-" gives year 2024, month 5 and day 17; fewer than three parts
        // throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
        // NumberFormatException.
        String[] tokens = serviceDate.split("-");
        // Year 2000 with month and day each 0 or 1 counts as "no date", so "2000-1-1" and
        // "2000-0-0" both clear the date while the old fields keep their values.
        mNullServiceDate = (Integer.valueOf(tokens[0]) == 2000 && (Integer.valueOf(tokens[1]) == 0 || Integer.valueOf(tokens[1]) == 1) && (Integer.valueOf(tokens[2]) == 0 || Integer.valueOf(tokens[2]) == 1));
        if (mNullServiceDate) {
            // Both notifications fire on this branch too, so the bound text and colour change to
            // the placeholder.
            notifyPropertyChanged(254);
            notifyPropertyChanged(255);
            return;
        }
        mServiceYear = Integer.valueOf(tokens[0].trim());
        mServiceMonth = Integer.valueOf(tokens[1].trim());
        mServiceDay = Integer.valueOf(tokens[2].trim());

        mNullServiceDate = false;
        notifyPropertyChanged(254);
        notifyPropertyChanged(255);
    }

    public void setRechargeDate(String rechargeDate) {
        if (rechargeDate == null) return;
        Log.d("MEMO Recharge", robot_id + " " + rechargeDate);
        String[] tokens = rechargeDate.split("-");
        mNullRechargeDate = (Integer.valueOf(tokens[0]) == 2000 && (Integer.valueOf(tokens[1]) == 0 || Integer.valueOf(tokens[1]) == 1) && (Integer.valueOf(tokens[2]) == 0 || Integer.valueOf(tokens[2]) == 1));
        if (mNullRechargeDate) {
            notifyPropertyChanged(227);
            notifyPropertyChanged(228);
            return;
        }
        mRechargeYear = Integer.valueOf(tokens[0]);
        mRechargeMonth = Integer.valueOf(tokens[1]);
        mRechargeDay = Integer.valueOf(tokens[2]);
        notifyPropertyChanged(227);
        notifyPropertyChanged(228);
    }

    public void setServiceDate(View view) {
        final Calendar cal = Calendar.getInstance();
        // The dialog opens on today, and the listener forwards the result to the presenter instead
        // of updating this model.
        DatePickerDialog dialog = new DatePickerDialog(view.getContext(), (datePicker, y, m, d) -> {
            if (presenter != null) {
                if (y == 0 || d == 0)
                    presenter.onSetServiceDate(0, 0, 0);
                else presenter.onSetServiceDate(y - 2000, m + 1, d);
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        dialog.setTitle(R.string.service_date);
        dialog.show();
    }

    public void deleteServiceDate(View view) {
        // Sends 0, 0, 0 as the clear value; presenter must be non-null here.
        presenter.onSetServiceDate(0, 0, 0);
    }

    public void setChargeDate(View view) {
        final Calendar cal = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(view.getContext(), (datePicker, y, m, d) -> {
            if (getPresenter() != null) {
                // DatePicker months are zero-based, so adding 1 gives 1 to 12, the range the
                // string setters parse.
                getPresenter().onSetRechargeDate(y, m + 1, d);
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        dialog.setTitle(R.string.recharge_date);
        dialog.show();
    }

    public OnServiceDatePresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(OnServiceDatePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * If now is after the date the result is red; if the date is less than 7 days ahead
     * (604,800,000 ms) it is yellow; otherwise it is green. For example, a date 3 days ahead gives
     * yellow and one 10 days ahead gives green.
     */
    @ColorInt
    public int getDateColor(Date date) {

        // no date - transparent
        if (date == null) {
            return Color.parseColor("#00FFFFFF");
        }

        // create calendar
        Calendar cal = GregorianCalendar.getInstance();

        // expired - red
        if (cal.getTime().after(date))
            return Color.parseColor("#C91212");

        // expiring within a week - yellow
        else if (cal.getTime().compareTo(date) <= 0 && (date.getTime() - cal.getTimeInMillis() < (24 * 60 * 60000 * 7))) {
            return Color.parseColor("#ECD527");
        }

        // the date is good - green
        else return Color.parseColor("#449E21");
    }

    @Bindable
    @ColorInt
    public int getServiceDateColor() {
        // A missing date gives opaque light grey, unlike the transparent colour getDateColor
        // returns for a null Date.
        if (mNullServiceDate) return Color.parseColor("#FFD2D2D2");
        Calendar cal = GregorianCalendar.getInstance();
        cal.set(mServiceYear, mServiceMonth - 1, mServiceDay);
        return getDateColor(cal.getTime());
    }

    @Bindable
    @ColorInt
    public int getRechargeDateColor() {
        if (mNullRechargeDate) return Color.parseColor("#FFD2D2D2");
        Calendar cal = GregorianCalendar.getInstance();
        cal.set(mRechargeYear, mRechargeMonth - 1, mRechargeDay);
        return getDateColor(cal.getTime());
    }
}
