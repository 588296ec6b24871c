/*
 * Opens and migrates the app's SQLite database "ambrogioDb" through one process-wide helper
 * instance, and offers simple insert, delete and update calls on it. Whichever of initialize or
 * the two getInstance overloads runs first builds that instance, and its context and listener are
 * the ones kept. The framework calls onConfigure and then onCreate or onUpgrade when the database
 * is first opened. onUpgrade drops the views, runs in ascending order each toVersionN step whose
 * threshold is above the stored version, recreates the views and then notifies the listener. The
 * steps share the tableExists, columnExists and createTable helpers and a copy-drop-rename pattern
 * for rebuilding tables.
 */
package it.valsavik.ambrogiolibrary.database;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import it.valsavik.ambrogiolibrary.Config;

/**
 * Ambrogio Database Helper
 * <br/>SQLite DB Helper class
 */
@SuppressWarnings("unused")
public class AmbrogioDbHelper extends SQLiteOpenHelper implements OnAmbrogioDb.Database {

    public final String ENABLE_FOREIGN_KEYS = "PRAGMA foreing_keys = ON";
    /**
     * Shared singleton. All three factory methods check and assign it under the class lock, so
     * only the first call constructs it and later arguments are ignored.
     */
    private static AmbrogioDbHelper instance;
    /**
     * Told after each onUpgrade finishes. It stays null when the instance was first built by a
     * getInstance overload, so a later initialize call cannot attach a listener.
     */
    private final OnAmbrogioDb.Client mListener;

    /**
     * Private so that instances only come from the synchronized factories below. Passing a null
     * CursorFactory makes the framework use its default cursors.
     */
    private AmbrogioDbHelper(Context context, OnAmbrogioDb.Client listener){
        // DB Name / DB Version
        super(context,"ambrogioDb", null, Config.AMBROGIODB_VERSION);
        mListener = listener;
    }

    /**
     * Meant to be called before either getInstance overload, since only the first constructed
     * instance keeps a listener. Passing the Application keeps the stored context alive for the
     * whole process.
     */
    public synchronized static AmbrogioDbHelper initialize(Application app, OnAmbrogioDb.Client listener){
        if(instance == null)
            instance = new AmbrogioDbHelper(app, listener);
        return instance;
    }

    public synchronized static AmbrogioDbHelper getInstance(){
        if (instance == null)
            instance = new AmbrogioDbHelper(Config.getInstance(), null);
        return instance;
    }

    /**
     * The given context is used only when no instance exists yet. On later calls it is ignored.
     */
    public synchronized static AmbrogioDbHelper getInstance(Context context){
        if (instance == null)
            instance = new AmbrogioDbHelper(context, null);
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file has no schema yet. A fresh install gets the full
        // current schema directly, and no toVersionN step runs.
        AmbrogioSqlContract.onCreateDbSchema(db);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // The framework runs onConfigure for each connection before onCreate or onUpgrade.
        // Enabling foreign keys here means the FOREIGN KEY clauses in the migration DDL are
        // enforced during upgrades too.
        super.onConfigure(db);
        db.setForeignKeyConstraintsEnabled(true);
    }

    /**
     * Public schema reset hooks. They delegate to the contract class, so the list of tables lives
     * in one place.
     */
    public void deleteAllTables(SQLiteDatabase db) {
        AmbrogioSqlContract.onDeleteDbSchema(db);
    }

    public void createAllTables(SQLiteDatabase db) {
        AmbrogioSqlContract.onCreateDbSchema(db);
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        return super.getWritableDatabase();
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        return super.getReadableDatabase();
    }

    @Override
    public synchronized void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Views are dropped before the table rebuilds and recreated after all steps. The drop,
        // rename and recreate statements below then never touch a table that a view still depends
        // on, and the views end up built against the final columns.
        if (oldVersion != newVersion)
            AmbrogioSqlContract.deleteAllViews(db);

        // Each step runs when the stored version is below its threshold. For example, oldVersion
        // 30 skips everything up to toVersion30, then runs toVersion31 (30 < 32), toVersion18
        // again (30 < 33), toVersion34, toVersion35 and toVersion37, in that order.
        if (oldVersion < 15) toVersion15(db);
        // Together the two comparisons mean this runs for any stored version below 17.
        if (oldVersion < 16 || oldVersion < 17) toVersion16(db);
        if (oldVersion < 18) toVersion18(db);
        if (oldVersion < 25) toVersion25(db);
        if (oldVersion < 27) toVersion27(db);
        if (oldVersion < 28) toVersion28(db);
        if (oldVersion < 29) toVersion29(db);
        if (oldVersion < 30) toVersion30(db);
        if (oldVersion < 32) toVersion31(db);
        // Runs the report-table step a second time. Because toVersion18 only adds its column when
        // columnExists reports it missing, repeating it on a database that already has the column
        // changes nothing.
        if (oldVersion < 33) toVersion18(db);
        if (oldVersion < 34) toVersion34(db);
        if (oldVersion < 35) toVersion35(db);
        if (oldVersion < 37) toVersion37(db);

        if (oldVersion != newVersion)
            AmbrogioSqlContract.createAllViews(db);

        // Called only after every step has run and the views have been recreated, so the listener
        // sees the upgraded schema.
        if (mListener != null) {
            mListener.onAmbrogioDbUpdated();
        }
    }

    /**
     * Database update V15
     * <br/> rebuilds attributes, test, installation and customer tables and adds sync_id to record
     */
    private void toVersion15(SQLiteDatabase db){

        // Each table is handled in its own inner try. A failure in one table's rebuild drops that
        // table and creates it again from the contract DDL (losing its rows) but does not stop the
        // other tables.
        Log.d("DBHelper", "toVersion15");

        try {
            db.beginTransaction();
            try {
                // Copy-drop-rename: the target schema is created under a temporary name, all rows
                // are copied, the old table is dropped, and the copy takes the old name. SELECT *
                // maps columns by position, so the old table must have the same number of columns
                // in the same order, or the inner catch rebuilds it empty.
                if (!tableExists(db, "attributes")){
                    createTable(db, AmbrogioSqlContract.AttributesTable.CREATE);
                }else {
                    String CREATE_AT = String.format(
                            " CREATE TABLE IF NOT EXISTS  %s (record_id TEXT NOT NULL, robot_id TEXT NOT NULL, attribute_name TEXT NOT NULL, attribute_value TEXT,  FOREIGN KEY (record_id, robot_id)  REFERENCES garage (record_id, robot_id),  PRIMARY KEY  (record_id,robot_id,attribute_name))",
                            "attributes_temp");

                    db.execSQL(CREATE_AT);
                    db.execSQL("INSERT INTO attributes_temp SELECT * FROM attributes");
                    db.execSQL(" DROP TABLE IF EXISTS attributes");
                    db.execSQL("ALTER TABLE attributes_temp RENAME TO attributes");
                }
            }catch (Exception e){
                e.printStackTrace();
                // Both the original and the temporary table are dropped, so no half-copied
                // attributes_temp is left behind before the clean table is created.
                db.execSQL(" DROP TABLE IF EXISTS attributes");
                db.execSQL(" DROP TABLE IF EXISTS  attributes_temp");
                db.execSQL(AmbrogioSqlContract.AttributesTable.CREATE);
            }

            try {
                if (!tableExists(db, "test")){
                    createTable(db, AmbrogioSqlContract.TestTable.CREATE);
                }else {
                    String CREATE_TEST = String.format(
                            " CREATE TABLE IF NOT EXISTS  %s  (record_id TEXT NOT NULL, robot_id TEXT, test_testerserial TEXT, test_id TEXT NOT NULL, test_testid TEXT, test_rma TEXT, test_result TEXT, operator TEXT, notes TEXT,  FOREIGN KEY (record_id)  REFERENCES record (record_id)  PRIMARY KEY ( record_id));",
                            "test_temp");

                    db.execSQL(CREATE_TEST);
                    db.execSQL("INSERT INTO test_temp SELECT * FROM test");
                    db.execSQL(" DROP TABLE IF EXISTS test");
                    db.execSQL("ALTER TABLE test_temp RENAME TO test");
                }
            }catch (Exception e){
                e.printStackTrace();
                db.execSQL(" DROP TABLE IF EXISTS test");
                db.execSQL(" DROP TABLE IF EXISTS  test_temp");
                db.execSQL(AmbrogioSqlContract.TestTable.CREATE);
            }

            try {
                if (!tableExists(db, "installation")){
                    createTable(db, AmbrogioSqlContract.InstallationTable.CREATE);
                }else {
                    String CREATE_INSTALL = String.format(
                            " CREATE TABLE IF NOT EXISTS  %s (robot_id TEXT NOT NULL, installation_lawdimension TEXT, installation_borderwirelenght TEXT, installation_borderwireimpedence TEXT, installation_borderwireinsulationtoground TEXT, installation_maximumdistancewiretowire TEXT, installation_transmissionpower TEXT, installation_installedaccessories TEXT, installation_robotsinstallednearby1 TEXT, installation_robotsinstallednearby2 TEXT, installation_robotsinstallednearby3 TEXT, installation_robotsinstallednearby4 TEXT, installation_latitude TEXT, installation_longitude TEXT,  PRIMARY KEY  (robot_id) ON CONFLICT REPLACE )",
                            "installation_temp");

                    db.execSQL(CREATE_INSTALL);
                    db.execSQL("INSERT INTO installation_temp SELECT * FROM installation");
                    db.execSQL(" DROP TABLE IF EXISTS installation");
                    db.execSQL("ALTER TABLE installation_temp RENAME TO installation");
                }
            }catch (Exception e){
                e.printStackTrace();
                db.execSQL(" DROP TABLE IF EXISTS installation");
                db.execSQL(" DROP TABLE IF EXISTS  installation_temp");
                db.execSQL(AmbrogioSqlContract.InstallationTable.CREATE);
            }

            try {
                if (!tableExists(db, "customer")){
                    createTable(db, AmbrogioSqlContract.CustomerTable.CREATE);
                }else {
                    String CREATE_BACK = String.format(
                            " CREATE TABLE IF NOT EXISTS  %s (robot_id TEXT NOT NULL, customer_name TEXT, customer_phone TEXT, customer_address TEXT, customer_city TEXT, customer_country TEXT, customer_email TEXT, updated INTEGER DEFAULT 0,  PRIMARY KEY  (robot_id) ON CONFLICT REPLACE )",
                            "customer_temp");

                    db.execSQL(CREATE_BACK);
                    db.execSQL("INSERT INTO customer_temp SELECT * FROM customer");
                    db.execSQL(" DROP TABLE IF EXISTS customer");
                    db.execSQL("ALTER TABLE customer_temp RENAME TO customer");

                }
            }catch (Exception e){
                e.printStackTrace();
                db.execSQL(" DROP TABLE IF EXISTS customer");
                db.execSQL(" DROP TABLE IF EXISTS  customer_temp");
                db.execSQL(AmbrogioSqlContract.CustomerTable.CREATE);
            }

            // An existing record table gets the sync_id column appended. Rows already in it are
            // then given sync_id 0, so no row keeps a NULL value.
            if (!tableExists(db, "record")){
                createTable(db, " CREATE TABLE IF NOT EXISTS record(record_id TEXT  PRIMARY KEY  NOT NULL, record_timestamp TEXT, client_instance TEXT, client_profile TEXT, client_version TEXT, computer_name TEXT, computer_user TEXT, computer_os TEXT, sync_id INTEGER  )");
            }else {
                db.execSQL(" ALTER TABLE record ADD sync_id INTEGER ");
                db.execSQL(" UPDATE record SET sync_id=0  WHERE sync_id IS NULL ");
            }

            // non serve piu'
            db.execSQL("DROP TABLE IF EXISTS sync");

            // Only reached when every statement above succeeded or was handled by an inner catch.
            // If an exception reaches the outer catch, endTransaction closes the transaction
            // without it having been marked successful.
            db.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs the installation copy-drop-rename again, with the same column list as toVersion15. When
     * the table is missing it is created from the contract DDL instead.
     */
    private void toVersion16(SQLiteDatabase db){
        Log.d("DBHelper", "toVersion16");
        try {
            db.beginTransaction();

            if (tableExists(db, "installation")) {
                String CREATE_INSTALL = String.format(
                        " CREATE TABLE IF NOT EXISTS  %s (robot_id TEXT NOT NULL, installation_lawdimension TEXT, installation_borderwirelenght TEXT, installation_borderwireimpedence TEXT, installation_borderwireinsulationtoground TEXT, installation_maximumdistancewiretowire TEXT, installation_transmissionpower TEXT, installation_installedaccessories TEXT, installation_robotsinstallednearby1 TEXT, installation_robotsinstallednearby2 TEXT, installation_robotsinstallednearby3 TEXT, installation_robotsinstallednearby4 TEXT, installation_latitude TEXT, installation_longitude TEXT,  PRIMARY KEY  (robot_id) ON CONFLICT REPLACE )",
                        "installation_temp");

                db.execSQL(CREATE_INSTALL);
                db.execSQL("INSERT INTO installation_temp SELECT * FROM installation");
                db.execSQL(" DROP TABLE IF EXISTS installation");
                db.execSQL("ALTER TABLE installation_temp RENAME TO installation");
            } else {
                createTable(db, AmbrogioSqlContract.InstallationTable.CREATE);
            }

            db.setTransactionSuccessful();

        }catch (Exception e){
            e.printStackTrace();
            db.execSQL(" DROP TABLE IF EXISTS installation");
            db.execSQL(" DROP TABLE IF EXISTS  installation_temp");
            db.execSQL(AmbrogioSqlContract.InstallationTable.CREATE);
        } finally {
            db.endTransaction();
        }
    }

    private void toVersion18(SQLiteDatabase db){
        Log.d("DBHelper", "toVersion18");
        try {
            db.beginTransaction();
            // ReportTable
            if(tableExists(db, "report")){
                // check if column exists before create
                if (!columnExists(db, "report", "report_robot_battery")) {
                    db.execSQL("ALTER TABLE report ADD COLUMN report_robot_battery INTEGER DEFAULT(0)");
                }else{
                    Log.d("VERSION18", "COLUMN EXISTS");
                }
            }else {
                Log.d("VERSION18", "RECREATED!");
                String CREATE_REPORT = " CREATE TABLE IF NOT EXISTS report(record_id TEXT NOT NULL, report_robot_date TEXT, report_robot_time TEXT, report_operator TEXT, report_note TEXT, report_type TEXT, report_robot_battery INTEGER DEFAULT 0,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id))";
                createTable(db, CREATE_REPORT);
            }
            db.setTransactionSuccessful();
        }catch (Exception e){
            e.printStackTrace();
            // The recovery path discards all report rows and creates the table with the same DDL
            // used when it is missing.
            db.execSQL(" DROP TABLE IF EXISTS report");
            String CREATE_REPORT = " CREATE TABLE IF NOT EXISTS report(record_id TEXT NOT NULL, report_robot_date TEXT, report_robot_time TEXT, report_operator TEXT, report_note TEXT, report_type TEXT, report_robot_battery INTEGER DEFAULT 0,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id))";
            createTable(db, CREATE_REPORT);
        } finally {
            db.endTransaction();
        }
    }

    private void toVersion25(SQLiteDatabase db){
        Log.d("DBHelper", "toVersion25");
        try {
            db.beginTransaction();
            try {
                // batterylog and errorlog are rebuilt with the copy-drop-rename pattern. Their DDL
                // has no PRIMARY KEY, so duplicate rows copied from the old tables are kept as
                // they are.
                if (!tableExists(db, "batterylog")){
                    createTable(db, AmbrogioSqlContract.BatteryLogTable.CREATE);
                }else {
                    String CREATE_BACK = String.format(
                            " CREATE TABLE IF NOT EXISTS %s(record_id TEXT NOT NULL, battery_timestamp INTEGER, battery_id INTEGER, battery_value INTEGER,  FOREIGN KEY (record_id)  REFERENCES record (record_id) )"
                            ,"batterylog_temp");

                    db.execSQL(CREATE_BACK);
                    db.execSQL("INSERT INTO batterylog_temp SELECT * FROM batterylog");
                    db.execSQL(" DROP TABLE IF EXISTS batterylog");
                    db.execSQL("ALTER TABLE batterylog_temp RENAME TO batterylog");

                }
            }catch (Exception e){
                e.printStackTrace();
                db.execSQL(" DROP TABLE IF EXISTS batterylog");
                db.execSQL(" DROP TABLE IF EXISTS  batterylog_temp");
                db.execSQL(AmbrogioSqlContract.BatteryLogTable.CREATE);
            }

            try {
                if (!tableExists(db, "errorlog")){
                    createTable(db, AmbrogioSqlContract.ErrorLogTable.CREATE);
                }else {
                    String CREATE_BACK = String.format(
                            " CREATE TABLE IF NOT EXISTS %s(record_id TEXT NOT NULL, error_timestamp INTEGER, error_id INTEGER, error_device TEXT, error_count INTEGER,  FOREIGN KEY (record_id)  REFERENCES record (record_id) )"
                            ,"errorlog_temp");

                    db.execSQL(CREATE_BACK);
                    db.execSQL("INSERT INTO errorlog_temp SELECT * FROM errorlog");
                    db.execSQL(" DROP TABLE IF EXISTS errorlog");
                    db.execSQL("ALTER TABLE errorlog_temp RENAME TO errorlog");

                }
            }catch (Exception e){
                e.printStackTrace();
                db.execSQL(" DROP TABLE IF EXISTS errorlog");
                db.execSQL(" DROP TABLE IF EXISTS  errorlog_temp");
                db.execSQL(AmbrogioSqlContract.ErrorLogTable.CREATE);
            }

            try {

                // aggiunge il flag updated

                if (!tableExists(db, "customer")){
                    createTable(db, AmbrogioSqlContract.CustomerTable.CREATE);
                }else {
                    String CREATE_BACK = String.format(
                            " CREATE TABLE IF NOT EXISTS  %s (robot_id TEXT NOT NULL, customer_name TEXT, customer_phone TEXT, customer_address TEXT, customer_city TEXT, customer_country TEXT, customer_email TEXT, updated INTEGER DEFAULT 0,  PRIMARY KEY  (robot_id) ON CONFLICT REPLACE )",
                            "customer_temp");

                    db.execSQL(CREATE_BACK);
                    // Rows copied from the old table get the literal 1 in the new updated column.
                    // Rows inserted later get the column default 0.
                    db.execSQL("INSERT INTO customer_temp SELECT robot_id, customer_name, customer_phone, customer_address, customer_city, customer_country, customer_email, 1 FROM customer");
                    db.execSQL(" DROP TABLE IF EXISTS customer");
                    db.execSQL("ALTER TABLE customer_temp RENAME TO customer");

                }
                // Catches any row whose updated value is NULL after the copy or create, so later
                // code only sees 0 or 1.
                db.execSQL(" UPDATE customer SET updated=0 WHERE updated IS NULL ");
            }catch (Exception e){
                e.printStackTrace();
                db.execSQL(" DROP TABLE IF EXISTS customer");
                db.execSQL(" DROP TABLE IF EXISTS  customer_temp");
                db.execSQL(AmbrogioSqlContract.CustomerTable.CREATE);
            }

            try {
                if (!tableExists(db, "installation")){
                    createTable(db, AmbrogioSqlContract.InstallationTable.CREATE);
                }else {
                    String CREATE_INSTALL = String.format(
                            " CREATE TABLE IF NOT EXISTS  %s (robot_id TEXT NOT NULL, installation_lawdimension TEXT, installation_borderwirelenght TEXT, installation_borderwireimpedence TEXT, installation_borderwireinsulationtoground TEXT, installation_maximumdistancewiretowire TEXT, installation_transmissionpower TEXT, installation_installedaccessories TEXT, installation_robotsinstallednearby1 TEXT, installation_robotsinstallednearby2 TEXT, installation_robotsinstallednearby3 TEXT, installation_robotsinstallednearby4 TEXT, installation_latitude TEXT, installation_longitude TEXT, updated INTEGER DEFAULT 0,  PRIMARY KEY  (robot_id) ON CONFLICT REPLACE )",
                            "installation_temp");

                    db.execSQL(CREATE_INSTALL);
                    // copies the existing rows with the updated flag set to 1
                    db.execSQL("INSERT INTO installation_temp SELECT robot_id, installation_lawdimension, installation_borderwirelenght, installation_borderwireimpedence, installation_borderwireinsulationtoground, installation_maximumdistancewiretowire, installation_transmissionpower, installation_installedaccessories, installation_robotsinstallednearby1, installation_robotsinstallednearby2, installation_robotsinstallednearby3, installation_robotsinstallednearby4, installation_latitude, installation_longitude, 1 FROM installation");
                    db.execSQL(" DROP TABLE IF EXISTS installation");
                    db.execSQL("ALTER TABLE installation_temp RENAME TO installation");

                }

                db.execSQL(" UPDATE installation SET updated=0 WHERE updated IS NULL ");

            }catch (Exception e){
                e.printStackTrace();
                db.execSQL(" DROP TABLE IF EXISTS installation");
                db.execSQL(" DROP TABLE IF EXISTS  installation_temp");
                db.execSQL(AmbrogioSqlContract.InstallationTable.CREATE);
            }

            /*
            CREATE ALIAS TABLE
            pairs of robot ids (left_robot_id, right_robot_id)
            */
            if (tableExists(db, "alias_table"))
                db.execSQL(" DROP TABLE IF EXISTS alias_table");

            createTable(db, " CREATE TABLE IF NOT EXISTS alias_table( left_robot_id TEXT NOT NULL, right_robot_id TEXT NOT NULL, CONSTRAINT unique_pair  UNIQUE(left_robot_id, right_robot_id)  ON CONFLICT REPLACE) ");

            // The self-join with WHERE left_id = right_id pairs each garage robot_id with itself.
            // DISTINCT plus the UNIQUE ... ON CONFLICT REPLACE constraint leave one row per id.
            db.execSQL(" INSERT INTO alias_table SELECT DISTINCT g1.robot_id as left_id, g2.robot_id as right_id  FROM garage g1, garage g2  WHERE left_id = right_id ");

            /*
            CREATE TEST DATA TABLE SECTION
             */

            String CREATE_DEALERS_TEST = " CREATE TABLE IF NOT EXISTS test_dealers_data( record_id TEXT NOT NULL, test_dealers_test TEXT NOT NULL , test_dealers_result TEXT NOT NULL,  FOREIGN KEY ( record_id)  REFERENCES record(record_id),  PRIMARY KEY ( record_id, test_dealers_test))";

            createTable(db, CREATE_DEALERS_TEST);

            // Resets sync_id to 0 on every record row.
            db.execSQL(" UPDATE record SET sync_id=0");

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    private void toVersion27(SQLiteDatabase db){

        Log.d("DBHelper", "toVersion27");

        try {
            db.beginTransaction();
            try {
                if (!tableExists(db, "batterylog")){
                    createTable(db, AmbrogioSqlContract.BatteryLogTable.CREATE);
                }else {
                    String CREATE_BACK = String.format(
                            " CREATE TABLE IF NOT EXISTS %s(record_id TEXT NOT NULL, battery_timestamp INTEGER, battery_id INTEGER, battery_value INTEGER,  FOREIGN KEY (record_id)  REFERENCES record (record_id) )"
                            ,"batterylog_temp");

                    db.execSQL(CREATE_BACK);
                    db.execSQL("INSERT INTO batterylog_temp SELECT * FROM batterylog");
                    db.execSQL(" DROP TABLE IF EXISTS batterylog");
                    db.execSQL("ALTER TABLE batterylog_temp RENAME TO batterylog");

                }
            }catch (Exception e){
                e.printStackTrace();
                db.execSQL(" DROP TABLE IF EXISTS batterylog");
                db.execSQL(" DROP TABLE IF EXISTS  batterylog_temp");
                db.execSQL(AmbrogioSqlContract.BatteryLogTable.CREATE);
            }

            // test and the other test tables below are dropped and created again unconditionally,
            // so rows already in them do not survive this step.
            db.execSQL(" DROP TABLE IF EXISTS test");
            db.execSQL(AmbrogioSqlContract.TestTable.CREATE);

            db.execSQL(" DROP TABLE IF EXISTS test_motor");

            String CREATE     = " CREATE TABLE IF NOT EXISTS test_motor(record_id TEXT NOT NULL, test_motor_type TEXT,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id))";

            db.execSQL(CREATE);

            db.execSQL(" DROP TABLE IF EXISTS test_motor_data");

            // The primary key (record_id, test_motor_time) allows one sample per record per time
            // value.
            String CREATE_MOTOR_DATA = " CREATE TABLE IF NOT EXISTS test_motor_data(record_id TEXT NOT NULL, test_motor_time INT NOT NULL, test_motor_pwm INT, test_motor_rpm INT, test_motor_current INT, test_motor_temperature INT,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id, test_motor_time ))";


            db.execSQL(CREATE_MOTOR_DATA);


            db.execSQL(" DROP TABLE IF EXISTS test_battery");

            String CREATE_BATTERY = " CREATE TABLE IF NOT EXISTS test_battery(record_id TEXT NOT NULL, test_battery_capacity INT, test_battery_endpoint INT, test_battery_compensation INT, test_battery_dissipation INT, test_battery_charger_current_max INT, test_battery_nominal INT, test_battery_off INT, test_battery_laod INT, test_battery_noload INT, test_battery_initvoltage INT,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id))";

            db.execSQL(CREATE_BATTERY);


            db.execSQL(" DROP TABLE IF EXISTS test_battery_data");

            String CREATE_BATTERY_DATA = " CREATE TABLE IF NOT EXISTS test_battery_data(record_id TEXT NOT NULL, test_battery_time INT NOT NULL, test_battery_voltage INT NOT NULL, test_battery_current INT,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id, test_battery_time))";


            db.execSQL(CREATE_BATTERY_DATA);

            String DROP_DEALERS_TEST = " DROP TABLE IF EXISTS test_dealers_data";
            db.execSQL(DROP_DEALERS_TEST);

            String CREATE_DEALERS = " CREATE TABLE IF NOT EXISTS test_dealers_data( record_id TEXT NOT NULL, test_dealers_test TEXT NOT NULL , test_dealers_result TEXT NOT NULL,  FOREIGN KEY ( record_id)  REFERENCES record(record_id),  PRIMARY KEY ( record_id, test_dealers_test))";

            db.execSQL(CREATE_DEALERS);

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    private void toVersion28(SQLiteDatabase db){
        Log.d("DBHelper", "toVersion28");

        try {
            db.beginTransaction();


            // Every row with a nonzero or NULL sync_id is set to 0, and rows already at 0 stay as
            // they are. After this step every record row has sync_id 0.
            String updateRecord = " UPDATE record  SET sync_id = 0  WHERE record.sync_id !=0 or record.sync_id is null";


            db.execSQL(updateRecord);

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }


    private void toVersion29(SQLiteDatabase db){
        Log.d("DBHelper", "toVersion29");

        try {
            db.beginTransaction();

            String update =
                    "SELECT * FROM component  WHERE component.component_type IN(\"am4000\",  \"am2000\", \"am3000\", \"am50\", \"nautilus\") AND  component.component_board IS NULL";

            db.execSQL(update);

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }


    private boolean columnExists(SQLiteDatabase db, String table, String column) {
        boolean flag = false;
        String query = null;
        Cursor cursor = null;

        try{
            query = String.format("PRAGMA table_info(%s)", table);
            cursor = db.rawQuery(query, null);
            // move to first
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // check if get column name is equals
                while (!cursor.isAfterLast()) {
                    if (cursor.getString(cursor.getColumnIndex("name")).contentEquals(column)) {
                        flag = true;
                        break;
                    }
                    cursor.moveToNext();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            if(cursor != null)
                cursor.close();
        }
        return flag;
    }

    private void toVersion30(SQLiteDatabase db){
        Log.d("DBHelper", "toVersion30");
        try {
            db.beginTransaction();
            /*
            AGGIUNGE LA TABELLA DEGLI ALIAS SE MANCA
            */
            if(!tableExists(db, "alias_table")) {
                // Unlike toVersion25, an existing alias_table is kept as it is. The table is only
                // created and seeded with garage self-pairs when it is absent.
                createTable(db, " CREATE TABLE IF NOT EXISTS alias_table( left_robot_id TEXT NOT NULL, right_robot_id TEXT NOT NULL, CONSTRAINT unique_pair  UNIQUE(left_robot_id, right_robot_id)  ON CONFLICT REPLACE) ");
                db.execSQL(" INSERT INTO alias_table SELECT DISTINCT g1.robot_id as left_id, g2.robot_id as right_id  FROM garage g1, garage g2  WHERE left_id = right_id ");
            }
            /*
            aggiorna component_board da AM4000 a AM4000/V4
             */

            db.execSQL(" UPDATE component  SET component_board = 'AM4000/V4'  WHERE component_board == 'AM4000' ");

            /*
            CREATE TEST DATA TABLE SECTION
             */

            db.execSQL(" DROP TABLE IF EXISTS test");
            db.execSQL(AmbrogioSqlContract.TestTable.CREATE);

            db.execSQL(" DROP TABLE IF EXISTS test_motor");

            String CREATE     = " CREATE TABLE IF NOT EXISTS test_motor(record_id TEXT NOT NULL, test_motor_type TEXT,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id))";

            db.execSQL(CREATE);

            db.execSQL(" DROP TABLE IF EXISTS test_motor_data");

            String CREATE_MOTOR_DATA = " CREATE TABLE IF NOT EXISTS test_motor_data(record_id TEXT NOT NULL, test_motor_time INT NOT NULL, test_motor_pwm INT, test_motor_rpm INT, test_motor_current INT, test_motor_temperature INT,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id, test_motor_time ))";


            db.execSQL(CREATE_MOTOR_DATA);


            db.execSQL(" DROP TABLE IF EXISTS test_battery");

            String CREATE_BATTERY = " CREATE TABLE IF NOT EXISTS test_battery(record_id TEXT NOT NULL, test_battery_capacity INT, test_battery_endpoint INT, test_battery_compensation INT, test_battery_dissipation INT, test_battery_charger_current_max INT, test_battery_nominal INT, test_battery_off INT, test_battery_laod INT, test_battery_noload INT, test_battery_initvoltage INT,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id))";

            db.execSQL(CREATE_BATTERY);


            db.execSQL(" DROP TABLE IF EXISTS test_battery_data");

            String CREATE_BATTERY_DATA = " CREATE TABLE IF NOT EXISTS test_battery_data(record_id TEXT NOT NULL, test_battery_time INT NOT NULL, test_battery_voltage INT NOT NULL, test_battery_current INT,  FOREIGN KEY (record_id)  REFERENCES record (record_id),  PRIMARY KEY  (record_id, test_battery_time))";


            db.execSQL(CREATE_BATTERY_DATA);

            String DROP_DEALERS_TEST = " DROP TABLE IF EXISTS test_dealers_data";
            db.execSQL(DROP_DEALERS_TEST);

            String CREATE_DEALERS = " CREATE TABLE IF NOT EXISTS test_dealers_data( record_id TEXT NOT NULL, test_dealers_test TEXT NOT NULL , test_dealers_result TEXT NOT NULL,  FOREIGN KEY ( record_id)  REFERENCES record(record_id),  PRIMARY KEY ( record_id, test_dealers_test))";

            db.execSQL(CREATE_DEALERS);

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    private void toVersion31(SQLiteDatabase db){
        Log.d("DBHelper", "toVersion31");
        try {
            db.beginTransaction();

            // Checks the column first because toVersion25 may already have added updated through
            // its rebuild. Adding it again would throw.
            if (!columnExists(db, "installation", "updated")) {
                db.execSQL(" ALTER TABLE installation ADD updated INTEGER DEFAULT 0 ");
                // Adding a column with DEFAULT 0 already gives existing rows 0. This update covers
                // any row still NULL.
                db.execSQL(" UPDATE installation SET updated=0 WHERE updated IS NULL ");
            }

            db.setTransactionSuccessful();

        }catch (Exception e){
            e.printStackTrace();
            db.execSQL(" DROP TABLE IF EXISTS installation");
            db.execSQL(AmbrogioSqlContract.InstallationTable.CREATE);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Database update V34
     * <br/> creates the syslog tables
     * @param db database
     */
    private void toVersion34(SQLiteDatabase db){
        Log.d("DBHelper", "toVersion34");
        try {
            db.beginTransaction();

            // The syslog table definitions live in SyslogDbContract. Any exception it throws ends
            // the transaction without marking it successful.
            SyslogDbContract.createAllTables(db);

            db.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Database update V35
     * <br/> added unique index on garage and config
     */
    private void toVersion35(SQLiteDatabase db) {

        Log.d("DBHelper", "toVersion35");

        try {
            db.beginTransaction();
            // Neither index is created with IF NOT EXISTS. If an index already exists, or the
            // table holds duplicate (record_id, configuration_name) or (record_id, robot_id)
            // pairs, the statement throws and the transaction ends without being marked
            // successful.
            db.execSQL("CREATE UNIQUE INDEX `config_index` ON `configuration` (`record_id` ,`configuration_name` )");
            db.execSQL("CREATE UNIQUE INDEX `garage_index` ON `garage` (`record_id` ,`robot_id` )");
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Database update V37
     * <br/> Renamed configuration
     */
    private void toVersion37(SQLiteDatabase db) {

        Log.d("DBHelper", "toVersion37");

        try {
            db.beginTransaction();
            // Only the stored name changes. Each row keeps its configuration value, so code
            // reading the new name sees the value saved under the old one.
            db.execSQL("UPDATE configuration  SET configuration_name = \"disable_smart_coverage\"  WHERE configuration_name = \"enable_smart_coverage\" ");
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * DB Commands
     * <br/> Return 0 when no writable database is available.
     */
    public long insert(String tableName, String nullColumnHack, ContentValues values){
        // The result stays 0 when no writable database is returned. Otherwise it is the
        // framework's result: the new row id, or -1 when the insert fails.
        long res = 0;
        SQLiteDatabase dbWriteable = this.getWritableDatabase();
        if (dbWriteable != null)
            res = dbWriteable.insert(tableName, nullColumnHack, values);
        return res;
    }

    /**
     * Returns the number of deleted rows. With a null whereClause the framework deletes every row
     * in the table.
     */
    public int delete(String table, String whereClause, String[] whereArgs){
        int res = 0;
        SQLiteDatabase dbWriteable = this.getWritableDatabase();
        if (dbWriteable != null)
            res = dbWriteable.delete(table, whereClause, whereArgs);
        return res;
    }

    /**
     * Returns the number of rows changed, or 0 when no writable database is available.
     */
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs){
        int res = 0;
        SQLiteDatabase dbWriteable = this.getWritableDatabase();
        if (dbWriteable != null)
            res = dbWriteable.update(table, values, whereClause, whereArgs);
        return res;
    }

    /**
     * Looks the name up in sqlite_master restricted to type 'table', so a view or index with the
     * same name does not count. The name is passed as a bound argument, and the cursor is closed
     * before returning.
     */
    private boolean tableExists(SQLiteDatabase db, String tableName)
    {
        String sql = "SELECT * FROM sqlite_master WHERE name = ? and type='table'";
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sql, new String[]{tableName});
            if (cursor != null && cursor.getCount() > 0) {
                return true;
            }
        }finally {
            if(cursor != null)
                cursor.close();
        }
        return false;
    }

    /**
     * Logs each DDL statement under the "SQL" tag before running it, so migration steps can be
     * followed in logcat.
     */
    private void createTable(SQLiteDatabase db, String statement){
        Log.d("SQL", statement);
        db.execSQL(statement);
    }

    @Override
    public void forceUpgrade(){
        // Opening the writable database makes the framework compare the stored version with
        // Config.AMBROGIODB_VERSION and run onCreate or onUpgrade right away rather than on the
        // first real query.
        getWritableDatabase();
    }
}
