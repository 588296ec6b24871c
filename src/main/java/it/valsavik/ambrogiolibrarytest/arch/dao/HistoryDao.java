package it.valsavik.ambrogiolibrarytest.arch.dao;

import android.database.Cursor;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract;

import java.util.concurrent.Executor;

/**
 * Reads the robots' history (history_view: one row per record, newest first).
 */
public class HistoryDao {
    private final AmbrogioDbHelper dbHelper;
    private final Executor ioExecutor;

    public HistoryDao(AmbrogioDbHelper dbHelper, Executor ioExecutor) {
        this.dbHelper = dbHelper;
        this.ioExecutor = ioExecutor;
    }

    /**
     * Answers with a cursor over the rows that match the selection.
     */
    public void load(CRUD.LoaderCallbacks<Cursor, String> callbacks, String selection, String[] selectionArgs) {
        // A null selection reads every row; selectionArgs fill its "?" marks in order.
        ioExecutor.execute(() -> {
            try {
                Cursor cursor = dbHelper.getReadableDatabase().query(
                        AmbrogioSqlContract.HistoryView.TABLE_NAME, null,
                        selection, selectionArgs, null, null, null);
                // fill the window here, off the main thread
                cursor.getCount();
                // The cursor stays open; the receiver owns it and must close it.
                callbacks.onSuccess(cursor);
            } catch (Exception e) {
                e.printStackTrace();
                callbacks.onError(e.getMessage());
            }
        });
    }
}
