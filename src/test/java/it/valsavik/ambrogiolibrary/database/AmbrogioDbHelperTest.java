/*
 * Checks the SQLite database that AmbrogioDbHelper creates and upgrades. Before each test,
 * LibDataTestSupport sets up fresh singletons on the test's application, and the helper is taken
 * from them. The tests write rows with AmbrogioDbManager's builders or with plain inserts. They
 * read the rows back with raw SQL, AmbrogioQueryHelper.findHoles, or a query on the history view.
 * Cases covered are the schema at version 41, the upgrade from 36 with its setting rename, a gap
 * in sync ids, and a record that has a garage row but no configuration.
 */
package it.valsavik.ambrogiolibrary.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import it.valsavik.ambrogiolibrary.LibDataTestSupport;
import it.valsavik.ambrogiolibrary.database.common.Commons;

/**
 * The app database as the application opens it (Config.attachBaseContext: initialize + forceUpgrade).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = it.valsavik.ambrogiolibrary.Config.class)
public class AmbrogioDbHelperTest {

    /**
     * Obtained anew in setUp, after the singletons are replaced, so each test works on the helper
     * of its own application.
     */
    private AmbrogioDbHelper helper;

    @Before
    public void setUp() throws Exception {
        // Must run before getInstance, so the helper taken on the next line comes from the fresh
        // singletons.
        LibDataTestSupport.freshSingletons((it.valsavik.ambrogiolibrary.Config) RuntimeEnvironment.getApplication());
        helper = AmbrogioDbHelper.getInstance();
    }

    @Test
    public void createdAtVersion41WithTablesAndViews() {
        SQLiteDatabase db = helper.getReadableDatabase();
        // 41 is the schema version a newly opened database must report.
        assertEquals(41, db.getVersion());
        for (String name : new String[]{"record", "garage", "component", "configuration", "bluetooth",
                "customer", "installation", "report", "alias_table", "garage_view", "sync_hole"}) {
            assertTrue(name + " missing", exists(db, name));
        }
        // a record written through the app's own builders lands in record, stamped with an ISO date
        AmbrogioDbManager.insert(helper.getWritableDatabase(), AmbrogioDbManager.buildRecordId("r-1"));
        Cursor c = db.rawQuery("SELECT record_timestamp, sync_id FROM record WHERE record_id = ?", new String[]{"r-1"});
        assertTrue(c.moveToFirst());
        // The timestamp has seconds precision and no zone or fraction, for example the form
        // yyyy-MM-ddTHH:mm:ss.
        assertTrue(c.getString(0).matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d"));
        // A record written through buildRecordId starts with sync_id 0.
        assertEquals(0, c.getInt(1));
        c.close();
    }

    @Test
    public void upgradeFrom36RenamesSmartCoverageSetting() {
        SQLiteDatabase db = helper.getWritableDatabase();
        AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId("r-36"));
        AmbrogioDbManager.insert(db, new Commons.NameValuePair<>("configuration",
                AmbrogioDbManager.buildConfigRecord("r-36", "enable_smart_coverage", new Pair<>(5, "1"))));
        // Lowering the stored version and closing makes the next open see a version 36 database,
        // so the steps from 36 up to 41 run on this data.
        db.setVersion(36);
        helper.close();

        // reopening a version 36 database runs the upgrade steps up to 41
        helper.forceUpgrade();
        db = helper.getReadableDatabase();
        assertEquals(41, db.getVersion());
        Cursor c = db.rawQuery("SELECT configuration_name, configuration_value FROM configuration WHERE record_id = ?",
                new String[]{"r-36"});
        assertTrue(c.moveToFirst());
        // The upgrade renames the enable_smart_coverage row to disable_smart_coverage and leaves
        // its value "1" unchanged.
        assertEquals("disable_smart_coverage", c.getString(0));
        assertEquals("1", c.getString(1));
        c.close();
        // The view must still exist after the upgrade steps have run.
        assertTrue(exists(db, "garage_view"));
    }

    @Test
    public void syncHoleGivesTheMissingSyncIds() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Sync ids 1, 2, 6 and 7 leave exactly one gap: 3, 4 and 5.
        for (int syncId : new int[]{1, 2, 6, 7}) {
            // The date text is built from a single digit, so the syncId values here must stay
            // between 1 and 9.
            ContentValues record = AmbrogioDbManager.buildRecordId("s-" + syncId, "2024-01-0" + syncId + "T10:00:00").getValue();
            record.put("sync_id", syncId);
            db.insert("record", null, record);
        }
        Cursor c = AmbrogioQueryHelper.findHoles(db);
        // One gap gives one row from findHoles.
        assertEquals(1, c.getCount());
        c.moveToFirst();
        it.valsavik.ambrogiolibrary.database.model.Hole_DAO hole =
                it.valsavik.ambrogiolibrary.database.model.Hole_DAO.createFromCursor(c);
        // Start and stop are the first and last missing ids, both inclusive: 3 and 5 for the gap
        // between 2 and 6.
        assertEquals(3, hole.getStart());
        assertEquals(5, hole.getStop());
        c.close();
    }

    @Test
    public void historyOfARecordWithoutConfigurationHasNoConfigurationRecordId() {
        SQLiteDatabase db = helper.getWritableDatabase();
        AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId("h-1"));
        // Only a garage row is written for h-1; no configuration row exists for this record.
        AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord("h-1", "robot-1", "L350I-0001234", "", "generic_memo"));
        Cursor c = db.query(AmbrogioSqlContract.HistoryView.TABLE_NAME, AmbrogioSqlContract.HistoryView.PROJECTIONS,
                "record_id = ?", new String[]{"h-1"}, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals("h-1", c.getString(c.getColumnIndex(AmbrogioSqlContract.HistoryView.RECORD_ID)));
        // Because the query uses PROJECTIONS as its columns, a name's position in PROJECTIONS is
        // its cursor column. lastIndexOf takes the last match if the name appears more than once.
        assertTrue(c.isNull(java.util.Arrays.asList(AmbrogioSqlContract.HistoryView.PROJECTIONS)
                .lastIndexOf(AmbrogioSqlContract.HistoryView.CONFIGRECORDID)));
        c.close();
    }

    /**
     * sqlite_master lists views as well as tables, so one lookup checks both. The cursor is closed
     * before the result is returned.
     */
    private static boolean exists(SQLiteDatabase db, String name) {
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE name = ?", new String[]{name});
        boolean found = c.getCount() > 0;
        c.close();
        return found;
    }
}
