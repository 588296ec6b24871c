/*
 * Holds a time of day and one selected weekday for binding. The time lives in a Calendar set to
 * the construction moment. It changes through setTime, or through the 24-hour picker that
 * setupTime opens, which calls onTimeSet on this object. The weekday is kept two ways: as a
 * one-bit mask in mDayIndex for the bound control, and as that bit's position in mDay.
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

public class ChargeUntil extends BaseObservable implements TimePickerDialog.OnTimeSetListener {

    final DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
    Calendar mCalendar;
    /**
     * Calendar.SUNDAY is 1, so the mask starts at 1 (bit 0) and mDay starts at 0.
     */
    int mDayIndex = (1 << Calendar.SUNDAY-1);
    int mDay = Calendar.SUNDAY-1;

    public ChargeUntil() {
        mCalendar = new GregorianCalendar(Locale.getDefault());
        mCalendar.setTime(new Date());
    }

    @Bindable
    public String getTime() {
        return df.format(mCalendar.getTime());
    }

    public void setTime(Date time) {
        // A notification is sent only when the milliseconds actually differ.
        if (mCalendar.getTimeInMillis() != time.getTime()) {
            mCalendar.setTime(time);
            notifyPropertyChanged(276);
        }
    }

    @Bindable
    public int getDay() {
        return mDayIndex;
    }

    public void setDay(int day) {
        if (mDayIndex != day) {
            // A day of 0 leaves the mask unchanged but still notifies, so the binding re-reads the
            // old mask.
            if (day != 0) {
                // keep only the newly selected day bit
                mDayIndex = day & ~mDayIndex;
                // For example, an old mask of 1 and an incoming 5 give 5 & ~1 = 4, so mDay becomes
                // 2; if the result is not exactly one bit, mDay keeps its old value.
                for (int i=0; i<7; i++)
                    if (mDayIndex == (1 << i)) {
                        mDay = i;
                        break;
                    }
            }
            notifyPropertyChanged(66);
        }
    }

    public int getRealDay() {
        return mDay;
    }

    public int getHour() {
        // HOUR_OF_DAY is on a 0 to 23 scale, matching the 24-hour picker.
        return mCalendar.get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute() {
        return mCalendar.get(Calendar.MINUTE);
    }

    public void setupTime(View view) {
        String dialogHeader = view.getResources().getString(R.string.set_Time);
        // Opens on the stored hour and minute in 24-hour mode, with this object as the listener.
        TimePickerDialog dialog = new TimePickerDialog(view.getContext(), this,
                mCalendar.get(Calendar.HOUR_OF_DAY), mCalendar.get(Calendar.MINUTE),
                true);
        dialog.setTitle(dialogHeader);
        dialog.show();
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // Only the hour and minute change; the date part keeps its value.
        mCalendar.set(Calendar.HOUR_OF_DAY, hour);
        mCalendar.set(Calendar.MINUTE, minute);
        notifyPropertyChanged(276);
    }
}
