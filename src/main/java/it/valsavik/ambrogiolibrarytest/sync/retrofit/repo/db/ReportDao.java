/*
 * Maps rows of the report table to Report objects and back. getReports binds the record id as a
 * query argument and passes the cursor to parseCursor, which builds the list, closes the cursor
 * and gives an empty list when there are no rows. insertReport writes each Report as its own row.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.Report;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ReportDao {

    final AmbrogioDbHelper dbHelper;

    public ReportDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Returns every report whose record_id equals kiRecordId, in the order SQLite yields them,
     * since the query has no ORDER BY.
     */
    public List<Report> getReports(String kiRecordId) {
        String queryString = "SELECT * FROM report WHERE record_id = ?";
        Cursor cr = dbHelper.getReadableDatabase().rawQuery(queryString, new String[]{kiRecordId});
        return parseCursor(cr);
    }

    private List<Report> parseCursor(Cursor cursor) {

        List<Report> reports = new ArrayList<>();

        if (cursor != null) {

            // Without this check, the do-while would read from an invalid position on an empty
            // cursor; a null cursor also gives an empty list.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {

                    Report r = new Report();
                    // Every field is read with getString, so battery, date and time values come
                    // back as text whatever their stored type.
                    r.setId(cursor.getString(cursor.getColumnIndex("record_id")));
                    r.setType(cursor.getString(cursor.getColumnIndex("report_type")));
                    r.setRobotTime(cursor.getString(cursor.getColumnIndex("report_robot_time")));
                    r.setRobotDate(cursor.getString(cursor.getColumnIndex("report_robot_date")));
                    r.setRobotBattery(cursor.getString(cursor.getColumnIndex("report_robot_battery")));
                    r.setOperator(cursor.getString(cursor.getColumnIndex("report_operator")));
                    r.setNote(cursor.getString(cursor.getColumnIndex("report_note")));

                    reports.add(r);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return reports;
    }

    /**
     * Inserts each Report separately with no transaction. An empty list writes nothing, and a
     * failed insert is logged while the loop continues with the next report.
     */
    public void insertReport(List<Report> reports) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        for (Report r : reports) {

            ContentValues values = new ContentValues();
            values.put("record_id", r.getId());
            values.put("report_robot_date", r.getRobotDate());
            values.put("report_robot_time", r.getRobotTime());
            values.put("report_operator", r.getOperator());
            values.put("report_note", r.getNote());
            values.put("report_type", r.getType());
            values.put("report_robot_battery", r.getRobotBattery());

            long res = db.insert("report", null, values);
            if (res == -1) {
                Timber.tag("Report").d("Error While insert Record");
            }
        }

    }
 }
