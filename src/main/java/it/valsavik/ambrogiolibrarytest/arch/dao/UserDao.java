/*
 * Persists and fetches the user registration record, doing database work on the injected executor
 * and answering through LoaderCallbacks. create writes a new record id row and a registration row
 * together in one transaction. read returns the first row of user_registration in descending _id
 * order. On failure both methods report onError(null) and pass back no data.
 */
package it.valsavik.ambrogiolibrarytest.arch.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager;
import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract;
import it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO;

import java.util.UUID;
import java.util.concurrent.Executor;

public class UserDao implements CRUD<UserRegistration_DAO> {
    private final AmbrogioDbHelper dbHelper;
    private final Executor ioExecutor;

    public UserDao(AmbrogioDbHelper dbHelper, Executor ioExecutor) {
        this.dbHelper = dbHelper;
        this.ioExecutor = ioExecutor;
    }

    @Override
    public void create(LoaderCallbacks callback, UserRegistration_DAO user) {
        ioExecutor.execute(() -> {
            SQLiteDatabase dbWrite =null;
            boolean groupRegistered= false;
            try {
                // A single new UUID keys both the record id row and the registration row.
                String _Id = UUID.randomUUID().toString();
                // The writable database comes from the shared AmbrogioDbHelper instance.
                dbWrite = AmbrogioDbHelper.getInstance().getWritableDatabase();
                dbWrite.beginTransaction();
                AmbrogioDbManager.insert(dbWrite, AmbrogioDbManager.buildRecordId(_Id));
                AmbrogioDbManager.insert(dbWrite, AmbrogioDbManager.buildRegistrationRecord(_Id, user));
                dbWrite.setTransactionSuccessful();
                groupRegistered = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
               // dbWrite stays null if opening the database fails. The inTransaction check keeps
               // endTransaction from running when beginTransaction was never reached. Without
               // setTransactionSuccessful, ending the transaction rolls both inserts back.
               if (dbWrite!=null && dbWrite.inTransaction()) dbWrite.endTransaction();
            }
            // A null callback is allowed here. Success carries no payload.
            if (callback != null)
                if (groupRegistered) callback.onSuccess(null);
                else callback.onError(null);
        });

    }

    @Override
    public void update(LoaderCallbacks callbacks, UserRegistration_DAO user) {

    }

    @Override
    public void read(LoaderCallbacks loaderCallbacks, String id) {
        ioExecutor.execute(() -> {
            SQLiteDatabase db  = dbHelper.getReadableDatabase();
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables("user_registration");
            // The query has no selection and sorts by _id descending, so the result is the first
            // row in that order.
            Cursor cursor = builder.query(db, AmbrogioSqlContract.UserRegistrationTable.PROJECTIONS,
                    null,
                    null,
                    null, null, "_id DESC ");
            UserRegistration_DAO user = null;
            if (cursor!=null){
                if (cursor.getCount()>0) {
                    cursor.moveToFirst();
                    user = UserRegistration_DAO.buildFromCursor(cursor);
                }
                cursor.close();
            }
            // An empty table and a null cursor both end in onError(null).
            if (user!=null)
                loaderCallbacks.onSuccess(user);
            else loaderCallbacks.onError(null);
        });
    }

    @Override
    public void delete(UserRegistration_DAO user) {

    }

}
