/*
 * Builds JSON payloads from the local SQLite database for upload, and writes downloaded JSON
 * arrays back into the same tables. One cursor per instance is shared: it is loaded by
 * prepareRecordsToSync (records to sync) or findRecordHoles (holes). prepareRecord, the syslog
 * preparers and updateRecordSyncId read the record id from column 0 at a caller-given index, so
 * one of those loaders must run first. Outgoing rows become JSON objects keyed by column name;
 * incoming objects become ContentValues keyed by JSON name. Each insert method writes inside its
 * own transaction and can report progress to the listener. destroy closes the cursor and drops the
 * listener and both identifiers.
 */
package it.valsavik.ambrogiolibrarytest.sync;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.util.Log;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager;
import it.valsavik.ambrogiolibrary.database.AmbrogioQueryHelper;
import it.valsavik.ambrogiolibrary.database.common.Commons;
import it.valsavik.ambrogiolibrary.database.model.Hole_DAO;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncHelper {

    /**
     * Keys under which every outgoing payload carries the app id and the account UUID.
     */
    public static final String APPID = "appid";
    public static final String ACCOUNT_UUID = "account_uuid";
    public final static String RECORD_ID = "record_id";
    public final static String SYNC_INDEX = "sync_index";

    /**
     * JSON keys for the user-registry arrays; insertUserRegistryRecords also uses CUSTOMER and
     * INSTALLATION as the table names it writes to.
     */
    public static final String CUSTOMER = "customer";
    public static final String GARAGE = "garage";
    public static final String INSTALLATION = "installation";

    String mAccountUUID;
    String mAppId;

    /**
     * Order in which prepareRecord serializes a record's tables and insertNewRecords writes them
     * back. "record" comes first, and it is the entry getRecordId reads. Both prepareRecord and
     * insertNewRecords ignore the "record" table when deciding whether a payload is empty.
     */
    static final String[] TABLES = new String[]{
            "record",
            "garage",
            "bluetooth",
            "attributes",
            "configuration",
            "component",
            "report",
            "user_record",
            "errorlog",
            "batterylog",
            "test",
            "test_motor",
            "test_motor_data",
            "test_battery",
            "test_battery_data",
            "test_dealers_data",
            "evaluation"};

    static final String[] SYSLOG_TABLES = new String[]{
            "syslog_state",
            "syslog_failure"
    };

    OnSyncHelperListener mListener;
    /**
     * Receives (current, max) row counts while downloaded rows are written; every caller checks
     * for null, so no listener is needed.
     */
    public interface OnSyncHelperListener{
        void onRecordsPercentage(int current_index, int max_index);
    }

    /**
     * The cursor starts null, so getRecordsCount returns 0 until prepareRecordsToSync or
     * findRecordHoles is called.
     */
    SyncHelper(String appID, String account_UUID, OnSyncHelperListener listener){
        mAccountUUID = account_UUID;
        mAppId = appID;
        mListener = listener;
        recordsCursor = null;
    }

    /**
     * Holds either the records to sync or the holes, depending on which loader ran last; every
     * index-based method reads whichever one is loaded.
     */
    Cursor recordsCursor;

    public int getRecordsCount(){
        if( recordsCursor != null ){
            return recordsCursor.getCount();
        }
        else return 0;
    }

    /**
     * Collects customers, installations and robots (under the "garage" key) that are flagged for
     * sync into one object, with each row tagged with the account UUID. A null cursor leaves its
     * key out. A JSONException discards everything and returns null rather than a partial object.
     */
    public JSONObject prepareUserRegistryData(){

        try {
            SQLiteDatabase db = AmbrogioDbHelper.getInstance().getReadableDatabase();

            JSONObject json = new JSONObject();

            json.put(SyncHelper.ACCOUNT_UUID, mAccountUUID);
            json.put(SyncHelper.APPID, mAppId);

            Cursor cursor = AmbrogioQueryHelper.getCustomersToSync(db);

            if (cursor != null) {
                JSONArray array = JSONArrayFromCursorWithAccountId(cursor);
                json.put(CUSTOMER, array);
            }

            cursor = AmbrogioQueryHelper.getInstallationToSync(db);

            if (cursor != null) {
                JSONArray array = JSONArrayFromCursorWithAccountId(cursor);
                json.put(INSTALLATION, array);
            }

            cursor = AmbrogioQueryHelper.getRobotToSync(db);
            if (cursor != null) {
                JSONArray array = JSONArrayFromCursorWithAccountId(cursor);
                json.put(GARAGE, array);
            }

            return json;

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Same row conversion as JSONArrayFromCursor, plus an "account_uuid" entry on every row, which
     * overwrites any column of that name. The cursor is closed here, so callers must not reuse it.
     */
    private JSONArray JSONArrayFromCursorWithAccountId(Cursor cursor) {
        JSONArray jsonArray = new JSONArray();
        try {
            // On an empty cursor moveToFirst fails and isAfterLast is already true, so the loop
            // never runs and an empty array is returned.
            cursor.moveToFirst();
            while( !cursor.isAfterLast() ) {

                JSONObject obj = new JSONObject();

                for (int i = 0; i < cursor.getColumnCount(); ++i) {
                    // Type mapping: FLOAT is read as float, INTEGER as int, STRING as is, and NULL
                    // becomes an empty string. BLOB columns match no branch and are left out of
                    // the object.
                    if (cursor.getType(i) == Cursor.FIELD_TYPE_FLOAT)
                        obj.put(cursor.getColumnName(i), cursor.getFloat(i));
                    else if (cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER)
                        obj.put(cursor.getColumnName(i), cursor.getInt(i));
                    else if (cursor.getType(i) == Cursor.FIELD_TYPE_STRING)
                        obj.put(cursor.getColumnName(i), cursor.getString(i));
                    else if (cursor.getType(i) == Cursor.FIELD_TYPE_NULL)
                        obj.put(cursor.getColumnName(i), "");
                }

                obj.put("account_uuid", mAccountUUID);
                jsonArray.put(obj);
                cursor.moveToNext();
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }
        finally{
            // Runs even after a JSONException, so the array returned then holds only the rows
            // converted before the failure.
            cursor.close();
        }
        return jsonArray;

    }

    /**
     * Turns every cursor row into a JSONObject keyed by column name, using the same type mapping
     * as the account-tagged variant, and closes the cursor afterwards. The cursor must not be
     * null, because it is dereferenced before the null check in finally.
     */
    private JSONArray JSONArrayFromCursor(Cursor cursor) {
        JSONArray jsonArray = new JSONArray();
        try {
            cursor.getCount();

            cursor.moveToFirst();
            while( !cursor.isAfterLast() ) {

                JSONObject obj = new JSONObject();

                for (int i = 0; i < cursor.getColumnCount(); ++i) {
                    if (cursor.getType(i) == Cursor.FIELD_TYPE_FLOAT)
                        obj.put(cursor.getColumnName(i), cursor.getFloat(i));
                    else if (cursor.getType(i) == Cursor.FIELD_TYPE_INTEGER) {
                        obj.put(cursor.getColumnName(i), cursor.getInt(i));
                    }
                    else if (cursor.getType(i) == Cursor.FIELD_TYPE_STRING){
                        obj.put(cursor.getColumnName(i), cursor.getString(i));
                    }
                    else if (cursor.getType(i) == Cursor.FIELD_TYPE_NULL)
                        obj.put(cursor.getColumnName(i), "");
                }
                jsonArray.put(obj);
                cursor.moveToNext();
            }
        } catch (JSONException je) {
            je.printStackTrace();
        }
        finally{
            if (cursor != null)
                cursor.close();
        }
        return jsonArray;
    }

    /**
     * Builds the upload payload for the record at index in the shared cursor: one array per TABLES
     * entry, taken from getDiffRecord for that record id. It returns null when only "record" has
     * rows, so the caller can skip sending. For example, one record row and no other rows gives
     * null; one record row plus two component rows gives an object with all seventeen keys.
     */
    public JSONObject prepareRecord(int index){
            try {

                JSONObject mRecordJSON = new JSONObject();
                mRecordJSON.put(SyncHelper.APPID, mAppId);
                mRecordJSON.put(SyncHelper.ACCOUNT_UUID, mAccountUUID);

                    // Needs prepareRecordsToSync to have been called first. If index is outside
                    // the cursor, getString fails, and only JSONException is caught here.
                    recordsCursor.moveToPosition(index);

                    int empty_json_request = 1;
                    SQLiteDatabase db = AmbrogioDbHelper.getInstance().getReadableDatabase();

                    String record_id = recordsCursor.getString(0);

                    for( String table_name : TABLES ){
                        Cursor cursor = AmbrogioQueryHelper.getDiffRecord(db, table_name, record_id );

                        JSONArray array = JSONArrayFromCursor(cursor);
                        // only rows outside the "record" table make the request worth sending
                        if( array.length() > 0 && !table_name.equals("record") ) empty_json_request = 0;

                        mRecordJSON.put( table_name, array );
                        // Debug output of the component rows, indented by 4 spaces.
                        if(table_name.contains("component")){
                            Log.d("Components:", array.toString(4));
                        }
                    }

                    if( empty_json_request == 0 )
                        return mRecordJSON;
                    else return null;

            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        return null;
    }

    /**
     * Sends the whole alias table in one payload under "alias_table", or returns null when the
     * query returns no rows.
     */
    public JSONObject prepareAliasRecords(){
        try {

            JSONObject mRecordJSON = new JSONObject();
            mRecordJSON.put(SyncHelper.APPID, mAppId);
            mRecordJSON.put(SyncHelper.ACCOUNT_UUID, mAccountUUID);

            SQLiteDatabase db = AmbrogioDbHelper.getInstance().getReadableDatabase();
            Cursor cursor = AmbrogioQueryHelper.getAliasRecords(db);

            JSONArray array = JSONArrayFromCursor(cursor);
            int empty_json_request = array.length() > 0 ? 0 : 1;

            mRecordJSON.put( "alias_table", array );


            if( empty_json_request == 0 )
                return mRecordJSON;
            else return null;

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Failure-log rows for the record at index, selected with record_id bound as a query argument.
     * Returns null when there are none. The cursor is read before the try, so a bad index or
     * unloaded cursor throws to the caller.
     */
    public JSONObject prepareFailuresSyslogRecords(int index){
        recordsCursor.moveToPosition(index);
        String record_id = recordsCursor.getString(0);
            try {

                JSONObject mRecordJSON = new JSONObject();
                mRecordJSON.put(SyncHelper.APPID, mAppId);
                mRecordJSON.put(SyncHelper.ACCOUNT_UUID, mAccountUUID);

                int empty_json_request = 1;
                SQLiteDatabase db = AmbrogioDbHelper.getInstance().getReadableDatabase();

                Cursor cursor = db.rawQuery("select * from syslog_failure where record_id=?", new String[]{record_id});

                JSONArray array = JSONArrayFromCursor(cursor);
                if( array.length() > 0) empty_json_request = 0;

                mRecordJSON.put( "syslog_failure", array );

                if( empty_json_request == 0 )
                    return mRecordJSON;
                else return null;



            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        return null;
    }

    /**
     * Same as prepareFailuresSyslogRecords, but reads syslog_state instead of syslog_failure.
     */
    public JSONObject prepareStatesSyslogRecords(int index){
        recordsCursor.moveToPosition(index);
        String record_id = recordsCursor.getString(0);
        try {

            JSONObject mRecordJSON = new JSONObject();
            mRecordJSON.put(SyncHelper.APPID, mAppId);
            mRecordJSON.put(SyncHelper.ACCOUNT_UUID, mAccountUUID);

            int empty_json_request = 1;
            SQLiteDatabase db = AmbrogioDbHelper.getInstance().getReadableDatabase();

            Cursor cursor = db.rawQuery("select * from syslog_state where record_id=?", new String[]{record_id});

            JSONArray array = JSONArrayFromCursor(cursor);
            if( array.length() > 0) empty_json_request = 0;

            mRecordJSON.put( "syslog_state", array );

            if( empty_json_request == 0 )
                return mRecordJSON;
            else return null;



        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Writes the array stored under key `table` into the table of the same name. Only String,
     * Integer and Long values are copied; doubles, booleans and nested values are dropped. A row
     * whose insert fails is printed and skipped, and the remaining rows are still committed.
     */
    private void insert(String table, JSONObject json) {
        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
        db.beginTransaction();
        try {
                if (json.has(table) && !json.isNull(table)) {
                    JSONArray array = json.getJSONArray(table);
                    if (array.length() > 0) {
                        for (int i = 0; i < array.length(); ++i) {
                            JSONObject obj = array.getJSONObject(i);
                            Iterator<String> iter = obj.keys();
                            ContentValues v = new ContentValues();
                            while (iter.hasNext()) {
                                String key = iter.next();
                                Object value = obj.get(key);
                                if (value instanceof String) {
                                    v.put(key, (String) value);
                                } else if (value instanceof Integer) {
                                    v.put(key, (Integer) value);
                                } else if (value instanceof Long) {
                                    v.put(key, (Long) value);
                                }

                            }
                            try {
                                AmbrogioDbManager.insert(db, new Commons.NameValuePair<>(table, v));
                            } catch (Exception err) {
                                err.printStackTrace();
                            }
                        }
                        // The commit is only marked after the whole array has been read. A
                        // JSONException partway through skips this, so endTransaction rolls back
                        // the rows already inserted. A missing or empty array also ends without a
                        // commit, but in that case nothing was written.
                        db.setTransactionSuccessful();
                    }
                }
        }
        catch (JSONException je) {
            je.printStackTrace();
        }
        finally {
            db.endTransaction();
        }
    }




    /**
     * Two separate transactions: a failure in the second insert does not undo the first.
     */
    public void insertSyslogRecords(JSONObject jSyslogStates, JSONObject jSyslogFailures){
        insert("syslog_state", jSyslogStates);
        insert("syslog_failure", jSyslogFailures);
    }

    /**
     * Inserts or replaces alias rows and reports idx+1 out of the array length. For example, three
     * rows report (1,3), (2,3), (3,3). Any exception is caught as Exception, which rolls back
     * everything written in this call.
     */
    public void insertAliasRecords(JSONObject jaliasRecords){
        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
        db.beginTransaction();

        try {
                if (jaliasRecords.has("alias_table") && !jaliasRecords.isNull("alias_table")) {
                    JSONArray array = jaliasRecords.getJSONArray("alias_table");
                    int idx=0;
                    // Because idx starts at 0, this equals the array length.
                    int max_idx=array.length()+idx;
                    if (array.length() > 0) {
                        for (; idx < array.length(); ++idx) {
                            JSONObject obj = array.getJSONObject(idx);
                            Iterator<String> iter = obj.keys();
                            ContentValues v = new ContentValues();
                            while (iter.hasNext()) {
                                String key = iter.next();
                                Object value = obj.get(key);
                                if (value instanceof String) {
                                    v.put(key, (String) value);
                                } else if (value instanceof Integer) {
                                    v.put(key, (Integer) value);
                                } else if (value instanceof Long) {
                                    v.put(key, (Long) value);
                                }
                            }
                            try {
                                AmbrogioDbManager.insert_or_replace(db, new Commons.NameValuePair<>("alias_table", v));
                                if( mListener != null )
                                    mListener.onRecordsPercentage(idx+1, max_idx);

                                // Adds at least 5 ms per row while the transaction stays open;
                                // 1000 rows therefore take at least 5 s.
                                SystemClock.sleep(5);
                            } catch (Exception err) {
                                err.printStackTrace();
                            }
                        }
                    }
                }
            // Reached even when "alias_table" is missing or null, so the call commits an empty
            // transaction.
            db.setTransactionSuccessful();
        }
        catch (Exception je) {
            je.printStackTrace();
        }
        finally {
            db.endTransaction();
        }
    }


    /**
     * Stores sync_id on the record at index in the shared cursor. Every exception, including a bad
     * index or an unloaded cursor, is printed and swallowed, so the caller gets no failure signal.
     */
    public void updateRecordSyncId(int index, int sync_id) {
        try {
            recordsCursor.moveToPosition(index);
            String record_id = recordsCursor.getString(0);
            SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
            AmbrogioQueryHelper.updateSyncId(db, record_id , sync_id);

        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Loads the records to sync into the shared cursor and returns this so calls can be chained.
     * If the query throws, the cursor is set to null and getRecordsCount then returns 0.
     */
    public SyncHelper prepareRecordsToSync(){
        try {
            recordsCursor = AmbrogioQueryHelper.getRecordsToSync(AmbrogioDbHelper.getInstance().getReadableDatabase());
            if( recordsCursor != null ){
                recordsCursor.getCount();
                recordsCursor.moveToFirst();
            }
        }
        catch (Exception e){
            e.printStackTrace();
            recordsCursor = null;
        }
        return this;
    }

    /**
     * Returns record_id from the first element of the "record" array. Returns null when the key is
     * missing, null or an empty array, or when reading it throws a JSONException.
     */
    public String getRecordId(JSONObject jsonObject){
        try {
            if( jsonObject.has("record") && !jsonObject.isNull("record") ){
                JSONArray array = jsonObject.getJSONArray("record");
                if( array.length() > 0 ){
                    JSONObject obj = array.getJSONObject(0);
                    return obj.getString("record_id");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes one downloaded record and all its tables in a single transaction. It returns false
     * without writing anything when every table other than "record" is missing, null or empty,
     * which matches the check in prepareRecord. Unlike the other insert methods, it also copies
     * Double values.
     */
    public boolean insertNewRecords(JSONObject jRecord){
        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
        db.beginTransaction();


        try {
            boolean empty_json_request = true;
            for( String table_name : TABLES){
                if(!table_name.contentEquals("record")){
                    if(jRecord.has(table_name) && !jRecord.isNull(table_name)) {
                        if (jRecord.getJSONArray(table_name).length() > 0) {
                            empty_json_request = false;
                            break;
                        }
                    }
                }
            }
            // This return is inside the try, so finally ends the transaction without a commit;
            // nothing has been inserted at this point.
            if( empty_json_request )
                return false;

            int current_count = 0;
            int max_count = 0;

            for( String table_name : TABLES){
                if(jRecord.has(table_name) && !jRecord.isNull(table_name)){
                    JSONArray array = jRecord.getJSONArray(table_name);
                    if( array.length() > 0 ){
                        // the total grows table by table while the tables are processed
                        max_count += array.length();
                        // Worked example: "record" has 1 row and "component" has 3. The "record"
                        // table reports (1,1); then max_count becomes 4 and the components report
                        // (2,4), (3,4), (4,4).
                        for( int idx=0; idx<array.length(); ++idx ){
                            ++current_count;
                            JSONObject obj = array.getJSONObject(idx);
                            Iterator<String> iter = obj.keys();
                            ContentValues v = new ContentValues();
                            while (iter.hasNext()) {
                                String key = iter.next();
                                Object value = obj.get(key);
                                if (value instanceof String) {
                                    v.put(key, (String) value);
                                } else if (value instanceof Integer) {
                                    v.put(key, (Integer) value);
                                } else if (value instanceof Long) {
                                    v.put(key, (Long) value);
                                } else if (value instanceof Double) {
                                    v.put(key, (Double) value);
                                }

                            }

                            // A failed row is printed and skipped, and the transaction goes on.
                            // The method still returns true with that row missing.
                            try {
                                if( table_name.contentEquals("alias_table") )
                                    AmbrogioDbManager.insert_or_replace(db, new Commons.NameValuePair<>(table_name, v));
                                else{
                                    AmbrogioDbManager.insert(db, new Commons.NameValuePair<>(table_name, v));
                                }
                                if( mListener != null )
                                    mListener.onRecordsPercentage(current_count, max_count);

                                SystemClock.sleep(5);
                            } catch (Exception err) {
                                err.printStackTrace();
                            }
                        }
                    }
                }
            }


            db.setTransactionSuccessful();
            return true;
        }
        catch (Exception je) {
            je.printStackTrace();
            // Any other exception, such as a malformed array, rolls back the whole record and
            // returns false.
            return false;
        }
        finally {
            db.endTransaction();
        }
    }

    /**
     * Each pair is {table name, JSON key}, and the two names are the same here. Only customers and
     * installations are read back; the "garage" array that prepareUserRegistryData sends is not.
     */
    public boolean insertUserRegistryRecords(JSONObject jdata){
        String[][] tables = new String[][]{
                {CUSTOMER, CUSTOMER},
                {INSTALLATION, INSTALLATION}};

        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
        db.beginTransaction();

        try {
            int current_count = 0;
            int max_count = 0;

            for( String[] table_name_arr : tables){
                String table_name = table_name_arr[0], jsontable_name = table_name_arr[1];
                if(jdata.has(jsontable_name) && !jdata.isNull(jsontable_name)){
                    JSONArray array = jdata.getJSONArray(jsontable_name);
                    if( array.length() > 0 ){
                        // the total grows table by table while the tables are processed
                        max_count += array.length();
                        for( int idx=0; idx<array.length(); ++idx ){
                            ++current_count;
                            JSONObject obj = array.getJSONObject(idx);
                            Iterator<String> iter = obj.keys();
                            ContentValues v = new ContentValues();
                            while (iter.hasNext()) {
                                String key = iter.next();
                                Object value = obj.get(key);
                                if (value instanceof String) {
                                    v.put(key, (String) value);
                                } else if (value instanceof Integer) {
                                    v.put(key, (Integer) value);
                                } else if (value instanceof Long) {
                                    v.put(key, (Long) value);
                                }

                            }

                            try {
                                // Forces updated to 0 whatever the incoming row held, and removes
                                // account_uuid so it never reaches the table.
                                v.put("updated", 0);
                                v.remove("account_uuid");

                                AmbrogioDbManager.insert_or_replace(db, new Commons.NameValuePair<>(table_name, v));

                                if( mListener != null )
                                    mListener.onRecordsPercentage(current_count, max_count);

                                SystemClock.sleep(5);
                            } catch (Exception err) {
                                err.printStackTrace();
                            }
                        }
                    }
                }
            }

            db.setTransactionSuccessful();
        }
        catch (Exception je) {
            je.printStackTrace();
            return false;
        }
        finally {
            db.endTransaction();
        }

        // Also returned when neither key is present, since an empty transaction still commits.
        return true;
    }

    /**
     * Releases the current cursor before findRecordHoles replaces it.
     */
    private void closeCursor(){
        if( recordsCursor != null ) {
            recordsCursor.close();
            recordsCursor = null;
        }
    }

    /**
     * After this, getRecordsCount returns 0 and getHole returns null. The index-based methods must
     * not be called again.
     */
    public void destroy(){
        if( recordsCursor != null ) {
            recordsCursor.close();
            recordsCursor = null;
        }

        mListener = null;
        mAccountUUID = null;
        mAppId = null;
    }

    /**
     * Replaces the shared cursor with hole rows. After this, getRecordsCount counts holes, and
     * getHole reads them by position.
     */
    public SyncHelper findRecordHoles(){
        closeCursor();
        recordsCursor = AmbrogioQueryHelper.findHoles(AmbrogioDbHelper.getInstance().getReadableDatabase());
        return this;
    }

    /**
     * Returns null when no cursor is loaded or it is empty. Any exception from positioning or
     * building the object is printed, and the method returns null.
     */
    public Hole_DAO getHole(int position){
        if( recordsCursor == null || recordsCursor.getCount() <=0 )
            return null;

        try{
            recordsCursor.moveToPosition(position);
            return Hole_DAO.createFromCursor(recordsCursor);
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Runs on the readable database and returns whatever the query helper reports.
     */
    public int getMaxSyncIndex(){
        return AmbrogioQueryHelper.getMaxSyncIndex(AmbrogioDbHelper.getInstance().getReadableDatabase());
    }

    public int getCurrentRecordsCount(){
        return AmbrogioQueryHelper.getRecordsCount(AmbrogioDbHelper.getInstance().getReadableDatabase());
    }

}
