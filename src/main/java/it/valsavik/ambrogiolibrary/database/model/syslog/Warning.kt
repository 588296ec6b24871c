/*
 * A syslog entry that carries only a fixed warning code, returned by getCode. It writes nothing to
 * the database and shows no help.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog

import android.database.sqlite.SQLiteDatabase
import android.view.View

class Warning(progress: Int, datetime: Int, val warning_code: Int) : BaseSyslog(progress, datetime) {
    override fun getCode(): Int = this.warning_code

    init {
        mType = 4
    }

    override fun insertStm(db: SQLiteDatabase?, record_id: String?) { }

    override fun showHelp(v: View?) { }
}
