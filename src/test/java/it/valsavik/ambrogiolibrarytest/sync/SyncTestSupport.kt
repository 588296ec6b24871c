package it.valsavik.ambrogiolibrarytest.sync

import android.os.Looper
import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager
import it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/** Runs the main looper until [done] holds (the app works on its own threads and posts to the main one). */
internal fun waitFor(what: String, timeoutMs: Long = 30_000, state: () -> String = { "" }, done: () -> Boolean) {
    // The deadline is wall-clock time, 30 s by default.
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what ${state()}")
        // `idleFor` advances the main looper's clock by 50 ms, running the tasks that fall due.
        // The sleep gives the background threads real time to post work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** A robot put in the garage as the app stores one (record, garage row, own alias group); returns its id. */
internal fun storeRobot(serial: String): String {
    val robotId = UUID.randomUUID().toString()
    val recordId = UUID.randomUUID().toString()
    val db = AmbrogioDbHelper.getInstance().writableDatabase
    // The three rows are committed together, or none of them are.
    db.beginTransaction()
    try {
        AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(recordId))
        AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord(recordId, robotId, serial, null, "created"))
        // Each robot starts as its own alias.
        AmbrogioDbManager.insert(db, AmbrogioDbManager.addToAlias(robotId, robotId))
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
    return robotId
}

/** The operator's registration, as the sign-in stores it (the sync sends only records besides it). */
internal fun storeRegistration() {
    val recordId = UUID.randomUUID().toString()
    val db = AmbrogioDbHelper.getInstance().writableDatabase
    AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(recordId))
    AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRegistrationRecord(recordId, UserRegistration_DAO()))
}

/** One column of the rows a query returns. */
internal fun column(sql: String, vararg args: String): List<String?> =
    AmbrogioDbHelper.getInstance().readableDatabase.rawQuery(sql, args).use { c ->
        val values = mutableListOf<String?>()
        // Only the first column is read, and null values are kept.
        while (c.moveToNext()) values.add(c.getString(0))
        values
    }
