/*
 * Starts a new winter-service record from the robot detail and checks what reaches the warranty
 * server. A mower with a fresh serial is attached and stored as a robot with its board. The record
 * screen reads the mower up to the operator step, notes are typed, and saving sends the record.
 * The test then fetches the mower's records from the repository and checks the notes, serial,
 * accessory board names and first-charge date.
 */
package it.valsavik.ambrogiolibrarytest.rimessaggio

import android.content.Intent
import android.view.View
import android.widget.EditText
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.garage.profileLoaded
import it.valsavik.ambrogiolibrarytest.garage.storeRobotWithBoard
import it.valsavik.ambrogiolibrarytest.garage.syncedNow
import it.valsavik.ambrogiolibrarytest.garage.waitUntil
import it.valsavik.ambrogiolibrarytest.robot.RobotDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.mower.MowerModel
import stubs.mower.MowerStandIn
import stubs.servers.StandInServers
import java.text.DateFormat

/** The robot detail's winter-service card reads the mower and sends its record. */
@RunWith(RobolectricTestRunner::class)
class WarrantyNewTest {

    companion object {
        @BeforeClass @JvmStatic fun startServers() { StandInServers.start() }
        @AfterClass @JvmStatic fun stopServers() { StandInServers.stop() }
    }

    private var mower: MowerStandIn? = null

    @After
    fun tearDown() {
        mower?.detach()
        stopKoin()
    }

    @Test
    fun newRecordReadsTheMowerAndIsSent() {
        // A serial of its own: the stand-in may be shared with other runs.
        val serial = "L350W" + (System.nanoTime() % 100_000_000_000L).toString().padStart(11, '0')
        val model = MowerModel.AM4000
        // The serial is L350W followed by the nanosecond clock modulo 10^11, zero-padded to eleven
        // digits; a remainder of 42 gives L350W00000000042, sixteen characters. The same serial is
        // set on the mower, so the record read from it carries the serial the robot is stored
        // under.
        mower = MowerStandIn.attach(model).also { it.am4000().setFactorySerial(serial) }
        syncedNow()
        profileLoaded()
        // and 0xFF keeps the program id's low eight bits as a non-negative number, so a byte of -1
        // is passed as 255.
        val robotId = storeRobotWithBoard(serial, "Rossi", model.address, model.boardSerial(),
            model.programId.toInt() and 0xFF, "AM4000", 11)
        val detail = Robolectric.buildActivity(RobotDetailActivity::class.java,
            Intent().putExtra("_RobotId_", robotId).putExtra("_Title_", "Rossi")).setup().get()

        waitUntil("the winter-service card") { detail.findViewById<View>(R.id.new_winter_service)?.isShown == true }
        detail.findViewById<View>(R.id.new_winter_service).performClick()
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(WarrantyActivity::class.java.name, started.component!!.className)

        val warranty = Robolectric.buildActivity(WarrantyActivity::class.java, started).setup().get()
        // Reading the mower lasts until the notes field of the operator step appears; only then
        // are notes typed and the record saved.
        waitUntil("the operator step", 90_000) { warranty.findViewById<View>(R.id.notes)?.isShown == true }
        warranty.findViewById<EditText>(R.id.notes).setText("Stored for the winter")
        shadowOf(warranty).clickMenuItem(R.id.action_save)
        // The repository is queried only after saving has finished the screen.
        waitUntil("the record sent", 60_000) { warranty.isFinishing }

        val app = RuntimeEnvironment.getApplication() as AmbrogioServiceApplication
        // The serial belongs to this run alone, so exactly one record is expected.
        val docs = runBlocking { app.warrantiesRepository.getWarranties(serial) }
        assertEquals(1, docs.size)
        assertEquals("Stored for the winter", docs[0].notes)
        assertEquals(serial, docs[0].mower_serial)
        // the mower's accessory boards, as the stand-in answers them
        assertEquals(listOf("display", "connect"), docs[0].devices.map { it.name })
        // the first charge the stand-in holds (390 days ago), as the record's detail shows it
        val firstCharge = DateFormat.getDateInstance(DateFormat.MEDIUM).parse(docs[0].firstCharge())!!
        // The date is parsed with the medium date format, which keeps no time of day, so the
        // elapsed days are checked within one day of 390. The date string serves as the failure
        // message.
        assertTrue(docs[0].firstCharge(), (System.currentTimeMillis() - firstCharge.time) / (24 * 3600_000L) in 389L..391L)
    }
}
