/*
 * Moves installation data for robots between Installation objects and the installation table.
 * getInstalltionsToUpdate selects only rows with updated = 1 and passes the fourteen listed
 * columns to parseCursor, which maps each row to an Installation and closes the cursor.
 * insertInstallations writes each record with replace, so a record for a robot already present
 * takes the place of the old row. It does not write the updated column.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry.Installation;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class InstallationDao {

    final AmbrogioDbHelper dbHelper;

    public InstallationDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Returns the installations marked with updated = 1; rows holding any other value, including
     * NULL, are left out. Only the named columns are selected, so parseCursor must not read any
     * column outside this list, or getColumnIndex would return -1.
     */
    public List<Installation> getInstalltionsToUpdate() {

        String queryString = "SELECT robot_id," +
                "  installation_lawdimension," +
                "  installation_borderwirelenght," +
                "  installation_borderwireimpedence," +
                " installation_borderwireinsulationtoground," +
                "  installation_maximumdistancewiretowire," +
                "  installation_transmissionpower," +
                "  installation_installedaccessories," +
                "  installation_robotsinstallednearby1," +
                "  installation_robotsinstallednearby2," +
                "  installation_robotsinstallednearby3," +
                "  installation_robotsinstallednearby4," +
                "  installation_latitude," +
                "  installation_longitude" +
                " FROM installation " +
                " WHERE updated = 1";

        // No selection arguments are needed because the filter value is written into the SQL text.
        Cursor cr = dbHelper.getReadableDatabase().rawQuery(queryString, null);

        return parseCursor(cr);

    }

    private List<Installation> parseCursor(Cursor cursor) {

        List<Installation> installations = new ArrayList<>();

        if (cursor != null) {

            // An empty result skips the loop and returns an empty list; a null cursor does the
            // same.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {

                    // Every column is read with getString whatever its stored type, so any numeric
                    // value, such as a coordinate, comes back as text, and a NULL column becomes a
                    // null field.
                    Installation toAdd = new Installation();
                    toAdd.setAccessories(cursor.getString(cursor.getColumnIndex("installation_installedaccessories")));
                    toAdd.setBorderWireImpedence(cursor.getString(cursor.getColumnIndex("installation_borderwireimpedence")));
                    toAdd.setBorderWireInsulationToGround(cursor.getString(cursor.getColumnIndex("installation_borderwireinsulationtoground")));
                    toAdd.setBorderWireLenght(cursor.getString(cursor.getColumnIndex("installation_borderwirelenght")));
                    toAdd.setLatitude(cursor.getString(cursor.getColumnIndex("installation_latitude")));
                    toAdd.setLawDimension(cursor.getString(cursor.getColumnIndex("installation_lawdimension")));
                    toAdd.setLongitude(cursor.getString(cursor.getColumnIndex("installation_longitude")));
                    toAdd.setNearby1(cursor.getString(cursor.getColumnIndex("installation_robotsinstallednearby1")));
                    toAdd.setNearby2(cursor.getString(cursor.getColumnIndex("installation_robotsinstallednearby2")));
                    toAdd.setNearby3(cursor.getString(cursor.getColumnIndex("installation_robotsinstallednearby3")));
                    toAdd.setNearby4(cursor.getString(cursor.getColumnIndex("installation_robotsinstallednearby4")));
                    toAdd.setRobotId(cursor.getString(cursor.getColumnIndex("robot_id")));
                    toAdd.setTransmissionPower(cursor.getString(cursor.getColumnIndex("installation_transmissionpower")));
                    toAdd.setMaxDistanceWireToire(cursor.getString(cursor.getColumnIndex("installation_maximumdistancewiretowire")));

                    installations.add(toAdd);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return installations;
    }

    /**
     * Writes each Installation as one row. The list must not be null, and an empty list writes
     * nothing. Each replace runs on its own with no surrounding transaction, so a failing record
     * leaves the earlier ones written.
     */
    public void insertInstallations(List<Installation> records) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        for (Installation record : records) {

            // Column names here must match those read in parseCursor; a value written under
            // another name would not come back through getInstalltionsToUpdate.
            ContentValues values = new ContentValues();
            values.put("installation_installedaccessories", record.getAccessories());
            values.put("installation_borderwireimpedence", record.getBorderWireImpedence());
            values.put("installation_borderwireinsulationtoground", record.getBorderWireInsulationToGround());
            values.put("installation_borderwirelenght", record.getBorderWireLenght());
            values.put("installation_latitude", record.getLatitude());
            values.put("installation_lawdimension", record.getLawDimension());
            values.put("installation_longitude", record.getLongitude());
            values.put("installation_robotsinstallednearby1", record.getNearby1());
            values.put("installation_robotsinstallednearby2", record.getNearby2());
            values.put("installation_robotsinstallednearby3", record.getNearby3());
            values.put("installation_robotsinstallednearby4", record.getNearby4());
            values.put("robot_id", record.getRobotId());
            values.put("installation_transmissionpower", record.getTransmissionPower());
            values.put("installation_maximumdistancewiretowire", record.getMaxDistanceWireToire());

            //ON CONFLICT REPLACE if robot is already present
            long res = db.replace("installation", null, values);
            // replace returns -1 when the row could not be written; the failure is logged and the
            // remaining records are still processed.
            if (res == -1) {
                Timber.tag("Custormer").d("Error While insert Record");
            }

        }
    }
}
