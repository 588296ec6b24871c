package it.valsavik.ambrogiolibrarytest.arch.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager;
import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract;
import it.valsavik.ambrogiolibrary.database.model.Event_DAO;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;

import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Logbook events of the robots (user_record rows). A new event is a new record with a garage row
 * whose action is the event type, plus its user_record row; reads go through user_record_view.
 */
public class EventsDao {
    private final AmbrogioDbHelper dbHelper;
    private final Executor ioExecutor;

    public EventsDao(AmbrogioDbHelper dbHelper, Executor ioExecutor) {
        this.dbHelper = dbHelper;
        this.ioExecutor = ioExecutor;
    }

    /**
     * Answers with the robot id on success.
     */
    public void create(CRUD.LoaderCallbacks callbacks, Robot_DAO robot, Event_DAO event) {
        ioExecutor.execute(() -> {
            // One id ties together the record row, the garage row and the event row.
            String recordId = UUID.randomUUID().toString();
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            boolean result = false;
            try {
                // All three inserts share one transaction: if any fails, setTransactionSuccessful
                // is not reached and none is kept.
                db.beginTransaction();
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(recordId));
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord(recordId,
                        robot.getRobotId(), robot.getSerial(), robot.getNotes(), event.getRawEventType()));
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildEventRow(recordId, robot.getRobotId(), event));
                db.setTransactionSuccessful();
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // endTransaction commits only if the transaction was marked successful, otherwise
                // it rolls back.
                db.endTransaction();
            }
            // The answer comes after the transaction is closed. Success sends the robot id, not
            // the new record id; failure sends null, not a message.
            if (result)
                callbacks.onSuccess(robot.getRobotId());
            else
                callbacks.onError(null);
        });
    }

    /**
     * Answers with a cursor over the robot's events, newest first.
     */
    public void getRobotEvents(CRUD.LoaderCallbacks callbacks, String robotId) {
        ioExecutor.execute(() -> {
            try {
                // The cursor is handed over open; the receiver owns it and must close it.
                Cursor cursor = dbHelper.getReadableDatabase().query(
                        AmbrogioSqlContract.UserRecordTableView.TABLE_NAME, null,
                        "robot_id = ?", new String[]{robotId}, null, null, null);
                callbacks.onSuccess(cursor);
            } catch (Exception e) {
                e.printStackTrace();
                callbacks.onError(e.getMessage());
            }
        });
    }
}
