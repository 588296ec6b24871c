/*
 * Wraps one event record from Event_DAO with data-binding behaviour for the event screens. Factory
 * methods read rows from a Cursor by column name, turn the ISO 8601 date text into milliseconds
 * and pass the raw action key to the constructor, which also derives a selectable position from
 * that key. The raw key stays in the inherited type field. getEventType turns it into a localized
 * label, and setSelection writes a new key back when the position changes. The Resources reference
 * must be set before any label is read, and setDate and showNote need a View to reach a Context
 * for their dialogs.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;

import it.valsavik.ambrogiolibrary.customview.HelpSheet;
import it.valsavik.ambrogiolibrary.database.common.Commons;
import it.valsavik.ambrogiolibrary.database.model.Event_DAO;
import it.valsavik.ambrogiolibrarytest.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BREventViewModel extends Event_DAO {

    /**
     * Index into the five selectable keys test_device, device_replacement, generic_memo,
     * winter_service and scheduled_service, kept in step with the raw type key; it stays 0 for any
     * other key.
     */
    private int selection = 0;
    /**
     * Read by getEventType to resolve labels; it can be replaced later through setResources.
     */
    Resources res;

    /**
     * Flipped by showHideNotes; starts false.
     */
    public final ObservableBoolean showNotes = new ObservableBoolean();
    public final ObservableBoolean expired = new ObservableBoolean(false);
    /**
     * Null for events built by createListFromCursor or the Resources-only constructor;
     * BRHistoryListItem.Event.getOsType reads it to pick an icon.
     */
    private String computerOs;

    public BREventViewModel(Resources resources, String eventType, String computerOs, long date, String note) {
        super(eventType, date, note);
        res = resources;
        this.computerOs = computerOs;
        // The key's position in this list matches the order of the events_type array used by
        // getEventType, e.g. "generic_memo" gives 2. Any other key, such as "service_date", gives
        // -1 and leaves selection at 0.
        int index = Arrays.asList("test_device", "device_replacement", "generic_memo",
                "winter_service", "scheduled_service").indexOf(eventType);
        if (index >= 0)
            selection = index;
    }

    /**
     * Builds one model per row from robot_action, user_record_date and user_record_note, always
     * with a null OS. Returns null, not an empty list, when the cursor is null or has no rows, so
     * callers must check for null. The cursor is moved to the first row and left past the last
     * one.
     */
    public static List<BREventViewModel> createListFromCursor(Context ctx, Cursor cursor) {
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                List<BREventViewModel> list = new ArrayList<>();
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    list.add(new BREventViewModel(
                            ctx.getResources(),
                            cursor.getString(cursor.getColumnIndex("robot_action")),
                            null,
                            Commons.convertDateMillisecondsFromISO8601(cursor.getString(cursor.getColumnIndex("user_record_date"))),
                            cursor.getString(cursor.getColumnIndex("user_record_note"))));
                    cursor.moveToNext();
                }
                return list;
            }
        }
        return null;
    }

    /**
     * Same loop as the Context overload, for callers that already hold Resources.
     */
    public static List<BREventViewModel> createListFromCursor(Resources res, Cursor cursor) {
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                List<BREventViewModel> list = new ArrayList<>();
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    list.add(new BREventViewModel(
                            res,
                            cursor.getString(cursor.getColumnIndex("robot_action")),
                            null,
                            Commons.convertDateMillisecondsFromISO8601(cursor.getString(cursor.getColumnIndex("user_record_date"))),
                            cursor.getString(cursor.getColumnIndex("user_record_note"))));
                    cursor.moveToNext();
                }
                return list;
            }
        }
        return null;
    }

    /**
     * Reads only the cursor's current row without moving it, and unlike the list factories also
     * keeps computer_os. A null cursor yields a default test_device event dated now.
     */
    public static BREventViewModel createFromHistory(Context ctx, Cursor cursor) {
        Resources resources = ctx.getResources();
        if (cursor != null) {
            return new BREventViewModel(resources,
                    cursor.getString(cursor.getColumnIndex("robot_action")),
                    cursor.getString(cursor.getColumnIndex("computer_os")),
                    Commons.convertDateMillisecondsFromISO8601(cursor.getString(cursor.getColumnIndex("user_record_date"))),
                    cursor.getString(cursor.getColumnIndex("user_record_note")));
        }
        return new BREventViewModel(resources);
    }

    /**
     * Like createFromHistory, but the date comes from attribute_value instead of user_record_date,
     * so that column must hold ISO 8601 text.
     */
    public static BREventViewModel createAttrFromHistory(Context ctx, Cursor cursor) {
        Resources resources = ctx.getResources();
        if (cursor != null) {
            return new BREventViewModel(resources,
                    cursor.getString(cursor.getColumnIndex("robot_action")),
                    cursor.getString(cursor.getColumnIndex("computer_os")),
                    Commons.convertDateMillisecondsFromISO8601(cursor.getString(cursor.getColumnIndex("attribute_value"))),
                    cursor.getString(cursor.getColumnIndex("user_record_note")));
        }
        return new BREventViewModel(resources);
    }

    /**
     * Default event: the first selectable key, the current time, and no OS or note.
     */
    public BREventViewModel(Resources resources) {
        this(resources, "test_device", null, new Date().getTime(), null);
    }

    /**
     * Opens a HelpSheet for this model using the clicked view's Context.
     */
    public void showNote(View view) {
        HelpSheet helpSheet = new HelpSheet(view.getContext(), this);
        helpSheet.show();
    }

    @Bindable
    public String getEventType() {
        // The five selectable keys index into events_type in the same order as the constructor's
        // list and setSelection. The other known keys each map to their own string. Any unmatched
        // key, including the "unknown" that setSelection can store, gets the unknown label.
        if (type.get().contentEquals("test_device"))
            return res.getStringArray(R.array.events_type)[0];
        else if (type.get().contentEquals("device_replacement"))
            return res.getStringArray(R.array.events_type)[1];
        else if (type.get().contentEquals("generic_memo"))
            return res.getStringArray(R.array.events_type)[2];
        else if (type.get().contentEquals("winter_service"))
            return res.getStringArray(R.array.events_type)[3];
        else if (type.get().contentEquals("scheduled_service"))
            return res.getStringArray(R.array.events_type)[4];
        else if (type.get().contentEquals("service_date"))
            return res.getString(R.string.service_date);
        else if (type.get().contentEquals("recharge_date"))
            return res.getString(R.string.recharge_date);
        else if (type.get().contentEquals("change_model"))
            return res.getString(R.string.change_board);
        else if (type.get().contentEquals("reset_motherboard"))
            return res.getString(R.string.reset_motherboard);
        else if (type.get().contentEquals("change_motherboard"))
            return res.getString(R.string.change_motherboard);
        else if (type.get().contentEquals("mismatch"))
            return res.getString(R.string.mismatch);
        else if (type.get().contentEquals("change configuration"))
            return res.getString(R.string.restore_configuration);
        else if (type.get().contentEquals("set_right_motortype"))
            return res.getString(R.string.set_right_motortype);
        else if (type.get().contentEquals("set_left_motortype"))
            return res.getString(R.string.set_left_motortype);
        else
            return res.getString(R.string.unknown);
    }

    @Bindable
    public int getSelection() {
        return selection;
    }

    /**
     * Acts only when the position changes, so setting the same value again neither rewrites the
     * key nor notifies. Positions 0 to 4 map to the same keys as the constructor, and any other
     * value stores "unknown". Example: 3 stores "winter_service", which getEventType shows as
     * events_type[3].
     */
    public void setSelection(int selection) {
        if (this.selection != selection) {
            this.selection = selection;
            switch (selection) {
                case 0:
                    setEventType("test_device");
                    break;
                case 1:
                    setEventType("device_replacement");
                    break;
                case 2:
                    setEventType("generic_memo");
                    break;
                case 3:
                    setEventType("winter_service");
                    break;
                case 4:
                    setEventType("scheduled_service");
                    break;
                default:
                    setEventType("unknown");
                    break;
            }
            // The notification comes after the key is written, so bound views re-read the new
            // value.
            notifyPropertyChanged(250);
        }
    }

    public String getOsType() {
        return computerOs;
    }

    @Bindable
    public String getDateText() {
        // Formats the stored milliseconds in the device locale's short date style, dropping the
        // time of day.
        Date date = new Date(eventDate.get());
        return DateFormat.getDateInstance(DateFormat.SHORT).format(date);
    }

    /**
     * Writes the date and then notifies binding listeners so views bound to it refresh.
     */
    public void setEventDate(long miliseconds) {
        eventDate.set(miliseconds);
        notifyPropertyChanged(62);
    }

    public void setResources(Resources res) {
        this.res = res;
    }

    public void showHideNotes(View v) {
        showNotes.set(!showNotes.get());
    }

    /**
     * Opens a date picker on today's date. The Calendar keeps the time of day from when the dialog
     * was built, so picking 5 March on a dialog opened at 14:20 stores 5 March 14:20 local time.
     * DatePicker and Calendar both use 0-based months, so the month passes through unchanged.
     */
    public void setDate(View view) {
        final Calendar c = Calendar.getInstance();
        Context context = view.getContext();
        DatePickerDialog dpd = new DatePickerDialog(context, (datePicker, year, month, dayOfMonth) -> {
            c.set(year, month, dayOfMonth);
            setEventDate(c.getTimeInMillis());
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dpd.setTitle(R.string.service_date);
        dpd.show();
    }
}
