package it.valsavik.ambrogiolibrarytest.garage

import android.os.Looper
import it.valsavik.ambrogiolibrary.Config
import it.valsavik.ambrogiolibrary.LibDataTestSupport
import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDatabaseBuilder
import it.valsavik.ambrogiolibrary.packetsmanager.profile.parser.DefaultProfileParser
import it.valsavik.ambrogiolibrary.packetsmanager.profile.parser.ProfileDomParser
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.UUID

/**
 * Runs the main looper, and its clock, until [done] holds: the garage reads its database on the
 * app's io executor and posts the results to the main thread.
 */
internal fun waitUntil(what: String, timeoutMs: Long = 30_000, done: () -> Boolean) {
    // Wall time: the looper clock moves 50 ms per round, faster than the real clock.
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        // done is checked before the timeout, so a condition that already holds returns at once.
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/**
 * A new app with fresh databases (the library's singletons outlive a test), whose last sync is now:
 * a week-old sync would open the sync question over the home screen.
 */
internal fun syncedNow() {
    LibDataTestSupport.freshSingletons(RuntimeEnvironment.getApplication() as Config)
    // A week-old sync would open the sync question; the time saved is now.
    PresfManager.getInstance().saveLastSyncDatetime(System.currentTimeMillis())
}

/**
 * Puts a robot in the garage as the app stores one: a record with its garage row, the robot's own
 * alias group and its customer; returns the robot id.
 */
internal fun storeRobot(serial: String, customer: String, robotId: String = UUID.randomUUID().toString()): String {
    // The robot id defaults to a new random one; tests that need a known id pass their own.
    val db = AmbrogioDbHelper.getInstance().writableDatabase
    val recordId = UUID.randomUUID().toString()
    // One transaction: if an insert throws, endTransaction without setTransactionSuccessful rolls
    // every row back.
    db.beginTransaction()
    try {
        // The record row first; the garage and customer rows refer to it by recordId.
        AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(recordId))
        AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord(recordId, robotId, serial, null, "created"))
        // The robot's alias group holds the robot id itself.
        AmbrogioDbManager.insert(db, AmbrogioDbManager.addToAlias(robotId, robotId))
        AmbrogioDbManager.insert(db, AmbrogioDbManager.buildCustomerRow(recordId, robotId, customer, "0123", "Via Roma 1", "Milano", "IT", "c@example.com"))
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
    return robotId
}

/** The robot profile of the FTP stand-in in the profile database, as the resource download leaves it. */
internal fun profileLoaded() {
    // The parser reports back through its listener; both callbacks release the latch, which waits
    // up to 20 s.
    val done = CountDownLatch(1)
    // The path is relative to the test's working directory.
    ProfileDomParser.Parse(File("stubs/servers/data/ftp/app/service/v1/profile.xml"), object : DefaultProfileParser.OnProfileParserListener {
        override fun onProfileParsingCompleted() = done.countDown()
        override fun onProfileParsingError(errorString: String?) = done.countDown()
    })
    done.await(20, TimeUnit.SECONDS)
    val built = CountDownLatch(1)
    // The schema is built from the profile the parser has just stored, so parsing must end first.
    ProfileDatabaseBuilder.buildProfileSqlSchema(ProfileDomParser.getInstance().profile, object : ProfileDatabaseBuilder.OnBuildProfileDatabaseListener {
        override fun onProfileDatabaseBuilt() = built.countDown()
        override fun onProfileDatabaseBuiltError() = built.countDown()
    })
    built.await(20, TimeUnit.SECONDS)
}

/** [v] and every view under it. */
internal fun views(v: android.view.View): List<android.view.View> =
    listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

/** The texts shown under [v] (visible text views only). */
internal fun texts(v: android.view.View): List<String> =
    if (v.visibility != android.view.View.VISIBLE) emptyList()
    else if (v is android.widget.TextView) listOf(v.text.toString()).filter { it.isNotBlank() }
    else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else emptyList()

/**
 * Puts a robot with its motherboard in the garage (the component row and the Bluetooth row of the
 * same record, as a detection stores them), so that its robot menu works; returns the robot id.
 */
internal fun storeRobotWithBoard(
    serial: String, customer: String, btAddress: String, boardSerial: String,
    programId: Int, boardType: String, revision: Int
): String {
    // Same rows as storeRobot, plus the Bluetooth and component rows under the same record id.
    val robotId = UUID.randomUUID().toString()
    val db = AmbrogioDbHelper.getInstance().writableDatabase
    val recordId = UUID.randomUUID().toString()
    db.beginTransaction()
    try {
        AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(recordId))
        AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord(recordId, robotId, serial, null, "created"))
        AmbrogioDbManager.insert(db, AmbrogioDbManager.addToAlias(robotId, robotId))
        AmbrogioDbManager.insert(db, AmbrogioDbManager.buildCustomerRow(recordId, robotId, customer, "0123", "Via Roma 1", "Milano", "IT", "c@example.com"))
        AmbrogioDbManager.insert(db, AmbrogioDbManager.buildBluetoothRecord(recordId, "mower", btAddress, "robot"))
        db.insert("component", null, android.content.ContentValues().apply {
            put("record_id", recordId)
            // The component type is the board type in lower case; component_board keeps it as
            // given.
            put("component_type", boardType.lowercase())
            // Index 0: the robot's only component.
            put("component_index", 0)
            put("component_serial", boardSerial)
            put("component_version", revision)
            put("component_programid", programId)
            put("component_board", boardType)
        })
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
    return robotId
}
