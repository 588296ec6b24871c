/*
 * Bottom-sheet dialog that lets the user pick a date in a CalendarView and reports it to a
 * listener on save. The picked time lives in an ObservableDate, which starts from the
 * constructor's millis and changes with every calendar change. Save dismisses the sheet and passes
 * that value to the listener if it is still reachable; cancel only dismisses. Only the
 * constructors that take date millis create mDate, and onCreate reads it, so the sheet must be
 * built with one of them.
 */
package it.valsavik.ambrogiolibrarytest.robot;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.databinding.CalendarSheetBinding;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.GregorianCalendar;

public class CalendarSheet extends BottomSheetDialog {

    CalendarSheetBinding binding;

    ObservableDate mDate;

    public interface OnCalendarSheetListener {
        void onCalendarSheetDateChanged(long date_milliseconds);
    }

    /**
     * Starts as an empty reference, so the save handler's null check works when no listener was
     * given.
     */
    WeakReference<OnCalendarSheetListener> mListener = new WeakReference<>(null);

    public CalendarSheet(@NonNull Context context) {
        super(context);
    }
    public CalendarSheet(@NonNull Context context, long date_millis, OnCalendarSheetListener listener) {
        // Theme id 0 makes the dialog fall back to its default bottom-sheet theme.
        super(context, 0);
        mDate = new ObservableDate(date_millis);
        mListener = new WeakReference<>(listener);
    }

    public CalendarSheet(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CalendarSheet(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CalendarSheet(@NonNull Context ctx, long date_millis){
        this(ctx, date_millis, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.calendar_sheet, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);
        // The minimum is the earlier of now and the stored date, so a past date stays selectable.
        // For example, a date one week ago sets the minimum to that day instead of today.
        binding.calendar.setMinDate(Math.min(new Date().getTime(), mDate.getDate()));
        binding.calendar.setDate(mDate.getDate());

        binding.calendar.setOnDateChangeListener((view1, year, month, dayOfMonth) -> {
            GregorianCalendar calendar = new GregorianCalendar();
            // Only year, month and day are set, so the current time of day stays in the resulting
            // millis.
            calendar.set(year, month, dayOfMonth);
            mDate.setDate(calendar.getTimeInMillis());
        });

        binding.cancel.setOnClickListener(v -> {
            dismiss();
        });

        binding.save.setOnClickListener(v -> {
            // The listener receives mDate, not the calendar's own getDate; the log line prints
            // both side by side.
            dismiss();
            Log.i("CALENDAR: ", String.valueOf(binding.calendar.getDate())+" "+mDate.getDate());

            if(mListener.get() != null)
                mListener.get().onCalendarSheetDateChanged(mDate.getDate());
        });

        super.onCreate(savedInstanceState);
    }

    public static class ObservableDate extends BaseObservable {
        private long date_milliseconds;

        ObservableDate(long date_milliseconds){
            this.date_milliseconds = date_milliseconds;
        }

        @Bindable
        public long getDate(){
            return date_milliseconds;
        }

        public void setDate(long date_millis){
            // Observers are notified only when the value actually changes.
            if(date_milliseconds != date_millis){
                date_milliseconds = date_millis;
                // generated binding id of the "date" property
                notifyPropertyChanged(60);
            }
        }
    }
}
