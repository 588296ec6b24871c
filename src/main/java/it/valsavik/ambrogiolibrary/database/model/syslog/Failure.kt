/*
 * Syslog entry for an error code that writes its progress, timestamp and error code as one row of
 * syslog_failure. It can also be rebuilt from a cursor over that table's columns.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

 class Failure(progress: Int, datetime: Int, errorCode: Int): SyslogGenericError(progress, datetime, errorCode) {

     override fun insertStm(db: SQLiteDatabase, record_id: String) {
         val values = ContentValues()
         values.put("record_id", record_id)
         values.put("progress_id", progress)
         values.put("timestamp_", datetime)
         values.put("error_code_", errorCode)
         db.insert("syslog_failure", null, values)
     }

    companion object {

        fun fromCursor(c: Cursor?)
        : Failure? {
            // Reads the cursor's current row without moving it, so the caller must already have
            // positioned it. A null or empty cursor gives null, and record_id is not read back.
            return if (c != null && c.count > 0) {
                Failure(
                    c.getInt(c.getColumnIndex("progress_id")),
                    c.getInt(c.getColumnIndex("timestamp_")),
                    c.getInt(c.getColumnIndex("error_code_"))
                )
            } else null
        }
    }
}
