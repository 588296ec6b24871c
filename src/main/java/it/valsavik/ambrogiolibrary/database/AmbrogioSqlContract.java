/*
 * Describes the schema of a local SQLite store as string constants. Each nested class stands for
 * one table or view and holds its name, column names, CREATE and DROP statements, projection
 * arrays and selection strings with '?' placeholders. Some also hold cursor index constants that
 * match those projections. Most tables reference record through record_id, and most views join
 * record with garage and other tables to pick out the latest record per robot. onCreateDbSchema
 * runs the table statements, then the syslog tables, then createAllViews; onDeleteDbSchema drops
 * the same objects in reverse. A few classes turn a positioned Cursor into model objects by
 * reading columns at their index constants.
 */
package it.valsavik.ambrogiolibrary.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.model.Component_DAO;
import it.valsavik.ambrogiolibrary.database.model.Installation_DAO;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AmbrogioSqlContract implements AmbrogioDbInterface {
    /**
     * These shared names are the column aliases that garage_view, robot_configuration_view and
     * robot_components_view expose, so those views' PROJECTIONS reuse them instead of the
     * underlying table column names.
     */
    public static final String ACTION = "action";
    public static final String ADDRESS = "address";
    public static final String AUTHORITY = ".ambrogioDb";
    public static final String BLUETOOTH_ADDRESS = "bluetooth_address";
    public static final String BLUETOOTH_LABEL = "bluetooth_label";
    public static final String BLUETOOTH_NAME = "bluetooth_name";
    public static final String BOARD_SERIAL = "board_serial";
    public static final String BOARD_TYPE = "board_type";
    public static final String CHANNEL = "channel";
    public static final String CITY = "city";
    public static final String COMPONENT_INDEX = "component_index";
    public static final String COUNTRY = "country";
    /**
     * The DDL fragments carry leading and trailing spaces so they can be concatenated directly
     * with a table name, e.g. DROP_TABLE + "record" gives " DROP TABLE IF EXISTS record".
     */
    public static final String CREATE_TABLE = " CREATE TABLE IF NOT EXISTS ";
    public static final String CREATE_VIEW = " CREATE VIEW IF NOT EXISTS ";
    public static final String DROP_TABLE = " DROP TABLE IF EXISTS ";
    public static final String DROP_VIEW = " DROP VIEW IF EXISTS ";
    public static final String EMAIL = "email";
    public static final String FOREING_KEY = " FOREIGN KEY ";
    public static final String NAME = "name";
    public static final String NOTES = "notes";
    public static final String PHONE = "phone";
    public static final String PRIMARY_KEY = " PRIMARY KEY ";
    public static final String PROGRAM_ID = "program_id";
    public static final String RECORD_ID = "record_id";
    public static final String REFERENCE = " REFERENCES ";
    public static final String REVISION = "revision";
    public static final String ROBOT_ACTION = "robot_action";
    public static final String ROBOT_ID = "robot_id";
    /**
     * Projection entry that exposes SQLite's implicit rowid under the name _id, which Android's
     * CursorAdapter family looks up. It sits at index 0 in every PROJECTIONS that starts with it,
     * so the *_idx constants start at 1.
     */
    public static final String ROWID = "ROWID as _id";
    public static final String SERIAL = "serial";
    /**
     * Sorts by the _id alias, so it only works in queries whose projection includes ROWID or on a
     * view that defines _id.
     */
    public static final String TABLE_DEFAULT_ORDER = "_id";
    public static final String TIMESTAMP = "timestamp";
    public static final String TYPE = "type";
    public static final String VALUE = "value";
    public static final String VERSION = "version";

    /**
     * Converts an int to its decimal string, e.g. ITS(42) returns "42"; the '=?' selections are
     * bound from String arrays, so numeric arguments need this form.
     */
    public static String ITS(int i) {
        return String.valueOf(i);
    }


    // record (TABLE NAME)
    public static abstract class RecordTable {
        public static final String TABLE_NAME = "record";
        public static final String RECORD_ID = "record_id";
        public static final String RECORD_TIMESTAMP = "record_timestamp";
        public static final String CLIENT_INSTANCE = "client_instance";
        public static final String CLIENT_PROFILE = "client_profile";
        public static final String CLIENT_VERSION = "client_version";
        public static final String COMPUTER_NAME = "computer_name";
        public static final String COMPUTER_USER = "computer_user";
        public static final String COMPUTER_OS = "computer_os";
        /**
         * The constant name differs from its value: the column is sync_id.
         */
        public static final String SYNC_INDEX = "sync_id";

        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        /**
         * Root table. record_id is the TEXT primary key that most other tables reference, and
         * record_timestamp is TEXT, compared by the views either directly or through datetime().
         * sync_id is the integer sequence that sync_hole scans.
         */
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS record(record_id TEXT  PRIMARY KEY  NOT NULL, record_timestamp TEXT, client_instance TEXT, client_profile TEXT, client_version TEXT, computer_name TEXT, computer_user TEXT, computer_os TEXT, sync_id INTEGER  )";
    }

    // alias_table (TABLE NAME)
    public static abstract class AliasTable {
        public static final String TABLE_NAME = "alias_table";
        public static final String SHORT_NAME = "alias";
        public static final String LEFT_ROBOT_ID = "left_robot_id";
        public static final String RIGHT_ROBOT_ID = "right_robot_id";

        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        /**
         * The UNIQUE pair constraint with ON CONFLICT REPLACE means inserting an existing (left,
         * right) pair replaces the old row instead of failing, so each pair is stored once.
         * robot_group and history_view's robot selection both read alias groups from here.
         */
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS alias_table( left_robot_id TEXT NOT NULL, right_robot_id TEXT NOT NULL, CONSTRAINT unique_pair  UNIQUE(left_robot_id, right_robot_id)  ON CONFLICT REPLACE) ";

    }

    // robot_group (VIEW)
    public static abstract class RobotGroupView {
        public static final String TABLE_NAME = "robot_group";
        /**
         * One row per left_robot_id, whose group_id is the greatest right_robot_id it is paired
         * with, compared as text. Example: pairs (A,A), (A,C) and (B,C) give A→C and B→C, so A and
         * B share group C. GROUP BY 1 groups on the first selected column.
         */
        public static final String CREATE = " CREATE VIEW IF NOT EXISTS robot_group AS  SELECT left_robot_id robot_id,  MAX( right_robot_id ) group_id  FROM alias_table GROUP BY 1";

        public static final String DELETE = DROP_VIEW + TABLE_NAME;

    }

    // garage_group (VIEW)
    public static abstract class GarageGroupView {
        public static final String TABLE_NAME = "garage_group";
        /**
         * Inner join of garage with robot_group, so garage rows whose robot_id has no alias_table
         * entry are absent from this view and therefore from garage_view.
         */
        public static final String CREATE = " CREATE VIEW IF NOT EXISTS garage_group AS SELECT A.*, B.group_id  FROM garage A, robot_group B  WHERE A.robot_id = B.robot_id ";
        public static final String DELETE = DROP_VIEW + TABLE_NAME;
    }

    // garage (TABLE NAME)
    public static class GarageTable {
        public static final String TABLE_NAME = "garage";
        public static final String RECORD_ID = "record_id";
        public static final String ROBOT_ID = "robot_id";
        public static final String ROBOT_SERIAL = "robot_serial";
        public static final String ROBOT_NOTES = "robot_notes";
        public static final String ROBOT_ACTION = "robot_action";

        public static final String[] ALL_COLUMS = {ROWID, RECORD_ID, ROBOT_ID, ROBOT_SERIAL, ROBOT_NOTES, ROBOT_ACTION};
        public static final String[] PROJECTIONS = ALL_COLUMS;

        /**
         * Has no '?' placeholder, so it needs no selection argument and can be joined to another
         * selection with AND.
         */
        public static final String ROBOT_ACTIVE = ROBOT_ACTION + " != 'action_deleted'";
        /**
         * Takes exactly one argument, the robot id, bound in place of the '?'.
         */
        public static final String SELECTION_BY_ROBOT_ID = ROBOT_ID + " =? ";
        /**
         * Orders by _id descending, that is by rowid from highest to lowest.
         */
        public static final String ID_ORDER_DESC = TABLE_DEFAULT_ORDER + " DESC";

        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        /**
         * The composite primary key (record_id, robot_id) lets one record mention several robots,
         * each at most once per record. When foreign keys are enforced, record_id must already
         * exist in record.
         */
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS garage(record_id TEXT NOT NULL, robot_id TEXT NOT NULL, robot_serial TEXT, robot_notes TEXT, robot_action TEXT,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id,robot_id))";

        /**
         * Positions within ALL_COLUMS/PROJECTIONS, where 0 is the _id alias; reordering the array
         * requires renumbering these.
         */
        public static final int GARAGE_RecordId_idx = 1;
        public static final int GARAGE_RobotId_idx = 2;
        public static final int GARAGE_RobotSerial_idx = 3;
        public static final int GARAGE_RobotNotes_idx = 4;
        public static final int GARAGE_RobotAction_idx = 5;
    }

    // bluetooth_service_view (VIEW)
    public static abstract class BluetoothServiceTable {
        public static final String TABLE_NAME = "bluetooth_service_view";
        public static final String RECORD_ID = "record_id";
        public static final String BLUETOOTH_ADDRESS = "bluetooth_address";
        public static final String BLUETOOTH_NAME = "bluetooth_name";
        public static final String BLUETOOTH_AUTH = "bluetooth_auth";
        public static final String BLUETOOTH_LABEL = "bluetooth_label";
        public static final String BLUETOOTH_ACTION = "bluetooth_action";
        public static final String TYPE_SELECTION = BLUETOOTH_ACTION + " =? ";
        public static final String DELETE = DROP_VIEW + TABLE_NAME;
        /**
         * Groups bluetooth rows, each tied to a record, by bluetooth_address, so the view has one
         * row per address; the HAVING clause filters on the group's largest record_timestamp. The
         * columns are exactly those of bluetooth, so PROJECTIONS matches BluetoothTable's.
         */
        public static final String CREATE = " CREATE VIEW IF NOT EXISTS bluetooth_service_view AS SELECT  bluetooth.*  FROM record, bluetooth  WHERE record.record_id = bluetooth.record_id  GROUP BY bluetooth.bluetooth_address  HAVING MAX(record.record_timestamp)";
        public static final String[] PROJECTIONS = {
                ROWID,
                RECORD_ID,
                BLUETOOTH_ADDRESS,
                BLUETOOTH_NAME,
                BLUETOOTH_AUTH,
                BLUETOOTH_LABEL,
                BLUETOOTH_ACTION};
    }

    // bluetooth (TABLE NAME)
    public static abstract class BluetoothTable {
        public static final String TABLE_NAME = "bluetooth";
        public static final String RECORD_ID = "record_id";
        public static final String BLUETOOTH_ADDRESS = "bluetooth_address";
        public static final String BLUETOOTH_NAME = "bluetooth_name";
        public static final String BLUETOOTH_AUTH = "bluetooth_auth";
        public static final String BLUETOOTH_LABEL = "bluetooth_label";
        public static final String BLUETOOTH_ACTION = "bluetooth_action";
        /**
         * Takes one argument and matches bluetooth_action exactly.
         */
        public static final String TYPE_SELECTION = BLUETOOTH_ACTION + " =? ";
        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        /**
         * record_id alone is the primary key, so each record holds at most one bluetooth row; a
         * second insert for the same record fails under SQLite's default conflict handling.
         */
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS bluetooth(record_id TEXT NOT NULL, bluetooth_address TEXT, bluetooth_name TEXT, bluetooth_auth TEXT, bluetooth_label TEXT, bluetooth_action TEXT,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id))";
        public static final String[] PROJECTIONS =
                {ROWID,
                        RECORD_ID,
                        BLUETOOTH_ADDRESS,
                        BLUETOOTH_NAME,
                        BLUETOOTH_AUTH,
                        BLUETOOTH_LABEL,
                        BLUETOOTH_ACTION};
    }


    // evaluation (TABLE NAME)
    public static abstract class EvaluationTable {
        public static final String TABLE_NAME = "evaluation";
        public static final String RECORD_ID = "record_id";
        public static final String RATING = "evaluation_rating";
        public static final String NOTES = "evaluation_notes";

        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        /**
         * Keyed by record_id only: at most one rating and note per record.
         */
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS evaluation(record_id TEXT NOT NULL, evaluation_rating INTEGER, evaluation_notes TEXT,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id))";

    }

    // installation (TABLE NAME)
    public static class InstallationTable {
        public static final String TABLE_NAME = "installation";
        public static final String ROBOT_ID = "robot_id";
        public static final String LAWDIMENSION = "installation_lawdimension";
        public static final String BORDERWIRELENGHT = "installation_borderwirelenght";
        public static final String BORDERWIREIMPEDENCE = "installation_borderwireimpedence";
        public static final String BORDERWIREINSULATIONTOGROUND = "installation_borderwireinsulationtoground";
        public static final String MAXIMUMDISTANCEWIRETOWIRE = "installation_maximumdistancewiretowire";
        public static final String TRANSMISSIONPOWER = "installation_transmissionpower";
        public static final String INSTALLEDACCESSORIES = "installation_installedaccessories";
        public static final String ROBOTSINSTALLEDNEARBY1 = "installation_robotsinstallednearby1";
        public static final String ROBOTSINSTALLEDNEARBY2 = "installation_robotsinstallednearby2";
        public static final String ROBOTSINSTALLEDNEARBY3 = "installation_robotsinstallednearby3";
        public static final String ROBOTSINSTALLEDNEARBY4 = "installation_robotsinstallednearby4";
        public static final String LATITUDE = "installation_latitude";
        public static final String LONGITUDE = "installation_longitude";
        public static final String UPDATED = "updated";
        /**
         * Selects the rowid under the name ROWID, then every table column in creation order.
         * Positions 1 to 14 therefore line up with the INSTALLATION_*_idx constants, just as they
         * do for PROJECTIONS.
         */
        public static final String[] PROJECTION = {"installation.ROWID as ROWID", "installation.*"};
        public static final String[] PROJECTIONS =
                {ROWID,
                        ROBOT_ID,
                        LAWDIMENSION,
                        BORDERWIRELENGHT,
                        BORDERWIREIMPEDENCE,
                        BORDERWIREINSULATIONTOGROUND,
                        MAXIMUMDISTANCEWIRETOWIRE,
                        TRANSMISSIONPOWER,
                        INSTALLEDACCESSORIES,
                        ROBOTSINSTALLEDNEARBY1,
                        ROBOTSINSTALLEDNEARBY2,
                        ROBOTSINSTALLEDNEARBY3,
                        ROBOTSINSTALLEDNEARBY4,
                        LATITUDE,
                        LONGITUDE};


        public static final String SELECTION_BY_ROBOT_ID = ROBOT_ID + " =? ";
        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        /**
         * Template whose %s takes a table name, so a table with this exact layout can be created
         * under another name; CREATE fills it with installation. robot_id is the primary key with
         * ON CONFLICT REPLACE, so writing a robot that is already present replaces its row instead
         * of failing.
         */
        public static final String TEMP_CREATE = " CREATE TABLE IF NOT EXISTS  %s (robot_id TEXT NOT NULL, installation_lawdimension TEXT, installation_borderwirelenght TEXT, installation_borderwireimpedence TEXT, installation_borderwireinsulationtoground TEXT, installation_maximumdistancewiretowire TEXT, installation_transmissionpower TEXT, installation_installedaccessories TEXT, installation_robotsinstallednearby1 TEXT, installation_robotsinstallednearby2 TEXT, installation_robotsinstallednearby3 TEXT, installation_robotsinstallednearby4 TEXT, installation_latitude TEXT, installation_longitude TEXT,  PRIMARY KEY  (robot_id) ON CONFLICT REPLACE )";
        public static final String CREATE = String.format(TEMP_CREATE, TABLE_NAME);

        /**
         * Builds the model from the cursor's current row without moving it, so the caller must
         * position the cursor first, e.g. with moveToFirst; a null or empty cursor returns null.
         * Every column is read as a String at the INSTALLATION_*_idx positions, which assumes a
         * query made with PROJECTIONS or PROJECTION.
         */
        public static Installation_DAO buildInstallationFromCursor(Cursor c) {
            if (c != null && c.getCount() > 0) {
                return new Installation_DAO(
                        c.getString(INSTALLATION_ROBOTID_idx),
                        c.getString(INSTALLATION_LAWDIMENSION_idx),
                        c.getString(INSTALLATION_WIRELENGHT_idx),
                        c.getString(INSTALLATION_WIREIMPEDENCE_idx),
                        c.getString(INSTALLATION_WIREINSULATION_idx),
                        c.getString(INSTALLATION_WIRETOWIRE_idx),
                        c.getString(INSTALLATION_TXPOWER_idx),
                        c.getString(INSTALLATION_ACCESSORIES_idx),
                        c.getString(INSTALLATION_NEARBY1_idx),
                        c.getString(INSTALLATION_NEARBY2_idx),
                        c.getString(INSTALLATION_NEARBY3_idx),
                        c.getString(INSTALLATION_NEARBY4_idx),
                        c.getString(INSTALLATION_LATITUDE_idx),
                        c.getString(INSTALLATION_LONGITUDE_idx));
            } else return null;
        }

        /**
         * Positions in PROJECTIONS; 0 is the _id alias and is not read by
         * buildInstallationFromCursor.
         */
        public static final int INSTALLATION_ROBOTID_idx = 1;
        public static final int INSTALLATION_LAWDIMENSION_idx = 2;
        public static final int INSTALLATION_WIRELENGHT_idx = 3;
        public static final int INSTALLATION_WIREIMPEDENCE_idx = 4;
        public static final int INSTALLATION_WIREINSULATION_idx = 5;
        public static final int INSTALLATION_WIRETOWIRE_idx = 6;
        public static final int INSTALLATION_TXPOWER_idx = 7;
        public static final int INSTALLATION_ACCESSORIES_idx = 8;
        public static final int INSTALLATION_NEARBY1_idx = 9;
        public static final int INSTALLATION_NEARBY2_idx = 10;
        public static final int INSTALLATION_NEARBY3_idx = 11;
        public static final int INSTALLATION_NEARBY4_idx = 12;
        public static final int INSTALLATION_LATITUDE_idx = 13;
        public static final int INSTALLATION_LONGITUDE_idx = 14;

    }

    // installation (TABLE NAME), with the "updated" column
    public static class InstallationTableV32 {
        /**
         * Same table name and DELETE statement as InstallationTable, but its CREATE adds updated
         * INTEGER DEFAULT 0. onCreateDbSchema executes this version, so rows inserted without
         * updated get 0.
         */
        public static final String TABLE_NAME = "installation";
        public static final String UPDATED = "updated";
        public static final String[] PROJECTION = {"installation.ROWID as ROWID", "installation.*"};

        /**
         * Same order as InstallationTable.PROJECTIONS, with updated appended at index 15.
         */
        public static final String[] PROJECTIONS =
                {ROWID,
                        "robot_id",
                        "installation_lawdimension",
                        "installation_borderwirelenght",
                        "installation_borderwireimpedence",
                        "installation_borderwireinsulationtoground",
                        "installation_maximumdistancewiretowire",
                        "installation_transmissionpower",
                        "installation_installedaccessories",
                        "installation_robotsinstallednearby1",
                        "installation_robotsinstallednearby2",
                        "installation_robotsinstallednearby3",
                        "installation_robotsinstallednearby4",
                        "installation_latitude",
                        "installation_longitude",
                        UPDATED};


        public static final String SELECTION_BY_ROBOT_ID = "robot_id =? ";
        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        public static final String TEMP_CREATE = " CREATE TABLE IF NOT EXISTS  %s (robot_id TEXT NOT NULL, installation_lawdimension TEXT, installation_borderwirelenght TEXT, installation_borderwireimpedence TEXT, installation_borderwireinsulationtoground TEXT, installation_maximumdistancewiretowire TEXT, installation_transmissionpower TEXT, installation_installedaccessories TEXT, installation_robotsinstallednearby1 TEXT, installation_robotsinstallednearby2 TEXT, installation_robotsinstallednearby3 TEXT, installation_robotsinstallednearby4 TEXT, installation_latitude TEXT, installation_longitude TEXT, updated INTEGER DEFAULT 0,  PRIMARY KEY  (robot_id) ON CONFLICT REPLACE )";
        public static final String CREATE = String.format(TEMP_CREATE, TABLE_NAME);

        /**
         * Same mapping as InstallationTable's: it reads positions 1 to 14 of the current row and
         * returns null for a null or empty cursor. The updated value at INSTALLATION_UPDATED_idx
         * is left to the caller.
         */
        public static Installation_DAO buildInstallationFromCursor(Cursor c) {
            if (c != null && c.getCount() > 0) {
                return new Installation_DAO(
                        c.getString(INSTALLATION_ROBOTID_idx),
                        c.getString(INSTALLATION_LAWDIMENSION_idx),
                        c.getString(INSTALLATION_WIRELENGHT_idx),
                        c.getString(INSTALLATION_WIREIMPEDENCE_idx),
                        c.getString(INSTALLATION_WIREINSULATION_idx),
                        c.getString(INSTALLATION_WIRETOWIRE_idx),
                        c.getString(INSTALLATION_TXPOWER_idx),
                        c.getString(INSTALLATION_ACCESSORIES_idx),
                        c.getString(INSTALLATION_NEARBY1_idx),
                        c.getString(INSTALLATION_NEARBY2_idx),
                        c.getString(INSTALLATION_NEARBY3_idx),
                        c.getString(INSTALLATION_NEARBY4_idx),
                        c.getString(INSTALLATION_LATITUDE_idx),
                        c.getString(INSTALLATION_LONGITUDE_idx));
            } else return null;
        }

        public static final int INSTALLATION_ROBOTID_idx = 1;
        public static final int INSTALLATION_LAWDIMENSION_idx = 2;
        public static final int INSTALLATION_WIRELENGHT_idx = 3;
        public static final int INSTALLATION_WIREIMPEDENCE_idx = 4;
        public static final int INSTALLATION_WIREINSULATION_idx = 5;
        public static final int INSTALLATION_WIRETOWIRE_idx = 6;
        public static final int INSTALLATION_TXPOWER_idx = 7;
        public static final int INSTALLATION_ACCESSORIES_idx = 8;
        public static final int INSTALLATION_NEARBY1_idx = 9;
        public static final int INSTALLATION_NEARBY2_idx = 10;
        public static final int INSTALLATION_NEARBY3_idx = 11;
        public static final int INSTALLATION_NEARBY4_idx = 12;
        public static final int INSTALLATION_LATITUDE_idx = 13;
        public static final int INSTALLATION_LONGITUDE_idx = 14;
        public static final int INSTALLATION_UPDATED_idx = 15;

    }

    // user_record_view (VIEW)
    public static class UserRecordTableView {
        public static final String TABLE_NAME = "user_record_view";
        /**
         * The view exposes garage's robot_id unchanged, so garage's column name serves as the
         * filter; one argument.
         */
        public static final String SELECT_BY_ROBOTID = GarageTable.ROBOT_ID + " =? ";
        /**
         * Joins record, garage and user_record on the same record_id, keeps only the listed
         * robot_action values and orders newest first. datetime() normalises each TEXT timestamp
         * before ordering, and a value it cannot parse becomes NULL.
         */
        public static final String CREATE = " CREATE VIEW IF NOT EXISTS user_record_view AS SELECT  record.record_id, record_timestamp, robot_id, robot_action, user_record_date, user_record_note FROM record, garage, user_record WHERE garage.record_id = record.record_id  AND garage.record_id = user_record.record_id  AND robot_action IN ('test_device', 'device_replacement', 'generic_memo', 'winter_service', 'set_right_motortype', 'set_left_motortype', 'scheduled_service' ) ORDER BY datetime( record_timestamp) DESC ";
        public static final String DELETE = DROP_VIEW + TABLE_NAME;
        /**
         * The names borrowed from other classes equal the view's output columns (record_id,
         * record_timestamp, robot_id, robot_action, user_record_date, user_record_note), which
         * lets the view be queried with them.
         */
        public static final String[] PROJECTIONS = {ROWID, RecordTable.RECORD_ID, RecordTable.RECORD_TIMESTAMP, GarageTable.ROBOT_ID, GarageTable.ROBOT_ACTION, UserRecordTable.DATE, UserRecordTable.NOTE};
    }

    // user_record (TABLE NAME)
    public static class UserRecordTable {
        public static final String TABLE_NAME = "user_record";
        public static final String DATE = "user_record_date";
        public static final String NOTE = "user_record_note";
        public static final String RECORD_ID = "record_id";
        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        /**
         * Keyed by record_id alone, so each record carries at most one dated note.
         */
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS user_record(record_id TEXT NOT NULL, user_record_date TEXT, user_record_note TEXT,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id))";
        public static final String[] PROJECTIONS = {ROWID, RECORD_ID, DATE, NOTE};
    }

    // user_registration (TABLE NAME)
    public static class UserRegistrationTable {
        public static final String TABLE_NAME = "user_registration";
        public static final String RECORD_ID = "record_id";
        public static final String NAME = "user_name";
        public static final String SURNAME = "user_surname";
        public static final String COMPANY = "user_company";
        public static final String COUNTRY = "user_country";
        public static final String EMAIL = "user_email";

        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        /**
         * One registration per record; report_autocheck_view and history_view both read the name
         * and surname of the most recent one.
         */
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS user_registration(record_id TEXT NOT NULL, user_name TEXT, user_surname TEXT, user_company TEXT, user_country TEXT, user_email TEXT,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id))";
        public static final String[] PROJECTIONS = {ROWID, NAME, SURNAME, COMPANY, COUNTRY, EMAIL};
    }

    // attributes (TABLE NAME)
    public static class AttributesTable {
        public static final String TABLE_NAME = "attributes";
        public static final String RECORD_ID = "record_id";
        public static final String ROBOT_ID = "robot_id";
        public static final String NAME = "attribute_name";
        public static final String VALUE = "attribute_value";
        public static final String SELECT_BY_ROBOTID = ROBOT_ID + " =? ";
        /**
         * The composite foreign key points at garage's primary key (record_id, robot_id), so an
         * attribute belongs to one robot within one record. The primary key adds attribute_name,
         * allowing one value per name there; history_view matches attribute_name against
         * garage.robot_action.
         */
        public static final String TEMP_CREATE = " CREATE TABLE IF NOT EXISTS  %s (record_id TEXT NOT NULL, robot_id TEXT NOT NULL, attribute_name TEXT NOT NULL, attribute_value TEXT,  FOREIGN KEY (record_id, robot_id)  REFERENCES garage (record_id, robot_id),  PRIMARY KEY  (record_id,robot_id,attribute_name))";
        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        public static final String CREATE = String.format(TEMP_CREATE, TABLE_NAME);
        public static final String[] PROJECTIONS = {ROWID, RECORD_ID, ROBOT_ID, NAME, VALUE};
    }

    // customer (TABLE NAME)
    public static class CustomerTable {
        public static final String TABLE_NAME = "customer";
        public static final String ROBOT_ID = "robot_id";
        public static final String NAME = "customer_name";
        public static final String PHONE = "customer_phone";
        public static final String ADDRESS = "customer_address";
        public static final String CITY = "customer_city";
        public static final String COUNTRY = "customer_country";
        public static final String EMAIL = "customer_email";
        public static final String ROBOT_ACTIVE = "robot_action != 'action_deleted'";
        public static final String SELECTION_BY_ROBOT_ID = ROBOT_ID + " =? ";
        public static final String ID_ORDER_DESC = TABLE_DEFAULT_ORDER + " DESC";
        public static final String UPDATED = "updated";
        /**
         * Leaves out the updated column that the table defines.
         */
        public static final String[] ALL_COLUMS = {ROWID, ROBOT_ID,
                NAME,
                PHONE,
                ADDRESS,
                CITY,
                COUNTRY,
                EMAIL
        };
        public static final String[] PROJECTIONS = ALL_COLUMS;
        /**
         * Keyed by robot_id with ON CONFLICT REPLACE: customer data is kept per robot, not per
         * record, and writing it again replaces the previous row. updated defaults to 0 when not
         * supplied.
         */
        public static final String TEMP_CREATE = " CREATE TABLE IF NOT EXISTS  %s (robot_id TEXT NOT NULL, customer_name TEXT, customer_phone TEXT, customer_address TEXT, customer_city TEXT, customer_country TEXT, customer_email TEXT, updated INTEGER DEFAULT 0,  PRIMARY KEY  (robot_id) ON CONFLICT REPLACE )";
        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        public static final String CREATE = String.format(TEMP_CREATE, TABLE_NAME);
    }

    // garage_view (VIEW)
    public static class GarageView {
        public static final String TABLE_NAME = "garage_view";
        /**
         * The *_idx constants are positions in PROJECTIONS, not in the view's SELECT list. The
         * view puts board_type right after board_serial, while PROJECTIONS moves it to the end at
         * 20, so the indexes only hold for cursors queried with PROJECTIONS.
         */
        public static final int GARAGEVIEW_RECORD_ID_idx = 2;
        public static final int GARAGEVIEW_ROBOT_ID_idx = 3;
        public static final int GARAGEVIEW_SERIAL_idx = 4;
        public static final int GARAGEVIEW_TIMESTAMP_idx = 1;
        public static final int GARAGEVIEW_NOTES_idx = 6;
        public static final int GARAGEVIEW_PROGRAM_ID_idx = 7;
        public static final int GARAGEVIEW_REVISION_idx = 8;
        public static final int GARAGEVIEW_BOARD_SERIAL_idx = 9;
        public static final int GARAGEVIEW_BT_ADDRESS_idx = 10;
        public static final int GARAGEVIEW_BT_NANE_idx = 11;
        public static final int GARAGEVIEW_BT_LABEL_idx = 12;
        public static final int GARAGEVIEW_BT_ACTION_idx = 13;
        public static final int GARAGEVIEW_NAME_idx = 14;
        public static final int GARAGEVIEW_PHONE_idx = 15;
        public static final int GARAGEVIEW_ADDRESS_idx = 16;
        public static final int GARAGEVIEW_CITY_idx = 17;
        public static final int GARAGEVIEW_COUNTRY_idx = 18;
        public static final int GARAGEVIEW_EMAIL_idx = 19;
        public static final int GARAGEVIEW_BOARD_TYPE_idx = 20;
        public static final int GARAGEVIEW_ROBOT_ACTION_idx = 5;
        /**
         * Names here are the aliases defined in CREATE; bluetooth_action comes from BluetoothTable
         * because no shared constant has that name.
         */
        public static final String[] PROJECTIONS = {"_id",
                TIMESTAMP, RECORD_ID, ROBOT_ID, SERIAL, ROBOT_ACTION, NOTES, PROGRAM_ID, REVISION, BOARD_SERIAL, BLUETOOTH_ADDRESS, BLUETOOTH_NAME, BLUETOOTH_LABEL, BluetoothTable.BLUETOOTH_ACTION,
                NAME, PHONE, ADDRESS, CITY, COUNTRY, EMAIL, BOARD_TYPE};
        /**
         * None of these filters has a placeholder. ACTIVE_SELECTION and
         * ACTIVE_NO_MISMATCH_SELECTION start with a space so they can be appended after another
         * clause.
         */
        public static final String ACTIVE_ROBOT_SELECTION = ROBOT_ACTION + " != 'deleted'";
        public static final String ACTIVE_SELECTION = " " + ROBOT_ACTION + " != 'reset_motherboard'";
        public static final String ACTIVE_NO_MISMATCH_SELECTION = " " + ROBOT_ACTION + " != 'reset_motherboard'" + " AND " + ROBOT_ACTION + " != 'mismatch'";
        public static final String SELECTION_BY_ROBOT_ID = ROBOT_ID + " =? ";
        /**
         * Ends with ' in ' and has no placeholder: the caller must append a parenthesised list,
         * e.g. "program_id in (3, 7)".
         */
        public static final String SELECTION_BY_PROGRAMIDS = PROGRAM_ID + " in ";
        public static final String SELECTION_BY_PROGRAMID = PROGRAM_ID + " =? ";
        /**
         * The caller puts any % wildcards inside the argument; SQLite's LIKE ignores case for
         * ASCII letters.
         */
        public static final String SELECTION_BY_BOARD = BOARD_TYPE + " LIKE ? ";
        public static final String SORT_BY_NAME_AZ = NAME + " ASC ";
        public static final String SORT_BY_NAME_ZA = NAME + " DESC ";
        /**
         * Wraps the TEXT timestamp in datetime() so it is normalised before comparison, newest
         * first.
         */
        public static final String SORT_BY_TIMESTAMP = " datetime(" + TIMESTAMP + ")" + " DESC ";
        public static final String SORT_BY_SERIAL = SERIAL;
        /**
         * Takes two arguments, the name pattern then the serial pattern, e.g. {"%ros%", "%ros%"}
         * to match the text in either column.
         */
        public static final String SELECT_BY_NAME_OR_SERIAL = NAME + " LIKE ? " + " OR " + SERIAL + " LIKE ? ";
        /**
         * Takes three arguments in this order: program id, name pattern, serial pattern. The
         * parentheses keep the OR inside, so the program id test applies to both alternatives;
         * without them, AND would bind only to the name test.
         */
        public static final String SELECT_BY_NAME_OR_SERIAL_AND_PROGRAMID = PROGRAM_ID + " =? " + " AND " +
                "(" + SELECT_BY_NAME_OR_SERIAL + ")";
        /**
         * g groups garage_group joined with record by group_id and keeps a group only when its
         * row's timestamp equals the group's maximum, giving one row per alias group. LEFT JOINs
         * then add four things: the customer for that robot_id; b, the latest bluetooth row per
         * robot; b2, the latest row for b's address, supplying label and action; and p, the latest
         * component of the listed types per robot. A missing match leaves those columns NULL. The
         * final WHERE drops robot_action 'test' and 'deleted', newest first.
         */
        public static final String CREATE = " CREATE VIEW IF NOT EXISTS garage_view AS SELECT    g.ROWID AS _id,    record.record_timestamp AS timestamp,    record.record_id AS record_id,    g.robot_id AS robot_id,    g.robot_serial AS serial,    g.robot_action AS robot_action,    g.robot_notes AS notes,    p.component_programid AS program_id,    p.component_version AS revision,    p.component_serial AS board_serial,    p.component_board AS board_type,    b.bluetooth_address AS bluetooth_address,    b.bluetooth_name AS bluetooth_name,    b2.bluetooth_label AS bluetooth_label,    b2.bluetooth_action AS bluetooth_action,    c.customer_name    AS name,    c.customer_phone   AS phone,    c.customer_address AS address,    c.customer_city    AS city,    c.customer_country AS country,    c.customer_email   AS email FROM (          SELECT * FROM garage_group, record          WHERE record.record_id=garage_group.record_id          GROUP BY garage_group.group_id          HAVING record.record_timestamp= MAX(record.record_timestamp)) g, record LEFT JOIN customer c on c.robot_id = g.robot_id LEFT JOIN (          SELECT bluetooth.*, garage.robot_id          FROM bluetooth, record, garage          WHERE bluetooth.record_id = record.record_id          AND garage.record_id = record.record_id          GROUP BY garage.robot_id          HAVING record.record_timestamp = MAX(record.record_timestamp)  ) b on b.robot_id = g.robot_id  LEFT JOIN (          SELECT bluetooth.*          FROM bluetooth, record          WHERE bluetooth.record_id = record.record_id          GROUP BY bluetooth.bluetooth_address          HAVING record.record_timestamp = MAX(record.record_timestamp)  ) b2 on b.bluetooth_address = b2.bluetooth_address  LEFT JOIN (          SELECT garage.robot_id, component.component_programid, component.component_version, component.component_serial, component.component_board          FROM component, garage, record          WHERE component.record_id = garage.record_id AND component.record_id=record.record_id AND component.component_type IN ('am2000', 'am50', 'am3000', 'am4000', 'nautilus', 'vision', 'am50fm4')          GROUP BY garage.robot_id          HAVING record.record_timestamp = MAX(record.record_timestamp)  ) p ON p.robot_id = g.robot_id  WHERE g.record_id = record.record_id\tAND robot_action NOT IN ('test', 'deleted')  ORDER BY datetime( timestamp) DESC ";
        public static final String DELETE = DROP_VIEW + TABLE_NAME;

        /**
         * Walks every row from the first, builds a Robot_DAO for each and keeps only those whose
         * isDeleted() is false. pos counts every row, including skipped ones, so it equals the
         * cursor position. A null or empty cursor yields an empty list, never null. The cursor is
         * left after its last row and is not closed.
         */
        public static List<Robot_DAO> buildListFromCursor(Cursor c) {
            List<Robot_DAO> result = new ArrayList<Robot_DAO>();

            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                int pos = 0;
                while (!c.isAfterLast()) {
                    Robot_DAO tmp = Robot_DAO.createFromCursor(c, pos++);

                    if (!tmp.isDeleted()) {
                        result.add(tmp);
                    }

                    c.moveToNext();
                }
            }
            return result;
        }

        /**
         * Moves to the first row and builds one Robot_DAO from it with position 0; further rows
         * are ignored, and a null or empty cursor gives null.
         */
        public static Robot_DAO buildFromCursor(Cursor c) {
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                return Robot_DAO.createFromCursor(c, 0);
            } else
                return null;
        }

    }

    // robot_configuration_view (VIEW)
    public static class ReportView {
        public static final String TABLE_NAME = "robot_configuration_view";
        /**
         * Positions in PROJECTIONS, where _id is 0.
         */
        public static final int RECORDID_idx = 1;
        public static final int TIMESTAMP_idx = 2;
        public static final int ROBOTID_idx = 3;
        public static final int VERSION_idx = 4;
        public static final int NAME_idx = 5;
        public static final int VALUE_idx = 6;
        public static final String SELECTION_BY_ROBOT_ID = ROBOT_ID + " =? ";
        public static final String SELECTION_BY_RECORD_ID = RECORD_ID + " =? ";
        /**
         * Orders timestamp as plain text, highest string first, without the datetime() wrapping
         * that other views use.
         */
        public static final String DESC = TIMESTAMP + " DESC ";
        public static final String[] PROJECTIONS = {"_id", RECORD_ID, TIMESTAMP, ROBOT_ID, VERSION, NAME, VALUE};
        /**
         * One row per configuration entry sharing a garage row's record_id, so _id (garage's
         * rowid) repeats across the entries of one record; timestamp comes from record.
         */
        public static final String CREATE = " CREATE VIEW IF NOT EXISTS robot_configuration_view AS  SELECT  garage.ROWID AS _id,  garage.record_id AS record_id,  record.record_timestamp AS timestamp,  garage.robot_id AS robot_id,  configuration.configuration_version AS version,  configuration.configuration_name AS name,  configuration.configuration_value AS value FROM garage, configuration, record WHERE configuration.record_id = garage.record_id AND configuration.record_id = record.record_id";
        public static final String DELETE = DROP_VIEW + TABLE_NAME;
    }

    // configuration (TABLE NAME)
    public static abstract class ConfigurationTable {
        public static final String TABLE_NAME = "configuration";
        public static final String RECORD_ID = "record_id";
        public static final String VERSION = "configuration_version";
        public static final String NAME = "configuration_name";
        public static final String VALUE = "configuration_value";

        /**
         * Positions in PROJECTION, after the _id alias at 0.
         */
        public static final int RECORD_ID_idx = 1;
        public static final int VERSION_idx = 2;
        public static final int NAME_idx = 3;
        public static final int VALUE_idx = 4;
        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        public static final String SELECTION_BY_RECORD_ID = RECORD_ID + " =? ";
        /**
         * The key (record_id, configuration_version, configuration_name) allows one value per name
         * and version in each record. report_autocheck_view reads the validation_date.* and
         * validation_mask entries from here.
         */
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS configuration(record_id TEXT NOT NULL, configuration_version TEXT NOT NULL, configuration_name TEXT NOT NULL, configuration_value TEXT,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id,configuration_version,configuration_name))";
        public static final String[] PROJECTION = {ROWID, RECORD_ID, VERSION, NAME, VALUE};
    }

    // robot_components_view (VIEW)
    public static class RobotComponents {
        public static final String TABLE_NAME = "robot_components_view";
        /**
         * Positions in PROJECTIONS. The view renames component_serial to board_serial and
         * component_version to revision, and PROJECTIONS uses those aliases.
         */
        public static final int RECORD_ID_idx = 1;
        public static final int TIMESTAMP_idx = 2;
        public static final int ROBOT_ID_idx = 3;
        public static final int TYPE_idx = 4;
        public static final int COMPONENT_INDEX_idx = 5;
        public static final int SERIAL_idx = 6;
        public static final int VERSION_idx = 7;
        public static final int PROGRAM_ID_idx = 8;
        public static final int BOARD_TYPE_idx = 9;
        public static final int CHANNEL_idx = 10;
        public static final String SELECTION_BY_ROBOT_ID = ROBOT_ID + " =? ";
        public static final String SELECTION_BY_RECORD_ID = RECORD_ID + " =? ";
        public static final String DELETE = DROP_VIEW + TABLE_NAME;
        /**
         * One row per component for each garage row in the same record. ORDER BY record_id sorts
         * the TEXT ids descending as strings, not by time.
         */
        public static final String CREATE = " CREATE VIEW IF NOT EXISTS robot_components_view AS  SELECT component.ROWID AS _id, record.record_id AS record_id, record.record_timestamp AS timestamp, garage.robot_id AS robot_id, component.component_type AS type, component.component_index AS component_index, component.component_serial AS board_serial, component.component_version AS revision, component.component_programid AS program_id, component.component_board AS board_type, component.component_channel AS channel FROM garage, component, record  WHERE garage.record_id = component.record_id  AND garage.record_id = record.record_id  ORDER BY record.record_id DESC";
        public static final String[] PROJECTIONS = {
                "_id",
                RECORD_ID,
                TIMESTAMP,
                ROBOT_ID,
                TYPE,
                COMPONENT_INDEX,
                BOARD_SERIAL,
                REVISION,
                PROGRAM_ID,
                BOARD_TYPE,
                CHANNEL};
    }

    // component (TABLE NAME)
    public static abstract class ComponentTable {
        public static final String TABLE_NAME = "component";
        public static final String INDEX = "component_index";
        public static final String TYPE = "component_type";
        public static final String SERIAL = "component_serial";
        public static final String VERSION = "component_version";
        public static final String PROGRAMID = "component_programid";
        public static final String BOARD = "component_board";
        public static final String CHANNEL = "component_channel";
        public static final String TESTA = "component_testa";
        public static final String TESTB = "component_testb";
        public static final String LABEL = "component_label";
        public static final String CALIBRATION = "component_calibration";
        public static final String ACTION_TYPE = "component_action_type";
        public static final String ACTION_RESULT = "component_action_result";
        public static final String RECORD_ID = "record_id";
        public static final String SELECTION_BY_RECORD_ID = RECORD_ID + " =? ";
        /**
         * Positions in PROJECTION, with _id at 0; buildFromCursor reads by these.
         */
        public static final int RECORD_ID_idx = 1;
        public static final int TYPE_idx = 2;
        public static final int INDEX_idx = 3;
        public static final int SERIAL_idx = 4;
        public static final int VERSION_idx = 5;
        public static final int PROGRAMID_idx = 6;
        public static final int BOARD_idx = 7;
        public static final int CHANNEL_idx = 8;
        public static final int TESTA_idx = 9;
        public static final int TESTB_idx = 10;
        public static final int LABEL_idx = 11;
        public static final int CALIBRATION_idx = 12;
        public static final int ACTION_TYPE_idx = 13;
        public static final int ACTION_RESULT_idx = 14;
        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        /**
         * A record holds at most one component per (component_type, component_index) pair;
         * component_version and component_programid are INTEGER columns, the rest TEXT.
         */
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS component(record_id TEXT NOT NULL, component_type TEXT NOT NULL, component_index TEXT, component_serial TEXT, component_version INTEGER, component_programid INTEGER, component_board TEXT, component_channel TEXT, component_testa TEXT, component_testb TEXT, component_label TEXT, component_calibration TEXT, component_action_type TEXT, component_action_result TEXT,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id,component_type,component_index))";
        public static final String[] PROJECTION = {ROWID, RECORD_ID, TYPE, INDEX, SERIAL, VERSION, PROGRAMID, BOARD, CHANNEL, TESTA, TESTB, LABEL, CALIBRATION, ACTION_TYPE, ACTION_RESULT};

        /**
         * Reads the cursor's current row without moving it or checking for null or emptiness, so
         * the caller must pass a cursor positioned on a row of a PROJECTION query.
         * component_version is read with getString and component_programid with getInt, in the
         * order of the Component_DAO constructor's parameters.
         */
        public static Component_DAO buildFromCursor(Cursor c) {
            return new Component_DAO(
                    c.getString(ComponentTable.RECORD_ID_idx),
                    c.getString(ComponentTable.TYPE_idx),
                    c.getString(ComponentTable.INDEX_idx),
                    c.getString(ComponentTable.SERIAL_idx),
                    c.getString(ComponentTable.VERSION_idx),
                    c.getInt(ComponentTable.PROGRAMID_idx),
                    c.getString(ComponentTable.BOARD_idx),
                    c.getString(ComponentTable.CHANNEL_idx),
                    c.getString(ComponentTable.TESTA_idx),
                    c.getString(ComponentTable.TESTB_idx),
                    c.getString(ComponentTable.LABEL_idx),
                    c.getString(ComponentTable.CALIBRATION_idx),
                    c.getString(ComponentTable.ACTION_TYPE_idx),
                    c.getString(ComponentTable.ACTION_RESULT_idx)
            );
        }
    }

    // test_dealers_data (TABLE NAME)
    public static abstract class TestDealersTable {
        public static final String TABLE_NAME = "test_dealers_data";
        public static final String RECORD_ID = "record_id";
        public static final String TEST_DEALERS_TEST = "test_dealers_test";
        public static final String TEST_DEALERS_RESULT = "test_dealers_result";
        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        /**
         * One result per test name in each record; all three columns are NOT NULL.
         */
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS test_dealers_data( record_id TEXT NOT NULL, test_dealers_test TEXT NOT NULL , test_dealers_result TEXT NOT NULL,  FOREIGN KEY ( record_id)  REFERENCES record(record_id),  PRIMARY KEY ( record_id, test_dealers_test))";
    }

    // test_motor_data (TABLE NAME)
    public static abstract class TestMotorDataTable {
        public static final String TABLE_NAME = "test_motor_data";
        public static final String RECORD_ID = "record_id";
        public static final String TEST_MOTOR_TIME = "test_motor_time";
        public static final String TEST_MOTOR_PWM = "test_motor_pwm";
        public static final String TEST_MOTOR_RPM = "test_motor_rpm";
        public static final String TEST_MOTOR_CURRENT = "test_motor_current";
        public static final String TEST_MOTOR_TEMPERATURE = "test_motor_temperature";

        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        /**
         * A sample series: one row per (record_id, test_motor_time), so two samples with the same
         * time in one record conflict.
         */
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS test_motor_data(record_id TEXT NOT NULL, test_motor_time INT NOT NULL, test_motor_pwm INT, test_motor_rpm INT, test_motor_current INT, test_motor_temperature INT,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id, test_motor_time ))";
    }

    // test_motor (TABLE NAME)
    public static abstract class TestMotorTable {
        public static final String TABLE_NAME = "test_motor";
        public static final String RECORD_ID = "record_id";
        public static final String TEST_MOTOR_TYPE = "test_motor_type";
        public static final String RMA = "rma";
        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        /**
         * At most one motor-test row per record.
         */
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS test_motor(record_id TEXT NOT NULL, test_motor_type TEXT,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id))";
    }

    // test_battery_data (TABLE NAME)
    public static class TestBatteryDataTable {
        public static final String TABLE_NAME = "test_battery_data";
        public static final String RECORD_ID = "record_id";
        public static final String TEST_BATTERY_TIME = "test_battery_time";
        public static final String TEST_BATTERY_VOLTAGE = "test_battery_voltage";
        public static final String TEST_BATTERY_CURRENT = "test_battery_current";
        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        /**
         * One sample per time in each record; voltage is required, current optional.
         */
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS test_battery_data(record_id TEXT NOT NULL, test_battery_time INT NOT NULL, test_battery_voltage INT NOT NULL, test_battery_current INT,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id, test_battery_time))";
    }

    // test_battery (TABLE NAME)
    public static abstract class TestBatteryTable {
        public static final String TABLE_NAME = "test_battery";
        public static final String RECORD_ID = "record_id";
        public static final String TEST_BATTERY_CAPACITY = "test_battery_capacity";
        public static final String TEST_BATTERY_ENDPOINT = "test_battery_endpoint";
        public static final String TEST_BATTERY_COMPENSATION = "test_battery_compensation";
        public static final String TEST_BATTERY_DISSIPATION = "test_battery_dissipation";
        public static final String TEST_BATTERY_CHARGER_CURRENT_MAX = "test_battery_charger_current_max";
        public static final String TEST_BATTERY_NOMINAL = "test_battery_nominal";
        public static final String TEST_BATTERY_OFF = "test_battery_off";
        /**
         * The value test_battery_laod is the column name as created below, so queries must use
         * this constant rather than retyping the name.
         */
        public static final String TEST_BATTERY_LOAD = "test_battery_laod";
        public static final String TEST_BATTERY_NOLOAD = "test_battery_noload";
        public static final String TEST_BATTERY_INITVOLTAGE = "test_battery_initvoltage";
        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        /**
         * One summary row per record, with every value an INT column.
         */
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS test_battery(record_id TEXT NOT NULL, test_battery_capacity INT, test_battery_endpoint INT, test_battery_compensation INT, test_battery_dissipation INT, test_battery_charger_current_max INT, test_battery_nominal INT, test_battery_off INT, test_battery_laod INT, test_battery_noload INT, test_battery_initvoltage INT,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id))";
    }

    // test (TABLE NAME)
    public static class TestTable {
        public static final String TABLE_NAME = "test";
        public static final String RECORD_ID = "record_id";
        public static final String TEST_TESTERSERIAL = "test_testerserial";
        public static final String TEST_ID = "test_id";
        public static final String TEST_TESTID = "test_testid";
        public static final String TEST_RMA = "test_rma";
        public static final String TEST_RESULT = "test_result";
        public static final String OPERATOR = "operator";
        public static final String NOTES = "notes";
        public static final String ROBOT_ID = "robot_id";
        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        /**
         * Template with %s for the table name; CREATE fills it with test. record_id is the primary
         * key, so there is one test row per record, and test_id must be present.
         */
        public static final String TEMP_CREATE = " CREATE TABLE IF NOT EXISTS  %s  (record_id TEXT NOT NULL, robot_id TEXT, test_testerserial TEXT, test_id TEXT NOT NULL, test_testid TEXT, test_rma TEXT, test_result TEXT, operator TEXT, notes TEXT,  FOREIGN KEY (record_id)  REFERENCES record (record_id)  PRIMARY KEY ( record_id));";

        public static final String CREATE = String.format(TEMP_CREATE, TABLE_NAME);

    }

    // report_autocheck_view (VIEW)
    public static class ReportAutocheckViewTable {
        public static final String TABLE_NAME = "report_autocheck_view";
        public static final String USERNAME = "username";
        public static final String ACTION = "action";
        public static final String VALIDATION_DATE = "validationdate";
        public static final String VALIDATION_MASK = "validationmask";
        public static final String SELECTION_BY_RECORD_ID = RECORD_ID + " =? ";
        /**
         * Lists each garage row that has a report row in the same record. The validation subquery
         * joins one record's day, month and year configuration values into 'day/month/year' (d, m
         * and y give 'd/m/y') and adds validation_mask. Its inner joins mean a record lacking any
         * of the four entries gets NULLs. user_account yields the single latest registration as
         * name, space, surname and joins without ON, so every row carries that same username. Rows
         * are ordered newest first by datetime(record_timestamp).
         */
        public static final String CREATE = " CREATE VIEW IF NOT EXISTS report_autocheck_view AS SELECT  report.record_id, record_timestamp,  user_account.username, robot_id, robot_action AS action, report_operator, report_note, report_robot_date, report_robot_time, report_robot_battery,  validation.validationdate,  validation.validationmask FROM record, garage, report LEFT JOIN (    SELECT r.record_id,    (g.configuration_value || '/' || a.configuration_value || '/' || b.configuration_value) AS validationdate,    c.configuration_value AS validationmask   FROM configuration g, record  r   INNER JOIN configuration a ON a.configuration_name = 'validation_date.month'   INNER JOIN configuration b ON b.configuration_name = 'validation_date.year'   INNER JOIN configuration c ON c.configuration_name = 'validation_mask'   WHERE g.configuration_name = 'validation_date.day'   AND g.record_id = r.record_id    AND a.record_id = r.record_id    AND b.record_id = r.record_id    AND c.record_id = r.record_id  ) validation ON validation.record_id = record.record_id  LEFT JOIN (   SELECT user_registration.user_name || ' ' || user_registration.user_surname AS username   FROM user_registration, record    WHERE record.record_id = user_registration.record_id    ORDER BY record.record_timestamp DESC LIMIT 1  ) user_account  WHERE garage.record_id = record.record_id  AND garage.record_id = report.record_id  ORDER BY datetime( record_timestamp) DESC ";
        public static final String DELETE = DROP_VIEW + TABLE_NAME;
        public static final String[] PROJECTIONS = {
                ROWID, RECORD_ID, RecordTable.RECORD_TIMESTAMP, USERNAME, GarageTable.ROBOT_ID, GarageTable.ROBOT_ACTION, ReportTable.REPORT_OPERATOR, ReportTable.REPORT_ROBOT_DATE, ReportTable.REPORT_ROBOT_TIME, ReportTable.REPORT_ROBOT_BATTERY, VALIDATION_DATE, VALIDATION_MASK
        };
    }

    // report (TABLE NAME)
    public static class ReportTable {
        public static final String TABLE_NAME = "report";
        public static final String RECORD_ID = "record_id";
        public static final String REPORT_ROBOT_DATE = "report_robot_date";
        public static final String REPORT_ROBOT_TIME = "report_robot_time";
        public static final String REPORT_OPERATOR = "report_operator";
        public static final String REPORT_NOTE = "report_note";
        public static final String SELECTION_BY_RECORD_ID = RECORD_ID + " =? ";
        public static final String REPORT_TYPE = "report_type";
        public static final String REPORT_ROBOT_BATTERY = "report_robot_battery";
        public static final String SELECTION_BY_REPORT_TYPE = REPORT_TYPE + " =? ";
        /**
         * One report per record; report_robot_battery defaults to 0 when not supplied.
         */
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS report(record_id TEXT NOT NULL, report_robot_date TEXT, report_robot_time TEXT, report_operator TEXT, report_note TEXT, report_type TEXT, report_robot_battery INTEGER DEFAULT 0,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id))";
        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        public static final String[] PROJECTIONS = {ROWID, RECORD_ID, REPORT_ROBOT_DATE, REPORT_ROBOT_TIME, REPORT_OPERATOR, REPORT_NOTE, REPORT_TYPE, REPORT_ROBOT_BATTERY};
    }

    // errorlog (TABLE NAME)
    public static class ErrorLogTable {
        /**
         * Template with %s for the table name and no primary key, so any number of rows,
         * duplicates included, can share one record_id.
         */
        public static final String CREATE_TEMP = " CREATE TABLE IF NOT EXISTS %s(record_id TEXT NOT NULL, error_timestamp INTEGER, error_id INTEGER, error_device TEXT, error_count INTEGER,  FOREIGN KEY (record_id)  REFERENCES record (record_id) )";
        public static final String TABLE_NAME = "errorlog";
        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        public static final String CREATE = String.format(CREATE_TEMP, TABLE_NAME);
        public static final String RECORD_ID = "record_id";
        public static final String ERROR_TIMESTAMP = "error_timestamp";
        public static final String ERROR_ID = "error_id";
        public static final String ERROR_DEVICE = "error_device";
        public static final String ERROR_COUNT = "error_count";
        public static final String SELECTION_BY_RECORDID = RECORD_ID + " =? ";
        /**
         * record_id is not projected; filter on it with SELECTION_BY_RECORDID instead.
         */
        public static final String[] PROJECTIONS = {ROWID, ERROR_TIMESTAMP, ERROR_ID, ERROR_DEVICE, ERROR_COUNT};
    }

    // batterylog (TABLE NAME)
    public static class BatteryLogTable {
        /**
         * Same pattern as errorlog: a %s template with no primary key, so a record can hold many
         * readings.
         */
        public static final String CREATE_TEMP = " CREATE TABLE IF NOT EXISTS %s(record_id TEXT NOT NULL, battery_timestamp INTEGER, battery_id INTEGER, battery_value INTEGER,  FOREIGN KEY (record_id)  REFERENCES record (record_id) )";
        public static final String TABLE_NAME = "batterylog";
        public static final String DELETE = DROP_TABLE + TABLE_NAME;
        public static final String CREATE = String.format(CREATE_TEMP, TABLE_NAME);
        public static final String RECORD_ID = "record_id";
        public static final String BATTERY_TIMESTAMP = "battery_timestamp";
        public static final String BATTERY_ID = "battery_id";
        public static final String BATTERY_VALUE = "battery_value";
        /**
         * Same meaning as the other '=?' selections; SQLite does not need the spaces.
         */
        public static final String SELECTION_BY_RECORDID = RECORD_ID + "=" + "?";
        public static final String[] PROJECTIONS = {ROWID, BATTERY_TIMESTAMP, BATTERY_ID, BATTERY_VALUE};
    }

    // schema creation and removal
    public static void onCreateDbSchema(SQLiteDatabase db) {
        // Creates record first and garage before attributes, so each table follows the tables its
        // foreign keys name. The installation table comes from InstallationTableV32 and so
        // includes updated. Every table statement here uses IF NOT EXISTS, so tables already
        // present are left untouched.
        db.execSQL(RecordTable.CREATE);
        db.execSQL(AliasTable.CREATE);
        db.execSQL(ComponentTable.CREATE);
        db.execSQL(ConfigurationTable.CREATE);
        db.execSQL(ErrorLogTable.CREATE);
        db.execSQL(BatteryLogTable.CREATE);
        db.execSQL(GarageTable.CREATE);
        db.execSQL(CustomerTable.CREATE);
        db.execSQL(AttributesTable.CREATE);
        db.execSQL(UserRegistrationTable.CREATE);
        db.execSQL(UserRecordTable.CREATE);
        db.execSQL(InstallationTableV32.CREATE);
        db.execSQL(EvaluationTable.CREATE);
        db.execSQL(BluetoothTable.CREATE);
        db.execSQL(ReportTable.CREATE);
        db.execSQL(TestTable.CREATE);
        db.execSQL(TestBatteryTable.CREATE);
        db.execSQL(TestBatteryDataTable.CREATE);
        db.execSQL(TestMotorTable.CREATE);
        db.execSQL(TestMotorDataTable.CREATE);
        db.execSQL(TestDealersTable.CREATE);
        // the syslog tables are created here as well
        SyslogDbContract.createAllTables(db);
        // Views come last, after the syslog tables, because createAllViews defines views over
        // these tables, including syslog_failure and syslog_failed_charge.
        createAllViews(db);
    }

    public static void onDeleteDbSchema(SQLiteDatabase db) {
        // Drops in the reverse of creation order: views first, since they read from the tables,
        // then the syslog tables, then the plain tables from the most dependent down to record.
        deleteAllViews(db);
        SyslogDbContract.deleteAllTables(db);
        List<String> toDrop = Arrays.asList(
                TestDealersTable.DELETE,
                TestMotorDataTable.DELETE,
                TestMotorTable.DELETE,
                TestBatteryDataTable.DELETE,
                TestBatteryTable.DELETE,
                TestTable.DELETE,
                ReportTable.DELETE,
                BluetoothTable.DELETE,
                EvaluationTable.DELETE,
                InstallationTableV32.DELETE,
                UserRecordTable.DELETE,
                UserRegistrationTable.DELETE,
                AttributesTable.DELETE,
                CustomerTable.DELETE,
                GarageTable.DELETE,
                BatteryLogTable.DELETE,
                ErrorLogTable.DELETE,
                ConfigurationTable.DELETE,
                ComponentTable.DELETE,
                AliasTable.DELETE,
                RecordTable.DELETE
        );

        // Each DROP runs in its own try, so a failure is printed and the remaining statements
        // still run; IF EXISTS already keeps a missing table from raising.
        for (String statement : toDrop) {
            try {
                db.execSQL(statement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static void createAllViews(SQLiteDatabase db) {
        // Order follows the dependencies between views: robot_group before garage_group before
        // garage_view, and report_autocheck_view and user_record_view before history_view, which
        // joins both.
        db.execSQL(RobotGroupView.CREATE);
        db.execSQL(GarageGroupView.CREATE);
        db.execSQL(GarageView.CREATE);
        db.execSQL(ReportView.CREATE);
        db.execSQL(RobotComponents.CREATE);
        db.execSQL(BluetoothServiceTable.CREATE);
        db.execSQL(ReportAutocheckViewTable.CREATE);
        db.execSQL(UserRecordTableView.CREATE);
        db.execSQL(HistoryView.CREATE);
        db.execSQL(SyncHoleView.CREATE);
        // The UNION needs syslog_failed_charge to have one column fewer than syslog_failure, since
        // the constant 91 is appended as its last column; UNION also drops duplicate rows.
        db.execSQL("CREATE VIEW am4000_error_combined AS SELECT * FROM syslog_failure UNION SELECT *, 91 FROM syslog_failed_charge");
    }

    public static void deleteAllViews(SQLiteDatabase db) {
        // Reverse of createAllViews, so each view is dropped before the views it selects from.
        List<String> toDrop = Arrays.asList(
                " DROP VIEW IF EXISTS  am4000_error_combined",
                SyncHoleView.DELETE,
                HistoryView.DELETE,
                UserRecordTableView.DELETE,
                ReportAutocheckViewTable.DELETE,
                BluetoothServiceTable.DELETE,
                RobotComponents.DELETE,
                ReportView.DELETE,
                GarageView.DELETE,
                GarageGroupView.DELETE,
                RobotGroupView.DELETE
        );

        // A failed drop is printed and skipped, so the remaining views are still dropped.
        for (String statement : toDrop) {
            try {
                db.execSQL(statement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    // history_view (VIEW)
    public static class HistoryView {
        public static final String TABLE_NAME = "history_view";
        public static final String RECORD_ID = "record_id";
        public static final String RECORD_TIMESTAMP = "record_timestamp";
        public static final String REPORT_OPERATOR = "report_operator";
        public static final String REPORT_NOTE = "report_note";
        public static final String REPORT_ROBOT_DATE = "report_robot_date";
        public static final String REPORT_ROBOT_TIME = "report_robot_time";
        public static final String REPORT_ROBOT_BATTERY = "report_robot_battery";
        public static final String VALIDATION_DATE = "validationdate";
        public static final String VALIDATION_MASK = "validationmask";
        public static final String ROBOT_ID = "robot_id";
        public static final String ROBOT_SERIAL = "robot_serial";
        public static final String ROBOT_ACTION = "robot_action";
        public static final String ROBOT_NOTES = "robot_notes";
        public static final String DATE = "user_record_date";
        public static final String NOTE = "user_record_note";
        public static final String ATTRIBUTE_VALUE = "attribute_value";
        public static final String PROGRAMID = "component_programid";
        // The view's second record_id column (config.record_id), as the database names a repeated column.
        public static final String CONFIGRECORDID = "\"record_id:1\"";
        public static final String CONFIGVERSION = "configuration_version";
        public static final String USERNAME = "username";
        public static final String COMPUTER_OS = "computer_os";
        public static final String BLUETOOTH_ADDR = "bluetooth_address";
        /**
         * A plain column name, so ordering compares the TEXT timestamps as strings, not through
         * the datetime() used inside CREATE.
         */
        public static final String ORDERBY_DATETIME = RECORD_TIMESTAMP;
        /**
         * Takes one argument, a robot id. It matches every right_robot_id paired with that id in
         * alias_table, provided that robot appears in garage. Example: with pairs (A,A) and (A,B),
         * passing A selects history rows for both A and B.
         */
        public static final String SELECTION_BY_ROBOT_ID = "robot_id in ( SELECT DISTINCT alias_table.right_robot_id FROM alias_table, garage  WHERE  alias_table.left_robot_id = garage.robot_id AND garage.robot_id  =? )";
        public static final String SELECTION_BY_TYPE = ROBOT_ACTION + " =? ";
        /**
         * Takes two arguments, start then end. date() drops the time part and both ends are
         * inclusive, so passing the same day twice selects that whole day.
         */
        public static final String SELECTION_BY_DATE = " date(" + RECORD_TIMESTAMP + ") >= date(" + "?" + ") AND date(" + RECORD_TIMESTAMP + ") <= date(" + "?" + ") ";
        public static final String SELECTION_BY_RECORD_ID = RECORD_ID + " =? ";
        public static final String SELECT_ALL_EVENTS = "robot_action IN ('test_device', 'device_replacement', 'generic_memo', 'winter_service', 'scheduled_service' ) ";
        public static final String AVOID_USER_DATE_RECORD = "robot_action NOT IN ( 'update_user_data' )";
        /**
         * Each name must match an output column of the view; CONFIGRECORDID is quoted because the
         * name contains a colon.
         */
        public static final String[] PROJECTIONS = {"_id", RECORD_ID, RECORD_TIMESTAMP, COMPUTER_OS, USERNAME, ROBOT_ID,
                ROBOT_SERIAL, ROBOT_NOTES, ROBOT_ACTION, REPORT_OPERATOR, REPORT_NOTE, REPORT_ROBOT_DATE, REPORT_ROBOT_TIME, REPORT_ROBOT_BATTERY, VALIDATION_DATE, VALIDATION_MASK,
                DATE, NOTE, ATTRIBUTE_VALUE, PROGRAMID, CONFIGRECORDID, CONFIGVERSION, BLUETOOTH_ADDR};
        /**
         * Builds one row per record (GROUP BY record.record_id) from the garage rows in that
         * record. It left-joins report_autocheck_view, user_record_view, the latest registration
         * name, the attribute named like a garage robot_action, the configuration version, the
         * program id of the listed component types and the bluetooth row. Records lacking any of
         * these keep NULLs there. When joins yield several rows for one record, the GROUP BY keeps
         * one of them. record.ROWID becomes _id, and rows come newest first by datetime().
         */
        public static final String CREATE = " CREATE VIEW IF NOT EXISTS  history_view AS  SELECT record.ROWID AS _id,  record.record_id,  record.record_timestamp,  record.computer_os,  user_account.username,  garage.robot_id,  garage.robot_serial,  garage.robot_notes,  garage.robot_action,  r.report_operator,  r.report_note,  r.report_robot_date,  r.report_robot_time,  r.report_robot_battery,  r.validationdate,  r.validationmask,  u.user_record_date,  u.user_record_note,  attr.attribute_value,  comp.component_programid,  config.record_id,  config.configuration_version,  b.bluetooth_address  FROM garage, record  LEFT JOIN report_autocheck_view r ON r.record_id = garage.record_id  LEFT JOIN user_record_view u ON garage.record_id = u.record_id LEFT JOIN (   SELECT user_registration.user_name || ' ' || user_registration.user_surname AS username    FROM record    JOIN user_registration    ON record.record_id = user_registration.record_id    ORDER BY record.record_timestamp DESC LIMIT 1  ) user_account LEFT JOIN (    SELECT DISTINCT attributes.record_id, attributes.attribute_value    FROM garage, record    JOIN attributes    ON record.record_id = attributes.record_id AND garage.robot_action = attributes.attribute_name  ) attr ON attr.record_id = garage.record_id LEFT JOIN (    SELECT DISTINCT configuration.record_id, configuration.configuration_version    FROM configuration    JOIN record    ON record.record_id = configuration.record_id  ) config ON config.record_id = garage.record_id LEFT JOIN (    SELECT DISTINCT component.component_programid ,    component.record_id ,    component.component_type    FROM component    WHERE component.component_type IN ( 'am2000' , 'am4000', 'am50', 'am3000' , 'nautilus', 'furia', 'commbox', 'am50fm4')  ) comp ON comp.record_id = garage.record_id LEFT JOIN bluetooth b ON b.record_id = garage.record_id  WHERE  garage.record_id = record.record_id  GROUP BY record.record_id  ORDER BY datetime( record.record_timestamp) DESC";
        public static final String DELETE = DROP_VIEW + TABLE_NAME;
    }

    // sync_hole (VIEW): gaps in the record sync_id sequence
    public abstract class SyncHoleView {

        public static final String TABLE_NAME = "sync_hole";
        /**
         * start_id and stop_id are both inclusive bounds of a missing range.
         */
        public static final String START_ID = "start_id";
        public static final String STOP_ID = "stop_id";
        /**
         * Finds each sync_id whose successor sync_id + 1 is absent (right_tb is NULL) but that has
         * some larger sync_id (fr). It reports start_id = sync_id + 1 and stop_id = smallest
         * larger sync_id - 1. Example: ids 1, 2, 5, 6, 9 give rows (3, 4) and (7, 8), while 9 has
         * no larger id and produces nothing. Rows with a NULL sync_id fail every comparison and
         * never appear, and duplicate ids collapse through the GROUP BY.
         */
        public static final String CREATE = " CREATE VIEW IF NOT EXISTS sync_hole AS  SELECT left_tb.sync_id + 1 start_id,  MIN(fr.sync_id) - 1 stop_id FROM (record left_tb LEFT JOIN record right_tb ON left_tb.sync_id = right_tb.sync_id - 1)  LEFT JOIN record fr ON left_tb.sync_id < fr.sync_id  WHERE right_tb.sync_id IS NULL AND fr.sync_id IS NOT NULL  GROUP BY left_tb.sync_id, right_tb.sync_id ";

        public static final String DELETE = DROP_VIEW + TABLE_NAME;
    }
}
