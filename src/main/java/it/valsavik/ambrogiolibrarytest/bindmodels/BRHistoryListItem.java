/*
 * Adapts two kinds of history record, events and reports, to one bindable list-item shape.
 * HistoryItemImpl declares what a row shows (type label, raw type, detail text, dates and an OS
 * icon resource) and holds the Context and the wrapped data. Event delegates to a BREventViewModel
 * and Report to a Report_DAO, each turning its own type codes into localized strings.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import android.content.Context;
import android.content.res.Resources;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import it.valsavik.ambrogiolibrary.database.common.Commons;
import it.valsavik.ambrogiolibrary.database.model.Report_DAO;
import it.valsavik.ambrogiolibrarytest.R;

public class BRHistoryListItem {

    /**
     * Base for list items; T is the wrapped record, which getData returns.
     */
    public static abstract class HistoryItemImpl<T> extends BaseObservable {

        protected Context mContext;
        T mData;

        public abstract String getRecordId();

        @Bindable
        public abstract String getType();

        public abstract String getRawType();

        @Bindable
        public abstract String getDetail();

        @Bindable
        public abstract String getDateTime();

        @Bindable
        public abstract String getDetailDateTime();

        @Bindable
        public abstract int getOsType();

        public HistoryItemImpl(Context ctx) {
            mContext = ctx;
        }

        public HistoryItemImpl(Context ctx, T data) {
            mContext = ctx;
            mData = data;
        }

        public abstract T getData();
    }

    public static class Event extends HistoryItemImpl<BREventViewModel> {

        /**
         * Set only by the three-argument constructor; with the other constructors getDateTime
         * returns null.
         */
        String mTimestamp;

        public static Event create(Context ctx, BREventViewModel booklet) {
            return new Event(ctx, booklet);
        }

        public Event(Context ctx) {
            super(ctx);
        }

        public Event(Context ctx, BREventViewModel data) {
            super(ctx, data);
        }

        public Event(Context ctx, String timestamp, BREventViewModel data) {
            super(ctx, data);
            // Stores the result of Commons.convertDateFromISO8601 once, at construction.
            mTimestamp = Commons.convertDateFromISO8601(timestamp);
        }

        @Override
        public String getType() {
            return mData.getEventType();
        }

        @Override
        public String getRawType() {
            return mData.getRawEventType();
        }

        @Override
        public String getRecordId() {
            return null;
        }

        @Override
        public String getDetail() {
            // recharge_date events show their formatted date as the detail; all other events show
            // their notes.
            if (mData.getRawEventType().contentEquals("recharge_date"))
                return mData.getDateText();
            return mData.getEventNotes();
        }

        @Override
        public String getDateTime() {
            return mTimestamp;
        }

        @Override
        public String getDetailDateTime() {
            return mData.getDateText();
        }

        /**
         * Picks the icon by a case-insensitive substring test, checking "android" before
         * "windows". A null or any other OS string gives the apple icon, e.g. "Windows 10" gives
         * windows and "macOS" gives apple.
         */
        @Override
        public int getOsType() {
            String os_type = mData.getOsType();
            if (os_type != null) {
                if (os_type.toLowerCase().contains("android")) {
                    return R.drawable.android;
                } else if (os_type.toLowerCase().contains("windows")) {
                    return R.drawable.windows;
                }
            }
            return R.drawable.apple;
        }

        @Override
        public BREventViewModel getData() {
            return mData;
        }
    }

    public static class Report extends HistoryItemImpl<Report_DAO> {

        public Report(Context ctx) {
            super(ctx);
        }

        public Report(Context ctx, Report_DAO data) {
            super(ctx, data);
        }

        public static Report create(Context ctx, Report_DAO booklet) {
            return new Report(ctx, booklet);
        }

        /**
         * Maps numeric report types to labels; codes not listed, such as 11 or 13, fall back to
         * unknown.
         */
        @Override
        public String getType() {
            Resources res = mContext.getResources();
            switch (mData.getType()) {
                case 8:
                    return res.getString(R.string.report_normal);
                case 7:
                    return res.getString(R.string.report_light);
                case 9:
                    return res.getString(R.string.autocheck);
                case 10:
                    return res.getString(R.string.update);
                case 12:
                    return res.getString(R.string.reset_password);
                case 14:
                    return res.getString(R.string.restore_configuration);
                case 15:
                    return res.getString(R.string.set_right_motortype);
                case 16:
                    return res.getString(R.string.set_left_motortype);
                default:
                    return res.getString(R.string.unknown);
            }
        }

        @Override
        public String getRawType() {
            return mData.getRawType();
        }

        /**
         * An autocheck report (type 9) shows not_set when validAutocheck fails, otherwise the set
         * label, the mask in brackets and the date, e.g. set + "[3] " + date. A type 8 report
         * shows its notes when they are not empty. Everything else, including type 8 with empty
         * notes, shows the username.
         */
        @Override
        public String getDetail() {
            if (mData.getType() == 9) {
                Resources res = mContext.getResources();
                if (!mData.validAutocheck())
                    return res.getString(R.string.not_set);
                return res.getString(R.string.set) + "[" + mData.getAutockeckMask() + "] " + mData.getAutockeckDate();
            } else if (mData.getType() == 8 && mData.getNotes() != null && mData.getNotes().length() > 0) {
                return mData.getNotes();
            }
            return mData.getUsername();

        }

        @Override
        public String getDateTime() {
            return Commons.convertDateFromISO8601(mData.getTimestamp());
        }

        /**
         * A report has a single timestamp, so the detail date equals the row date.
         */
        @Override
        public String getDetailDateTime() {
            return getDateTime();
        }

        @Override
        public String getRecordId() {
            return mData.getRecord_id();
        }

        /**
         * Applies the same icon rule as Event.getOsType to the report's computer OS string.
         */
        @Override
        public int getOsType() {
            String os_type = mData.getComputerOs();
            if (os_type != null) {
                if (os_type.toLowerCase().contains("android")) {
                    return R.drawable.android;
                } else if (os_type.toLowerCase().contains("windows")) {
                    return R.drawable.windows;
                }
            }
            return R.drawable.apple;
        }

        @Override
        public Report_DAO getData() {
            return mData;
        }
    }
}
