/*
 * Stores and loads user registration records through the helper's writable database, with each
 * query run inside safeSqlResult from BaseSqlSafeClient. create writes an id record and a
 * registration record under one fresh UUID in a single transaction. read returns the newest
 * registration row.
 */
package it.valsavik.ambrogiolibrarytest.login

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager
import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract
import it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO
import java.util.UUID

class UserDao(val dbHelper: AmbrogioDbHelper) : BaseSqlSafeClient() {
    /**
     * Opened once at construction; every call shares this connection.
     */
    val db: SQLiteDatabase = dbHelper.writableDatabase

    suspend fun create(user: UserRegistration_DAO?): Boolean {
        val userResponse = safeSqlResult(
            sql = {
                try {
                    // One random UUID links the two records inserted below.
                    val uuidCrypt = UUID.randomUUID().toString()
                    db.beginTransaction()
                    AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(uuidCrypt))
                    AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRegistrationRecord(uuidCrypt, user))
                    db.setTransactionSuccessful()
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                } finally {
                    // Runs on success and failure alike; if setTransactionSuccessful was not
                    // reached, both inserts are rolled back.
                    db.endTransaction()
                }
            },
            errorMessage = "Error While creating User"
        )
        // A null from safeSqlResult counts as failure.
        return userResponse ?: false
    }

    suspend fun read() = safeSqlResult(
        sql = {
            var dao: UserRegistration_DAO? = null
            SQLiteQueryBuilder().apply {
                tables = "user_registration"
            }.query(db,
                AmbrogioSqlContract.UserRegistrationTable.PROJECTIONS, null, null, null, null,
                "_id DESC ")?.apply {
                // With no rows, dao stays null and the !! after the query throws
                // NullPointerException.
                if (count > 0) {
                    moveToFirst()
                    dao = UserRegistration_DAO.buildFromCursor(this)
                }
                // Closes the cursor before the result is returned.
                close()
            }
            dao!!
        },
        errorMessage = "Error While Fetching User"
    )
}
