/*
 * Stores and queries sync records in the record table, each tagged with a sync_id index. Reads go
 * through queryRecords, which maps rows to Record objects, catches query errors and closes its
 * cursor on every path. update rewrites a record found by record_id, insertRecords adds new rows
 * one at a time, and getRecordCount and getMaxSyncIndex summarise the sync_id column, with the
 * maximum clamped at zero.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.Record;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RecordDao {

    final AmbrogioDbHelper dbHelper;

    public RecordDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public List<Record> getRecords() {
        String query = "SELECT * FROM record";
        return queryRecords(query);
    }

    /**
     * The index is an int joined into the SQL text, so for Index 3 the query becomes SELECT * FROM
     * record WHERE sync_id = 3.
     */
    public List<Record> getRecords(int Index) {
        String query = "SELECT * FROM record WHERE sync_id = " + Index;
        return queryRecords(query);
    }

    /**
     * Any exception while querying or reading rows is printed and not rethrown, so callers get the
     * rows built before the failure, possibly none, instead of an error. The finally block closes
     * the cursor on both paths.
     */
    private List<Record> queryRecords(String query){
        List<Record> reportList = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cur = null;
        try {
            cur = db.rawQuery(query, null);

            if (cur != null && cur.getCount() > 0) {
                cur.moveToFirst();
                do {

                    Record r = new Record();
                    r.setId(cur.getString(cur.getColumnIndex("record_id")));
                    r.setClientInstance(cur.getString(cur.getColumnIndex("client_instance")));
                    r.setProfileName(cur.getString(cur.getColumnIndex("client_profile")));
                    r.setVersion(cur.getString(cur.getColumnIndex("client_version")));
                    r.setOs(cur.getString(cur.getColumnIndex("computer_os")));
                    r.setComputerName(cur.getString(cur.getColumnIndex("computer_name")));
                    r.setUser(cur.getString(cur.getColumnIndex("computer_user")));
                    r.setSyncIndex(cur.getInt(cur.getColumnIndex("sync_id")));
                    r.setTimestamp(cur.getString(cur.getColumnIndex("record_timestamp")));

                    reportList.add(r);

                } while (cur.moveToNext());

            }

        }catch(Exception ex){
            ex.printStackTrace();
        }
        finally {
            if(cur != null){
                cur.close();
            }
        }

        return reportList;
    }

    /**
     * Rewrites every column except record_id for the row whose record_id equals record.getId(). It
     * returns true whenever no exception is thrown, even when no row matched and nothing changed,
     * and false only after an exception.
     */
    public boolean update(Record record){
        try{
            ContentValues values = new ContentValues();
            values.put("record_timestamp", record.getTimestamp());
            values.put("client_instance",record.getClientInstance());
            values.put("client_profile",record.getProfileName());
            values.put("client_version",record.getVersion());
            values.put("computer_os",record.getOs());
            values.put("computer_name",record.getComputerName());
            values.put("computer_user", record.getUser());
            // The sync index is passed as its decimal text, so 7 is stored through the string "7",
            // while insertRecords passes the int itself.
            values.put("sync_id", String.valueOf( record.getSyncIndex()));

            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.update("record", values, "record_id =? ", new String[]{record.getId()});

            return true;
        }catch (Exception ex){
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Counts records whose sync_id is above zero, leaving out rows holding 0, a negative value or
     * NULL. There is no catch block, so a query failure reaches the caller, though the cursor is
     * still closed.
     */
    public int getRecordCount(){
        int count = 0;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cur = null;
        try {
            cur = db.rawQuery("select count(*) from record where sync_id>0", null);

            if (cur != null && cur.getCount() > 0) {
                cur.moveToFirst();
                count = cur.getInt(0);
            }
        }
        finally {
            if (cur != null){
                cur.close();
            }
        }
        return count;
    }

    /**
     * Inserts one row per Record with no surrounding transaction. A failed row is logged and
     * skipped while the rest are still written; the list must not be null.
     */
    public void insertRecords(List<Record> records) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        for(Record record : records) {


            ContentValues values = new ContentValues();
            values.put("record_id", record.getId());
            values.put("record_timestamp", record.getTimestamp());
            values.put("client_instance", record.getClientInstance());
            values.put("client_profile", record.getProfileName());
            values.put("client_version", record.getVersion());
            values.put("computer_name",record.getComputerName());
            values.put("computer_user", record.getUser());
            values.put("computer_os", record.getOs());
            values.put("sync_id", record.getSyncIndex());

            long res = db.insert("record", null, values);
            if (res == -1) {
                Timber.tag("RecordDao").d("Error While insert Record");
            }
        }

    }


    /***
     * Extracts and returns the max sync index stored in the record table
     * @return the max sync index
     */
    public int getMaxSyncIndex() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor c = null;
        // Stays 0 when the query throws, so a failed query and an empty table both give 0.
        int maxindex = 0;

        try {
            // max over an empty table, or over a column holding only NULLs, still returns exactly
            // one row, whose value is NULL.
            String query = "SELECT max(record.sync_id) FROM record";
            c = db.rawQuery(query, null);

            int count = c.getCount();
            if(count == 0) {
                maxindex = 0;
            }
            else {

                c.moveToFirst();
                maxindex = c.getInt(0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }

        // Never return a negative index.
        maxindex = Math.max(maxindex, 0);

        // After the clamp the result is never negative; a stored maximum of -2, for example, is
        // returned as 0.
        return maxindex;
    }
}
