package com.zaldetec.valdalor.commons.firebase

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.firebase.database.FirebaseDatabase
import com.zaldetec.valdalor.commons.connect.RobotEntities
import com.zaldetec.valdalor.commons.definitions.RobotAlarms
import com.zaldetec.valdalor.commons.definitions.ThingAlarm
import com.zaldetec.valdalor.commons.definitions.ThingLoc
import com.zaldetec.valdalor.commons.definitions.ThingRobot
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.NoSuchElementException

/**
 * The robot "thing" node of the realtime database as FirebaseIoTController reads it (in-memory
 * database stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseIoTControllerTest {

    private val root = FirebaseDatabase.getInstance().reference

    /**
     * An observer is attached so the live data is active and takes values; the empty body only
     * holds it.
     */
    private fun <T> LiveData<T>.observed(): LiveData<T> = also { observeForever { } }

    /**
     * Runs what is queued on the main looper, where the database results are delivered.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun storedRobotGivesConnectionStateAndTrackedPosition() {
        root.child("things/IMEI1").setValue(ThingRobot(
            key = "K1",
            alarms = RobotAlarms(connection_state = ThingAlarm(state = 0)),
            loc = ThingLoc(lat = 45.5, lng = 9.2, fixType = "gps")
        ))
        val controller = FirebaseIoTController("IMEI1")
        val connected = controller.connected.observed()
        val tracked = controller.lastTrackedPosition.observed()
        idle()

        // A connection alarm with state 0 reads as not connected, and the robot's key comes with
        // it.
        assertEquals("K1" to false, connected.value)
        assertEquals(RobotEntities.Position(45.5, 9.2), tracked.value)
        // onLine follows the same connection state.
        assertTrue(!controller.onLine)

        // a later write reaches the live data: a network fix is not a tracked position, and no
        // connection alarm counts as online
        root.child("things/IMEI1").setValue(ThingRobot(key = "K1", loc = ThingLoc(1.0, 2.0, "network")))
        idle()
        assertNull(tracked.value)
        assertEquals("K1" to true, connected.value)
    }

    @Test
    fun missingRobotIsAnErrorAndNotOnline() {
        val controller = FirebaseIoTController("NOPE")
        val connected = controller.connected.observed()
        idle()

        // A missing node gives an error result with SnapNotExists and reports an empty key, not
        // connected.
        assertTrue((controller.thing.value as Result.Error).exception is SnapNotExists)
        assertEquals("" to false, connected.value)
    }

    @Test
    fun getAsyncOfAMissingNodeFailsAndReadsBackAWrite() {
        val ref = root.child("things/IMEI2/alarms")
        val missing = ref.getAsync<RobotAlarms>()
        idle()
        // Reading a node that does not exist fails with NoSuchElementException.
        assertTrue(runCatching { runBlocking { missing.await() } }.exceptionOrNull() is NoSuchElementException)

        ref.setAsync(RobotAlarms(robot_state = ThingAlarm(state = 3)))
        idle()
        // Reads back what setAsync wrote, once the write has been delivered.
        val read = ref.toObject<RobotAlarms>()
        idle()
        assertEquals(3, runBlocking { read.await() }?.robot_state?.state)
    }
}
