/*
 * Syslog record of a state code with an area index and an optional Measure, stored in
 * syslog_state. insertStm flattens the measure into seven columns and writes 0 in each when it is
 * absent. fromCursor goes through the eleven-int constructor, which rebuilds a Measure only when
 * the battery column is non-zero. The area index is stored zero-based and shown one-based.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import androidx.databinding.Bindable;

public class State extends BaseSyslog {

    private int stateCode;
    private int areaIndex;
    private Measure measure;

    public State(int progressId, int timestamp, int stateCode, int areaIndex, Measure measure) {
        super(progressId, timestamp);
        // Type 2 marks state records; error records use 3.
        this.mType = 2;
        this.stateCode = stateCode;
        this.areaIndex = areaIndex;
        this.measure = measure;
    }

    public State(int progressId, int timestamp, int stateCode, int areaIndex,
                 int battery, int leftMotorTemperature, int rightMotorTemperature, int bladeMotorTemperature,
                 int leftDriverTemperature, int rightDriverTemperature, int bladeDriverTemperature) {
        // Delegates with a null measure, so getMeasure returns null unless the check below builds
        // one. Example: a row with battery_ 0 and temperatures of 30 gives a State with no
        // Measure, and saving it again writes 0 in all seven columns.
        this(progressId, timestamp, stateCode, areaIndex, null);
        if (battery != 0) // a non-zero battery value means a measure is present
            this.measure = new Measure(battery, leftMotorTemperature, rightMotorTemperature, bladeMotorTemperature,
                    leftDriverTemperature, rightDriverTemperature, bladeDriverTemperature);
    }

    @Override
    public void insertStm(SQLiteDatabase db, String recordId) {
        ContentValues values = new ContentValues();
        values.put("record_id", recordId);
        values.put("progress_id", progress);
        values.put("timestamp_", datetime); // WARNING without milliseconds
        values.put("area_index_", areaIndex);
        values.put("state_code_", stateCode);
        // Each measure column falls back to 0 when measure is null, the same value fromCursor
        // takes to mean there is no measure.
        values.put("battery_", measure != null ? measure.getBattery() : 0);
        values.put("left_motor_temperature_", measure != null ? measure.getLeftMotorTemperature() : 0);
        values.put("right_motor_temperature_", measure != null ? measure.getRightMotorTemperature() : 0);
        values.put("blade_motor_temperature_", measure != null ?  measure.getBladeMotorTemperature() : 0);
        values.put("left_driver_temperature_", measure != null ? measure.getLeftDriverTemperature() : 0);
        values.put("right_driver_temperature_", measure != null ? measure.getRightDriverTemperature() : 0);
        values.put("blade_driver_temperature_", measure != null ? measure.getBladeDriverTemperature() : 0);
        db.insert("syslog_state", null, values);
    }

    public static State fromCursor(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            // Debug log only; it does not change the returned object.
            Log.d("STATECURSOR", "DATE -> " + cursor.getLong(cursor.getColumnIndex("timestamp_")) + " - " + (long) cursor.getInt(cursor.getColumnIndex("timestamp_")));

            // Argument order must match the eleven-int constructor: progress, timestamp, state
            // code, area index, battery, then the six temperatures.
            return new State(cursor.getInt(cursor.getColumnIndex("progress_id")),
                    cursor.getInt(cursor.getColumnIndex("timestamp_")),
                    cursor.getInt(cursor.getColumnIndex("state_code_")),
                    cursor.getInt(cursor.getColumnIndex("area_index_")),
                    cursor.getInt(cursor.getColumnIndex("battery_")),
                    cursor.getInt(cursor.getColumnIndex("left_motor_temperature_")),
                    cursor.getInt(cursor.getColumnIndex("right_motor_temperature_")),
                    cursor.getInt(cursor.getColumnIndex("blade_motor_temperature_")),
                    cursor.getInt(cursor.getColumnIndex("left_driver_temperature_")),
                    cursor.getInt(cursor.getColumnIndex("right_driver_temperature_")),
                    cursor.getInt(cursor.getColumnIndex("blade_driver_temperature_")));
        }

        return null;
    }

    @Override
    public void showHelp(View v) {
    }

    /**
     * Changes the datetime field inherited from BaseSyslog, which getDatetime reads and insertStm
     * writes.
     */
    public void setDatetime(int datetime){
        this.datetime = datetime;
    }

    /**
     * Takes the zero-based value that insertStm writes, not the one-based value getAreaIndex
     * returns.
     */
    public void setAreaIndex(int areaIndex) {
        this.areaIndex = areaIndex;
    }

    public Measure getMeasure() {
        return measure;
    }

    @Override
    public int getCode() {
        return stateCode;
    }

    /**
     * Returns the stored index plus one, so a stored 0 reads as 1; insertStm still writes the
     * zero-based field.
     */
    @Bindable
    public int getAreaIndex() {
        return areaIndex + 1;
    }

    /**
     * Negative indexes show as "----"; otherwise the result is the one-based number, so 2 gives
     * "3" and -1 gives "----".
     */
    @Bindable
    public String getAreaString() {
        return areaIndex >= 0 ? String.format("%d", areaIndex + 1) : "----";
    }
}
