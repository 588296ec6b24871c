/*
 * Shows a DatePicker opened at the date given to newInstance and keeps the picked day in mDate.
 * The host reads that value through getDateMillis. Changes are not pushed anywhere, so the host
 * reads the value when it needs it.
 */
package it.valsavik.ambrogiolibrarytest.robot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.databinding.DateLayoutBinding;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class RechargeDateFragment extends Fragment {

    private static final String Date = "_Date_";
    DateLayoutBinding binding;

    long mDate;

    public static RechargeDateFragment newInstance(long date_milis){
        Bundle args = new Bundle();
        args.putLong(Date, date_milis);
        RechargeDateFragment fragment = new RechargeDateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to the current time when the key is absent. getArguments must not be null
        // here, which newInstance ensures.
        mDate = getArguments().getLong(Date, new Date().getTime());

        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(mDate);

        binding = DataBindingUtil.inflate(inflater, R.layout.date_layout, container, false);
        binding.calendar.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // This constructor sets the time to midnight, whereas the starting value keeps the
                // time passed in. So even picking the same day changes mDate.
                Calendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
                mDate = calendar.getTimeInMillis();
            }
        });


        return binding.getRoot();
    }

    /**
     * Returns 0 until onCreateView has run, since mDate is first filled there.
     */
    public long getDateMillis(){
        return mDate;
    }
}
