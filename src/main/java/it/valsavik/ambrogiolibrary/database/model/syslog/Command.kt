/*
 * Syslog entry that carries a command code, returns it from getCode and sets its type to 5; its
 * help display and database insert do nothing.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog

import android.database.sqlite.SQLiteDatabase
import android.view.View

 class Command(progress: Int, datetime: Int, command_code: Int): BaseSyslog(progress, datetime) {

     val command_code: Int = command_code
     override fun getCode(): Int = command_code

     init {
         mType = 5
     }

     override fun showHelp(v: View)
     { }

     override fun insertStm(db: SQLiteDatabase, record_id: String)
     { }
}
