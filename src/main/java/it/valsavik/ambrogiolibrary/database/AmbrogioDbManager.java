/*
 * Builds SQLite rows as ContentValues paired with their table name and writes them through thin
 * insert and replace helpers. Most builders return a NameValuePair whose key is the table and
 * whose value holds the columns, so a caller can hand the result straight to insert or
 * insert_or_replace on an open SQLiteDatabase. A record row from buildRecordId carries the
 * record_id that the other rows repeat, and getGarageItems joins the tables back together through
 * it. The instance side only holds the shared helper; the builders and writers are static and need
 * no instance.
 */
package it.valsavik.ambrogiolibrary.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Pair;

import it.valsavik.ambrogiolibrary.Config;
import it.valsavik.ambrogiolibrary.database.common.Commons;
import it.valsavik.ambrogiolibrary.database.common.Commons.NameValuePair;
import it.valsavik.ambrogiolibrary.database.model.Bluetooth_DAO;
import it.valsavik.ambrogiolibrary.database.model.Component_DAO;
import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.database.model.Event_DAO;
import it.valsavik.ambrogiolibrary.database.model.Installation_DAO;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.LogDefs.BatteryLogItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.LogDefs.ErrorLogItem;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Instances only expose the shared database helper; every row builder and writer below is static
 * and receives its SQLiteDatabase or helper as a parameter.
 */
public class AmbrogioDbManager implements AmbrogioDbInterface {

    /**
     * Taken from AmbrogioDbHelper.getInstance(), so every manager created here uses the same
     * helper object.
     */
    private AmbrogioDbHelper db;
    /**
     * A default date-time format, used only by the no-argument buildRecordId; its text follows the
     * device locale, unlike the ISO 8601 strings the other overloads use.
     */
    private static DateFormat df = DateFormat.getDateTimeInstance();

    public AmbrogioDbManager() {
        db = AmbrogioDbHelper.getInstance();
    }

    /**
     * Callers open a readable or writable database from this helper and pass it to the static
     * methods.
     */
    public SQLiteOpenHelper getDB() {
        return db;
    }

    /**
     * Creates a new random UUID as record_id and stamps the current time with the locale
     * formatter, plus client and device details read from Config. Unlike the two-argument overload
     * it puts no sync_id column. The new id exists only inside the returned values, so a caller
     * that links child rows must read it back from there.
     */
    public static NameValuePair<String, ContentValues> buildRecordId() {

        ContentValues cvRecord = new ContentValues();
        String record_id = UUID.randomUUID().toString();
        cvRecord.put("record_id", record_id);
        cvRecord.put("record_timestamp", df.format(new Date()).toString());
        cvRecord.put("client_instance", Config.getInstance().clientInstanceId);
        cvRecord.put("client_profile", Config.getInstance().clientProfile);
        cvRecord.put("client_version", Config.getInstance().clientVersion);
        cvRecord.put("computer_name", Config.getInstance().deviceName);
        cvRecord.put("computer_user", Config.getInstance().deviceUser);
        cvRecord.put("computer_os", Config.getInstance().deviceOs);
        return new NameValuePair("record", cvRecord);
    }

    /**
     * The caller supplies both the id and the timestamp text; the rest matches the no-argument
     * form, with sync_id set to 0.
     */
    public static NameValuePair<String, ContentValues> buildRecordId(String record_id, String timestamp) {

        ContentValues cvRecord = new ContentValues();
        cvRecord.put("record_id", record_id);
        cvRecord.put("record_timestamp", timestamp);
        cvRecord.put("client_instance", Config.getInstance().clientInstanceId);
        cvRecord.put("client_profile", Config.getInstance().clientProfile);
        cvRecord.put("client_version", Config.getInstance().clientVersion);
        cvRecord.put("computer_name", Config.getInstance().deviceName);
        cvRecord.put("computer_user", Config.getInstance().deviceUser);
        cvRecord.put("computer_os", Config.getInstance().deviceOs);
        cvRecord.put("sync_id", 0);
        return new NameValuePair("record", cvRecord);
    }

    /**
     * Delegates with the current time as an ISO 8601 string from Commons.
     */
    public static NameValuePair<String, ContentValues> buildRecordId(String record_id) {
        return buildRecordId(record_id, Commons.getISO8601StringForCurrentDateTime());
    }

    /**
     * Fills in a fixed PIN of "0000" and an empty label. Calling toString on recordId means a null
     * id throws NullPointerException before any row is built.
     */
    public static NameValuePair<String, ContentValues> buildBluetoothRecord(String recordId, String deviceName, String deviceAddress, String action) {

        ContentValues cv = new ContentValues();
        cv.put("record_id", recordId.toString());
        cv.put("bluetooth_address", deviceAddress);
        cv.put("bluetooth_name", deviceName);
        cv.put("bluetooth_auth", "0000");
        cv.put("bluetooth_label", "");
        cv.put("bluetooth_action", action);

        return new NameValuePair("bluetooth", cv);
    }

    public static NameValuePair<String, ContentValues> buildBluetoothRecord(String recordId, String deviceName, String deviceAddress, String deviceLabel, String devicePin, String action) {

        ContentValues cv = new ContentValues();
        cv.put("record_id", recordId.toString());
        cv.put("bluetooth_address", deviceAddress);
        cv.put("bluetooth_name", deviceName);
        cv.put("bluetooth_label", deviceLabel);
        cv.put("bluetooth_auth", devicePin);
        cv.put("bluetooth_action", action);

        return new NameValuePair("bluetooth", cv);
    }

    /**
     * Uses "assigned" as the bluetooth_action for a newly linked device.
     */
    public static NameValuePair<String, ContentValues> buildAddBluetoothRecord(String recordId, String deviceName, String deviceAddress) {
        return buildBluetoothRecord(recordId, deviceName, deviceAddress, "assigned");
    }

    /**
     * Copies the five bluetooth columns out of the DAO by looking each one up under its own column
     * name.
     */
    public static NameValuePair<String, ContentValues> buildAddBluetoothRecord(String recordId, Bluetooth_DAO dao) {

        ContentValues cv = new ContentValues();
        /* Build the bluetooth record row */
        cv.put("record_id", recordId);
        cv.put("bluetooth_address", dao.get("bluetooth_address"));
        cv.put("bluetooth_name", dao.get("bluetooth_name"));
        cv.put("bluetooth_auth", dao.get("bluetooth_auth"));
        cv.put("bluetooth_label", dao.get("bluetooth_label"));
        cv.put("bluetooth_action", dao.get("bluetooth_action"));
        return new NameValuePair("bluetooth", cv);
    }

    public static NameValuePair<String, ContentValues> buildGarageRecord(String recordId, String robotId, String robotSerial, String robotNotes, String action) {

        new AmbrogioSqlContract.GarageTable();
        ContentValues cv = new ContentValues();
        /* Build the garage record row */
        cv.put("record_id", recordId);
        cv.put("robot_id", robotId);
        cv.put("robot_serial", robotSerial);
        cv.put("robot_notes", robotNotes);
        cv.put("robot_action", action);
        return new NameValuePair("garage", cv);
    }

    /**
     * Reads the four garage columns from the DAO getters, so the action must already be set on the
     * DAO; the two wrappers below do this.
     */
    public static NameValuePair<String, ContentValues> buildGarageRecord(String recordId, Robot_DAO robotDao) {

        new AmbrogioSqlContract.GarageTable();
        ContentValues cv = new ContentValues();
        /* Build the garage record row */
        cv.put("record_id", recordId);
        cv.put("robot_id", robotDao.getRobotId());
        cv.put("robot_serial", robotDao.getSerial());
        cv.put("robot_notes", robotDao.getNotes());
        cv.put("robot_action", robotDao.getAction());

        return new NameValuePair("garage", cv);
    }

    /**
     * Writes the action into the caller's DAO before building, so the object keeps that value
     * afterwards: isUpdate true gives "update_data", false gives "created".
     */
    public static NameValuePair<String, ContentValues> buildAddToGarageRow(String recordId, Robot_DAO robotDao, boolean isUpdate) {
        robotDao.setAction(isUpdate ? "update_data" : "created");
        return buildGarageRecord(recordId, robotDao);
    }

    /**
     * Deletion is recorded as a new garage row whose action is "deleted"; nothing is removed from
     * the table here.
     */
    public static NameValuePair<String, ContentValues> buildDeleteFromGarage(String recordId, Robot_DAO robotDao) {
        robotDao.setAction("deleted");
        return buildGarageRecord(recordId, robotDao);
    }

    /**
     * Sets updated to 1 on each customer row it builds, and keys the row by robot_id.
     */
    public static NameValuePair<String, ContentValues> buildCustomerRow(String recordId, String robotId, String name, String phone, String address, String city, String country, String email) {

        new AmbrogioSqlContract.CustomerTable();
        ContentValues cv = new ContentValues();
                /* Build the customer data row */
        cv.put("robot_id", robotId);
        cv.put("customer_name", name);
        cv.put("customer_phone", phone);
        cv.put("customer_city", city);
        cv.put("customer_address", address);
        cv.put("customer_country", country);
        cv.put("customer_email", email);
        cv.put("updated", 1);

        return new NameValuePair("customer", cv);
    }

    /**
     * Unpacks the customer fields from the robot DAO and passes them in the order the overload
     * above expects.
     */
    public static NameValuePair<String, ContentValues> buildCustomerRow(Robot_DAO robotDao) {

        return buildCustomerRow(robotDao.getRecordId(),
                robotDao.getRobotId(),
                robotDao.getName(),
                robotDao.getPhone(),
                robotDao.getAddress(),
                robotDao.getCity(),
                robotDao.getCountryName(),
                robotDao.getEmail()
        );
    }

    /**
     * Inner-joins garage, record, customer and bluetooth on record_id, so a record missing any of
     * those rows is left out. Component is a LEFT JOIN, limited to the three listed component
     * types, so robots without such a component still appear with null component columns. A record
     * with several matching components yields one cursor row per component. Rows come back newest
     * first by record_timestamp.
     */
    public static Cursor getGarageItems(SQLiteOpenHelper helper) {
        return helper.getReadableDatabase().rawQuery("SELECT garage.*, customer.*, component.*, bluetooth.* FROM garage, record, customer, bluetooth LEFT JOIN component ON (component.record_id = record.record_id AND component.component_type IN (\"am2000\", \"am3000\", \"am50\")) WHERE garage.record_id = record.record_id AND customer.record_id = record.record_id AND garage.record_id = record.record_id AND bluetooth.record_id = garage.record_id\n" +
                "ORDER BY record.record_timestamp DESC", null);
    }

    /**
     * Maps the installation DAO getters onto the installation columns, keys the row by robot_id
     * and marks it with updated set to 1.
     */
    public static NameValuePair<String, ContentValues> buildAddInstallation(String recordId, String robotId, Installation_DAO dao) {

        ContentValues cv = new ContentValues();
        cv.put("robot_id", robotId);
        cv.put("installation_lawdimension", dao.getLawnDimension());
        cv.put("installation_borderwirelenght", dao.getWireLenght());
        cv.put("installation_borderwireimpedence", dao.getWireImpedence());
        cv.put("installation_borderwireinsulationtoground", dao.getWireInsulation());
        cv.put("installation_maximumdistancewiretowire", dao.getWiretowireDistance());
        cv.put("installation_transmissionpower", dao.getTxPower());
        cv.put("installation_installedaccessories", dao.getAcccessories());
        cv.put("installation_robotsinstallednearby1", dao.getNearby_1());
        cv.put("installation_robotsinstallednearby2", dao.getNearby_2());
        cv.put("installation_robotsinstallednearby3", dao.getNearby_3());
        cv.put("installation_robotsinstallednearby4", dao.getNearby_4());
        cv.put("installation_latitude", dao.getLatitude());
        cv.put("installation_longitude", dao.getLongitude());
        cv.put("updated", 1);
        return new NameValuePair("installation", cv);
    }

    /**
     * Returns bare ContentValues without a table name; the list builders below wrap them as
     * "component" pairs. Each value is read from the DAO under its own column name.
     */
    public static ContentValues buildAddComponent(String recordId, Component_DAO dao) {
        ContentValues cv = new ContentValues();
        cv.put("record_id", recordId);
        cv.put("component_type", dao.get("component_type"));
        cv.put("component_index", dao.get("component_index"));
        cv.put("component_serial", dao.get("component_serial"));
        cv.put("component_version", dao.get("component_version"));
        cv.put("component_programid", dao.get("component_programid"));
        cv.put("component_board", dao.get("component_board"));
        cv.put("component_channel", dao.get("component_channel"));
        cv.put("component_testa", dao.get("component_testa"));
        cv.put("component_testb", dao.get("component_testb"));
        cv.put("component_action_type", dao.get("component_action_type"));
        cv.put("component_action_type", dao.get("component_action_type"));
        return cv;
    }

    /**
     * Clears the action type on the passed component first, so the stored component_action_type is
     * SQL NULL for the parent; its children keep whatever action they already have.
     */
    public static List<NameValuePair<String, ContentValues>> buildLightComponentsRecords(String uuid, final Component_DAO component) {
        component.setComponentActionType(null);
        return buildComponentsRecords(uuid, component);
    }

    /**
     * Sets "program device" on the parent and on each child before building. The list holds the
     * parent first, then each child in getChildren order, and every row shares the same uuid as
     * record_id.
     */
    public static List<NameValuePair<String, ContentValues>> buildUpdateComponentsRecords(final String uuid, final Component_DAO component) {
        component.setComponentActionType("program device");
        return new ArrayList<NameValuePair<String, ContentValues>>() {
            {
                add(new NameValuePair<String, ContentValues>("component", buildAddComponent(uuid, component)));
                for (Component_DAO dao : component.getChildren()) {
                    dao.setComponentActionType("program device");
                    add(new NameValuePair<String, ContentValues>("component", buildAddComponent(uuid, dao)));
                }

            }
        };
    }

    /**
     * Same shape as above but leaves action types untouched. Only the direct children are visited;
     * their own children are not added.
     */
    public static List<NameValuePair<String, ContentValues>> buildComponentsRecords(final String uuid, final Component_DAO component) {
        return new ArrayList<NameValuePair<String, ContentValues>>() {
            {
                add(new NameValuePair<String, ContentValues>("component", buildAddComponent(uuid, component)));
                for (Component_DAO dao : component.getChildren()) {
                    add(new NameValuePair<String, ContentValues>("component", buildAddComponent(uuid, dao)));
                }
            }
        };
    }

    /**
     * SQLiteDatabase.replace performs INSERT OR REPLACE, so a row that clashes on a unique key is
     * deleted and the new one written. The returned row id, -1 on error, is discarded, so failures
     * pass silently.
     */
    public static void insert_or_replace(SQLiteDatabase db, NameValuePair<String, ContentValues> pair) {
        db.replace(pair.getKey(), null, pair.getValue());
    }

    /**
     * Unlike insert_or_replace, a key clash makes this insert fail instead of overwriting; the -1
     * result is ignored here too.
     */
    public static void insert(SQLiteDatabase db, NameValuePair<String, ContentValues> pair) {
        db.insert(pair.getKey(), null, pair.getValue());
    }

    /**
     * The Integer version is stored as text through String.valueOf, so Pair(3, "x") gives
     * configuration_version "3" and configuration_value "x".
     */
    public static ContentValues buildConfigRecord(String recordID, String sectionName, Pair<Integer, String> pair) {
        ContentValues cv = new ContentValues();
        cv.put("record_id", recordID);
        cv.put("configuration_version", String.valueOf(pair.first));
        cv.put("configuration_name", sectionName);
        cv.put("configuration_value", pair.second);
        return cv;
    }

    /**
     * One battery log row: the reading's timestamp, its log code as battery_id and the battery
     * value.
     */
    public static ContentValues buildBatteryLogRecord(String recordID, long timestamp, int logId, int val) {
        ContentValues cv = new ContentValues();
        cv.put("record_id", recordID);
        cv.put("battery_timestamp", timestamp);
        cv.put("battery_id", logId);
        cv.put("battery_value", val);
        return cv;
    }

    /**
     * One error log row: the timestamp and the error code as error_id, with no value column.
     */
    public static ContentValues buildErrorLogRecord(String recordID, long timestamp, int logId) {
        ContentValues cv = new ContentValues();
        cv.put("record_id", recordID);
        cv.put("error_timestamp", timestamp);
        cv.put("error_id", logId);
        return cv;
    }

    /**
     * A null DAO writes nothing. Otherwise one configuration row is written per map key, with the
     * key as configuration_name. Each insert runs on its own, so a caller wanting all-or-nothing
     * must wrap the call in a transaction.
     */
    public static void insertConfigData(SQLiteDatabase db, String record_id, Config_DAO config_dao) {
        if (config_dao == null) return;
        for (String key : config_dao.getConfigMap().keySet()) {
            Pair<Integer, String> pair = config_dao.getConfigMap().get(key);
            NameValuePair<String, ContentValues> nameValuePair = new NameValuePair<>("configuration", buildConfigRecord(record_id, key, pair));
            insert(db, nameValuePair);
        }
    }

    /**
     * A null list writes nothing; an empty list also writes nothing. Each item becomes one
     * batterylog row under the same record_id.
     */
    public static void insertBatteryLogData(SQLiteDatabase db, String record_id, List<BatteryLogItem> data) {
        if (data == null) return;
        for (BatteryLogItem item : data) {
            NameValuePair<String, ContentValues> nameValuePair = new NameValuePair<>("batterylog", buildBatteryLogRecord(record_id, item.getTimestamp(), item.getCode(), item.getBattery()));
            insert(db, nameValuePair);
        }
    }

    /**
     * Same pattern as the battery log: null or empty writes nothing, otherwise one errorlog row
     * per item.
     */
    public static void insertErrorLogData(SQLiteDatabase db, String record_id, List<ErrorLogItem> data) {
        if (data == null) return;
        for (ErrorLogItem item : data) {
            NameValuePair<String, ContentValues> nameValuePair = new NameValuePair<>("errorlog", buildErrorLogRecord(record_id, item.getTimestamp(), item.getCode()));
            insert(db, nameValuePair);
        }
    }

    /**
     * Date and time are stored as the caller's text, unparsed; battery is stored as an integer.
     */
    public static NameValuePair<String, ContentValues> buildReport(String record_id, String operator, String date, String time, int battery, String notes, String test_type) {

        ContentValues cv = new ContentValues();
        cv.put("record_id", record_id);
        cv.put("report_robot_date", date);
        cv.put("report_robot_time", time);
        cv.put("report_operator", operator);
        cv.put("report_robot_battery", battery);
        cv.put("report_note", notes);
        cv.put("report_type", test_type);

        return new NameValuePair("report", cv);
    }

    public static NameValuePair<String, ContentValues> buildServiceDateRow(String recordId, String robotId, int service_year, int service_month, int service_day) {
        // %4d pads the year with spaces rather than zeros to four characters, while %02d pads
        // month and day with zeros, so month 3 becomes "03".
        return buildAttributeRow(recordId, robotId, "service_date", String.format("%4d-%02d-%02d", service_year, service_month, service_day));
    }

    /**
     * A generic name and value row in the attributes table, tied to both the record and the robot;
     * the service date above is one such attribute.
     */
    public static NameValuePair<String, ContentValues> buildAttributeRow(String recordId, String robotId, String name, String attribute_value) {

        ContentValues cv = new ContentValues();
        cv.put("record_id", recordId);
        cv.put("robot_id", robotId);
        cv.put("attribute_name", name);
        cv.put("attribute_value", attribute_value);
        return new NameValuePair("attributes", cv);
    }

    /**
     * The event's date is converted to an ISO 8601 string through Commons before storing,
     * alongside its notes.
     */
    public static NameValuePair<String, ContentValues> buildEventRow(String recordId, String robotId, Event_DAO event_dao) {
        ContentValues cv = new ContentValues();
        cv.put("record_id", recordId);
        cv.put("user_record_date", Commons.getISO8601StringForDate(event_dao.eventDate.get()));
        cv.put("user_record_note", event_dao.getEventNotes());
        return new NameValuePair("user_record", cv);
    }

    public static NameValuePair<String, ContentValues> buildRegistrationRecord(String recordId, UserRegistration_DAO userRegistration_dao) {

        ContentValues cv = new ContentValues();
        /* Build the registration record row */
        cv.put("record_id", recordId);
        cv.put("user_name", userRegistration_dao.getName());
        cv.put("user_surname", userRegistration_dao.getLastame());
        cv.put("user_company", userRegistration_dao.getCompany());
        cv.put("user_country", userRegistration_dao.getCountryName());
        cv.put("user_email", userRegistration_dao.getEmail());

        return new NameValuePair("user_registration", cv);
    }

    /**
     * Overwrites report_note on every report row with this record_id, passing the id as a bound
     * argument instead of building it into the SQL.
     */
    public static void updateReportNotes(SQLiteDatabase db, String record_id, String new_note ) {
        ContentValues cv = new ContentValues();
        cv.put("report_note", new_note);
        db.update("report", cv, "record_id =? ", new String[] {record_id});
    }

    /**
     * Links two robot ids in one alias_table row; the order matters because they go into separate
     * left and right columns.
     */
    public static NameValuePair<String, ContentValues> addToAlias(String left, String right) {
        ContentValues cv = new ContentValues();
        cv.put("left_robot_id", left);
        cv.put("right_robot_id", right);
        return new NameValuePair<>("alias_table", cv);
    }
}
