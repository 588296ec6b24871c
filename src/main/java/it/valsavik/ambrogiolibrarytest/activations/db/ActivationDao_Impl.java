/*
 * Implements ActivationDao on a RoomDatabase by mapping Activation fields to the activation
 * table's columns. The constructor prepares an insert adapter, delete and update adapters keyed on
 * the index column, and a shared DELETE statement; each write runs inside its own transaction.
 * Each read acquires a pooled query, binds the status, walks the cursor and releases both in
 * finally. Several columns differ from the field names (counter is usage_count, type is
 * activation_type, status is activation_status, requestDate is activation_request_date,
 * activationCode is activation_admin_auth_code), so a renamed field or column must change in every
 * bind and read.
 */
package it.valsavik.ambrogiolibrarytest.activations.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import it.valsavik.ambrogiolibrarytest.activations.model.Activation;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ActivationDao_Impl implements ActivationDao {
    /**
     * Database that every adapter and query below runs against, and that opens and ends the
     * transactions around each write.
     */
    private final RoomDatabase __db;

    /**
     * Binds all fourteen columns for INSERT OR ABORT and is shared by both insertActivations
     * overloads.
     */
    private final EntityInsertionAdapter<Activation> __insertionAdapterOfActivation;

    /**
     * Matches on the index column only, so the other fields of the passed Activation play no part
     * in which row is deleted.
     */
    private final EntityDeletionOrUpdateAdapter<Activation> __deletionAdapterOfActivation;

    /**
     * Rewrites every column of the row whose index equals the object's index.
     */
    private final EntityDeletionOrUpdateAdapter<Activation> __updateAdapterOfActivation;

    /**
     * DELETE statement reused across deleteAll calls; each call acquires it and releases it when
     * done.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ActivationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfActivation = new EntityInsertionAdapter<Activation>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an index of 0, which is Java's default for an unset int, into NULL,
                // so an Activation whose index was never set is not inserted with the literal
                // value 0; any other index is written as given, and a clash aborts the insert.
                return "INSERT OR ABORT INTO `activation` (`index`,`activation_id`,`brand_id`,`deviceId`,`activation_date`,`usage_count`,`activation_type`,`activation_status`,`activation_request_date`,`user_name`,`user_email`,`user_company`,`admin_email`,`activation_admin_auth_code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Activation value) {
                // Placeholder positions follow the column list in createQuery: 1 is index, 2 is
                // activation_id, 3 is brand_id, and so on up to 14 for activation_admin_auth_code.
                // Reordering either side silently swaps values.
                stmt.bindLong(1, value.index);
                stmt.bindLong(2, value.activationId);
                // String fields are bound as SQL NULL when they are null, because bindString does
                // not accept a null value.
                if (value.brandId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.brandId);
                }
                if (value.deviceId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.deviceId);
                }
                if (value.activationDate == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.activationDate);
                }
                // The int fields counter, type and status have no null case; they are written to
                // usage_count, activation_type and activation_status.
                stmt.bindLong(6, value.counter);
                stmt.bindLong(7, value.type);
                stmt.bindLong(8, value.status);
                if (value.requestDate == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.requestDate);
                }
                if (value.userName == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.userName);
                }
                if (value.userEmail == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.userEmail);
                }
                if (value.userCompany == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.userCompany);
                }
                if (value.adminEmail == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.adminEmail);
                }
                if (value.activationCode == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.activationCode);
                }
            }
        };
        this.__deletionAdapterOfActivation = new EntityDeletionOrUpdateAdapter<Activation>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `activation` WHERE `index` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Activation value) {
                stmt.bindLong(1, value.index);
            }
        };
        this.__updateAdapterOfActivation = new EntityDeletionOrUpdateAdapter<Activation>(__db) {
            @Override
            public String createQuery() {
                // Writes index back to its own value along with the other thirteen columns; the
                // WHERE placeholder is the fifteenth.
                return "UPDATE OR ABORT `activation` SET `index` = ?,`activation_id` = ?,`brand_id` = ?,`deviceId` = ?,`activation_date` = ?,`usage_count` = ?,`activation_type` = ?,`activation_status` = ?,`activation_request_date` = ?,`user_name` = ?,`user_email` = ?,`user_company` = ?,`admin_email` = ?,`activation_admin_auth_code` = ? WHERE `index` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Activation value) {
                // Positions 1 to 14 follow the same order as the insert adapter, so the two bind
                // methods must change together.
                stmt.bindLong(1, value.index);
                stmt.bindLong(2, value.activationId);
                if (value.brandId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.brandId);
                }
                if (value.deviceId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.deviceId);
                }
                if (value.activationDate == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.activationDate);
                }
                stmt.bindLong(6, value.counter);
                stmt.bindLong(7, value.type);
                stmt.bindLong(8, value.status);
                if (value.requestDate == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.requestDate);
                }
                if (value.userName == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.userName);
                }
                if (value.userEmail == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.userEmail);
                }
                if (value.userCompany == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.userCompany);
                }
                if (value.adminEmail == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.adminEmail);
                }
                if (value.activationCode == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.activationCode);
                }
                // The same index fills the WHERE clause, so an object whose index matches no row
                // changes nothing.
                stmt.bindLong(15, value.index);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM activation";
                return _query;
            }
        };
    }

    @Override
    public void insertActivations(final Activation... activations) {
        // Room's guard against making this blocking call from inside a suspending transaction; it
        // runs before any transaction is opened.
        __db.assertNotSuspendingTransaction();
        // All rows of the batch share one transaction. If one insert aborts on a conflict, the
        // exception skips setTransactionSuccessful, and endTransaction in finally rolls back the
        // rows already inserted.
        __db.beginTransaction();
        try {
            __insertionAdapterOfActivation.insert(activations);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertActivations(final List<Activation> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Follows the same path as the varargs overload; an empty list commits a transaction
            // that inserts no rows.
            __insertionAdapterOfActivation.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteActivation(final Activation activation) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds the index and runs the DELETE; when no row has that index, the table is left
            // unchanged.
            __deletionAdapterOfActivation.handle(activation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateActivation(final Activation activation) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs inside a transaction like the inserts, so an update that aborts on a constraint
            // leaves the row as it was.
            __updateAdapterOfActivation.handle(activation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back to the shared slot whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<Activation> getActivationsList(final int status) {
        // Same SQL as the @Query on the interface, with :status replaced by a single ?
        // placeholder.
        final String _sql = "SELECT * FROM activation WHERE activation_status=? AND usage_count>0";
        // Takes a pooled query object sized for one argument; release in finally returns it to the
        // pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bind positions start at 1, not 0.
        _statement.bindLong(_argIndex, status);
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
            // fails at once if the table lacks a column that the mapping expects.
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfActivationId = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_id");
            final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_date");
            final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "usage_count");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_type");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_status");
            final int _cursorIndexOfRequestDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_request_date");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
            final int _cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "user_email");
            final int _cursorIndexOfUserCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "user_company");
            final int _cursorIndexOfAdminEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_email");
            final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_admin_auth_code");
            // The list is presized from the row count; when no row matches, the method returns an
            // empty list, never null.
            final List<Activation> _result = new ArrayList<Activation>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Activation _item;
                _item = new Activation();
                // Each column is copied onto a new Activation. For example, a row with usage_count
                // 3 and activation_type 2 yields counter 3 and type 2.
                _item.index = _cursor.getInt(_cursorIndexOfIndex);
                _item.activationId = _cursor.getInt(_cursorIndexOfActivationId);
                _item.brandId = _cursor.getString(_cursorIndexOfBrandId);
                _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
                _item.activationDate = _cursor.getString(_cursorIndexOfActivationDate);
                _item.counter = _cursor.getInt(_cursorIndexOfCounter);
                _item.type = _cursor.getInt(_cursorIndexOfType);
                _item.status = _cursor.getInt(_cursorIndexOfStatus);
                _item.requestDate = _cursor.getString(_cursorIndexOfRequestDate);
                _item.userName = _cursor.getString(_cursorIndexOfUserName);
                _item.userEmail = _cursor.getString(_cursorIndexOfUserEmail);
                _item.userCompany = _cursor.getString(_cursorIndexOfUserCompany);
                _item.adminEmail = _cursor.getString(_cursorIndexOfAdminEmail);
                _item.activationCode = _cursor.getString(_cursorIndexOfActivationCode);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both steps also run when
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Integer getSoftResetCount(final int status) {
        // Sums usage_count over rows with activation_type 1 and the given status. Because of GROUP
        // BY, no matching row gives an empty cursor rather than one row holding NULL.
        final String _sql = "SELECT SUM(activation.usage_count) FROM activation WHERE activation.activation_type=1 AND activation.activation_status=? GROUP BY activation.activation_type";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, status);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            // An empty cursor and a NULL sum both map to null, so a caller that unboxes the result
            // needs a null check. For example, two matching rows with usage_count 2 and 5 return
            // 7, and no matching row returns null.
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    // The sum is read back as an int.
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Integer getHardResetCount(final int status) {
        // Same steps as getSoftResetCount, with activation_type fixed at 2.
        final String _sql = "SELECT SUM(activation.usage_count) FROM activation WHERE activation.activation_type=2 AND activation.activation_status=? GROUP BY activation.activation_type";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, status);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Integer getResetPasswordCount(final int status) {
        // Same steps as getSoftResetCount, with activation_type fixed at 6.
        final String _sql = "SELECT SUM(activation.usage_count) FROM activation WHERE activation.activation_type=6 AND activation.activation_status=? GROUP BY activation.activation_type";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, status);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Integer getAdvancedProfileCount(final int status) {
        // Same steps as getSoftResetCount, with activation_type fixed at 3.
        final String _sql = "SELECT SUM(activation.usage_count) FROM activation WHERE activation.activation_type=3 AND activation.activation_status=? GROUP BY activation.activation_type";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, status);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Integer getAdminPriviliegesCount(final int status) {
        // Same steps as getSoftResetCount, with activation_type fixed at 4.
        final String _sql = "SELECT SUM(activation.usage_count) FROM activation WHERE activation.activation_type=4 AND activation.activation_status=? GROUP BY activation.activation_type";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, status);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
