/*
 * Static read and write helpers over the app's SQLite schema, grouped by area: garage and
 * component lookups, history reports, user registrations, service and recharge dates, bluetooth
 * pairings and server synchronisation. Some methods take an AmbrogioDbHelper and open a readable
 * database through it, while others take an already open SQLiteDatabase. Lookups such as
 * getGarageInfo, getSerial and getRechargeDate read only the first row and return null when
 * nothing matches. Methods returning a Cursor hand it to the caller, who must close it. The sync
 * group reads rows flagged as changed or with sync_id 0, writes sync ids back with updateSyncId,
 * and reports the highest id and how many records have one; its cursor queries print and swallow
 * exceptions and then return null.
 */
package it.valsavik.ambrogiolibrary.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import it.valsavik.ambrogiolibrary.database.model.Bluetooth_DAO;
import it.valsavik.ambrogiolibrary.database.model.Component_DAO;
import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.database.model.Report_DAO;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for common query operations
 */
public class AmbrogioQueryHelper {

    // =============================================================================================
    //
    // GENERAL GARAGE QUERIES
    //
    // =============================================================================================

    /**
     * Get configured robot from garage entry
     *
     * @param helper   AmbrogioDbHelper
     * @param recordId robot id
     */
    public static final Robot_DAO getGarageInfo(AmbrogioDbHelper helper, String recordId, int configuration) {

        new AmbrogioSqlContract.GarageView();

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("garage_view");
        // The match is on robot_id in garage_view, while getReport and getComponents match on
        // record_id, so recordId here must hold a robot id.
        Cursor cursor = builder.query(
                helper.getReadableDatabase(),
                AmbrogioSqlContract.GarageView.PROJECTIONS,
                "robot_id =? ",
                new String[]{recordId},
                null,
                null,
                null);

        // Only the first matching row is used; with no match or a null cursor the method returns
        // null, and callers must check for it.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // The configuration argument is passed unchanged to Robot_DAO.createFromCursor, which
            // builds the object from the current row.
            return (Robot_DAO.createFromCursor(cursor, configuration));
        }

        return (null);
    }

    /**
     * Reads the configuration rows of one record and leaves both the empty case and row iteration
     * to Config_DAO.buildFromCursor, which gets the cursor still positioned before its first row.
     */
    public static final Config_DAO getReport(AmbrogioDbHelper helper, String recordId) {

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("configuration");
        Cursor cursor = builder.query(
                helper.getReadableDatabase(),
                AmbrogioSqlContract.ConfigurationTable.PROJECTION,
                "record_id =? ",
                new String[]{recordId},
                null,
                null,
                null);

        return (Config_DAO.buildFromCursor(cursor));
    }

    /**
     * Get Robots installed components
     *
     * @param helper   AmbrogioDbHelper
     * @param recordId record id
     */
    public static final List<Component_DAO> getComponents(AmbrogioDbHelper helper, String recordId) {

        final List<Component_DAO> comp = new ArrayList<Component_DAO>();

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("component");
        Cursor cursor = builder.query(
                helper.getReadableDatabase(),
                AmbrogioSqlContract.ComponentTable.PROJECTION,
                "record_id =? ",
                new String[]{recordId},
                null,
                null,
                null);

        // Callers get an empty list, never null, when the record has no components.
        if (cursor == null || cursor.getCount() <= 0)
            return (comp);

        cursor.moveToFirst();
        // Walks from the first row until isAfterLast and adds one Component_DAO per row in query
        // order, so three component rows for the record give a list of three.
        while (!cursor.isAfterLast()) {
            comp.add(AmbrogioSqlContract.ComponentTable.buildFromCursor(cursor));
            cursor.moveToNext();
        }
        return (comp);
    }

    /**
     * Runs the same component query as getComponents but returns the cursor unread; the caller
     * owns the cursor and must close it.
     */
    public static final Cursor queryRobotComponents(AmbrogioDbHelper helper, String recordId) {

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("component");
        Cursor cursor = builder.query(
                helper.getReadableDatabase(),
                AmbrogioSqlContract.ComponentTable.PROJECTION,
                "record_id =? ",
                new String[]{recordId},
                null,
                null,
                null);

        return (cursor);
    }


    // =============================================================================================
    //
    // GENERAL HISTORY QUERIES
    //
    // =============================================================================================

    /**
     * Get history report
     *
     * @param helper   AmbrogioDbHelper
     * @param recordId record id
     */
    public static final Report_DAO getReportRow(AmbrogioDbHelper helper, String recordId) {

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("history_view");
        Cursor cursor = builder.query(
                helper.getReadableDatabase(),
                AmbrogioSqlContract.HistoryView.PROJECTIONS,
                "record_id =? ",
                new String[]{recordId},
                null,
                null,
                null);

        // Like getGarageInfo, this maps only the first history_view row for the record and returns
        // null when none matches.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            return (Report_DAO.createFromCursor(cursor));
        }
        return (null);
    }


    // =============================================================================================
    //
    // USER REGISTRATION QUERIES
    //
    // =============================================================================================

    /**
     * Query user registration records, newest first
     *
     * @param helper          AmbrogioDbHelper
     */
    public static final Cursor getUserRegistrationData(AmbrogioDbHelper helper) {

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("user_registration");
        // No selection is given, so every registration row is returned, ordered with the highest
        // _id first; the caller must close the cursor.
        Cursor cursor = builder.query(
                helper.getReadableDatabase(),
                AmbrogioSqlContract.UserRegistrationTable.PROJECTIONS,
                null,
                null,
                null,
                null,
                "_id DESC "
        );

        return (cursor);
    }


    // =============================================================================================
    //
    // GENERAL ATTRIBUTES QUERIES
    //
    // =============================================================================================

    /**
     * Query service dates from attributes and configuration tables
     *
     * @param db  database helper
     * @param ids robot ids inserted into the IN clause
     */
    public static Cursor getServiceDateRecords(AmbrogioDbHelper db, String ids) {

        // Combines two sources of a service date per robot. The first branch takes service_date
        // attributes, grouped by robot and kept where the record timestamp equals the group
        // maximum. The second branch rebuilds a date from the service_date.year, .month and .day
        // configuration entries of the same record and adds 2000 to the year, so year 24, month 3
        // and day 15 become '2024-3-15' with no zero padding. Second-branch rows carry
        // '_service_date' in attr_date, so callers can tell the two sources apart. The outer query
        // then groups the union by record_id.
        String query = String.format( "" +
                "SELECT * FROM ( SELECT attributes.robot_id, attributes.attribute_value as service_value, record.record_id, record.record_timestamp, attributes.attribute_name as attr_date " +
                " FROM attributes, record " +
                " WHERE attributes.record_id = record.record_id " +
                " AND attributes.attribute_name = 'service_date' " +
                " AND attributes.robot_id IN (%s) " +
                " GROUP BY attributes.robot_id " +
                " HAVING record.record_timestamp = MAX(record.record_timestamp) " +
                " UNION " +

                " SELECT g.robot_id, ((2000+c.configuration_value) || '-' || a.configuration_value || '-' || b.configuration_value), r.record_id, r.record_timestamp, '_service_date' " +
                " FROM configuration c, record  r, garage g " +
                " INNER JOIN configuration a ON a.configuration_name = 'service_date.month' " +
                " INNER JOIN configuration b ON b.configuration_name = 'service_date.day' " +
                " WHERE c.configuration_name = 'service_date.year' " +
                " AND c.record_id = r.record_id  AND a.record_id = r.record_id  AND b.record_id = r.record_id  AND g.record_id = r.record_id " +
                " AND g.robot_id IN (%s) " +
                " GROUP BY g.robot_id " +
                " HAVING MAX(r.record_timestamp)" +
                " ) GROUP BY record_id HAVING MAX( service_value)", ids, ids);

        // Both %s placeholders were filled with the same comma-separated ids, so no bind arguments
        // are passed. The cursor's columns are robot_id, service_value, record_id,
        // record_timestamp and attr_date, and the caller must close it.
        Cursor cursor = db.getReadableDatabase().rawQuery(query, null);

        return (cursor);
    }

    /**
     * Single-robot form of getServiceDateRecords: the same union with the id bound to each
     * branch's ? placeholder in order. It returns service_value (column 1) of the first row, or
     * null when no row matches.
     */
    public static String getServiceDateRecord(AmbrogioDbHelper db, String id) {

        String query = "" +
                "SELECT * FROM ( SELECT attributes.robot_id, attributes.attribute_value as service_value, record.record_id, record.record_timestamp, attributes.attribute_name as attr_date " +
                " FROM attributes, record " +
                " WHERE attributes.record_id = record.record_id " +
                " AND attributes.attribute_name = 'service_date' " +
                " AND attributes.robot_id = ? " +
                " GROUP BY attributes.robot_id " +
                " HAVING record.record_timestamp = MAX(record.record_timestamp) " +
                " UNION " +

                " SELECT g.robot_id, ((2000+c.configuration_value) || '-' || a.configuration_value || '-' || b.configuration_value), r.record_id, r.record_timestamp, '_service_date' " +
                " FROM configuration c, record  r, garage g " +
                " INNER JOIN configuration a ON a.configuration_name = 'service_date.month' " +
                " INNER JOIN configuration b ON b.configuration_name = 'service_date.day' " +
                " WHERE c.configuration_name = 'service_date.year' " +
                " AND c.record_id = r.record_id  AND a.record_id = r.record_id  AND b.record_id = r.record_id  AND g.record_id = r.record_id " +
                " AND g.robot_id = ? " +
                " GROUP BY g.robot_id " +
                " HAVING MAX(r.record_timestamp)" +
                " ) GROUP BY record_id HAVING MAX( service_value)";

        String date = null;
        Cursor cursor = db.getReadableDatabase().rawQuery(query,
                new String[]{String.valueOf(id), String.valueOf(id)});

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            date = cursor.getString(1);
        }

        // Unlike the cursor-returning variant, this method closes its cursor itself before
        // returning the string.
        if (cursor != null) cursor.close();
        return (date);
    }

    /**
     * Yields the recharge_date attribute value per robot in column 1, grouped by robot_id. The ids
     * string is spliced into the IN clause as in getServiceDateRecords, so it must be a
     * comma-separated list, and the caller must close the cursor.
     */
    public static Cursor getRechargeDates(AmbrogioDbHelper db, String ids) {

        String query = String.format( "" +
                "SELECT a.robot_id, a.attribute_value " +
                " FROM attributes a, record r " +
                " WHERE a.attribute_name = \"recharge_date\" " +
                " AND a.record_id = r.record_id " +
                " AND a.robot_id IN (%s) " +
                " GROUP BY a.robot_id " +
                " HAVING MAX( r.record_timestamp ) ", ids);

        Cursor cursor = db.getReadableDatabase().rawQuery(query, null);

        return (cursor);
    }

    /**
     * Single-robot form of getRechargeDates with the id bound as a parameter. It returns column 1
     * (attribute_value) of the first row, or null, and closes the cursor itself.
     */
    public static String getRechargeDate(AmbrogioDbHelper db, String id) {

        String query = "" +
                "SELECT a.robot_id, a.attribute_value " +
                " FROM attributes a, record r " +
                " WHERE a.attribute_name = \"recharge_date\" " +
                " AND a.record_id = r.record_id " +
                " AND a.robot_id = ? " +
                " GROUP BY a.robot_id " +
                " HAVING MAX( r.record_timestamp ) ";

        String date = null;
        Cursor cursor = db.getReadableDatabase().rawQuery(query, new String[]{String.valueOf(id)});

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            date = cursor.getString(1);
        }

        if (cursor != null) cursor.close();
        return (date);
    }

    // =============================================================================================
    //
    // BLUETOOTH QUERIES
    //
    // =============================================================================================

    /**
     * Get the latest bluetooth connections from database
     *
     * @param db database
     */
    public static Cursor getBluetooths(SQLiteDatabase db) {

        // Joins each bluetooth row to its record and groups by bluetooth_address, so each address
        // appears once. The cursor is returned open and the caller owns it.
        final Cursor cursor = db.rawQuery(
                "SELECT * FROM bluetooth, record " +
                        " WHERE record.record_id = bluetooth.record_id " +
                        " GROUP BY bluetooth.bluetooth_address " +
                        " HAVING MAX(record.record_timestamp) ",
                null
        );

        return (cursor);
    }

    /**
     * Find a bluetooth device among the latest service paired bluetooth devices
     *
     * @param db      database
     * @param address bluetooth address
     */
    public static Bluetooth_DAO findBtService(SQLiteDatabase db, String address) {

        final Bluetooth_DAO ret = null;

        // Builds the list from getBluetooths through Bluetooth_DAO.builServicedListFromCursor and
        // scans it in order. The first entry whose address equals the argument exactly, using
        // case-sensitive String.equals, is returned.
        final List<Bluetooth_DAO> bts = Bluetooth_DAO.builServicedListFromCursor(AmbrogioQueryHelper.getBluetooths(db));
        if (bts != null) {
            for (Bluetooth_DAO bt : bts) {
                if (bt.getAddress().equals(address)) {
                    return (bt);
                }
            }
        }

        // Reached only when the list was null or no address matched; ret is never reassigned, so
        // this returns null.
        return (ret);
    }

    /**
     * Get a single component serial from record id
     *
     * @param helper     database
     * @param recordId   record id
     * @param componentId component program id
     */
    public static String getSerial(AmbrogioDbHelper helper, String recordId, final int componentId) {

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("component");
        // Projects only component_serial and filters on both record_id and component_programid.
        // The int id is converted to text because selection arguments are strings.
        Cursor cursor = builder.query(
                helper.getReadableDatabase(),
                new String[]{"component_serial"},
                "record_id =?  AND component_programid =? ",
                new String[]{recordId, String.valueOf(componentId)},
                null,
                null,
                null);
        // Returns the serial from the first matching row, or null when the record has no component
        // with that program id.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            return (cursor.getString(0));
        }

        return (null);
    }





    // =============================================================================================
    //
    // SYNCHRONIZATION QUERIES
    //
    // =============================================================================================

    /**
     * Query for updated customer data
     *
     * @param db database
     */
    public static Cursor getCustomersToSync(SQLiteDatabase db) {

        Cursor cursor = null;

        try {
            // Only rows flagged updated = 1 are selected. If rawQuery throws, the exception is
            // printed and null is returned, so callers must handle a null cursor as well as an
            // empty one.
            cursor = db.rawQuery("SELECT robot_id, "
                    + " customer_name, "
                    + " customer_phone, "
                    + " customer_address, "
                    + " customer_city, "
                    + " customer_country, "
                    + " customer_email "
                    + " FROM customer "
                    + " WHERE updated = 1 ", null);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return (cursor);
    }

    /**
     * Query for updated installation data
     *
     * @param db database
     */
    public static Cursor getInstallationToSync(SQLiteDatabase db) {

        Cursor cursor = null;

        try {
            // Follows the same pattern as getCustomersToSync for the installation table: only rows
            // with updated = 1, and null on an exception.
            cursor = db.rawQuery("SELECT robot_id, "
                    + " installation_lawdimension, "
                    + " installation_borderwirelenght, "
                    + " installation_borderwireimpedence,"
                    + " installation_borderwireinsulationtoground, "
                    + " installation_maximumdistancewiretowire, "
                    + " installation_transmissionpower, "
                    + " installation_installedaccessories, "
                    + " installation_robotsinstallednearby1, "
                    + " installation_robotsinstallednearby2, "
                    + " installation_robotsinstallednearby3, "
                    + " installation_robotsinstallednearby4, "
                    + " installation_latitude, "
                    + " installation_longitude"
                    + " FROM installation "
                    + " WHERE updated = 1", null);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return (cursor);
    }

    /**
     * Lists each robot_id in garage_view with its timestamp column renamed robot_timestamp, or
     * returns null if the query throws.
     */
    public static Cursor getRobotToSync(SQLiteDatabase db) {

        Cursor cursor = null;

        try {
            cursor = db.rawQuery("SELECT robot_id, timestamp as robot_timestamp FROM garage_view", null);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return (cursor);
    }

    /**
     * Reads all columns of the given table for one record. The table name is concatenated into the
     * SQL unquoted, so it must be an existing table with a record_id column; record is bound as a
     * parameter.
     */
    public static Cursor getDiffRecord(SQLiteDatabase db, String table, String record) {

        Cursor cursor = null;

        try {
            cursor = db.rawQuery("SELECT * FROM " + table + " WHERE record_id = ?", new String[]{record});

        } catch (Exception e) {
            e.printStackTrace();
        }

        return (cursor);
    }

    /**
     * Returns every row of alias_table as an open cursor, or null if the query throws.
     */
    public static Cursor getAliasRecords(SQLiteDatabase db) {

        Cursor cursor = null;

        try {
            cursor = db.rawQuery("SELECT * FROM alias_table", null);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return (cursor);
    }

    /**
     * Finds a robot's newest record id in the given table and falls back to garage_view when that
     * table has no row for the robot. It returns null when neither has one or when the query
     * throws.
     */
    public static String getLastRecordIdByRobotId(SQLiteDatabase db, String table, String robotId) {

        Cursor cursor = null;
        String record = null;

        // The first lookup on table orders rows by record timestamp, newest first, so the row
        // taken is the latest one.
        try {
            // 1 - Try finding last record id from the given table
            cursor = db.rawQuery("SELECT t.record_id"
                    + " FROM " + table + " t"
                    + " LEFT JOIN record r ON r.record_id = t.record_id"
                    + " WHERE t.robot_id = ?"
                    + " ORDER BY r.record_timestamp DESC", new String[]{robotId});

            // Because of the LEFT JOIN, rows with no matching record row are kept with a NULL
            // timestamp. SQLite sorts NULLs last in descending order, so such a row is taken only
            // when no dated row exists.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                record = cursor.getString(0);

            } else {
                // 2 - Find last record in garage view
                cursor = db.rawQuery("SELECT record_id FROM garage_view WHERE robot_id = ?", new String[]{robotId});

                // The garage_view lookup has no ORDER BY, so whichever row it returns first for
                // the robot is used.
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    record = cursor.getString(0);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // Closes the cursor on both the success path and the caught-exception path.
            if (cursor != null) cursor.close();
        }

        return (record);
    }

    /**
     * Get records to be synched on server
     *
     * @param db database
     */
    public static Cursor getRecordsToSync(SQLiteDatabase db) {

        Cursor cursor = null;

        try {
            // Records with sync_id 0 have not been given a sync id yet; updateSyncId later stores
            // one, and getRecordsCount counts those above 0.
            cursor = db.rawQuery("SELECT record_id FROM record WHERE sync_id=0", null);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return (cursor);
    }

    /**
     * Update sync id for a record
     *
     * @param db       database
     * @param recordId record
     * @param syncId   sync id
     */
    public static void updateSyncId(SQLiteDatabase db, String recordId, int syncId) {

        ContentValues values = new ContentValues();
        // The id is stored as its decimal string, so 42 becomes "42". The row is picked by
        // record_id, and no row changes when the id is unknown.
        values.put("sync_id", String.valueOf(syncId));
        db.update("record", values,
                "record_id =? ",
                new String[]{recordId});
    }

    /**
     * Find "holes" in sync id (indexes not in use)
     *
     * @param db database
     */
    public static Cursor findHoles(SQLiteDatabase db) {

        Cursor cursor = null;

        try {
            // Returns all rows of sync_hole as an open cursor, or null if the query throws.
            cursor = db.rawQuery(" SELECT * FROM sync_hole", null);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return (cursor);
    }

    /**
     * Find max sync id in db
     *
     * @param db database
     */
    public static int getMaxSyncIndex(SQLiteDatabase db) {

        int max = 0;
        final String query = "SELECT max(record.sync_id) FROM record";

        Cursor cursor = null;

        try {
            // An aggregate query without GROUP BY yields one row, so moveToFirst has a row to land
            // on. Any exception is printed, and max keeps its starting value 0.
            cursor = db.rawQuery(query, null);
            cursor.getCount();
            cursor.moveToFirst();
            max = cursor.getInt(0);

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (cursor != null) cursor.close();
        }

        return (max);
    }

    /**
     * Count records with sync id > 0 in db
     *
     * @param db database
     */
    public static int getRecordsCount(SQLiteDatabase db) {

        int count = 0;
        final String query = "SELECT count(*) FROM record WHERE sync_id>0";

        Cursor cursor = null;

        try {
            // Counts records that already hold a positive sync id. There is no catch here, so a
            // query failure reaches the caller, while finally still closes the cursor.
            cursor = db.rawQuery(query, null);

            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                count = cursor.getInt(0);
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return (count);
    }
}
