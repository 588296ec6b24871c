/*
 * Error log entry of type error_am2000, built from cursor rows in the same way as battery entries.
 * fromCursor reads the error code and timestamp from the current row, keeping only the low 8 bits
 * of the code. showCause and showSolving switch mShowCause and call notifyChange, so bound views
 * read getIsCause again. showHelp opens an error help sheet for the entry.
 */
package it.valsavik.ambrogiolibrary.database.model;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import androidx.databinding.Bindable;

import it.valsavik.ambrogiolibrary.customview.ErrorHelpSheet;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public class ErrorLog_DAO extends BaseLog_DAO implements AmbrogioLog.ErrorLog {

    /**
     * Starts true, so the cause text is shown first.
     */
    boolean mShowCause = true;

    public ErrorLog_DAO() {
    }

    public static ErrorLog_DAO fromCursor(Context context, Cursor cursor) {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.YEAR_FIELD);
        DateFormat timeFormat = DateFormat.getTimeInstance();
        ErrorLog_DAO item = new ErrorLog_DAO();

        // With a null or empty cursor, code and timestamp stay 0. The code keeps only its low 8
        // bits, so 257 gives 1 and -2 gives 254.
        if(cursor != null && cursor.getCount() > 0) {
            item.code = cursor.getInt(cursor.getColumnIndex("error_id")) & 0xFF;
            item.timestamp = cursor.getInt(cursor.getColumnIndex("error_timestamp"));
        }

        return item;
    }

    /**
     * The cursor must be non-null. It is rewound to the first row and left past the last row, and
     * an empty cursor gives an empty list.
     */
    public static List<ErrorLog_DAO> listFromCursor(Context context, Cursor cursor) {
        int count = cursor.getCount();
        cursor.moveToFirst();

        List<ErrorLog_DAO> result = new ArrayList<>();

        while (!cursor.isAfterLast()) {
            ErrorLog_DAO item = fromCursor(context, cursor);
            result.add(item);
            cursor.moveToNext();
        }

        return result;
    }


    @Override
    public void showHelp(View view) {
        ErrorHelpSheet help = new ErrorHelpSheet(view.getContext(), this, null);
        help.show();
    }

    @Override
    public void showCause(View view) {
        // Notifies only on an actual change, so calling showCause while the cause is already shown
        // triggers no rebinding. notifyChange refreshes every bound property of this entry.
        if(!mShowCause) {
            mShowCause = true;
            notifyChange();
        }
    }

    @Override
    public void showSolving(View view) {
        if(mShowCause) {
            mShowCause = false;
            notifyChange();
        }
    }

    @Override
    @Bindable
    public boolean getIsCause() {
        return mShowCause;
    }

    @Override
    @Bindable
    public boolean getHasTracefile() {
        return false;
    }

    /**
     * Overrides the base answer of false.
     */
    @Override
    public boolean getIsError() {
        return true;
    }

    @Override
    public int getType() {
        return LogType.error_am2000;
    }
}
