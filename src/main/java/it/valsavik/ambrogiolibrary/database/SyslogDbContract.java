/*
 * Defines the SQLite schema for syslog data as string constants: each nested class holds one
 * table's name, its column names and a CREATE TABLE statement built by joining shared column
 * constants. Every table begins with record_id, progress_id and timestamp_ and declares record_id
 * as a foreign key to a record table; syslog_version is keyed on record_id alone and the rest on
 * (record_id, progress_id). createAllTables runs the 46 CREATE statements in order and stops at
 * the first failure, while deleteAllTables drops the same 46 tables and carries on past failures.
 * Am4000ErrorCombined defines a view over two of those tables that neither method creates or
 * drops, so its statements must be run on their own.
 */
package it.valsavik.ambrogiolibrary.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * This class defines the database schema for the SysLog files
 */
public class SyslogDbContract {
    // every table references the record table through the record_id foreign key
    public static final String record_id = "record_id";
    /**
     * Second half of the composite primary key in every table except syslog_version, so within one
     * record a given progress_id can appear at most once per table; it is declared INTEGER with no
     * NOT NULL, unlike record_id.
     */
    public static final String progress_id = "progress_id";
    // the timestamp is present in all the tables
    public static final String timestamp_ = "timestamp_";

    /**
     * Projection entry, not a column name: it exposes SQLite's implicit rowid under the alias _id,
     * the column Android cursor adapters look up, and appears first in SyslogState.PROJECTIONS.
     */
    public static final String ROWID ="ROWID as _id";

    /**
     * The leading and trailing spaces are harmless. deleteAllTables adds one more space and the
     * table name, giving " DROP TABLE IF EXISTS  syslog_version"; IF EXISTS turns a missing table
     * into a no-op instead of an error.
     */
    public static final String DROP_TABLE = " DROP TABLE IF EXISTS ";
    /**
     * Used only by Am4000ErrorCombined.DELETE; the other nested classes hold tables, so they are
     * dropped with DROP_TABLE.
     */
    public static final String DROP_VIEW = " DROP VIEW IF EXISTS ";

    // columns of the syslog_state table
    public static final String area_index_ = "area_index_";
    /**
     * These outer constants are shared by SyslogState's CREATE and PROJECTIONS, so renaming one
     * changes both at once. An existing syslog_state table keeps its old column, because CREATE
     * TABLE IF NOT EXISTS never alters a table that is already there.
     */
    public static final String battery_ = "battery_";
    public static final String left_motor_temperature_ = "left_motor_temperature_";
    public static final String right_motor_temperature_ = "right_motor_temperature_";
    public static final String blade_motor_temperature_ = "blade_motor_temperature_";
    public static final String left_driver_temperature_ = "left_driver_temperature_";
    public static final String right_driver_temperature_ = "right_driver_temperature_";
    public static final String blade_driver_temperature_ = "blade_driver_temperature_";

    /**
     * Syslog file version table
     */
    public abstract class SyslogVersion {
        // tables name
        public static final String TABLE_NAME = "syslog_version";
        // columns name
        public static final String product_id_ = "product_id_";
        /**
         * Like the other payload columns in this table, it is declared INTEGER. SQLite applies
         * type affinity and does not enforce it strictly, so a value that cannot be read as a
         * number is stored as given.
         */
        public static final String hardware_version_ = "hardware_version_";
        public static final String software_version_ = "software_version_";
        public static final String modified_ = "modified_";

        /**
         * The primary key is record_id alone, so this table holds at most one row per record. A
         * second insert with the same record_id fails the key constraint unless the caller picks a
         * conflict policy such as replace. progress_id is stored here but is not part of the key.
         */
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+ TABLE_NAME+"("
                +record_id+" TEXT NOT NULL,  "
                +progress_id+" INTEGER,  "
                +timestamp_+" INTEGER,  "
                +product_id_+" INTEGER,  "
                +hardware_version_+" INTEGER,  "
                +software_version_+" INTEGER,  "
                +modified_+" INTEGER,  "
                +"FOREIGN KEY("+record_id +") REFERENCES record (record_id),  "
                +"PRIMARY KEY("+record_id+") "
                +")";
    }

    /**
     * Table which store the Halt logs
     */
    public abstract class SyslogHalt {
        // tables name
        public static final String TABLE_NAME = "syslog_halt";
        // columns name
        public static final String message_ = "message_";

        /**
         * Composite key example: rows ("r1", 1) and ("r1", 2) can coexist, but another insert of
         * ("r1", 1) violates the primary key. message_ is the only TEXT payload column here.
         */
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id+" TEXT NOT NULL,  "+
                progress_id+" INTEGER,  "+
                timestamp_+" INTEGER,  "+
                message_+" TEXT,  "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+") )";
    }

    /**
     * Besides holding failures on its own, this table is the left side of the Am4000ErrorCombined
     * view, which reads it with SELECT *.
     */
    public abstract class SyslogFailure {
        // tables name
        public static final String TABLE_NAME = "syslog_failure";
        // columns name
        public static final String error_code_ = "error_code_";
        /**
         * The column order and count of this table (record_id, progress_id, timestamp_,
         * error_code_, four columns) must stay in line with syslog_failed_charge plus one literal.
         * Adding a column here leaves the two sides of the view's UNION with unequal counts, and
         * the view then fails.
         */
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id+" TEXT NOT NULL,  "+
                progress_id+" INTEGER,  "+
                timestamp_+" INTEGER,  "+
                error_code_+" INTEGER,  "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+") )";
    }

    /**
     * Unlike most of the nested classes, this one is static and, besides its schema, carries query
     * helpers: a selection string and a column list meant to be passed together to an Android
     * query call against TABLE_NAME.
     */
    public abstract static class SyslogState {
        // tables name
        public static final String TABLE_NAME = "syslog_state";

        /**
         * The ? placeholder is filled from the query's selection arguments. For example, selection
         * "record_id=?" with args {"r1"} returns the rows of record r1, and the value is bound
         * rather than pasted into the SQL text.
         */
        public static final String SELECTION_BY_RECORDID = record_id+"=?";

        // columns name
        public static final String state_code_ = "state_code_";
        /**
         * Twelve entries; record_id is left out because the selection fixes it. Cursor columns
         * follow this order, not the table's order: index 0 is _id, 3 is state_code_ and 4 is
         * area_index_, even though area_index_ is the last column in CREATE.
         */
        public static final String[] PROJECTIONS = new String[]{ROWID, progress_id, timestamp_, state_code_, area_index_,
                battery_, left_motor_temperature_, right_motor_temperature_, blade_motor_temperature_,
                left_driver_temperature_, right_driver_temperature_, blade_driver_temperature_};

        /**
         * area_index_ sits last in this CREATE. ALTER TABLE ADD COLUMN in UPGRADE_1 also appends
         * at the end, so a freshly created table and an upgraded one have the same column order.
         * Run UPGRADE_1 only on a syslog_state that lacks area_index_, because SQLite rejects
         * adding a column that already exists and tables built from this CREATE already have it.
         */
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  " +
                timestamp_ + " INTEGER,  " +
                state_code_ + " INTEGER,  "+
                battery_ + " INTEGER,  "+
                left_motor_temperature_ + " INTEGER,  "+
                right_motor_temperature_ + " INTEGER,  "+
                blade_motor_temperature_ + " INTEGER,  "+
                left_driver_temperature_ + " INTEGER,  "+
                right_driver_temperature_ + " INTEGER,  "+
                blade_driver_temperature_ + " INTEGER,  "+
                area_index_ + " INTEGER,  " +
                "FOREIGN KEY (" + record_id + ") REFERENCES record (" + record_id + "), " +
                "PRIMARY KEY (" + record_id + "," + progress_id + ")" +
                " )";

        // adds the area index column to an existing table
        public static final String UPGRADE_1 = "ALTER TABLE " + SyslogState.TABLE_NAME + " ADD COLUMN `"+ area_index_ + "` INTEGER";
    }

    /**
     * Redeclares area_index_ with the same string as the outer constant. Inside this class the
     * local one is used, so the generated SQL is the same either way.
     */
    public abstract class SyslogStart {
        // tables name
        public static final String TABLE_NAME = "syslog_start";
        // columns name
        public static final String area_index_ = "area_index_";
        /**
         * The statement starts with a space before CREATE; SQLite ignores leading whitespace, so
         * this has no effect on execution.
         */
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS "+TABLE_NAME+
                " ("+
                record_id + " TEXT NOT NULL,  "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                area_index_ + " INTEGER,  "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Holds only the three shared columns and no error code. Am4000ErrorCombined supplies the code
     * as a constant when it merges these rows with syslog_failure.
     */
    public abstract class SyslogFailedCharge {
        // tables name
        public static final String TABLE_NAME = "syslog_failed_charge";
        // Error code for this error is 91
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS "+ TABLE_NAME +" ("+
                record_id + " TEXT NOT NULL,  "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * detect_ is the only payload column. Its INTEGER type is not enforced strictly by SQLite, so
     * readers must use whatever encoding the writer chose.
     */
    public abstract class SyslogRain {
        // tables name
        public static final String TABLE_NAME = "syslog_rain";
        public static final String detect_ = "detect_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  " +
                timestamp_ + " INTEGER,  " +
                detect_ + " INTEGER, " +
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Same layout as syslog_rain: the three shared columns plus one INTEGER payload column, here
     * on_schedule_.
     */
    public abstract class SyslogSchedule {
        // tables name
        public static final String TABLE_NAME = "syslog_schedule";
        public static final String on_schedule_ = "on_schedule_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER, " +
                timestamp_ + " INTEGER, " +
                on_schedule_ + " INTEGER, " +
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * A single insert for this table supplies area_index_ and worked_time_ together with the three
     * shared columns. Duplicate (record_id, progress_id) pairs are rejected by the key, as in the
     * other event tables.
     */
    public abstract class SyslogAreaWorked {
        // tables name
        public static final String TABLE_NAME = "syslog_area_worked";
        public static final String area_index_ = "area_index_";
        public static final String worked_time_ = "worked_time_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                area_index_ + " INTEGER, " +
                worked_time_ + " INTEGER, " +
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Shares its layout with syslog_area_worked except for the second payload column,
     * complete_code_. Both tables declare their own area_index_ constant with the same value as
     * the outer one.
     */
    public abstract class SyslogAreaCompleted {
        // tables name
        public static final String TABLE_NAME = "syslog_area_completed";
        public static final String area_index_ = "area_index_";
        public static final String complete_code_ = "complete_code_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                area_index_ + " INTEGER, " +
                complete_code_ + " INTEGER, " +
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Holds only the three shared columns, so a row records nothing beyond which record it belongs
     * to, its progress_id and its timestamp_.
     */
    public abstract class SyslogUnblock {
        // tables name
        public static final String TABLE_NAME = "syslog_unblock";
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Declared static like SyslogState, while most sibling holders are abstract inner classes. For
     * reading the constants this makes no difference, because compile-time constants are allowed
     * in inner classes too. Its four payload columns are all INTEGER.
     */
    public static class SyslogError {
        // tables name
        public static final String TABLE_NAME = "syslog_errors";
        // columns name
        public static final String rtc_ = "rtc_";
        public static final String marg_ = "marg_";
        public static final String can0_ = "can0_";
        public static final String can1_ = "can1_";
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                rtc_ + " INTEGER, "+
                marg_ + " INTEGER, "+
                can0_ + " INTEGER, "+
                can1_ + " INTEGER, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * model_, revision_ and serial_ are TEXT here, while syslog_motor_serial declares a column of
     * the same name, serial_, as INTEGER. Code that reads both tables must use the cursor getter
     * that matches each table's type.
     */
    public abstract class SyslogGsmInfo {
        // tables name
        public static final String TABLE_NAME = "syslog_gsm_info";
        // columns name
        public static final String model_ = "model_";
        public static final String revision_ = "revision_";
        public static final String serial_ = "serial_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                model_ + " TEXT,  "+
                revision_ + " TEXT,  "+
                serial_ + " TEXT,  "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * ccid_ is declared TEXT, so the stored value keeps its characters as written, including any
     * leading zeros, rather than being converted to a number.
     */
    public abstract class SyslogSimInfo {
        // tables name
        public static final String TABLE_NAME = "syslog_sim_info";
        // columns name
        public static final String ccid_ = "ccid_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                ccid_ + " TEXT, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * ipaddr_ is declared INTEGER, so the address is stored in whatever numeric form the writer
     * supplies; this schema does not fix any byte order or text form.
     */
    public abstract class SyslogConnected {
        // tables name
        public static final String TABLE_NAME = "syslog_connected";
        // columns name
        public static final String ipaddr_ = "ipaddr_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                ipaddr_ + " INTEGER, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * lstop_flags_ and rstop_flags_ are separate INTEGER columns. stop_counter_ also appears,
     * declared separately, in syslog_blade_error and syslog_high_grass_error with the same string.
     */
    public abstract class SyslogWheelError {
        // tables name
        public static final String TABLE_NAME = "syslog_wheel_error";
        // columns name
        public static final String lstop_flags_ = "lstop_flags_";
        public static final String rstop_flags_ = "rstop_flags_";
        public static final String stop_counter_ = "stop_counter_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                lstop_flags_ + " INTEGER, "+
                rstop_flags_ + " INTEGER, "+
                stop_counter_ + " INTEGER, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Fifteen INTEGER payload columns, three per source for five sources, so one row holds a
     * complete snapshot; an insert has to supply each value it wants stored, and any column left
     * out is NULL.
     */
    public abstract class SyslogCurrents {
        // tables name
        public static final String TABLE_NAME = "syslog_currents";
        // columns name
        // min, max and avg for each current source
        public static final String charge_min_ = "charge_min_";
        public static final String charge_max_ = "charge_max_";
        public static final String charge_avg_ = "charge_avg_";
        public static final String discharge_min_ = "discharge_min_";
        public static final String discharge_max_ = "discharge_max_";
        public static final String discharge_avg_ = "discharge_avg_";
        public static final String left_motor_min_ = "left_motor_min_";
        public static final String left_motor_max_ = "left_motor_max_";
        public static final String left_motor_avg_ = "left_motor_avg_";
        public static final String right_motor_min_ = "right_motor_min_";
        public static final String right_motor_max_ = "right_motor_max_";
        public static final String right_motor_avg_ = "right_motor_avg_";
        public static final String blade_motor_min_ = "blade_motor_min_";
        public static final String blade_motor_max_ = "blade_motor_max_";
        public static final String blade_motor_avg_ = "blade_motor_avg_";
        public static final String CREATE = " CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                charge_min_ + " INTEGER, "+
                charge_max_ + " INTEGER, "+
                charge_avg_ + " INTEGER, "+
                discharge_min_ + " INTEGER, "+
                discharge_max_ + " INTEGER, "+
                discharge_avg_ + " INTEGER, "+
                left_motor_min_ + " INTEGER, "+
                left_motor_max_ + " INTEGER, "+
                left_motor_avg_ + " INTEGER, "+
                right_motor_min_ + " INTEGER, "+
                right_motor_max_ + " INTEGER, "+
                right_motor_avg_ + " INTEGER, "+
                blade_motor_min_ + " INTEGER, "+
                blade_motor_max_ + " INTEGER, "+
                blade_motor_avg_ + " INTEGER, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * One INTEGER payload column, blade_state_; any meaning of its values is decided by the code
     * that writes it.
     */
    public abstract class SyslogBlade {
        // tables name
        public static final String TABLE_NAME = "syslog_blade";
        // columns name
        public static final String blade_state_ = "blade_state_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                blade_state_ + " INTEGER, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Stores rpm_min_ and rpm_avg_ only; unlike syslog_currents there is no max column.
     */
    public abstract class SyslogBladeRpm {
        // tables name
        public static final String TABLE_NAME = "syslog_blade_rpm";
        // columns name
        public static final String rpm_min_ = "rpm_min_";
        public static final String rpm_avg_ = "rpm_avg_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                rpm_min_ + " INTEGER, "+
                rpm_avg_ + " INTEGER, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * filename_ is TEXT. syslog_mapfile_created, syslog_mapfile_opened and syslog_mapfile_error
     * each declare their own filename_ constant with the same string.
     */
    public abstract class SyslogTracefile {
        // tables name
        public static final String TABLE_NAME = "syslog_tracefile";
        // columns name
        public static final String filename_ = "filename_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                filename_ + " TEXT, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * next_area_ and next_start_ are both INTEGER. Any time stored in next_start_ is independent
     * of the row's own timestamp_ column.
     */
    public abstract class SyslogNextStart {
        // tables name
        public static final String TABLE_NAME = "syslog_next_start";
        // columns name
        public static final String next_area_ = "next_area_";
        public static final String next_start_ = "next_start_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                next_area_ + " INTEGER, "+
                next_start_ + " INTEGER, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Four INTEGER counters per row. SQLite INTEGER holds up to 8 bytes signed, so values read
     * into a Java int can overflow where a long would not.
     */
    public abstract class SyslogIoStats {
        // tables name
        public static final String TABLE_NAME = "syslog_io_stats";
        // columns name
        public static final String bluetooth_bytes_received_ = "bluetooth_bytes_received_";
        public static final String bluetooth_bytes_transmitted_ = "bluetooth_bytes_transmitted_";
        public static final String sdcard_blocks_read_ = "sdcard_blocks_read_";
        public static final String sdcard_blocks_written_ = "sdcard_blocks_written_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                bluetooth_bytes_received_ + " INTEGER, "+
                bluetooth_bytes_transmitted_ + " INTEGER, "+
                sdcard_blocks_read_ + " INTEGER, "+
                sdcard_blocks_written_ + " INTEGER, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Five INTEGER counters; as in syslog_io_stats, read them with getLong if values may exceed
     * the int range.
     */
    public abstract class SyslogBusStats {
        // tables name
        public static final String TABLE_NAME = "syslog_bus_stats";
        // columns name
        public static final String canbus0_packets_received_ = "canbus0_packets_received_";
        public static final String canbus0_packets_transmitted_ = "canbus0_packets_transmitted_";
        public static final String canbus1_packets_received_ = "canbus1_packets_received_";
        public static final String canbus1_packets_transmitted_ = "canbus1_packets_transmitted_";
        public static final String i2cbus_interrupts_ = "i2cbus_interrupts_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                canbus0_packets_received_ + " INTEGER, "+
                canbus0_packets_transmitted_ + " INTEGER, "+
                canbus1_packets_received_ + " INTEGER, "+
                canbus1_packets_transmitted_ + " INTEGER, "+
                i2cbus_interrupts_ + " INTEGER, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Carries only the three shared columns.
     */
    public abstract class SyslogLift {
        // tables name
        public static final String TABLE_NAME = "syslog_lift";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * The Java class is named SyslogTitl but TABLE_NAME is "syslog_tilt"; SQL always uses the
     * string, so queries must say syslog_tilt.
     */
    public abstract class SyslogTitl {
        // tables name
        public static final String TABLE_NAME = "syslog_tilt";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Carries only the three shared columns.
     */
    public abstract class SyslogBumpOnStation {
        // tables name
        public static final String TABLE_NAME = "syslog_bump_on_station";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Six INTEGER columns, one per sensor name, written in one row so that all readings share a
     * single timestamp_ and progress_id.
     */
    public abstract class SyslogSensors {
        // tables name
        public static final String TABLE_NAME = "syslog_sensors";
        // columns name
        public static final String bump0_ = "bump0_";
        public static final String bump1_ = "bump1_";
        public static final String bump2_ = "bump2_";
        public static final String lift0_ = "lift0_";
        public static final String lift1_ = "lift1_";
        public static final String stop_ = "stop_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                bump0_ + " INTEGER, "+
                bump1_ + " INTEGER, "+
                bump2_ + " INTEGER, "+
                lift0_ + " INTEGER, "+
                lift1_ + " INTEGER, "+
                stop_ + " INTEGER, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Same layout as syslog_mapfile_opened and syslog_tracefile: shared columns plus a TEXT
     * filename_.
     */
    public abstract class SyslogMapfileCreated {
        // tables name
        public static final String TABLE_NAME = "syslog_mapfile_created";
        // columns name
        public static final String filename_ = "filename_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                filename_ + " TEXT, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Identical column set to syslog_mapfile_created; only TABLE_NAME differs, so which table a
     * row lands in is the only thing that separates the two cases.
     */
    public abstract class SyslogMapfileOpened {
        // tables name
        public static final String TABLE_NAME = "syslog_mapfile_opened";
        // columns name
        public static final String filename_ = "filename_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                filename_ + " TEXT, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Adds error_code_ to the filename_ layout. It is a separate table from syslog_failure, so
     * these codes do not appear in the Am4000ErrorCombined view.
     */
    public abstract class SyslogMapfileError {
        // tables name
        public static final String TABLE_NAME = "syslog_mapfile_error";
        // columns name
        public static final String filename_ = "filename_";
        public static final String error_code_ = "error_code_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                filename_ + " TEXT, "+
                error_code_ + " INTEGER, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Eight INTEGER payload columns: min, max and avg for each of the lrssi_ and rrssi_ groups,
     * plus nosignal_ and airmarker_.
     */
    public abstract class SyslogSignal {
        // tables name
        public static final String TABLE_NAME = "syslog_signal";
        // columns name
        public static final String lrssi_min_ = "lrssi_min_";
        public static final String lrssi_max_ = "lrssi_max_";
        public static final String lrssi_avg_ = "lrssi_avg_";
        public static final String rrssi_min_ = "rrssi_min_";
        public static final String rrssi_max_ = "rrssi_max_";
        public static final String rrssi_avg_ = "rrssi_avg_";
        public static final String nosignal_ = "nosignal_";
        public static final String airmarker_ = "airmarker_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                lrssi_min_ + " INTEGER, "+
                lrssi_max_ + " INTEGER, "+
                lrssi_avg_ + " INTEGER, "+
                rrssi_min_ + " INTEGER, "+
                rrssi_max_ + " INTEGER, "+
                rrssi_avg_ + " INTEGER, "+
                nosignal_ + " INTEGER, "+
                airmarker_ + " INTEGER, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * pos_x_ and pos_y_ are declared again, with the same strings, in SyslogKeepOut.
     * worked_seconds_ is a separate column from worked_time_ in syslog_area_worked.
     */
    public abstract class SyslogPartitionWork {
        // tables name
        public static final String TABLE_NAME = "syslog_partition_work";
        // columns name
        public static final String pos_x_ = "pos_x_";
        public static final String pos_y_ = "pos_y_";
        public static final String worked_seconds_ = "worked_seconds_";

        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                pos_x_ + " INTEGER, "+
                pos_y_ + " INTEGER, "+
                worked_seconds_ + " INTEGER, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Carries only the three shared columns, like its counterpart syslog_stop_partition.
     */
    public abstract class SyslogStartPartition {
        // tables name
        public static final String TABLE_NAME = "syslog_start_partition";

        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Carries only the three shared columns.
     */
    public abstract class SyslogStopPartition {
        // tables name
        public static final String TABLE_NAME = "syslog_stop_partition";

        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Carries only the three shared columns.
     */
    public abstract class SyslogSignalWatchdog {
        // tables name
        public static final String TABLE_NAME = "syslog_signal_watchdog";

        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Four INTEGER payload columns. index_ is declared again in several sibling classes with the
     * same string.
     */
    public abstract class SyslogKeepOut {
        // tables name
        public static final String TABLE_NAME = "syslog_keep_out";
        // columns name
        public static final String index_ = "index_";
        public static final String meters_ = "meters_";
        public static final String pos_x_ = "pos_x_";
        public static final String pos_y_ = "pos_y_";

        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                index_ + " INTEGER,  "+
                meters_ + " INTEGER,  "+
                pos_x_ + " INTEGER,  "+
                pos_y_ + " INTEGER,  "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Carries only the three shared columns.
     */
    public abstract class SyslogPositionError {
        // tables name
        public static final String TABLE_NAME = "syslog_position_error";

        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Stores an error_code_ together with a count_. Like syslog_mapfile_error, this is a separate
     * table and does not feed the Am4000ErrorCombined view.
     */
    public abstract class SyslogRepeatedFailure {
        // tables name
        public static final String TABLE_NAME = "syslog_repeated_failure";
        // columns name
        public static final String error_code_ = "error_code_";
        public static final String count_ = "count_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                error_code_ + " INTEGER, "+
                count_ + " INTEGER, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * serial_ is INTEGER here but TEXT in syslog_gsm_info, even though both classes use the same
     * column string.
     */
    public abstract class SyslogMotorSerial {
        // tables name
        public static final String TABLE_NAME = "syslog_motor_serial";
        // columns name
        public static final String index_ = "index_";
        public static final String serial_ = "serial_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                index_ + " INTEGER, "+
                serial_ + " INTEGER, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * index_ with code_, both INTEGER, under the usual composite key; several codes for one record
     * need distinct progress_id values.
     */
    public abstract class SyslogMotorCode {
        // tables name
        public static final String TABLE_NAME = "syslog_motor_code";
        // columns name
        public static final String index_ = "index_";
        public static final String code_ = "code_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                index_ + " INTEGER, "+
                code_ + " INTEGER, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Carries only the three shared columns.
     */
    public abstract class SyslogCompassError {
        // tables name
        public static final String TABLE_NAME = "syslog_compass_error";

        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Carries only the three shared columns.
     */
    public abstract class SyslogRapidReturn {
        public static final String TABLE_NAME = "syslog_rapid_return";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL, "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Redeclares record_id and timestamp_ with the same strings as the outer constants, so they
     * shadow them without changing the SQL. progress_id is not redeclared and still comes from the
     * outer class.
     */
    public abstract class SyslogBladeError {
        public static final String TABLE_NAME = "syslog_blade_error";
        public static final String record_id = "record_id";
        public static final String timestamp_ = "timestamp_";
        public static final String index_ = "index_";
        public static final String stop_flags_ = "stop_flags_";
        public static final String stop_counter_ = "stop_counter_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL,  "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                index_ + " INTEGER, "+
                stop_flags_ + " INTEGER, "+
                stop_counter_ + " INTEGER, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Like SyslogBladeError, it shadows record_id and timestamp_ with identical values.
     * stop_count_ here is a different column name from stop_counter_ in the wheel, blade and high
     * grass error tables.
     */
    public abstract class SyslogStop {
        public static final String TABLE_NAME = "syslog_stop";
        public static final String record_id = "record_id";
        public static final String timestamp_ = "timestamp_";
        public static final String stop_count_ = "stop_count_";
        public static final String stop_min_ = "stop_min_";
        public static final String stop_max_ = "stop_max_";
        public static final String stop_avg_ = "stop_avg_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL,  "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                stop_count_ + " INTEGER, "+
                stop_min_ + " INTEGER, "+
                stop_max_ + " INTEGER, "+
                stop_avg_ + " INTEGER, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Nine INTEGER payload columns in one row. Flags such as working_ and charging_ sit beside
     * capacities and currents, and SQLite stores them all with INTEGER affinity.
     */
    public abstract class SyslogSmartRecharge {
        public static final String TABLE_NAME = "syslog_smart_recharge";
        public static final String record_id = "record_id";
        public static final String timestamp_ = "timestamp_";
        public static final String total_capacity_ = "total_capacity_";
        public static final String partial_capacity_ = "partial_capacity_";
        public static final String average_discharge_curr_ = "average_discharge_curr_";
        public static final String next_stop_ = "next_stop_";
        public static final String worked_minutes_ = "worked_minutes_";
        public static final String working_ = "working_";
        public static final String charging_ = "charging_";
        public static final String low_battery_ = "low_battery_";
        public static final String battery_full_ = "battery_full_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL,  "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                total_capacity_ + " INTEGER, "+
                partial_capacity_ + " INTEGER, "+
                average_discharge_curr_ + " INTEGER, "+
                next_stop_ + " INTEGER, "+
                worked_minutes_ + " INTEGER, "+
                working_ + " INTEGER, "+
                charging_ + " INTEGER, "+
                low_battery_ + " INTEGER, "+
                battery_full_ + " INTEGER, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * Shadows record_id and timestamp_ with identical values, as SyslogBladeError and SyslogStop
     * do. Payload columns are index_ and stop_counter_.
     */
    public abstract class SyslogHighGrassError {
        public static final String TABLE_NAME = "syslog_high_grass_error";
        public static final String record_id = "record_id";
        public static final String timestamp_ = "timestamp_";
        public static final String index_ = "index_";
        public static final String stop_counter_ = "stop_counter_";
        public static final String CREATE = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("+
                record_id + " TEXT NOT NULL,  "+
                progress_id + " INTEGER,  "+
                timestamp_ + " INTEGER,  "+
                index_ + " INTEGER, "+
                stop_counter_ + " INTEGER, "+
                "FOREIGN KEY ("+record_id+") REFERENCES record ("+record_id+"), "+
                "PRIMARY KEY ("+record_id+","+progress_id+")"+
                " )";
    }

    /**
     * TABLE_NAME names a view, not a table, which is why DELETE uses DROP_VIEW. The view is not in
     * the lists run by createAllTables or deleteAllTables.
     */
    public static class Am4000ErrorCombined {
        public static final String TABLE_NAME = "am4000_error_combined";
        /**
         * The CREATE has no IF NOT EXISTS, so it raises an error if the view already exists;
         * running DELETE first avoids that. UNION needs equal column counts: syslog_failure gives
         * 4 columns, syslog_failed_charge gives 3 plus the literal 91. Result names come from the
         * first SELECT, so 91 appears as error_code_. A failed charge row ("r1", 7, 1000) appears
         * as ("r1", 7, 1000, 91). Plain UNION also removes duplicate rows.
         */
        public static final String CREATE = "CREATE VIEW am4000_error_combined AS "
                +"SELECT * FROM syslog_failure "
                +"UNION SELECT *, 91 FROM syslog_failed_charge";
        /**
         * Expands to " DROP VIEW IF EXISTS  am4000_error_combined" and does nothing if the view is
         * absent. deleteAllTables does not run it, so the view outlives its tables, and querying
         * it after they are dropped raises an error.
         */
        public static final String DELETE = DROP_VIEW+" "+TABLE_NAME;

    }

    /**
     * Runs each CREATE through execSQL with no catch and no transaction. An SQLException from one
     * statement propagates, leaving earlier tables created and later ones not. IF NOT EXISTS makes
     * repeat calls harmless when the tables exist, but it never adds columns to an existing table;
     * that needs an ALTER such as SyslogState.UPGRADE_1.
     */
    public static void createAllTables(SQLiteDatabase db){
        // Order among these is free. Each table's foreign key points only to record, and SQLite
        // does not require the referenced table at creation time. A new table needs its CREATE
        // added here and its DROP added in deleteAllTables.
        String[] query = new String[]{
                SyslogVersion.CREATE,
                SyslogHalt.CREATE,
                SyslogFailure.CREATE,
                SyslogState.CREATE,
                SyslogStart.CREATE,
                SyslogFailedCharge.CREATE,
                SyslogRain.CREATE,
                SyslogSchedule.CREATE,
                SyslogAreaWorked.CREATE,
                SyslogAreaCompleted.CREATE,
                SyslogUnblock.CREATE,
                SyslogError.CREATE,
                SyslogGsmInfo.CREATE,
                SyslogSimInfo.CREATE,
                SyslogConnected.CREATE,
                SyslogWheelError.CREATE,
                SyslogCurrents.CREATE,
                SyslogBlade.CREATE,
                SyslogBladeRpm.CREATE,
                SyslogTracefile.CREATE,
                SyslogNextStart.CREATE,
                SyslogIoStats.CREATE,
                SyslogBusStats.CREATE,
                SyslogLift.CREATE,
                SyslogTitl.CREATE,
                SyslogBumpOnStation.CREATE,
                SyslogSensors.CREATE,
                SyslogMapfileCreated.CREATE,
                SyslogMapfileOpened.CREATE,
                SyslogMapfileError.CREATE,
                SyslogSignal.CREATE,
                SyslogPartitionWork.CREATE,
                SyslogStartPartition.CREATE,
                SyslogStopPartition.CREATE,
                SyslogSignalWatchdog.CREATE,
                SyslogKeepOut.CREATE,
                SyslogPositionError.CREATE,
                SyslogRepeatedFailure.CREATE,
                SyslogMotorSerial.CREATE,
                SyslogMotorCode.CREATE,
                SyslogCompassError.CREATE,
                SyslogRapidReturn.CREATE,
                SyslogBladeError.CREATE,
                SyslogStop.CREATE,
                SyslogSmartRecharge.CREATE,
                SyslogHighGrassError.CREATE
        };
        // Each string holds exactly one statement, which matters because execSQL runs a single SQL
        // statement per call.
        for(String q:query) {
            // Any failure here, such as a syntax error in one CREATE, stops the loop at that
            // entry.
            db.execSQL(q);
        }
    }

    /**
     * This method drops all the syslog tables; a statement that fails is logged and the
     * remaining tables are still dropped
     * @param db is the database instance
     */
    public static void deleteAllTables(SQLiteDatabase db){
        // Names the same 46 tables as createAllTables, with rain and schedule in swapped order.
        // Drop order does not matter, since none of these tables is referenced by another. The
        // Am4000ErrorCombined view is not dropped here.
        String[] query = new String[]{
                DROP_TABLE + " " + SyslogVersion.TABLE_NAME,
                DROP_TABLE + " " + SyslogHalt.TABLE_NAME,
                DROP_TABLE + " " + SyslogFailure.TABLE_NAME,
                DROP_TABLE + " " + SyslogState.TABLE_NAME,
                DROP_TABLE + " " + SyslogStart.TABLE_NAME,
                DROP_TABLE + " " + SyslogFailedCharge.TABLE_NAME,
                DROP_TABLE + " " + SyslogSchedule.TABLE_NAME,
                DROP_TABLE + " " + SyslogRain.TABLE_NAME,
                DROP_TABLE + " " + SyslogAreaWorked.TABLE_NAME,
                DROP_TABLE + " " + SyslogAreaCompleted.TABLE_NAME,
                DROP_TABLE + " " + SyslogUnblock.TABLE_NAME,
                DROP_TABLE + " " + SyslogError.TABLE_NAME,
                DROP_TABLE + " " + SyslogGsmInfo.TABLE_NAME,
                DROP_TABLE + " " + SyslogSimInfo.TABLE_NAME,
                DROP_TABLE + " " + SyslogConnected.TABLE_NAME,
                DROP_TABLE + " " + SyslogWheelError.TABLE_NAME,
                DROP_TABLE + " " + SyslogCurrents.TABLE_NAME,
                DROP_TABLE + " " + SyslogBlade.TABLE_NAME,
                DROP_TABLE + " " + SyslogBladeRpm.TABLE_NAME,
                DROP_TABLE + " " + SyslogTracefile.TABLE_NAME,
                DROP_TABLE + " " + SyslogNextStart.TABLE_NAME,
                DROP_TABLE + " " + SyslogIoStats.TABLE_NAME,
                DROP_TABLE + " " + SyslogBusStats.TABLE_NAME,
                DROP_TABLE + " " + SyslogLift.TABLE_NAME,
                DROP_TABLE + " " + SyslogTitl.TABLE_NAME,
                DROP_TABLE + " " + SyslogBumpOnStation.TABLE_NAME,
                DROP_TABLE + " " + SyslogSensors.TABLE_NAME,
                DROP_TABLE + " " + SyslogMapfileCreated.TABLE_NAME,
                DROP_TABLE + " " + SyslogMapfileOpened.TABLE_NAME,
                DROP_TABLE + " " + SyslogMapfileError.TABLE_NAME,
                DROP_TABLE + " " + SyslogSignal.TABLE_NAME,
                DROP_TABLE + " " + SyslogPartitionWork.TABLE_NAME,
                DROP_TABLE + " " + SyslogStartPartition.TABLE_NAME,
                DROP_TABLE + " " + SyslogStopPartition.TABLE_NAME,
                DROP_TABLE + " " + SyslogSignalWatchdog.TABLE_NAME,
                DROP_TABLE + " " + SyslogKeepOut.TABLE_NAME,
                DROP_TABLE + " " + SyslogPositionError.TABLE_NAME,
                DROP_TABLE + " " + SyslogRepeatedFailure.TABLE_NAME,
                DROP_TABLE + " " + SyslogMotorSerial.TABLE_NAME,
                DROP_TABLE + " " + SyslogMotorCode.TABLE_NAME,
                DROP_TABLE + " " + SyslogCompassError.TABLE_NAME,
                DROP_TABLE + " " + SyslogRapidReturn.TABLE_NAME,
                DROP_TABLE + " " + SyslogBladeError.TABLE_NAME,
                DROP_TABLE + " " + SyslogStop.TABLE_NAME,
                DROP_TABLE + " " + SyslogSmartRecharge.TABLE_NAME,
                DROP_TABLE + " " + SyslogHighGrassError.TABLE_NAME
        };
        // Each name is dropped independently, so the number of statements run is always the length
        // of the array regardless of failures.
        for(String q:query) {
            // The try sits inside the loop, so an exception from one DROP moves on to the next
            // name instead of ending the method.
            try {
                // With IF EXISTS, a table that is already gone does not throw. What remains are
                // database-level failures such as a locked or read-only database.
                db.execSQL(q);
            }catch(Exception e){
                // Nothing is rethrown or returned, so the caller cannot tell whether every drop
                // succeeded; it has to check the tables itself if that matters.
                e.printStackTrace();
            }
        }
    }
}
