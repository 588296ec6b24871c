/*
 * Keeps a time of day and a selected area index for data-bound views. The time is edited through a
 * 24-hour time picker and shown in the locale's short time format. The area is chosen by the id of
 * the clicked view.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import it.valsavik.ambrogiolibrarytest.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Esempio di classe per gestione della data
 */
public class WorkUntil extends BaseObservable implements TimePickerDialog.OnTimeSetListener {

    /**
     * Short style omits seconds, so getTime shows only hours and minutes.
     */
    final DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());

    Calendar mCalendar = new GregorianCalendar(Locale.getDefault());
    int   mAreaIndex = 0;

    public WorkUntil() {
        mCalendar.setTime(new Date());
    }

    @Bindable
    public String getTime() {
        return df.format(mCalendar.getTime());
    }

    /**
     * The time is replaced without notifying bound views.
     */
    public void setTime(Date d) {
        if (mCalendar.getTimeInMillis() != d.getTime()) {
            mCalendar.setTime(d);
        }
    }

    public int getHour() {
        return mCalendar.get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute() {
        return mCalendar.get(Calendar.MINUTE);
    }

    /**
     * The picker always uses 24-hour mode, whatever the system setting, and starts at the stored
     * hour and minute.
     */
    public void setupTime(View v) {
        String title = v.getResources().getString(R.string.set_Time);
        TimePickerDialog tp = new TimePickerDialog(v.getContext(),
                this,
                mCalendar.get(Calendar.HOUR_OF_DAY),
                mCalendar.get(Calendar.MINUTE),
                true);
        tp.setTitle(title);
        tp.show();
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int i, int i1) {
        // Seconds and the date are left as they were, so only hour and minute change.
        mCalendar.set(Calendar.HOUR_OF_DAY, i);
        mCalendar.set(Calendar.MINUTE, i1);
        notifyPropertyChanged(276);
    }

    @Bindable
    public int getArea() {
        return mAreaIndex;
    }

    public void setArea(int area) {
        if (mAreaIndex != area) {
            mAreaIndex = area;
            notifyPropertyChanged(11);
        }
    }

    /**
     * Maps area1 through area8 to indexes 0 to 7. For example, area3 gives 2. Any other id leaves
     * the area unchanged.
     */
    public void setArea(View v) {
        if (v.getId() == R.id.area1) setArea(0);
        if (v.getId() == R.id.area2) setArea(1);
        if (v.getId() == R.id.area3) setArea(2);
        if (v.getId() == R.id.area4) setArea(3);
        if (v.getId() == R.id.area5) setArea(4);
        if (v.getId() == R.id.area6) setArea(5);
        if (v.getId() == R.id.area7) setArea(6);
        if (v.getId() == R.id.area8) setArea(7);
    }
}
